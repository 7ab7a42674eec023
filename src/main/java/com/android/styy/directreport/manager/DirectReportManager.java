/*
 * Keeps one shared instance that caches the reporting year and a code-keyed dictionary, both in
 * memory and as JSON in the "direct_report_sp" SPUtils store, and refreshes them from the login
 * service. Form building takes the bundled JSON form definition for a report type and section,
 * fills each field from a saved detail map and company defaults, then applies the edit-lock rules
 * for review state and operate or organisation type. Submission walks the same entities in order
 * and validates each through DirectInputCheckManager. It then collects the values into a parameter
 * map, and the callback receives that map and a success flag. Number normalisation (removeZeros),
 * review-state parsing and the filter lists used by the pickers support both paths.
 */
package com.android.styy.directreport.manager;

import android.content.Context;
import android.text.TextUtils;

import com.android.styy.directreport.bean.BasicAnnualType;
import com.android.styy.directreport.bean.DirectBaseMessageBean;
import com.android.styy.directreport.bean.DirectCompanyBean;
import com.android.styy.directreport.bean.DirectDictionaryBean;
import com.android.styy.directreport.bean.DirectEnumType;
import com.android.styy.directreport.bean.DirectFilterBean;
import com.android.styy.directreport.bean.DirectImageFileBean;
import com.android.styy.directreport.bean.DirectInfoComBean;
import com.android.styy.directreport.bean.DirectInfoEntity;
import com.android.styy.directreport.bean.DirectYearBean;
import com.android.styy.directreport.callback.DirectReportDetailCallback;
import com.android.styy.directreport.callback.DirectReportOperateCallback;
import com.android.styy.directreport.callback.DirectYearCallBack;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseNoRemindSubscriber;
import com.android.styy.utils.ToolUtils;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Describe: 直报管理类
 */
public class DirectReportManager {
    //直报年份
    private DirectYearBean mDirectYearBean;
    /**
     * Dictionary entries keyed by their code. getDirectDictionary fills it lazily from the store,
     * and handleDictionaryData fills it from the network. It is never cleared, so codes keep their
     * last value until the process ends.
     */
    private Map<String, DirectDictionaryBean> mDirectDictionary = new HashMap<>();

    /**
     * The holder class is initialised only on first use, and JVM class initialisation guarantees
     * that exactly one instance is created, even under concurrent first calls.
     */
    public static DirectReportManager getInstance() {
        return DirectReportManager.DirectReportManagerHolder.sDirectReportManager;
    }

