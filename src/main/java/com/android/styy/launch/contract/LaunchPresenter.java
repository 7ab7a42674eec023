/*
 * Builds a fixed paged query and fetches it as a string through NetDataManager's user service. The
 * result goes back to the bound LaunchBaseView. The request is tied to the view's lifecycle, and
 * its result is delivered on the main thread.
 */
package com.android.styy.launch.contract;

import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.NetDataManager;
import com.base.library.net.rx.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class LaunchPresenter extends MvpBasePresenter<LaunchBaseView> {

    public LaunchPresenter(LaunchBaseView mMvpView) {
        super(mMvpView);
    }


    /**
     * Every parameter is constant, so each call sends the same query: the first page (pageNo 0) of
     * 20 items with 3 comments each.
     */
    public void getNetDataList() {
        Map<String, Object> post = new HashMap<>();
        post.put("sortType", 1);
        post.put("channelId", 0);
        post.put("pageNo", 0);
        post.put("pageSize", 20);
        post.put("commentSortType", 2);
        post.put("nodeCode", "a92ce241-3053-46cb-928d-b33c61a8e712");
        post.put("commentSize", 3);

        // bindToLife comes before the scheduler switch, so the stream is cut when the view's
        // lifecycle ends and callbacks never reach a dead view.
        NetDataManager.getInstance()
                .getUserService()
                .getStringResult(post)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        mMvpView.getNetDataSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failures reuse the success callback, so the view gets the exception
                        // message (possibly null) in place of JSON and must tell the two apart
                        // itself.
                        mMvpView.getNetDataSuccess(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
