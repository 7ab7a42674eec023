/*
 * Shows the details of a script entertainment filing as read-only rows in a RecyclerView, either
 * venue rows or company rows depending on isPlaceModel. initEvent first builds empty row templates
 * keyed by field name or attachment id, then values are filled in one of two ways. For a plain
 * view, the host calls bindBaseList with a ReqScriptPlace. For a change record, the factory stores
 * a CommonMainDTO and initEvent fills the rows from its before or after side, chosen by
 * currentChangeType. Both fill paths remove the four chain-related rows when the operation mode is
 * not a chain mode, then tell the adapter to redraw. The fragment has no presenter and starts no
 * loading of its own.
 */
package com.android.styy.approvalDetail.view.script;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.approvalDetail.adapter.ApprovalInfoAdapter;
import com.android.styy.approvalDetail.manager.ScriptTypeManager;
import com.android.styy.approvalDetail.model.ApprovalFormInfo;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.qualificationBusiness.scriptPlace.req.ReqScriptPlace;
import com.android.styy.qualificationBusiness.scriptPlace.res.CommonMainDTO;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlace;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps all of its state in the fields below. The factory methods set that state right after
 * construction, and initEvent reads it when the view is set up.
 */
public class ApprovalScriptInfoFragment extends MvpBaseFragment {

    /**
     * Bound by ButterKnife through the BindView annotation; initEvent passes it to the adapter's
     * bindToRecyclerView before any rows are added.
     */
    @BindView(R.id.base_info_rv)
    RecyclerView rvBaseInfo;

    /**
     * Created over mBaseList in initEvent. Both fill methods change the rows in place and then
     * call notifyDataSetChanged on this adapter so the list redraws.
     */
    private ApprovalInfoAdapter mApprovalInfoAdapter;

    /**
     * Rows in display order, null until initEvent runs. Both fill methods return early while it is
     * null, so a record passed to bindBaseList before initEvent is dropped. Rows are added only in
     * initBaseList and removed only by removeBaseInfo, so chain rows removed once do not come back
     * for the life of the fragment.
     */
    private List<ApprovalFormInfo> mBaseList;

    /**
     * Chooses which row set initBaseList builds. True gives place rows ending with the storefront
     * photo attachment; false gives company rows ending with the business licence attachment.
     */
    private boolean isPlaceModel = false;    //是场所，还是单体

    /**
     * Set to true only by the change factory. When true, initEvent fills the rows from
     * mChangeScriptPlace right after building them, without waiting for bindBaseList.
     */
    private boolean isChange = false;    //是否是变更

    /**
     * Change record. Its getCommonMainDTO side holds the values before the change, and its own
     * getNew* getters hold the values after it. It is read only when isChange is true.
     */
    private CommonMainDTO mChangeScriptPlace;

    /**
     * Side of the change record to show. Only TYPE_CHANGE_BEFORE is tested by isChangeBefore, so
     * any other value, including TYPE_CHANGE_AFTER, shows the after values.
     */
    private int currentChangeType = TYPE_CHANGE_BEFORE;

    public static final int TYPE_CHANGE_BEFORE = 1;     //查看变更前

    public static final int TYPE_CHANGE_AFTER = 2;      //查看变更后

    /**
     * Compared with TextUtils.equals against each FileData attach id to pick the file for the
     * place model's attachment row.
     */
    private static final String ATTACH_ID_PLACE = "2001";         //附件-门店正面照片 Key

    /**
     * Compared the same way to pick the file for the company model's attachment row.
     */
    private static final String ATTACH_ID_SCRIPT = "100";       //附件-营业执照 Key

    /**
     * Plain factory: isChange stays false, so the rows stay empty until the host calls
     * bindBaseList with a record.
     */
    public static ApprovalScriptInfoFragment newsInstance(boolean isPlaceModel) {
        ApprovalScriptInfoFragment fragment = new ApprovalScriptInfoFragment();
        fragment.setPlaceModel(isPlaceModel);
        return fragment;
    }