    /**
     * 获取直报填报年份
     *
     * @return
     */
    public int getCurrentDirectYear() {
        // This method only reads the cache and never starts a request. A year stored as JSON is
        // loaded once into memory, and a parse failure is swallowed so the field stays null. The
        // result is -1 when neither memory nor the store has a year, and getYearFilterList relies
        // on that value.
        if (mDirectYearBean == null) {
            String json = SPUtils.getInstance("direct_report_sp").getString("DIRECT_REPORT_YEAR_JSON", "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    mDirectYearBean = new Gson().fromJson(json, DirectYearBean.class);
                } catch (Exception e) {
                }
            }
        }
        if (mDirectYearBean != null) {
            return mDirectYearBean.getYear();
        }
        return -1;
    }

    /**
     * 获取直报填报年份
     */
    public DirectYearBean getDirectYear(DirectYearCallBack callBack) {
        // Uses the same lazy load from the store as getCurrentDirectYear, so an offline caller
        // still gets the last saved year.
        if (mDirectYearBean == null) {
            String json = SPUtils.getInstance("direct_report_sp").getString("DIRECT_REPORT_YEAR_JSON", "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    mDirectYearBean = new Gson().fromJson(json, DirectYearBean.class);
                } catch (Exception e) {
                }
            }
        }
        // A refresh is requested whenever a callback is given, or when nothing is cached yet. A
        // null callback with a cached year makes no request at all.
        if (callBack != null || mDirectYearBean == null) {
            //从服务器刷新数据
            LoginNetDataManager.getInstance()
                    .getLoginService()
                    .searchFillingTime()
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new BaseResponseNoRemindSubscriber<DirectYearBean>() {
                        @Override
                        public void onNextMethod(DirectYearBean bean) {
                            // The response replaces the in-memory year even when it is null. The
                            // stored JSON is only rewritten for a non-null year, so after a null
                            // response the next read falls back to the previously stored value.
                            mDirectYearBean = bean;
                            if (mDirectYearBean != null) {
                                SPUtils.getInstance("direct_report_sp").put("DIRECT_REPORT_YEAR_JSON", new Gson().toJson(mDirectYearBean));
                            }
                            if (callBack != null) {
                                // A caller with a callback can be notified twice: once by the
                                // direct call at the end of this method with the cached (possibly
                                // null) year, and again here with the fresh one.
                                callBack.getDirectYearSuccess(bean);
                            }
                        }

                        // Errors are ignored, so on failure the callback only ever receives the
                        // cached value from the direct call below.
                        @Override
                        public void fail(String message) {
                        }
                    });
        }
        if (callBack != null) {
            callBack.getDirectYearSuccess(mDirectYearBean);
        }
        // The value returned is the one cached at call time; a refresh started above is not
        // reflected here.
        return mDirectYearBean;
    }

    /**
     * 获取直报数据字典
     */
    public void initDirectDictionary() {
        // Starts the request without a callback, so callers cannot tell when the dictionary is
        // ready. Until the response arrives, getDirectDictionary answers from whatever the store
        // holds.
        LoginNetDataManager.getInstance()
                .getLoginService()
                .selectAllFromApp()
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseNoRemindSubscriber<List<DirectDictionaryBean>>() {
                    @Override
                    public void onNextMethod(List<DirectDictionaryBean> dictionaryBeans) {
                        handleDictionaryData(dictionaryBeans);
                    }

                    @Override
                    public void fail(String message) {
                    }
                });
    }

    /**
     * 获取直报数据字典
     *
     * @param code
     * @return
     */
    public DirectDictionaryBean getDirectDictionary(String code) {
        // An empty or null code returns null straight away and never triggers loading from the
        // store.
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        // The store is read only while the map is empty. Once any entry exists, from the network
        // or from a previous read, the stored JSON is not consulted again.
        if (mDirectDictionary.size() == 0) {
            String json = SPUtils.getInstance("direct_report_sp").getString("DIRECT_REPORT_DICTIONARY_JSON", "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    List<DirectDictionaryBean> dictionaryBeans = new Gson().fromJson(json, new TypeToken<List<DirectDictionaryBean>>() {
                    }.getType());
                    if (dictionaryBeans != null && dictionaryBeans.size() > 0) {
                        for (int i = 0; i < dictionaryBeans.size(); i++) {
                            DirectDictionaryBean bean = dictionaryBeans.get(i);
                            // When a code appears twice in the list, the later bean replaces the
                            // earlier one.
                            mDirectDictionary.put(bean.getCode(), bean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // A code whose entry is stored as null behaves the same as a missing code: both give null.
        if (mDirectDictionary.containsKey(code)) {
            return mDirectDictionary.get(code);
        }
        return null;
    }

    /**
     * 获取到字典数据
     *
     * @param dictionaryBeans
     */
    private void handleDictionaryData(List<DirectDictionaryBean> dictionaryBeans) {
        // A null or empty response is ignored, so the previous stored JSON and the in-memory
        // entries stay as they were.
        if (dictionaryBeans != null && dictionaryBeans.size() > 0) {
            try {
                // The full list is saved before it is merged into the map. A serialisation error
                // is only logged, and the map is still updated, so memory and store can differ
                // until the next successful save.
                SPUtils.getInstance("direct_report_sp").put("DIRECT_REPORT_DICTIONARY_JSON",
                        new Gson().toJson(dictionaryBeans, new TypeToken<List<DirectDictionaryBean>>() {
                        }.getType()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // New entries are merged, not swapped in. Codes absent from the new list keep their
            // old beans.
            for (int i = 0; i < dictionaryBeans.size(); i++) {
                DirectDictionaryBean bean = dictionaryBeans.get(i);
                mDirectDictionary.put(bean.getCode(), bean);
            }
        }
    }

    /**
     * 获取直报单位-表单数据
     *
     * @param context
     * @param directType
     * @param basicAnnualType
     * @param directDetailBean
     * @param canEdit
     * @return
     */
    public List<DirectInfoEntity> getDirectFormList(Context context,
                                                    DirectCompanyBean directCompanyBean,
                                                    DirectEnumType directType,
                                                    BasicAnnualType basicAnnualType,
                                                    Map<String, Object> directDetailBean,
                                                    boolean canEdit) {
        // A missing context gives null, which callers must tell apart from an empty list (for
        // example for the BASIC_ALL section).
        if (context == null) {
            return null;
        }
        // A missing detail map yields state 0, which isDirectCanEdit treats as editable.
        int directState = DirectReportManager.getInstance().parseDirectState(directDetailBean);
        boolean isDirectCanEdit;
        // When canEdit is true every field starts read-only. Otherwise editability comes from the
        // review state, where only 0, 2 and 6 allow editing.
        if (canEdit) {
            isDirectCanEdit = false;
        } else {
            isDirectCanEdit = DirectReportManager.getInstance().isDirectCanEdit(directState);
        }
        // The definitions come from the bundled JSON chosen by type and section. One entity is
        // built per definition, in the same order, so the form layout follows the JSON file.
        List<DirectBaseMessageBean.Data> directFormData = getDirectFormMessageByType(context, directType, basicAnnualType);
        if (directFormData != null) {
            List<DirectInfoEntity> formEntityList = new ArrayList<>();
            for (int i = 0; i < directFormData.size(); i++) {
                DirectInfoEntity entity = new DirectInfoEntity();
                DirectBaseMessageBean.Data bean = directFormData.get(i);
                // The flag is written onto the definition bean itself before any per-field rule
                // runs. The rules below may only turn it off for specific fields.
                bean.setCanEdit(isDirectCanEdit);
                entity.setFormBean(bean);
                // Saved values are filled in first, so each later step (organisation code, company
                // defaults, operate-type locks) can override or complete them in that order.
                parseInfoDetail(entity, basicAnnualType, directDetailBean);

                if (bean != null && "organizationCode".equals(bean.getKeyEnName())) {
                    //机构代码，不能编辑，使用基本信息中的数据
                    bean.setCanEdit(false);
                    // Runs after the saved value was filled in, so the company's credential code
                    // wins over the saved value. Without company data the saved value is kept, and
                    // the field is locked in both cases.
                    entity.setValue(directCompanyBean != null ? directCompanyBean.getCompCredentialsCode() : entity.getValue());
                }

                //可编辑时填充单位默认数据
                if (isDirectCanEdit) {
                    // Company defaults only fill fields whose value is empty or the literal
                    // "null", so they never replace answers already saved.
                    parseCompanyDefaultDetail(entity, directCompanyBean);
                }
                //经纪代理部-财务信息-操作数
                if (directType == DirectEnumType.MarketCommercialNetDepart
                        && basicAnnualType == BasicAnnualType.BASIC_CWXX
                        && isDirectCanEdit) {
                    //机构性质
                    String operateType = directDetailBean != null ? (String) directDetailBean.get("operateType") : null;
                    // For example, with operateType "1,3", a field whose operateTypeId is "3"
                    // stays editable. A field with operateTypeId "2" is locked and forced to "0".
                    // Fields with no operateTypeId are never affected.
                    String operateTypeId = bean.getOperateTypeId();
                    if (!TextUtils.isEmpty(operateTypeId)) {
                        if (TextUtils.isEmpty(operateType) || "null".equals(operateType) || !operateType.contains(operateTypeId)) {
                            bean.setCanEdit(false);
                            entity.setValue("0");
                        }
                    }
                }

                // Fields here are not locked but greyed, given a hint telling the user to choose
                // an organisation category in the basic information first, and emptied. This
                // happens when no category is saved, or when none of the field's comma-separated
                // ids occurs in the saved category.
                if (directType == DirectEnumType.MarketEntertainment
                        && basicAnnualType == BasicAnnualType.BASIC_ZXXX
                        && isDirectCanEdit) {
                    //机构分类
                    String organType = directDetailBean != null ? (String) directDetailBean.get("organType") : null;
                    String operateTypeIds = bean.getOperateTypeIds();
                    if (!TextUtils.isEmpty(operateTypeIds)) {
                        // For example, with operateTypeIds "1,2" and organType "2", the loop finds
                        // a match and the field keeps its value. With organType "3" it is greyed
                        // and cleared.
                        String[] operateTypeIdsArr = operateTypeIds.split(",");
                        if (TextUtils.isEmpty(organType) || "null".equals(organType)) {
                            bean.setBackgroundGray(true);
                            bean.setOperateInputHint("请在基本信息中选择对应机构分类再进行数据填写");
                            entity.setValue("");
                        } else {
                            boolean isOperateState = false;
                            for (int j = 0; j < operateTypeIdsArr.length; j++) {
                                if (organType.contains(operateTypeIdsArr[j])) {
                                    isOperateState = true;
                                }
                            }
                            if (!isOperateState) {
                                bean.setBackgroundGray(true);
                                bean.setOperateInputHint("请在基本信息中选择对应机构分类再进行数据填写");
                                entity.setValue("");
                            }
                        }
                    }
                }
                // Every definition produces an entity, including greyed and locked ones, so
                // submission sees the complete field list.
                formEntityList.add(entity);
            }
            return formEntityList;
        }
        return null;
    }


    /**
     * 更新直报界面数据
     *
     * @param entity
     * @param basicAnnualType
     * @param directDetailBean
     */
    private void parseInfoDetail(DirectInfoEntity entity, BasicAnnualType basicAnnualType, Map<String, Object> directDetailBean) {
        // Without a saved detail map the entity keeps its default empty value, which lets company
        // defaults fill it later.
        if (entity == null || entity.getFormBean() == null || directDetailBean == null) {
            return;
        }
        DirectBaseMessageBean.Data bean = entity.getFormBean();
        int cellStyleType;
        try {
            // A missing or non-numeric style throws NumberFormatException (Integer.parseInt(null)
            // does too), and the field is then handled as style 0.
            cellStyleType = Integer.parseInt(bean.getCellStyleType());
        } catch (NumberFormatException e) {
            cellStyleType = 0;
        }
        // Style 0 takes a single value, style 1 takes an image record from "imageList", and style
        // 2 takes a value plus an optional second value. Any other style leaves the entity
        // untouched.
        switch (cellStyleType) {
            case 0:
                try {
                    if (basicAnnualType == BasicAnnualType.BASIC_CWXX) {
                        // String.valueOf turns a missing key into the text "null", hence the
                        // literal check. The fallback unit from "localMoneyUnit" is used as it
                        // comes, even when that is also "null".
                        String moneyUnit = String.valueOf(directDetailBean.get("moneyUnit"));
                        if (TextUtils.isEmpty(moneyUnit) || "null".equals(moneyUnit)) {
                            moneyUnit = String.valueOf(directDetailBean.get("localMoneyUnit"));
                        }
                        // The unit is attached only for the finance section and is set on the
                        // definition bean, not on the entity.
                        bean.setUnitType(moneyUnit);
                    }
                    Object object = directDetailBean.get(bean.getKeyEnName());
                    // A missing key leaves the entity's value unchanged, unlike style 2, which
                    // stores the text "null".
                    if (object != null) {
                        if (bean.getInputType() == 1 || bean.getInputType() == 2 || bean.getInputType() == 3) {
                            //金额的数据在填报界面需要取消前后的0
                            entity.setValue(DirectReportManager.removeZeros(String.valueOf(object)));
                        } else {
                            entity.setValue(String.valueOf(object));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                Object imageObject;
                try {
                    if (!directDetailBean.containsKey("imageList")) {
                        // Returning here ends the method just as break would, because nothing
                        // follows the switch.
                        return;
                    }
                    imageObject = directDetailBean.get("imageList");
                    if (imageObject == null) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
                try {
                    // A field with key "imageList_3" picks the record whose info00 is "3". If
                    // several records match, the last one wins. A list of the wrong shape throws
                    // inside this try and is silently skipped, leaving no image.
                    List<Map<String, Object>> imageList = (List<Map<String, Object>>) imageObject;
                    if (imageList != null && imageList.size() > 0) {
                        for (int i = 0; i < imageList.size(); i++) {
                            Map<String, Object> imageMap = imageList.get(i);
                            String info00 = String.valueOf(imageMap.get("info00"));
                            if (bean.getKeyEnName().equals("imageList_" + info00)) {
                                DirectImageFileBean fileBean = new DirectImageFileBean();
                                fileBean.setId(String.valueOf(imageMap.get("id")));
                                fileBean.setInfo00(String.valueOf(imageMap.get("info00")));
                                fileBean.setName(String.valueOf(imageMap.get("name")));
                                fileBean.setOldName(String.valueOf(imageMap.get("oldName")));
                                entity.setImageFile(fileBean);
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
            case 2:
                try {
                    // A missing key becomes the text "null". The editing and submission code
                    // treats that text as empty, so the field still submits "".
                    entity.setValue(String.valueOf(directDetailBean.get(bean.getKeyEnName())));
                    if (!TextUtils.isEmpty(bean.getKeyOtherProName())) {
                        Object object = directDetailBean.get(bean.getKeyOtherProName());
                        // The second value is cleared explicitly when absent, so a value left over
                        // on a reused entity does not survive.
                        if (object == null) {
                            entity.setOtherValue(null);
                        } else {
                            entity.setOtherValue(String.valueOf(object));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 设置默认的数据
     *
     * @param entity
     * @param directCompanyBean
     */
    private void parseCompanyDefaultDetail(DirectInfoEntity entity, DirectCompanyBean directCompanyBean) {
        // Needs both the company and its info bean. Without either, the saved or empty values stay
        // as they are.
        if (entity == null || entity.getFormBean() == null || directCompanyBean == null || directCompanyBean.getDirectInfoComBean() == null) {
            return;
        }
        DirectBaseMessageBean.Data bean = entity.getFormBean();
        DirectInfoComBean data = directCompanyBean.getDirectInfoComBean();
        // Only these key names receive defaults; fields with any other key are left untouched.
        if ("unitName".equals(bean.getKeyEnName())) {
            if (TextUtils.isEmpty(entity.getValue()) || "null".equals(entity.getValue())) {
                entity.setValue(data.getCompName());
            }
        } else if ("email".equals(bean.getKeyEnName()) || "postCode".equals(bean.getKeyEnName())) {
            if (TextUtils.isEmpty(entity.getValue()) || "null".equals(entity.getValue())) {
                entity.setValue(data.getPostCode());
            }
        } else if ("phone".equals(bean.getKeyEnName()) || "compTel".equals(bean.getKeyEnName())) {
            if (TextUtils.isEmpty(entity.getValue()) || "null".equals(entity.getValue())) {
                entity.setValue(data.getCompTel());
            }
        } else if ("detailAddr".equals(bean.getKeyEnName()) || "addressDetail".equals(bean.getKeyEnName())) {
            if (TextUtils.isEmpty(entity.getValue()) || "null".equals(entity.getValue())) {
                entity.setValue(data.getAddress());
            }
        }
    }

    /**
     * 获取要提交的表单数据了结果
     *
     * @param context
     * @param formList
     * @param isCacheData
     */
    public void getFromSubmitData(Context context, List<DirectInfoEntity> formList, boolean isCacheData,
                                  DirectReportDetailCallback directReportDetailCallback) {
        // The map is handed to the callback on failure as well, holding only the fields gathered
        // before the failing one, so callers must check the flag before using it.
        Map<String, Object> params = new HashMap<>();
        if (formList == null || formList.size() == 0) {
            if (directReportDetailCallback != null) {
                // An empty form reports failure rather than success with no fields.
                directReportDetailCallback.onReportDetailResult(params, isCacheData, false);
            }
            return;
        }
        List<DirectImageFileBean> imageFiles = new ArrayList<>();
        for (int i = 0; i < formList.size(); i++) {
            DirectInfoEntity directInfoEntity = formList.get(i);
            DirectBaseMessageBean.Data bean = directInfoEntity.getFormBean();
            int cellStyleType;
            try {
                // A missing or non-numeric style is treated as 0, matching parseInfoDetail.
                cellStyleType = Integer.parseInt(bean.getCellStyleType());
            } catch (NumberFormatException e) {
                cellStyleType = 0;
            }
            switch (cellStyleType) {
                case 0:
                    // Validation stops at the first field for which the check returns false.
                    // Fields after it are neither checked nor collected.
                    if (!DirectInputCheckManager.getInstance().checkInputFormEntity(context, directInfoEntity, formList, isCacheData, false, null)) {
                        if (directReportDetailCallback != null) {
                            directReportDetailCallback.onReportDetailResult(params, isCacheData, false);
                        }
                        return;
                    }
                    // Unfilled fields, and fields holding the text "null", are sent as empty
                    // strings, so every style-0 key is always present in the map.
                    if (TextUtils.isEmpty(directInfoEntity.getValue()) || "null".equals(directInfoEntity.getValue())) {
                        params.put(bean.getKeyEnName(), "");
                    } else {
                        params.put(bean.getKeyEnName(), directInfoEntity.getValue());
                    }
                    break;
                case 1:
                    if (!DirectInputCheckManager.getInstance().checkImageFormEntity(context, directInfoEntity, isCacheData)) {
                        if (directReportDetailCallback != null) {
                            directReportDetailCallback.onReportDetailResult(params, isCacheData, false);
                        }
                        return;
                    }
                    // Image entities add no key of their own. Their files are gathered in form
                    // order and sent together under "imageList".
                    if (directInfoEntity.getImageFile() != null) {
                        imageFiles.add(directInfoEntity.getImageFile());
                    }
                    break;
                case 2:
                    if (!DirectInputCheckManager.getInstance().checkMultiSelectFormEntity(context, directInfoEntity, isCacheData)) {
                        if (directReportDetailCallback != null) {
                            directReportDetailCallback.onReportDetailResult(params, isCacheData, false);
                        }
                        return;
                    }
                    if (TextUtils.isEmpty(directInfoEntity.getValue()) || "null".equals(directInfoEntity.getValue())) {
                        params.put(bean.getKeyEnName(), "");
                    } else {
                        // A comma marks several choices, which are sent as entered, for example
                        // "1,3". A single choice is normalised, so "02" or "2.0" is sent as "2".
                        if (directInfoEntity.getValue().contains(",")) {
                            params.put(bean.getKeyEnName(), directInfoEntity.getValue());
                        } else {
                            //单选项
                            params.put(bean.getKeyEnName(), DirectReportManager.removeZeros(directInfoEntity.getValue()));
                        }
                    }
                    break;
            }
        }
        // The "imageList" key is added only when at least one image is set, so forms without
        // images omit it.
        if (imageFiles.size() > 0) {
            params.put("imageList", imageFiles);
        }
        if (directReportDetailCallback != null) {
            directReportDetailCallback.onReportDetailResult(params, isCacheData, true);
        }
    }


    /**
     * 操作数检查限制
     */
    public void checkDirectOperateTypeId(Context context, String operateTypeId,
                                         List<DirectInfoEntity> formList,
                                         DirectReportOperateCallback directReportOperateCallback) {
        // An empty id, or the text "null", means there is nothing to check, and success is
        // reported immediately.
        if (TextUtils.isEmpty(operateTypeId) || "null".equals(operateTypeId)) {
            if (directReportOperateCallback != null) {
                directReportOperateCallback.onOperateCheckSuccess();
            }
            return;
        }
        for (int i = 0; i < formList.size(); i++) {
            DirectInfoEntity entity = formList.get(i);
            DirectBaseMessageBean.Data formBean = entity.getFormBean();
            int cellStyleType;
            try {
                cellStyleType = Integer.parseInt(formBean.getCellStyleType());
            } catch (NumberFormatException e) {
                cellStyleType = 0;
            }
            // Only style-0 fields with an operateTypeId, a non-zero input type and a non-empty
            // value are checked, so an empty field never blocks this check.
            if (cellStyleType == 0
                    && !TextUtils.isEmpty(formBean.getOperateTypeId())
                    && formBean.getInputType() != 0
                    && !TextUtils.isEmpty(entity.getValue())) {
                //数量
                Double dataDouble = DirectInputCheckManager.getInstance().parseInputNumber(entity);
                // For example, with operateTypeId "1,4", a field whose id is "4" is checked, and
                // one with id "2" is skipped.
                if (operateTypeId.contains(formBean.getOperateTypeId())) {
                    int result = DirectInputCheckManager.doubleCompare(dataDouble.doubleValue(), 0.0);
                    // Any comparison result other than 1 shows the reminder dialog naming the
                    // field and returns without calling the callback, so callers get no failure
                    // notification.
                    if (result != 1) {
                        //必须输入大于0
                        DirectInputCheckManager.getInstance().showRemindDialog(context, formBean.getKeyCHName() + "产品数 >= 1");
                        return;
                    }
                }
            }
        }
        // Success is reported only after every field has passed.
        if (directReportOperateCallback != null) {
            directReportOperateCallback.onOperateCheckSuccess();
        }
    }

    /**
     * 根据类型返回对应的数据
     *
     * @param context
     * @param directType
     * @param basicAnnualType
     * @return
     */
    public static List<DirectBaseMessageBean.Data> getDirectFormMessageByType(Context context, DirectEnumType directType, BasicAnnualType basicAnnualType) {
        // The result is never null. It is empty for BASIC_ALL, and also when the definition file
        // gives no bean or no data.
        List<DirectBaseMessageBean.Data> formList = new ArrayList<>();
        if (basicAnnualType == BasicAnnualType.BASIC_ALL) {
            return formList;
        }
        // The name is null for a null section, or for a type or section with no mapping, and it is
        // passed on to ToolUtils unchanged.
        String directBasicDataJson = DirectReportManager.getInstance().getDirectMessageJsonName(directType, basicAnnualType);
        DirectBaseMessageBean formBean = ToolUtils.getDirectFormMessage(context, directBasicDataJson);
        if (formBean != null && formBean.getData() != null) {
            formList.addAll(formBean.getData());
        }
        return formList;
    }


    /**
     * 当前直报类型的查询json名称
     *
     * @param directType
     * @param basicAnnualType
     * @return
     */
    private String getDirectMessageJsonName(DirectEnumType directType, BasicAnnualType basicAnnualType) {
        // Guarded because a switch on a null enum throws NullPointerException.
        if (basicAnnualType == null) {
            return null;
        }

        String directJsonName = null;
        // Sections other than these three, such as BASIC_ALL, leave the name null.
        switch (basicAnnualType) {
            case BASIC_JBXX:
                directJsonName = getDirectBasicJson(directType);
                break;
            case BASIC_ZXXX:
                directJsonName = getDirectZXJson(directType);
                break;
            case BASIC_CWXX:
                directJsonName = getDirectCWJson(directType);
                break;
        }
        return directJsonName;
    }


    /**
     * 直报填报-基本信息
     *
     * @param directType
     * @return
     */
    private String getDirectBasicJson(DirectEnumType directType) {
        // directType must not be null, because the switch would throw NullPointerException. The
        // numeric suffix 0 to 6 per type is shared by the special and finance file names below.
        String json = null;
        switch (directType) {
            case MarketEntertainment:
                json = "BaseMessageData0.json";
                break;
            case MarketSurfNetService:
                json = "BaseMessageData1.json";
                break;
            case MarketPerformancesGroup:
                json = "BaseMessageData2.json";
                break;
            case MarketManagerForPerformancesPlace:
                json = "BaseMessageData3.json";
                break;
            case MarketCommercialNetDepart:
                json = "BaseMessageData4.json";
                break;
            case MarketArtWorkOrganization:
                json = "BaseMessageData5.json";
                break;
            case MarketManagerForPerformance:
                json = "BaseMessageData6.json";
                break;
        }
        return json;
    }


    /**
     * 直报填报-专项信息
     *
     * @param directType
     * @return
     */
    private String getDirectZXJson(DirectEnumType directType) {
        // Same type-to-suffix order as the basic file names, with the special-item prefix.
        String json = null;
        switch (directType) {
            case MarketEntertainment:
                json = "SpecialItemData0.json";
                break;
            case MarketSurfNetService:
                json = "SpecialItemData1.json";
                break;
            case MarketPerformancesGroup:
                json = "SpecialItemData2.json";
                break;
            case MarketManagerForPerformancesPlace:
                json = "SpecialItemData3.json";
                break;
            case MarketCommercialNetDepart:
                json = "SpecialItemData4.json";
                break;
            case MarketArtWorkOrganization:
                json = "SpecialItemData5.json";
                break;
            case MarketManagerForPerformance:
                json = "SpecialItemData6.json";
                break;
        }
        return json;
    }


    /**
     * 直报填报-财务信息
     *
     * @param directType
     * @return
     */
    private String getDirectCWJson(DirectEnumType directType) {
        // Same type-to-suffix order as the basic file names, with the finance prefix.
        String json = null;
        switch (directType) {
            case MarketEntertainment:
                json = "FinaceReportData0.json";
                break;
            case MarketSurfNetService:
                json = "FinaceReportData1.json";
                break;
            case MarketPerformancesGroup:
                json = "FinaceReportData2.json";
                break;
            case MarketManagerForPerformancesPlace:
                json = "FinaceReportData3.json";
                break;
            case MarketCommercialNetDepart:
                json = "FinaceReportData4.json";
                break;
            case MarketArtWorkOrganization:
                json = "FinaceReportData5.json";
                break;
            case MarketManagerForPerformance:
                json = "FinaceReportData6.json";
                break;
        }
        return json;
    }


    /**
     * 根据财务填报单位获取类型名称
     *
     * @param value
     * @return
     */
    public String getMoneyUnitName(String value) {
        // Maps "2" to ten-thousand yuan and "1" to thousand yuan. Any other code, including null,
        // gives an empty label.
        if ("2".equals(value)) {
            return "万元";
        } else if ("1".equals(value)) {
            return "千元";
        }
        return "";
    }


    /**
     * 检测能进入填报的数据状态
     *
     * @param directDetailBean
     * @return
     */
    public int parseDirectState(Map<String, Object> directDetailBean) {
        // A missing map gives state 0, which isDirectCanEdit treats as editable.
        if (directDetailBean == null) {
            return 0;
        }
        //审核状态
        String shzt = String.valueOf(directDetailBean.get("shzt"));
        if (TextUtils.isEmpty(shzt)) {
            shzt = "0";
        }
        int stateInt;
        try {
            stateInt = Integer.parseInt(DirectReportManager.removeZeros(shzt));
        } catch (Exception e) {
            stateInt = 0;
        }
        return stateInt;
    }

    /**
     * 检测能进入填报的数据状态
     *
     * @param shztS
     * @return
     */
    public int parseDirectState(String shztS) {
        // Works like the map version. The text "null" does not look like a number, so removeZeros
        // returns it unchanged, parsing fails and the result is 0.
        if (TextUtils.isEmpty(shztS)) {
            return 0;
        }
        int stateInt;
        try {
            stateInt = Integer.parseInt(DirectReportManager.removeZeros(shztS));
        } catch (Exception e) {
            stateInt = 0;
        }
        return stateInt;
    }


    /**
     * Only plain decimals pass the pattern: an optional minus, digits, and an optional fractional
     * part. Text such as "1,000", "1e5", ".5" or "+3" comes back unchanged, as do null and empty
     * input. For example, "0012.3400" becomes "12.34", "5.000" becomes "5" and "-0.50" becomes
     * "-0.5".
     */
    public static String removeZeros(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }

        //判断是否为数字字符串
        if (!input.matches("-?\\d+(\\.\\d+)?")) {
            return input;
        }

        try {
            // A US-locale instance is used only to parse a string already checked to be
            // digits with a '.' separator. Any parse failure falls through to the catch and
            // returns the input.
            NumberFormat nf = DecimalFormat.getInstance(Locale.US);
            Number parsed;
            parsed = nf.parse(input);
            double value = parsed.doubleValue();
            // The pattern keeps at least one integer digit and at most fourteen fraction digits,
            // drops trailing zeros and the point when no fraction is left, and uses no grouping.
            // The US symbols keep '.' as separator on any device locale.
            DecimalFormat df = new DecimalFormat("0.##############", DecimalFormatSymbols.getInstance(Locale.US));
            return df.format(value);
        } catch (Exception e) {
            //出现异常返回原数据
            return input;
        }
    }

    /**
     * 获取日期时间选择数据
     *
     * @return
     */
    public List<DirectFilterBean> getYearFilterList() {
        List<DirectFilterBean> directFilterBeanList = new ArrayList<>();
        // Uses only the cached year and starts no request, so it gives -1 until a year has been
        // fetched or stored.
        int year = DirectReportManager.getInstance().getCurrentDirectYear();
        if (year > 0) {
            // With a known year Y the list is Y, Y-1, Y-2, Y-3, Y-4, all with code 0.
            directFilterBeanList.add(new DirectFilterBean(0, "" + year));
            directFilterBeanList.add(new DirectFilterBean(0, "" + (year - 1)));
            directFilterBeanList.add(new DirectFilterBean(0, "" + (year - 2)));
            directFilterBeanList.add(new DirectFilterBean(0, "" + (year - 3)));
            directFilterBeanList.add(new DirectFilterBean(0, "" + (year - 4)));
        } else {
            // Without a known year the list is the five calendar years before the current one, so
            // the current year itself is never offered.
            Calendar calendar = Calendar.getInstance();
            directFilterBeanList.add(new DirectFilterBean(0, String.valueOf(calendar.get(Calendar.YEAR) - 1)));
            directFilterBeanList.add(new DirectFilterBean(0, String.valueOf(calendar.get(Calendar.YEAR) - 2)));
            directFilterBeanList.add(new DirectFilterBean(0, String.valueOf(calendar.get(Calendar.YEAR) - 3)));
            directFilterBeanList.add(new DirectFilterBean(0, String.valueOf(calendar.get(Calendar.YEAR) - 4)));
            directFilterBeanList.add(new DirectFilterBean(0, String.valueOf(calendar.get(Calendar.YEAR) - 5)));
        }
        return directFilterBeanList;
    }

    /**
     * 获取【填报单位】的数据
     *
     * @return
     */
    public List<DirectFilterBean> getTypeFilterList() {
        List<DirectFilterBean> directFilterBeanList = new ArrayList<>();
        // The "no limit" entry uses -1 so it cannot collide with a real type code, and the seven
        // types follow in a fixed order.
        directFilterBeanList.add(new DirectFilterBean(-1, "不限"));
        directFilterBeanList.add(new DirectFilterBean(DirectEnumType.MarketEntertainment.getType(), DirectEnumType.MarketEntertainment.getTypeTitle()));
        directFilterBeanList.add(new DirectFilterBean(DirectEnumType.MarketSurfNetService.getType(), DirectEnumType.MarketSurfNetService.getTypeTitle()));
        directFilterBeanList.add(new DirectFilterBean(DirectEnumType.MarketPerformancesGroup.getType(), DirectEnumType.MarketPerformancesGroup.getTypeTitle()));
        directFilterBeanList.add(new DirectFilterBean(DirectEnumType.MarketManagerForPerformancesPlace.getType(), DirectEnumType.MarketManagerForPerformancesPlace.getTypeTitle()));
        directFilterBeanList.add(new DirectFilterBean(DirectEnumType.MarketCommercialNetDepart.getType(), DirectEnumType.MarketCommercialNetDepart.getTypeTitle()));
        directFilterBeanList.add(new DirectFilterBean(DirectEnumType.MarketArtWorkOrganization.getType(), DirectEnumType.MarketArtWorkOrganization.getTypeTitle()));
        directFilterBeanList.add(new DirectFilterBean(DirectEnumType.MarketManagerForPerformance.getType(), DirectEnumType.MarketManagerForPerformance.getTypeTitle()));
        return directFilterBeanList;
    }


    /**
     * 解析当前【填报单位】文件是否能填报多个
     *
     * @param basicEnumTypes
     * @return
     */
    public static List<DirectEnumType> parseDirectEnumList(String basicEnumTypes) {
        // Each type is added at most once, in the fixed order of the checks below rather than the
        // order of the input. Empty input, or the text "null", gives an empty list.
        List<DirectEnumType> directEnumTypeList = new ArrayList<>();
        if (TextUtils.isEmpty(basicEnumTypes) || "null".equals(basicEnumTypes)) {
            return directEnumTypeList;
        }
        if (basicEnumTypes.contains("" + DirectEnumType.MarketEntertainment.getType())) {
            directEnumTypeList.add(DirectEnumType.MarketEntertainment);
        }
        if (basicEnumTypes.contains("" + DirectEnumType.MarketSurfNetService.getType())) {
            directEnumTypeList.add(DirectEnumType.MarketSurfNetService);
        }
        if (basicEnumTypes.contains("" + DirectEnumType.MarketPerformancesGroup.getType())) {
            directEnumTypeList.add(DirectEnumType.MarketPerformancesGroup);
        }
        if (basicEnumTypes.contains("" + DirectEnumType.MarketManagerForPerformancesPlace.getType())) {
            directEnumTypeList.add(DirectEnumType.MarketManagerForPerformancesPlace);
        }
        if (basicEnumTypes.contains("" + DirectEnumType.MarketCommercialNetDepart.getType())) {
            directEnumTypeList.add(DirectEnumType.MarketCommercialNetDepart);
        }
        if (basicEnumTypes.contains("" + DirectEnumType.MarketArtWorkOrganization.getType())) {
            directEnumTypeList.add(DirectEnumType.MarketArtWorkOrganization);
        }
        if (basicEnumTypes.contains("" + DirectEnumType.MarketManagerForPerformance.getType())) {
            directEnumTypeList.add(DirectEnumType.MarketManagerForPerformance);
        }
        return directEnumTypeList;
    }


    /**
     * 检测能进入填报的数据状态
     *
     * @param directState
     * @return
     */
    public boolean isDirectCanEdit(int directState) {
        // Only states 0, 2 and 6 allow editing. Since parse failures and missing data map to 0, a
        // form with unreadable state stays editable.
        return directState == 0 || directState == 2 || directState == 6;
    }

    /**
     * The instance is built when this holder is first loaded by getInstance, not when the outer
     * class loads.
     */
    private static class DirectReportManagerHolder {
        public static DirectReportManager sDirectReportManager = new DirectReportManager();
    }
}
