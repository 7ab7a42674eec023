/*
 * Turns a view tree grey (for days of mourning): the view is drawn on its own layer through a
 * paint with zero colour saturation.
 */
package com.base.library.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

public class GrayManager {

    private static GrayManager mInstance;

    public static synchronized GrayManager getInstance() {
        if (mInstance == null) {
            mInstance = new GrayManager();
        }
        return mInstance;
    }

    private GrayManager() {
    }

    public void setLayerGrayType(View view) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
