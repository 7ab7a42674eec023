/*
 * Models one titled section of a form sent to the client: a title plus an ordered list of Data
 * entries, each describing one cell with its labels, style, unit, indentation, input and check
 * settings and display flags. Both classes only store values through getters and setters and hold
 * no logic. DirectInfoEntity wraps a single Data together with the value filled in for it.
 */
package com.android.styy.directreport.bean;

import java.util.List;

/*
    客户端获取表单
 */
public class DirectBaseMessageBean {

    /**
     * title : 基本情况及编制人员状况
     * data : [{"keyCHName":"机构法人代码","keyEnName":"","cellStyleType":"1","unit":"","shouldIndent":0,"isMutableCheck":false,"inputType":1},{"keyCHName":"场所类型","keyEnName":"","cellStyleType":"0","unit":"","shouldIndent":0,"isMutableCheck":false,"inputType":1},{"keyCHName":"其中：文广旅游部门主管网吧数","keyEnName":"","cellStyleType":"0","unit":"","shouldIndent":0,"isMutableCheck":false,"inputType":1}]
     */

    private String title;
    /**
     * Stays null until setData is called or the field is filled from input, so code that walks
     * getData must handle null as well as an empty list.
     */
    private List<Data> data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Describes one cell of the section. Most fields start at Java defaults (null, 0, 0.0 or
     * false), while isCanEdit starts true, so a cell is editable unless something clears that
     * flag.
     */
    public static class Data {
        /**
         * keyCHName : 机构法人代码
         * keyEnName :
         * cellStyleType : 1
         * unit :
         * shouldIndent : 0
         * isMutableCheck : false
         * inputType : 1
         */
        private String keyCHName;
        private String keyEnName;
        private String cellStyleType;
        private String unit;
        /**
         * An int level that is 0 in the sample and also reads 0 when never set.
         */
        private int shouldIndent;
        /**
         * isMutableCheck and isMutableCheckName are independent flags. The sample data carries
         * only isMutableCheck, so isMutableCheckName keeps its false default unless it is set.
         */
        private boolean isMutableCheck;
        private boolean isMutableCheckName = false;
        /**
         * Defaults to true, unlike the other flags, and its setter is setCanEdit, which writes
         * this field.
         */
        private boolean isCanEdit = true;
        /**
         * Stored as an int, while cellStyleType is a String, although the sample sends both as
         * number-like values ("1" and 1).
         */
        private int inputType;

        private int dataRule;
        private double min;
        /**
         * dataRule, min and max read 0 and 0.0 when absent, so a min/max pair of 0.0 looks the
         * same as one that was never set.
         */
        private double max;

        private String itemKey;

        private String group;
        /**
         * A single String, not a list; any splitting into several keys is left to the caller.
         */
        private String relationKeys;

        private String tips;

        private String unitType;

        /**
         * operateTypeId and operateTypeIds are separate fields with separate accessors, and
         * setting one leaves the other unchanged.
         */
        private String operateTypeId;

        private String keyOtherProName;

        /**
         * Held as raw text; nothing in this class parses or evaluates it.
         */
        private String formula;

        private boolean canEmpty = false;

        private String operateTypeIds;

        //不能编辑的背景颜色灰色   默认为false
        private boolean isBackgroundGray = false;

        //操作信息提示框
        private String operateInputHint;


        public String getKeyCHName() {
            return keyCHName;
        }

        public void setKeyCHName(String keyCHName) {
            this.keyCHName = keyCHName;
        }

        public String getKeyEnName() {
            return keyEnName;
        }

        public void setKeyEnName(String keyEnName) {
            this.keyEnName = keyEnName;
        }

        public String getItemKey() {
            return itemKey;
        }

        public void setItemKey(String itemKey) {
            this.itemKey = itemKey;
        }

        public String getCellStyleType() {
            return cellStyleType;
        }

        public void setCellStyleType(String cellStyleType) {
            this.cellStyleType = cellStyleType;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getShouldIndent() {
            return shouldIndent;
        }

        public void setShouldIndent(int shouldIndent) {
            this.shouldIndent = shouldIndent;
        }

        /**
         * For fields already prefixed with is, the getter keeps a single is (isMutableCheck) and
         * the setter drops it (setMutableCheck). The same pattern holds for isCanEdit and
         * isBackgroundGray.
         */
        public boolean isMutableCheck() {
            return isMutableCheck;
        }

        public void setMutableCheck(boolean mutableCheck) {
            isMutableCheck = mutableCheck;
        }

        public boolean isCanEdit() {
            return isCanEdit;
        }

        public void setCanEdit(boolean canEdit) {
            isCanEdit = canEdit;
        }

        public boolean isMutableCheckName() {
            return isMutableCheckName;
        }

        public void setMutableCheckName(boolean mutableCheckName) {
            isMutableCheckName = mutableCheckName;
        }

        public int getInputType() {
            return inputType;
        }

        public void setInputType(int inputType) {
            this.inputType = inputType;
        }

        public int getDataRule() {
            return dataRule;
        }

        public void setDataRule(int dataRule) {
            this.dataRule = dataRule;
        }

        public double getMin() {
            return min;
        }

        public void setMin(double min) {
            this.min = min;
        }

        public double getMax() {
            return max;
        }

        public void setMax(double max) {
            this.max = max;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public String getRelationKeys() {
            return relationKeys;
        }

        public void setRelationKeys(String relationKeys) {
            this.relationKeys = relationKeys;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getUnitType() {
            return unitType;
        }

        public void setUnitType(String unitType) {
            this.unitType = unitType;
        }

        public String getOperateTypeId() {
            return operateTypeId;
        }

        public void setOperateTypeId(String operateTypeId) {
            this.operateTypeId = operateTypeId;
        }

        public String getKeyOtherProName() {
            return keyOtherProName;
        }

        public void setKeyOtherProName(String keyOtherProName) {
            this.keyOtherProName = keyOtherProName;
        }

        public String getFormula() {
            return formula;
        }

        public void setFormula(String formula) {
            this.formula = formula;
        }

        public boolean isCanEmpty() {
            return canEmpty;
        }

        public void setCanEmpty(boolean canEmpty) {
            this.canEmpty = canEmpty;
        }

        public String getOperateTypeIds() {
            return operateTypeIds;
        }

        public void setOperateTypeIds(String operateTypeIds) {
            this.operateTypeIds = operateTypeIds;
        }

        public boolean isBackgroundGray() {
            return isBackgroundGray;
        }

        public void setBackgroundGray(boolean backgroundGray) {
            isBackgroundGray = backgroundGray;
        }

        public String getOperateInputHint() {
            return operateInputHint;
        }

        public void setOperateInputHint(String operateInputHint) {
            this.operateInputHint = operateInputHint;
        }
    }
}
