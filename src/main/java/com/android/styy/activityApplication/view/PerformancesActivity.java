/*
 * Lets the user add or edit a performance venue through up to four venue-type tabs, each backed by
 * a PerformancesTypeFragment. initEvent reads the launch extras: with no Participants it builds
 * two or four empty forms, otherwise a single form filled from the Participants. onResume asks the
 * presenter for the venue list of the selected tab, and getPlaceListSuccess reposts that list on
 * EventBus. The title-right button reads the form through getParticipants, adds ids and type, and
 * sends it to add, edit or change; on success the activity returns RESULT_OK and closes.
 */
package com.android.styy.activityApplication.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.IAddPerformanceContract;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.presenter.AddPerformancePresenter;
import com.android.styy.activityApplication.request.ReqPerformances;
import com.android.styy.activityApplication.request.ReqPlace;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.PerformancesRes;
import com.android.styy.mine.adapter.MyPagerAdapter;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.Constant;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.base.library.view.PagerSlidingTabStrip;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class PerformancesActivity extends MvpBaseActivity<AddPerformancePresenter>
        implements IAddPerformanceContract.View {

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
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Pager pages in tab order; cleared and rebuilt in initEvent.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab index reported by the pager listener; it is 0 until the user changes page, and it
     * selects both the place type and the form to read.
     */
    int selectPosition;
    /**
     * When true, saving goes through changeScreen on the edit path and sets isChange to "0" on the
     * add path.
     */
    private boolean isUpdate;
    Participants participants;
    PerformancesTypeFragment fragment1;
    PerformancesTypeFragment fragment2;
    PerformancesTypeFragment fragment3;
    PerformancesTypeFragment fragment4;
    /**
     * Request read from the visible form when saving; it is replaced on each click.
     */
    ReqPerformances place;
    private String numberType;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_performances;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(R.string.performances);
        initStatusBar(true, false);
    }

    @Override
    protected AddPerformancePresenter initPresenter() {
        return new AddPerformancePresenter(this);
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        ReqPlace reqPlace = new ReqPlace();
        // Maps tab index to place type: 0→"1", 1→"9", 2→"2", 3→"3"; any other index leaves the
        // type unset. OnClick uses the same mapping. With numberType "3" the tabs start at form 3.
        switch ("3".equals(numberType) ? selectPosition + 2 : selectPosition) {
            case 0:
                reqPlace.setPlaceType("1");
                break;
            case 1:
                reqPlace.setPlaceType("9");
                break;
            case 2:
                reqPlace.setPlaceType("2");
                break;
            case 3:
                reqPlace.setPlaceType("3");
                break;
        }
        // Runs on every resume, including the return from a screen opened for a result, so the
        // venue list is fetched again each time.
        mPresenter.getPlaceList(reqPlace);
    }

    @Override
    protected void initEvent() {
        participants = (Participants) getIntent().getSerializableExtra("participants");
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        numberType = getIntent().getStringExtra("numberType");
        // The right-hand title button reads as add when there is no Participants and as edit when
        // there is one.
        tvTitleRight.setText(null == participants ? R.string.add_person : R.string.edit_person);
        // Clearing first stops a repeated initEvent from adding a second set of pages.
        if (!fragments.isEmpty()) {
            fragments.clear();
        }
        if (null == participants) {
            fragment1 = PerformancesTypeFragment.getInstance(1);
            fragment2 = PerformancesTypeFragment.getInstance(2);
            fragment3 = PerformancesTypeFragment.getInstance(3);
            fragment4 = PerformancesTypeFragment.getInstance(4);
            // When numberType is "3", only the third and fourth forms are shown as tabs.
            if (!"3".equals(numberType)) {
                fragments.add(fragment1);
                fragments.add(fragment2);
            }
            fragments.add(fragment3);
            fragments.add(fragment4);
        } else {
            // Turns the venue type back into a form type: 2→3, 3→4, 9→2, anything else→1. For
            // example, venue type 9 opens getInstance(2), the same form that tab 1 saves as place
            // type "9".
            int typeResult = 1;
            switch (participants.getVenueType()) {
                case 2:
                    typeResult = 3;
                    break;
                case 3:
                    typeResult = 4;
                    break;
                case 9:
                    typeResult = 2;
                    break;
            }
            fragment1 = PerformancesTypeFragment.getInstance(typeResult);
            fragment1.setParticipants(participants);
            fragments.add(fragment1);
            // Only one page exists when editing, so the tab strip is hidden.
            tabs.setVisibility(View.GONE);
        }
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), "3".equals(numberType) ? Arrays.copyOfRange(Constant.titles_performances, 2, 4) : Constant.titles_performances, fragments);
        vp.setAdapter(adapter);
        tabs.setViewPager(vp);
        tabs.setTabTypeface(Typeface.DEFAULT);
        tabs.setSelectedTabTypeface(Typeface.DEFAULT_BOLD);
        // The listener only records the selected page, which onResume and OnClick read later.
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_title_right:
                // screenType defaults to -1 when missing and is then sent as the string "-1".
                int screenType = getIntent().getIntExtra("screenType", -1);
                String mainId = getIntent().getStringExtra("mainId");
                if (null == participants) {
                    switch ("3".equals(numberType) ? selectPosition + 2 : selectPosition) {
                        case 0:
                            place = fragment1.getParticipants();
                            place.setPlaceType("1");
                            break;
                        case 1:
                            place = fragment2.getParticipants();
                            place.setPlaceType("9");
                            break;
                        case 2:
                            place = fragment3.getParticipants();
                            place.setPlaceType("2");
                            break;
                        case 3:
                            place = fragment4.getParticipants();
                            place.setPlaceType("3");
                            break;
                        default:
                            LogUtils.e("---selectPosition---" + selectPosition);
                            break;
                    }
                    place.setScreenType(String.valueOf(screenType));
                    place.setShowActivityId(mainId);
                    // isChange is "0" when the screen was opened as an update and "1" otherwise.
                    if (isUpdate) {
                        place.setIsChange("0");
                    } else {
                        place.setIsChange("1");
                    }
                    mPresenter.AddPerformancePlace(place);
                } else {
                    place = fragment1.getParticipants();
                    List<FileData> fileDataList = place.getBusinessMainAttachDTOList();
                    // Attachments entered in the form are used first; if there are none, those
                    // already on participants are reused, and an empty list is sent when both are
                    // empty.
                    if (fileDataList == null || fileDataList.isEmpty()) {
                        fileDataList = new ArrayList<>();
                        List<FileData> businessSubAttach = participants.getAttachInfo();
                        if (businessSubAttach != null && !businessSubAttach.isEmpty()) {
                            fileDataList.addAll(businessSubAttach);
                        }
                    }
                    place.setBusinessMainAttachDTOList(fileDataList);
                    String districtCode = place.getDistrictCode();
                    // Likewise, the district from the form is used first, and participants
                    // supplies it only when the form's value is empty.
                    if (StringUtils.isEmpty(districtCode)) {
                        districtCode = participants.getDistrictCode();
                    }
                    place.setDistrictCode(districtCode);
                    // Type and ids come from participants, so the request points at the existing
                    // record whatever the form holds.
                    place.setPlaceType(String.valueOf(participants.getVenueType()));
                    place.setScreenType(String.valueOf(screenType));
                    place.setShowActivityId(participants.getShowActivityId());
                    place.setId(participants.getId());
                    place.setScreenId(participants.getScreenId());

                    // An update is marked with the flag "update", carries the original
                    // participants as JSON and goes to changeScreen; otherwise it is a plain edit.
                    if (isUpdate) {
                        place.setFlag("update");
                        place.setShowScreenDTOJSON(participants != null ? participants.toJson() : null);
                        mPresenter.changeScreen(place);
                    } else {
                        mPresenter.editPerformancePlace(place);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        // Every attached fragment receives the result, so each form has to check requestCode
        // itself.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void addSuccess(String json) {
        // Both success callbacks end here: the json is not used, RESULT_OK is set with an empty
        // intent, and the activity finishes.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getPlaceListSuccess(PerformancesRes performancesRes) {
        if (null == performancesRes) {
            return;
        }
        // Posted to the default bus; if a PerformancePlaceActivity is still registered, its
        // addPlaceSuccess stores this same object, which lets its next button advance.
        EventBus.getDefault().post(performancesRes);
    }

    @Override
    public void updateSuccess(String json) {
        // An update success is handled exactly like an add success.
        addSuccess(json);
    }
}
