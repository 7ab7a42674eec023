/*
 * One announcement of the home payload (HomeBean.announceDTOList). Nothing on the home screen reads
 * its fields yet; it only has to take the list apart by name.
 */
package com.android.styy.home.model;

import java.io.Serializable;

public class NoticeBean implements Serializable {
}
