/*
 * Immutable value that carries a single tab position, set once at construction.
 */
package com.android.styy.home.event;

public class TabSwitch {

    private final int position;

    public TabSwitch(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
