/*
 * Decides which screen opens when a CMS item or popup image is tapped. For article type 5,
 * openCmsDetailActivity fetches a CmsContentDetailBean, and handleCmsLinkRoute branches on its
 * outLinkType: related article, app module by code, or an external URL opened in the system
 * browser or the in-app H5 page. The popup overload applies the same split to a CmsPopImageBean
 * and reuses the detail fetch for related articles. Login state and user type for module jumps
 * come from the user_info_spu preferences.
 */
package com.android.styy.news.cms.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.android.styy.directreport.DirectAuditH5Activity;
import com.android.styy.directreport.DirectReportHomeActivity;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.map.view.MapActivity;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.news.cms.CMSNewsDetailActivity;
import com.android.styy.news.res.CmsContentBean;
import com.android.styy.news.res.CmsContentDetailBean;
import com.android.styy.news.res.CmsPopImageBean;
import com.android.styy.news.view.GoodNegativeReviewsActivity;
import com.android.styy.tourismDay.res.SpecialInfoBean;
import com.android.styy.tourismDay.view.SpecialTemplateActivity;
import com.android.styy.web.H5BaseActivity;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

public class CMSJumpRoute {

    /**
     * CMS详情
     *
     * @param context
     * @param cmsContentBean
     */
    public static void openCmsDetailActivity(Context context, CmsContentBean cmsContentBean) {
        if (cmsContentBean != null) {
            // Type 5 requests the article detail by id and routes on its link fields; every other
            // type opens the detail screen directly with the bean, and a null bean opens nothing.
            if (cmsContentBean.getType() == 5) {
                LoginNetDataManager.getInstance().getLoginService().getCmsNewsDetail(cmsContentBean.getArticleId())
                        .compose(RxUtils.toMainSchedulers())
                        .subscribe(new BaseResponseSubscriber<CmsContentDetailBean>() {
                            @Override
                            public void onNextMethod(CmsContentDetailBean cmsContentDetailBean) {
                                // Delivered on the main thread through toMainSchedulers.
                                handleCmsLinkRoute(context, cmsContentDetailBean);
                            }

                            // A failed request opens nothing and shows nothing.
                            @Override
                            public void fail(String message) {

                            }
                        });
            } else {
                CMSNewsDetailActivity.jumpTo(context, cmsContentBean);
            }
        }
    }

