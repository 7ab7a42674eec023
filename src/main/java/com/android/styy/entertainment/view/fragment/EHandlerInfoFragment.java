/*
 * Shows an editable form of handler rows, loaded from a JSON asset into mBaseList and rendered by
 * InputBaseInfoAdapter, that can be switched to read-only mode. Choosing a handlerFlag option
 * first reshapes the row list in convertBaseList and then either fills the rows from mLegalPerson
 * (id "1") or blanks the proxy fields (any other id). mLegalPerson is set only by parseDetailInfo
 * or parseChangeDetailInfo, so one of them must run before id "1" can show legal person data. The
 * presenter's handler list reaches getListSuccess and feeds the clientHandler picker, and uploaded
 * files return through uploadSuccess onto the last clicked row. Submitting requires the commitment
 * checkbox and a validated form, then notifies the submit callback.
 */
package com.android.styy.entertainment.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.entertainment.bean.ChangeStateBean;
import com.android.styy.entertainment.contract.IEHandlerInfoView;
import com.android.styy.entertainment.manager.EVenuesManager;
import com.android.styy.entertainment.presenter.EHandlerInfoPresenter;
import com.android.styy.input.adapter.InputBaseInfoAdapter;
import com.android.styy.input.callback.PickSelectCallback;
import com.android.styy.input.model.HeadPersonBean;
import com.android.styy.input.model.InputBaseInfo;
import com.android.styy.input.view.InputMvpFragment;
import com.android.styy.qualificationBusiness.contract.ISubmitCallBack;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.base.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe：经办人信息
 */
public class EHandlerInfoFragment extends InputMvpFragment<EHandlerInfoPresenter> implements IEHandlerInfoView {
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerView;
    @BindView(R.id.letter_of_commitment_content_tv)
    TextView commitContentTv;
    @BindView(R.id.commit_ll)
    LinearLayout commitView;
    @BindView(R.id.select_ckb)
    CheckBox selectCkb;
    InputBaseInfoAdapter inputBaseInfoAdapter;
    /**
     * Row list handed to the adapter in initEvent; convertBaseList inserts and removes rows in it
     * directly and then calls notifyDataSetChanged.
     */
    private List<InputBaseInfo> mBaseList;
    private ISubmitCallBack mSubmitCallBack;
    /**
     * Row of the latest item click; picker callbacks and uploadSuccess write into it, so an upload
     * result lands on whichever row was clicked last.
     */
    private InputBaseInfo clickHandlerInfo;
    /**
     * Built once on the first handlerFlag click over jsonBeanHandler, then reused on later clicks.
     */
    private OptionsPickerView<JsonBean> optionsPickerHandler;
    private List<JsonBean> jsonBeanHandler;

    private OptionsPickerView<Person> optionsPickerView;
    /**
     * Options for the clientHandler picker; getListSuccess appends to it and nothing here clears
     * it.
     */
    private List<Person> handlerList;
    private HeadPersonBean mLegalPerson;//法人信息，用于获取法人人附件id

    /**
     * isLook makes the fragment read-only: item clicks are ignored and the commit area is hidden.
     */
    public static EHandlerInfoFragment newsInstance(String businessId,boolean isLook) {
        EHandlerInfoFragment item = new EHandlerInfoFragment();
        item.setBusinessId(businessId);
        item.setLook(isLook);
        return item;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_e_handler_info_layout;
    }

    @Override
    protected EHandlerInfoPresenter initPresenter() {
        return new EHandlerInfoPresenter(this);
    }

