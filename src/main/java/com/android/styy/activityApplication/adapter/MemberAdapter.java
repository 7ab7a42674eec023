/*
 * Renders ReqPerformers team members into item_team_member, showing names, translated name, sex
 * and certificate number. The certificate type code is turned into a title using the JSON list
 * passed to the constructor. The edit and delete icons are registered for child clicks, so the
 * host screen handles them.
 */
package com.android.styy.activityApplication.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.request.ReqPerformers;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * describe 团队成员适配器
 */
public class MemberAdapter extends BaseQuickAdapter<ReqPerformers, BaseViewHolder> {
    /**
     * Lookup table for certificate types, supplied by the caller. It must be non-null, because
     * setLicenseType iterates it for every non-empty code.
     */
    private final List<JsonBean> jsonBeanList;

    public MemberAdapter( List<JsonBean> jsonList) {
        super(R.layout.item_team_member);
        this.jsonBeanList=jsonList;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReqPerformers item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.name_tv, item.getJoinorName())
                .setText(R.id.stage_name_tv, item.getArtName())
                .setText(R.id.translated_name_tv, item.getTranslated())
                .setText(R.id.sex_tv, item.getSex())
                .setText(R.id.license_type_tv, setLicenseType(item.getCertType()))
                .setText(R.id.license_no_tv, item.getCertCode())
                .addOnClickListener(R.id.edit_iv, R.id.del_iv);
    }

    /**
     * Returns a label rather than setting one. An empty or null code gives the unknown-type label.
     * A code that matches an entry's id gives that entry's title. An unmatched code such as "99"
     * is returned unchanged.
     */
    public String setLicenseType(String type) {
        if (StringUtils.isEmpty(type)) {
            return "未知类型";
        }
        String licenseType = type;
        for (JsonBean item : jsonBeanList) {
            if (StringUtils.equals(item.getId(), type)) {
                licenseType = item.getTitle();
                break;
            }
        }
        return licenseType;
    }
}
