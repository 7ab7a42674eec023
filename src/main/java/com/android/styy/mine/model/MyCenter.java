/*
 * Lists the entries of a user center and its settings menu. Each entry holds a string resource id
 * for its title and a drawable resource id for its icon, and several entries pass 0 in place of an
 * icon id.
 */
package com.android.styy.mine.model;

import com.android.styy.R;

import java.io.Serializable;

/**
 * Java serializes enum constants by name only, so the mutable title and draw fields are not
 * written and a deserialized constant is the same instance as the existing one.
 */
public enum MyCenter implements Serializable {

    /*账号安全*/
    ACCOUNT(R.string.mine_account, R.mipmap.icon_art_show),
    /*清除缓存*/
    CLEAR(R.string.mine_clear, R.mipmap.icon_art_show),

    /*激活资质*/
    ActiveQualification(R.string.mine_active_qualification, 0),
    /*意见反馈*/
    Feedback(R.string.mine_feedback, 0),
    /*常见问题*/
    Instruction(R.string.mine_instruction, 0),
    /*关于*/
    About(R.string.mine_about, 0),
    /*设置*/
    Settings(R.string.mine_settings, 0),

    /*1 我的 企业信息*/
    Enterprise(R.string.mine_enterprise, R.mipmap.icon_mine_list_complaint),
    /*2 我的证照*/
    LICENSE(R.string.mine_license, R.mipmap.icon_mine_list_id),
    /*3 我的投诉*/
    MyComplaint(R.string.mine_complaint, R.mipmap.icon_mine_list_complaint),
    /*4 评价*/
    EVALUATE(R.string.mine_evaluate, R.mipmap.icon_mine_list_comment),
    /*5 我的消息*/
    MESSAGE(R.string.mine_msg, R.mipmap.icon_mine_list_message),
    /*6 快递*/
    DELIVERY(R.string.mine_send, R.mipmap.icon_mine_list_message);
    /**
     * TYPE_CENTER and TYPE_SETTINGS are plain int constants, and no entry refers to them in the
     * code shown.
     */
    public static final int TYPE_CENTER = 1;
    public static final int TYPE_SETTINGS = 2;
    private int title;
    private int draw;

    MyCenter(int title, int draw) {
        this.title = title;
        this.draw = draw;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getDraw() {
        return draw;
    }

    /**
     * The setters change the shared constant, so a new title or icon stays for every later reader
     * for the rest of the process.
     */
    public void setDraw(int draw) {
        this.draw = draw;
    }
}
