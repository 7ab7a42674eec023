/*
 * Declares an empty class with no fields or methods.
 */
package com.android.styy.service.res;

public class QueryBaseData {
}