    /**
     * Change factory: stores the record and the side to show, and sets isChange so that initEvent
     * fills the rows itself. A null record leaves every row empty, because
     * initChangeBaseListWithData returns early on null.
     */
    public static ApprovalScriptInfoFragment newsInstance(CommonMainDTO mChangeScriptPlace, boolean isPlaceModel, int currentChangeType) {
        ApprovalScriptInfoFragment infoFragment = new ApprovalScriptInfoFragment();
        infoFragment.setChangeScriptPlace(mChangeScriptPlace);
        infoFragment.setPlaceModel(isPlaceModel);
        infoFragment.setChange(true);
        infoFragment.setCurrentChangeType(currentChangeType);
        return infoFragment;
    }

    /**
     * These setters are private and only called from the two factory methods, right after the
     * instance is created.
     */
    private void setChange(boolean isChange) {
        this.isChange = isChange;
    }

    private void setCurrentChangeType(int currentChangeType) {
        this.currentChangeType = currentChangeType;
    }

    private void setPlaceModel(boolean isPlaceModel) {
        this.isPlaceModel = isPlaceModel;
    }

    private void setChangeScriptPlace(CommonMainDTO changeScriptPlace) {
        this.mChangeScriptPlace = changeScriptPlace;
    }

    @Override
    protected int attachLayoutRes() {
        // The layout that holds the base_info_rv list bound above.
        return R.layout.fragment_base_input_recycler_layout;
    }

    /**
     * No presenter: the fragment loads nothing itself and gets its data only through the change
     * factory or bindBaseList.
     */
    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    /**
     * Left empty, so nothing refreshes the rows unless the host calls bindBaseList again.
     */
    @Override
    protected void getDataForNet(boolean isFirst) {

    }

    /**
     * Order matters here. The list and adapter must exist before initBaseList adds rows, and rows
     * must exist before filling, since the fill methods only update rows already in the list,
     * matched by key.
     */
    @Override
    protected void initEvent() {
        mBaseList = new ArrayList<>();
        mApprovalInfoAdapter = new ApprovalInfoAdapter(mBaseList);
        // Ties the adapter to the list view before rows are added; the later notifyDataSetChanged
        // calls redraw it.
        mApprovalInfoAdapter.bindToRecyclerView(rvBaseInfo);

        initBaseList();

        // In plain mode nothing is filled here; the values arrive later through bindBaseList.
        if(isChange){
            initChangeBaseListWithData(mChangeScriptPlace);
        }
    }

