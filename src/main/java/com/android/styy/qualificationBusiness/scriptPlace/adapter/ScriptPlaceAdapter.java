/*
 * Binds each ScriptPlace entry of a multi-type form list to one of nine row layouts, chosen by the
 * entry's item type number, and reads most field values from the entry and its ScriptPlaceEnum.
 * Text rows add TextWatchers that write trimmed input straight back into the same ScriptPlace
 * object, so the adapter's data list is the form's live model. Selection, upload, radio and person
 * rows only display values and forward taps through addOnClickListener, so the hosting screen's
 * child-click handler must change the entry and rebind it. setBz and setEconomicType turn stored
 * ids into display titles using the two JsonBean lists passed in.
 */
package com.android.styy.qualificationBusiness.scriptPlace.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.qualificationBusiness.scriptPlace.enumBean.ScriptPlaceEnum;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlace;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @describe: 剧本场所适配器
 */

public class ScriptPlaceAdapter extends BaseMultiItemQuickAdapter<ScriptPlace, BaseViewHolder> {
    /**
     * Id/title pairs used by setBz to show the registered-capital currency of type 9 rows.
     */
    List<JsonBean> jsonBeanList1;
    /**
     * Id/title pairs used by setEconomicType to show the economic type on the EconomicType row.
     */
    List<JsonBean> jsonBeanList2;
    /**
     * Only ever compared against 4, where it changes the visibility flags of the upload button and
     * the add-person button. It stays 0 when the three-argument constructor is used.
     */
    int operationType;

    /**
     * Maps each item type number to its layout, for example 1 to the plain input row and 9 to the
     * capital row. An item whose type is not registered here has no layout to inflate.
     */
    public ScriptPlaceAdapter(List<ScriptPlace> data, List<JsonBean> jsonBeanList1, List<JsonBean> jsonBeanList2) {
        super(data);

        this.jsonBeanList1 = jsonBeanList1;
        this.jsonBeanList2 = jsonBeanList2;

        addItemType(2, R.layout.item_common_up_load_files);
        addItemType(1, R.layout.item_common_input);
        addItemType(3, R.layout.item_common_select_new);
        addItemType(9, R.layout.item_common_capital_type);
        addItemType(6, R.layout.item_common_select_term_time);
        addItemType(7, R.layout.item_common_select_person);
        addItemType(5, R.layout.item_common_checkbox_new);
        addItemType(4, R.layout.item_common_multiple_choice);
        addItemType(8, R.layout.item_common_operation_mode);
    }

    /**
     * Registers the same nine layouts as the other constructor and also keeps operationType for
     * the visibility rules in convert.
     */
    public ScriptPlaceAdapter(List<ScriptPlace> data, List<JsonBean> jsonBeanList1, List<JsonBean> jsonBeanList2, int operationType) {
        super(data);

        this.jsonBeanList1 = jsonBeanList1;
        this.jsonBeanList2 = jsonBeanList2;
        this.operationType = operationType;

        addItemType(2, R.layout.item_common_up_load_files);
        addItemType(1, R.layout.item_common_input);
        addItemType(3, R.layout.item_common_select_new);
        addItemType(9, R.layout.item_common_capital_type);
        addItemType(6, R.layout.item_common_select_term_time);
        addItemType(7, R.layout.item_common_select_person);
        addItemType(5, R.layout.item_common_checkbox_new);
        addItemType(4, R.layout.item_common_multiple_choice);
        addItemType(8, R.layout.item_common_operation_mode);

    }

