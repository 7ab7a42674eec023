/*
 * Serializable pair of title and content text held in public fields, both set through the only
 * constructor.
 */
package com.android.styy.mine.response;

import java.io.Serializable;

public class Collection implements Serializable {

    public String title;
    public String content;

    public Collection(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
