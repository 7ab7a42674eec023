/*
 * Carries a before-and-after snapshot of a company's details as one serializable value, split into
 * basic, registration and place sections. Most attributes are held twice, as an old and a new
 * String. The class never compares the two sides or checks them against each other. Seven int
 * flags record which change categories apply. The isChange method combines those flags into one
 * answer, so callers can ask a single question instead of reading each flag.
 */
package com.android.styy.qualificationBusiness.response;

import java.io.Serializable;

/**
 * A plain mutable bean with no constructor other than the implicit no-argument one, so every
 * String field starts as null and every int flag starts as 0 until a setter is called. No method
 * validates, trims or normalises input. Any value, including null or an empty string, is stored
 * exactly as given. Implementing Serializable means Java serialization writes all of these
 * non-transient fields, so renaming or retyping a field changes the serialized form.
 */
public class BusinessPerformanceChangeDTO implements Serializable {
    /**
     * Both identifiers are free-form Strings. Nothing here requires them to be set, to differ, or
     * to refer to each other.
     */
    private String id;
    private String changeId;

    //-----------------基本信息-------------------
    private String isChangeBasic;

    /**
     * One of the seven int flags that isChange reads. Only the exact value 1 makes it count. The
     * default 0, or any other number such as 2 or -1, is treated as no change. This field is
     * spelled with an "s". The registration section declares a separate field spelled with a "c",
     * and setting one never touches the other.
     */
    private int isChangeLicense;

    /**
     * Each attribute from here on appears as an old and a new field. The pair is not tied to any
     * flag. Setting newCompName to the same text as oldCompName, or leaving either null, is
     * accepted and does not affect isChange.
     */
    private String oldCompName;
    private String newCompName;

    private String oldLegalName;
    private String newLegalName;

    /**
     * The sex and gender values are free Strings. No code here limits them to a fixed set of
     * codes.
     */
    private String oldLegalSex;
    private String newLegalSex;

    /**
     * The credential type and code are stored independently, so a new type can be paired with an
     * old code if a caller sets only one of them.
     */
    private String oldLegalCredentialsType;
    private String newLegalCredentialsType;

    private String oldLegalCredentialsCode;
    private String newLegalCredentialsCode;

    private String oldLegalTel;
    private String newLegalTel;

    private String oldLegalMobile;
    private String newLegalMobile;

    private String oldChargeName;
    private String newChargeName;

    private String oldChargeGender;
    private String newChargeGender;

    private String oldChargeCredentialsType;
    private String newChargeCredentialsType;

    private String oldChargeCredentialsCode;
    private String newChargeCredentialsCode;

    private String oldChargeTel;
    private String newChargeTel;

    private String oldChargeMobile;
    private String newChargeMobile;

    private String oldCompEmail;
    private String newCompEmail;

    /**
     * The district code and the textual address are separate fields. Updating one does not update
     * or clear the other, so callers that change the location must set both.
     */
    private String oldDistrictCode;
    private String newDistrictCode;

    private String oldRegAddress;
    private String newRegAddress;

    private String oldRegAddressDetail;
    private String newRegAddressDetail;

    /**
     * Coordinates are kept as text and never parsed. A value such as "116.40" stays a String, and
     * malformed text is stored without error.
     */
    private String oldRegLongitude;
    private String newRegLongitude;

    private String oldRegLatitude;
    private String newRegLatitude;

    //----------------注册信息----------------
    private int isChangeLicence;

    /**
     * Start of the registration section. The int flag declared just above this line is the
     * "c"-spelled flag, which isChange checks alongside the "s"-spelled one.
     */
    private String oldCompCredentialsCode;
    private String newCompCredentialsCode;

    private String oldCompSocialCode;
    private String newCompSocialCode;

    private String oldFundBz;
    private String newFundBz;

    private String oldRegFund;
    private String newRegFund;

    /**
     * Dates are plain Strings with no format imposed here. Whatever text the caller supplies is
     * what a reader gets back.
     */
    private String oldIncorporationDate;
    private String newIncorporationDate;

