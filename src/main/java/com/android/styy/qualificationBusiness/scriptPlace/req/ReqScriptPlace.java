/*
 * Carries the form data for a business place record as a mutable, serializable bean: one private
 * field per form entry, each with a plain getter and setter, plus a toString that prints the
 * fields for logging. No method validates, converts or derives anything, so values leave exactly
 * as they were set. Most entries are held as strings, including numbers, dates and codes. The
 * place coordinates are doubles and the long-term validity flag is a boolean. No serialVersionUID
 * is declared, so Java computes one from the class structure, and adding, removing or retyping a
 * field changes it.
 */
package com.android.styy.qualificationBusiness.scriptPlace.req;

import com.android.styy.activityApplication.response.FileData;

import java.io.Serializable;
import java.util.List;

/*
 * @desc:   二级经营场所信息填报变更
 */
public class ReqScriptPlace implements Serializable {

    /**
     * addressBelong : 0301110001 江阴市
     * brandName : 欢乐、猴王、热血传奇、空刻
     * busiArea : 66
     * busiScope : 餐饮服务
     * businessId : 29d3ffa59f8844098cf533143e5b5c0c
     * businessType : BAR
     * capitalType : 1
     * chainMode : 1
     * compCredentialsCode : 1
     * compName : 1
     * credentialsValidityEnd : 2019-09-09
     * credentialsValidityStart : 2019-09-09
     * districtCode : 130122
     * economicType : 0
     * economicTypeOther : 0
     * floor : 1
     * fundBz : 1
     * incorporationDate : 2019-09-06
     * isLegal : 1
     * legalCredentialsCode : 1
     * legalCredentialsType : 1
     * operationMode : 1
     * organizeType : 0
     * parentCompName : 1
     * parentCreditCode : 123456789101112131
     * placeAddress : 江阴苏州
     * placeCode : 1
     * placeLatitude : 33.222
     * placeLongitude : 66.88
     * placeName : 1
     * regAddress : 苏州
     * regFund : 1000
     * regLatitude : 1.13741080,
     * regLongitude : 104.06551200,
     * businessMainAttachDTOList : [{"attachFiles":"c71b46d96991464a9f1c0b83b20f23f5","certificateNum":"111","certificateType":"1","fileType":"51000003","remark":"水电费水电费","validEnd":"2019-08-31","validStart":"2019-09-10","workScope":"水电费"}]
     */

    private String addressBelong; //所属辖区
    private String brandName; //品牌名称
    /**
     * Area is kept as text, so a value such as 120 arrives as the string "120". Any arithmetic
     * needs parsing by the caller, and empty or non-numeric text is not rejected here.
     */
    private String busiArea; //面积
    private String busiScope; //经营范围
    private String businessId; //业务id
    private String businessType; //业务类型
    private String capitalType; //资本类型
    private String chainMode; //合并方式
    private String compCredentialsCode; //公司注册证照编号
    private String compName; //注册企业名称
    /**
     * Both validity dates are plain strings with no parsing, so nothing here checks their format
     * or that the end does not fall before the start.
     */
    private String credentialsValidityEnd; //证照有效期结束时间
    private String credentialsValidityStart; //证照有效期开始时间
    /**
     * Holding codes as text keeps leading zeros that a numeric type would drop; for example,
     * "012345" parsed to an int would become 12345.
     */
    private String districtCode; //所属辖区编码
    private String economicType; //经济性质
    private String economicTypeOther; //经济性质其他
    private String floor; //楼层
    private String fundBz; //注册资本币种
    private String incorporationDate; //注册日期
    private String isLegal; //法定代表人
    private String legalCredentialsCode; //法人证照号码
    private String legalCredentialsType; //法人证照类型
    /**
     * Set through its own setter, apart from legalCredentialsType. Nothing in this class keeps the
     * two in step, so changing one leaves the other as it was.
     */
    private String legalCredentialsTypeStr; //法人证照类型
    /**
     * As a primitive boolean it reads false until set and can never be null. It is independent of
     * the two validity dates, which this class neither clears nor checks when the flag is true.
     */
    private boolean neverExpires; //长期有效
    /**
     * The phone number is kept as text, so leading zeros and a plus sign survive; its format is
     * not checked.
     */
    private String legalMobile; //法人联系电话
    private String legalName; //法人姓名
    private String operationMode; //经营模式
    private String organizeType; //组织形式
    private String parentCompName; //上级企业名称
    private String parentCreditCode; //上级企业统一社会信息代码
    private String placeAddress; //经营场所地址
    private String placeAddressDetail; //经营场所详细地址
    private String placeCode; //经营场所编号
    /**
     * As a primitive double, an unset coordinate reads 0.0 rather than null and cannot be told
     * apart from a real 0.0. The registered coordinates below are strings instead and stay null
     * when unset.
     */
    private double placeLatitude; //经营场所纬度
    private double placeLongitude; //经营场所经度
    private String placeName; //经营场所名称
    private String regAddress; //注册地址
    private String regAddressDetail; //注册详细地址
    /**
     * The amount is held as text, and its currency is a separate field; nothing here ties the two
     * together or checks that the amount is numeric.
     */
    private String regFund; //注册资本金额
    /**
     * Unlike the place coordinates, these are strings that keep whatever text they were given and
     * need parsing before any numeric use.
     */
    private String regLatitude; //注册纬度
    private String regLongitude; //注册经度
    /**
     * Serializing this object also serializes this list and each FileData in it, so those elements
     * must be serializable or writeObject throws NotSerializableException.
     */
    private List<FileData> businessMainAttachDTOList;
    /**
     * Both counts are strings, so comparing the required and the newly chosen count needs parsing
     * first: as strings "10" sorts before "9", since '1' is less than '9'.
     */
    private String scriptCount; //要求二级经营场所个数
    private String scriptCountNew;// 填报选择 变更后二级经营场所个数

