/*
 * Shows the business-place form as a nine-row list, one row per ScriptPlaceEnum kind, and moves
 * values between those rows and a ScriptPlace record. initEvent reads the fragment arguments,
 * builds the province/city/district picker data and the upload dialog, binds the adapter and, when
 * a record is known, fills the rows through setScriptPlace. Row clicks store choices on the
 * clicked row, open the address picker, start the address search (request 100) or ask for
 * permissions before picking a photo (request 188). The picked photo is uploaded by the presenter,
 * and uploadSuccess keeps the result in fileData. getScriptPlace later copies rows, address,
 * district code, coordinates and photo back into the record; for businessId "021042" with
 * operationType 4, a second list shows the record's new values.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.IUpLoadContract;
import com.android.styy.activityApplication.model.Area;
import com.android.styy.activityApplication.model.City;
import com.android.styy.activityApplication.model.Province;
import com.android.styy.activityApplication.presenter.UpLoadPresenter;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.map.model.LatLngData;
import com.android.styy.map.model.SearchAddress;
import com.android.styy.map.view.SearchAddressActivity;
import com.android.styy.qualificationBusiness.scriptPlace.adapter.ScriptPlaceAdapter;
import com.android.styy.qualificationBusiness.scriptPlace.enumBean.ScriptPlaceEnum;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlace;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements IUpLoadContract.View so the UpLoadPresenter made in initPresenter can report a
 * finished upload through uploadSuccess; the other view callbacks here are empty.
 */
@SuppressLint("NonConstantResourceId")
public class ScriptPlaceInfoFragment extends MvpBaseFragment<UpLoadPresenter> implements IUpLoadContract.View {

    /**
     * Editable form list; this and the three views below are filled in by
     * ScriptPlaceInfoFragment_ViewBinding.
     */
    @BindView(R.id.placeInfoRv)
    RecyclerView placeInfoRv;
    /**
     * Decor view that the address picker is shown inside.
     */
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;
    /**
     * Second list, filled only by setUpdateScriptPlace with the record's new values.
     */
    @BindView(R.id.update_placeInfoRv)
    RecyclerView updatePlaceInfoRv;
    /**
     * Holder of the second list; initEvent makes it visible only when businessId is "021042" and
     * operationType is 4.
     */
    @BindView(R.id.update_root_ll)
    LinearLayout updateRootLl;

    /**
     * Built on the first address click and reused after that, so with isRestoreItem the picker
     * reopens on the earlier choice.
     */
    private OptionsPickerView optionsPickerView;
    /**
     * Picker data from initAddress: provinces, then city names per province, then district lists
     * per city per province. The three lists share their indices, so one set of picker positions
     * reads all three.
     */
    private List<Province> itemOptionList1;
    private List<List<String>> itemOptionList2;
    private List<List<List<Area>>> itemOptionList3;
    /**
     * Province, city and district names joined as "A-B-C", set by the picker or by setScriptPlace
     * and written to the record by getScriptPlace.
     */
    private String address;
    /**
     *  行政区域编码
     */
    private String districtCode;

    /**
     * Record being edited, from setScriptPlace or the arguments; getScriptPlace fills and returns
     * this same object.
     */
    ScriptPlace scriptPlace;
    ScriptPlaceAdapter scriptPlaceAdapter;
    /**
     * Views of the photo row, captured at the upload click and filled when the image result
     * arrives.
     */
    ImageView shopIv;
    TextView shopTv;
    /**
     * isUpload turns true once the image option is chosen; until then onActivityResult ignores
     * request 188.
     */
    DialogUpload dialogUpload;
    boolean isUpload;

    /**
     * Coordinates from the address search or from setScriptPlace, held until getScriptPlace copies
     * them.
     */
    double placeLatitude;
    double placeLongitude;
    /**
     * Last uploaded shop photo, tagged with attach id "2001"; null until an upload succeeds.
     */
    FileData fileData;
    /**
     * Text view of the detail-address row, kept so the search result can be shown in it.
     */
    TextView addressDetailTv;
    /**
     * Cached row values: setScriptPlace loads them from the record and getScriptPlace refreshes
     * them from the rows.
     */
    String namePlace;
    String addressDetailsPlace;
    String floorPlace;
    String areaPlace;