    /**
     * The validity start and end are independent fields. Nothing checks that the start precedes
     * the end, or that both are present together.
     */
    private String oldCredentialsValidityStart;
    private String newCredentialsValidityStart;

    private String oldCredentialsValidityEnd;
    private String newCredentialsValidityEnd;

    private String oldEconomicType;
    private String newEconomicType;

    /**
     * Each "Other" field sits beside its main value. For example, newEconomicTypeOther is kept
     * separately from newEconomicType, and setting one leaves the other unchanged.
     */
    private String oldEconomicTypeOther;
    private String newEconomicTypeOther;

    private String oldBusiScope;
    private String newBusiScope;

    private String oldBusiScopeOther;
    private String newBusiScopeOther;

    //----------------演出场所信息-------------------
    private String oldPlaceName;
    /**
     * Start of the place section. The old place name is declared on the line above, with its new
     * counterpart here.
     */
    private String newPlaceName;

    private String oldBusiAddressCode;
    private String newBusiAddressCode;

    private String oldBusiAddress;
    private String newBusiAddress;

    private String oldBusiAddressDetail;
    private String newBusiAddressDetail;

    private String oldBusiLongitude;
    private String newBusiLongitude;

    private String oldBusiLatitude;
    private String newBusiLatitude;

    /**
     * This licence scope pair is distinct from the scope pair in the registration section. The two
     * are read and written through separate accessors and never copied into each other.
     */
    private String oldLicenceBusiScope;
    private String newLicenceBusiScope;

    private String oldLicenceBusiScopeOther;
    private String newLicenceBusiScopeOther;

    /**
     * These five int flags, together with the two licence flags, are the full set that isChange
     * inspects. Each starts at 0, meaning no change, until a setter stores 1.
     */
    private int isChangePerformer;

    private int isChangeAgent;

    private int isChangeHolder;

    private int isChangeManager;

    private int isChangeTheater;

    /**
     * Unlike most attributes, this value and the rehearsal address below have only a new field. No
     * prior value is carried for them.
     */
    private String newBusiArea;

    private String newBusiRehearsalAddress;

    /**
     * The getters and setters below return and assign the fields directly. Since String is
     * immutable, sharing the reference is enough and no copy is made.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    /**
     * Reads the "s"-spelled flag. The "c"-spelled flag has its own accessor pair further down, and
     * callers must use the right one because the two are separate fields.
     */
    public int getIsChangeLicense() {
        return isChangeLicense;
    }

    public void setIsChangeLicense(int isChangeLicense) {
        this.isChangeLicense = isChangeLicense;
    }

    /**
     * The registration accessors appear before the basic-section ones even though the fields are
     * declared in the opposite order. Accessor position carries no meaning here.
     */
    public String getOldCompCredentialsCode() {
        return oldCompCredentialsCode;
    }

    public void setOldCompCredentialsCode(String oldCompCredentialsCode) {
        this.oldCompCredentialsCode = oldCompCredentialsCode;
    }

    public String getOldCompSocialCode() {
        return oldCompSocialCode;
    }

    public void setOldCompSocialCode(String oldCompSocialCode) {
        this.oldCompSocialCode = oldCompSocialCode;
    }

    public String getOldFundBz() {
        return oldFundBz;
    }

    public void setOldFundBz(String oldFundBz) {
        this.oldFundBz = oldFundBz;
    }

    public String getOldRegFund() {
        return oldRegFund;
    }

    public void setOldRegFund(String oldRegFund) {
        this.oldRegFund = oldRegFund;
    }

    public String getOldIncorporationDate() {
        return oldIncorporationDate;
    }

    public void setOldIncorporationDate(String oldIncorporationDate) {
        this.oldIncorporationDate = oldIncorporationDate;
    }

    public String getOldCredentialsValidityStart() {
        return oldCredentialsValidityStart;
    }