    public String getAddressBelong() {
        return addressBelong;
    }

    public void setAddressBelong(String addressBelong) {
        this.addressBelong = addressBelong;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBusiArea() {
        return busiArea;
    }

    public void setBusiArea(String busiArea) {
        this.busiArea = busiArea;
    }

    public String getBusiScope() {
        return busiScope;
    }

    public void setBusiScope(String busiScope) {
        this.busiScope = busiScope;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCapitalType() {
        return capitalType;
    }

    public void setCapitalType(String capitalType) {
        this.capitalType = capitalType;
    }

    public String getChainMode() {
        return chainMode;
    }

    public void setChainMode(String chainMode) {
        this.chainMode = chainMode;
    }

    public String getCompCredentialsCode() {
        return compCredentialsCode;
    }

    public void setCompCredentialsCode(String compCredentialsCode) {
        this.compCredentialsCode = compCredentialsCode;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCredentialsValidityEnd() {
        return credentialsValidityEnd;
    }

    public void setCredentialsValidityEnd(String credentialsValidityEnd) {
        this.credentialsValidityEnd = credentialsValidityEnd;
    }

    public String getCredentialsValidityStart() {
        return credentialsValidityStart;
    }

    public void setCredentialsValidityStart(String credentialsValidityStart) {
        this.credentialsValidityStart = credentialsValidityStart;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getEconomicType() {
        return economicType;
    }

    public void setEconomicType(String economicType) {
        this.economicType = economicType;
    }

    public String getEconomicTypeOther() {
        return economicTypeOther;
    }

    public void setEconomicTypeOther(String economicTypeOther) {
        this.economicTypeOther = economicTypeOther;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFundBz() {
        return fundBz;
    }

    public void setFundBz(String fundBz) {
        this.fundBz = fundBz;
    }

    public String getIncorporationDate() {
        return incorporationDate;
    }

    public void setIncorporationDate(String incorporationDate) {
        this.incorporationDate = incorporationDate;
    }

    /**
     * Although it returns a String rather than a boolean, bean naming rules still read this pair
     * as a property called isLegal.
     */
    public String getIsLegal() {
        return isLegal;
    }

    public void setIsLegal(String isLegal) {
        this.isLegal = isLegal;
    }

    public String getLegalCredentialsCode() {
        return legalCredentialsCode;
    }

    public void setLegalCredentialsCode(String legalCredentialsCode) {
        this.legalCredentialsCode = legalCredentialsCode;
    }

    public String getLegalCredentialsType() {
        return legalCredentialsType;
    }

    public void setLegalCredentialsType(String legalCredentialsType) {
        this.legalCredentialsType = legalCredentialsType;
    }

    public String getLegalMobile() {
        return legalMobile;
    }

    public void setLegalMobile(String legalMobile) {
        this.legalMobile = legalMobile;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getOperationMode() {
        return operationMode;
    }

    public void setOperationMode(String operationMode) {
        this.operationMode = operationMode;
    }

    public String getOrganizeType() {
        return organizeType;
    }

    public void setOrganizeType(String organizeType) {
        this.organizeType = organizeType;
    }

    public String getParentCompName() {
        return parentCompName;
    }

    public void setParentCompName(String parentCompName) {
        this.parentCompName = parentCompName;
    }

    public String getParentCreditCode() {
        return parentCreditCode;
    }

    public void setParentCreditCode(String parentCreditCode) {
        this.parentCreditCode = parentCreditCode;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public String getPlaceAddressDetail() {
        return placeAddressDetail;
    }

    public void setPlaceAddressDetail(String placeAddressDetail) {
        this.placeAddressDetail = placeAddressDetail;
    }

    public String getPlaceCode() {
        return placeCode;
    }

    public void setPlaceCode(String placeCode) {
        this.placeCode = placeCode;
    }

    public double getPlaceLatitude() {
        return placeLatitude;
    }

    /**
     * Accepts any double, including NaN or values outside the valid latitude range; no bound is
     * checked.
     */
    public void setPlaceLatitude(double placeLatitude) {
        this.placeLatitude = placeLatitude;
    }

    public double getPlaceLongitude() {
        return placeLongitude;
    }

    public void setPlaceLongitude(double placeLongitude) {
        this.placeLongitude = placeLongitude;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getRegAddress() {
        return regAddress;
    }

    public void setRegAddress(String regAddress) {
        this.regAddress = regAddress;
    }

    public String getRegAddressDetail() {
        return regAddressDetail;
    }

    public void setRegAddressDetail(String regAddressDetail) {
        this.regAddressDetail = regAddressDetail;
    }

    public String getRegFund() {
        return regFund;
    }

    public void setRegFund(String regFund) {
        this.regFund = regFund;
    }

    public String getRegLatitude() {
        return regLatitude;
    }

    public void setRegLatitude(String regLatitude) {
        this.regLatitude = regLatitude;
    }

    public String getRegLongitude() {
        return regLongitude;
    }

    public void setRegLongitude(String regLongitude) {
        this.regLongitude = regLongitude;
    }

    /**
     * Returns the stored list itself, so a caller who changes it also changes this object and what
     * toString prints.
     */
    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    /**
     * Keeps the caller's list reference without copying it. Null is accepted and then prints as
     * null in toString.
     */
    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }

    public String getLegalCredentialsTypeStr() {
        return legalCredentialsTypeStr;
    }

    public void setLegalCredentialsTypeStr(String legalCredentialsTypeStr) {
        this.legalCredentialsTypeStr = legalCredentialsTypeStr;
    }

    /**
     * Uses the is prefix for the primitive boolean, so bean-style tools see the property as
     * neverExpires.
     */
    public boolean isNeverExpires() {
        return neverExpires;
    }

    public void setNeverExpires(boolean neverExpires) {
        this.neverExpires = neverExpires;
    }

    public String getScriptCount() {
        return scriptCount;
    }

    /**
     * Nothing here compares this value with scriptCountNew; they are set and read independently.
     */
    public void setScriptCount(String scriptCount) {
        this.scriptCount = scriptCount;
    }

    public String getScriptCountNew() {
        return scriptCountNew;
    }

    public void setScriptCountNew(String scriptCountNew) {
        this.scriptCountNew = scriptCountNew;
    }

    /**
     * Builds a one-line dump for logging. Unset strings print as the word null inside quotes, for
     * example addressBelong='null'. An unset coordinate shows as placeLatitude='0.0'. The
     * attachment list prints through the list's own toString with no quotes. The fields
     * neverExpires, scriptCount and scriptCountNew are not part of the string, so any field added
     * later appears only if it is appended here by hand.
     */
    @Override
    public String toString() {
        // Each double is turned into text by Double.toString inside the quotes, so 33.5 becomes
        // "33.5", while a magnitude below 0.001, such as 0.0001, appears in exponent form as
        // "1.0E-4".
        return "ReqScriptPlace{" +
                "addressBelong='" + addressBelong + '\'' +
                ", brandName='" + brandName + '\'' +
                ", busiArea='" + busiArea + '\'' +
                ", busiScope='" + busiScope + '\'' +
                ", businessId='" + businessId + '\'' +
                ", businessType='" + businessType + '\'' +
                ", capitalType='" + capitalType + '\'' +
                ", chainMode='" + chainMode + '\'' +
                ", compCredentialsCode='" + compCredentialsCode + '\'' +
                ", compName='" + compName + '\'' +
                ", credentialsValidityEnd='" + credentialsValidityEnd + '\'' +
                ", credentialsValidityStart='" + credentialsValidityStart + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", economicType='" + economicType + '\'' +
                ", economicTypeOther='" + economicTypeOther + '\'' +
                ", floor='" + floor + '\'' +
                ", fundBz='" + fundBz + '\'' +
                ", incorporationDate='" + incorporationDate + '\'' +
                ", isLegal='" + isLegal + '\'' +
                ", legalCredentialsCode='" + legalCredentialsCode + '\'' +
                ", legalCredentialsType='" + legalCredentialsType + '\'' +
                ", legalCredentialsTypeStr='" + legalCredentialsTypeStr + '\'' +
                ", legalMobile='" + legalMobile + '\'' +
                ", legalName='" + legalName + '\'' +
                ", operationMode='" + operationMode + '\'' +
                ", organizeType='" + organizeType + '\'' +
                ", parentCompName='" + parentCompName + '\'' +
                ", parentCreditCode='" + parentCreditCode + '\'' +
                ", placeAddress='" + placeAddress + '\'' +
                ", placeAddressDetail='" + placeAddressDetail + '\'' +
                ", placeCode='" + placeCode + '\'' +
                ", placeLatitude='" + placeLatitude + '\'' +
                ", placeLongitude='" + placeLongitude + '\'' +
                ", placeName='" + placeName + '\'' +
                ", regAddress='" + regAddress + '\'' +
                ", regAddressDetail='" + regAddressDetail + '\'' +
                ", regFund='" + regFund + '\'' +
                ", regLatitude='" + regLatitude + '\'' +
                ", regLongitude='" + regLongitude + '\'' +
                ", businessMainAttachDTOList=" + businessMainAttachDTOList +
                '}';
    }
}
