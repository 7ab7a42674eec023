/*
 * Callback that receives the CmsContentBean of a tapped CMS item or banner page.
 */
package com.android.styy.news.cms.util;

import com.android.styy.news.res.CmsContentBean;

public interface OnContentClickListener {
    void onContentClick(CmsContentBean cmsContentBean);
}
