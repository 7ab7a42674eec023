/*
 * Validates values entered into a reporting form before submission. When a rule fails it shows a
 * reminder dialog naming that rule and returns false. checkInputFormEntity checks required fields,
 * converts numeric input to a base amount by its unit type and checks the configured min and max.
 * It then passes the scaled value to checkInputRuleDate, which applies one cross-field rule chosen
 * by the field's data rule code. Related fields are looked up in the caller's list by English key,
 * and parseInputNumber scales them the same way so every comparison uses one unit. The class has
 * no instance fields, and all callers share one instance through getInstance.
 */
package com.android.styy.directreport.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.styy.dialog.DialogRemind;
import com.android.styy.directreport.bean.DirectBaseMessageBean;
import com.android.styy.directreport.bean.DirectInfoEntity;

import java.util.List;
import java.util.Map;

/**
 * 直报信息组件校验规则类
 */
public class DirectInputCheckManager {

    private static final String TAG = "DirectInputCheckManager";

    /**
     * Returns the shared instance. The holder class below is loaded by the JVM on the first call,
     * so the instance is created lazily and only once without explicit locking.
     */
    public static DirectInputCheckManager getInstance() {
        return DirectInputCheckManagerHolder.sDirectDataCheckManager;
    }

    /**
     * Initialization-on-demand holder: its static field is initialized when this nested class is
     * first touched, which happens only inside getInstance.
     */
    private static class DirectInputCheckManagerHolder {
        public static DirectInputCheckManager sDirectDataCheckManager = new DirectInputCheckManager();
    }

