/*
 * Renders enterprise personnel in three row kinds keyed by each Enterprise's item type. Type 1
 * uses the broker layout with name, sex, ID number and certificate number. Types 2 and 3 share the
 * project layout and differ only in the heading. parseSexStr turns the sex code into display text.
 */
package com.android.styy.mine.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.mine.response.Enterprise;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 企业信息
 */
public class EnterpriseAdapter extends BaseMultiItemQuickAdapter<Enterprise, BaseViewHolder> {

    public EnterpriseAdapter(List<Enterprise> data) {
        super(data);
        // Types 2 and 3 reuse one layout, so convert must set the heading to tell them apart.
        addItemType(1, R.layout.item_broker);
        addItemType(2, R.layout.item_project);
        addItemType(3, R.layout.item_project);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Enterprise item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.name_tv, "姓名：" + item.getName())
                        .setText(R.id.sex_tv, "性别：" + parseSexStr(item.getGender()))
                        .setText(R.id.piece_tv, "证件号：" + item.getCardCode())
                        .setText(R.id.cert_tv, "证书号：" + item.getCertCode());
                break;
            case 2:
            case 3:
                // The outer switch picks by the holder's view type, and this one picks by the
                // bean's own type to choose the heading.
                switch (item.getItemType()) {
                    case 2:
                        helper.setText(R.id.title_tv, "项目负责人");
                        break;
                    case 3:
                        helper.setText(R.id.title_tv, "委托代理人");
                        break;
                }
                // Edit and delete icons are registered as child clicks on project rows only; a
                // null field shows as the text "null" after its label because of string
                // concatenation.
                helper.setText(R.id.name_tv, "姓名：" + item.getProxyName())
                        .setText(R.id.email_tv, "邮箱：" + item.getEmail())
                        .setText(R.id.piece_tv, "证件号：" + item.getProxyCardCode())
                        .setText(R.id.cell_tv, "固定电话：" + item.getContactTel())
                        .setText(R.id.phone_tv, "移动电话：" + item.getContactMobile())
                        .addOnClickListener(R.id.edit_iv, R.id.del_iv);
                break;
        }
    }


    /**
     * 处理性别显示
     *
     * @param sex 性别
     * @return 返回字符传性别
     */
    private String parseSexStr(String sex) {
        // Empty input and the literal string "null" both give a blank, so the label is shown with
        // nothing after it.
        if (TextUtils.isEmpty(sex) || "null".equals(sex)) {
            return "";
        }
        // Code "1" maps to female and "2" to male; any other value is shown as it is, e.g. "3"
        // stays "3".
        if ("1".equals(sex)) {
            return "女";
        } else if ("2".equals(sex)) {
            return "男";
        }
        return sex;
    }

}
