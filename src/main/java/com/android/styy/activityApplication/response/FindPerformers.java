/*
 * Holds one flat record of text and integer values, each reached only through its own getter and
 * setter pair, with no logic beyond storing and returning the value. No constructor is declared,
 * so an instance comes from the implicit no-argument one. At that point every String field is null
 * and every int field is 0, and it is filled by calling setters in any order. No setter reads
 * another field, checks its argument or derives one value from another, so the object holds
 * whatever was last assigned to each field.
 */
package com.android.styy.activityApplication.response;

/**
 * Neither equals nor hashCode is overridden, so two instances with identical field values are
 * still unequal under equals and act as distinct keys in hash-based collections. No field is
 * volatile and no method is synchronized, so one instance shared between threads needs outside
 * coordination.
 */
public class FindPerformers {
    /**
     * Like every String field here, this starts null and changes only through its setter; nothing
     * in the class ties it to businessId or companyid, so the three can hold unrelated values.
     */
    private String mainId ;
    private String organizeType ;
    private String compName  ;
    private String capitalType ;
    private String regAddress ;
    private String regAddressDetail ;
    private String districtCode ;
    private String districtCodeAccept ;
    private String compCredentialsType ;
    private String compCredentialsCode ;
    /**
     * The validity start and the end below are plain text: the class neither parses nor compares
     * them, so an end that is earlier than the start is stored unchanged.
     */
    private String credentialsValidityStart ;
    private String credentialsValidityEnd ;
    private String organizeCode ;
    /**
     * An amount kept as text, so a caller doing arithmetic must parse it first. Integer or
     * BigDecimal parsing of null or non-numeric text throws.
     */
    private String regFund ;
    private String fundBz ;
    private String postCode ;
    private String compEmail ;
    private String compTel ;
    private String compFax ;
    /**
     * An int, so an instance whose setter was never called reads 0, which cannot be told apart
     * from an explicit 0. The String fields read null when unset.
     */
    private int empNumber ;
    private String busiScope ;
    /**
     * This flag, and the other is-prefixed String fields, accept any text, including null and the
     * empty string. Callers testing it should compare with equals, not ==, since String identity
     * is not guaranteed for equal text.
     */
    private String isCredentials ;
    private String isLegal ;
    private String legalName ;
    private String legalSex ;
    private String legalCredentialsType ;
    private String legalCredentialsCode ;
    private String legalTel ;
    private String legalMobile ;
    private String proxyName ;
    private String proxySex ;
    private String proxyCardType ;
    private String proxyCardCode ;
    private String contactTel ;
    private String contactMobile ;
    private String businessId ;
    private String legalEducation ;
    private String addressBelong ;
    /**
     * Count-like but typed String, as are several neighbouring fields. Integer.parseInt on null or
     * on text with non-digit characters throws NumberFormatException, so callers need to guard
     * before converting.
     */
    private String checkPeopleNum ;
    private String checkMachineNum ;
    private String ipAddress ;
    private String serverNum ;
    private String funNum ;
    private String upCompName ;
    private String serverContent ;
    /**
     * Kept as text, while agentNum on the next line is an int, so these two count-like fields need
     * different handling when read or compared.
     */
    private String actorNum ;
    /**
     * Defaults to 0 like the other int fields and accepts any int, negative values included.
     */
    private int agentNum ;
    private String fireCode ;
    private String showLine ;
    private String businessSort ;
    private String busiProject ;
    private String isExpansion ;
    private String roomNum ;
    private String busiAddress ;
    private String busiAddressDetail ;
    private String busiAddressCode ;
    private String businessSortOther ;
    private String planNum ;
    private String headCom ;
    private String headLicence ;
    private String barNum ;
    private String clientKind ;
    private String isBelongPublic ;
    private String isbody ;
    private String handlerflag ;
    private String creator ;
    /**
     * The creation and update stamps are plain text; the class does not fill them in automatically
     * or keep the update stamp after the creation stamp.
     */
    private String creatime ;
    private String updater ;
    private String updatime ;
    private String isdeleted ;
    private String processinstId ;
    /**
     * An int status that starts at 0 and accepts any value. The class defines no named constants
     * for it, so its meaning depends entirely on the values callers assign.
     */
    private int appStatus ;
    private String processinstdefId ;
    private String applyScope ;
    /**
     * Separate from approvedNum and oldApprovalNum declared further down. Setting any one of these
     * leaves the other two untouched.
     */
    private String approvalNum ;
    private String isImport ;
    /**
     * The begin and end times are independent strings with no ordering check between them.
     */
    private String approvalBeginTime ;
    private String approvalEndTime ;
    private String compState ;
    private String operateWay ;
    private String oldApprovalNum ;
    private String busiScopeOther ;
    private String directbarNum ;
    private String economicType ;
    private String actCode ;
    private String dataFrom ;
    private String reporttype ;
    private String planFunds ;
    /**
     * The only is-prefixed field typed int. It reads 0 until set and accepts any int, not just 0
     * and 1, unlike the String flags that take any text.
     */
    private int isUse ;

