/*
 * Holds one change request as a plain data object: four String flags, 34 pairs of new and old
 * values for the same properties, a nested CommonMainDTO and a list of attached file records.
 * Every member is a private field with a getter that returns it and a setter that overwrites it.
 * There is no validation, conversion or default value, so each field stays null until it is set.
 * No method reads another field, so setters may be called in any order, and nothing keeps the
 * flags, the value pairs or the nested object consistent with each other.
 */
package com.android.styy.qualificationBusiness.scriptPlace.res;

import com.android.styy.activityApplication.response.FileData;

import java.util.List;

/**
 * 变更许可-经营地址
 */
public class ChangeScriptPlace {

    /**
     * Identifier of the change, kept as an opaque String; the class neither generates nor checks
     * it, and null is allowed.
     */
    private String changeId;
    /**
     * Second identifier, stored independently of changeId; nothing here requires the two to be set
     * together or relates either one to the nested commonMainDTO.
     */
    private String businessId;
    /**
     * Nested record of type CommonMainDTO, which extends ScriptPlace and itself holds a
     * ScriptPlace field, so this object can reach two levels of place data; the reference is
     * stored and returned as is, not copied.
     */
    private CommonMainDTO commonMainDTO;
    /**
     * The four isChange flags are Strings rather than booleans, so any text, an empty string or
     * null is accepted; this class does not interpret them or tie a flag to which new or old
     * fields are filled in.
     */
    private String isChangeLegal;
    private String isChangeLicense;
    private String isChangePlace;
    private String isChangeScriptInfo;
    /**
     * From here down, each of the 34 new fields is matched by an old field with the same suffix,
     * declared in the same order below, so the two blocks line up one to one; adding a property
     * means adding both halves and their four accessors to keep that pairing.
     */
    private String newAddressBelong;
    private String newBrandName;
    private String newBusiArea;
    private String newBusiScope;
    private String newBusinessType;
    private String newChainMode;
    private String newCompCredentialsCode;
    private String newCompName;
    /**
     * Validity start and end are plain Strings with no date format enforced and no check that the
     * start comes before the end; the same holds for the incorporation dates and for the old
     * counterparts.
     */
    private String newCredentialsValidityEnd;
    private String newCredentialsValidityStart;
    private String newDistrictCode;
    private String newEconomicType;
    private String newEconomicTypeOther;
    /**
     * Floor, fund and area values are kept as text, so no numeric parsing or range check happens
     * here, and an empty string is stored unchanged.
     */
    private String newFloor;
    private String newFundBz;
    private String newIncorporationDate;
    private String newLegalCredentialsCode;
    private String newLegalCredentialsType;
    private String newLegalMobile;
    private String newLegalName;
    private String newLegalSex;
    private String newLegalTel;
    private String newOperationMode;
    private String newParentCompName;
    private String newParentCreditCode;
    /**
     * Place address and its detail are two separate fields; nothing here joins them into one
     * string or keeps them in step.
     */
    private String newPlaceAddress;
    private String newPlaceAddressDetail;
    private String newPlaceCode;
    /**
     * Latitude and longitude are Strings, so coordinates are neither parsed nor range-checked, and
     * this class never converts them to numbers.
     */
    private String newPlaceLatitude;
    private String newPlaceLongitude;
    private String newPlaceName;
    private String newRegAddress;
    private String newRegAddressDetail;
    private String newRegFund;
    /**
     * Start of the old block, the counterparts of the new fields above; nothing here compares a
     * pair, so both halves are stored exactly as given, even when they are equal or when only one
     * of them is set.
     */
    private String oldAddressBelong;
    private String oldBrandName;
    private String oldBusiArea;
    private String oldBusiScope;
    private String oldBusinessType;
    private String oldChainMode;
    private String oldCompCredentialsCode;
    private String oldCompName;
    private String oldCredentialsValidityEnd;
    private String oldCredentialsValidityStart;
    private String oldDistrictCode;
    private String oldEconomicType;
    private String oldEconomicTypeOther;
    private String oldFloor;
    private String oldFundBz;
    private String oldIncorporationDate;
    private String oldLegalCredentialsCode;
    private String oldLegalCredentialsType;
    private String oldLegalMobile;
    private String oldLegalName;
    private String oldLegalSex;
    private String oldLegalTel;
    private String oldOperationMode;
    private String oldParentCompName;
    private String oldParentCreditCode;
    private String oldPlaceAddress;
    private String oldPlaceAddressDetail;
    private String oldPlaceCode;
    private String oldPlaceLatitude;
    private String oldPlaceLongitude;
    private String oldPlaceName;
    private String oldRegAddress;
    private String oldRegAddressDetail;
    private String oldRegFund;
    /**
     * Attached file records; the field holds the caller's List reference itself, so it is null
     * until set and may be empty, and later changes the caller makes to that list are visible
     * through the getter.
     */
    private List<FileData> businessMainAttachDTOList;

