/*
 * Reply of adding or deleting an enterprise staff member; the screens only need the call to succeed.
 */
package com.android.styy.mine.response;

import java.io.Serializable;

public class EditEnterprise implements Serializable {

    private String id;
}
