/*
 * A list-row model whose item type comes from the ContinueEnum given to its only constructor. The
 * data fields are public and mutable and are assigned directly rather than through setters.
 * toString prints all thirteen instance fields on one line and leaves out the static constants.
 */
package com.android.styy.qualificationBusiness.model;

import com.android.styy.qualificationBusiness.enumBean.ContinueEnum;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ContinueBaseInfo implements Serializable,MultiItemEntity{
    public static final int INPUT = 1;
    public static final int UP_LOAD = 2;
    public static final int SELECT = 3;
    public static final int CHECKBOX = 4;
    public static final int REASON = 5;

    /**
     * itemType is public and not final, so it can be reassigned after construction and then
     * disagree with continueEnum.getType(); subclasses inherit this.
     */
    public int itemType;
    public ContinueEnum continueEnum;
    public String licenseNo;//许可证证
    public String personLiable;//法定代表人
    public String personPhone;//法定代表人联系电话
    public String reason;//原因

    /**
     * handlerType and handlerSex are ints that default to 0, which lies outside the 1 and 2 codes
     * their comments list. A 0 read back therefore means the field was never assigned.
     */
    public int handlerType;//"1.被授权人员，2.法定代表人"
    public int handlerSex;//"性别（1，男。2，女）"
    public String handlerName;//"申请人名称"
    public String handlerId;//"申请人证件号码"
    public String handlerPhone;//手机号
    public String handlerTell;//固定电话
    public String certificate;//授权书

    public ContinueBaseInfo(ContinueEnum continueEnum){
        this.continueEnum = continueEnum;
        this.itemType = continueEnum.getType();
    }

    public ContinueEnum getContinueEnum() {
        return continueEnum;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public String toString() {
        return "ContinueBaseInfo{" +
                "itemType=" + itemType +
                ", continueEnum=" + continueEnum +
                ", licenseNo='" + licenseNo + '\'' +
                ", personLiable='" + personLiable + '\'' +
                ", personPhone='" + personPhone + '\'' +
                ", reason='" + reason + '\'' +
                ", handlerType=" + handlerType +
                ", handlerSex=" + handlerSex +
                ", handlerName='" + handlerName + '\'' +
                ", handlerId='" + handlerId + '\'' +
                ", handlerPhone='" + handlerPhone + '\'' +
                ", handlerTell='" + handlerTell + '\'' +
                ", certificate='" + certificate + '\'' +
                '}';
    }
}