    public void setOldCredentialsValidityStart(String oldCredentialsValidityStart) {
        this.oldCredentialsValidityStart = oldCredentialsValidityStart;
    }

    public String getOldCredentialsValidityEnd() {
        return oldCredentialsValidityEnd;
    }

    public void setOldCredentialsValidityEnd(String oldCredentialsValidityEnd) {
        this.oldCredentialsValidityEnd = oldCredentialsValidityEnd;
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

    public String getOldBusiScope() {
        return oldBusiScope;
    }

    public void setOldBusiScope(String oldBusiScope) {
        this.oldBusiScope = oldBusiScope;
    }

    public String getOldBusiScopeOther() {
        return oldBusiScopeOther;
    }

    public void setOldBusiScopeOther(String oldBusiScopeOther) {
        this.oldBusiScopeOther = oldBusiScopeOther;
    }

    public String getNewCompCredentialsCode() {
        return newCompCredentialsCode;
    }

    public void setNewCompCredentialsCode(String newCompCredentialsCode) {
        this.newCompCredentialsCode = newCompCredentialsCode;
    }

    public String getNewCompSocialCode() {
        return newCompSocialCode;
    }

    public void setNewCompSocialCode(String newCompSocialCode) {
        this.newCompSocialCode = newCompSocialCode;
    }

    public String getNewFundBz() {
        return newFundBz;
    }

    public void setNewFundBz(String newFundBz) {
        this.newFundBz = newFundBz;
    }

    public String getNewRegFund() {
        return newRegFund;
    }

    public void setNewRegFund(String newRegFund) {
        this.newRegFund = newRegFund;
    }

    public String getNewIncorporationDate() {
        return newIncorporationDate;
    }

    public void setNewIncorporationDate(String newIncorporationDate) {
        this.newIncorporationDate = newIncorporationDate;
    }

    public String getNewCredentialsValidityStart() {
        return newCredentialsValidityStart;
    }

    public void setNewCredentialsValidityStart(String newCredentialsValidityStart) {
        this.newCredentialsValidityStart = newCredentialsValidityStart;
    }

    public String getNewCredentialsValidityEnd() {
        return newCredentialsValidityEnd;
    }

    public void setNewCredentialsValidityEnd(String newCredentialsValidityEnd) {
        this.newCredentialsValidityEnd = newCredentialsValidityEnd;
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

    public String getNewBusiScope() {
        return newBusiScope;
    }

    public void setNewBusiScope(String newBusiScope) {
        this.newBusiScope = newBusiScope;
    }

    public String getNewBusiScopeOther() {
        return newBusiScopeOther;
    }

    public void setNewBusiScopeOther(String newBusiScopeOther) {
        this.newBusiScopeOther = newBusiScopeOther;
    }

    /**
     * This flag is a String, unlike the other change flags, and isChange never reads it. Setting
     * it to any value, "1" included, leaves the result of isChange unaffected.
     */
    public String getIsChangeBasic() {
        return isChangeBasic;
    }

    public void setIsChangeBasic(String isChangeBasic) {
        this.isChangeBasic = isChangeBasic;
    }

    /**
     * The basic-section old-value accessors follow. Each returns null until its setter has been
     * called.
     */
    public String getOldCompName() {
        return oldCompName;
    }

    public void setOldCompName(String oldCompName) {
        this.oldCompName = oldCompName;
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

    public String getOldLegalCredentialsType() {
        return oldLegalCredentialsType;
    }

    public void setOldLegalCredentialsType(String oldLegalCredentialsType) {
        this.oldLegalCredentialsType = oldLegalCredentialsType;
    }

    public String getOldLegalCredentialsCode() {
        return oldLegalCredentialsCode;
    }

    public void setOldLegalCredentialsCode(String oldLegalCredentialsCode) {
        this.oldLegalCredentialsCode = oldLegalCredentialsCode;
    }

    public String getOldLegalTel() {
        return oldLegalTel;
    }

    public void setOldLegalTel(String oldLegalTel) {
        this.oldLegalTel = oldLegalTel;
    }

    public String getOldLegalMobile() {
        return oldLegalMobile;
    }

    public void setOldLegalMobile(String oldLegalMobile) {
        this.oldLegalMobile = oldLegalMobile;
    }

    public String getOldChargeName() {
        return oldChargeName;
    }

    public void setOldChargeName(String oldChargeName) {
        this.oldChargeName = oldChargeName;
    }

    public String getOldChargeGender() {
        return oldChargeGender;
    }

    public void setOldChargeGender(String oldChargeGender) {
        this.oldChargeGender = oldChargeGender;
    }

    public String getOldChargeCredentialsType() {
        return oldChargeCredentialsType;
    }

    public void setOldChargeCredentialsType(String oldChargeCredentialsType) {
        this.oldChargeCredentialsType = oldChargeCredentialsType;
    }

    public String getOldChargeCredentialsCode() {
        return oldChargeCredentialsCode;
    }

    public void setOldChargeCredentialsCode(String oldChargeCredentialsCode) {
        this.oldChargeCredentialsCode = oldChargeCredentialsCode;
    }

    public String getOldChargeTel() {
        return oldChargeTel;
    }

    public void setOldChargeTel(String oldChargeTel) {
        this.oldChargeTel = oldChargeTel;
    }

    public String getOldChargeMobile() {
        return oldChargeMobile;
    }

    public void setOldChargeMobile(String oldChargeMobile) {
        this.oldChargeMobile = oldChargeMobile;
    }

    public String getOldCompEmail() {
        return oldCompEmail;
    }

    public void setOldCompEmail(String oldCompEmail) {
        this.oldCompEmail = oldCompEmail;
    }

    public String getOldDistrictCode() {
        return oldDistrictCode;
    }

    public void setOldDistrictCode(String oldDistrictCode) {
        this.oldDistrictCode = oldDistrictCode;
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

    public String getOldRegLongitude() {
        return oldRegLongitude;
    }

    public void setOldRegLongitude(String oldRegLongitude) {
        this.oldRegLongitude = oldRegLongitude;
    }

    public String getOldRegLatitude() {
        return oldRegLatitude;
    }

    public void setOldRegLatitude(String oldRegLatitude) {
        this.oldRegLatitude = oldRegLatitude;
    }

    /**
     * The basic-section new-value accessors mirror the old-value ones above, one per field.
     */
    public String getNewCompName() {
        return newCompName;
    }

    public void setNewCompName(String newCompName) {
        this.newCompName = newCompName;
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

    public String getNewLegalCredentialsType() {
        return newLegalCredentialsType;
    }

    public void setNewLegalCredentialsType(String newLegalCredentialsType) {
        this.newLegalCredentialsType = newLegalCredentialsType;
    }

    public String getNewLegalCredentialsCode() {
        return newLegalCredentialsCode;
    }

    public void setNewLegalCredentialsCode(String newLegalCredentialsCode) {
        this.newLegalCredentialsCode = newLegalCredentialsCode;
    }

    public String getNewLegalTel() {
        return newLegalTel;
    }

    public void setNewLegalTel(String newLegalTel) {
        this.newLegalTel = newLegalTel;
    }

    public String getNewLegalMobile() {
        return newLegalMobile;
    }

    public void setNewLegalMobile(String newLegalMobile) {
        this.newLegalMobile = newLegalMobile;
    }

    public String getNewChargeName() {
        return newChargeName;
    }

    public void setNewChargeName(String newChargeName) {
        this.newChargeName = newChargeName;
    }

    public String getNewChargeGender() {
        return newChargeGender;
    }

    public void setNewChargeGender(String newChargeGender) {
        this.newChargeGender = newChargeGender;
    }

    public String getNewChargeCredentialsType() {
        return newChargeCredentialsType;
    }

    public void setNewChargeCredentialsType(String newChargeCredentialsType) {
        this.newChargeCredentialsType = newChargeCredentialsType;
    }

    public String getNewChargeCredentialsCode() {
        return newChargeCredentialsCode;
    }

    public void setNewChargeCredentialsCode(String newChargeCredentialsCode) {
        this.newChargeCredentialsCode = newChargeCredentialsCode;
    }

    public String getNewChargeTel() {
        return newChargeTel;
    }

    public void setNewChargeTel(String newChargeTel) {
        this.newChargeTel = newChargeTel;
    }

    public String getNewChargeMobile() {
        return newChargeMobile;
    }

    public void setNewChargeMobile(String newChargeMobile) {
        this.newChargeMobile = newChargeMobile;
    }

    public String getNewCompEmail() {
        return newCompEmail;
    }

    public void setNewCompEmail(String newCompEmail) {
        this.newCompEmail = newCompEmail;
    }

    public String getNewDistrictCode() {
        return newDistrictCode;
    }

    public void setNewDistrictCode(String newDistrictCode) {
        this.newDistrictCode = newDistrictCode;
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

    public String getNewRegLongitude() {
        return newRegLongitude;
    }

    public void setNewRegLongitude(String newRegLongitude) {
        this.newRegLongitude = newRegLongitude;
    }

    public String getNewRegLatitude() {
        return newRegLatitude;
    }

    public void setNewRegLatitude(String newRegLatitude) {
        this.newRegLatitude = newRegLatitude;
    }

    /**
     * Accessors for the "c"-spelled licence flag declared before the registration fields. isChange
     * reads this field as well as the "s"-spelled one, so setting either to 1 is enough for
     * isChange to return true.
     */
    public int getIsChangeLicence() {
        return isChangeLicence;
    }

    public void setIsChangeLicence(int isChangeLicence) {
        this.isChangeLicence = isChangeLicence;
    }

    /**
     * Place-section accessors follow, old values first and then new values, matching the field
     * pairs above.
     */
    public String getOldPlaceName() {
        return oldPlaceName;
    }

    public void setOldPlaceName(String oldPlaceName) {
        this.oldPlaceName = oldPlaceName;
    }

    public String getOldBusiAddressCode() {
        return oldBusiAddressCode;
    }

    public void setOldBusiAddressCode(String oldBusiAddressCode) {
        this.oldBusiAddressCode = oldBusiAddressCode;
    }

    public String getOldBusiAddress() {
        return oldBusiAddress;
    }

    public void setOldBusiAddress(String oldBusiAddress) {
        this.oldBusiAddress = oldBusiAddress;
    }

    public String getOldBusiAddressDetail() {
        return oldBusiAddressDetail;
    }

    public void setOldBusiAddressDetail(String oldBusiAddressDetail) {
        this.oldBusiAddressDetail = oldBusiAddressDetail;
    }

    public String getOldBusiLongitude() {
        return oldBusiLongitude;
    }

    public void setOldBusiLongitude(String oldBusiLongitude) {
        this.oldBusiLongitude = oldBusiLongitude;
    }

    public String getOldBusiLatitude() {
        return oldBusiLatitude;
    }

    public void setOldBusiLatitude(String oldBusiLatitude) {
        this.oldBusiLatitude = oldBusiLatitude;
    }

    public String getOldLicenceBusiScope() {
        return oldLicenceBusiScope;
    }

    public void setOldLicenceBusiScope(String oldLicenceBusiScope) {
        this.oldLicenceBusiScope = oldLicenceBusiScope;
    }

    public String getOldLicenceBusiScopeOther() {
        return oldLicenceBusiScopeOther;
    }

    public void setOldLicenceBusiScopeOther(String oldLicenceBusiScopeOther) {
        this.oldLicenceBusiScopeOther = oldLicenceBusiScopeOther;
    }

    public String getNewPlaceName() {
        return newPlaceName;
    }

    public void setNewPlaceName(String newPlaceName) {
        this.newPlaceName = newPlaceName;
    }

    public String getNewBusiAddressCode() {
        return newBusiAddressCode;
    }

    public void setNewBusiAddressCode(String newBusiAddressCode) {
        this.newBusiAddressCode = newBusiAddressCode;
    }

    public String getNewBusiAddress() {
        return newBusiAddress;
    }

    public void setNewBusiAddress(String newBusiAddress) {
        this.newBusiAddress = newBusiAddress;
    }

    public String getNewBusiAddressDetail() {
        return newBusiAddressDetail;
    }

    public void setNewBusiAddressDetail(String newBusiAddressDetail) {
        this.newBusiAddressDetail = newBusiAddressDetail;
    }

    public String getNewBusiLongitude() {
        return newBusiLongitude;
    }

    public void setNewBusiLongitude(String newBusiLongitude) {
        this.newBusiLongitude = newBusiLongitude;
    }

    public String getNewBusiLatitude() {
        return newBusiLatitude;
    }

    public void setNewBusiLatitude(String newBusiLatitude) {
        this.newBusiLatitude = newBusiLatitude;
    }

    public String getNewLicenceBusiScope() {
        return newLicenceBusiScope;
    }

    public void setNewLicenceBusiScope(String newLicenceBusiScope) {
        this.newLicenceBusiScope = newLicenceBusiScope;
    }

    public String getNewLicenceBusiScopeOther() {
        return newLicenceBusiScopeOther;
    }

    public void setNewLicenceBusiScopeOther(String newLicenceBusiScopeOther) {
        this.newLicenceBusiScopeOther = newLicenceBusiScopeOther;
    }

    /**
     * The flag setters accept any int. For instance, setIsChangePerformer(2) stores 2, but
     * isChange still treats the performer category as unchanged, because it matches only 1.
     */
    public int getIsChangePerformer() {
        return isChangePerformer;
    }

    public void setIsChangePerformer(int isChangePerformer) {
        this.isChangePerformer = isChangePerformer;
    }

    public int getIsChangeAgent() {
        return isChangeAgent;
    }

    public void setIsChangeAgent(int isChangeAgent) {
        this.isChangeAgent = isChangeAgent;
    }

    /**
     * The holder, manager and theater flags behave exactly like the performer and agent flags.
     * Each stores whatever int it is given.
     */
    public int getIsChangeHolder() {
        return isChangeHolder;
    }

    public void setIsChangeHolder(int isChangeHolder) {
        this.isChangeHolder = isChangeHolder;
    }

    public int getIsChangeManager() {
        return isChangeManager;
    }

    public void setIsChangeManager(int isChangeManager) {
        this.isChangeManager = isChangeManager;
    }

    public int getIsChangeTheater() {
        return isChangeTheater;
    }

    public void setIsChangeTheater(int isChangeTheater) {
        this.isChangeTheater = isChangeTheater;
    }

    /**
     * Returns the area value with no old counterpart. It is null unless set, and no flag depends
     * on it.
     */
    public String getNewBusiArea() {
        return newBusiArea;
    }

    public void setNewBusiArea(String newBusiArea) {
        this.newBusiArea = newBusiArea;
    }

    /**
     * Like the area, the rehearsal address has only a new side and does not influence isChange.
     */
    public String getNewBusiRehearsalAddress() {
        return newBusiRehearsalAddress;
    }

    public void setNewBusiRehearsalAddress(String newBusiRehearsalAddress) {
        this.newBusiRehearsalAddress = newBusiRehearsalAddress;
    }
    /**
     * Returns true when at least one of the seven int flags equals exactly 1, checking them left
     * to right and stopping at the first match. For example, if only isChangeAgent is 1, the first
     * three comparisons are false and the fourth ends the evaluation with true. If every flag is
     * still 0, or holds values such as 2, the result is false. The String flag and the old/new
     * field pairs play no part. Under JavaBeans naming, this is-prefixed boolean method reads as a
     * read-only property named change.
     */
    public boolean isChange(){
        return isChangeLicense==1||isChangeLicence==1||isChangePerformer==1||
                isChangeAgent==1||isChangeHolder==1||isChangeManager==1||isChangeTheater==1;
    }



}
