/*
 * Binds market operator personnel rows: name, gender, certificate type and number, job and stage
 * name. It also scans each person's attachments for the one with id "603" and shows its name in
 * the row. Tapping the download view hands that FileData to the callback set through
 * setFileDataClickCallback.
 */
package com.android.styy.approvalDetail.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.activityApplication.callback.FileDataClickCallback;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.qualificationBusiness.model.Professional;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 演出市场经营者Adapter
 */
public class ApprovalPerMActorAdapter extends BaseQuickAdapter<Professional, BaseViewHolder> {
    private static final String ATTACH_ID_PERSON_LICENSE = "603";

    /**
     * This may be null; it is read only when the download view is tapped, so a later call to the
     * setter still takes effect for rows already bound.
     */
    private FileDataClickCallback mFileDataClickCallback;


    public ApprovalPerMActorAdapter(@Nullable List<Professional> data) {
        super(R.layout.item_approval_per_market_actor_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Professional item) {
        // Gender is "男" only when the sex code is exactly "1". Any other value, including null,
        // shows "女".
        helper.setText(R.id.name_tv, item.getName())
                .setText(R.id.sex_tv, StringUtils.equals("1", item.getSex())? "男": "女")
                .setText(R.id.license_no_type_tv, DictionaryManager.getInstance().getLicenseType(item.getCardType()))
                .setText(R.id.license_no_tv, item.getLicenseNo())
                .setText(R.id.job_tv, item.getJob())
                .setText(R.id.stage_name_tv, item.getStageName());

        List<FileData> fileData = item.getBusinessMainAttachDTOList();
        // When the attachment list is null or empty, the identification views are not touched and
        // keep what the recycled holder last showed.
        if (fileData != null && !fileData.isEmpty()) {
            boolean hasPersonLicenseAttach = false;
            // The first attachment with a matching id wins, and the click listener captures that
            // FileData.
            for (FileData data : fileData) {
                if (data != null && !StringUtils.isEmpty(data.getAttachId())
                        && StringUtils.equals(ATTACH_ID_PERSON_LICENSE, data.getAttachId())) {
                    hasPersonLicenseAttach = true;
                    helper.setText(R.id.identification_tv, data.getAttachName());
                    helper.getView(R.id.identification_tv_down).setOnClickListener(view -> {
                        if(mFileDataClickCallback != null){
                            mFileDataClickCallback.onFileClick(data);
                        }
                    });
                    break;
                }
            }
            // When no attachment matches, the row shows "暂无" and hides the download view.
            if (!hasPersonLicenseAttach) {
                helper.setText(R.id.identification_tv, "暂无");
                helper.setGone(R.id.identification_tv_down, false);
            }
        }
    }

    /**
     * The callback is shared by every row of this adapter.
     */
    public void setFileDataClickCallback(FileDataClickCallback fileDataClickCallback) {
        mFileDataClickCallback = fileDataClickCallback;
    }
}
