/*
 * Binds approval-detail participant rows of two kinds: type 1 rows show an individual performer
 * with personal and certificate fields, a guardian section tied to the birthday, and three
 * attachment slots, while type 2 rows show a performing group with its name, headcount, approval
 * number and one agreement slot. For each slot, convert scans the row's FileData list for a
 * matching attach id, fills the slot and wires both the name view and the download view to the
 * shared click callback. Any slot left unmatched is then reset. The callback field is read only
 * when a view is tapped, so setFileDataClickCallback may be called before or after rows are bound.
 */
package com.android.styy.approvalDetail.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.activityApplication.callback.FileDataClickCallback;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Performers;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;
import java.util.List;

/**
 * 演员
 */
public class ApprovalPerformerAdapter extends BaseMultiItemQuickAdapter<Performers, BaseViewHolder> {

    /**
     * Receives the FileData of a tapped attachment name or download view; while it is null, taps
     * do nothing.
     */
    private FileDataClickCallback mFileDataClickCallback;

    /**
     * Registers item type 1 (individual performer) and type 2 (performing group) against their
     * layouts; a Performers item's getItemType must return one of these values for convert to bind
     * it.
     */
    public ApprovalPerformerAdapter(@Nullable List<Performers> data) {
        super(data);
        //参演人员
        addItemType(1, R.layout.item_approval_performer_actor_layout);
        //参演团体
        addItemType(2, R.layout.item_approval_performer_group_layout);
    }

