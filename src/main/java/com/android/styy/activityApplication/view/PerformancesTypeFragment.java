/*
 * Builds one place-and-schedule section of a filing form. The integer type given to getInstance
 * decides which rows and upload sections it shows. initEvent builds the rows from BaseInfoType
 * constants, which setParticipants can prefill, and wires pickers for region, known places
 * (received over EventBus), start and end times, and a list of extra time slots. Each upload
 * button stores an attachment id in upLoadType, asks for permissions and opens a file or image
 * chooser. onActivityResult shows and uploads the result through UpLoadPresenter, and
 * uploadSuccess records it in fileDataList. getParticipants reads all of this state back into a
 * ReqPerformances.
 */
package com.android.styy.activityApplication.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.adapter.BaseInfoAdapter;
import com.android.styy.activityApplication.adapter.FileLocalAdapter;
import com.android.styy.activityApplication.adapter.ImagesLocalAdapter;
import com.android.styy.activityApplication.contract.IUpLoadContract;
import com.android.styy.activityApplication.model.Area;
import com.android.styy.activityApplication.model.BaseInfo;
import com.android.styy.activityApplication.model.BaseInfoType;
import com.android.styy.activityApplication.model.City;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.model.Province;
import com.android.styy.activityApplication.presenter.UpLoadPresenter;
import com.android.styy.activityApplication.request.ReqPerformances;
import com.android.styy.activityApplication.request.ReqTime;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.PerformancesRes;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.android.styy.web.H5FileActivity;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the upload view of IUpLoadContract. Only uploadSuccess does any work; the other contract
 * callbacks and the base fragment hooks are left empty.
 */