    /**
     * DirectInputTypeBean 输入型组件检测
     */
    public boolean checkInputFormEntity(Context context, DirectInfoEntity directInfoEntity, List<DirectInfoEntity> allInputNeedCheckData, boolean needCheck, boolean autoCompute, Map<String, Object> entityMap) {
        // Returns true when the field passes or needs no check, and false after showing a dialog
        // for the first failure. A null entity, a null form bean or needCheck false all pass at
        // once. Input types 1 to 3 are numeric and go through the empty, min/max and rule checks.
        // Any other type is only checked for emptiness. allInputNeedCheckData, autoCompute and
        // entityMap are used only by checkInputRuleDate.
        Log.e(TAG, "checkInputFormEntity method start");
        if (directInfoEntity == null) {
            return true;
        }
        if (!needCheck) {   //不需要检测直接过
            return true;
        }
        DirectBaseMessageBean.Data data = directInfoEntity.getFormBean();
        if (data == null) {
            return true;
        }

        int inputType = data.getInputType();
        Log.e(TAG, "checkInputFormEntity inputType:" + inputType);
        Log.e(TAG, "checkInputFormEntity directInfoEntity.getValue():" + directInfoEntity.getValue());
        switch (inputType) {
            case 1:
            case 2:
            case 3:

                // Both an empty string and the literal text "null" count as no input.
                if (TextUtils.isEmpty(directInfoEntity.getValue()) || "null".equals(directInfoEntity.getValue())) {  //内容为空
                    // needCheck is already true here. A field may be left empty if it is marked as
                    // allowed empty or is shown with a gray background; both cases fall to the
                    // else branch.
                    if (needCheck && !data.isCanEmpty() && !data.isBackgroundGray()) {   //需要检测 且不能为空，提示输入数据
                        showRemindDialog(context, "请输入" + data.getKeyCHName());
                        return false;
                    } else {   //数据不进行检测
                        Log.e(TAG, "checkInputFormEntity inputType is null");
                        return true;
                    }
                } else {   //内容不为空，判断是否达到规范(走最大值最小值检测)
                    // tempValue stays declared outside the try so the scaled value can reach
                    // checkInputRuleDate after the range checks.
                    double tempValue = 0;

                    double inputValue = 0;
                    try {
                        inputValue = Double.parseDouble(directInfoEntity.getValue());//输入
                        double min = data.getMin();//最小值
                        double max = data.getMax();//最大值
                        // Multiplier from the unit type: 1 by default, 1000 for "1", 10000 for
                        // "2". For example, input "3.5" with unit type "2" gives tempValue 35000.
                        // min and max are compared against this scaled value, so they are taken to
                        // be in base units.
                        double temp = Double.parseDouble(parseUnitType(data.getUnitType()) + "");
                        tempValue = inputValue * temp;

                        // A min and max that are both zero, within the 1e-6 tolerance, mean no
                        // range is configured. A nonzero max with a zero min still runs the min
                        // check, so a negative value fails.
                        if (0 == doubleCompare(min, 0) && 0 == doubleCompare(max, 0)) {  //无需最小值 最大值
                            Log.e(TAG, "checkInputFormEntity inputType didn't need min max");
                        } else {
                            if (-1 == doubleCompare(tempValue, min)) {  //小于最小值
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append(data.getKeyCHName());
                                stringBuilder.append(">=");
                                stringBuilder.append("【");
                                // The bound is divided back into the field's unit for the message.
                                // With min 50000 and unit type "2", the dialog shows 5 followed by
                                // the unit name.
                                stringBuilder.append(DirectReportManager.removeZeros(min / temp + ""));
                                stringBuilder.append("】");
                                if (!TextUtils.isEmpty(getMoneyUnitName(data.getUnitType()))) {
                                    stringBuilder.append("单位：");
                                    stringBuilder.append(getMoneyUnitName(data.getUnitType()));
                                }
                                showRemindDialog(context, stringBuilder.toString());
                                return false;
                            }
                            // The upper bound applies only when max is positive. A negative max
                            // with a nonzero min still gets the lower-bound check only.
                            if (1 == doubleCompare(max, 0)) {   //有最大值
                                if (1 == doubleCompare(tempValue, max)) {  //大于最大值
                                    StringBuilder stringBuilder = new StringBuilder();
                                    stringBuilder.append(data.getKeyCHName());
                                    stringBuilder.append("<=");
                                    stringBuilder.append("【");
                                    stringBuilder.append(DirectReportManager.removeZeros(max / temp + ""));
                                    stringBuilder.append("】");
                                    if (!TextUtils.isEmpty(getMoneyUnitName(data.getUnitType()))) {
                                        stringBuilder.append("单位：");
                                        stringBuilder.append(getMoneyUnitName(data.getUnitType()));
                                    }
                                    showRemindDialog(context, stringBuilder.toString());
                                    return false;
                                }
                            }
                            Log.e(TAG, "checkInputFormEntity inputType is right min max");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                    // Cross-field rules run only for non-empty numeric values that passed the
                    // range checks, and they receive the scaled value, not the raw text.
                    if (!checkInputRuleDate(context, tempValue, directInfoEntity.getFormBean(), allInputNeedCheckData, autoCompute, entityMap)) {
                        return false;
                    }
                    return true;
                }

            default:
                // Non-numeric types get only the empty check. Here the gray-background exemption
                // does not apply. A non-empty value falls out of the switch and passes.
                if (TextUtils.isEmpty(directInfoEntity.getValue()) || "null".equals(directInfoEntity.getValue())) {  //内容为空
                    if (needCheck && !data.isCanEmpty()) {   //需要检测 且不能为空，提示输入数据
                        showRemindDialog(context, "请输入" + data.getKeyCHName());
                        return false;
                    } else {   //数据不进行检测
                        return true;
                    }
                }
        }
        return true;
    }

    /**
     * 检测规则
     */
    private boolean checkInputRuleDate(Context context, double inputValue, DirectBaseMessageBean.Data data, List<DirectInfoEntity> directInfoEntityList, boolean autoCompute, Map<String, Object> entityMap) {
        // Applies the single cross-field rule selected by the field's data rule code. inputValue
        // is the field's own scaled value. Rules 5 and 8 compare the two related fields with each
        // other, and rules 2 and 3 check the group field's value against its children, so the
        // field's own value is not used in those four rules. Any exception inside is caught and
        // the rule passes. Codes without a case also pass.
        try {
            Log.e(TAG, "checkInputRuleDate method start");
            int dataRule = data.getDataRule();
            Log.e(TAG, "checkInputRuleDate dataRule:" + dataRule);
            Log.e(TAG, "checkInputRuleDate inputValue:" + inputValue);
            switch (dataRule) {
                // Rule 1: this field must not exceed the field whose English key equals this
                // field's group. If that field is still empty, the user is asked to fill it in
                // first.
                case 1:
                    String group = data.getGroup();
                    DirectInfoEntity minDirectInfoEntity = getCompareSingleEntity(group, directInfoEntityList);
                    //检查比较栏目是否有值
                    String minValue = minDirectInfoEntity.getValue();
                    if (TextUtils.isEmpty(minValue)) {  //没有值，需要提示输入
                        showRemindDialog(context, data.getKeyCHName() + "<=" + minDirectInfoEntity.getFormBean().getKeyCHName() + "，请输入" + minDirectInfoEntity.getFormBean().getKeyCHName());
                        return false;
                    }
                    //有值，与当前值进行比较
                    double minNumber = parseInputNumber(minDirectInfoEntity);
                    Log.e(TAG, "checkInputRuleDate inputLessValue:" + minNumber);
                    // Both sides are in base units, because inputValue was scaled by the caller
                    // and parseInputNumber scales the other field by its own unit type.
                    if (1 == doubleCompare(inputValue, minNumber)) {    //大于比较栏目的值，需要提示
                        showRemindDialog(context, data.getKeyCHName() + "<=" + minDirectInfoEntity.getFormBean().getKeyCHName());
                        return false;
                    }
                    break;

                // Rules 2 and 3: the group field is treated as the parent. If the parent is still
                // empty, the rule passes. Otherwise its scaled value is checked against the sum of
                // its children.
                case 2:
                case 3:
                    String group2 = data.getGroup();
                    DirectInfoEntity compareSingleEntity = getCompareSingleEntity(group2, directInfoEntityList);
                    String parentSBean = compareSingleEntity.getValue();
                    if (TextUtils.isEmpty(parentSBean)) {
                        return true;
                    }
                    double parentInputValue = parseInputNumber(compareSingleEntity);
                    Log.e(TAG, "checkInputRuleDate parentInputValue:" + parentInputValue);
                    if (!compareParentAndChildData(context, parentInputValue, compareSingleEntity.getFormBean(), directInfoEntityList, dataRule)) {
                        return false;
                    }
                    break;
                // Rule 4 needs a value strictly above zero. Values within 1e-6 of zero count as
                // zero and fail.
                case 4:  //直报上报数据必须为正数
                    if (1 != doubleCompare(inputValue, 0)) {
                        showRemindDialog(context, data.getKeyCHName() + "> 0");
                        return false;
                    }
                    break;
                // Rules 5 and 8 read relation keys in the form "a_b" and look up both fields by
                // English key. Rule 5 needs a >= b and rule 8 needs a <= b. A missing or empty
                // related field counts as 0.
                case 5:   //a>=b
                case 8:   //a<=b
                    //检测 关键字是否有值
                    String relationKeys8 = data.getRelationKeys();
                    if (TextUtils.isEmpty(relationKeys8)) { //若为空，默认无需检测
                        return true;
                    } else {
                        //获取判断条件数据
                        String[] keys8 = relationKeys8.split("_");
                        //关键字解析成EntityBean
                        DirectInfoEntity aSBean5 = getCompareSingleEntity(keys8[0], directInfoEntityList);
                        DirectInfoEntity bSBean5 = getCompareSingleEntity(keys8[1], directInfoEntityList);
                        //获取EntityBean 中的值，并进行比较
                        double aNumber = parseInputNumber(aSBean5);
                        Log.e(TAG, "checkInputRuleDate aNumber:" + aNumber);
                        double bNumber = parseInputNumber(bSBean5);
                        Log.e(TAG, "checkInputRuleDate bNumber:" + bNumber);
                        if (5 == dataRule) {
                            if (-1 == doubleCompare(aNumber, bNumber)) {    //不满足条件，需要提示
                                showRemindDialog(context, aSBean5.getFormBean().getKeyCHName() + ">=" + bSBean5.getFormBean().getKeyCHName());
                                return false;
                            }
                        } else if (8 == dataRule) {
                            if (1 == doubleCompare(aNumber, bNumber)) {    //不满足条件，需要提示
                                showRemindDialog(context, aSBean5.getFormBean().getKeyCHName() + "<=" + bSBean5.getFormBean().getKeyCHName());
                                return false;
                            }
                        }
                    }
                    break;
                // Rule 6: this field's scaled value must equal a - b within 1e-6. For example, a =
                // 100 and b = 30 need an input of 70.
                case 6:   //输入值 = a - b
                    //检测 关键字是否有值
                    String relationKeys6 = data.getRelationKeys();
                    if (TextUtils.isEmpty(relationKeys6)) { //若为空，默认无需检测
                        return true;
                    } else {
                        //获取判断条件数据
                        String[] keys6 = relationKeys6.split("_");
                        //关键字解析成EntityBean
                        DirectInfoEntity aSBean6 = getCompareSingleEntity(keys6[0], directInfoEntityList);
                        DirectInfoEntity bSBean6 = getCompareSingleEntity(keys6[1], directInfoEntityList);
                        //获取EntityBean 中的值，并进行比较
                        double aSubNumber = parseInputNumber(aSBean6);
                        Log.e(TAG, "checkInputRuleDate aSubNumber:" + aSubNumber);
                        double bSubNumber = parseInputNumber(bSBean6);
                        Log.e(TAG, "checkInputRuleDate bSubNumber:" + bSubNumber);
                        double subNumber = aSubNumber - bSubNumber;
                        Log.e(TAG, "checkInputRuleDate aSubNumber - bSubNumber:" + subNumber);
                        Log.e(TAG, "checkInputRuleDate inputValue:" + inputValue);
                        if (!(0 == doubleCompare(subNumber, inputValue))) {    //不满足条件，需要提示
                            showRemindDialog(context, data.getKeyCHName() + "=" + aSBean6.getFormBean().getKeyCHName() + "-" + bSBean6.getFormBean().getKeyCHName());
                            return false;
                        }
                    }
                    break;
                // Rule 7: this field's scaled value must equal a + b within 1e-6. For example, a =
                // 40 and b = 2.5 need an input of 42.5.
                case 7:   //输入值 = a + b
                    //检测 关键字是否有值
                    String relationKeys7 = data.getRelationKeys();
                    if (TextUtils.isEmpty(relationKeys7)) { //若为空，默认无需检测
                        return true;
                    } else {
                        //获取判断条件数据
                        String[] keys7 = relationKeys7.split("_");
                        //关键字解析成EntityBean
                        DirectInfoEntity aSBean7 = getCompareSingleEntity(keys7[0], directInfoEntityList);
                        DirectInfoEntity bSBean7 = getCompareSingleEntity(keys7[1], directInfoEntityList);
                        //获取EntityBean 中的值，并进行比较
                        double aAddNumber = parseInputNumber(aSBean7);
                        double bAddNumber = parseInputNumber(bSBean7);
                        Log.e(TAG, "checkInputRuleDate aAddNumber:" + aAddNumber);
                        Log.e(TAG, "checkInputRuleDate bAddNumber " + bAddNumber);

                        double addNumber = aAddNumber + bAddNumber;
                        Log.e(TAG, "checkInputRuleDate aAddNumber + bAddNumber " + addNumber);
                        Log.e(TAG, "checkInputRuleDate inputValue:" + inputValue);

                        if (!(0 == doubleCompare(addNumber, inputValue))) {    //不满足条件，需要提示
                            showRemindDialog(context, data.getKeyCHName() + "=" + aSBean7.getFormBean().getKeyCHName() + "+" + bSBean7.getFormBean().getKeyCHName());
                            return false;
                        }
                    }
                    break;

                // Rule 9: the second key's field must be at least twice the first key's. For
                // example, a = 10 needs b >= 20, so b = 19.99 fails.
                case 9:   //b >= a * 2
                    //检测 关键字是否有值
                    String relationKeys9 = data.getRelationKeys();
                    if (TextUtils.isEmpty(relationKeys9)) { //若为空，默认无需检测
                        return true;
                    } else {
                        //获取判断条件数据
                        String[] keys9 = relationKeys9.split("_");
                        //关键字解析成EntityBean
                        DirectInfoEntity aSBean9 = getCompareSingleEntity(keys9[0], directInfoEntityList);
                        DirectInfoEntity bSBean9 = getCompareSingleEntity(keys9[1], directInfoEntityList);
                        //获取EntityBean 中的值，并进行比较
                        double aSBean9Value = parseInputNumber(aSBean9);
                        double bSBean9Value = parseInputNumber(bSBean9);
                        if (-1 == doubleCompare(bSBean9Value, aSBean9Value * 2)) {    //不满足条件，需要提示
                            showRemindDialog(context, bSBean9.getFormBean().getKeyCHName() + ">=" + aSBean9.getFormBean().getKeyCHName() + "* 2");
                            return false;
                        }

                    }
                    break;
                // Rule 10: the second value is read from entityMap, not from the field list, and
                // is parsed as is without unit scaling. If that key is missing or its value is
                // empty or "null", the rule passes.
                case 10: //交易数量和对应的交易金额需满足同时=0或>0
                    String relationKeys10 = data.getRelationKeys();
                    if (TextUtils.isEmpty(relationKeys10)) { //若为空，默认无需检测
                        return true;
                    } else {
                        //获取判断条件数据
                        String[] keys10 = relationKeys10.split("_");
                        //关键字解析成EntityBean
                        DirectInfoEntity aSBean10 = getCompareSingleEntity(keys10[0], directInfoEntityList);
                        String b10S;
                        if (entityMap != null && entityMap.containsKey(keys10[1])) {
                            b10S = String.valueOf(entityMap.get(keys10[1]));
                        } else {
                            b10S = "";
                        }
                        if (TextUtils.isEmpty(b10S) || "null".equals(b10S)) {
                            Log.e(TAG, "checkInputRuleDate bSameStateEntity value is empty");
                            return true;
                        }
                        //获取EntityBean 中的值，并进行比较
                        double aSBean10Value = parseInputNumber(aSBean10);
                        double bSBean10Value = Double.parseDouble(b10S);

                        Log.e(TAG, "checkInputRuleDate aSameStateNumber:" + aSBean10Value);
                        Log.e(TAG, "checkInputRuleDate bSameStateNumber " + bSBean10Value);

                        // The rule fails when b is zero but a is not, or when b is positive but a
                        // is not positive. For example, b = 0 and a = 5 fails, and b = 3 and a = 0
                        // fails. A negative b never fails. The dialog and false result are given
                        // only when autoCompute is true; otherwise the mismatch passes.
                        if (((0 == doubleCompare(bSBean10Value, 0)) && (0 != doubleCompare(aSBean10Value, 0))) || ((1 == doubleCompare(bSBean10Value, 0)) && (1 != doubleCompare(aSBean10Value, 0)))) {
                            if (autoCompute) {    //不满足条件，需要提示
                                showRemindDialog(context, "交易数量和对应的交易金额需满足同时=0或>0");
                                return false;
                            }
                        }

                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return true;
    }

    /**
     * Returns a field's value in base units. A null entity or an empty value gives 0.0. Otherwise
     * the text is parsed and multiplied by the field's unit factor, so "2" with unit type "1"
     * gives 2000.0. Text that is not a number throws NumberFormatException to the caller.
     */
    public double parseInputNumber(DirectInfoEntity directInfoEntityList) {
        double number = 0.0;
        if (directInfoEntityList != null) {
            String value = directInfoEntityList.getValue();
            if (!TextUtils.isEmpty(value)) {
                number = Double.parseDouble(value) * parseUnitType(directInfoEntityList.getFormBean().getUnitType());
            }
        }
        return number;
    }

    /**
     * 根据关键字 从列表中获取 对应DirectInfoBean
     */
    private DirectInfoEntity getCompareSingleEntity(String minKey, List<DirectInfoEntity> directInfoEntityList) {
        // Returns the first entry whose form bean English key equals the given key. It returns
        // null when the list is null or empty, or when no entry matches. Every entry in the list
        // is expected to have a non-null form bean.
        if (directInfoEntityList == null || directInfoEntityList.size() == 0) {
            return null;
        }
        for (int i = 0; i < directInfoEntityList.size(); i++) {
            DirectInfoEntity directInfoEntity = directInfoEntityList.get(i);
            DirectBaseMessageBean.Data data = directInfoEntity.getFormBean();
            String dataKeyEnName = data.getKeyEnName();
            if (minKey.equals(dataKeyEnName)) {  //获取对应栏目
                return directInfoEntity;
            }
        }
        return null;
    }

    /**
     * 指标从属关系拼接
     */
    private boolean compareParentAndChildData(Context context, double tempValue, DirectBaseMessageBean.Data data, List<DirectInfoEntity> inputForms, int dataRule) {
        // Sums the scaled values of every entry whose group equals the parent's English key,
        // skipping the parent itself. It also joins those entries' Chinese names with "+" for the
        // dialog text. Rule 2 needs parent >= sum and rule 3 needs parent = sum, within 1e-6. For
        // example, a parent of 100 with children 40 and 50 gives a sum of 90: rule 2 passes, and
        // rule 3 fails with "Parent=A+B". With no children the sum is 0 and the joined text is
        // empty.
        Log.e(TAG, "compareParentAndChildData method start");
        double result = 0;
        //key enName
        String keyEnName = data.getKeyEnName();
        StringBuilder stringBuilder = new StringBuilder();
        //子元素 父key
        String parentKey = null;
        for (int i = 0; i < inputForms.size(); i++) {
            DirectInfoEntity directInfoEntity = inputForms.get(i);
            DirectBaseMessageBean.Data tempData = directInfoEntity.getFormBean();
            parentKey = tempData.getGroup();
            /* 父与子元素 是通过group来键，连接 */
            if (keyEnName.equals(parentKey) && !keyEnName.equals(tempData.getKeyEnName())) {
                String str = "";
                // A "+" separator is added before every name except the first.
                if (stringBuilder.length() > 0) {
                    str = "+";
                }
                stringBuilder.append(str).append(tempData.getKeyCHName());
                result += parseInputNumber(directInfoEntity);
            }
        }
        if (dataRule == 2) {   //父元素需要大于等于子元素之和
            if (-1 == doubleCompare(tempValue, result)) {    //不满足条件，需要提示
                showRemindDialog(context, data.getKeyCHName() + ">=" + stringBuilder.toString());
                return false;
            }
        } else if (dataRule == 3) {   //父元素需要等于子元素之和
            if (0 != doubleCompare(tempValue, result)) {    //不满足条件，需要提示
                showRemindDialog(context, data.getKeyCHName() + "=" + stringBuilder.toString());
                return false;
            }
        }
        return true;
    }

    /**
     * ImageInputTypeBean 图片组件检测
     */
    public boolean checkImageFormEntity(Context context, DirectInfoEntity directInfoEntity, boolean needCheck) {
        // Passes when the entity or its form bean is null. Only whether an image file is attached
        // is checked. With no file it fails only if needCheck is true and the field is not allowed
        // to be empty.
        if (directInfoEntity == null) {
            return true;
        }
        //从EntityBean 取出 formBean
        DirectBaseMessageBean.Data data = directInfoEntity.getFormBean();
        if (data == null) {
            return true;
        }

        if (directInfoEntity.getImageFile() == null) {
            if (needCheck && !data.isCanEmpty()) {
                showRemindDialog(context, "请选择" + data.getKeyCHName());
                return false;
            } else {   //数据不进行检测
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * MultiSelectTypeBean  多选 组件检测
     */
    public boolean checkMultiSelectFormEntity(Context context, DirectInfoEntity directInfoEntity, boolean needCheck) {
        // Same presence check as for images, but on the value text: an empty string or "null"
        // counts as nothing selected. Any other value passes without checking its content.
        if (directInfoEntity == null) {
            return true;
        }
        //从EntityBean 取出 formBean
        DirectBaseMessageBean.Data data = directInfoEntity.getFormBean();
        if (data == null) {
            return true;
        }

        if (TextUtils.isEmpty(directInfoEntity.getValue()) || "null".equals(directInfoEntity.getValue())) {  //内容为空
            if (needCheck && !data.isCanEmpty()) {   //需要检测 且不能为空，提示输入数据
                showRemindDialog(context, "请选择" + data.getKeyCHName());
                return false;
            } else {   //数据不进行检测
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Creates and shows a new reminder dialog each time it is called. The context must be able to
     * host a dialog.
     */
    public void showRemindDialog(Context context, String content) {
        new DialogRemind(context, "温馨提示", content).show();
    }

    /**
     * Tolerance compare: returns 0 when the two values differ by less than 1e-6, otherwise -1 or 1
     * by the sign of d1 - d2. For example, 0.1 + 0.2 against 0.3 differ by about 5.5e-17 and
     * return 0, while 1.000002 against 1 returns 1.
     */
    public static int doubleCompare(double d1, double d2) {
        double temp = d1 - d2;
        if (Math.abs(temp) < 1e-6) {
            return 0;
        } else {
            return temp < 0 ? -1 : 1;
        }
    }

    /**
     * Maps a unit type code to its multiplier. Any code other than "1" or "2", including null,
     * gives 1, meaning the value is already in base units.
     */
    private int parseUnitType(String unitType) {  //元 1  千元 1000  万元 10000
        int temp = 1;
        if ("2".equals(unitType)) {  //用万元
            temp = 10000;
        } else if ("1".equals(unitType)) { //千元
            temp = 1000;
        }
        return temp;
    }

    /**
     * Unit label for messages. It returns an empty string for any code other than "1" or "2", and
     * the callers then leave the unit part out of the dialog text.
     */
    public String getMoneyUnitName(String unitType) {  //元 1  千元 1000  万元 10000
        String string = "";
        if ("2".equals(unitType)) {  //万元
            string = "万元";
        } else if ("1".equals(unitType)) { //千元
            string = "千元";
        }
        return string;
    }
}
