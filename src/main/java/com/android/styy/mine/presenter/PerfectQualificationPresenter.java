/*
 * Helps a user complete their qualification data. It fetches a page used to obtain the company's
 * social credit code, and it looks up qualifications by one of four search types. The search picks
 * an endpoint from the type code, sends the code and the check code, and turns the untyped reply
 * into a list of QualificationBean for the view. Both requests show a progress dialog and go
 * through the view's bindToLife and the main-scheduler transformers.
 */
package com.android.styy.mine.presenter;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.IPerfectQualificationContract;
import com.android.styy.mine.model.QualificationBean;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PerfectQualificationPresenter extends MvpBasePresenter<IPerfectQualificationContract.View> {

    /**
     * The four search type codes, "01" to "04", pick the endpoint in getQualificationList. Only
     * TYPE_PERMIT is public, so outside code can name that one type directly.
     */
    private static final String TYPE_ACCOUNT = "01";
    private static final String TYPE_CODE = "02";
    private static final String TYPE_SOCIAL_CODE = "03";
    public static final String TYPE_PERMIT = "04";

    public PerfectQualificationPresenter(IPerfectQualificationContract.View mMvpView) {
        super(mMvpView);
    }

    /**
     * 获取企业社会信用代码
     */
    public void getCompanySocialCode() {
        // The reply is passed to companySocialCodeSuccess as a raw string. The endpoint name
        // suggests it is HTML, and this method does not parse it.
        LoginNetDataManager.getInstance().getLoginService().getNumCodeHtml()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>(context) {
                    @Override
                    public void onNextMethod(String codeHtml) {
                        mMvpView.companySocialCodeSuccess(codeHtml);
                    }
                });
    }

    /**
     * 根据搜索类型，传入搜索参数获取查询
     *
     * @param type   搜索类型
     * @param code   搜索参数
     * @param permit 检验码
     */
    public void getQualificationList(String type, String code, String permit) {
        // A raw Observable is used because the four endpoints are treated as one untyped stream.
        // The reply is then read as a plain Object in onNextMethod.
        Observable observable = null;
        switch (type) {
            case TYPE_ACCOUNT:
                observable = LoginNetDataManager.getInstance()
                        .getLoginService().getQualificationsByAccount(code, permit);
                break;
            case TYPE_CODE:
                observable = LoginNetDataManager.getInstance()
                        .getLoginService().getQualificationsByCode(code, permit);
                break;
            case TYPE_SOCIAL_CODE:
                observable = LoginNetDataManager.getInstance()
                        .getLoginService().getQualificationsByLegalSocialCode(code, permit);
                break;
            case TYPE_PERMIT:
                observable = LoginNetDataManager.getInstance()
                        .getLoginService().getQualificationsByLegalPermit(code, permit);
                break;
        }
        // An unrecognised type, such as "05", leaves observable null. The method then returns
        // without a request, a dialog or any view callback.
        if (observable == null) {
            return;
        }
        observable.compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Object>(context) {
                    @Override
                    public void onNextMethod(Object data) {
                        if (data == null) {
                            return;
                        }
                        // The Object reply is first serialised back to JSON and then parsed into
                        // the target type. This lets the code try two shapes from one reply.
                        Gson gson = new Gson();
                        try {
                            String dataStr = gson.toJson(data);
                            try {
                                // First attempt: parse the reply as a list. If the server returns
                                // a JSON array of two objects, the view receives both beans.
                                List<QualificationBean> result = gson.fromJson(dataStr,
                                        new TypeToken<List<QualificationBean>>() {
                                        }.getType());
                                if (result != null) {
                                    mMvpView.getQualificationsSuccess(result);
                                }
                            } catch (Exception e) {
                                // If list parsing throws, for example because the reply is a
                                // single JSON object, the code parses the same string as one
                                // QualificationBean. It then wraps that bean in a one-element
                                // list, so the view always gets a List.
                                e.printStackTrace();
                                // 返回的不是列表时按单个对象解析
                                QualificationBean result = gson.fromJson(dataStr,
                                        new TypeToken<QualificationBean>() {
                                        }.getType());
                                if (result != null) {
                                    List<QualificationBean> results = new ArrayList<>();
                                    results.add(result);
                                    mMvpView.getQualificationsSuccess(results);
                                }
                            }
                        } catch (Exception e) {
                            // If the single-object parse also fails, or serialisation fails, the
                            // error is only printed, and the view gets no callback for this
                            // search.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
