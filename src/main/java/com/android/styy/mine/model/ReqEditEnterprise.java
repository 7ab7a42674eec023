/*
 * Holds one private name field and declares no accessors or constructors.
 */
package com.android.styy.mine.model;

public class ReqEditEnterprise {
    private String name ;
}
