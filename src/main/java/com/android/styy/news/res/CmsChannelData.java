/*
 * One CMS channel (getCmsChannelList / getCmsNewsChannelList): the tab name and the id the article
 * list is asked for. hotType 1 marks the local "热点专题" tab that CMSNewsFragment appends.
 */
package com.android.styy.news.res;

import java.io.Serializable;

public class CmsChannelData implements Serializable {
    private int id;
    private String name;
    private int hotType;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getHotType() {
        return hotType;
    }

    public void setHotType(int hotType) {
        this.hotType = hotType;
    }
}
