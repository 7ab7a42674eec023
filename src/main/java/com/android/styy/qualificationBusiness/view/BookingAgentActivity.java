/*
 * Shows one booking agent as a list of form rows and saves it through BookAgentPresenter.
 * initEvent reads the intent extras and builds the rows: a document type row and a certificate
 * number row, plus name, sex, ID and company rows when an existing ReqBookingAgent is passed in or
 * the screen is read-only. It hands these rows to AddBookingAgentAdapter. Tapping the right title
 * button runs getDataForNet, which copies each row's content into reqBookingAgent by type key and
 * calls save. saveSuccess then returns RESULT_OK and closes the screen. The rows, reqBookingAgent
 * and the inherited isLook and isChange flags are shared across these steps.
 */
package com.android.styy.qualificationBusiness.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.adapter.AddBookingAgentAdapter;
import com.android.styy.qualificationBusiness.contract.IBookingAgent;
import com.android.styy.qualificationBusiness.enumBean.ProfessionalEnum;
import com.android.styy.qualificationBusiness.model.BookingAgent;
import com.android.styy.qualificationBusiness.model.ReqBookingAgent;
import com.android.styy.qualificationBusiness.presenter.BookAgentPresenter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class BookingAgentActivity extends MvpBaseActivity<BookAgentPresenter> implements IBookingAgent.View {

    /**
     * Both are read from the intent in initEvent. mainId is stamped onto the request in
     * getDataForNet.
     */
    private String mainId, businessId;
    /**
     * Holds the form rows. getDataForNet reads its current data to build the request.
     */
    AddBookingAgentAdapter adapter;
    /**
     * Non-null when an existing agent arrives as the "BookingAgent" extra. Otherwise it is created
     * on the first save and reused and overwritten on later saves.
     */
    private ReqBookingAgent reqBookingAgent;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_professional;
    }

    /**
     * ButterKnife's binding routes clicks on both the back arrow and the right title button to
     * this method.
     */
    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void OnClick(View v) {
        // Returns early when ToolUtils.isFastClick reports true for this view id, so a rapid
        // second tap neither closes nor saves again.
        if (ToolUtils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_title_left: {
                ActivityUtils.finishActivity(this);
                break;
            }
            case R.id.tv_title_right: {
                // The right button saves rather than adding a row. getDataForNet gathers the row
                // contents and calls the presenter.
                getDataForNet(false);
                break;
            }
        }
    }

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.rv)
    RecyclerView rv;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true,false);
        String title = getIntent().getStringExtra("title");
        // Falls back to the booking_agent string when the "title" extra is missing or empty.
        titleTv.setText(TextUtils.isEmpty(title) ? StringUtils.getString(R.string.booking_agent) : title);
        tvTitleRight.setText("新增");
    }

    @Override
    protected BookAgentPresenter initPresenter() {
        // Sets the inherited isChange flag before the presenter is built, because the presenter
        // takes it as a constructor argument. It defaults to false when the extra is absent.
        isChange = getIntent().getBooleanExtra("isChange", false);
        return new BookAgentPresenter(this, mContext, isChange);
    }


    @Override
    protected void initEvent() {

        mainId = getIntent().getStringExtra("mainId");
        businessId = getIntent().getStringExtra("businessId");
        // Read-only mode hides the right button so no save can start here. The row click listener
        // below also ignores taps in this mode.
        isLook = getIntent().getBooleanExtra("isLook", false);
        if (isLook) {
            tvTitleRight.setVisibility(View.INVISIBLE);
        }

        // Null when adding a new agent. When present, its values pre-fill the rows and the right
        // button is hidden below.
        reqBookingAgent = (ReqBookingAgent) getIntent().getSerializableExtra("BookingAgent");
        // The adapter starts with no data. The rows are supplied by setNewData at the end of this
        // method.
        adapter = new AddBookingAgentAdapter(null,isLook);
        adapter.bindToRecyclerView(rv);

        List<BookingAgent> list = new ArrayList<>();
        ProfessionalEnum certCode;
        // An existing agent gets the BookingAgentDocumentNo row, and a new one gets the
        // BookingAgentDocumentNoFind row instead.
        if (reqBookingAgent != null) {
            certCode = ProfessionalEnum.newsInstance(ProfessionalEnum.BookingAgentDocumentNo);
        } else {
            certCode = ProfessionalEnum.newsInstance(ProfessionalEnum.BookingAgentDocumentNoFind);
        }

        // Editing an existing agent hides the right button and pre-fills the certificate number. A
        // new agent starts with empty content.
        if (reqBookingAgent != null) {
            tvTitleRight.setVisibility(View.INVISIBLE);
            certCode.setContent(reqBookingAgent.getCertCode());
        } else {
            certCode.setContent("");
        }


        // The document type and certificate rows always come first. Detail rows follow only in the
        // cases below.
        list.add(new BookingAgent(ProfessionalEnum.newsInstance(ProfessionalEnum.BookingAgentDocumentType)));
        list.add(new BookingAgent(certCode));

        ProfessionalEnum name = ProfessionalEnum.newsInstance(ProfessionalEnum.BookingAgentName);
        ProfessionalEnum sex = ProfessionalEnum.newsInstance(ProfessionalEnum.BookingAgentSex);
        ProfessionalEnum cardCode = ProfessionalEnum.newsInstance(ProfessionalEnum.BookingAgentId);
        ProfessionalEnum company = ProfessionalEnum.newsInstance(ProfessionalEnum.BookingAgentCompany);

        // Pre-fills and appends the name, sex, ID and company rows from the passed agent, which
        // gives six rows in total.
        if (reqBookingAgent != null) {
            name.setContent(reqBookingAgent.getName());
            sex.setContent(reqBookingAgent.getSex());
            cardCode.setContent(reqBookingAgent.getCardCode());
            company.setContent(reqBookingAgent.getCompany());
            list.add(new BookingAgent(name));
            list.add(new BookingAgent(sex));
            list.add(new BookingAgent(cardCode));
            list.add(new BookingAgent(company));
        }

        // The soft keyboard is hidden on every row button tap, including in read-only mode, before
        // the isLook check returns.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            KeyboardUtils.hideSoftInput(view);
            if(isLook){
                return;
            }

            ProfessionalEnum professionalEnum = ((BookingAgent) adapter.getData().get(position)).getProfessionalEnum();

            switch (view.getId()) {
                case R.id.find_tv: {

                    // A find tap on the row whose type key is 13 appends four empty detail rows to
                    // list and refreshes the adapter, only while just the first two rows exist.
                    if (professionalEnum.getTypeKey() == 13 && adapter.getData().size() <= 2) {
                        ProfessionalEnum name1 = ProfessionalEnum.newsInstance(ProfessionalEnum.BookingAgentName);
                        ProfessionalEnum sex1 = ProfessionalEnum.newsInstance(ProfessionalEnum.BookingAgentSex);
                        ProfessionalEnum cardCode1 = ProfessionalEnum.newsInstance(ProfessionalEnum.BookingAgentId);
                        ProfessionalEnum company1 = ProfessionalEnum.newsInstance(ProfessionalEnum.BookingAgentCompany);
                        list.add(new BookingAgent(name1));
                        list.add(new BookingAgent(sex1));
                        list.add(new BookingAgent(cardCode1));
                        list.add(new BookingAgent(company1));
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
                case R.id.select_tv: {
                    // A select tap on the type key 12 row only shows a centered toast; no value is
                    // chosen or stored.
                    if (professionalEnum.getTypeKey() == 12) {
                        ToastUtils.showToastViewInCenter("证件类型");
                    }
                }
            }
        });

        // In read-only mode without a passed agent, four empty detail rows are appended.
        if(isLook && reqBookingAgent == null){
            ProfessionalEnum name1 = ProfessionalEnum.newsInstance(ProfessionalEnum.BookingAgentName);
            ProfessionalEnum sex1 = ProfessionalEnum.newsInstance(ProfessionalEnum.BookingAgentSex);
            ProfessionalEnum cardCode1 = ProfessionalEnum.newsInstance(ProfessionalEnum.BookingAgentId);
            ProfessionalEnum company1 = ProfessionalEnum.newsInstance(ProfessionalEnum.BookingAgentCompany);
            list.add(new BookingAgent(name1));
            list.add(new BookingAgent(sex1));
            list.add(new BookingAgent(cardCode1));
            list.add(new BookingAgent(company1));
        }

        // Passes the built list to the adapter. The click listener above appends to this same
        // local list.
        adapter.setNewData(list);
    }

    @Override
    protected void getDataForNet(boolean isLazyLoad) {

        // The first save of a new agent creates the request object; every save after that rewrites
        // its fields.
        if (reqBookingAgent == null) {
            reqBookingAgent = new ReqBookingAgent();
        }

        reqBookingAgent.setMainId(mainId);
        // Maps each row to a request field by type key: 10 sets name, 11 sets sex, 15 sets both
        // broker ID and card code, 16 sets company, and 13 sets the certificate code. Key 12 sets
        // representive to the constant "1" whatever the row holds, and other keys are skipped. If
        // two rows share a key, the later row wins. For example, rows keyed 12, 13, 10, 11, 15, 16
        // fill every field once.
        for (BookingAgent bookingAgent : adapter.getData()) {
            ProfessionalEnum professionalEnum = bookingAgent.getProfessionalEnum();
            switch (professionalEnum.getTypeKey()) {
                case 10: {
                    reqBookingAgent.setName(professionalEnum.getContent());
                    break;
                }
                case 11: {
                    reqBookingAgent.setSex(professionalEnum.getContent());
                    break;
                }
                case 15: {
                    reqBookingAgent.setBrokerID(professionalEnum.getContent());
                    reqBookingAgent.setCardCode(professionalEnum.getContent());
                    break;
                }
                case 16: {
                    reqBookingAgent.setCompany(professionalEnum.getContent());
                    break;
                }
                case 12: {
                    reqBookingAgent.setRepresentive("1");
                    break;
                }
                case 13: {
                    reqBookingAgent.setCertCode(professionalEnum.getContent());
                    break;
                }
            }
        }
        // The presenter reports a successful save through saveSuccess.
        mPresenter.save(reqBookingAgent);
    }

    @Override
    public void saveSuccess(String message) {
        // RESULT_OK tells the screen that started this one that the save succeeded, before this
        // screen closes.
        setResult(RESULT_OK);
        ActivityUtils.finishActivity(this);
    }

    /**
     * Left empty, because this screen only saves.
     */
    @Override
    public void delSuccess(String message) {

    }

    @Override
    public void listSuccess(ReqBookingAgent bookingAgent) {

    }

    @Override
    public void uploadSuccess(FileData fileData) {

    }
}
