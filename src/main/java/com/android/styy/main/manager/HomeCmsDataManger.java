/*
 * Process-wide cache of CMS content lists per channel and of the splash pop image.
 * initCmsContentData sends one request per channel, and each response stores the first page under
 * the channel's id for getCmsContentData to read later. getCMSImage fetches raw JSON, parses it
 * into a NetModel, and stores the data only when the code is 200; SplashActivity reads it through
 * getCmsPopImageBean. Both fetches are asynchronous, so a reader sees null until the matching
 * response has arrived.
 */
package com.android.styy.main.manager;

import androidx.annotation.NonNull;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.news.res.CmsChannelData;
import com.android.styy.news.res.CmsContentBean;
import com.android.styy.news.res.CmsPopImageBean;
import com.android.styy.service.model.WlScPageResponse;
import com.base.library.net.impl.NetModel;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeCmsDataManger {
    //栏目的Id为key，List为value
    private Map<Integer, List<CmsContentBean>> mColumnDataMap = new HashMap<>();

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialisation makes that creation happen only once.
     */
    private static class HomeCmsDataMangerHolder {
        public static HomeCmsDataManger sHomeCmsDataManger = new HomeCmsDataManger();
    }

    private CmsPopImageBean cmsPopImageBean;

    private HomeCmsDataManger() {
    }

    public static HomeCmsDataManger getInstance() {
        return HomeCmsDataMangerHolder.sHomeCmsDataManger;
    }

    public List<CmsContentBean> getCmsContentData(CmsChannelData cmsChannelData) {
        if (cmsChannelData != null) {
            // Returns null for a channel whose list has not been stored, but an empty list for a
            // null channel, so callers must handle both results.
            return mColumnDataMap.get(cmsChannelData.getId());
        } else {
            return new ArrayList<>();
        }
    }


    public void updateCmsContentData(CmsChannelData cmsChannelData, List<CmsContentBean> cmsContentBeans) {
        if (cmsChannelData != null) {
            // Replaces any earlier list for that id; a null channel is ignored, while a null list
            // is stored as given.
            mColumnDataMap.put(cmsChannelData.getId(), cmsContentBeans);
        }
    }

    public void initCmsContentData(List<CmsChannelData> channelDataList) {
        // A null or empty list does nothing, and entries from earlier calls are never removed.
        if (channelDataList != null && channelDataList.size() > 0) {
            for (int i = 0; i < channelDataList.size(); i++) {
                CmsChannelData cmsChannelData = channelDataList.get(i);
                getCmsContentList(cmsChannelData);
            }
        }
    }


    private void getCmsContentList(final CmsChannelData cmsChannelData) {
        Map<String, Object> obj = new HashMap<>();
        // When the channel is null, the request is sent without a channelId.
        if (cmsChannelData != null) {
            obj.put("channelId", cmsChannelData.getId());
        }
        // Only the first page of 20 items is requested; no later pages are loaded.
        obj.put("pageNo", 1);
        obj.put("pageSize", 20);
        LoginNetDataManager.getInstance().getLoginService().getCmsNewsList(obj)
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<WlScPageResponse<CmsContentBean>>() {
                    @Override
                    public void onNextMethod(WlScPageResponse<CmsContentBean> bean) {
                        if (bean != null) {
                            // Overwrites the cached list with this page's records; fail is empty,
                            // so on an error the previous entry stays.
                            mColumnDataMap.put(cmsChannelData.getId(), bean.getRecords());
                        }
                    }

                    @Override
                    public void fail(String message) {

                    }
                });
    }

    public void getCMSImage() {
        LoginNetDataManager.getInstance().getLoginService().getCmsSplashImage()
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        try {
                            // The response arrives as a String and is parsed here; the TypeToken
                            // keeps the generic CmsPopImageBean type for Gson.
                            NetModel<CmsPopImageBean> model = GsonUtils.fromJson(s, new TypeToken<NetModel<CmsPopImageBean>>() {
                            }.getType());
                            // Only code 200 replaces the bean. Any other code, a null model or a
                            // parse exception caught below leaves the earlier bean in place.
                            if (model != null && model.getCode() == 200) {
                                cmsPopImageBean = model.getData();
                            }
                        } catch (Exception e) {
                        }
                    }

                    // Network errors are ignored; the bean keeps its previous value, which may be
                    // null.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public CmsPopImageBean getCmsPopImageBean() {
        return cmsPopImageBean;
    }

    /**
     * Lets callers replace or clear the bean; with null, SplashActivity closes at once.
     */
    public void setCmsPopImageBean(CmsPopImageBean cmsPopImageBean) {
        this.cmsPopImageBean = cmsPopImageBean;
    }
}
