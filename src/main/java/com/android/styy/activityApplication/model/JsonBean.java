/*
 * An option read from a local JSON list: id and title are the code and the text the picker shows,
 * and the check flag is the only value that changes after creation.
 */
package com.android.styy.activityApplication.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * 本地字典/选项数据（assets 中的 json 列表项）：编码 id 与名称 title
 */
public class JsonBean implements Serializable, IPickerViewData {

    /**
     * 编码
     */
    private String id;
    /**
     * 名称
     */
    private String title;
    /**
     * 附加编码（如经济类型的细分类）
     */
    private String otherId;
    /**
     * 经营类型名称（业务类型列表使用）
     */
    private String marketTypeName;
    /**
     * 是否选中
     */
    private boolean isCheck;

    /**
     * Only id, title and the check flag are set here; otherId and marketTypeName have no setter,
     * so they stay null unless the bean comes from parsed JSON.
     */
    public JsonBean(String id, String title, boolean isCheck) {
        this.id = id;
        this.title = title;
        this.isCheck = isCheck;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOtherId() {
        return otherId;
    }

    public String getMarketTypeName() {
        return marketTypeName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    @Override
    public String getPickerViewText() {
        return title;
    }
}