    /**
     * Builds the row templates with titles and keys but no values. Rows of info type 1 get text
     * later, matched by field-name key; the single type 2 row gets a file, matched by attachment
     * id. The place model gets 9 text rows and 1 attachment row, the other model 15 and 1. Each
     * key must match a case label in both fill methods, or its row stays blank.
     */
    private void initBaseList() {
        if (isPlaceModel) {
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("场所名称")
                    .setKey("placeName"));
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("经营类型")
                    .setKey("businessType"));
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("场所地址")
                    .setKey("placeAddress"));
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("运营方式")
                    .setKey("operationMode"));
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("品牌名称")
                    .setKey("brandName"));
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("母公司、总公司名称")
                    .setKey("parentCompName"));
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("连锁方式")
                    .setKey("chainMode"));
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("统一社会信用代码(母公司)")
                    .setKey("parentCreditCode"));
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("场所归属")
                    .setKey("addressBelong"));

            // Its key is an attachment id, not a field name, so the fill methods handle this row
            // in their info type 2 branch and never in the switch.
            mBaseList.add(new ApprovalFormInfo(2)
                    .setTitle("门店正面照片")
                    .setKey(ATTACH_ID_PLACE));
        } else {
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("业务类型")
                    .setKey("businessTypeName"));
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("经营单位名称")
                    .setKey("compName"));

            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("法定代表人")
                    .setKey("legalName"));
            // This title is replaced at fill time by the licence type name that DictionaryManager
            // returns for the record's credentials type.
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("证件")
                    .setKey("legalCredentialsCode"));
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("法人手机号")
                    .setKey("legalMobile"));
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("地址")
                    .setKey("regAddress"));

            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("经济类型")
                    .setKey("economicType"));
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("统一社会信用代码")
                    .setKey("compCredentialsCode"));
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("楼层")
                    .setKey("floor"));
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("注册资本")
                    .setKey("regFund"));

            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("成立日期")
                    .setKey("incorporationDate"));
            // Keyed by the start date, but at fill time it shows the whole period as "start~end".
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("营业期限")
                    .setKey("credentialsValidityStart"));
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("经营范围")
                    .setKey("busiScope"));
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("经营场所面积")
                    .setKey("busiArea"));
            mBaseList.add(new ApprovalFormInfo(1)
                    .setTitle("剧本/脚本(密室逃脱)数量")
                    .setKey("scriptTotal"));

            // Attachment row for the company model, filled through the info type 2 branch like the
            // place model's photo row.
            mBaseList.add(new ApprovalFormInfo(2)
                    .setTitle("营业执照")
                    .setKey(ATTACH_ID_SCRIPT));
        }
    }

    /**
     * 绑定单体、场所基本信息
     */
    public void bindBaseList(ReqScriptPlace infoDTO) {
        // Returns without filling when the fragment has no activity or is not added. A call made
        // before attachment or after detachment is ignored and never replayed.
        if (getActivity() == null || !isAdded())
            return;

        initBaseListWithData(infoDTO);
    }

    /**
     * Fills the rows in place from one record. Each type 1 row gets text chosen by its key, and
     * each type 2 row takes the attachment whose id equals its key. A null record or a list not
     * yet built returns at once, with no change and no redraw.
     */
    private void initBaseListWithData(ReqScriptPlace infoDTO) {

        if (infoDTO == null)
            return;

        if (mBaseList == null)
            return;

        // Set only by the operationMode case, and that row exists only in the place model. In the
        // other model it stays false, but the removal below finds none of the four chain keys
        // there, so it removes nothing.
        boolean isChainMode = false;

        for (ApprovalFormInfo info : mBaseList) {
            if (info.getInfoType() == 1) {
                // Switch on the row key. Every type 1 row built by initBaseList has a non-null
                // literal key, which a String switch needs, and a key with no matching case leaves
                // its row unchanged.
                switch (info.getKey()) {
                    case "businessTypeName":
                        // Constant text, not read from the record.
                        info.setValue("剧本娱乐活动备案");
                        break;
                    case "compName":
                        info.setValue(infoDTO.getCompName());
                        break;
                    case "legalName":
                        info.setValue(infoDTO.getLegalName());
                        break;
                    case "economicType":
                        // Economic type name looked up in the dictionary from the type code
                        // together with the record's "other" text.
                        info.setValue(DictionaryManager.getInstance().getEconomicType(infoDTO.getEconomicType(), infoDTO.getEconomicTypeOther()));
                        break;
                    case "legalCredentialsCode":
                        // Both title and value change: the title becomes the licence type name,
                        // and the value is the credential number.
                        info
                                .setTitle(DictionaryManager.getInstance().getLicenseType(infoDTO.getLegalCredentialsType()))
                                .setValue(infoDTO.getLegalCredentialsCode());
                        break;
                    case "legalMobile":
                        info.setValue(infoDTO.getLegalMobile());
                        break;
                    case "regAddress":
                        // A null detail is left out, for example a null detail after "Road 5"
                        // gives "Road 5".
                        info.setValue(infoDTO.getRegAddress() + (infoDTO.getRegAddressDetail() == null ? "" : infoDTO.getRegAddressDetail()));
                        break;
                    case "compCredentialsCode":
                        info.setValue(infoDTO.getCompCredentialsCode());
                        break;
                    case "floor":
                        // Appends the floor unit, for example floor "3" gives "3层".
                        info.setValue(infoDTO.getFloor() + "层");
                        break;
                    case "regFund":
                        // The fund passes through covertStrToIntData, and the dictionary's
                        // currency name for getFundBz is appended directly, with no separator.
                        info.setValue(ScriptTypeManager.covertStrToIntData(infoDTO.getRegFund()) +
                                DictionaryManager.getInstance().getCurrencyType(infoDTO.getFundBz()));
                        break;
                    case "incorporationDate":
                        info.setValue(infoDTO.getIncorporationDate());
                        break;
                    case "credentialsValidityStart":
                        // Period text. For example, start "A" with a null or empty end gives
                        // "A~永久有效", while end "B" gives "A~B"; TextUtils.isEmpty treats null and
                        // "" alike.
                        info.setValue(infoDTO.getCredentialsValidityStart() +
                                "~" +
                                (TextUtils.isEmpty(infoDTO.getCredentialsValidityEnd()) ? "永久有效" : infoDTO.getCredentialsValidityEnd()));
                        break;
                    case "busiScope":
                        info.setValue(infoDTO.getBusiScope());
                        break;
                    case "busiArea":
                        // Area passes through covertStrToIntData, and the square-metre unit is
                        // appended.
                        info.setValue(ScriptTypeManager.covertStrToIntData(infoDTO.getBusiArea()) + "平方米");
                        break;
                    case "scriptTotal":
                        // Script count from the record followed by the unit "个".
                        info.setValue(infoDTO.getScriptCount() + "个");
                        break;
                    case "placeName":
                        info.setValue(infoDTO.getPlaceName());
                        break;
                    case "businessType":
                        info.setValue(ScriptTypeManager.getBusinessType(infoDTO.getBusinessType()));
                        break;
                    case "placeAddress":
                        // Address and detail are joined directly, with no separator.
                        info.setValue(infoDTO.getPlaceAddress() + infoDTO.getPlaceAddressDetail());
                        break;
                    case "operationMode":
                        info.setValue(ScriptTypeManager.getOperationMode(infoDTO.getOperationMode()));
                        // The only place isChainMode is set. The same isChainOperateMode test
                        // decides the four chain rows below, so those rows are hidden here and
                        // then removed together after the loop.
                        isChainMode = ScriptTypeManager.isChainOperateMode(infoDTO.getOperationMode());
                        break;
                    case "brandName":
                        // Shown with the brand name only under a chain operation mode; otherwise
                        // marked invisible. The same rule applies to the next three chain rows.
                        if (ScriptTypeManager.isChainOperateMode(infoDTO.getOperationMode())) {
                            info
                                    .setVisibility(true)
                                    .setValue(infoDTO.getBrandName());
                        } else {
                            info.setVisibility(false);
                        }
                        break;
                    case "parentCompName":
                        if (ScriptTypeManager.isChainOperateMode(infoDTO.getOperationMode())) {
                            info
                                    .setVisibility(true)
                                    .setValue(infoDTO.getParentCompName());
                        } else {
                            info.setVisibility(false);
                        }
                        break;
                    case "chainMode":
                        if (ScriptTypeManager.isChainOperateMode(infoDTO.getOperationMode())) {
                            info
                                    .setVisibility(true)
                                    .setValue(ScriptTypeManager.getChainMode(infoDTO.getChainMode()));
                        } else {
                            info.setVisibility(false);
                        }
                        break;
                    case "parentCreditCode":
                        if (ScriptTypeManager.isChainOperateMode(infoDTO.getOperationMode())) {
                            info
                                    .setVisibility(true)
                                    .setValue(infoDTO.getParentCreditCode());
                        } else {
                            info.setVisibility(false);
                        }
                        break;
                    case "addressBelong":
                        info.setValue(ScriptTypeManager.getAddressBelong(infoDTO.getAddressBelong()));
                        break;
                }
            } else if (info.getInfoType() == 2) {
                // Scans every attachment without stopping at the first match, so the last file
                // whose id equals the key wins. A null or empty list leaves the row's file unset.
                if (infoDTO.getBusinessMainAttachDTOList() != null && infoDTO.getBusinessMainAttachDTOList().size() > 0) {
                    for (int i = 0; i < infoDTO.getBusinessMainAttachDTOList().size(); i++) {
                        FileData fileData = infoDTO.getBusinessMainAttachDTOList().get(i);
                        if (TextUtils.equals(info.getKey(), fileData.getAttachId())) {
                            info.setFileData(fileData);
                        }
                    }
                }
            }
        }

        // 非连锁经营时隐藏连锁相关信息
        if (!isChainMode) {
            // The four chain-related keys, the same ones initBaseList adds to the place model.
            List<String> list = new ArrayList<>();
            list.add("brandName");
            list.add("parentCompName");
            list.add("chainMode");
            list.add("parentCreditCode");

            // Removes these rows from mBaseList for good, since the list is never rebuilt after
            // initEvent.
            removeBaseInfo(list);
        }

        // Redraws after both the value changes and any row removal.
        mApprovalInfoAdapter.notifyDataSetChanged();
    }


    /**
     * Same row filling as initBaseListWithData, but from a change record. When isChangeBefore,
     * values come from the before record (getCommonMainDTO), with place fields taken from its
     * getCommonScriptPlaceDTO; otherwise they come from the record's getNew* getters. Before-side
     * place values are read only when that place DTO is non-null; otherwise the value is left
     * unchanged and the chain rows are hidden.
     */
    private void initChangeBaseListWithData(CommonMainDTO infoDTO) {

        if (infoDTO == null)
            return;

        if (mBaseList == null)
            return;

        boolean isChainMode = false;

        // Before-side record; the after-side values are read straight from infoDTO.
        ScriptPlace mScriptPlace = infoDTO.getCommonMainDTO();

        // Any exception while filling or removing is printed and swallowed. Rows filled so far
        // keep their values, the chain-row removal may be skipped, and the adapter is still
        // notified after the block.
        try {
            // Indexed loop over a list whose size does not change inside it, since removal happens
            // only after the loop.
            for (int i = 0; i < mBaseList.size(); i++) {
                ApprovalFormInfo info = mBaseList.get(i);
                if (info.getInfoType() == 1) {
                    switch (info.getKey()) {
                        case "businessTypeName":
                            info.setValue("剧本娱乐活动备案");
                            break;
                        case "compName":
                            // Each text row picks the same field from the chosen side; this
                            // pattern repeats for the rows below.
                            info.setValue(
                                    isChangeBefore()
                                            ? mScriptPlace.getCompName()
                                            : infoDTO.getNewCompName());
                            break;
                        case "legalName":
                            info.setValue(
                                    isChangeBefore()
                                            ? mScriptPlace.getLegalName()
                                            : infoDTO.getNewLegalName());
                            break;
                        case "economicType":
                            info.setValue(
                                    DictionaryManager.getInstance().getEconomicType(
                                            isChangeBefore()
                                                    ? mScriptPlace.getEconomicType()
                                                    : infoDTO.getNewEconomicType(),
                                            isChangeBefore()
                                                    ? mScriptPlace.getEconomicTypeOther()
                                                    : infoDTO.getNewEconomicTypeOther()));
                            break;
                        case "legalCredentialsCode":
                            info
                                    .setTitle(DictionaryManager.getInstance().getLicenseType(
                                            isChangeBefore()
                                                    ? mScriptPlace.getLegalCredentialsType()
                                                    : infoDTO.getNewLegalCredentialsType()))
                                    .setValue(
                                            isChangeBefore()
                                                    ? mScriptPlace.getLegalCredentialsCode()
                                                    : infoDTO.getNewLegalCredentialsCode());
                            break;
                        case "legalMobile":
                            info.setValue(
                                    isChangeBefore()
                                            ? mScriptPlace.getLegalMobile()
                                            : infoDTO.getNewLegalMobile());
                            break;
                        case "regAddress":
                            // Address and detail are each taken from the same side and joined
                            // directly, with no separator.
                            info.setValue(
                                    (isChangeBefore()
                                            ? mScriptPlace.getRegAddress()
                                            : infoDTO.getNewRegAddress()) +
                                            (isChangeBefore()
                                                    ? mScriptPlace.getRegAddressDetail()
                                                    : infoDTO.getNewRegAddressDetail()));
                            break;
                        case "compCredentialsCode":
                            info.setValue(
                                    isChangeBefore()
                                            ? mScriptPlace.getCompCredentialsCode()
                                            : infoDTO.getNewCompCredentialsCode());
                            break;
                        case "floor":

                            // On the before side with a null place DTO, this gives just "层".
                            StringBuilder floor = new StringBuilder();
                            if (isChangeBefore()) {
                                if (mScriptPlace.getCommonScriptPlaceDTO() != null) {
                                    floor.append(mScriptPlace.getCommonScriptPlaceDTO().getFloor());
                                }
                            } else {
                                floor.append(infoDTO.getNewFloor());
                            }

                            info.setValue(floor.append("层").toString());
                            break;
                        case "regFund":
                            // covertStrToIntData and the currency lookup each take the chosen
                            // side's value, joined as in the single-record path.
                            info.setValue(
                                    ScriptTypeManager.covertStrToIntData
                                            (isChangeBefore() ? mScriptPlace.getRegFund() : infoDTO.getNewRegFund()) +
                                            DictionaryManager.getInstance().getCurrencyType(
                                                    isChangeBefore() ? mScriptPlace.getFundBz() : infoDTO.getNewFundBz()));
                            break;
                        case "incorporationDate":
                            info.setValue(
                                    isChangeBefore()
                                            ? mScriptPlace.getIncorporationDate()
                                            : infoDTO.getNewIncorporationDate());
                            break;
                        case "credentialsValidityStart":
                            // Same "start~end" rule, applied to whichever side is shown; an empty
                            // end on that side gives "start~永久有效".
                            info.setValue(
                                    (isChangeBefore() ? mScriptPlace.getCredentialsValidityStart() : infoDTO.getNewCredentialsValidityStart()) +
                                            "~" +
                                            ((TextUtils.isEmpty(isChangeBefore()
                                                    ? mScriptPlace.getCredentialsValidityEnd()
                                                    : infoDTO.getNewCredentialsValidityEnd())) ? "永久有效" : (isChangeBefore() ? mScriptPlace.getCredentialsValidityEnd()
                                                    : infoDTO.getNewCredentialsValidityEnd())));
                            break;
                        case "busiScope":
                            info.setValue(
                                    isChangeBefore()
                                            ? mScriptPlace.getBusiScope()
                                            : infoDTO.getNewBusiScope());
                            break;
                        case "busiArea":
                            info.setValue(
                                    ScriptTypeManager.covertStrToIntData(
                                            isChangeBefore()
                                                    ? mScriptPlace.getBusiArea()
                                                    : infoDTO.getNewBusiArea()) + "平方米");
                            break;
                        case "scriptTotal":
                            // Both counts come from the change record itself, getScriptCount for
                            // before and getScriptCountNew for after, not from the before record.
                            info.setValue(
                                    (isChangeBefore()
                                            ? infoDTO.getScriptCount()
                                            : infoDTO.getScriptCountNew()) + "个");
                            break;
                        case "placeName":

                            // When the before-side place DTO is null, the row keeps whatever value
                            // it already had.
                            if (isChangeBefore()) {
                                if (mScriptPlace.getCommonScriptPlaceDTO() != null) {
                                    info.setValue(mScriptPlace.getCommonScriptPlaceDTO().getPlaceName());
                                }
                            } else {
                                info.setValue(infoDTO.getNewPlaceName());
                            }
                            break;
                        case "businessType":
                            if (isChangeBefore()) {
                                if (mScriptPlace.getCommonScriptPlaceDTO() != null) {
                                    info.setValue(ScriptTypeManager.getBusinessType(
                                            mScriptPlace.getCommonScriptPlaceDTO().getBusinessType()));
                                }
                            } else {
                                info.setValue(ScriptTypeManager.getBusinessType(infoDTO.getNewBusinessType()));
                            }
                            break;
                        case "placeAddress":

                            StringBuilder placeAddress = new StringBuilder();
                            if (isChangeBefore()) {
                                if (mScriptPlace.getCommonScriptPlaceDTO() != null) {
                                    placeAddress.append(mScriptPlace.getCommonScriptPlaceDTO().getPlaceAddress());
                                    placeAddress.append(mScriptPlace.getCommonScriptPlaceDTO().getPlaceAddressDetail());
                                }
                            } else {
                                placeAddress.append(infoDTO.getNewPlaceAddress());
                                placeAddress.append(infoDTO.getNewPlaceAddressDetail());
                            }

                            info.setValue(placeAddress.toString());
                            break;
                        case "operationMode":

                            // Starts as "". When the before-side place DTO is null,
                            // isChainOperateMode gets "", and that result decides whether the
                            // chain rows are removed.
                            String operateMode = "";
                            if (isChangeBefore()) {
                                if (mScriptPlace.getCommonScriptPlaceDTO() != null) {
                                    operateMode = mScriptPlace.getCommonScriptPlaceDTO().getOperationMode();
                                    info.setValue(ScriptTypeManager.getOperationMode(mScriptPlace.getCommonScriptPlaceDTO().getOperationMode()));
                                }
                            } else {
                                operateMode = infoDTO.getNewOperationMode();
                                info.setValue(ScriptTypeManager.getOperationMode(infoDTO.getNewOperationMode()));
                            }
                            // The only place isChainMode is set in this path; it is used after the
                            // loop.
                            isChainMode = ScriptTypeManager.isChainOperateMode(operateMode);
                            break;
                        case "brandName":

                            // Chain rows are visible only when the chosen side's operation mode is
                            // a chain mode. A missing before-side place DTO hides the row.
                            if (isChangeBefore()) {
                                if (mScriptPlace.getCommonScriptPlaceDTO() != null) {
                                    if (ScriptTypeManager.isChainOperateMode(
                                            mScriptPlace.getCommonScriptPlaceDTO().getOperationMode())) {
                                        info
                                                .setVisibility(true)
                                                .setValue(mScriptPlace.getCommonScriptPlaceDTO().getBrandName());
                                    } else {
                                        info.setVisibility(false);
                                    }
                                } else {
                                    info.setVisibility(false);
                                }
                            } else {
                                if (ScriptTypeManager.isChainOperateMode(infoDTO.getNewOperationMode())) {
                                    info
                                            .setVisibility(true)
                                            .setValue(infoDTO.getNewBrandName());
                                } else {
                                    info.setVisibility(false);
                                }
                            }
                            break;
                        case "parentCompName":

                            if (isChangeBefore()) {
                                if (mScriptPlace.getCommonScriptPlaceDTO() != null) {
                                    if (ScriptTypeManager.isChainOperateMode(
                                            mScriptPlace.getCommonScriptPlaceDTO().getOperationMode())) {
                                        info
                                                .setVisibility(true)
                                                .setValue(mScriptPlace.getCommonScriptPlaceDTO().getParentCompName());
                                    } else {
                                        info.setVisibility(false);
                                    }
                                } else {
                                    info.setVisibility(false);
                                }
                            } else {
                                if (ScriptTypeManager.isChainOperateMode(infoDTO.getNewOperationMode())) {
                                    info
                                            .setVisibility(true)
                                            .setValue(infoDTO.getNewParentCompName());
                                } else {
                                    info.setVisibility(false);
                                }
                            }
                            break;
                        case "chainMode":

                            if (isChangeBefore()) {
                                if (mScriptPlace.getCommonScriptPlaceDTO() != null) {
                                    if (ScriptTypeManager.isChainOperateMode(
                                            mScriptPlace.getCommonScriptPlaceDTO().getOperationMode())) {
                                        info
                                                .setVisibility(true)
                                                .setValue(ScriptTypeManager.getChainMode(
                                                        mScriptPlace.getCommonScriptPlaceDTO().getChainMode()));
                                    } else {
                                        info.setVisibility(false);
                                    }
                                } else {
                                    info.setVisibility(false);
                                }
                            } else {
                                if (ScriptTypeManager.isChainOperateMode(infoDTO.getNewOperationMode())) {
                                    info
                                            .setVisibility(true)
                                            .setValue(ScriptTypeManager.getChainMode(infoDTO.getNewChainMode()));
                                } else {
                                    info.setVisibility(false);
                                }
                            }
                            break;
                        case "parentCreditCode":

                            if (isChangeBefore()) {
                                if (mScriptPlace.getCommonScriptPlaceDTO() != null) {
                                    if (ScriptTypeManager.isChainOperateMode(
                                            mScriptPlace.getCommonScriptPlaceDTO().getOperationMode())) {
                                        info
                                                .setVisibility(true)
                                                .setValue(mScriptPlace.getCommonScriptPlaceDTO().getParentCreditCode());
                                    } else {
                                        info.setVisibility(false);
                                    }
                                } else {
                                    info.setVisibility(false);
                                }
                            } else {
                                if (ScriptTypeManager.isChainOperateMode(infoDTO.getNewOperationMode())) {
                                    info
                                            .setVisibility(true)
                                            .setValue(infoDTO.getNewParentCreditCode());
                                } else {
                                    info.setVisibility(false);
                                }
                            }
                            break;
                        case "addressBelong":

                            // The before value is read from the before record's own
                            // getAddressBelong, but only when its place DTO exists.
                            if (isChangeBefore()) {
                                if (mScriptPlace.getCommonScriptPlaceDTO() != null) {
                                    info.setValue(
                                            ScriptTypeManager.getAddressBelong(mScriptPlace.getAddressBelong()));
                                }
                            } else {
                                info.setValue(
                                        ScriptTypeManager.getAddressBelong(infoDTO.getNewAddressBelong()));
                            }
                            break;
                    }
                } else if (info.getInfoType() == 2) {

                    List<FileData> fileData;
                    // Before-side attachments come from the before record's
                    // getCommonMainAttachDTOList; after-side attachments come from the change
                    // record's getBusinessMainAttachDTOList.
                    if (isChangeBefore()) {
                        fileData = mScriptPlace.getCommonMainAttachDTOList();
                    } else {
                        fileData = infoDTO.getBusinessMainAttachDTOList();
                    }

                    if (fileData != null && fileData.size() > 0) {

                        for (int j = 0; j < fileData.size(); j++) {
                            FileData file = fileData.get(j);
                            // No break, so the last matching file wins, as in the single-record
                            // path.
                            if (TextUtils.equals(info.getKey(), file.getAttachId())) {
                                info.setFileData(file);
                            }
                        }
                    }
                }
            }

            // 非连锁经营时隐藏连锁相关信息
            if (!isChainMode) {
                // Same four chain keys as in the single-record path.
                List<String> list = new ArrayList<>();
                list.add("brandName");
                list.add("parentCompName");
                list.add("chainMode");
                list.add("parentCreditCode");

                removeBaseInfo(list);
            }
        } catch (Exception e) {
            // Only prints the stack trace; the user sees whatever rows were filled before the
            // failure.
            e.printStackTrace();
        }

        // Runs even after an exception, so partly filled rows are still shown.
        mApprovalInfoAdapter.notifyDataSetChanged();
    }

    /**
     * True only for TYPE_CHANGE_BEFORE; every other value counts as the after side.
     */
    private boolean isChangeBefore() {
        return currentChangeType == TYPE_CHANGE_BEFORE;
    }

    /**
     * Removes every row whose key is in the given list. Iterating from the end means a removal
     * never shifts a row that has not been visited yet. A null list or an empty row list does
     * nothing.
     */
    private void removeBaseInfo(List<String> list) {
        if (mBaseList != null && mBaseList.size() > 0) {
            if (list != null) {
                for (int i = mBaseList.size() - 1; i >= 0; i--) {
                    ApprovalFormInfo info = mBaseList.get(i);
                    if (list.contains(info.getKey())) {
                        mBaseList.remove(info);
                    }
                }
            }
        }
    }

    /**
     * The four view callbacks are empty: the fragment shows no loading, empty or error state of
     * its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void showNetError() {

    }
}
