/*
 * A stateless helper for lists of InputBaseInfo form items. It finds and removes items by key,
 * fills items from a detail map and an attachment list, and turns filled items back into a request
 * map. Both directions switch on infoType (1 and 6 plain input, 7 attachment, 9 select, 10 time
 * range, 11 multi-select). For type 9 items without a valueKey, they also switch on selectType.
 * Attachments from every type-7 item are gathered into one list under "businessMainAttachDTOList",
 * and montageFileData moves such a list from one request map into another, so maps built from
 * several item lists can be merged.
 */
package com.android.styy.input.manager;

import android.text.TextUtils;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.input.model.InputBaseInfo;
import com.android.styy.utils.StringUtils;
import com.android.styy.utils.ToolUtils;
import com.base.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InputManager {

    /**
     * The holder class is only loaded on the first call here, so the single instance is created
     * lazily, and the JVM's class initialisation makes that creation thread-safe.
     */
    public static InputManager getInstance() {
        return InputManagerHolder.sInputManager;
    }

    private static class InputManagerHolder {
        public static InputManager sInputManager = new InputManager();
    }

    /**
     * 根据keys移除数据
     *
     * @param keys key值列表
     */
    public void removeBaseInfo(List<InputBaseInfo> list, List<String> keys) {
        if (list != null && list.size() > 0 && keys != null) {
            // The loop walks backwards so that removing an item does not shift the indices still
            // to be visited.
            for (int i = list.size() - 1; i >= 0; --i) {
                InputBaseInfo data = list.get(i);
                // Items whose key is null are removed only if keys itself contains null.
                if (keys.contains(data.getKey())) {
                    list.remove(data);
                }
            }
        }
    }

    /**
     * 移除单个数据
     *
     * @param key  key值
     */
    public void removeBaseInfo(List<InputBaseInfo> list, String key) {
        // An empty or null key removes nothing.
        if (!TextUtils.isEmpty(key)) {
            List<String> keys = new ArrayList<>();
            keys.add(key);
            removeBaseInfo(list, keys);
        }
    }

    /**
     * 判断是否存在key值
     */
    public boolean isBaseInfoExist(List<InputBaseInfo> list, String key) {
        if (list != null && list.size() > 0 && !TextUtils.isEmpty(key)) {
            for (int i = list.size() - 1; i >= 0; --i) {
                InputBaseInfo data = list.get(i);
                if (key.equals(data.getKey())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取key所在坐标
     */
    public int getBaseInfoPosition(List<InputBaseInfo> list, String key) {
        if (list != null && list.size() > 0 && !TextUtils.isEmpty(key)) {
            // Returns the first match scanning forward; for example, with keys [a, b, a] and key a
            // the result is 0, and -1 means no match or empty input.
            for (int i = 0, j = list.size(); i < j; ++i) {
                InputBaseInfo data = list.get(i);
                if (key.equals(data.getKey())) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * 根据key查找对应的附件
     */
    public FileData parseFileDetailInfo(List<FileData> list, String key) {
        // Attachments are matched by attachId equal to the item's key, so an attachment item's key
        // must be the attachment id.
        if (list == null || TextUtils.isEmpty(key)) {
            return null;
        }
        for (int i = 0; i < list.size(); ++i) {
            FileData fileData = list.get(i);
            if (key.equals(fileData.getAttachId())) {
                return fileData;
            }
        }
        return null;
    }

    /**
     * 解析详情中，子item的value、valueId等值
     *
     * @param fileDetailInfoModels 当前列表内的附件
     * @param data                 详情数据
     */
    public void parseBaseDetailInfo(List<InputBaseInfo> list, List<FileData> fileDetailInfoModels,
                                    Map<String, Object> data) {
        // Only a null data map is guarded against; list must be non-null.
        if (data == null) {
            return;
        }
        for (int i = 0; i < list.size(); ++i) {
            InputBaseInfo baseInfo = list.get(i);

            // Each case writes the item fields that getInputBaseListData later reads back for the
            // same infoType.
            switch (baseInfo.getInfoType()) {
                case 1:  //普通输入框
                case 6:
                    baseInfo.setValue(StringUtils.removeZeros(ToolUtils.getStringFromMap(data, baseInfo.getKey())));
                    break;

                case 7:  //附件
                    baseInfo.setFileData(parseFileDetailInfo(fileDetailInfoModels, baseInfo.getKey()));
                    break;

                case 10:  //时间选择
                    baseInfo.setStartTime(ToolUtils.getStringFromMap(data, baseInfo.getStartTimeKey()));
                    baseInfo.setEndTime(ToolUtils.getStringFromMap(data, baseInfo.getEndTimeKey()));
                    // A missing or empty end time in the detail is read as a permanent end date,
                    // matching how getInputBaseListData writes a null end time.
                    baseInfo.setPermanentEndTime(TextUtils.isEmpty(baseInfo.getEndTime()));
                    break;

                case 9:  //选择
                    // With a valueKey, the detail already holds both the display text (under
                    // valueKey) and the id (under key), so no dictionary lookup is needed.
                    if (!TextUtils.isEmpty(baseInfo.getValueKey())) {
                        //取keyString
                        baseInfo.setValue(StringUtils.removeZeros(ToolUtils.getStringFromMap(data, baseInfo.getValueKey())));
                        baseInfo.setValueId(StringUtils.removeZeros(ToolUtils.getStringFromMap(data, baseInfo.getKey())));
                    } else {
                        // Without a valueKey, only the id is stored, and the display text is
                        // derived from it per selectType.
                        switch (baseInfo.getSelectType()) {
                            case 2:  //币种
                                baseInfo.setValueId(ToolUtils.getStringFromMap(data, baseInfo.getKey()));
                                baseInfo.setValue(DictionaryManager.getInstance().getCurrencyType(baseInfo.getValueId()));
                                break;

                            case 3:  //经济类型
                                baseInfo.setValueId(StringUtils.removeZeros(ToolUtils.getStringFromMap(data, baseInfo.getKey())));
                                baseInfo.setOtherTypeId(StringUtils.removeZeros(ToolUtils.getStringFromMap(data, baseInfo.getOtherTypeKey())));
                                baseInfo.setValue(DictionaryManager.getInstance().getEconomicType(baseInfo.getValueId(), baseInfo.getOtherTypeId()));
                                break;

                            case 6:  //法定代表人或受委托人
                                baseInfo.setValueId(StringUtils.removeZeros(ToolUtils.getStringFromMap(data, baseInfo.getKey())));
                                // Any id other than "1", including an empty one, shows the
                                // entrusted-person text.
                                baseInfo.setValue("1".equals(baseInfo.getValueId()) ? "法定代表人" : "受委托人");
                                break;

                            case 1:  //证照类型
                                baseInfo.setValueId(StringUtils.removeZeros(ToolUtils.getStringFromMap(data, baseInfo.getKey())));
                                baseInfo.setValue(DictionaryManager.getInstance().getLicenseType(baseInfo.getValueId()));
                                break;

                            // Unknown select types show the raw id as the display text.
                            default:
                                baseInfo.setValueId(ToolUtils.getStringFromMap(data, baseInfo.getKey()));
                                baseInfo.setValue(baseInfo.getValueId());
                                break;
                        }
                    }
                    break;
                case 11:  //多选
                    baseInfo.setValue(StringUtils.removeZeros(ToolUtils.getStringFromMap(data, baseInfo.getKey())));
                    //特殊情况下需要另外的选择
                    if (!TextUtils.isEmpty(baseInfo.getOtherTypeKey())) {
                        baseInfo.setOtherSelectTxt(StringUtils.removeZeros(ToolUtils.getStringFromMap(data, baseInfo.getOtherTypeKey())));
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 根据类型解析输入的列表信息
     *
     * @param isChangeInput 是否使用变更的key
     * @param skipCheck 是否跳过检查
     */
    public Map<String, Object> getInputBaseListData(List<InputBaseInfo> list, boolean isChangeInput, boolean skipCheck) {
        // Returns an empty map for null or empty input, and null as soon as a required field is
        // empty. In the null case a toast naming the field has already been shown, and the partly
        // built map is dropped. With skipCheck true, no item is validated and every value is
        // written as it stands.
        Map<String, Object> data = new HashMap<>();

        if (list == null || list.size() <= 0) {
            return data;
        }

        for (int i = 0; i < list.size(); ++i) {
            InputBaseInfo baseInfo = list.get(i);

            switch (baseInfo.getInfoType()) {
                case 1:  //普通输入框
                case 6:
                    if (!skipCheck && baseInfo.isMust() && TextUtils.isEmpty(baseInfo.getValue())) {
                        ToastUtils.showToastInCenter("请完善" + baseInfo.getTitle());
                        return null;
                    }
                    // This key choice repeats for every field. The change key is used only when
                    // isChangeInput is true and that key is non-empty. For example, with
                    // isChangeInput true and an empty changeKey, the plain key is used. A later
                    // item with the same key overwrites an earlier one.
                    data.put(isChangeInput && !TextUtils.isEmpty(baseInfo.getChangeKey()) ?
                            baseInfo.getChangeKey() : baseInfo.getKey(), baseInfo.getValue());
                    break;

                case 9:  //选择
                    if (!TextUtils.isEmpty(baseInfo.getValueKey())) {
                        //取keyString
                        if (!skipCheck && baseInfo.isMust() && TextUtils.isEmpty(baseInfo.getValue())) {
                            ToastUtils.showToastInCenter("请完善" + baseInfo.getTitle());
                            return null;
                        }
                        // Two entries are written here: the display text under the value key and
                        // the id under the main key, mirroring the type 9 branch of
                        // parseBaseDetailInfo.
                        data.put(isChangeInput && !TextUtils.isEmpty(baseInfo.getChangeValueKey()) ?
                                baseInfo.getChangeValueKey() : baseInfo.getValueKey(), baseInfo.getValue());
                        data.put(isChangeInput && !TextUtils.isEmpty(baseInfo.getChangeKey()) ?
                                baseInfo.getChangeKey() : baseInfo.getKey(), baseInfo.getValueId());
                        break;
                    }
                    // These cases differ in what they validate: case 4 checks the display value,
                    // while all the others check the id. Every case writes the id except case 4,
                    // which writes the value.
                    switch (baseInfo.getSelectType()) {
                        case 3:  //经济类型
                            // Economic type also writes the other-type id under its own key, even
                            // when that id is empty.
                            if (!skipCheck && baseInfo.isMust() && TextUtils.isEmpty(baseInfo.getValueId())) {
                                ToastUtils.showToastInCenter("请完善" + baseInfo.getTitle());
                                return null;
                            }
                            data.put(isChangeInput && !TextUtils.isEmpty(baseInfo.getChangeKey()) ?
                                    baseInfo.getChangeKey() : baseInfo.getKey(), baseInfo.getValueId());
                            data.put(isChangeInput && !TextUtils.isEmpty(baseInfo.getChangeOtherTypeKey()) ?
                                    baseInfo.getChangeOtherTypeKey() : baseInfo.getOtherTypeKey(), baseInfo.getOtherTypeId());
                            break;

                        case 4:
                            if (!skipCheck && baseInfo.isMust() && TextUtils.isEmpty(baseInfo.getValue())) {
                                ToastUtils.showToastInCenter("请完善" + baseInfo.getTitle());
                                return null;
                            }
                            data.put(isChangeInput && !TextUtils.isEmpty(baseInfo.getChangeKey()) ?
                                    baseInfo.getChangeKey() : baseInfo.getKey(), baseInfo.getValue());
                            break;

                        default:
                            if (!skipCheck && baseInfo.isMust() && TextUtils.isEmpty(baseInfo.getValueId())) {
                                ToastUtils.showToastInCenter("请完善" + baseInfo.getTitle());
                                return null;
                            }
                            data.put(isChangeInput && !TextUtils.isEmpty(baseInfo.getChangeKey()) ?
                                    baseInfo.getChangeKey() : baseInfo.getKey(), baseInfo.getValueId());
                            break;

                        case 1:
                        case 2:
                        case 6:
                            if (!skipCheck && baseInfo.isMust() && TextUtils.isEmpty(baseInfo.getValueId())) {
                                ToastUtils.showToastInCenter("请完善" + baseInfo.getTitle());
                                return null;
                            }
                            data.put(isChangeInput && !TextUtils.isEmpty(baseInfo.getChangeKey()) ?
                                    baseInfo.getChangeKey() : baseInfo.getKey(), baseInfo.getValueId());
                            break;
                    }
                    break;

                case 11:  //多选
                    // A required multi-select may have an empty value only when it supports an
                    // "other" choice and that choice is ticked. For example, needOther true,
                    // otherCheck true and an empty value passes, while needOther false and an
                    // empty value fails.
                    if (!skipCheck && baseInfo.isMust() && baseInfo.isNeedOther()
                            && !baseInfo.isOtherCheck() && TextUtils.isEmpty(baseInfo.getValue())) {
                        ToastUtils.showToastInCenter("请完善" + baseInfo.getTitle());
                        return null;
                    } else if (!skipCheck && baseInfo.isMust() && !baseInfo.isNeedOther()
                            && TextUtils.isEmpty(baseInfo.getValue())) {
                        ToastUtils.showToastInCenter("请完善" + baseInfo.getTitle());
                        return null;
                    }
                    data.put(isChangeInput && !TextUtils.isEmpty(baseInfo.getChangeKey()) ?
                            baseInfo.getChangeKey() : baseInfo.getKey(), baseInfo.getValue());

                    // The other text is written only when "other" is ticked. In change mode it
                    // goes under the change other key if there is one; otherwise it goes under
                    // otherTypeKey, and is skipped when that key is empty.
                    if (baseInfo.isNeedOther() && baseInfo.isOtherCheck()) {
                        if (isChangeInput && !TextUtils.isEmpty(baseInfo.getChangeOtherTypeKey())) {
                            //其他的_统一需要重新制定一个接收变更的key
                            data.put(baseInfo.getChangeOtherTypeKey(), baseInfo.getOtherSelectTxt());
                        } else {
                            if (!TextUtils.isEmpty(baseInfo.getOtherTypeKey())) {
                                data.put(baseInfo.getOtherTypeKey(), baseInfo.getOtherSelectTxt());
                            }
                        }
                    }

                    break;
                case 7:  //附件
                    FileData fileData = baseInfo.getFileData();
                    // A missing optional attachment adds nothing. A present one is converted to a
                    // parameter map and appended to the shared attachment list.
                    if (!skipCheck && baseInfo.isMust() && fileData == null) {
                        ToastUtils.showToastInCenter("请完善" + baseInfo.getTitle());
                        return null;
                    } else if (fileData != null) {
                        //从上传的文件数据当中获取
                        Map<String, Object> temp = fileData.toMapParams();

                        List<Map<String, Object>> files = null;
                        // The cast assumes that any value already under this key was put there as
                        // a list of maps by this method or montageFileData.
                        if (data.containsKey("businessMainAttachDTOList")) {
                            files = (List<Map<String, Object>>) data.get("businessMainAttachDTOList");
                        }
                        // The list is created on the first attachment, so the key is absent when
                        // no item carries a file.
                        if (files == null) {
                            files = new ArrayList<>();
                            data.put("businessMainAttachDTOList", files);
                        }
                        files.add(temp);
                    }
                    break;

                case 10:  //时间选择
                    if (!skipCheck) {
                        if (baseInfo.isMust() && TextUtils.isEmpty(baseInfo.getStartTime())) {
                            ToastUtils.showToastInCenter("请完善" + baseInfo.getTitle());
                            return null;
                        }
                        // The end time may be empty only when the item is marked permanent.
                        if (baseInfo.isMust() && TextUtils.isEmpty(baseInfo.getEndTime()) && !baseInfo.isPermanentEndTime()) {
                            ToastUtils.showToastInCenter("请完善" + baseInfo.getTitle());
                            return null;
                        }
                    }
                    data.put(isChangeInput && !TextUtils.isEmpty(baseInfo.getChangeStartTimeKey()) ?
                            baseInfo.getChangeStartTimeKey() : baseInfo.getStartTimeKey(), baseInfo.getStartTime());

                    String endKey = isChangeInput && !TextUtils.isEmpty(baseInfo.getChangeEndTimeKey()) ?
                            baseInfo.getChangeEndTimeKey() : baseInfo.getEndTimeKey();

                    // For a permanent range, the end key is still written, with a null value,
                    // which HashMap accepts.
                    if (baseInfo.isPermanentEndTime()) {
                        data.put(endKey, null);
                    } else {
                        data.put(endKey, baseInfo.getEndTime());
                    }

                    break;
                default:
                    break;
            }
        }
        return data;
    }

    /**
     * 拼接附件
     */
    public void montageFileData(Map<String, Object> data, Map<String, Object> montageValue) {
        // Moves the attachment list out of montageValue and appends it to the one in data, so both
        // maps can come from separate getInputBaseListData calls.
        if (data == null || montageValue == null) {
            return;
        }

        if (!montageValue.containsKey("businessMainAttachDTOList")) {
            return;
        }

        List<Map<String, Object>> montageFiles = (List<Map<String, Object>>)
                montageValue.get("businessMainAttachDTOList");

        // The key is removed before the null check, so montageValue loses it even when its list is
        // null, and the later merge of the remaining entries cannot overwrite data's list.
        montageValue.remove("businessMainAttachDTOList");

        if (montageFiles == null) {
            return;
        }

        List<Map<String, Object>> files = null;

        if (data.containsKey("businessMainAttachDTOList")) {
            files = (List<Map<String, Object>>) data.get("businessMainAttachDTOList");
        }

        // If data has no attachment list yet, one is created and put into data so the appended
        // entries are kept.
        if (files == null) {
            files = new ArrayList<>();
            data.put("businessMainAttachDTOList", files);
        }

        // The entries from montageValue go after the ones already in data.
        files.addAll(montageFiles);

    }

}
