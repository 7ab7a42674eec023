/*
 * Shows a fixed read-only list of fourteen business-detail rows, each a title and content pair
 * read from a BusinessDetailsEnum constant. The rows are built once in the constructor, but their
 * text is read from the enum at bind time. As a result, whatever content is stored on those
 * constants when a row binds is what appears.
 */
package com.android.styy.qualificationBusiness.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.mine.response.MyQualifications;
import com.android.styy.qualificationBusiness.enumBean.BusinessDetailsEnum;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 经营信息
 */
public class LookBusinessDetailsAdapter extends BaseQuickAdapter<MyQualifications, BaseViewHolder> {

    public LookBusinessDetailsAdapter() {
        super(R.layout.item_common_look_text);
        // The order of these adds is the display order, from company name down to license term.
        List<MyQualifications> dataList = new ArrayList<>();
        dataList.add(new MyQualifications(BusinessDetailsEnum.CompanyName));
        dataList.add(new MyQualifications(BusinessDetailsEnum.EconomicType));
        dataList.add(new MyQualifications(BusinessDetailsEnum.CreditCode));
        dataList.add(new MyQualifications(BusinessDetailsEnum.Term));
        dataList.add(new MyQualifications(BusinessDetailsEnum.Residence));
        dataList.add(new MyQualifications(BusinessDetailsEnum.ResidenceDetails));
        dataList.add(new MyQualifications(BusinessDetailsEnum.Capital));
        dataList.add(new MyQualifications(BusinessDetailsEnum.LegalPerson));
        dataList.add(new MyQualifications(BusinessDetailsEnum.LegalIDType));
        dataList.add(new MyQualifications(BusinessDetailsEnum.LegalID));
        dataList.add(new MyQualifications(BusinessDetailsEnum.LegalPhone));
        dataList.add(new MyQualifications(BusinessDetailsEnum.LegalTel));
        dataList.add(new MyQualifications(BusinessDetailsEnum.LicenseNo));
        dataList.add(new MyQualifications(BusinessDetailsEnum.LicenseTerm));
        setNewData(dataList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyQualifications data) {
        if (data == null) {
            return;
        }
        // Both strings are read from the enum on each bind, so after the enum content changes, a
        // notify call is needed before the list shows the new values.
        holder.setText(R.id.title_tv, data.getDetailsEnum().getTitle())
                .setText(R.id.content_tv, data.getDetailsEnum().getContent());
    }
}
