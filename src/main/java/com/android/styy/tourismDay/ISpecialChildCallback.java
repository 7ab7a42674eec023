/*
 * Tells the special-topic page which child topic was tapped in the child-topic row of
 * SpecialTemplateAdapter.
 */
package com.android.styy.tourismDay;

import com.android.styy.tourismDay.res.SpecialCategoryBean;

public interface ISpecialChildCallback {
    void onSpecialChildClick(SpecialCategoryBean.ChildCategoryBean itemInfo);
}