@SuppressLint("NonConstantResourceId")
public class PerformancesTypeFragment extends MvpBaseFragment<UpLoadPresenter>
        implements IUpLoadContract.View {

    /**
     * ButterKnife binds these views to the layout from attachLayoutRes. The four *_ll containers
     * are made visible in initEvent according to type, and each section pairs a file list, an
     * image list and an upload button handled by viewOnClick.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.root_fl)
    FrameLayout rootView;
    @BindView(R.id.add_performances_rv)
    RecyclerView addPerformancesRv;
    @BindView(R.id.add_performances_tv)
    TextView addPerformancesTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.site_certificate_file_rv)
    RecyclerView siteCertificateFileRv;
    @BindView(R.id.site_certificate_up_files_tv)
    TextView siteCertificateUpFilesTv;
    @BindView(R.id.site_certificate_rv)
    RecyclerView siteCertificateRv;
    @BindView(R.id.safe_certificate_file_rv)
    RecyclerView safeCertificateFileRv;
    @BindView(R.id.safe_certificate_up_files_tv)
    TextView safeCertificateUpFilesTv;
    @BindView(R.id.safe_certificate_ll)
    LinearLayout safeCertificateLl;
    @BindView(R.id.safe_plan_file_rv)
    RecyclerView safePlanFileRv;
    @BindView(R.id.safe_plan_up_files_tv)
    TextView safePlanUpFilesTv;
    @BindView(R.id.safe_plan_rv)
    RecyclerView safePlanRv;
    @BindView(R.id.safe_plan_ll)
    LinearLayout safePlanLl;
    @BindView(R.id.safe_app_demo_file_rv)
    RecyclerView safeAppDemoFileRv;
    @BindView(R.id.safe_app_demo_up_files_tv)
    TextView safeAppDemoUpFilesTv;
    @BindView(R.id.safe_app_demo_rv)
    RecyclerView safeAppDemoRv;
    @BindView(R.id.safe_app_demo_ll)
    LinearLayout safeAppDemoLl;
    @BindView(R.id.emergencyEvacuationPlan_file_rv)
    RecyclerView emergencyEvacuationPlanFileRv;
    @BindView(R.id.emergencyEvacuationPlan_up_files_tv)
    TextView emergencyEvacuationPlanUpFilesTv;
    @BindView(R.id.emergencyEvacuationPlan_rv)
    RecyclerView emergencyEvacuationPlanRv;
    @BindView(R.id.emergencyEvacuationPlan_ll)
    LinearLayout emergencyEvacuationPlanLl;
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.safe_certificate_rv)
    RecyclerView safeCertificateRv;


    /**
     * Created once by initDialog and shown only when requestPermission gets a combined grant and a
     * usable camera. Each of its three callbacks dismisses it before doing anything else.
     */
    DialogUpload dialogUpload;
    /**
     * Holds the form rows. It stays null until initEvent runs, which is why getParticipants checks
     * it before reading.
     */
    BaseInfoAdapter infoAdapter;
    /**
     * Lists the extra performance time slots and is backed by timeList. getParticipants sends its
     * data as the date list, and every add or remove reports the new count to infoAdapter through
     * setCountSize.
     */
    BaseInfoAdapter.DeleteAdapter deleteAdapter;
    /**
     * Each upload section has one file adapter and one image adapter: site certificate, safe
     * certificate, safe plan, safe app demo and emergency evacuation plan. initRv creates and
     * binds all ten.
     */
    FileLocalAdapter siteFileLocalAdapter;
    FileLocalAdapter safeCertificateFileLocalAdapter;
    FileLocalAdapter safePlanFileLocalAdapter;
    FileLocalAdapter safeAppDemoFileLocalAdapter;
    FileLocalAdapter emergencyEvacuationPlanFileLocalAdapter;
    ImagesLocalAdapter siteImagesLocalAdapter;
    ImagesLocalAdapter safeCertificateImagesLocalAdapter;
    ImagesLocalAdapter safePlanImagesLocalAdapter;
    ImagesLocalAdapter safeAppDemoImagesLocalAdapter;
    ImagesLocalAdapter emergencyEvacuationPlanImagesLocalAdapter;
    /**
     * Holds the attachments of the place chosen in the place picker. getParticipants sends these
     * only when fileDataList is empty.
     */
    List<FileData> attachInfoList;

    /**
     * Read from the arguments in initEvent, with -1 if absent. Types 3 and 4 widen the date
     * offset. Types 1 and 3 each add a licence row, and types 2 and 4 show extra upload sections.
     * Any other value gets only the common rows.
     */
    int type;
    /**
     * These are single fields shared by every extra time slot, not kept per slot. The last start
     * or end picked in any slot becomes the bound for the next pick in any slot.
     */
    String startTime1 = "";
    String endTime1 = "";
    Date startDate1, endDate1;
    /**
     * Starts as the time list from participants, or a new empty list. deleteAdapter is built on
     * it, so added and removed slots show up in what getParticipants sends.
     */
    List<ReqTime> timeList;


    /**
     * Holds the attachment id of the last upload button tapped. onActivityResult ignores results
     * while it is empty and uses it to choose the target section and upload tag.
     */
    private String upLoadType;
    /**
     * Holds the latest image selection per section, replaced on each pick and used for preview.
     * imageList is the site certificate, 1 the safe certificate, 2 the safe plan, 3 the evacuation
     * plan and 4 the safe app demo.
     */
    private List<LocalMedia> imageList, imageList1, imageList2, imageList3, imageList4;//图片选择
    /**
     * Uses the same section numbering as the image lists, but these lists grow: each file pick
     * appends its paths, and a tap previews the path at the tapped position.
     */
    private List<String> filePathList, filePathList1, filePathList2, filePathList3, filePathList4;//文件选择
    /**
     * Holds the uploaded attachments merged by uploadSuccess, seeded from participants in initRv.
     * When it is non-empty, getParticipants sends it instead of the picked place's attachments.
     */
    private List<FileData> fileDataList = new ArrayList<>();
    /**
     * Gives the earliest selectable date for every time picker. It is parsed with the pattern
     * yyyy-MM-dd, and initEvent computes it from dayAfter.
     */
    private String times;
    /**
     * The day offset handed to ToolUtils.beforeAfterDate. It is 3 unless type is 3 or 4, which
     * raise it to 20.
     */
    private int dayAfter = 3;//日期前后天数
    /**
     * Bounds for the main Performances row only. A chosen start becomes the lower limit of the end
     * picker, and a chosen end becomes the upper limit of the start picker.
     */
    private Date startDate, endDate;
    /**
     * Formatted as yyyy-MM-dd HH:mm:ss when picked. When non-empty they replace the Performances
     * row's prefilled begin and end in getParticipants.
     */
    private String startTime, endTime;

    // 地址相关
    private List<Province> itemOptionList1;
    /**
     * Parallel to itemOptionList1. Entry i holds the city names of province i, and itemOptionList3
     * entry i, j holds the areas of city j of that province, so the three picker indexes address
     * all three lists.
     */
    private List<List<String>> itemOptionList2;
    private List<List<List<Area>>> itemOptionList3;
    /**
     * Both pickers are built lazily on the first tap of their row and then reused. The first
     * serves the region picker and the second the known-place picker.
     */
    private OptionsPickerView optionsPickerView, optionsPickerView1;
    private String province, city, county;
    /**
     * Replaced whenever a PerformancesRes event arrives. The SelectLocation row refuses to open
     * its picker while it is null or empty.
     */
    private List<PerformancesRes> placeList;
    /**
     * Set by the place picker. When set, getParticipants takes the id and district code from it,
     * and its address is used if no region was picked.
     */
    private PerformancesRes selectPlace;
    /**
     * Set only by the region picker. getParticipants uses it only when no place has been chosen.
     */
    private String districtCode;
    /**
     * Stored as province-city-county by the region picker. It takes priority over the chosen
     * place's address for the Residence value.
     */
    private String selectResidence;

    /**
     * Created on the first getParticipants call with rows and then reused. Later calls overwrite
     * its fields instead of building a new request.
     */
    private ReqPerformances place;

    /**
     * Optional prefill data. Both initEvent and initRv read it, so it has to be set before they
     * run to have any effect.
     */
    private Participants participants;


    /**
     * The type goes into the fragment arguments, which Android restores when it recreates the
     * fragment. initEvent reads it back from there rather than from a field.
     */
    public static PerformancesTypeFragment getInstance(int type) {
        PerformancesTypeFragment fragment = new PerformancesTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Registers the subscriber here and unregisters it in onDestroy. The subscription therefore
     * spans the whole fragment life, view or not, so place lists posted before the rows exist
     * still reach placeList.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for every posted PerformancesRes and simply replaces the list. The
     * place picker, once built, keeps the list it was built with.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPlaceList(PerformancesRes res) {
        placeList = res.getList();
    }

    /**
     * Returns null while the rows are missing or empty; otherwise fills and returns the reused
     * place object. Each text row sends its own content when that is non-empty, and otherwise the
     * content stored on its BaseInfoType. For example, an empty SiteName row after a place was
     * picked sends that place's name, which the picker wrote into the type.
     */
    public ReqPerformances getParticipants() {
        if (infoAdapter == null || infoAdapter.getData().isEmpty()) {
            return null;
        }
        if (place == null) {
            place = new ReqPerformances();
        }
        place.setDateDTOS(deleteAdapter.getData());
        // Attachments from uploads made in this fragment take precedence. The picked place's
        // attachment list is sent only when nothing was uploaded or prefilled.
        place.setBusinessMainAttachDTOList(fileDataList.isEmpty() ? attachInfoList : fileDataList);
        // With no picked place, the id is empty and the district code comes from the region
        // picker, which is null if that picker was never used.
        place.setId(selectPlace == null ? "" : selectPlace.getId());
        place.setDistrictCode(selectPlace == null ? districtCode : selectPlace.getDistrictCode());

        // Only the rows present for this type are visited. Rows not listed in the switch, such as
        // SelectLocation, contribute nothing.
        for (BaseInfo info : infoAdapter.getData()) {
            switch (info.getBaseInfoType()) {
                case SiteName:
                    place.setPlaceName(StringUtils.isEmpty(info.getContent()) ? info.getBaseInfoType().getContent() : info.getContent());
                    break;
                case Residence:
                    // A residence picked in the address picker takes priority. Otherwise the
                    // chosen place's address is used.
                    String residenceText = selectResidence;
                    if(StringUtils.isEmpty(residenceText)){
                        residenceText = selectPlace == null? "": selectPlace.getPlaceAddress();
                    }
                    // Traced: with no region picked and a place at address A, A is sent. If
                    // neither exists, the Residence type's stored content is used.
                    place.setPlaceAddress(StringUtils.isEmpty(residenceText) ? info.getBaseInfoType().getContent() : residenceText);
                    break;
                case DetailedAddress:
                    place.setPlaceAddressDetail(StringUtils.isEmpty(info.getContent()) ? info.getBaseInfoType().getContent() : info.getContent());
                    break;
                case EntertainmentBusinessLicenseNo:
                // Both licence row types fill the same field. At most one of them is in the list,
                // since type 1 adds only the first and type 3 only the second.
                case PerformancePlaceLicenseNo:
                    place.setPlaceLicenseNo(StringUtils.isEmpty(info.getContent()) ? info.getBaseInfoType().getContent() : info.getContent());
                    break;
                case Performances:
                    // Picked times win over the prefilled content.
                    place.setBeginDate(StringUtils.isEmpty(startTime) ? info.getBaseInfoType().getContent() : startTime);//演出起始时间
                    place.setEndDate(StringUtils.isEmpty(endTime) ? info.getBaseInfoType().getContent1() : endTime);//演出结束时间
                    break;
                case NumberOfPerformances:
                    // The screen count is passed on as a string exactly as held in the row or
                    // type, without any numeric check.
                    place.setScreenCount(StringUtils.isEmpty(info.getContent()) ? info.getBaseInfoType().getContent() : info.getContent());
                    break;
            }
        }

        return place;
    }

    /**
     * Must be called before the fragment's initEvent runs. After that point, changing it has no
     * effect on the rows or the prefilled images.
     */
    public void setParticipants(Participants participants) {
        this.participants = participants;
    }


    @Override
    protected UpLoadPresenter initPresenter() {
        return new UpLoadPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        // The layout holding every view bound above, including all five upload sections.
        return R.layout.frag_performance_venue;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initEvent() {
        // Anything other than 3 or 4 keeps the default offset of 3 days.
        type = getArguments().getInt("type", -1);
        if (3 == type || 4 == type) {
            dayAfter = 20;
        }
        times = ToolUtils.beforeAfterDate(dayAfter);
        // The region lists must exist before the Residence picker is first built. initRv must also
        // run before the place picker callback and the prefill code, which use its adapters.
        initAddress();
        initDialog();
        initRv();
        // The row list is built further down and handed over with setNewData. Until then the
        // adapter starts with no data.
        rv.setHasFixedSize(true);
        infoAdapter = new BaseInfoAdapter(null);
        infoAdapter.bindToRecyclerView(rv);
        // Row taps open pickers for the Residence and SelectLocation rows only. The keyboard is
        // hidden first so the picker is not covered.
        infoAdapter.setOnItemClickListener((adapter, view, position) -> {
            KeyboardUtils.hideSoftInput(view);
            BaseInfo info = infoAdapter.getData().get(position);
            switch (info.getBaseInfoType()) {
                case Residence:
                    // The TextView found on the first tap is captured by the picker callback built
                    // just below. Every later selection writes into that same view.
                    TextView viewByPosition = (TextView) adapter.getViewByPosition(position, R.id.select_tv);
                    if (optionsPickerView == null) {
                        // Example: indexes (1, 0, 2) pick province 1, its first city and that
                        // city's third area. The result is province-city-county text plus that
                        // area's code, both used later by getParticipants.
                        optionsPickerView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                            province = itemOptionList1.get(options1).getPickerViewText();
                            city = itemOptionList2.get(options1).get(options2);
                            county = itemOptionList3.get(options1).get(options2).get(options3).getPickerViewText();
                            districtCode = itemOptionList3.get(options1).get(options2).get(options3).getCode();
                            selectResidence = province + "-" + city + "-" + county;
                            viewByPosition.setText(selectResidence);
                        })
                                .setTitleText("选择省市区")
                                .setDecorView(rootView)
                                .setOutSideCancelable(false)
                                .isRestoreItem(true)
                                .build();

                        // The three levels must stay index-aligned, which initAddress guarantees
                        // by building them in one pass over the provinces.
                        optionsPickerView.setPicker(itemOptionList1, itemOptionList2, itemOptionList3);
                    }

                    // Shown inside rootView because setDecorView was given that layout. Outside
                    // taps do not cancel it.
                    optionsPickerView.show(view, true);

                    break;
                case SelectLocation:
                    // Place data comes only from EventBus events. Without any, a toast is shown
                    // and no picker is built.
                    if (placeList == null || placeList.isEmpty()) {
                        ToastUtils.showToastViewInCenter("未获取到场所数据");
                        return;
                    }

                    if (optionsPickerView1 == null) {
                        optionsPickerView1 = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                            // Only the first-level index matters, since the place picker is given
                            // a single list.
                            selectPlace = placeList.get(options1);
                            //备案回显时演出场所证明获取
                            attachInfoList = selectPlace.getAttachInfo();
                            // Only the first attachment of the place is shown, as the site
                            // certificate image. A place without attachments leaves the current
                            // images untouched.
                            if (null != attachInfoList && !attachInfoList.isEmpty()) {
                                List<LocalMedia> list = new ArrayList<>();
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setFileName(attachInfoList.get(0).getAttachName());
                                localMedia.setPath(attachInfoList.get(0).getAttach());
                                list.add(localMedia);
                                siteImagesLocalAdapter.setNewData(list);
                            }
                            // Writes the place's values into the shared BaseInfoType constants,
                            // which the rows render and getParticipants falls back to.
                            // SelectLocation and SiteName both receive the place name.
                            for (BaseInfo baseInfo : infoAdapter.getData()) {
                                BaseInfoType infoType = baseInfo.getBaseInfoType();
                                switch (infoType) {
                                    case SelectLocation:
                                    case SiteName:
                                        infoType.setContent(selectPlace.getPlaceName());
                                        break;
                                    case EntertainmentBusinessLicenseNo:
                                    case PerformancePlaceLicenseNo:
                                        infoType.setContent(selectPlace.getPlaceLicenseNo());
                                        break;
                                    case Residence:
                                        infoType.setContent(selectPlace.getPlaceAddress());
                                        break;
                                    case DetailedAddress:
                                        infoType.setContent(selectPlace.getPlaceAddressDetail());
                                        break;
                                }
                            }
                            // A full refresh is needed because several rows changed through their
                            // types rather than through the adapter.
                            infoAdapter.notifyDataSetChanged();
                        })
                                .setDecorView(rootView)
                                .setOutSideCancelable(false)
                                .isRestoreItem(true)
                                .build();

                        optionsPickerView1.setPicker(placeList);
                    }

                    optionsPickerView1.show(view, true);
                    break;
            }
        });
        // Child clicks on the Performances row open a start or end picker. The views of both time
        // fields are looked up first so the callbacks can write the chosen text.
        infoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            KeyboardUtils.hideSoftInput(view);
            TextView viewByPositionStartTime = (TextView) adapter.getViewByPosition(position, R.id.select_start_time_tv);
            TextView viewByPositionEndTime = (TextView) adapter.getViewByPosition(position, R.id.select_end_time_tv);
            BaseInfo info = infoAdapter.getData().get(position);
            switch (info.getBaseInfoType()) {
                case Performances:
                    if (view.getId() == R.id.select_start_time_tv) {
                        // The start range runs from the times date up to the chosen end. When no
                        // end is chosen, endDate becomes null and the range has no upper bound.
                        Calendar startDate = Calendar.getInstance();
                        startDate.setTime(TimeUtils.string2Date(times, "yyyy-MM-dd"));
                        Calendar endDate = Calendar.getInstance();
                        endDate = this.endDate != null ? endDate : null;
                        if (this.endDate != null) {
                            endDate.setTime(this.endDate);
                        }

                        // Saves the date as the end picker's lower bound and the formatted text as
                        // the value getParticipants sends.
                        new TimePickerBuilder(mContext, (date, v) -> {
                            this.startDate = date;
                            String selectTime = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss");
                            startTime = selectTime;
                            viewByPositionStartTime.setText(selectTime);
                        })
                                .setType(new boolean[]{true, true, true, true, true, true})
                                .setTitleText("请选择开始时间")
                                .setTitleSize(16)
                                .setTitleColor(getResources().getColor(R.color.color_333333))
                                .setLineSpacingMultiplier(2.0f)
                                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                                .setCancelColor(getResources().getColor(R.color.color_999999))
                                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                                .setDecorView(rootView)
                                .setDate(startDate)
                                .setRangDate(startDate, endDate)
                                .build()
                                .show(view, true);
                    } else if (view.getId() == R.id.select_end_time_tv) {
                        // The end range starts at the chosen start, or at the times date when no
                        // start is chosen, and has no upper limit. An end therefore cannot precede
                        // its start.
                        Calendar endDate = Calendar.getInstance();
                        if (this.startDate != null) {
                            endDate.setTime(this.startDate);
                        } else {
                            endDate.setTime(TimeUtils.string2Date(times, "yyyy-MM-dd"));
                        }

                        // Saves the date as the start picker's upper bound, and the text as the
                        // end value sent by getParticipants.
                        new TimePickerBuilder(mContext, (date, v) -> {
                            this.endDate = date;
                            String selectTime = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss");
                            endTime = selectTime;
                            viewByPositionEndTime.setText(selectTime);
                        })
                                .setType(new boolean[]{true, true, true, true, true, true})
                                .setTitleText("请选择结束时间")
                                .setTitleSize(16)
                                .setTitleColor(getResources().getColor(R.color.color_333333))
                                .setLineSpacingMultiplier(2.0f)
                                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                                .setCancelColor(getResources().getColor(R.color.color_999999))
                                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                                .setDecorView(rootView)
                                .setDate(endDate)
                                .setRangDate(endDate, null)
                                .build()
                                .show(view, true);
                    }
                    break;
            }
        });

        // BaseInfoType is an enum, so each constant is one instance shared across the app.
        // Clearing their content first stops values left by an earlier form, or by the place
        // picker, from showing in this one.
        List<BaseInfo> list = new ArrayList<>();
        BaseInfoType selectLocation = BaseInfoType.SelectLocation;
        selectLocation.setContent("");
        BaseInfoType entertainmentBusinessLicenseNo = BaseInfoType.EntertainmentBusinessLicenseNo;
        entertainmentBusinessLicenseNo.setContent("");
        BaseInfoType performancePlaceLicenseNo = BaseInfoType.PerformancePlaceLicenseNo;
        performancePlaceLicenseNo.setContent("");
        BaseInfoType siteName = BaseInfoType.SiteName;
        siteName.setContent("");
        BaseInfoType residence = BaseInfoType.Residence;
        residence.setContent("");
        BaseInfoType detailedAddress = BaseInfoType.DetailedAddress;
        detailedAddress.setContent("");
        BaseInfoType performances = BaseInfoType.Performances;
        performances.setContent("");
        performances.setContent1("");
        performances.setTimesList(null);
        BaseInfoType numberOfPerformances = BaseInfoType.NumberOfPerformances;
        numberOfPerformances.setContent("");
        // Prefill from participants. Both SelectLocation and SiteName show the participant's site
        // name.
        if (participants != null) {
            selectLocation.setContent(participants.getSiteName());
            entertainmentBusinessLicenseNo.setContent(participants.getBusinessLicenseNo());
            performancePlaceLicenseNo.setContent(participants.getPlaceLicenseNo());
            siteName.setContent(participants.getSiteName());
            residence.setContent(participants.getResidence());
            detailedAddress.setContent(participants.getDetailedAddress());
            timeList = participants.getTimeList();
            // A non-empty time list is also given to the Performances type, while the same list
            // backs the extra slots below.
            if (timeList != null && !timeList.isEmpty()) {//多个时间
                performances.setTimesList(timeList);
            }
            performances.setContent(participants.getBeginTimeOther());
            performances.setContent1(participants.getEndTimeOther());
            numberOfPerformances.setContent(participants.getNumberOfPerformances());
        }

        // Rows appear in this order: SelectLocation, an optional licence row, SiteName, Residence,
        // DetailedAddress, Performances, NumberOfPerformances.
        list.add(new BaseInfo(selectLocation));
        if (1 == type) {
            list.add(new BaseInfo(entertainmentBusinessLicenseNo));
        }
        if (3 == type) {
            list.add(new BaseInfo(performancePlaceLicenseNo));
        }
        // Types 2 and 4 only reveal upload sections and add no rows.
        if (2 == type) {
            safeCertificateLl.setVisibility(View.VISIBLE);
        }
        if (4 == type) {
            safePlanLl.setVisibility(View.VISIBLE);
            safeAppDemoLl.setVisibility(View.VISIBLE);
            emergencyEvacuationPlanLl.setVisibility(View.VISIBLE);
        }
        list.add(new BaseInfo(siteName));//场所名称
        list.add(new BaseInfo(residence));//选择其他场所的行政区划
        list.add(new BaseInfo(detailedAddress));//选择其他场所详细地址
        list.add(new BaseInfo(performances));
        list.add(new BaseInfo(numberOfPerformances));
        infoAdapter.setNewData(list);

        // The slot adapter needs a list even without prefilled times, because addData appends to
        // it.
        if (timeList == null) {
            timeList = new ArrayList<>();
        }
        deleteAdapter = new BaseInfoAdapter.DeleteAdapter(timeList);
        deleteAdapter.bindToRecyclerView(addPerformancesRv);
        // Each extra slot has its own start, end and delete controls. The picked times are written
        // into that slot's ReqTime object.
        deleteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TextView viewByPositionStartTime = (TextView) deleteAdapter.getViewByPosition(position, R.id.del_start_time_tv);
            TextView viewByPositionEndTime = (TextView) deleteAdapter.getViewByPosition(position, R.id.del_end_time_tv);
            ReqTime time = deleteAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.del_start_time_tv:
                    // Same range rule as the main row, but the bounds come from the shared
                    // startDate1 and endDate1 fields, so a pick in one slot limits the pickers of
                    // every slot.
                    Calendar startDate = Calendar.getInstance();
                    startDate.setTime(TimeUtils.string2Date(times, "yyyy-MM-dd"));
                    Calendar endDate = Calendar.getInstance();
                    endDate = endDate1 != null ? endDate : null;
                    if (endDate1 != null) {
                        endDate.setTime(endDate1);
                    }

                    new TimePickerBuilder(mContext, (date, v) -> {
                        startDate1 = date;
                        String time1 = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss");
                        startTime1 = time1;
                        viewByPositionStartTime.setText(time1);
                        // Writing into the ReqTime itself is what makes the pick reach
                        // getParticipants through deleteAdapter.getData().
                        time.setBeginDate(startTime1);
                    })
                            .setType(new boolean[]{true, true, true, true, true, true})
                            .setTitleText("请选择开始时间")
                            .setTitleSize(16)
                            .setTitleColor(getResources().getColor(R.color.color_333333))
                            .setLineSpacingMultiplier(2.0f)
                            .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                            .setCancelColor(getResources().getColor(R.color.color_999999))
                            .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                            .setDecorView(rootView)
                            .setDate(startDate)
                            .setRangDate(startDate, endDate)
                            .build()
                            .show(view, true);
                    break;
                case R.id.del_end_time_tv:
                    // Reuses the endDate variable declared in the previous case, since all cases
                    // share the scope of the switch body.
                    endDate = Calendar.getInstance();
                    if (startDate1 != null) {
                        endDate.setTime(startDate1);
                    } else {
                        endDate.setTime(TimeUtils.string2Date(times, "yyyy-MM-dd"));
                    }


                    new TimePickerBuilder(mContext, (date, v) -> {
                        endDate1 = date;
                        String time1 = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss");
                        endTime1 = time1;
                        viewByPositionEndTime.setText(endTime1);
                        // The slot's end text and its ReqTime are both updated, just as in the
                        // start picker.
                        time.setEndDate(time1);

                    })
                            .setType(new boolean[]{true, true, true, true, true, true})
                            .setTitleText("请选择结束时间")
                            .setTitleSize(16)
                            .setTitleColor(getResources().getColor(R.color.color_333333))
                            .setLineSpacingMultiplier(2.0f)
                            .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                            .setCancelColor(getResources().getColor(R.color.color_999999))
                            .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                            .setDecorView(rootView)
                            .setDate(endDate)
                            .setRangDate(endDate, null)
                            .build()
                            .show(view, true);
                    break;
                case R.id.del_tv:
                    // After removing the slot, the new count is passed on so infoAdapter can
                    // reflect how many extra slots exist.
                    deleteAdapter.remove(position);
                    infoAdapter.setCountSize(deleteAdapter.getData().size());
                    break;
            }
        });
        addPerformancesTv.setOnClickListener(v -> {
            // Adds a blank slot whose times stay unset until picked.
            deleteAdapter.addData(new ReqTime());
            infoAdapter.setCountSize(deleteAdapter.getData().size());
        });
    }

    /**
     * Dismissing a showing upload dialog here keeps its window from outliving the fragment's
     * views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialogUpload != null && dialogUpload.isShowing()) {
            dialogUpload.dismiss();
        }

    }

    /**
     * Creates and binds the ten section adapters and their tap and delete listeners, then fills
     * the image sections from participants' attachments.
     */
    private void initRv() {
        //图片
        siteImagesLocalAdapter = new ImagesLocalAdapter();
        siteImagesLocalAdapter.bindToRecyclerView(siteCertificateRv);
        safeCertificateImagesLocalAdapter = new ImagesLocalAdapter();
        safeCertificateImagesLocalAdapter.bindToRecyclerView(safeCertificateRv);
        safePlanImagesLocalAdapter = new ImagesLocalAdapter();
        safePlanImagesLocalAdapter.bindToRecyclerView(safePlanRv);
        safeAppDemoImagesLocalAdapter = new ImagesLocalAdapter();
        safeAppDemoImagesLocalAdapter.bindToRecyclerView(safeAppDemoRv);
        emergencyEvacuationPlanImagesLocalAdapter = new ImagesLocalAdapter();
        emergencyEvacuationPlanImagesLocalAdapter.bindToRecyclerView(emergencyEvacuationPlanRv);
        //文件
        siteFileLocalAdapter = new FileLocalAdapter(false);
        siteFileLocalAdapter.bindToRecyclerView(siteCertificateFileRv);
        safeCertificateFileLocalAdapter = new FileLocalAdapter(false);
        safeCertificateFileLocalAdapter.bindToRecyclerView(safeCertificateFileRv);
        safePlanFileLocalAdapter = new FileLocalAdapter(false);
        safePlanFileLocalAdapter.bindToRecyclerView(safePlanFileRv);
        safeAppDemoFileLocalAdapter = new FileLocalAdapter(false);
        safeAppDemoFileLocalAdapter.bindToRecyclerView(safeAppDemoFileRv);
        emergencyEvacuationPlanFileLocalAdapter = new FileLocalAdapter(false);
        emergencyEvacuationPlanFileLocalAdapter.bindToRecyclerView(emergencyEvacuationPlanFileRv);

//*******************************************************文件******************************************************************************
        //备案信息演出场所文件监听
        siteFileLocalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are ignored when they come too fast or when the section has no picked
                // paths, for example for rows shown only from prefilled data.
                if (ToolUtils.isFastClick(view.getId()) || null == filePathList || 0 == filePathList.size()) {
                    return;
                }
                H5FileActivity.jumpTo(mContext, filePathList.get(position), "");//预览
            }
        });
        // Deleting goes through the adapter only. It does not touch fileDataList, so attachments
        // already uploaded are still sent.
        siteFileLocalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //添加备案：演出场所证明删除
                if (view.getId() == R.id.img_delete) {
                    adapter.remove(position);
                }
            }
        });
        //备案信息场所安全合格证文件监听
        safeCertificateFileLocalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ToolUtils.isFastClick(view.getId()) || null == filePathList1 || 0 == filePathList1.size()) {
                    return;
                }
                H5FileActivity.jumpTo(mContext, filePathList1.get(position), "");//预览
            }
        });
        safeCertificateFileLocalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //添加备案：安全合格证删除
                if (view.getId() == R.id.img_delete) {
                    adapter.remove(position);
                }
            }
        });
        //备案信息演出场所安全方案文件监听
        safePlanFileLocalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ToolUtils.isFastClick(view.getId()) || null == filePathList2 || 0 == filePathList2.size()) {
                    return;
                }
                H5FileActivity.jumpTo(mContext, filePathList2.get(position), "");//预览
            }
        });
        safePlanFileLocalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //添加备案：安全方案删除
                if (view.getId() == R.id.img_delete) {
                    adapter.remove(position);
                }
            }
        });
        //备案信息演出场所安全应急预案文件监听
        safeAppDemoFileLocalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // The safe app demo section is paired with filePathList4. filePathList3 belongs to the
            // evacuation plan section.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ToolUtils.isFastClick(view.getId()) || null == filePathList4 || 0 == filePathList4.size()) {
                    return;
                }
                H5FileActivity.jumpTo(mContext, filePathList4.get(position), "");//预览
            }
        });
        safeAppDemoFileLocalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //添加备案：安全应急预案删除
                if (view.getId() == R.id.img_delete) {
                    adapter.remove(position);
                }
            }
        });
        //备案信息演出场所疏散逃生文件监听
        emergencyEvacuationPlanFileLocalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ToolUtils.isFastClick(view.getId()) || null == filePathList3 || 0 == filePathList3.size()) {
                    return;
                }
                H5FileActivity.jumpTo(mContext, filePathList3.get(position), "");//预览
            }
        });
        emergencyEvacuationPlanFileLocalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //添加备案：疏散逃生预案删除
                if (view.getId() == R.id.img_delete) {
                    adapter.remove(position);
                }
            }
        });
