/*
 * Looks up an account by ID card number and reports the outcome to an IAccountQueryView.
 * queryAccount fetches a raw JSON string from the login service and parses it itself into a
 * NetModel wrapping an AccountBackBean. It then calls queryAccountSuccess or queryAccountFailed on
 * the view. Network errors, parse errors and non-200 codes all end in the failure callback.
 */
package com.android.styy.login.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.styy.login.contract.IAccountQueryView;
import com.android.styy.login.model.AccountBackBean;
import com.android.styy.login.service.LoginNetDataManager;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.impl.NetModel;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AccountQueryPresenter extends MvpBasePresenter<IAccountQueryView> {

    public AccountQueryPresenter(IAccountQueryView mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * Each call starts a new request. The body arrives as a plain String, so parsing and the
     * status check happen in onNext rather than in a shared response subscriber.
     */
    public void queryAccount(String idCard) {
        LoginNetDataManager.getInstance().getLoginService().queryAccount(idCard)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // A parsing exception is reported, so on malformed JSON the view gets
                        // the failure callback.
                        try {
                            // The anonymous TypeToken subclass keeps the generic argument
                            // AccountBackBean at runtime, so Gson builds the typed data object
                            // instead of a generic map.
                            NetModel<AccountBackBean> accountModel =
                                    GsonUtils.fromJson(s, new TypeToken<NetModel<AccountBackBean>>() {
                                    }.getType());

                            // Only a parsed body with code 200 counts as success. For example,
                            // code 500, or input that parses to null, goes to queryAccountFailed.
                            if (null != accountModel && accountModel.getCode() == 200) {
                                mMvpView.queryAccountSuccess(accountModel.getData());
                            } else {
                                mMvpView.queryAccountFailed();
                            }
                        } catch (Exception e) {
                            mMvpView.queryAccountFailed();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mMvpView.queryAccountFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
