/*
 * Binds venue rows for a performance: venue name, licence number and label, address, performance
 * count, a session time range, and a venue type name and icon. It also shows the name of the venue
 * certificate attachment, found by a fixed attachment id. Both getVenueName and getVenueBg parse
 * the type code as an integer, and any unparsable code becomes 0.
 */
package com.android.styy.approvalDetail.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.activityApplication.callback.FileDataClickCallback;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.PerformancesRes;
import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 演出场所Adapter
 */
public class ApprovalPerSessionAdapter extends BaseQuickAdapter<PerformancesRes, BaseViewHolder> {
    private FileDataClickCallback mFileDataClickCallback;


    public ApprovalPerSessionAdapter(@Nullable List<PerformancesRes> data) {
        super(R.layout.item_approval_per_session_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PerformancesRes item) {
        // The licence label depends only on whether the licence number is empty. An empty number
        // gets "演出场所许可证号: ", any other gets "娱乐经营许可证号: ". empty_view is visible only on the last
        // row.
        helper.setText(R.id.content_name_tv, item.getPlaceName())
                .setText(R.id.site_name_tv, item.getPlaceName())
                .setGone(R.id.empty_view, helper.getLayoutPosition() != getData().size() - 1)
                .setText(R.id.business_licenseNo_tv, item.getPlaceLicenseNo())
                .setText(R.id.business_licenseNo_tag_tv, StringUtils.isEmpty(item.getPlaceLicenseNo()) ? "演出场所许可证号: " : "娱乐经营许可证号: ")
                .setText(R.id.residence_tv, item.getPlaceAddress())
                .setText(R.id.detailed_address_tv, item.getPlaceAddressDetail())
                .setText(R.id.number_Performances_tv, item.getScreenCount())
                .setText(R.id.performances_tv, ToolUtils.covertAlcSessionTime(item.getBeginDate(), item.getEndDate()))
                .setText(R.id.performances_type_tv, getVenueName(item.getPlaceType()))
                .setBackgroundRes(R.id.show_type_iv, getVenueBg(item.getPlaceType()))
        ;

        List<FileData> fileData = item.getBusinessMainAttachDTOList();
        // Only the first attachment with this id sets the certificate text; without one the field
        // is left empty.
        helper.setText(R.id.siteCertificate_tv, "");
        if (fileData != null && !fileData.isEmpty()) {
            // The loop stops at the first attachment with the matching id.
            for (FileData data : fileData) {
                if (data != null && !StringUtils.isEmpty(data.getAttachId())
                        && StringUtils.equals("8303fd2bf28b4842981abd1ef261bcca", data.getAttachId())) {
                    helper.setText(R.id.siteCertificate_tv, data.getAttachName());
                    break;
                }
            }
        }
    }

    /**
     * 对应场所类型
     */
    private String getVenueName(String venue) {
        // A null or non-numeric code throws inside the try, leaving type 0. That falls through to
        // "演出场所", as do "2" and any unlisted number.
        int type = 0;
        try {
            type = Integer.parseInt(venue);
        } catch (Exception e) {
        }
        switch (type) {
            case 3:
                return "临时搭建场地";
            case 1:
                return "歌舞娱乐场所";
            case 9:
                return "酒吧、饭店等非演出场所";
        }
        return "演出场所";
    }

    /**
     * 对应场所类型图标
     */
    public int getVenueBg(String venue) {
        // Code 2, unlisted numbers and unparsable codes all get icon_show, so only 1, 3 and 9 have
        // their own icons.
        int type = 0;
        try {
            type = Integer.parseInt(venue);
        } catch (Exception e) {
        }
        switch (type) {
            case 3:
                return R.mipmap.icon_build;
            case 1:
                return R.mipmap.icon_entertainment_place;
            case 2:
                return R.mipmap.icon_show;
            case 9:
                return R.mipmap.icon_non_entertainment_place;
            default:
                return R.mipmap.icon_show;
        }
    }

    /**
     * Stores the callback for this adapter; convert does not attach it to any view.
     */
    public void setFileDataClickCallback(FileDataClickCallback fileDataClickCallback) {
        mFileDataClickCallback = fileDataClickCallback;
    }
}