//*******************************************************图片******************************************************************************
        // 图片得监听
        //备案信息演出场所图片监听
        siteImagesLocalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Image taps open a preview of that section's latest selection, starting at the tapped
            // position.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ToolUtils.isFastClick(view.getId()) || null == imageList || 0 == imageList.size()) {
                    return;
                }
                PictureSelectorUtil.previewImage(PictureSelector.create(getActivity()), position, imageList);
            }
        });
        // As with files, removal changes only the displayed list.
        siteImagesLocalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //添加备案：演出场所证明删除
                if (view.getId() == R.id.img_delete) {
                    adapter.remove(position);
                }
            }
        });
        //备案信息场所安全合格证图片监听
        safeCertificateImagesLocalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ToolUtils.isFastClick(view.getId()) || null == imageList1 || 0 == imageList1.size()) {
                    return;
                }
                PictureSelectorUtil.previewImage(PictureSelector.create(getActivity()), position, imageList1);
            }
        });
        safeCertificateImagesLocalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //添加备案：安全合格证删除
                if (view.getId() == R.id.img_delete) {
                    adapter.remove(position);
                }
            }
        });
        //备案信息演出场所安全方案图片监听
        safePlanImagesLocalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ToolUtils.isFastClick(view.getId()) || null == imageList2 || 0 == imageList2.size()) {
                    return;
                }
                PictureSelectorUtil.previewImage(PictureSelector.create(getActivity()), position, imageList2);
            }
        });
        safePlanImagesLocalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //添加备案：安全方案删除
                if (view.getId() == R.id.img_delete) {
                    adapter.remove(position);
                }
            }
        });
        //备案信息演出场所安全应急预案图片监听
        safeAppDemoImagesLocalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Like the file lists, the safe app demo images use index 4 and the evacuation
                // plan images use index 3.
                if (ToolUtils.isFastClick(view.getId()) || null == imageList4 || 0 == imageList4.size()) {
                    return;
                }
                PictureSelectorUtil.previewImage(PictureSelector.create(getActivity()), position, imageList4);
            }
        });
        safeAppDemoImagesLocalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //添加备案：安全应急预案删除
                if (view.getId() == R.id.img_delete) {
                    adapter.remove(position);
                }
            }
        });
        //备案信息演出场所疏散逃生图片监听
        emergencyEvacuationPlanImagesLocalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ToolUtils.isFastClick(view.getId()) || null == imageList3 || 0 == imageList3.size()) {
                    return;
                }
                PictureSelectorUtil.previewImage(PictureSelector.create(getActivity()), position, imageList3);
            }
        });
        emergencyEvacuationPlanImagesLocalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //添加备案：疏散逃生预案删除
                if (view.getId() == R.id.img_delete) {
                    adapter.remove(position);
                }
            }
        });