    public String getMainId() {
        return mainId;
    }

    /**
     * Stores the given reference as is, with no trimming or null check, so getMainId returns
     * exactly what was passed. Because String is immutable, sharing that reference with the caller
     * cannot change the stored value later.
     */
    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getOrganizeType() {
        return organizeType;
    }

    public void setOrganizeType(String organizeType) {
        this.organizeType = organizeType;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCapitalType() {
        return capitalType;
    }

    public void setCapitalType(String capitalType) {
        this.capitalType = capitalType;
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

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictCodeAccept() {
        return districtCodeAccept;
    }

    public void setDistrictCodeAccept(String districtCodeAccept) {
        this.districtCodeAccept = districtCodeAccept;
    }

    public String getCompCredentialsType() {
        return compCredentialsType;
    }

    public void setCompCredentialsType(String compCredentialsType) {
        this.compCredentialsType = compCredentialsType;
    }

    public String getCompCredentialsCode() {
        return compCredentialsCode;
    }

    public void setCompCredentialsCode(String compCredentialsCode) {
        this.compCredentialsCode = compCredentialsCode;
    }

    public String getCredentialsValidityStart() {
        return credentialsValidityStart;
    }

    public void setCredentialsValidityStart(String credentialsValidityStart) {
        this.credentialsValidityStart = credentialsValidityStart;
    }

    public String getCredentialsValidityEnd() {
        return credentialsValidityEnd;
    }

    public void setCredentialsValidityEnd(String credentialsValidityEnd) {
        this.credentialsValidityEnd = credentialsValidityEnd;
    }

    public String getOrganizeCode() {
        return organizeCode;
    }

    public void setOrganizeCode(String organizeCode) {
        this.organizeCode = organizeCode;
    }

    public String getRegFund() {
        return regFund;
    }

    public void setRegFund(String regFund) {
        this.regFund = regFund;
    }

    public String getFundBz() {
        return fundBz;
    }

    public void setFundBz(String fundBz) {
        this.fundBz = fundBz;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getCompEmail() {
        return compEmail;
    }

    public void setCompEmail(String compEmail) {
        this.compEmail = compEmail;
    }

    public String getCompTel() {
        return compTel;
    }

    public void setCompTel(String compTel) {
        this.compTel = compTel;
    }

    public String getCompFax() {
        return compFax;
    }

    public void setCompFax(String compFax) {
        this.compFax = compFax;
    }

    /**
     * Returns a primitive, so unlike the String getters this never yields null; an unset value
     * comes back as 0.
     */
    public int getEmpNumber() {
        return empNumber;
    }

    /**
     * No range check is applied, so a negative count is stored and returned as given.
     */
    public void setEmpNumber(int empNumber) {
        this.empNumber = empNumber;
    }

    public String getBusiScope() {
        return busiScope;
    }

    public void setBusiScope(String busiScope) {
        this.busiScope = busiScope;
    }

    public String getIsCredentials() {
        return isCredentials;
    }

    public void setIsCredentials(String isCredentials) {
        this.isCredentials = isCredentials;
    }

    public String getIsLegal() {
        return isLegal;
    }

    public void setIsLegal(String isLegal) {
        this.isLegal = isLegal;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getLegalSex() {
        return legalSex;
    }

    public void setLegalSex(String legalSex) {
        this.legalSex = legalSex;
    }

    public String getLegalCredentialsType() {
        return legalCredentialsType;
    }

    public void setLegalCredentialsType(String legalCredentialsType) {
        this.legalCredentialsType = legalCredentialsType;
    }

    public String getLegalCredentialsCode() {
        return legalCredentialsCode;
    }

    public void setLegalCredentialsCode(String legalCredentialsCode) {
        this.legalCredentialsCode = legalCredentialsCode;
    }

    public String getLegalTel() {
        return legalTel;
    }

    public void setLegalTel(String legalTel) {
        this.legalTel = legalTel;
    }

    public String getLegalMobile() {
        return legalMobile;
    }

    public void setLegalMobile(String legalMobile) {
        this.legalMobile = legalMobile;
    }

    public String getProxyName() {
        return proxyName;
    }

    public void setProxyName(String proxyName) {
        this.proxyName = proxyName;
    }

    public String getProxySex() {
        return proxySex;
    }

    public void setProxySex(String proxySex) {
        this.proxySex = proxySex;
    }

    public String getProxyCardType() {
        return proxyCardType;
    }

    public void setProxyCardType(String proxyCardType) {
        this.proxyCardType = proxyCardType;
    }

    public String getProxyCardCode() {
        return proxyCardCode;
    }

    public void setProxyCardCode(String proxyCardCode) {
        this.proxyCardCode = proxyCardCode;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getLegalEducation() {
        return legalEducation;
    }

    public void setLegalEducation(String legalEducation) {
        this.legalEducation = legalEducation;
    }

    public String getAddressBelong() {
        return addressBelong;
    }

    public void setAddressBelong(String addressBelong) {
        this.addressBelong = addressBelong;
    }

    public String getCheckPeopleNum() {
        return checkPeopleNum;
    }

    public void setCheckPeopleNum(String checkPeopleNum) {
        this.checkPeopleNum = checkPeopleNum;
    }

    public String getCheckMachineNum() {
        return checkMachineNum;
    }

    public void setCheckMachineNum(String checkMachineNum) {
        this.checkMachineNum = checkMachineNum;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getServerNum() {
        return serverNum;
    }

    public void setServerNum(String serverNum) {
        this.serverNum = serverNum;
    }

    public String getFunNum() {
        return funNum;
    }

    public void setFunNum(String funNum) {
        this.funNum = funNum;
    }

    public String getUpCompName() {
        return upCompName;
    }

    public void setUpCompName(String upCompName) {
        this.upCompName = upCompName;
    }

    public String getServerContent() {
        return serverContent;
    }

    public void setServerContent(String serverContent) {
        this.serverContent = serverContent;
    }

    public String getActorNum() {
        return actorNum;
    }

    public void setActorNum(String actorNum) {
        this.actorNum = actorNum;
    }

    /**
     * Returns 0 when setAgentNum has never been called.
     */
    public int getAgentNum() {
        return agentNum;
    }

    /**
     * Any int is accepted, including negatives and Integer.MIN_VALUE.
     */
    public void setAgentNum(int agentNum) {
        this.agentNum = agentNum;
    }

    public String getFireCode() {
        return fireCode;
    }

    public void setFireCode(String fireCode) {
        this.fireCode = fireCode;
    }

    public String getShowLine() {
        return showLine;
    }

    public void setShowLine(String showLine) {
        this.showLine = showLine;
    }

    public String getBusinessSort() {
        return businessSort;
    }

    public void setBusinessSort(String businessSort) {
        this.businessSort = businessSort;
    }

    public String getBusiProject() {
        return busiProject;
    }

    public void setBusiProject(String busiProject) {
        this.busiProject = busiProject;
    }

    public String getIsExpansion() {
        return isExpansion;
    }

    public void setIsExpansion(String isExpansion) {
        this.isExpansion = isExpansion;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getBusiAddress() {
        return busiAddress;
    }

    public void setBusiAddress(String busiAddress) {
        this.busiAddress = busiAddress;
    }

    public String getBusiAddressDetail() {
        return busiAddressDetail;
    }

    public void setBusiAddressDetail(String busiAddressDetail) {
        this.busiAddressDetail = busiAddressDetail;
    }

    public String getBusiAddressCode() {
        return busiAddressCode;
    }

    public void setBusiAddressCode(String busiAddressCode) {
        this.busiAddressCode = busiAddressCode;
    }

    public String getBusinessSortOther() {
        return businessSortOther;
    }

    public void setBusinessSortOther(String businessSortOther) {
        this.businessSortOther = businessSortOther;
    }

    public String getPlanNum() {
        return planNum;
    }

    public void setPlanNum(String planNum) {
        this.planNum = planNum;
    }

    public String getHeadCom() {
        return headCom;
    }

    public void setHeadCom(String headCom) {
        this.headCom = headCom;
    }

    public String getHeadLicence() {
        return headLicence;
    }

    public void setHeadLicence(String headLicence) {
        this.headLicence = headLicence;
    }

    public String getBarNum() {
        return barNum;
    }

    public void setBarNum(String barNum) {
        this.barNum = barNum;
    }

    public String getClientKind() {
        return clientKind;
    }

    public void setClientKind(String clientKind) {
        this.clientKind = clientKind;
    }

    public String getIsBelongPublic() {
        return isBelongPublic;
    }

    public void setIsBelongPublic(String isBelongPublic) {
        this.isBelongPublic = isBelongPublic;
    }

    public String getIsbody() {
        return isbody;
    }

    public void setIsbody(String isbody) {
        this.isbody = isbody;
    }

    public String getHandlerflag() {
        return handlerflag;
    }

    public void setHandlerflag(String handlerflag) {
        this.handlerflag = handlerflag;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreatime() {
        return creatime;
    }

    public void setCreatime(String creatime) {
        this.creatime = creatime;
    }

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

    public String getIsdeleted() {
        return isdeleted;
    }

    public void setIsdeleted(String isdeleted) {
        this.isdeleted = isdeleted;
    }

    public String getProcessinstId() {
        return processinstId;
    }

    public void setProcessinstId(String processinstId) {
        this.processinstId = processinstId;
    }

    /**
     * Returns the raw status; no mapping or fallback is applied, so an unset instance reports 0.
     */
    public int getAppStatus() {
        return appStatus;
    }

    /**
     * Overwrites the status with no check on the transition from the previous value; calling it
     * twice keeps only the second value.
     */
    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public String getProcessinstdefId() {
        return processinstdefId;
    }

    public void setProcessinstdefId(String processinstdefId) {
        this.processinstdefId = processinstdefId;
    }

    public String getApplyScope() {
        return applyScope;
    }

    public void setApplyScope(String applyScope) {
        this.applyScope = applyScope;
    }

    public String getApprovalNum() {
        return approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }

    public String getIsImport() {
        return isImport;
    }

    public void setIsImport(String isImport) {
        this.isImport = isImport;
    }

    /**
     * Returns the stored text unchanged; any date format comes from whoever called the setter.
     */
    public String getApprovalBeginTime() {
        return approvalBeginTime;
    }

    public void setApprovalBeginTime(String approvalBeginTime) {
        this.approvalBeginTime = approvalBeginTime;
    }

    /**
     * Independent of getApprovalBeginTime; the two are never compared here.
     */
    public String getApprovalEndTime() {
        return approvalEndTime;
    }

    public void setApprovalEndTime(String approvalEndTime) {
        this.approvalEndTime = approvalEndTime;
    }



    public String getCompState() {
        return compState;
    }

    public void setCompState(String compState) {
        this.compState = compState;
    }

    public String getOperateWay() {
        return operateWay;
    }

    public void setOperateWay(String operateWay) {
        this.operateWay = operateWay;
    }

    public String getOldApprovalNum() {
        return oldApprovalNum;
    }

    public void setOldApprovalNum(String oldApprovalNum) {
        this.oldApprovalNum = oldApprovalNum;
    }

    public String getBusiScopeOther() {
        return busiScopeOther;
    }

    public void setBusiScopeOther(String busiScopeOther) {
        this.busiScopeOther = busiScopeOther;
    }

    public String getDirectbarNum() {
        return directbarNum;
    }

    public void setDirectbarNum(String directbarNum) {
        this.directbarNum = directbarNum;
    }

    public String getEconomicType() {
        return economicType;
    }

    public void setEconomicType(String economicType) {
        this.economicType = economicType;
    }

    public String getActCode() {
        return actCode;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public String getReporttype() {
        return reporttype;
    }

    public void setReporttype(String reporttype) {
        this.reporttype = reporttype;
    }

    public String getPlanFunds() {
        return planFunds;
    }

    public void setPlanFunds(String planFunds) {
        this.planFunds = planFunds;
    }

    /** 主管部门 */
    private String approvalDept;
    /** 主要负责人 */
    private String majorPersion;
    /** 分管负责人 */
    private String chargePersion;
    /** 联络人 */
    private String continuePersion;
    /**
     * These fields are declared after the first block of methods, but Java default-initializes
     * every instance field before any method can run. Their position therefore has no effect, and
     * they also start as null.
     */
    private String remark;
    private String marketBusiness;
    private String comorper;
    /**
     * Its getter and setter deal only with this field and do not touch marketBusiness, despite the
     * shared prefix.
     */
    private String marketStringCode;
    private String actDate;
    /** 注册地 */
    private String regeistran;
    /** 注册日期 */
    private String regeistranTime;
    /** 申请方式 */
    private String applyWay;
    /**
     * Another String flag with no fixed set of values; whatever text is set is returned.
     */
    private String isCreridist;

    /**
     * Distinct from approvalNum. Code that means to update one must call the matching setter,
     * because nothing copies between the two.
     */
    private String approvedNum;

    /**
     * A flag stored as text, so the values "true", "1" or anything else are all kept verbatim with
     * no normalization to a boolean.
     */
    private String istrue;

    private String placeNumber;

    /**
     * Like the other is-prefixed String fields, null means the setter was never called or was
     * called with null.
     */
    private String isTransfor;

    private String ismaterial;

    /** 注销状态 */
    private String cancelState;

    /**
     * Text-valued, unlike isUse, which is an int; the two are not linked.
     */
    private String isUseInformation;

    /**
     * Separate from regeistranTime and creatime. Three different time fields can hold three
     * different values for the same instance.
     */
    private String registerTime ;
    /**
     * Has no link to mainId or businessId; the class never checks that they agree.
     */
    private String companyid ;

    /**
     * A String flag that accepts any text and starts null.
     */
    private String isUnified ;

    private String equipBrand ;

    /**
     * Returns null until setApprovalDept is called.
     */
    public String getApprovalDept() {
        return approvalDept;
    }

    public void setApprovalDept(String approvalDept) {
        this.approvalDept = approvalDept;
    }

    public String getMajorPersion() {
        return majorPersion;
    }

    public void setMajorPersion(String majorPersion) {
        this.majorPersion = majorPersion;
    }

    public String getChargePersion() {
        return chargePersion;
    }

    public void setChargePersion(String chargePersion) {
        this.chargePersion = chargePersion;
    }

    public String getContinuePersion() {
        return continuePersion;
    }

    public void setContinuePersion(String continuePersion) {
        this.continuePersion = continuePersion;
    }

    /**
     * Returns the free text as stored, including an empty string if one was set.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMarketBusiness() {
        return marketBusiness;
    }

    public void setMarketBusiness(String marketBusiness) {
        this.marketBusiness = marketBusiness;
    }

    public String getComorper() {
        return comorper;
    }

    public void setComorper(String comorper) {
        this.comorper = comorper;
    }

    public String getMarketStringCode() {
        return marketStringCode;
    }

    public void setMarketStringCode(String marketStringCode) {
        this.marketStringCode = marketStringCode;
    }

    public String getActDate() {
        return actDate;
    }

    public void setActDate(String actDate) {
        this.actDate = actDate;
    }

    public String getRegeistran() {
        return regeistran;
    }

    public void setRegeistran(String regeistran) {
        this.regeistran = regeistran;
    }

    public String getRegeistranTime() {
        return regeistranTime;
    }

    public void setRegeistranTime(String regeistranTime) {
        this.regeistranTime = regeistranTime;
    }

    public String getApplyWay() {
        return applyWay;
    }

    public void setApplyWay(String applyWay) {
        this.applyWay = applyWay;
    }

    /**
     * Plain accessor; the stored text is returned exactly as set, with no conversion to a boolean.
     */
    public String getIsCreridist() {
        return isCreridist;
    }

    public void setIsCreridist(String isCreridist) {
        this.isCreridist = isCreridist;
    }

    public String getApprovedNum() {
        return approvedNum;
    }

    public void setApprovedNum(String approvedNum) {
        this.approvedNum = approvedNum;
    }

    public String getIstrue() {
        return istrue;
    }

    public void setIstrue(String istrue) {
        this.istrue = istrue;
    }

    public String getPlaceNumber() {
        return placeNumber;
    }

    public void setPlaceNumber(String placeNumber) {
        this.placeNumber = placeNumber;
    }

    public String getIsTransfor() {
        return isTransfor;
    }

    public void setIsTransfor(String isTransfor) {
        this.isTransfor = isTransfor;
    }

    public String getIsmaterial() {
        return ismaterial;
    }

    public void setIsmaterial(String ismaterial) {
        this.ismaterial = ismaterial;
    }

    /**
     * Returns the stored text; the class gives no special meaning to any value and never changes
     * it on its own.
     */
    public String getCancelState() {
        return cancelState;
    }

    public void setCancelState(String cancelState) {
        this.cancelState = cancelState;
    }

    public String getIsUseInformation() {
        return isUseInformation;
    }

    public void setIsUseInformation(String isUseInformation) {
        this.isUseInformation = isUseInformation;
    }

    /**
     * Returns this field only and never falls back to regeistranTime or creatime when it is null.
     */
    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    /**
     * Plain accessor; the getters in this second block follow a slightly different order from the
     * field declarations, which has no effect on behaviour.
     */
    public String getEquipBrand() {
        return equipBrand;
    }

    public void setEquipBrand(String equipBrand) {
        this.equipBrand = equipBrand;
    }

    public String getIsUnified() {
        return isUnified;
    }

    public void setIsUnified(String isUnified) {
        this.isUnified = isUnified;
    }
    /**
     * Returns companyid only; it does not fall back to mainId when unset.
     */
    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    /**
     * Returns 0 when never set, which callers cannot distinguish from an explicit 0.
     */
    public int getIsUse() {
        return isUse;
    }

    /**
     * Stores any int; nothing limits the value to 0 or 1 or rejects negatives.
     */
    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }
}
