/*
 * Lists the booking agents attached to a main record and lets the user add, edit or delete them.
 * getInstance stores businessId, mainId and isLook in the arguments. initEvent reads them back,
 * sets up BookingAgentAdapter with its click handlers, and loads the list through
 * BookAgentPresenter. listSuccess and delSuccess update the adapter and the count shown in
 * inputEt. The inherited changeId, isChange and isLook fields, set by parseUpdateDetailInfo for a
 * change, decide which id is sent and whether deleted records are requested.
 */
package com.android.styy.qualificationBusiness.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.adapter.BookingAgentAdapter;
import com.android.styy.qualificationBusiness.contract.IBookingAgent;
import com.android.styy.qualificationBusiness.model.ReqBookingAgent;
import com.android.styy.qualificationBusiness.presenter.BookAgentPresenter;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.request.Filters;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBaseFragment;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class BookingAgentFragment extends MvpBaseFragment<BookAgentPresenter> implements IBookingAgent.View {

    /**
     * mainId keys the list request. It can be replaced by setMainId or, when the add button is
     * tapped, by changeId.
     */
    private String mainId, businessId;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    BookingAgentAdapter bookingAgentAdapter;
    @BindView(R.id.input_et)
    TextView inputEt;
    @BindView(R.id.rv)
    RecyclerView rv;



    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_booking_agent;
    }

    /**
     * Values go into the arguments Bundle, and initEvent reads them back.
     */
    public static BookingAgentFragment getInstance(String businessId,String mainId,boolean isLook){
        BookingAgentFragment fragment = new BookingAgentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("businessId",businessId);
        bundle.putString("mainId",mainId);
        bundle.putBoolean("isLook",isLook);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Switches the fragment into change mode with the record's changeId and look flag, then
     * reloads the list. mainId is left unchanged.
     */
    public void parseUpdateDetailInfo(BusinessChange data) {
        changeId = data.getChangeId();
        isChange = true;
        isLook = data.isLook();
        getDataForNet(false);
    }

    public void setMainId(String mainId){
        this.mainId = mainId;
    }

    @Override
    protected BookAgentPresenter initPresenter() {
        // The presenter is built without an isChange flag here; list and delete pass it on each
        // call instead.
        return new BookAgentPresenter(this,mContext);
    }


    @Override
    protected void initEvent() {

        mainId = getArguments().getString("mainId");
        businessId = getArguments().getString("businessId");
        isLook = getArguments().getBoolean("isLook");

        // Read-only mode hides the add button. The adapter also receives isLook.
        if(isLook){
            addTv.setVisibility(View.GONE);
        }

        bookingAgentAdapter = new BookingAgentAdapter(1,isLook);
        // This view is shown while the adapter has no rows.
        bookingAgentAdapter.setEmptyView(View.inflate(mContext,R.layout.view_empty,null));
        bookingAgentAdapter.bindToRecyclerView(rv);

        bookingAgentAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if(ToolUtils.isFastClick(view.getId())){
                return;
            }

            // Stored so delSuccess knows which row to remove once the presenter answers.
            positionEdit = position;

            ReqBookingAgent reqBookingAgent = bookingAgentAdapter.getData().get(position);

            // In change mode the row's mainId is overwritten with changeId before the row is
            // edited or deleted.
            if(!StringUtils.isEmpty(changeId)){
                reqBookingAgent.setMainId(changeId);
            }

            switch (view.getId()){
                case R.id.edit_iv:{
                    // Opens the editor with the row, isChange and isLook as extras, using request
                    // code 200.
                    Intent intent = new Intent(mContext, BookingAgentActivity.class);
                    intent.putExtra("BookingAgent",reqBookingAgent);
                    intent.putExtra("isChange",isChange);
                    intent.putExtra("isLook",isLook);
                    startActivityForResult(intent,200);
                    break;
                }
                case R.id.del_iv:{
                    mPresenter.delete(reqBookingAgent.getId(),isChange,reqBookingAgent);
                    break;
                }
            }
        });

        addTv.setOnClickListener(v -> {

            if(ToolUtils.isFastClick(v.getId())){
                return;
            }

            // In change mode the list screen receives changeId instead of mainId, and mainId stays
            // replaced afterwards.
            if(!StringUtils.isEmpty(changeId))
                mainId = changeId;

            // Comma-joined certificate codes of the rows already shown, passed to the list screen.
            String idCodes = getCurrentListStr();

            BookingAgentListActivity.jumpTo(BookingAgentFragment.this,mainId,isChange,idCodes);

        });

        getDataForNet(false);

    }

    @Override
    protected void getDataForNet(boolean isLazyLoad) {
        // Nothing loads until a mainId is known, either from the arguments, setMainId or the add
        // handler.
        if(StringUtils.isEmpty(mainId)){
            return;
        }
        ReqWorkProgress reqWorkProgress = new ReqWorkProgress();
        Filters filters = new Filters();
        filters.setMainId(mainId);
        filters.setChangeId(changeId);
        // Only an editable change (isChange true and isLook false) asks for deleted records to be
        // shown.
        if(isChange && !isLook)
            filters.setShowDelete("1");
        reqWorkProgress.setFilters(filters);
        mPresenter.list(reqWorkProgress,isChange);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void ShowNoData() {

    }

    /**
     * Joins each row's certificate code with commas and uses an empty string for a missing code.
     * For codes A, none and B the result is "A,,B"; an empty or null list gives "".
     */
    private String getCurrentListStr() {

        List<ReqBookingAgent> data = bookingAgentAdapter.getData();
        StringBuilder builder = new StringBuilder();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                ReqBookingAgent entprise = data.get(i);
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(TextUtils.isEmpty(entprise.getCertCode()) ? "" : entprise.getCertCode());
            }
        }
        return builder.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the list after a successful return that used request code 100, 200 or 20030.
        if (Activity.RESULT_OK == resultCode && (requestCode == 100 || requestCode == 200 || requestCode == 20030)) {
            getDataForNet(false);
        }
    }
    /**
     * Index of the last tapped row, set before a delete request is sent.
     */
    private int positionEdit;

    @Override
    public void saveSuccess(String message) {

    }

    @Override
    public void delSuccess(String message) {
        // Removes the row locally instead of reloading the list, then refreshes the count.
        bookingAgentAdapter.remove(positionEdit);
        // Shows the adapter's row count as text, or "0" when the adapter has no data list.
        inputEt.setText(bookingAgentAdapter.getData() == null ? "0" : bookingAgentAdapter.getData().size() + "");
    }

    @Override
    public void listSuccess(ReqBookingAgent bookingAgent) {
        // Replaces all rows with the response's records, then updates the count the same way.
        bookingAgentAdapter.setNewData(bookingAgent.getRecords());
        inputEt.setText(bookingAgentAdapter.getData() == null ? "0" : bookingAgentAdapter.getData().size() + "");
    }

    @Override
    public void uploadSuccess(FileData fileData) {

    }
}