    /**
     * Accessors for the two identifiers come first, then the attachment list and nested object,
     * then the flags, then the new and old pairs in field order; each getter only returns its
     * field.
     */
    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * Returns the same List object that was stored, not a copy, so a caller that adds or removes
     * entries alters this object's attachments directly.
     */
    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    /**
     * Replaces the whole list reference; passing null clears the attachments, and no element of
     * the list is inspected.
     */
    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }

    /**
     * Returns the nested object itself, so changes made through it, including changes to its own
     * nested commonMainDTO, are shared with this instance.
     */
    public CommonMainDTO getCommonMainDTO() {
        return commonMainDTO;
    }

    /**
     * Stores the reference as given; a null argument leaves the change without nested data and is
     * not rejected.
     */
    public void setCommonMainDTO(CommonMainDTO commonMainDTO) {
        this.commonMainDTO = commonMainDTO;
    }

    /**
     * Because the field is a String, JavaBean naming makes this getter and setter a property
     * called isChangeLegal; renaming either method changes the property name that bean-based tools
     * see.
     */
    public String getIsChangeLegal() {
        return isChangeLegal;
    }

    public void setIsChangeLegal(String isChangeLegal) {
        this.isChangeLegal = isChangeLegal;
    }

    public String getIsChangeLicense() {
        return isChangeLicense;
    }

    public void setIsChangeLicense(String isChangeLicense) {
        this.isChangeLicense = isChangeLicense;
    }

    /**
     * The isChangePlace flag is read and written independently of the place fields; setting it
     * does not clear or fill any newPlace or oldPlace value.
     */
    public String getIsChangePlace() {
        return isChangePlace;
    }

    public void setIsChangePlace(String isChangePlace) {
        this.isChangePlace = isChangePlace;
    }

    public String getIsChangeScriptInfo() {
        return isChangeScriptInfo;
    }

    public void setIsChangeScriptInfo(String isChangeScriptInfo) {
        this.isChangeScriptInfo = isChangeScriptInfo;
    }

    /**
     * Each new getter and setter pair below only reads or overwrites its own field, with no side
     * effect on its old counterpart or on any flag.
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

    public String getNewBusiArea() {
        return newBusiArea;
    }

    public void setNewBusiArea(String newBusiArea) {
        this.newBusiArea = newBusiArea;
    }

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

    public String getNewCredentialsValidityEnd() {
        return newCredentialsValidityEnd;
    }

    public void setNewCredentialsValidityEnd(String newCredentialsValidityEnd) {
        this.newCredentialsValidityEnd = newCredentialsValidityEnd;
    }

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

    public String getNewPlaceLatitude() {
        return newPlaceLatitude;
    }

    public void setNewPlaceLatitude(String newPlaceLatitude) {
        this.newPlaceLatitude = newPlaceLatitude;
    }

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

    /**
     * Registered address and its detail work like the place address pair: two independent Strings
     * that are never joined here.
     */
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
     * The old accessors mirror the new ones above in the same order; setting an old value never
     * changes the matching new value.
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

    /**
     * Last pair of the old block, matching getNewRegFund; like every accessor here, it returns the
     * stored String without parsing it as a number.
     */
    public String getOldRegFund() {
        return oldRegFund;
    }

    /**
     * Overwrites the stored value even with null, so calling a setter twice keeps only the second
     * value.
     */
    public void setOldRegFund(String oldRegFund) {
        this.oldRegFund = oldRegFund;
    }

}