    /**
     * Packs the three values into the arguments under the keys initEvent reads back. The bundled
     * record is used only if setScriptPlace has not already set one.
     */
    public static ScriptPlaceInfoFragment getInstance(String businessId,int operationType,ScriptPlace scriptPlace){
        ScriptPlaceInfoFragment instance  = new ScriptPlaceInfoFragment();
        Bundle args = new Bundle();
        args.putString("businessId", businessId);
        args.putInt("operationType",operationType);
        args.putSerializable("scriptPlace", scriptPlace);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Writes the form state into scriptPlace and returns it, or returns null when no record is
     * set. It reads scriptPlaceAdapter, which exists only once initEvent has run.
     */
    public ScriptPlace getScriptPlace(){
        if(scriptPlace == null){
            return null;
        }else {
            // Address and district code come from the picker or setScriptPlace; the coordinates
            // come from the address search or setScriptPlace.
            scriptPlace.setPlaceAddress(address);
            scriptPlace.setPlaceCode(districtCode);
            scriptPlace.setPlaceLatitude(placeLatitude);
            scriptPlace.setPlaceLongitude(placeLongitude);
            List<FileData> files = scriptPlace.getBusinessMainAttachDTOList();
            // Hands the record's attachment list, the last upload (which may be null) and attach
            // id "2001" to ToolUtils before the rows are read.
            ToolUtils.uploadFileData(files,fileData,"2001");
            List<ScriptPlace> list = scriptPlaceAdapter.getData();
            // Each row holds only the fields of its own kind, so the switch picks what to copy.
            // AddressBusinessPlace falls to default because the address was already taken from the
            // field above.
            for(ScriptPlace place : list){
                ScriptPlaceEnum placeEnum = place.getLicenseEnum();
                switch (placeEnum){
                    case NameBusinessPlace:
                        namePlace = place.getPlaceName();
                        scriptPlace.setPlaceName(namePlace);
                        break;
                    case AddressDetailsBusinessPlace:
                        addressDetailsPlace = place.getPlaceAddressDetail();
                        scriptPlace.setPlaceAddressDetail(addressDetailsPlace);
                        break;
                    case Floor:
                        floorPlace = place.getFloor();
                        scriptPlace.setFloor(floorPlace);
                        break;
                    case BusinessArea:
                        areaPlace = place.getBusiArea();
                        scriptPlace.setBusiArea(areaPlace);
                        break;
                    case AddressBelong:
                        /*
                        1：住宅类 2：非住宅类
                         */
                        scriptPlace.setAddressBelong(place.getAddressBelong());
                        break;
                    case OrganizeType:
                        /*
                        1：桌游馆 2：沉浸式 3：密室
                         */
                        scriptPlace.setBusinessType(place.getBusinessType());
                        break;
                    case OperationMode:
                        /*
                        1：连锁 2：个体
                         */
                        scriptPlace.setOperationMode(place.getOperationMode());
                        //品牌名称
                        scriptPlace.setBrandName(place.getBrandName());
                        //母公司名称
                        scriptPlace.setParentCompName(place.getParentCompName());
                        //统一社会信用代码
                        scriptPlace.setParentCreditCode(place.getParentCreditCode());
                        break;
                    case ShopPhoto:
                        // Writes back the same list that was passed to ToolUtils.uploadFileData
                        // above.
                        scriptPlace.setBusinessMainAttachDTOList(files);
                        break;
                    default:
                        break;
                }
            }
            return scriptPlace;
        }
    }

    /**
     * Loads a record into the fragment's fields and, once the adapter exists, into the matching
     * rows, then redraws the list. For businessId "021042" with operationType 4 it first fills the
     * second list from the record's new values.
     */
    public void setScriptPlace(ScriptPlace scriptPlace){
        if(StringUtils.equals("021042",businessId) && 4 == operationType){
            setUpdateScriptPlace(scriptPlace);
        }
        this.scriptPlace = scriptPlace;
        namePlace = scriptPlace.getPlaceName();
        address = scriptPlace.getPlaceAddress();
        addressDetailsPlace = scriptPlace.getPlaceAddressDetail();
        floorPlace = scriptPlace.getFloor();
        areaPlace = scriptPlace.getBusiArea();
        districtCode = scriptPlace.getPlaceCode();
        placeLatitude = scriptPlace.getPlaceLatitude();
        placeLongitude = scriptPlace.getPlaceLongitude();
        //文件
        List<FileData> fileDataList = scriptPlace.getBusinessMainAttachDTOList();
        // Before initEvent there is no adapter; the record is still stored, and initEvent calls
        // this method again once the adapter is bound.
        if(scriptPlaceAdapter == null){
            return;
        }
        List<ScriptPlace> scriptPlaces = scriptPlaceAdapter.getData();
        for(ScriptPlace place : scriptPlaces){
            ScriptPlaceEnum placeEnum = place.getLicenseEnum();
            switch (placeEnum){
                case NameBusinessPlace:
                    place.setPlaceName(namePlace);
                    break;
                case AddressBusinessPlace:
                    place.setPlaceAddress(address);
                    break;
                case AddressDetailsBusinessPlace:
                    place.setPlaceAddressDetail(addressDetailsPlace);
                    break;
                case Floor:
                    place.setFloor(floorPlace);
                    break;
                case BusinessArea:
                    place.setBusiArea(areaPlace);
                    break;
                case AddressBelong:
                    place.setAddressBelong(scriptPlace.getAddressBelong());
                    break;
                case OrganizeType:
                    place.setBusinessType(scriptPlace.getBusinessType());
                    break;
                case OperationMode:
                    place.setOperationMode(scriptPlace.getOperationMode());
                    //品牌名称
                    place.setBrandName(scriptPlace.getBrandName());
                    //母公司名称
                    place.setParentCompName(scriptPlace.getParentCompName());
                    //统一社会信用代码
                    place.setParentCreditCode(scriptPlace.getParentCreditCode());
                    break;
                case ShopPhoto:
                    // With no attachments only this case is left, so the other rows are still
                    // redrawn by notifyDataSetChanged.
                    if(fileDataList == null || fileDataList.isEmpty()){
                        break;
                    }
                    // Only attachments with id "2001" fill the photo row; if several match, the
                    // last one wins.
                    for(FileData fileData:fileDataList){
                        if(fileData == null || !StringUtils.equals(fileData.getAttachId(),"2001")){
                            continue;
                        }
                        //店铺照片上传
                        placeEnum.setUrl(fileData.getAttach());
                        placeEnum.setContent(fileData.getAttachName());
                    }
                    break;
                default:
                    break;
            }
        }
        // One full redraw after every row has been updated.
        scriptPlaceAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a new nine-row adapter for updatePlaceInfoRv, in the same row order as the main list,
     * and fills it from the record's getNew* values. Each call binds a fresh adapter to that list.
     */
    public void setUpdateScriptPlace(ScriptPlace scriptPlace){
        List<ScriptPlace> lists = new ArrayList<>();
        lists.add(new ScriptPlace(ScriptPlaceEnum.NameBusinessPlace));
        lists.add(new ScriptPlace(ScriptPlaceEnum.AddressBusinessPlace));
        lists.add(new ScriptPlace(ScriptPlaceEnum.AddressDetailsBusinessPlace));
        lists.add(new ScriptPlace(ScriptPlaceEnum.Floor));
        lists.add(new ScriptPlace(ScriptPlaceEnum.BusinessArea));
        lists.add(new ScriptPlace(ScriptPlaceEnum.AddressBelong));
        lists.add(new ScriptPlace(ScriptPlaceEnum.OrganizeType));
        lists.add(new ScriptPlace(ScriptPlaceEnum.OperationMode));
        lists.add(new ScriptPlace(ScriptPlaceEnum.ShopPhoto));
        // Built with the same arguments as the main adapter in initEvent.
        ScriptPlaceAdapter scriptPlaceAdapter1 = new ScriptPlaceAdapter(lists,null,null,operationType);
        scriptPlaceAdapter1.bindToRecyclerView(updatePlaceInfoRv);
        List<FileData> fileDataList = scriptPlace.getBusinessMainAttachDTOList();
        List<ScriptPlace> scriptPlaces = scriptPlaceAdapter1.getData();
        for(ScriptPlace place : scriptPlaces){
            ScriptPlaceEnum placeEnum = place.getLicenseEnum();
            switch (placeEnum){
                case NameBusinessPlace:
                    place.setPlaceName(scriptPlace.getNewPlaceName());
                    break;
                case AddressBusinessPlace:
                    place.setPlaceAddress(scriptPlace.getNewPlaceAddress());
                    break;
                case AddressDetailsBusinessPlace:
                    place.setPlaceAddressDetail(scriptPlace.getNewPlaceAddressDetail());
                    break;
                case Floor:
                    place.setFloor(scriptPlace.getNewFloor());
                    break;
                case BusinessArea:
                    place.setBusiArea(scriptPlace.getNewBusiArea());
                    break;
                case AddressBelong:
                    /*
                    1：住宅类 2：非住宅类
                     */
                    place.setAddressBelong(scriptPlace.getNewAddressBelong());
                    break;
                case OrganizeType:
                        /*
                        1：桌游馆 2：沉浸式 3：密室
                         */
                    place.setBusinessType(scriptPlace.getNewBusinessType());
                    break;
                case OperationMode:
                    /*
                    1：连锁 2：个体
                     */
                    place.setOperationMode(scriptPlace.getNewOperationMode());
                    //品牌名称
                    place.setBrandName(scriptPlace.getNewBrandName());
                    //母公司名称
                    place.setParentCompName(scriptPlace.getNewParentCompName());
                    //统一社会信用代码
                    place.setParentCreditCode(scriptPlace.getNewParentCreditCode());
                    break;
                case ShopPhoto:
                    // This return skips the final notifyDataSetChanged when there are no
                    // attachments.
                    if(fileDataList == null || fileDataList.isEmpty()){
                        return;
                    }
                    for(FileData fileData:fileDataList){
                        // Same attach id "2001" filter as in setScriptPlace; the last matching
                        // attachment sets the enum's URL and name.
                        if(fileData == null || !StringUtils.equals(fileData.getAttachId(),"2001")){
                            continue;
                        }
                        //店铺照片上传
                        placeEnum.setUrl(fileData.getAttach());
                        placeEnum.setContent(fileData.getAttachName());
                    }
                    break;
                default:
                    break;
            }
        }
        scriptPlaceAdapter1.notifyDataSetChanged();
    }

    /**
     * Turns the province tree from ToolUtils.getProvinceList into the three parallel picker lists.
     * Example: if province 2 has cities X and Y, then itemOptionList2[2] is [X, Y] and
     * itemOptionList3[2] is [areas of X, areas of Y].
     */
    private void initAddress(){
        itemOptionList1 = ToolUtils.getProvinceList(mContext);
        itemOptionList2 = new ArrayList<>();
        itemOptionList3 = new ArrayList<>();
        for(int i = 0 ; i < itemOptionList1.size() ; i++){
            Province province = itemOptionList1.get(i);
            List<City> City = province.getCity();
            List<String> optionsItem2List = new ArrayList<>();
            List<List<Area>> optionsItem3ListAll = new ArrayList<>();
            for(int j = 0 ; j < City.size() ; j++){
                City city = City.get(j);
                List<Area> area = city.getArea();
                optionsItem2List.add(city.getName());
                // Each city's area list is added as it is, in the same position as its city name.
                optionsItem3ListAll.add(area);
            }
            itemOptionList2.add(optionsItem2List);
            itemOptionList3.add(optionsItem3ListAll);
        }
    }

    @Override
    protected UpLoadPresenter initPresenter() {
        return new UpLoadPresenter(this);
    }


    /**
     * Sets up in this order: arguments, update section, upload dialog, picker data, adapter,
     * record fill, click handler. initAddress must run before any picker callback reads the lists.
     */
    @Override
    protected void initEvent() {
        businessId = getArguments().getString("businessId");
        operationType = getArguments().getInt("operationType");
        // A record set by setScriptPlace before this point takes precedence over the one in the
        // arguments.
        if(scriptPlace == null){
            scriptPlace = (ScriptPlace) getArguments().getSerializable("scriptPlace");
        }

        if(StringUtils.equals("021042",businessId) && 4 == operationType){
            updateRootLl.setVisibility(View.VISIBLE);
        }

        initDialog();
        initAddress();
        // This order sets the form order on screen; the switches elsewhere find rows by kind, not
        // by position.
        List<ScriptPlace> lists = new ArrayList<>();
        lists.add(new ScriptPlace(ScriptPlaceEnum.NameBusinessPlace));
        lists.add(new ScriptPlace(ScriptPlaceEnum.AddressBusinessPlace));
        lists.add(new ScriptPlace(ScriptPlaceEnum.AddressDetailsBusinessPlace));
        lists.add(new ScriptPlace(ScriptPlaceEnum.Floor));
        lists.add(new ScriptPlace(ScriptPlaceEnum.BusinessArea));
        lists.add(new ScriptPlace(ScriptPlaceEnum.AddressBelong));
        lists.add(new ScriptPlace(ScriptPlaceEnum.OrganizeType));
        lists.add(new ScriptPlace(ScriptPlaceEnum.OperationMode));
        lists.add(new ScriptPlace(ScriptPlaceEnum.ShopPhoto));
        scriptPlaceAdapter = new ScriptPlaceAdapter(lists,null,null,operationType);
        scriptPlaceAdapter.bindToRecyclerView(placeInfoRv);
        if(scriptPlace != null){
            setScriptPlace(scriptPlace);
        }
        // Each click is routed by the id of the clicked view; for the select text view, the kind
        // of the clicked row decides what opens.
        scriptPlaceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LinearLayout chainLl = (LinearLayout) adapter.getViewByPosition(position,R.id.chain_ll);
            TextView tv = (TextView) adapter.getViewByPosition(position, R.id.capital_type_select_tv);
            // This local scriptPlace is the clicked row and hides the field, so the choices below
            // go onto the row. getScriptPlace copies business type, operation mode and address
            // belong from the rows.
            ScriptPlace scriptPlace = scriptPlaceAdapter.getData().get(position);
            ScriptPlaceEnum placeEnum = scriptPlace.getLicenseEnum();
            switch (view.getId()){
                case R.id.capital_type_select_tv:
                    switch (placeEnum){
                        case AddressDetailsBusinessPlace:
                            // Kept so onActivityResult can show the chosen address in this row.
                            addressDetailTv = (TextView) adapter.getViewByPosition(position, R.id.capital_type_select_tv);
                            Intent intent = new Intent(mContext, SearchAddressActivity.class);
                            // Request code 100 is matched in onActivityResult.
                            startActivityForResult(intent,100);
                            break;
                        case AddressBusinessPlace:
                            if(optionsPickerView == null){
                                optionsPickerView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                                    // Picker positions index the parallel lists. For example,
                                    // picks 0, 1 and 2 give province 0, its city 1 and that city's
                                    // district 2, joined with dashes; districtCode comes from the
                                    // same district.
                                    address = itemOptionList1.get(options1).getPickerViewText() + "-" +
                                            itemOptionList2.get(options1).get(options2) + "-" +
                                            itemOptionList3.get(options1).get(options2).get(options3).getName();

                                    districtCode = itemOptionList3.get(options1).get(options2).get(options3).getCode();
                                    tv.setText(address);
                                }).setDecorView(rootRl)
                                        .setOutSideCancelable(false).isRestoreItem(true).build();
                                optionsPickerView.setPicker(itemOptionList1, itemOptionList2, itemOptionList3);
                            }
                            optionsPickerView.show(view,true);
                            break;
                        default:
                            break;
                    }
                    break;
                case R.id.desktop_script_rb:
                    CheckBox desktopCheckBox = (CheckBox) adapter.getViewByPosition(position,R.id.desktop_script_rb);
                    // A box sets the type only when it becomes checked; unchecking changes
                    // nothing. Desktop sets 1, immersive 2 and room escape 3.
                    if(desktopCheckBox.isChecked()){
                        scriptPlace.setBusinessType("1");
                    }
                    break;
                case R.id.room_escape_rb:
                    CheckBox roomCheckBox = (CheckBox) adapter.getViewByPosition(position,R.id.room_escape_rb);
                    if(roomCheckBox.isChecked()){
                        scriptPlace.setBusinessType("3");
                    }
                    break;
                case R.id.immersive_script_rb:
                    CheckBox immersiveCheckBox = (CheckBox) adapter.getViewByPosition(position,R.id.immersive_script_rb);
                    if(immersiveCheckBox.isChecked()){
                        scriptPlace.setBusinessType("2");
                    }
                    break;
                case R.id.individuality_rb:
                    // Mode 2 hides the chain details and mode 1 shows them; chainLl is looked up
                    // in the clicked row.
                    scriptPlace.setOperationMode("2");
                    chainLl.setVisibility(View.GONE);
                    break;
                case R.id.chain_rb:
                    scriptPlace.setOperationMode("1");
                    chainLl.setVisibility(View.VISIBLE);
                    break;
                case R.id.not_join_rb:
                    scriptPlace.setChainMode("1");
                    break;
                case R.id.join_rb:
                    scriptPlace.setChainMode("2");
                    break;
                case R.id.up_load_files_tv:
                    // These photo views are kept so onActivityResult can fill them once an image
                    // is picked.
                    shopIv = (ImageView) adapter.getViewByPosition(position, R.id.up_load_img_iv);
                    shopTv = (TextView) adapter.getViewByPosition(position, R.id.up_load_content_tv);
                    requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    break;
                case R.id.rb1:
                    scriptPlace.setAddressBelong("1");
                    break;
                case R.id.rb2:
                    scriptPlace.setAddressBelong("2");
                    break;
                default:
                    break;
            }
        });
    }

    @SuppressLint("CheckResult")
    private void requestPermission(String... permissions) {
        PermissionPurposeTexts texts = PermissionPurposeTexts.cameraAndStorage();
        PermissionPurposeDialog.showIfNeeded(mContext, permissions, texts, () -> {
            new RxPermissions(ScriptPlaceInfoFragment.this).requestEachCombined(permissions).subscribe(permission -> {
                // If the permissions are granted but ToolUtils.isCameraCanUse is false, the else
                // branch runs; the rationale flag is then false, so the settings dialog appears.
                if (permission.granted && ToolUtils.isCameraCanUse()) {
                    dialogUpload.show();
                } else {
                    if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                    } else {
                        // After a permanent denial the system no longer asks, so this dialog
                        // offers to open the app settings instead.
                        new DialogCommon(mContext, R.style.dialog, () -> ToolUtils.startAppSetting(mContext), StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是").show();
                    }
                }
            });
        });
    }

    /**
     * Creates the upload dialog only once; only the image option does any work, and the file
     * option is empty.
     */
    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {

                }
                @Override
                public void onSelectImage() {
                    // Marks that the next request-188 result comes from this dialog.
                    isUpload = true;
                    dialogUpload.dismiss();
                    // Picks exactly one image, with at least one required; the result comes back
                    // under request code 188.
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(activity), PictureMimeType.ofImage(), 1,null)
                            .minSelectNum(1)
                            .forResult(188);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            }, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            if(data == null){
                return;
            }
            switch (requestCode){
                case 100:
                    // SearchAddressActivity returns its choice under "suggestionInfo"; its address
                    // text fills both the row view and the row data.
                    SearchAddress address = (SearchAddress) data.getSerializableExtra("suggestionInfo");
                    if(address == null){
                        return;
                    }
                    String name = address.getAddress();
                    addressDetailTv.setText(name);
                    List<ScriptPlace> scriptPlaces = scriptPlaceAdapter.getData();
                    for(ScriptPlace place : scriptPlaces){
                        if(place.getLicenseEnum() == ScriptPlaceEnum.AddressDetailsBusinessPlace){
                            place.setPlaceAddressDetail(name);
                            break;
                        }
                    }
                    LatLngData pt = address.getPt();
                    // The coordinates change only when the result has a point; otherwise the
                    // earlier ones stay.
                    if(pt != null){
                        placeLatitude = pt.getLatitude();
                        placeLongitude = pt.getLongitude();
                        LogUtils.e(" placeLatitude: "+placeLatitude + " placeLongitude: "+placeLongitude);
                    }
                    break;
                case 188:
                    if(!isUpload){
                        return;
                    }
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList == null || selectList.isEmpty()) {
                        return;
                    }
                    // Only the first selected item is used: it is shown at once and then uploaded,
                    // and uploadSuccess stores what the server returns.
                    shopTv.setText(selectList.get(0).getFileName());
                    Glide.with(mContext).load(new File(selectList.get(0).getPath())).error(R.mipmap.icon_empty).into(shopIv);
                    mPresenter.uploadFile("", selectList.get(0).getPath(),mContext);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void uploadSuccess(FileData uploadData) {
        if(uploadData == null){
            return;
        }
        uploadData.setAttachId("2001");
        fileData = uploadData;
    }

    @Override
    public void ShowNoData() {
        
    }

    @Override
    protected int attachLayoutRes() {
        // Layout that must contain the four views bound by ScriptPlaceInfoFragment_ViewBinding.
        return R.layout.frag_script_place_info;
    }

    @Override
    protected void getDataForNet(boolean forceSend) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideLoading() {

    }
}
