/*
 * Binds manager and reception staff rows: duty, name, gender, region type, certificate type and
 * certificate number. It then scans the person's attachments for id "602", shows that file's name,
 * and wires the download view to pass the FileData to a callback set by setFileDataClickCallback.
 */
package com.android.styy.approvalDetail.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.activityApplication.callback.FileDataClickCallback;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.qualificationBusiness.model.ManagerInfo;
import com.android.styy.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 演出管理人员/接待人员Adapter
 */
public class ApprovalPerManagerAdapter extends BaseQuickAdapter<ManagerInfo, BaseViewHolder> {
    /**
     * The attachment id that marks this person's certificate file.
     */
    private static final String ATTACH_ID_PERSON_LICENSE = "602";
    private FileDataClickCallback mFileDataClickCallback;

    public ApprovalPerManagerAdapter(@Nullable List<ManagerInfo> data) {
        super(R.layout.item_approval_per_manager_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ManagerInfo item) {
        // Gender text comes from the shared converter, and the region label is looked up from the
        // representive code through DictionaryManager.
        helper.setText(R.id.position_tv, item.getDuty())
                .setText(R.id.name_tv, item.getName())
                .setText(R.id.sex_tv, StringUtils.covertSexString(item.getGender()))
                .setText(R.id.type_tv, DictionaryManager.getInstance().getRegionType(item.getRepresentive()))
                .setText(R.id.license_type_tv, DictionaryManager.getInstance().getLicenseType(item.getCardType()))
                .setText(R.id.license_tv, item.getCardCode());
        List<FileData> fileData = item.getBusinessMainAttachDTOList();
        // A null or empty attachment list skips the whole block, leaving the identification views
        // as the recycled holder had them.
        if (fileData != null && !fileData.isEmpty()) {
            boolean hasPersonLicenseAttach = false;
            // Only the first attachment whose id equals "602" is used, and the loop stops there.
            for (FileData data : fileData) {
                if (data != null && !TextUtils.isEmpty(data.getAttachId())
                        && TextUtils.equals(ATTACH_ID_PERSON_LICENSE, data.getAttachId())) {
                    hasPersonLicenseAttach = true;
                    helper.setText(R.id.identification_tv, data.getAttachName());
                    // The callback field is read at tap time, so setting it after binding still
                    // reaches these rows.
                    helper.getView(R.id.identification_tv_down).setOnClickListener(view -> {
                        if(mFileDataClickCallback != null){
                            mFileDataClickCallback.onFileClick(data);
                        }
                    });
                    break;
                }
            }
            // Without a match the text reads "暂无" and the download view is hidden.
            if (!hasPersonLicenseAttach) {
                helper.setText(R.id.identification_tv, "暂无");
                helper.setGone(R.id.identification_tv_down, false);
            }
        }
    }

    public void setFileDataClickCallback(FileDataClickCallback fileDataClickCallback) {
        mFileDataClickCallback = fileDataClickCallback;
    }
}