    /**
     * 处理外部链接时的跳转
     */
    public static void handleCmsLinkRoute(Context context, CmsContentDetailBean cmsContentDetailBean) {
        if (cmsContentDetailBean != null) {
            // The related article becomes a fresh CmsContentBean sent back through
            // openCmsDetailActivity; if its type is also 5, that starts another detail fetch and
            // another pass through this method.
            if (cmsContentDetailBean.getOutLinkType() == 1) { //关联文章
                CmsContentBean cmsBean = new CmsContentBean();
                cmsBean.setArticleId(cmsContentDetailBean.getRelatedArticleId());
                cmsBean.setType(cmsContentDetailBean.getRelatedArticleType());
                openCmsDetailActivity(context, cmsBean);
            } else if (cmsContentDetailBean.getOutLinkType() == 3) { //app自身模块跳转
                handleAppModuleJump(context, cmsContentDetailBean.getModuleCode(), cmsContentDetailBean.getModuleJson());
            } else {
                // Any exception from Uri.parse, starting the Intent or the H5 jump is caught and
                // dropped, so a failing link opens nothing.
                try {
                    // Open mode "2" hands the URL to whichever app handles ACTION_VIEW; any other
                    // value, including null, uses H5BaseActivity with an empty title.
                    if ("2".equals(cmsContentDetailBean.getOpenMode())) {//系统浏览器打开
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(cmsContentDetailBean.getOutLinkUrl()));
                        context.startActivity(intent);
                    } else { //应用内置浏览器打开
                        H5BaseActivity.jumpTo(context, "", cmsContentDetailBean.getOutLinkUrl());
                    }
                } catch (Exception exception) {

                }
            }
        }
    }

    /**
     * app自身模块功能跳转
     *
     * @param context
     * @param moduleCode
     * @param moduleJson
     */
    private static void handleAppModuleJump(Context context, String moduleCode, String moduleJson) {
        // A null or empty code returns here, before a switch on a null String could throw.
        if (TextUtils.isEmpty(moduleCode)) return;
        switch (moduleCode) {
            case "001":
                // This call does not use the context argument.
                ActivityUtils.startActivity(MapActivity.class);
                break;
            case "002":
                // moduleJson 为专题信息 SpecialInfoBean 的 JSON
                if (!TextUtils.isEmpty(moduleJson)) {
                    try {
                        // Malformed JSON or a failing jump is caught below, and an empty
                        // moduleJson skips the jump, so in both cases nothing opens.
                        SpecialInfoBean specialInfoBean = new Gson().fromJson(moduleJson, SpecialInfoBean.class);
                        SpecialTemplateActivity.jumpTo(context, specialInfoBean);
                    } catch (Exception exception) {

                    }
                }

                break;
            case "003":

                /**
                 * 好差评
                 */
                GoodNegativeReviewsActivity.jumpTo(context, "1", "好差评");
                break;
            case "004":
                /**
                 * 直报
                 */
                if (!isLogin() || (isLogin() && getUserType() == 2)) {
                    DirectReportHomeActivity.newInstance(context);
                } else if (isLogin() && getUserType() == 1) {
                    DirectAuditH5Activity.jumpTo(context, null);
                }
                break;
            case "005":

                /**
                 * 在线培训
                 */
                if (!isLogin()) {
                    LoginUtils.jumpLoginActivity(context);
                    return;
                }
                H5BaseActivity.jumpTo(context, "在线培训", "https://training-api.example/");

                break;
            default:
                break;
        }
    }

    /**
     * 处理外部链接跳转
     *
     * @param context
     * @param cmsPopImageBean
     */
    public static void handleCmsLinkRoute(Context context, CmsPopImageBean cmsPopImageBean) {
        if (cmsPopImageBean != null) {
            if (cmsPopImageBean.getArticleType() == 5) { //外部链接文章类型
                // Unlike the detail bean, the popup bean holds outLinkType and the related id as
                // strings; "1" means a related article, anything else is treated as a third-party
                // link.
                if ("1".equals(cmsPopImageBean.getOutLinkType())) { //1:关联文章；2：第三方链接
                    if (TextUtils.isEmpty(cmsPopImageBean.getRelatedArticleId())) return;
                    try {
                        // The id must parse as an int; a value like "12a" throws
                        // NumberFormatException, which the catch below drops, so nothing opens.
                        int relatedArticleId = Integer.parseInt(cmsPopImageBean.getRelatedArticleId());
                        LoginNetDataManager.getInstance().getLoginService().getCmsNewsDetail(relatedArticleId)
                                .compose(RxUtils.toMainSchedulers())
                                .subscribe(new BaseResponseSubscriber<CmsContentDetailBean>() {
                                    @Override
                                    public void onNextMethod(CmsContentDetailBean cmsContentDetailBean) {
                                        // Routes the fetched related article through the
                                        // detail-bean overload.
                                        handleCmsLinkRoute(context, cmsContentDetailBean);
                                    }

                                    @Override
                                    public void fail(String message) {

                                    }
                                });
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        if ("2".equals(cmsPopImageBean.getOpenMode())) {//系统浏览器打开
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(cmsPopImageBean.getOutLinkUrl()));
                            context.startActivity(intent);
                        } else { //应用内置浏览器打开
                            H5BaseActivity.jumpTo(context, "", cmsPopImageBean.getOutLinkUrl());
                        }
                    } catch (Exception exception) {

                    }
                }
            } else {
                // Non-link popups become a CmsContentBean with the popup's article id and type;
                // since that type is not 5, openCmsDetailActivity opens CMSNewsDetailActivity
                // directly.
                CmsContentBean contentBean = new CmsContentBean();
                contentBean.setArticleId(cmsPopImageBean.getArticleId());
                contentBean.setType(cmsPopImageBean.getArticleType());
                openCmsDetailActivity(context, contentBean);
            }
        }
    }


    public static void openCmsDetailH5(Context context, String articleId) {
        CMSNewsDetailActivity.jumpTo(context, articleId);
    }


    /**
     * 是否登录
     *
     * @return
     */
    private static boolean isLogin() {
        // A missing key reads as logged out.
        return SPUtils.getInstance("user_info_spu").getBoolean("isLogin", false);
    }

    private static int getUserType() {
        // Returns -1 when no user type is stored, which matches neither logged-in branch of module
        // 004.
        return SPUtils.getInstance("user_info_spu").getInt("user_type", -1);
    }
}
