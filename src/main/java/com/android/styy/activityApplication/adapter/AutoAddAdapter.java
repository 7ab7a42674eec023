/*
 * Shows the participant list of an application as a multi-type list. Rows are person (1), content
 * (2), venue (3) and team (4), each with its own layout. Person, team and content rows read their
 * fields from Participants, resolve certificate or content type ids to titles through getCertType,
 * and show the trailing empty_view on every row but the last. Edit and delete taps in every row
 * type go to the child-click listener. The isLook flag decides whether venue rows show those
 * buttons.
 */
package com.android.styy.activityApplication.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.model.Participants;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AutoAddAdapter extends BaseMultiItemQuickAdapter<Participants, BaseViewHolder> {

    /**
     * Only the first constructor sets this. With the second it stays false, so venue rows keep
     * their edit and delete buttons.
     */
    private boolean isLook;
    // 证件类型集合
    List<JsonBean> jsonBeanList;

    /**
     * 自动添加参与人员界面
     * @param data 数据
     * @param isLook 是否仅查看（true 时隐藏编辑和删除）
     */
    public AutoAddAdapter(List<Participants> data,boolean isLook) {
        // Type 4 is not registered here; only the other constructor adds the team layout.
        super(data);
        this.isLook=isLook;
        //添加不同的条目类型
        addItemType(1, R.layout.item_auto_add_participants);
        addItemType(2, R.layout.item_auto_add_content_info);
        addItemType(3, R.layout.item_auto_add_performances);

    }

    /**
     * 自动添加参与人员界面  带有证件类型
     * @param data 数据
     * @param strings 证件类型集合
     */
    public AutoAddAdapter(List<Participants> data, List<JsonBean> strings) {
        super(data);
        this.jsonBeanList=strings;
        // Registers the team layout (type 4) and keeps the id-to-title list that getCertType looks
        // up.
        addItemType(4,R.layout.item_team);
        //添加不同的条目类型
        addItemType(1, R.layout.item_auto_add_participants);
        addItemType(2, R.layout.item_auto_add_content_info);
        addItemType(3, R.layout.item_auto_add_performances);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Participants item) {
        if (item == null)
            return;
        // joinorType fills both the header and the type label, and also picks the person icon.
        String joinorType = item.getJoinorType();
        // Default is the non-mainland icon. It is used only when joinorType contains "非内地"; an
        // empty type or any other text gets the mainland icon.
        int iconRes = R.mipmap.icon_not_mainland;
        // BaseMultiItemQuickAdapter takes the view type from each item's item type, so the
        // Participants value decides which layout and which branch below are used.
        switch (helper.getItemViewType()) {
            case 1:
                // With 3 rows, empty_view shows at positions 0 and 1 and is hidden at position 2,
                // the last one.
                helper.setText(R.id.participants_tv, joinorType)
                        .setText(R.id.type_tv, joinorType)
                        .setText(R.id.name_tv, item.getJoinorName())
                        .setText(R.id.sex_tv, item.getSexStr())
                        .setText(R.id.job_tv, item.getJoinorDuty())
                        .setText(R.id.license_type_tv, getCertType(item.getCertType()))
                        .setText(R.id.license_no_tv, item.getCertCode())
                        .setText(R.id.birth_tv, item.getBirthday())
                        .setText(R.id.identification_tv, item.getIdentificationImg())
                        .setText(R.id.agreement_tv, item.getAgreementImg())

                        .setBackgroundRes(R.id.person_type_iv, StringUtils.isEmpty(joinorType) || !joinorType.contains("非内地") ? R.mipmap.icon_mainland : iconRes)
                        .setGone(R.id.empty_view, helper.getLayoutPosition() != getData().size() - 1)
                        .addOnClickListener(R.id.edit_iv, R.id.del_iv);
                break;
            // Team rows use the same icon and last-row rules as person rows, with team name, head
            // count and region instead of personal fields.
            case 4:
                helper.setText(R.id.participants_tv, joinorType)
                        .setText(R.id.type_tv, joinorType)
                        .setText(R.id.team_name_tv, item.getTeam_name())
                        .setText(R.id.team_number_tv, item.getTeam_person())
                        .setText(R.id.country_tv, item.getJoinorRegion())
                        .setText(R.id.agreement_tv, item.getAgreementImg())

                        .setBackgroundRes(R.id.person_type_iv, StringUtils.isEmpty(joinorType) || !joinorType.contains("非内地") ? R.mipmap.icon_mainland : iconRes)
                        .setGone(R.id.empty_view, helper.getLayoutPosition() != getData().size() - 1)
                        .addOnClickListener(R.id.edit_iv, R.id.del_iv);
                break;
            // The content type id goes through getCertType, so it becomes "未知类型" when empty, or
            // stays the raw id when no title matches.
            case 2:
                helper.setText(R.id.content_name_tv, item.getContentName())
                        .setText(R.id.content_tv, item.getContentName())
                        .setText(R.id.content_type_tv, getCertType(item.getContentType()))
                        .setText(R.id.content_pdf_tv, item.getFilesPath())
                        .setBackgroundRes(R.id.content_type_iv, item.getContentBg())
                        .setGone(R.id.empty_view, helper.getLayoutPosition() != getData().size() - 1)
                        .addOnClickListener(R.id.edit_iv, R.id.del_iv);
                break;

            case 3:
                //	通知书是否有 有就显示 没有不显示的
                String placeLicenseNo = item.getPlaceLicenseNo();
                // The licence block appears only when placeLicenseNo is non-empty. Edit, delete
                // and the divider are hidden when isLook is true.
                helper.setText(R.id.content_name_tv, item.getSiteName())
                        .setText(R.id.site_name_tv, item.getSiteName())
                        .setGone(R.id.empty_view, helper.getLayoutPosition() != getData().size() - 1)
                        .setGone(R.id.business_licenseNo_ll,!StringUtils.isEmpty(placeLicenseNo))
                        .setText(R.id.business_licenseNo_tv,placeLicenseNo)
                        .setText(R.id.business_licenseNo_tag_tv,"许可证号: ")
                        .setText(R.id.residence_tv, item.getResidence())
                        .setText(R.id.detailed_address_tv, item.getDetailedAddress())
                        .setText(R.id.siteCertificate_tv, item.getSiteCertificate())
                        .setText(R.id.number_Performances_tv, item.getNumberOfPerformances())
                        .setText(R.id.performances_tv, item.getPerformances())
                        .setBackgroundRes(R.id.show_type_iv, item.getVenueBg())
                        .setGone(R.id.del_iv,!isLook) //是否显示删除   true 不显示
                        .setGone(R.id.edit_iv,!isLook) //是否显示编辑   true 不显示
                        .setGone(R.id.line_view,!isLook) //是否显示分割线   true 不显示
                        .addOnClickListener(R.id.edit_iv, R.id.del_iv);
                break;
        }
    }

    public String getCertType(String type) {
        // jsonBeanList is set only by the second constructor; with the first one the id is
        // returned unchanged.
        if (TextUtils.isEmpty(type)) return "未知类型";
        if (jsonBeanList == null) return type;
        // The first entry whose id equals type wins. For example, type "1" with an entry of id "1"
        // returns that entry's title, while an id with no match is returned as it is.
        for (JsonBean jsonBean : jsonBeanList) {
            if (TextUtils.equals(jsonBean.getId(), type)) {
                return jsonBean.getTitle();
            }
        }
        return type;
    }
}
