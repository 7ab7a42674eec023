/*
 * Feedback (意见反馈) sent from the feedback screen: a title and its content.
 */
package com.android.styy.mine.model;

import java.io.Serializable;

public class Feedback implements Serializable {

    private String title;
    private String content;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