    @Override
    protected void initEvent() {
        // Loaded before any click, because the handlerFlag picker callback reads jsonBeanHandler
        // by the selected index options1.
        jsonBeanHandler = ToolUtils.getJsonList(mContext, "handler_type.json");
        // Must run before the adapter is created, since the adapter is constructed with mBaseList.
        initHandlerList();
        inputBaseInfoAdapter = new InputBaseInfoAdapter(mBaseList, isLook);
        inputBaseInfoAdapter.bindToRecyclerView(recyclerView);
        inputBaseInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (isLook) {
                return;
            }
            handleChildItemClick(view, position);
        });

        commitContentTv.setText(getContext().getResources().getString(R.string.e_venues_market_submit));
        // In edit mode this requests the handler list with argument "2"; the result arrives in
        // getListSuccess.
        if (!isLook) {
            mPresenter.getHandler("2");
        } else {
            commitView.setVisibility(View.GONE);
        }
    }

    private void initHandlerList() {
        //经办人信息
        mBaseList = new ArrayList<>();
        // A null result from the asset leaves mBaseList empty rather than null, so later null
        // checks on it pass.
        List<InputBaseInfo> baseList = ToolUtils.getInputInfoList(getContext(),
                "entertainmentMarket/e_handler_list.json");
        if (baseList != null) {
            mBaseList.addAll(baseList);
        }
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void ShowNoData() {

    }

    private void handleChildItemClick(View view, int position) {
        if (isLook) {
            return;
        }
        // The keyboard is hidden before the fast-click check, so it closes even when the click
        // itself is dropped.
        KeyboardUtils.hideSoftInput(view);
        if (ToolUtils.isFastClick(view.getId())) {
            return;
        }
        // Stored in a field so that the picker and upload callbacks, which run later, know which
        // row to update.
        clickHandlerInfo = inputBaseInfoAdapter.getData().get(position);


        // Generic callback, used here only for the card type selection through
        // handleCardTypeSelect.
        PickSelectCallback callback = new PickSelectCallback() {
            @Override
            public void onPickSelect(String valueId, String value) {
                clickHandlerInfo.setValue(value);
                clickHandlerInfo.setValueId(valueId);
                if (view instanceof TextView) {
                    ((TextView) view).setText(value);
                }
            }
        };
        switch (view.getId()) {
            case R.id.select_tv:
                switch (clickHandlerInfo.getKey()) {
                    case "handlerFlag":
                        if (optionsPickerHandler == null) {
                            optionsPickerHandler = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                                String id = jsonBeanHandler.get(options1).getId();
                                String text = jsonBeanHandler.get(options1).getPickerViewText();
                                clickHandlerInfo.setValue(text);
                                clickHandlerInfo.setValueId(id);
                                if (view instanceof TextView) {
                                    ((TextView) view).setText(text);
                                }
                                // The order matters: the rows are reshaped first and values are
                                // filled afterwards. Picking id "2", for example, inserts
                                // clientHandler at index 1 and appends "110", and
                                // updateHandlerFlagData then blanks the proxy fields and both file
                                // rows.
                                convertBaseList(id);
                                //重新赋值
                                updateHandlerFlagData(id);
                            })
                                    .setDecorView(rootRl)
                                    .setOutSideCancelable(false)
                                    .isRestoreItem(true)
                                    .build();
                            optionsPickerHandler.setPicker(jsonBeanHandler);
                        }
                        optionsPickerHandler.show(view, true);
                        break;
                    case "proxyCardType":
                        handleCardTypeSelect(rootRl, view, callback);
                        break;
                    case "clientHandler":
                        //委托人列表
                        if (handlerList == null || handlerList.isEmpty()) {
                            ToastUtils.showToastViewInCenter("获取办理人信息为空");
                            return;
                        }
                        if (optionsPickerView == null) {
                            optionsPickerView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                                String label = handlerList.get(options1).getPickerViewText();
                                clickHandlerInfo.setValue(label);
                                clickHandlerInfo.setValueId(handlerList.get(options1).getId());
                                if (view instanceof TextView) {
                                    ((TextView) view).setText(label);
                                }
                                // Copies the chosen person's proxy, contact and attachment data
                                // into the other rows.
                                setProxyData(handlerList.get(options1));
                            })
                                    .setDecorView(rootRl)
                                    .setOutSideCancelable(false)
                                    .isRestoreItem(true)
                                    .build();
                            optionsPickerView.setPicker(handlerList);
                        }
                        optionsPickerView.show(view, true);
                        break;
                }
                break;
            case R.id.up_files_tv:
                // The chosen file comes back through handlePicSelectResult and is then uploaded.
                requestFilePermission();
                break;
        }
    }

    /**
     * Walks every row and fills it by key from the person. The card type keeps the raw id as
     * valueId and shows the dictionary label as value, and rows "700" and "110" each take their
     * matching entry from the person's attachment list.
     */
    public void setProxyData(Person person) {
        List<InputBaseInfo> data = inputBaseInfoAdapter.getData();
        for (InputBaseInfo info : data) {
            switch (info.getKey()) {
                case "proxyName":
                    info.setValue(person.getProxyName());
                    break;
                case "proxyCardType":
                    info.setValueId(person.getProxyCardType());
                    info.setValue(DictionaryManager.getInstance().getLicenseType(person.getProxyCardType()));
                    break;
                case "proxyCardCode":
                    info.setValue(person.getProxyCardCode());
                    break;
                case "contactMobile":
                    info.setValue(person.getContactMobile());
                    break;
                case "contactTel":
                    info.setValue(person.getContactTel());
                    break;
                case "700":
                    List<FileData> fileData1 = person.getBusinessMainAttachDTOList();
                    info.setFileData(parseFileDetailInfo(fileData1, "700"));
                    break;
                case "110":
                    //授权证明
                    List<FileData> fileData2 = person.getBusinessMainAttachDTOList();
                    info.setFileData(parseFileDetailInfo(fileData2, "110"));
                    break;
            }
        }
        if (inputBaseInfoAdapter != null) {
            inputBaseInfoAdapter.notifyDataSetChanged();
        }
    }

    //动态处理列表中条目展示
    private void convertBaseList(String id) {
        // TextUtils.isEmpty also covers null, so a missing handlerFlag in a detail map leaves the
        // rows untouched.
        if(TextUtils.isEmpty(id)) {
            return;
        }
        List<String> tags = new ArrayList<>();
        // Ids other than "1" and "2" change no rows but still refresh the adapter.
        switch (id) {
            case "1":
                tags.add("clientHandler");
                tags.add("110");
                removeBaseInfo(mBaseList, tags);
                break;
            case "2":
                // The existence checks stop a repeated choice of "2" from adding duplicate rows.
                // Inserting at index 1 requires mBaseList to hold at least one row, otherwise add
                // throws IndexOutOfBoundsException.
                if (!isBaseInfoExist(mBaseList, "clientHandler")) {
                    mBaseList.add(1, new InputBaseInfo(9)
                            .setKey("clientHandler")
                            .setTitle("受委托人列表")
                            .setMust(false));
                }
                if (!isBaseInfoExist(mBaseList, "110")) {
                    // Appended as type 7, the file row type that uploadSuccess accepts, and marked
                    // as required.
                    mBaseList.add(new InputBaseInfo(7)
                            .setKey("110")
                            .setTitle("授权证明")
                            .setMust(true));
                }
                break;
        }
        if (inputBaseInfoAdapter != null) {
            inputBaseInfoAdapter.notifyDataSetChanged();
        }
    }

    //经办人类型切换
    private void updateHandlerFlagData(String id) {
        // Id "1" hands over completely to parseLegalInfo and skips the clearing below, and every
        // other id blanks the text fields, the card type id and both file rows.
        if ("1".equals(id)) {
            parseLegalInfo();
            return;
        }
        if (mBaseList == null) {
            return;
        }
        for (int i = 0; i < mBaseList.size(); i++) {
            InputBaseInfo baseInfo = mBaseList.get(i);
            switch (baseInfo.getKey()) {
                case "proxyName":
                case "proxyCardCode":
                case "contactMobile":
                case "contactTel":
                    baseInfo.setValue("");
                    break;
                case "proxyCardType":
                    baseInfo.setValue("");
                    baseInfo.setValueId("");
                    break;
                case "700":
                case "110":
                    baseInfo.setFileData(null);
                    break;
            }
        }
        if (inputBaseInfoAdapter != null) {
            inputBaseInfoAdapter.notifyDataSetChanged();
        }
    }

    //经办人类型为法定，解析法人数据
    private void parseLegalInfo() {
        // Until legal data has been parsed, choosing "1" leaves every row value as it was.
        if (mLegalPerson == null || mBaseList == null) {
            return;
        }
        for (int i = 0; i < mBaseList.size(); i++) {
            InputBaseInfo baseInfo = mBaseList.get(i);
            switch (baseInfo.getKey()) {
                case "handlerFlag":
                    baseInfo.setValueId("1");
                    baseInfo.setValue("法定代表人");
                    break;
                case "proxyName":
                    baseInfo.setValue(mLegalPerson.getName());
                    break;
                case "proxyCardType":
                    baseInfo.setValueId(mLegalPerson.getCredentialsType());
                    baseInfo.setValue(DictionaryManager.getInstance().getLicenseType(mLegalPerson.getCredentialsType()));
                    break;
                case "proxyCardCode":
                    baseInfo.setValue(mLegalPerson.getCredentialsCode());
                    break;
                case "contactMobile":
                    baseInfo.setValue(mLegalPerson.getPhone());
                    break;
                case "contactTel":
                    baseInfo.setValue(mLegalPerson.getTelephone());
                    break;
                case "700":
                    // The legal person's attachment, parsed under "380", is re-tagged with this
                    // row's key "700", just as uploadSuccess tags files. This changes the FileData
                    // object held by mLegalPerson itself.
                    FileData legalData = mLegalPerson.getAttachDTO();
                    if (legalData != null) {
                        legalData.setAttachId("700");
                    }
                    baseInfo.setFileData(legalData);
                    break;
            }
        }
        if (inputBaseInfoAdapter != null) {
            inputBaseInfoAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Order: the files are parsed first, and the rows are reshaped by the saved handlerFlag before
     * parseBaseDetailInfo fills them, so rows inserted for "2" also get values. mLegalPerson is
     * rebuilt from the legal* keys and kept for a later switch to "1". Each cast throws
     * ClassCastException if the map value is not a String.
     */
    public void parseDetailInfo(Map<String, Object> model) {
        if (model != null) {
            List<FileData> fileDatas = EVenuesManager.getInstance().parseMainFileData(model, false);
            convertBaseList((String) model.get("handlerFlag"));
            mLegalPerson = new HeadPersonBean();
            mLegalPerson.setName((String) model.get("legalName"));
            mLegalPerson.setPhone((String) model.get("legalMobile"));
            mLegalPerson.setTelephone((String) model.get("legalTel"));
            mLegalPerson.setCredentialsType((String) model.get("legalCredentialsType"));
            mLegalPerson.setCredentialsCode((String) model.get("legalCredentialsCode"));
            mLegalPerson.setAttachDTO(parseFileDetailInfo(fileDatas, "380"));
            parseBaseDetailInfo(mBaseList, fileDatas, model);
        }
    }

    //变更业务经办人信息
    public void parseChangeDetailInfo(Map<String, Object> model, boolean isBefore) {
        if (model == null || mBaseList == null || mBaseList.size() == 0) {
            return;
        }
        Map<String, Object> dto = null;
        // For these two business ids, the new DTO is used only when the license change flag is 1
        // and the after-change state is wanted; every other case uses the old DTO. Any other
        // business id leaves dto null, so mLegalPerson keeps its earlier value.
        if ("021012".equals(businessId)) {
            ChangeStateBean state = EVenuesManager.getInstance().isEChangeBean(model);
            if (state != null && state.getIsChangeLicense() == 1 && !isBefore) {
                //有变更营业执照
                dto = (Map<String, Object>) model.get("newBusinessEntertainmentChangeDTO");
            } else {
                dto = (Map<String, Object>) model.get("oldBusinessEntertainmentChangeDTO");
            }
        } else if ("031022".equals(businessId)) {
            ChangeStateBean state = EVenuesManager.getInstance().isEArtWorkChangeBean(model);
            if (state != null && state.getIsChangeLicense() == 1 && !isBefore) {
                //有变更营业执照
                dto = (Map<String, Object>) model.get("newChangeDTO");
            } else {
                dto = (Map<String, Object>) model.get("oldChangeDTO");
            }
        }
        // Files and handlerFlag are read from the top-level model, not from the chosen DTO.
        List<FileData> fileDatas = EVenuesManager.getInstance().parseMainFileData(model, false);
        convertBaseList((String) model.get("handlerFlag"));
        if (dto != null) {
            mLegalPerson = new HeadPersonBean();
            mLegalPerson.setName((String) dto.get("legalName"));
            mLegalPerson.setPhone((String) dto.get("legalMobile"));
            mLegalPerson.setTelephone((String) dto.get("legalTel"));
            mLegalPerson.setCredentialsType((String) dto.get("legalCredentialsType"));
            mLegalPerson.setCredentialsCode((String) dto.get("legalCredentialsCode"));
            mLegalPerson.setAttachDTO(parseFileDetailInfo(fileDatas, "380"));
        }
        parseBaseDetailInfo(mBaseList, fileDatas, model);
    }

    @Override
    public void getListSuccess(Person person) {
        // Created lazily, so that a failed request still leaves an empty list, which the
        // clientHandler click reports with a toast.
        if (handlerList == null) {
            handlerList = new ArrayList<>();
        }
        if (person != null && person.getList() != null) {
            handlerList.addAll(person.getList());
        }
    }

    @OnClick({R.id.commit_btn})
    public void OnClick(View view) {
        KeyboardUtils.hideSoftInput(view);
        if (ToolUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.commit_btn:
                handleSubmitClick();
                break;
        }
    }

    private void handleSubmitClick() {
        // The checkbox is a precondition, checked before any form validation.
        if (!selectCkb.isChecked()) {
            ToastUtils.showToastViewInCenter("请勾选并确认承诺书");
            return;
        }
        // The map is used here only as a pass or fail test; the submit callback receives no data
        // from it.
        Map<String, Object> currentInfo = getCurrentInfo(null, false);
        if (currentInfo == null) {
            return;
        }
        //触发提交回调
        if (mSubmitCallBack != null) {
            mSubmitCallBack.submitClick();
        }
    }

    /**
     * Merges the rows into dealerInfo, creating it when null. File data is merged in first and
     * baseMap is added after it, so any key present in both takes the baseMap value through
     * putAll.
     */
    private Map<String, Object> getCurrentInfo(Map<String, Object> dealerInfo, boolean onlySave) {
        if (dealerInfo == null) {
            dealerInfo = new HashMap<>();
        }
        //规则填写信息
        Map<String, Object> baseMap = getInputBaseListData(mBaseList, false, onlySave);
        // A null map from getInputBaseListData ends the collection without touching dealerInfo.
        if (baseMap == null) {
            //信息校验不通过
            return null;
        }
        if (baseMap != null) {
            montageFileData(dealerInfo, baseMap);
            dealerInfo.putAll(baseMap);
        }
        return dealerInfo;
    }


    /**
     * Save-mode entry point: onlySave is true, and the caller's map is filled in place and then
     * returned.
     */
    public Map<String, Object> getCurrentInfo(Map<String, Object> dealerInfo) {
        return getCurrentInfo(dealerInfo, true);
    }

    @Override
    protected void handlePicSelectResult(LocalMedia media) {
        if (media != null) {
            // Only the converted local path is sent; the returned file is then attached to
            // clickHandlerInfo in uploadSuccess.
            mPresenter.uploadFile("", FileUtil.getAndroidQPath(media), mContext);
        }
    }

    @Override
    public void uploadSuccess(FileData data) {
        // Without a clicked row there is nowhere to attach the file, so the user is asked to
        // retry.
        if (clickHandlerInfo == null) {
            ToastUtils.showToastInCenter("上传异常，请重新尝试");
            return;
        }
        //文件类型条目
        if (data != null && clickHandlerInfo.getInfoType() == 7) {
            data.setAttachId(clickHandlerInfo.getKey());
            if (clickHandlerInfo.getFileData() != null) {
                data.setMmAttachId(clickHandlerInfo.getFileData().getMmAttachId());
            }
            clickHandlerInfo.setFileData(data);
            if (inputBaseInfoAdapter != null) {
                inputBaseInfoAdapter.notifyDataSetChanged();
            }
        }
        ToastUtils.showToastViewInCenter("上传成功");
    }


    /**
     * Returns this so the callback can be chained onto newsInstance.
     */
    public EHandlerInfoFragment setSubmitCallBack(ISubmitCallBack callBack) {
        this.mSubmitCallBack = callBack;
        return this;
    }
}