    /**
     * Returns without binding when the item or its enum is null, so such a row keeps whatever the
     * recycled view last showed. Otherwise it switches on the view type and, inside each type, on
     * the enum to pick which ScriptPlace field to show.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ScriptPlace item) {
        if (item == null) {
            return;
        }

        ScriptPlaceEnum licenseEnum = item.getLicenseEnum();
        if (licenseEnum == null) {
            return;
        }

        // Both values come from the enum, not the item. content is used as a default by the
        // credit-code input and as the label of upload rows. url feeds the upload row image.
        String content = licenseEnum.getContent();
        String url = licenseEnum.getUrl();

        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.title_tv, licenseEnum.getTitle());

                EditText editTextView = helper.getView(R.id.input_et);
                // Each field sets its starting text and keyboard type. The watcher added below
                // writes edits into the matching setter for the same enum constant.
                switch (licenseEnum) {
                    case UnifiedSocialCreditCode:
                        // The enum's content wins unless it is empty. For example, content "" and
                        // a stored code "ABC" shows "ABC", but a non-empty content is shown even
                        // when the item already has a code.
                        editTextView.setText(StringUtils.isEmpty(content) ? item.getCompCredentialsCode() : content);

                        editTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
                        // The key listener limits typed characters to those in the
                        // credit_code_input_type string resource.
                        editTextView.setKeyListener(DigitsKeyListener.getInstance(StringUtils.getString(R.string.credit_code_input_type)));
                        break;

                    case NatureBusiness:
                        editTextView.setText(item.getBusiScope());
                        editTextView.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;

                    case Company:
                        editTextView.setText(item.getCompName());
                        editTextView.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;

                    case AddressDetails:
                        editTextView.setText(item.getRegAddressDetail());
                        editTextView.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;

                    case NameBusinessPlace:
                        editTextView.setText(item.getPlaceName());
                        editTextView.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;

                    case Floor:
                        editTextView.setText(item.getFloor());
                        editTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;

                    case BusinessArea:
                        editTextView.setText(item.getBusiArea());
                        // The decimal flag lets the area take a fraction such as 120.5, unlike
                        // Floor, which only accepts whole numbers.
                        editTextView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        break;

                    // Unlisted constants get no starting text here, and their watcher below stores
                    // nothing.
                    default:
                        editTextView.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                }

                // Keeps the model in step with typing. Each change stores the trimmed text, so
                // typing " 12 " in the Floor box stores "12".
                editTextView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String content = s.toString().trim();

                        switch (licenseEnum) {
                            case UnifiedSocialCreditCode:
                                item.setCompCredentialsCode(content);
                                break;

                            case NatureBusiness:
                                item.setBusiScope(content);
                                break;

                            case Company:
                                item.setCompName(content);
                                break;

                            case AddressDetails:
                                item.setRegAddressDetail(content);
                                break;

                            case NameBusinessPlace:
                                item.setPlaceName(content);
                                break;

                            case Floor:
                                item.setFloor(content);
                                break;

                            case BusinessArea:
                                item.setBusiArea(content);
                                break;

                            default:

                                break;
                        }
                    }
                });
                break;

            case 2:
                // The upload button's setGone flag is true only when the row is not
                // BusinessLicense and operationType is not 4.
                helper.setText(R.id.up_load_title_tv, licenseEnum.getTitle())
                        .setGone(R.id.up_load_files_tv, !licenseEnum.equals(ScriptPlaceEnum.BusinessLicense) && 4 != operationType)
                        .addOnClickListener(R.id.up_load_files_tv);

                switch (licenseEnum) {
                    // ShopPhoto and BusinessLicense show the enum's content text. For these rows
                    // an image is also loaded when the enum has a url.
                    case ShopPhoto:
                    case BusinessLicense:
                        helper.setText(R.id.up_load_content_tv, content);

                        // 可能显示图片
                        if (StringUtils.isEmpty(url)) {
                            // This return leaves convert entirely. No image request is made, and
                            // the image view keeps what it had.
                            return;
                        }

                        // Loads the url into the row's image view and shows icon_empty if loading
                        // fails.
                        Glide.with(mContext)
                                .load(url)
                                .error(R.mipmap.icon_empty)
                                .into((ImageView) helper.getView(R.id.up_load_img_iv));
                        break;

                    default:

                        break;
                }
                break;

            case 3:
                // Taps on the select text go to the adapter's child-click listener, which is
                // expected to pick a value and store it in the item.
                helper.setText(R.id.capital_type_title_tv, licenseEnum.getTitle())
                        .addOnClickListener(R.id.capital_type_select_tv);

                TextView selectTv = helper.getView(R.id.capital_type_select_tv);
                // There is no default branch, so other constants leave the select text as it was
                // from earlier binding.
                switch (licenseEnum) {
                    case RegisteredCapital:
                        selectTv.setText(item.getCapitalType());
                        break;

                    case DateIncorporation:
                        selectTv.setText(item.getIncorporationDate());
                        break;

                    case EconomicType:
                        // The stored value is an id, translated to a title through jsonBeanList2.
                        selectTv.setText(setEconomicType(item.getEconomicType()));
                        break;

                    case Residence:
                        selectTv.setText(item.getRegAddress());
                        break;

                    case AddressBusinessPlace:
                        selectTv.setText(item.getPlaceAddress());
                        break;

                    case AddressDetailsBusinessPlace:
                        selectTv.setText(item.getPlaceAddressDetail());
                        break;
                }
                break;

            case 9:
                // The stored currency id is shown through setBz, which falls back to the fixed
                // label "人民币" when jsonBeanList1 is null or empty.
                helper.setText(R.id.registered_capital_tv, licenseEnum.getTitle())
                        .setText(R.id.registered_capital_select_tv, setBz(item.getFundBz()))
                        .addOnClickListener(R.id.registered_capital_select_tv);

                EditText commonEditTextView = helper.getView(R.id.registered_capital_et);
                // Sets a numeric keyboard with decimals for the registered fund amount, such as
                // 50.5.
                commonEditTextView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                commonEditTextView.setText(item.getRegFund());

                commonEditTextView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Writes the trimmed amount back, so clearing the box stores an empty
                        // string.
                        item.setRegFund(s.toString().trim());
                    }
                });
                break;

            case 4:
                // A null or empty organize type becomes "" so that the contains checks below
                // cannot fail on null.
                String organizeType = item.getOrganizeType();
                if (StringUtils.isEmpty(organizeType)) {
                    organizeType = "";
                }

                // Each box is checked if its digit appears anywhere in the stored string. For
                // example, "1,3" checks the desktop and room-escape buttons and leaves the
                // immersive one unchecked.
                helper.setText(R.id.rg_title_tv, licenseEnum.getTitle())
                        .setChecked(R.id.desktop_script_rb, organizeType.contains("1"))
                        .setChecked(R.id.immersive_script_rb, organizeType.contains("2"))
                        .setChecked(R.id.room_escape_rb, organizeType.contains("3"))
                        .addOnClickListener(R.id.desktop_script_rb, R.id.immersive_script_rb, R.id.room_escape_rb);
                break;

            case 5:
                // The stored address ownership decides the radio state: "1" checks rb1, "2" checks
                // rb2, and any other value leaves both unchecked. The must_tv flag is always false
                // here.
                helper.setText(R.id.rb_title_tv, licenseEnum.getTitle())
                        .setText(R.id.rb1, licenseEnum.getTitle1())
                        .setText(R.id.rb2, licenseEnum.getTitle2())
                        .setGone(R.id.must_tv, false)
                        .setChecked(R.id.rb1, StringUtils.equals(item.getAddressBelong(), "1"))
                        .setChecked(R.id.rb2, StringUtils.equals(item.getAddressBelong(), "2"))
                        .addOnClickListener(R.id.rb1, R.id.rb2);
                break;

            case 6:
                // The term button is checked whenever the end date is empty, so a missing end date
                // reads as the term option selected.
                helper.setText(R.id.term_title_tv, licenseEnum.getTitle())
                        .setText(R.id.term_start_time_tv, item.getCredentialsValidityStart())
                        .setText(R.id.term_end_time_tv, item.getCredentialsValidityEnd())
                        .setChecked(R.id.term_rb, StringUtils.isEmpty(item.getCredentialsValidityEnd()))
                        .addOnClickListener(R.id.term_start_time_tv, R.id.term_end_time_tv, R.id.term_rb);
                break;

            case 7:

                // Shows the legal person's details. The person block's flag is true when a legal
                // name exists, and the add button's flag is true when operationType is not 4.
                helper.setText(R.id.name_tv, item.getLegalName())
                        .setText(R.id.phone_tv, item.getLegalMobile())
                        .setText(R.id.select_person_title_tv, licenseEnum.getTitle())
                        .setText(R.id.license_type_tv, item.getLegalCredentialsType())
                        .setText(R.id.license_number_tv, item.getLegalCredentialsCode())

                        .setGone(R.id.person_ll, !StringUtils.isEmpty(item.getLegalName()))
                        .setGone(R.id.add_tv, 4 != operationType)
                        .addOnClickListener(R.id.edit_tv, R.id.delete_tv, R.id.add_tv);
                break;

            case 8:
                helper.setText(R.id.operation_mode_tv, licenseEnum.getTitle())
                        .setText(R.id.chain_rb, licenseEnum.getTitle1())
                        .setText(R.id.individuality_rb, licenseEnum.getTitle2())
                        .setGone(R.id.chain_ll, StringUtils.equals(item.getOperationMode(), "1"))
                        .setChecked(R.id.chain_rb, StringUtils.equals(item.getOperationMode(), "1"))
                        .setChecked(R.id.individuality_rb, StringUtils.equals(item.getOperationMode(), "2"))
                        .addOnClickListener(R.id.chain_rb, R.id.individuality_rb, R.id.not_join_rb, R.id.join_rb);

                // The three text fields of the operation-mode row are bound and watched in
                // addEditKey.
                addEditKey(item, helper.getView(R.id.brand_name_et), helper.getView(R.id.parent_company_et),
                        helper.getView(R.id.parent_credit_code_et));
                break;

            default:

                break;
        }
    }

    /**
     * Fills brand, parent company and parent credit code from the item and sets their keyboards.
     * It then adds one watcher per field that stores trimmed text back into the item. The parent
     * credit code gets the same character limit as the main credit code.
     */
    public void addEditKey(ScriptPlace item, EditText brandNameEt, EditText parentCompNameEt, EditText parentCreditCodeEt) {
        brandNameEt.setText(item.getBrandName());
        parentCompNameEt.setText(item.getParentCompName());
        parentCreditCodeEt.setText(item.getParentCreditCode());

        brandNameEt.setInputType(InputType.TYPE_CLASS_TEXT);
        parentCompNameEt.setInputType(InputType.TYPE_CLASS_TEXT);
        parentCreditCodeEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        parentCreditCodeEt.setKeyListener(DigitsKeyListener.getInstance(StringUtils.getString(R.string.credit_code_input_type)));

        // Each watcher captures this bind's item, so edits go to the entry that was bound with
        // these views.
        brandNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setBrandName(s.toString().trim());
            }
        });

        parentCompNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setParentCompName(s.toString().trim());
            }
        });

        parentCreditCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setParentCreditCode(s.toString().trim());
            }
        });
    }

    /**
     * Turns a currency id into its title by the first JsonBean whose id equals content, skipping
     * null entries. With entries ("1", "A") and ("2", "B"), "2" gives "B" and "7" gives "7".
     */
    public String setBz(String content) {
        // With no lookup data it returns the fixed label "人民币" whatever content is.
        if (jsonBeanList1 == null || jsonBeanList1.isEmpty()) {
            return "人民币";
        }

        for (JsonBean jsonBean : jsonBeanList1) {
            if (jsonBean == null) {
                continue;
            }

            if (StringUtils.equals(jsonBean.getId(), content)) {
                return jsonBean.getTitle();
            }
        }

        // When no id matches, the raw id is shown as is, and null stays null.
        return content;
    }

    /**
     * Works like setBz on jsonBeanList2, but with no lookup data it returns "" instead of a fixed
     * label.
     */
    public String setEconomicType(String content) {
        if (jsonBeanList2 == null || jsonBeanList2.isEmpty()) {
            return "";
        }

        for (JsonBean jsonBean : jsonBeanList2) {
            if (jsonBean == null) {
                continue;
            }

            if (StringUtils.equals(jsonBean.getId(), content)) {
                return jsonBean.getTitle();
            }
        }

        // An unmatched id such as "9" is returned unchanged so the row still shows something.
        return content;
    }
}
