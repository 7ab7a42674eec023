/*
 * One entry of the top drop menu: its id, title and the visible / enabled / checked states that
 * TopDropMenuView changes by id and TopDropItemView shows. A new entry is visible, enabled and
 * unchecked.
 */
package com.base.library.view.topdrop;

public class TopDropMenuItem {
    private final int itemId;
    private String title;
    private boolean visible = true;
    private boolean enable = true;
    private boolean check;

    public TopDropMenuItem(int itemId, String title) {
        this.itemId = itemId;
        this.title = title;
    }

    public int getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
