/*
 * One node of the work guide tree shown by WorkGuideAdapter (item type and level 1 heading,
 * 2 section, 3 guide) with its children and expand state. A guide node is also the body of a guide
 * favourite (saveGuideCollection) and what the favourites list and getGuideCollection return: id is
 * the favourite's id, collectionFlag tells whether the guide is a favourite.
 */
package com.android.styy.work.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class WorkGuideSection implements MultiItemEntity, Serializable {
    private String id;
    private String head;
    private String url;
    private String time;
    private String typeId;
    private boolean collectionFlag;
    private int itemType;
    private int level;
    private boolean expanded;
    private List<WorkGuideSection> workGuideSectionList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public boolean isCollectionFlag() {
        return collectionFlag;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<WorkGuideSection> getSubItems() {
        return workGuideSectionList;
    }

    public void setWorkGuideSectionList(List<WorkGuideSection> workGuideSectionList) {
        this.workGuideSectionList = workGuideSectionList;
    }
}
