/*
 * Reply of a venue or performance evaluation (外围问卷评价); the screen closes on it.
 */
package com.android.styy.mine.response;

import java.io.Serializable;

public class NewEvaluate implements Serializable {

    private String id;
}
