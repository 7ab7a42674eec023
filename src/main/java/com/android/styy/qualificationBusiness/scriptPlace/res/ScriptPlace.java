/*
 * Holds one qualification record for a script place in two roles: a row in a multi-type list, and
 * a carrier of paired old and new enterprise values with attachments. The constructor that takes a
 * ScriptPlaceEnum copies the enum's type and content into itemType and content, and getItemType
 * reports that type through MultiItemEntity. The comparison fields come as old/new pairs that are
 * stored and returned unchanged, except the four isChange flags, whose getters turn null into "0".
 * A nested ScriptPlace and a FileData list can hang off any instance, and both stay null until a
 * setter fills them.
 */
package com.android.styy.qualificationBusiness.scriptPlace.res;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.scriptPlace.enumBean.ScriptPlaceEnum;
import com.android.styy.qualificationBusiness.scriptPlace.req.ReqScriptPlace;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 描述: 接口请求返回数据实体类
 */
public class ScriptPlace extends ReqScriptPlace implements Serializable, MultiItemEntity {
    /**
     * Row type reported through getItemType; it is 0 after the no-argument constructor and
     * otherwise comes from the enum's getType or from setItemType.
     */
    private int itemType;
    /**
     * Starts as the enum's getContent value in the enum constructor, but setContent can later
     * replace it, so it may no longer match licenseEnum.
     */
    private String content;

    /**
     * Returns the field declared further down in this class; Java resolves field names regardless
     * of where they are declared.
     */
    public String getUserEnterpriseId() {
        return userEnterpriseId;
    }

    public void setUserEnterpriseId(String userEnterpriseId) {
        this.userEnterpriseId = userEnterpriseId;
    }

    /**
     * Like every plain field here, it is only stored and returned, with no check on format or
     * emptiness.
     */
    private String userEnterpriseId;

    /**
     * 主键ID
     */
    private String id;
    /**
     * 事项id
     */
    private String mainId;
    /**
     * Returns null until setChangeId is called, because neither constructor sets this field.
     */
    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    /**
     * Kept next to id and mainId as one of this record's identifiers; this class never compares or
     * combines the three.
     */
    private String changeId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    /**
     * 更新人
     */
    private String updater;
    /**
     * 更新时间
     */
    private String updatime;

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public String getUpdatime() {
        return updatime;
    }

    public void setUpdatime(String updatime) {
        this.updatime = updatime;
    }

    /**
     * MultiItemEntity contract: multi-item adapters in the BaseRecyclerViewAdapterHelper library
     * call this to choose each row's layout, so the value must be a type the adapter has
     * registered. A default-constructed instance answers 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Changes only the layout type; licenseEnum and content keep their old values, so after this
     * call the three can describe different rows.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Leaves itemType at 0 and content and licenseEnum at null, so getLicenseEnum returns null for
     * objects built this way.
     */
    public ScriptPlace() {
    }

    /**
     * The enum is stored first and then read twice. A null argument therefore throws
     * NullPointerException at the getType call, and the half-built object is never returned. For
     * example, a constant whose getType gives 3 produces itemType 3, the same value as SELECT.
     */
    public ScriptPlace(ScriptPlaceEnum licenseEnum) {
        this.licenseEnum = licenseEnum;
        this.itemType = licenseEnum.getType();
        this.content = licenseEnum.getContent();
    }

    /**
     * No setter exists and the field is private, so only the enum constructor can set it;
     * otherwise it stays null.
     */
    public ScriptPlaceEnum getLicenseEnum() {
        return licenseEnum;
    }

    /**
     * Nine distinct int codes from 1 to 9. None of them is 0, so the itemType of a
     * default-constructed instance equals none of them. This class never compares itemType against
     * these constants itself.
     */
    public static final int INPUT = 1;
    public static final int UP_LOAD = 2;
    public static final int SELECT = 3;
    public static final int CheckBox = 4;
    public static final int RadioButton = 5;
    public static final int BusinessTerm = 6;
    public static final int PersonSelect = 7;
    public static final int OperationMode = 8;
    public static final int CapitalType = 9; //投资人信息