    /**
     * Binds one row by its item type; a type other than 1 or 2 matches no case and nothing is set.
     * Because holders are recycled, every view whose content depends on the item is written on
     * every pass, including the fallback text and cleared listeners for missing attachments.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, Performers item) {

        switch (item.getItemType()) {
            // The same joinor type string fills both the participants and type labels. Sex "1"
            // shows 男, and any other value, including null, shows 女. setGone's second argument
            // means visible, so empty_view shows on every row but the last: with 3 rows, positions
            // 0 and 1 pass true and position 2 passes false.
            case 1:
                //个体类型：个体演员(内地) 个体演员(港澳台) 个体演员(外籍)
                helper.setText(R.id.participants_tv, item.getJoinorType())
                        .setText(R.id.type_tv, item.getJoinorType())
                        .setText(R.id.name_tv, item.getJoinorName())
                        .setText(R.id.sex_tv, TextUtils.equals("1", item.getSex()) ? "男" : "女")
                        .setText(R.id.job_tv, item.getJoinorDuty())
                        .setText(R.id.license_type_tv, DictionaryManager.getInstance().getLicenseType(item.getCertType()))
                        .setText(R.id.license_no_tv, item.getCertCode())
                        .setText(R.id.birth_tv, item.getBirthday())
                        //不显示分割线
                        .setGone(R.id.empty_view, helper.getLayoutPosition() != getData().size() - 1);

                // Only the exact string "个体演员(内地)" gets the mainland icon; every other joinor
                // type, including null, gets the non-mainland icon.
                helper.setBackgroundRes(R.id.person_type_iv,
                        TextUtils.equals("个体演员(内地)", item.getJoinorType())
                                ? R.mipmap.icon_mainland
                                : R.mipmap.icon_not_mainland);

                //18岁以下显示
                //判断是否为18岁，否则显示监护人信息
                Date date = TimeUtils.string2Date(item.getBirthday(), "yyyy-MM-dd");
                // The guardian section is shown only when the birthday parses as yyyy-MM-dd and
                // ToolUtils.is18OneYearOld returns false for that date; a null parse result hides
                // it.
                if (date == null) {
                    helper.setGone(R.id.guardian_view_parent, false);
                } else {
                    helper.setGone(R.id.guardian_view_parent, !ToolUtils.is18OneYearOld(date));
                }

                //附件
                List<FileData> fileDataList;
                // Attachments come from getAttachs and fall back to getApprovalAttach only when
                // getAttachs is null; a non-null but empty getAttachs list does not fall back, so
                // that row shows all three slots as 暂无.
                if (item.getAttachs() == null) {
                    fileDataList = item.getApprovalAttach();
                } else {
                    fileDataList = item.getAttachs();
                }
                //没有证明材料附件
                boolean hasIdentification = false;
                //没有演员行动协议附件
                boolean hasAgreement = false;
                //没有成年人监护人
                boolean hasGuardian = false;
                // The three flags record which slots the scan filled, so the resets below touch
                // only unmatched slots; files with any other attach id are ignored.
                if (fileDataList != null && !fileDataList.isEmpty()) {
                    for (FileData fileData : fileDataList) {
                        //演员证明材料(不满十八周岁的演员需上传监护人身份证复印件)
                        //D7752BFF68141FD8E040007F0100672C

                        //演员行动协议
                        //D76A8CB5CAE702B5E040007F01002835

                        //成年人监护人身份证复印件(不满十八周岁的演员需上传)
                        //D7752BFF68151FD8E040007F0100672C
                        switch (fileData.getAttachId()) {
                            // When several files share this id, each one overwrites the text and
                            // both listeners, so the last such file in the list is the one the
                            // slot shows and opens.
                            case "D7752BFF68141FD8E040007F0100672C":
                                hasIdentification = true;
                                helper.setText(R.id.identification_tv, fileData.getAttachName());
                                helper.getView(R.id.identification_tv_down).setOnClickListener(view -> {
                                    if (mFileDataClickCallback != null) {
                                        mFileDataClickCallback.onFileClick(fileData);
                                    }
                                });
                                //有附件才展示下载按钮
                                helper.setGone(R.id.identification_tv_down, true);
                                helper.getView(R.id.identification_tv).setOnClickListener(view -> {
                                    if (mFileDataClickCallback != null) {
                                        mFileDataClickCallback.onFileClick(fileData);
                                    }
                                });
                                break;
                            // Agreement slot, filled the same way as the identification slot: the
                            // last file with this id wins.
                            case "D76A8CB5CAE702B5E040007F01002835":
                                hasAgreement = true;
                                helper.setText(R.id.agreement_tv, fileData.getAttachName());
                                helper.getView(R.id.agreement_tv_down).setOnClickListener(view -> {
                                    if (mFileDataClickCallback != null) {
                                        mFileDataClickCallback.onFileClick(fileData);
                                    }
                                });
                                //有附件才展示下载按钮
                                helper.setGone(R.id.agreement_tv_down, true);
                                helper.getView(R.id.agreement_tv).setOnClickListener(view -> {
                                    if (mFileDataClickCallback != null) {
                                        mFileDataClickCallback.onFileClick(fileData);
                                    }
                                });
                                break;
                            // Guardian ID copy slot; it is filled whether or not the guardian
                            // section above is visible.
                            case "D7752BFF68151FD8E040007F0100672C":
                                hasGuardian = true;
                                helper.setText(R.id.guardian_tv, fileData.getAttachName());
                                helper.getView(R.id.guardian_tv_down).setOnClickListener(view -> {
                                    if (mFileDataClickCallback != null) {
                                        mFileDataClickCallback.onFileClick(fileData);
                                    }
                                });
                                //有附件才展示下载按钮
                                helper.setGone(R.id.guardian_tv_down, true);
                                helper.getView(R.id.guardian_tv).setOnClickListener(view -> {
                                    if (mFileDataClickCallback != null) {
                                        mFileDataClickCallback.onFileClick(fileData);
                                    }
                                });
                                break;
                        }
                    }
                }

                // Clearing both listeners matters because a recycled holder may still carry
                // listeners bound to a previous row's file; without this, tapping 暂无 could open
                // another performer's attachment.
                if (!hasIdentification) {
                    helper.getView(R.id.identification_tv_down).setOnClickListener(null);
                    helper.getView(R.id.identification_tv).setOnClickListener(null);
                    helper.setText(R.id.identification_tv, "暂无");
                    //无附件隐藏下载按钮
                    helper.setGone(R.id.identification_tv_down, false);
                }

                // The same reset for the agreement slot, needed for the same recycling reason.
                if (!hasAgreement) {
                    helper.getView(R.id.agreement_tv_down).setOnClickListener(null);
                    helper.getView(R.id.agreement_tv).setOnClickListener(null);
                    helper.setText(R.id.agreement_tv, "暂无");
                    //无附件隐藏下载按钮
                    helper.setGone(R.id.agreement_tv_down, false);
                }

                // The same reset for the guardian slot; it runs even when the guardian section is
                // hidden.
                if (!hasGuardian) {
                    helper.getView(R.id.guardian_tv_down).setOnClickListener(null);
                    helper.getView(R.id.guardian_tv).setOnClickListener(null);
                    helper.setText(R.id.guardian_tv, "暂无");
                    //无附件隐藏下载按钮
                    helper.setGone(R.id.guardian_tv_down, false);
                }

                break;
            // For groups, license_no_tv shows the approval number rather than a certificate code.
            // The divider follows the same last-row rule as for individual rows.
            case 2:
                //文艺表演团体(内地) 文艺表演团体(港澳台) 文艺表演团体(外籍)
                helper.setText(R.id.participants_tv, item.getJoinorType())
                        .setText(R.id.type_tv, item.getJoinorType())
                        .setText(R.id.team_name_tv, item.getCompName())
                        .setText(R.id.team_number_tv, String.valueOf(item.getJoinorCount()))
                        .setText(R.id.license_no_tv, item.getApprovalNum())
                        //不显示分割线
                        .setGone(R.id.empty_view, helper.getLayoutPosition() != getData().size() - 1);

                // Only the exact string "文艺表演团体(内地)" gets the mainland icon; any other group type,
                // including null, gets the non-mainland icon.
                helper.setBackgroundRes(R.id.person_type_iv,
                        TextUtils.equals("文艺表演团体(内地)", item.getJoinorType())
                                ? R.mipmap.icon_mainland
                                : R.mipmap.icon_not_mainland);

                //附件
                boolean hasAgreement2 = false;
                // Group rows read only getAttachs, with no getApprovalAttach fallback, and match
                // only the agreement id; if several files carry it, the last one wins.
                List<FileData> fileDataList2 = item.getAttachs();
                if (fileDataList2 != null && !fileDataList2.isEmpty()) {
                    for (FileData fileData : fileDataList2) {
                        //演员行动协议
                        //D76A8CB5CAE702B5E040007F01002835
                        switch (fileData.getAttachId()) {
                            case "D76A8CB5CAE702B5E040007F01002835":
                                hasAgreement2 = true;

                                helper.setText(R.id.agreement_tv, fileData.getAttachName());
                                helper.getView(R.id.agreement_tv_down).setOnClickListener(view -> {
                                    if (mFileDataClickCallback != null) {
                                        mFileDataClickCallback.onFileClick(fileData);
                                    }
                                });
                                //有附件才展示下载按钮
                                helper.setGone(R.id.agreement_tv_down, true);
                                helper.getView(R.id.agreement_tv).setOnClickListener(view -> {
                                    if (mFileDataClickCallback != null) {
                                        mFileDataClickCallback.onFileClick(fileData);
                                    }
                                });
                                break;
                        }
                    }
                }

                // Resets the agreement slot so a recycled holder does not keep the text or
                // listeners of a previous row.
                if (!hasAgreement2) {
                    helper.getView(R.id.agreement_tv_down).setOnClickListener(null);
                    helper.getView(R.id.agreement_tv).setOnClickListener(null);
                    helper.setText(R.id.agreement_tv, "暂无");
                    //无附件隐藏下载按钮
                    helper.setGone(R.id.agreement_tv_down, false);
                }

                break;
        }
    }

    /**
     * Stores the listener used by every attachment tap; taps read the field at click time, so
     * replacing it also affects rows already bound.
     */
    public void setFileDataClickCallback(FileDataClickCallback fileDataClickCallback) {
        mFileDataClickCallback = fileDataClickCallback;
    }
}
