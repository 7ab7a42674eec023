/*
 * Renders changed-record entries of four kinds: participants, program content, performance venues
 * and performing teams. Each item is a Participants bound to one of four layouts by its item type.
 * Every row first gets a change tag from getChangeTag, then its type-specific fields, including an
 * operation label from setChangeOperationType. License-type and content-type ids are turned into
 * text by reading bundled JSON lists on each bind. The empty_view spacer is toggled by comparing
 * the row's layout position with the last index of getData().
 */
package com.android.styy.activityApplication.view.look.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LookAutoAddAdapter extends BaseMultiItemQuickAdapter<Participants, BaseViewHolder> {

    /**
     * Types 1 to 4 select the participant, content, venue and team layouts; the type comes from
     * each Participants item.
     */
    public LookAutoAddAdapter(List<Participants> data) {
        super(data);
        //参与者信息
        addItemType(1, R.layout.item_look_participants);
        //内容信息
        addItemType(2, R.layout.item_look_content_info);
        //演出场所
        addItemType(3, R.layout.item_look_performances);
        //演出团体
        addItemType(4, R.layout.item_look_team);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Participants participants) {

        if (participants == null)
            return;

        // Starts empty, so any change tag other than 1 or 2 leaves the tag view hidden.
        String tagContent = "";
        switch (participants.getChangeTag()) {
            case 1:
                tagContent = "变更前";
                break;
            case 2:
                tagContent = "变更后";
                break;
        }

        // setGone takes a visibility flag, so the tag shows only when tagContent is non-empty. For
        // example, tag 2 shows 变更后, while tag 0 hides the view.
        holder.setGone(R.id.change_tag_tv, !StringUtils.isEmpty(tagContent))
                .setText(R.id.change_tag_tv, tagContent);

        switch (holder.getItemViewType()) {
            case 1:

                // participants_tv and type_tv both get the type string, and the identification and
                // agreement fields show their stored values as text. The mainland icon is used
                // when the participants type is 3. empty_view is visible on every row except the
                // last in getData().
                holder.setText(R.id.participants_tv, participants.getParticipantsTypeStr())
                        .setText(R.id.type_tv, participants.getParticipantsTypeStr())
                        .setText(R.id.name_tv, participants.getName())
                        .setText(R.id.sex_tv, participants.getSexStr())
                        .setText(R.id.job_tv, participants.getJob())
                        .setText(R.id.license_type_tv, setLicenseType(participants.getLicenseType()))
                        .setText(R.id.license_no_tv, participants.getLicenseNo())
                        .setText(R.id.birth_tv, participants.getBirth())
                        .setText(R.id.identification_tv, participants.getIdentificationImg())
                        .setText(R.id.agreement_tv, participants.getAgreementImg())
                        .setBackgroundRes(R.id.person_type_iv, 3 == participants.getParticipantsType() ? R.mipmap.icon_mainland : R.mipmap.icon_not_mainland)
                        .setText(R.id.type_iv, setChangeOperationType(participants.getChangeOperationType()))
                        .setGone(R.id.empty_view, holder.getLayoutPosition() != getData().size() - 1);

                break;
            case 2:
                // content_name_tv and content_tv both show the content name. The content type id
                // goes through getContentType, and the file path is shown as plain text.
                holder.setText(R.id.content_name_tv, participants.getContentName())
                        .setText(R.id.content_tv, participants.getContentName())
                        .setText(R.id.content_type_tv, getContentType(participants.getContentType()))
                        .setText(R.id.content_pdf_tv, participants.getFilesPath())
                        .setBackgroundRes(R.id.content_type_iv, participants.getContentBg())
                        .setText(R.id.type_iv, setChangeOperationType(participants.getChangeOperationType()))
                        .setGone(R.id.empty_view, holder.getLayoutPosition() != getData().size() - 1);
                break;
            case 3:
                // The license block shows when either license number is present. Both the number
                // and its label prefer the business license and fall back to the place license, so
                // a venue with only a place license is labelled 演出场所许可证号.
                holder.setText(R.id.content_name_tv, participants.getSiteName())
                        .setText(R.id.site_name_tv, participants.getSiteName())
                        .setGone(R.id.empty_view, holder.getLayoutPosition() != getData().size() - 1)
                        .setGone(R.id.business_licenseNo_ll,!StringUtils.isEmpty(participants.getBusinessLicenseNo())||!StringUtils.isEmpty(participants.getPlaceLicenseNo()))
                        .setText(R.id.business_licenseNo_tv,StringUtils.isEmpty(participants.getBusinessLicenseNo())?participants.getPlaceLicenseNo():participants.getBusinessLicenseNo())
                        .setText(R.id.business_licenseNo_tag_tv,StringUtils.isEmpty(participants.getBusinessLicenseNo())?"演出场所许可证号: ":"娱乐经营许可证号: ")
                        .setText(R.id.residence_tv, participants.getResidence())
                        .setText(R.id.detailed_address_tv, participants.getDetailedAddress())
                        .setText(R.id.siteCertificate_tv, participants.getSiteCertificate())
                        .setText(R.id.number_Performances_tv, participants.getNumberOfPerformances())
                        .setText(R.id.performances_tv, participants.getPerformances())
                        .setText(R.id.type_iv, setChangeOperationType(participants.getChangeOperationType()))
                        .setBackgroundRes(R.id.show_type_iv, participants.getVenueBg());


                break;
            case 4:
                // The team row mirrors the participant row, but the approval number fills
                // license_no_tv and the mainland icon is used when the participants type is 2.
                holder.setText(R.id.participants_tv, participants.getParticipantsTypeStr())
                        .setText(R.id.type_tv, participants.getParticipantsTypeStr())
                        .setText(R.id.team_name_tv, participants.getTeam_name())
                        .setText(R.id.team_number_tv, participants.getTeam_person())
                        .setText(R.id.license_no_tv, participants.getApprovalNum())
                        .setText(R.id.agreement_tv, participants.getAgreementImg())
                        .setBackgroundRes(R.id.person_type_iv, 2 == participants.getParticipantsType() ? R.mipmap.icon_mainland : R.mipmap.icon_not_mainland)
                        .setText(R.id.type_iv, setChangeOperationType(participants.getChangeOperationType()))
                        .setGone(R.id.empty_view, holder.getLayoutPosition() != getData().size() - 1);
                break;
        }


    }

    /**
     * 获取内容类型
     */
    private String getContentType(String contentType) {
        // Stays 其他 when no entry in program_type.json has a matching id.
        String content = "其他";
        List<JsonBean> contentTypes = ToolUtils.getJsonList(mContext, "program_type.json");
        for (int i = 0; i < contentTypes.size(); i++) {
            JsonBean jsonBean = contentTypes.get(i);
            if (TextUtils.equals(contentType, jsonBean.getId())) {
                content = jsonBean.getTitle();
                break;
            }
        }

        return content;
    }

    /**
     * Returns 未知 for empty input, the matching title from license_type.json, or the input
     * unchanged when no id matches.
     */
    public String setLicenseType(String licenseType) {
        if (StringUtils.isEmpty(licenseType))
            return "未知";

        List<JsonBean> licenseTypes = ToolUtils.getJsonList(mContext, "license_type.json");
        for (int i = 0; i < licenseTypes.size(); i++) {
            JsonBean jsonBean = licenseTypes.get(i);
            if (StringUtils.equals(licenseType, jsonBean.getId())) {
                licenseType = jsonBean.getTitle();
                break;
            }
        }
        return licenseType;
    }


    /**
     * Maps the codes "1", "2" and "3" to the add, edit and delete string resources. Empty input
     * gives "", and any other code is returned as is, so "4" stays "4".
     */
    public String setChangeOperationType(String changeOperationType) {
        if (StringUtils.isEmpty(changeOperationType))
            return "";

        switch (changeOperationType) {//1 新增 2修改 3删除
            case "1":
                changeOperationType = StringUtils.getString(R.string.changeOperationType_add);
                break;
            case "2":
                changeOperationType = StringUtils.getString(R.string.changeOperationType_edit);
                break;
            case "3":
                changeOperationType = StringUtils.getString(R.string.changeOperationType_delete);
                break;
        }
        return changeOperationType;
    }
}