    /**
     * Set only by the enum constructor; toString prints it through the enum's own toString.
     */
    private ScriptPlaceEnum licenseEnum;

    /**
     * Returns whatever was last stored, either from the enum at construction or from setContent.
     */
    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }



    /************比对字段start***************/
    private String isChangeLegal;//是否变更法定代表人信息 1 是 2 否
    private String isChangeLicense;//是否变更企业信息 1 是 2 否
    private String isChangePlace;//是否变更住所（经营场所）信息 1 是 2 否
    private String isChangeScriptInfo;//是否变更项目类型 0无字段，未点击确认     1是  2否
    private String newAddressBelong;   //新场所所属
    private String newBrandName;   //新品牌名称
    private String newBusiArea;   //新营业面积
    private String newBusiScope;//新经营范围 new_busi_scope
    /**
     * Has no comment of its own, like its partner oldBusinessType; both are plain strings passed
     * through unchanged.
     */
    private String newBusinessType;
    private String newChainMode;//组织形式
    private String newCompCredentialsCode;//企业证件号码
    private String newCompName; //新企业名称
    private String newCredentialsValidityEnd; //新证件有效期止
    private String newCredentialsValidityStart;// 新证件有效期起
    private String newDistrictCode;// 新经营场所是否处于街乡
    private String newEconomicType;//新经济性质
    private String newEconomicTypeOther;//新经济性质（其他）
    private String newFloor;//新所在楼层
    private String newFundBz;//投资情况

    /**
     * Turns a null field into "0", so a caller testing for the field comment's "1" or "2" gets
     * neither for an unset flag. For example, when nothing was set this returns "0"; after
     * setIsChangeLegal("1") it returns "1".
     */
    public String getIsChangeLegal() {
        return isChangeLegal==null?"0":isChangeLegal;
    }

    /**
     * Accepts null, after which the getter goes back to answering "0".
     */
    public void setIsChangeLegal(String isChangeLegal) {
        this.isChangeLegal = isChangeLegal;
    }

    /**
     * Same null-to-"0" rule as getIsChangeLegal, applied to the enterprise-information flag.
     */
    public String getIsChangeLicense() {
        return isChangeLicense==null?"0":isChangeLicense;
    }

    public void setIsChangeLicense(String isChangeLicense) {
        this.isChangeLicense = isChangeLicense;
    }

    /**
     * Same null-to-"0" rule, applied to the residence or place flag.
     */
    public String getIsChangePlace() {
        return isChangePlace==null?"0":isChangePlace;
    }

    public void setIsChangePlace(String isChangePlace) {
        this.isChangePlace = isChangePlace;
    }

    /**
     * Mapping null to "0" merges an absent field with the unconfirmed state that the field comment
     * assigns to "0", so through this getter a missing value and an explicit "0" look the same.
     */
    public String getIsChangeScriptInfo() {
        return isChangeScriptInfo==null?"0":isChangeScriptInfo;
    }
    /**
     * Stores the raw value, and toString prints that raw value, so a null flag prints as null
     * there while this getter's partner answers "0".
     */
    public void setIsChangeScriptInfo(String isChangeScriptInfo) {
        this.isChangeScriptInfo = isChangeScriptInfo;
    }

    /**
     * Unlike the isChange getters, this and every other new or old getter returns the raw field,
     * null included.
     */
    public String getNewAddressBelong() {
        return newAddressBelong;
    }

    public void setNewAddressBelong(String newAddressBelong) {
        this.newAddressBelong = newAddressBelong;
    }

    public String getNewBrandName() {
        return newBrandName;
    }

    public void setNewBrandName(String newBrandName) {
        this.newBrandName = newBrandName;
    }

    /**
     * The area is kept as text; nothing here parses it as a number or checks a unit.
     */
    public String getNewBusiArea() {
        return newBusiArea;
    }

    public void setNewBusiArea(String newBusiArea) {
        this.newBusiArea = newBusiArea;
    }

    /**
     * Returns the new business scope exactly as stored; no trimming or comparison with
     * oldBusiScope happens in this class.
     */
    public String getNewBusiScope() {
        return newBusiScope;
    }

    public void setNewBusiScope(String newBusiScope) {
        this.newBusiScope = newBusiScope;
    }

    public String getNewBusinessType() {
        return newBusinessType;
    }

    public void setNewBusinessType(String newBusinessType) {
        this.newBusinessType = newBusinessType;
    }

    public String getNewChainMode() {
        return newChainMode;
    }

    public void setNewChainMode(String newChainMode) {
        this.newChainMode = newChainMode;
    }

    public String getNewCompCredentialsCode() {
        return newCompCredentialsCode;
    }

    public void setNewCompCredentialsCode(String newCompCredentialsCode) {
        this.newCompCredentialsCode = newCompCredentialsCode;
    }

    public String getNewCompName() {
        return newCompName;
    }

    public void setNewCompName(String newCompName) {
        this.newCompName = newCompName;
    }

    /**
     * The validity end date is a plain string; this class does not check that it comes after
     * newCredentialsValidityStart.
     */
    public String getNewCredentialsValidityEnd() {
        return newCredentialsValidityEnd;
    }

    public void setNewCredentialsValidityEnd(String newCredentialsValidityEnd) {
        this.newCredentialsValidityEnd = newCredentialsValidityEnd;
    }

    /**
     * Start date as text, with no date parsing or format check here.
     */
    public String getNewCredentialsValidityStart() {
        return newCredentialsValidityStart;
    }

    public void setNewCredentialsValidityStart(String newCredentialsValidityStart) {
        this.newCredentialsValidityStart = newCredentialsValidityStart;
    }

    public String getNewDistrictCode() {
        return newDistrictCode;
    }

    public void setNewDistrictCode(String newDistrictCode) {
        this.newDistrictCode = newDistrictCode;
    }

    public String getNewEconomicType() {
        return newEconomicType;
    }

    public void setNewEconomicType(String newEconomicType) {
        this.newEconomicType = newEconomicType;
    }

    public String getNewEconomicTypeOther() {
        return newEconomicTypeOther;
    }

    public void setNewEconomicTypeOther(String newEconomicTypeOther) {
        this.newEconomicTypeOther = newEconomicTypeOther;
    }

    public String getNewFloor() {
        return newFloor;
    }

    public void setNewFloor(String newFloor) {
        this.newFloor = newFloor;
    }

    /**
     * Returns the investment text as stored; its relation to the CapitalType row code is not
     * expressed anywhere in this class.
     */
    public String getNewFundBz() {
        return newFundBz;
    }

    public void setNewFundBz(String newFundBz) {
        this.newFundBz = newFundBz;
    }

    public String getNewIncorporationDate() {
        return newIncorporationDate;
    }

    public void setNewIncorporationDate(String newIncorporationDate) {
        this.newIncorporationDate = newIncorporationDate;
    }

    public String getNewLegalCredentialsCode() {
        return newLegalCredentialsCode;
    }

    public void setNewLegalCredentialsCode(String newLegalCredentialsCode) {
        this.newLegalCredentialsCode = newLegalCredentialsCode;
    }

    public String getNewLegalCredentialsType() {
        return newLegalCredentialsType;
    }

    public void setNewLegalCredentialsType(String newLegalCredentialsType) {
        this.newLegalCredentialsType = newLegalCredentialsType;
    }

    public String getNewLegalMobile() {
        return newLegalMobile;
    }

    public void setNewLegalMobile(String newLegalMobile) {
        this.newLegalMobile = newLegalMobile;
    }

    public String getNewLegalName() {
        return newLegalName;
    }

    public void setNewLegalName(String newLegalName) {
        this.newLegalName = newLegalName;
    }

    public String getNewLegalSex() {
        return newLegalSex;
    }

    public void setNewLegalSex(String newLegalSex) {
        this.newLegalSex = newLegalSex;
    }

    public String getNewLegalTel() {
        return newLegalTel;
    }

    public void setNewLegalTel(String newLegalTel) {
        this.newLegalTel = newLegalTel;
    }

    /**
     * Plain text value; it is not tied to the OperationMode row constant by any code shown here.
     */
    public String getNewOperationMode() {
        return newOperationMode;
    }

    public void setNewOperationMode(String newOperationMode) {
        this.newOperationMode = newOperationMode;
    }

    public String getNewParentCompName() {
        return newParentCompName;
    }

    public void setNewParentCompName(String newParentCompName) {
        this.newParentCompName = newParentCompName;
    }

    public String getNewParentCreditCode() {
        return newParentCreditCode;
    }

    public void setNewParentCreditCode(String newParentCreditCode) {
        this.newParentCreditCode = newParentCreditCode;
    }

    public String getNewPlaceAddress() {
        return newPlaceAddress;
    }

    public void setNewPlaceAddress(String newPlaceAddress) {
        this.newPlaceAddress = newPlaceAddress;
    }

    public String getNewPlaceAddressDetail() {
        return newPlaceAddressDetail;
    }

    public void setNewPlaceAddressDetail(String newPlaceAddressDetail) {
        this.newPlaceAddressDetail = newPlaceAddressDetail;
    }

    public String getNewPlaceCode() {
        return newPlaceCode;
    }

    public void setNewPlaceCode(String newPlaceCode) {
        this.newPlaceCode = newPlaceCode;
    }

    /**
     * Latitude stays a string; there is no numeric conversion or range check here, so any text can
     * be stored.
     */
    public String getNewPlaceLatitude() {
        return newPlaceLatitude;
    }

    public void setNewPlaceLatitude(String newPlaceLatitude) {
        this.newPlaceLatitude = newPlaceLatitude;
    }

    /**
     * Longitude, handled the same way as latitude, with no parsing or range check.
     */
    public String getNewPlaceLongitude() {
        return newPlaceLongitude;
    }

    public void setNewPlaceLongitude(String newPlaceLongitude) {
        this.newPlaceLongitude = newPlaceLongitude;
    }

    public String getNewPlaceName() {
        return newPlaceName;
    }

    public void setNewPlaceName(String newPlaceName) {
        this.newPlaceName = newPlaceName;
    }

    public String getNewRegAddress() {
        return newRegAddress;
    }

    public void setNewRegAddress(String newRegAddress) {
        this.newRegAddress = newRegAddress;
    }

    public String getNewRegAddressDetail() {
        return newRegAddressDetail;
    }

    public void setNewRegAddressDetail(String newRegAddressDetail) {
        this.newRegAddressDetail = newRegAddressDetail;
    }

    public String getNewRegFund() {
        return newRegFund;
    }

    public void setNewRegFund(String newRegFund) {
        this.newRegFund = newRegFund;
    }

    /**
     * The old getters mirror the new ones field for field, and none applies a default for null.
     */
    public String getOldAddressBelong() {
        return oldAddressBelong;
    }

    public void setOldAddressBelong(String oldAddressBelong) {
        this.oldAddressBelong = oldAddressBelong;
    }

    public String getOldBrandName() {
        return oldBrandName;
    }

    public void setOldBrandName(String oldBrandName) {
        this.oldBrandName = oldBrandName;
    }

    public String getOldBusiArea() {
        return oldBusiArea;
    }

    public void setOldBusiArea(String oldBusiArea) {
        this.oldBusiArea = oldBusiArea;
    }

    public String getOldBusiScope() {
        return oldBusiScope;
    }

    public void setOldBusiScope(String oldBusiScope) {
        this.oldBusiScope = oldBusiScope;
    }

    public String getOldBusinessType() {
        return oldBusinessType;
    }

    public void setOldBusinessType(String oldBusinessType) {
        this.oldBusinessType = oldBusinessType;
    }

    public String getOldChainMode() {
        return oldChainMode;
    }

    public void setOldChainMode(String oldChainMode) {
        this.oldChainMode = oldChainMode;
    }

    public String getOldCompCredentialsCode() {
        return oldCompCredentialsCode;
    }

    public void setOldCompCredentialsCode(String oldCompCredentialsCode) {
        this.oldCompCredentialsCode = oldCompCredentialsCode;
    }

    public String getOldCompName() {
        return oldCompName;
    }

    public void setOldCompName(String oldCompName) {
        this.oldCompName = oldCompName;
    }

    public String getOldCredentialsValidityEnd() {
        return oldCredentialsValidityEnd;
    }

    public void setOldCredentialsValidityEnd(String oldCredentialsValidityEnd) {
        this.oldCredentialsValidityEnd = oldCredentialsValidityEnd;
    }

    public String getOldCredentialsValidityStart() {
        return oldCredentialsValidityStart;
    }

    public void setOldCredentialsValidityStart(String oldCredentialsValidityStart) {
        this.oldCredentialsValidityStart = oldCredentialsValidityStart;
    }

    public String getOldDistrictCode() {
        return oldDistrictCode;
    }

    public void setOldDistrictCode(String oldDistrictCode) {
        this.oldDistrictCode = oldDistrictCode;
    }

    public String getOldEconomicType() {
        return oldEconomicType;
    }

    public void setOldEconomicType(String oldEconomicType) {
        this.oldEconomicType = oldEconomicType;
    }

    public String getOldEconomicTypeOther() {
        return oldEconomicTypeOther;
    }

    public void setOldEconomicTypeOther(String oldEconomicTypeOther) {
        this.oldEconomicTypeOther = oldEconomicTypeOther;
    }

    public String getOldFloor() {
        return oldFloor;
    }

    public void setOldFloor(String oldFloor) {
        this.oldFloor = oldFloor;
    }

    public String getOldFundBz() {
        return oldFundBz;
    }

    public void setOldFundBz(String oldFundBz) {
        this.oldFundBz = oldFundBz;
    }

    public String getOldIncorporationDate() {
        return oldIncorporationDate;
    }

    public void setOldIncorporationDate(String oldIncorporationDate) {
        this.oldIncorporationDate = oldIncorporationDate;
    }

    public String getOldLegalCredentialsCode() {
        return oldLegalCredentialsCode;
    }

    public void setOldLegalCredentialsCode(String oldLegalCredentialsCode) {
        this.oldLegalCredentialsCode = oldLegalCredentialsCode;
    }

    public String getOldLegalCredentialsType() {
        return oldLegalCredentialsType;
    }

    public void setOldLegalCredentialsType(String oldLegalCredentialsType) {
        this.oldLegalCredentialsType = oldLegalCredentialsType;
    }

    public String getOldLegalMobile() {
        return oldLegalMobile;
    }

    public void setOldLegalMobile(String oldLegalMobile) {
        this.oldLegalMobile = oldLegalMobile;
    }

    public String getOldLegalName() {
        return oldLegalName;
    }

    public void setOldLegalName(String oldLegalName) {
        this.oldLegalName = oldLegalName;
    }

    public String getOldLegalSex() {
        return oldLegalSex;
    }

    public void setOldLegalSex(String oldLegalSex) {
        this.oldLegalSex = oldLegalSex;
    }

    public String getOldLegalTel() {
        return oldLegalTel;
    }

    public void setOldLegalTel(String oldLegalTel) {
        this.oldLegalTel = oldLegalTel;
    }

    public String getOldOperationMode() {
        return oldOperationMode;
    }

    public void setOldOperationMode(String oldOperationMode) {
        this.oldOperationMode = oldOperationMode;
    }

    public String getOldParentCompName() {
        return oldParentCompName;
    }

    public void setOldParentCompName(String oldParentCompName) {
        this.oldParentCompName = oldParentCompName;
    }

    public String getOldParentCreditCode() {
        return oldParentCreditCode;
    }

    public void setOldParentCreditCode(String oldParentCreditCode) {
        this.oldParentCreditCode = oldParentCreditCode;
    }

    public String getOldPlaceAddress() {
        return oldPlaceAddress;
    }

    public void setOldPlaceAddress(String oldPlaceAddress) {
        this.oldPlaceAddress = oldPlaceAddress;
    }

    public String getOldPlaceAddressDetail() {
        return oldPlaceAddressDetail;
    }

    public void setOldPlaceAddressDetail(String oldPlaceAddressDetail) {
        this.oldPlaceAddressDetail = oldPlaceAddressDetail;
    }

    public String getOldPlaceCode() {
        return oldPlaceCode;
    }

    public void setOldPlaceCode(String oldPlaceCode) {
        this.oldPlaceCode = oldPlaceCode;
    }

    public String getOldPlaceLatitude() {
        return oldPlaceLatitude;
    }

    public void setOldPlaceLatitude(String oldPlaceLatitude) {
        this.oldPlaceLatitude = oldPlaceLatitude;
    }

    public String getOldPlaceLongitude() {
        return oldPlaceLongitude;
    }

    public void setOldPlaceLongitude(String oldPlaceLongitude) {
        this.oldPlaceLongitude = oldPlaceLongitude;
    }

    public String getOldPlaceName() {
        return oldPlaceName;
    }

    public void setOldPlaceName(String oldPlaceName) {
        this.oldPlaceName = oldPlaceName;
    }

    public String getOldRegAddress() {
        return oldRegAddress;
    }

    public void setOldRegAddress(String oldRegAddress) {
        this.oldRegAddress = oldRegAddress;
    }

    public String getOldRegAddressDetail() {
        return oldRegAddressDetail;
    }

    public void setOldRegAddressDetail(String oldRegAddressDetail) {
        this.oldRegAddressDetail = oldRegAddressDetail;
    }

    public String getOldRegFund() {
        return oldRegFund;
    }

    public void setOldRegFund(String oldRegFund) {
        this.oldRegFund = oldRegFund;
    }

    /**
     * These declarations come after the accessors that use them. Java allows that, so moving the
     * block has no effect on behaviour.
     */
    private String newIncorporationDate;//new_incorporation_date
    private String newLegalCredentialsCode;//新证件号码
    private String newLegalCredentialsType;//new_legal_credentials_type
    /**
     * Kept separately from newLegalCredentialsType, and setting one never updates the other. This
     * field also has no old counterpart in this class, unlike every other new field.
     */
    private String newLegalCredentialsTypeStr;   //法人证件类型

    /**
     * Returns null unless setNewLegalCredentialsTypeStr was called, because no other code here
     * fills it.
     */
    public String getNewLegalCredentialsTypeStr() {
        return newLegalCredentialsTypeStr;
    }

    public void setNewLegalCredentialsTypeStr(String newLegalCredentialsTypeStr) {
        this.newLegalCredentialsTypeStr = newLegalCredentialsTypeStr;
    }

    /**
     * Every new field from here to newRegFund is paired with an old field of the same suffix
     * declared below.
     */
    private String newLegalMobile;//new_legal_mobile
    private String newLegalName;    // new_legal_name:
    private String newLegalSex;     //new_legal_sex:
    private String newLegalTel;     //new_legal_tel:
    private String newOperationMode;    //new_operation_mode:经营方式
    private String newParentCompName;   //new_parent_comp_name
    private String newParentCreditCode; //new_parent_credit_code
    private String newPlaceAddress;//new_place_address
    private String newPlaceAddressDetail;//new_place_address_detail
    private String newPlaceCode;//new_place_code
    private String newPlaceLatitude;//new_place_latitude
    private String newPlaceLongitude;//new_place_longitude
    private String newPlaceName;//new_place_name
    private String newRegAddress;//new_reg_address
    private String newRegAddressDetail;//new_reg_address_detail
    private String newRegFund;  //new_reg_fund
    private String oldAddressBelong;    //old_address_belong
    private String oldBrandName;    //old_brand_name
    private String oldBusiArea;//old_busi_area
    private String oldBusiScope;//old_busi_scope
    /**
     * The old partner of newBusinessType; it also has no field comment and no default value.
     */
    private String oldBusinessType;
    private String oldChainMode;//old_chain_mode


    /**
     * Like the other old fields, it is filled only through its setter.
     */
    private String oldCompCredentialsCode;//old_comp_credentials_code

    private String oldCompName; //old_comp_name
    private String oldCredentialsValidityEnd; //old_credentials_validity_end
    private String oldCredentialsValidityStart;// old_credentials_validity_start
    private String oldDistrictCode;// old_district_code
    private String oldEconomicType;//old_economic_type
    private String oldEconomicTypeOther;//old_economic_type_other
    private String oldFloor;//old_floor
    private String oldFundBz;//old_fund_bz
    private String oldIncorporationDate;//old_incorporation_date
    private String oldLegalCredentialsCode;//old_legal_credentials_code
    private String oldLegalCredentialsType;//old_legal_credentials_type
    private String oldLegalMobile;//old_legal_mobile
    private String oldLegalName;    // old_legal_name:
    private String oldLegalSex;     //old_legal_sex:
    private String oldLegalTel;     //old_legal_tel:
    private String oldOperationMode;    //old_operation_mode:经营方式
    private String oldParentCompName;   //old_parent_comp_name
    private String oldParentCreditCode; //old_parent_credit_code
    private String oldPlaceAddress;//old_place_address
    private String oldPlaceAddressDetail;//old_place_address_detail
    private String oldPlaceCode;//old_place_code
    private String oldPlaceLatitude;//old_place_latitude
    private String oldPlaceLongitude;//old_place_longitude
    private String oldPlaceName;//old_place_name
    private String oldRegAddress;//old_reg_address
    private String oldRegAddressDetail;//old_reg_address_detail
    private String oldRegFund;  //old_reg_fund
    /**
     * The setter stores the caller's list reference without copying it, and the getter hands that
     * same list back, so changes made through either reference are seen through both. It is null
     * until set.
     */
    private List<FileData> commonMainAttachDTOList;//附件

    public List<FileData> getCommonMainAttachDTOList() {
        return commonMainAttachDTOList;
    }
    /**
     * Passing null clears the attachment list, so callers of the getter have to handle null.
     */
    public void setCommonMainAttachDTOList(List<FileData> commonMainAttachDTOList) {
        this.commonMainAttachDTOList = commonMainAttachDTOList;
    }
    /**
     * An instance of this same class nested inside the record. Its own commonScriptPlaceDTO can
     * point further down, or even back to this object. Java serialization tolerates such cycles,
     * and toString never follows this field.
     */
    private ScriptPlace commonScriptPlaceDTO;

    public ScriptPlace getCommonScriptPlaceDTO() {
        return commonScriptPlaceDTO;
    }

    /**
     * Stores the reference as given; the nested object's fields are not copied or merged into this
     * one.
     */
    public void setCommonScriptPlaceDTO(ScriptPlace commonScriptPlaceDTO) {
        this.commonScriptPlaceDTO = commonScriptPlaceDTO;
    }

    //----------------------------------------以下字段判段使用
    private String activityName;    //申请事项名称
    /**
     * Both judgement fields are plain strings set only through their setters; this class reads
     * neither of them itself.
     */
    private String selfReviewer;    //申办人是否可自行审查

    /**
     * Returns null until setActivityName is called, because no constructor sets it.
     */
    public String getActivityName() {
        return activityName;
    }
    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
    /**
     * Returns the stored text unchanged; there is no null-to-default mapping as the isChange flags
     * have.
     */
    public String getSelfReviewer() {
        return selfReviewer;
    }
    public void setSelfReviewer(String selfReviewer) {
        this.selfReviewer = selfReviewer;
    }
    /************比对字段end***************/

    @Override
    public String toString() {
        // Prints itemType through newRegAddressDetail in declaration order and stops there. It
        // leaves out every old field, the attachments, the nested DTO, activityName and
        // selfReviewer, which keeps it from recursing through commonScriptPlaceDTO. The isChange
        // flags are printed raw, so a null flag shows as null, not "0".
        return "ScriptPlace{" +
                "itemType=" + itemType +
                ", content='" + content + '\'' +
                ", userEnterpriseId='" + userEnterpriseId + '\'' +
                ", id='" + id + '\'' +
                ", mainId='" + mainId + '\'' +
                ", changeId='" + changeId + '\'' +
                ", updater='" + updater + '\'' +
                ", updatime='" + updatime + '\'' +
                ", licenseEnum=" + licenseEnum +
                ", isChangeLegal='" + isChangeLegal + '\'' +
                ", isChangeLicense='" + isChangeLicense + '\'' +
                ", isChangePlace='" + isChangePlace + '\'' +
                ", isChangeScriptInfo='" + isChangeScriptInfo + '\'' +
                ", newAddressBelong='" + newAddressBelong + '\'' +
                ", newBrandName='" + newBrandName + '\'' +
                ", newBusiArea='" + newBusiArea + '\'' +
                ", newBusiScope='" + newBusiScope + '\'' +
                ", newBusinessType='" + newBusinessType + '\'' +
                ", newChainMode='" + newChainMode + '\'' +
                ", newCompCredentialsCode='" + newCompCredentialsCode + '\'' +
                ", newCompName='" + newCompName + '\'' +
                ", newCredentialsValidityEnd='" + newCredentialsValidityEnd + '\'' +
                ", newCredentialsValidityStart='" + newCredentialsValidityStart + '\'' +
                ", newDistrictCode='" + newDistrictCode + '\'' +
                ", newEconomicType='" + newEconomicType + '\'' +
                ", newEconomicTypeOther='" + newEconomicTypeOther + '\'' +
                ", newFloor='" + newFloor + '\'' +
                ", newFundBz='" + newFundBz + '\'' +
                ", newIncorporationDate='" + newIncorporationDate + '\'' +
                ", newLegalCredentialsCode='" + newLegalCredentialsCode + '\'' +
                ", newLegalCredentialsType='" + newLegalCredentialsType + '\'' +
                ", newLegalCredentialsTypeStr='" + newLegalCredentialsTypeStr + '\'' +
                ", newLegalMobile='" + newLegalMobile + '\'' +
                ", newLegalName='" + newLegalName + '\'' +
                ", newLegalSex='" + newLegalSex + '\'' +
                ", newLegalTel='" + newLegalTel + '\'' +
                ", newOperationMode='" + newOperationMode + '\'' +
                ", newParentCompName='" + newParentCompName + '\'' +
                ", newParentCreditCode='" + newParentCreditCode + '\'' +
                ", newPlaceAddress='" + newPlaceAddress + '\'' +
                ", newPlaceAddressDetail='" + newPlaceAddressDetail + '\'' +
                ", newPlaceCode='" + newPlaceCode + '\'' +
                ", newPlaceLatitude='" + newPlaceLatitude + '\'' +
                ", newPlaceLongitude='" + newPlaceLongitude + '\'' +
                ", newPlaceName='" + newPlaceName + '\'' +
                ", newRegAddress='" + newRegAddress + '\'' +
                ", newRegAddressDetail='" + newRegAddressDetail + '\'' +
                '}';
    }
}
