/*
 * Empty base class for models, declaring no fields or methods.
 */
package com.base.library.mvp;

public class MvpBaseModel {

}
