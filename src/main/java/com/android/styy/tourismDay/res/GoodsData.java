/*
 * Holds a single mutable flag, isgood, that reads false until setIsgood changes it.
 */
package com.android.styy.tourismDay.res;

public class GoodsData {
    private boolean isgood;

    public boolean isIsgood() {
        return isgood;
    }

    public void setIsgood(boolean isgood) {
        this.isgood = isgood;
    }
}