//***********************赋值******************************************************************************
        if (participants != null){
            // A null attachment list is swapped for an empty one, so uploadSuccess always has a
            // list to merge into.
            fileDataList = participants.getAttachInfo();
            if(fileDataList==null){
                fileDataList = new ArrayList<>();
            }
            // Nothing is left to prefill, and returning here skips only the image lookups below.
            if (fileDataList == null || fileDataList.isEmpty()) {
                return;
            }
            // Each of the scans below shows the first attachment with its id as a single image in
            // its section. Entries without an id are skipped.
            for (FileData data : fileDataList) {
                String attachId = data.getAttachId();
                if(StringUtils.isEmpty(attachId)){
                    continue;
                }
                if("8303fd2bf28b4842981abd1ef261bcca".equals(attachId)){//演出场所证明
                    List<LocalMedia> list = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setFileName(data.getAttachName());
                    localMedia.setPath(data.getAttach());
                    list.add(localMedia);
                    siteImagesLocalAdapter.setNewData(list);
                    break;
                }
            }
            for (FileData data : fileDataList) {
                String attachId = data.getAttachId();
                if(StringUtils.isEmpty(attachId)){
                    continue;
                }
                if("D8752BFF68191FD8E040007F0100672C".equals(attachId)){//安全合格证
                    List<LocalMedia> list = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setFileName(data.getAttachName());
                    localMedia.setPath(data.getAttach());
                    list.add(localMedia);
                    safeCertificateImagesLocalAdapter.setNewData(list);
                    break;
                }
            }
            for (FileData data : fileDataList) {
                String attachId = data.getAttachId();
                if(StringUtils.isEmpty(attachId)){
                    continue;
                }
                if("D7752BFF681E1FD8E040007F0100672C".equals(attachId)){//安全方案
                    List<LocalMedia> list = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setFileName(data.getAttachName());
                    localMedia.setPath(data.getAttach());
                    list.add(localMedia);
                    safePlanImagesLocalAdapter.setNewData(list);
                    break;
                }
            }
            for (FileData data : fileDataList) {
                String attachId = data.getAttachId();
                if(StringUtils.isEmpty(attachId)){
                    continue;
                }
                // This id fills both the evacuation and the app demo image sections.
                if("D7752BFF68201FD8E040007F0100672C".equals(attachId)){//安全应急预案和疏散逃生预案
                    List<LocalMedia> list = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setFileName(data.getAttachName());
                    localMedia.setPath(data.getAttach());
                    list.add(localMedia);
                    emergencyEvacuationPlanImagesLocalAdapter.setNewData(list);
                    safeAppDemoImagesLocalAdapter.setNewData(list);
                    break;
                }
            }
            // Runs after the previous scan. If the list also holds an attachment with this id, it
            // replaces the app demo image set just above; otherwise the shared image stays.
            for (FileData data : fileDataList) {
                String attachId = data.getAttachId();
                if(StringUtils.isEmpty(attachId)){
                    continue;
                }
                if("D7752BFF681A1FD8E040007F0100672C".equals(attachId)){//安全应急预案
                    List<LocalMedia> list = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setFileName(data.getAttachName());
                    localMedia.setPath(data.getAttach());
                    list.add(localMedia);
                    safeAppDemoImagesLocalAdapter.setNewData(list);
                    break;
                }
            }

        }
    }

    /**
     * Flattens the province list from ToolUtils into the three index-aligned levels used by the
     * region picker, one entry per province and per city.
     */
    private void initAddress() {
        itemOptionList1 = ToolUtils.getProvinceList(mContext);
        itemOptionList2 = new ArrayList<>();
        itemOptionList3 = new ArrayList<>();


        for (Province province : itemOptionList1) {
            List<City> cities = province.getCity();
            List<String> list = new ArrayList<>();
            List<List<Area>> list1 = new ArrayList<>();

            // Each city adds its name to the second level and its area list to the third, at the
            // same index.
            for (City city : cities) {
                list.add(city.getName());
                list1.add(city.getArea());
            }
            itemOptionList2.add(list);
            itemOptionList3.add(list1);
        }
    }

    /**
     * Builds the upload dialog once. Its choices start a file chooser with request code 100 or an
     * image selector with request code 188, and onActivityResult handles both.
     */
    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    // Single selection, so normally one path comes back under the paths extra.
                    new LFilePicker()
                            .withActivity(getActivity())
                            .withMutilyMode(false)
                            .withRequestCode(100)
                            .start();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    // An empty earlier selection is passed to the selector, leaving each
                    // section's image list as it is. Request code 188 returns the new selection.
                    List<LocalMedia> selected = new ArrayList<>();
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(getActivity()),
                            PictureMimeType.ofImage(), 2, selected)
                            .minSelectNum(1)
                            .forResult(188);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            });
        }
    }

    /**
     * First shows a purpose dialog if needed, then requests all permissions together. The single
     * combined result decides between opening the upload dialog, showing a toast, or offering the
     * app settings.
     */
    @SuppressLint("CheckResult")
    private void requestPermission(String... permissions) {
        PermissionPurposeDialog.showIfNeeded(mContext, permissions, PermissionPurposeTexts.cameraAndStorage(), () ->
                new RxPermissions(this).requestEachCombined(permissions)
                        .subscribe(permission -> {
                            // Even with every permission granted, the upload dialog opens only
                            // when ToolUtils reports the camera usable; otherwise the settings
                            // prompt is shown.
                            if (permission.granted && ToolUtils.isCameraCanUse()) {//权限已允许
                                dialogUpload.show();
                            } else if (permission.shouldShowRequestPermissionRationale) {//未允许
                                ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                            } else {//点击不再提醒
                                // This branch covers permissions denied without a rationale, and a
                                // grant with an unusable camera. Pressing the second button opens
                                // the app's settings page.
                                new DialogCommon(mContext, R.style.dialog,
                                        () -> {
                                            ToolUtils.startAppSetting(mContext);
                                        }, StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是")
                                        .show();
                            }
                        })
        );
    }


    /**
     * Routes chooser results to the section recorded in upLoadType. Cancelled results, and results
     * arriving before any upload button was tapped, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (StringUtils.isEmpty(upLoadType)) {
            return;
        }

        switch (requestCode) {
            case 100: // 选择文件
                // Paths that do not exist, are not files or have no dot in the name are dropped
                // with a toast. For example, ["a.pdf", "b"] becomes ["a.pdf"] with one toast for
                // "b".
                List<String> paths = data.getStringArrayListExtra("paths");
                if (paths != null && paths.size() > 0) {
                    for (int i = 0; i < paths.size(); i++) {
                        File file = new File(paths.get(i));
                        if (file.exists() && file.isFile() && file.getName().contains(".")) {
                            continue;
                        } else {
                            paths.remove(paths.get(i));
                            // stay on the same index after removal
                            i--;
                            ToastUtils.showToastViewInCenter("未知类型文件");
                        }
                    }
                }
                // upLoadType picks the list the paths are appended to. The path just picked, the
                // last of that list, is uploaded when one was picked.
                switch (upLoadType) {
                    // Each case keeps its section's list alive across picks. The list is still
                    // rebound even when nothing valid was picked.
                    case "8303fd2bf28b4842981abd1ef261bcca":
                        if (filePathList == null) {
                            filePathList = new ArrayList<>();
                        }
                        if (paths != null && paths.size() > 0) {
                            filePathList.addAll(paths);
                            // Only the last path is uploaded, which is the single pick of the
                            // chooser's one-file mode. The upload is tagged with upLoadType so
                            // uploadSuccess can file it.
                            mPresenter.uploadFile("", filePathList.get(filePathList.size() - 1), mContext, upLoadType);
                        }
                        siteFileLocalAdapter.setNewData(filePathList);
                        break;
                    case "D8752BFF68191FD8E040007F0100672C":
                        if (filePathList1 == null) {
                            filePathList1 = new ArrayList<>();
                        }
                        if (paths != null && paths.size() > 0) {
                            filePathList1.addAll(paths);
                            mPresenter.uploadFile("", filePathList1.get(filePathList1.size() - 1), mContext, upLoadType);
                        }
                        safeCertificateFileLocalAdapter.setNewData(filePathList1);
                        break;
                    case "D7752BFF681E1FD8E040007F0100672C":
                        if (filePathList2 == null) {
                            filePathList2 = new ArrayList<>();
                        }
                        if (paths != null && paths.size() > 0) {
                            filePathList2.addAll(paths);
                            mPresenter.uploadFile("", filePathList2.get(filePathList2.size() - 1), mContext, upLoadType);
                        }
                        safePlanFileLocalAdapter.setNewData(filePathList2);
                        break;
                    case "D7752BFF68201FD8E040007F0100672C":
                        if (filePathList3 == null) {
                            filePathList3 = new ArrayList<>();
                        }
                        if (paths != null && paths.size() > 0) {
                            filePathList3.addAll(paths);
                            mPresenter.uploadFile("", filePathList3.get(filePathList3.size() - 1), mContext, upLoadType);
                        }
                        emergencyEvacuationPlanFileLocalAdapter.setNewData(filePathList3);
                        break;
                    case "D7752BFF681A1FD8E040007F0100672C":
                        if (filePathList4 == null) {
                            filePathList4 = new ArrayList<>();
                        }
                        if (paths != null && paths.size() > 0) {
                            filePathList4.addAll(paths);
                            mPresenter.uploadFile("", filePathList4.get(filePathList4.size() - 1), mContext, upLoadType);
                        }
                        safeAppDemoFileLocalAdapter.setNewData(filePathList4);
                        break;
                }
                break;
            // An image pick replaces the section's whole selection instead of appending to it.
            case 188:// 选择图片
                switch (upLoadType) {
                    case "8303fd2bf28b4842981abd1ef261bcca"://演出场所证明
                        imageList = PictureSelector.obtainMultipleResult(data);
                        siteImagesLocalAdapter.setNewData(imageList);
                        // Only the first selected image is uploaded, even when the selection holds
                        // more than one.
                        mPresenter.uploadFile("", imageList.get(0).getPath(), mContext, upLoadType);
                        break;
                    case "D8752BFF68191FD8E040007F0100672C"://安全合格证
                        imageList1 = PictureSelector.obtainMultipleResult(data);
                        safeCertificateImagesLocalAdapter.setNewData(imageList1);
                        mPresenter.uploadFile("", imageList1.get(0).getPath(), mContext, upLoadType);
                        break;
                    case "D7752BFF681E1FD8E040007F0100672C"://安全方案
                        imageList2 = PictureSelector.obtainMultipleResult(data);
                        safePlanImagesLocalAdapter.setNewData(imageList2);
                        mPresenter.uploadFile("", imageList2.get(0).getPath(), mContext, upLoadType);
                        break;
                    // Only the evacuation plan adapter changes here, while the prefill code fills
                    // both sections for this id.
                    case "D7752BFF68201FD8E040007F0100672C"://安全应急预案和疏散逃生预案
                        imageList3 = PictureSelector.obtainMultipleResult(data);
                        emergencyEvacuationPlanImagesLocalAdapter.setNewData(imageList3);
                        mPresenter.uploadFile("", imageList3.get(0).getPath(), mContext, upLoadType);
                        break;
                    case "D7752BFF681A1FD8E040007F0100672C"://安全应急预案
                        imageList4 = PictureSelector.obtainMultipleResult(data);
                        safeAppDemoImagesLocalAdapter.setNewData(imageList4);
                        mPresenter.uploadFile("", imageList4.get(0).getPath(), mContext, upLoadType);
                        break;
                }
                break;
        }
    }

    /**
     * Handles the five upload buttons. Each stores its section's attachment id, then goes through
     * the permission check, which opens the upload dialog.
     */
    @OnClick({R.id.site_certificate_up_files_tv, R.id.safe_certificate_up_files_tv, R.id.safe_plan_up_files_tv, R.id.emergencyEvacuationPlan_up_files_tv, R.id.safe_app_demo_up_files_tv})
    public void viewOnClick(View view) {
        // Fast repeat taps are dropped before upLoadType changes, so a double tap does not
        // retarget a pending chooser.
        if (ToolUtils.isFastClick(view.getId())) {
            return;
        }

        // Each button records its attachment id in upLoadType. onActivityResult later uses it to
        // route results and hands it to the upload for uploadSuccess.
        switch (view.getId()) {
            case R.id.site_certificate_up_files_tv:
                upLoadType = "8303fd2bf28b4842981abd1ef261bcca";
                requestPermission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.safe_certificate_up_files_tv:
                upLoadType = "D8752BFF68191FD8E040007F0100672C";
                requestPermission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.safe_plan_up_files_tv:
                upLoadType = "D7752BFF681E1FD8E040007F0100672C";
                requestPermission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.safe_app_demo_up_files_tv:
                upLoadType = "D7752BFF681A1FD8E040007F0100672C";
                requestPermission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.emergencyEvacuationPlan_up_files_tv:
                upLoadType = "D7752BFF68201FD8E040007F0100672C";
                requestPermission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }


    }

    /**
     * Called after an upload finishes. The merged fileDataList is what getParticipants sends from
     * then on.
     */
    @Override
    public void uploadSuccess(FileData data, String upLoadType) {
        // The uploaded file is filed under the upLoadType the upload was started with, so
        // tapping another button before then does not change where it lands.
        ToolUtils.uploadFileData(fileDataList, data, upLoadType);
    }

    /**
     * Left empty: this fragment shows no empty state of its own.
     */
    @Override
    public void ShowNoData() {

    }

    /**
     * Left empty, so upload network errors show nothing here.
     */
    @Override
    public void showNetError() {

    }

    /**
     * Does nothing: place data arrives through getPlaceList instead of a request made here.
     */
    @Override
    protected void getDataForNet(boolean isShowLoading) {

    }

    /**
     * Left empty, like hideLoading below, so uploads run without a loading indicator from this
     * fragment.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
