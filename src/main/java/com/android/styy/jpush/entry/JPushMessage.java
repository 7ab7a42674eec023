/*
 * Push message handed to an opened screen (intent data or the "JMessageExtra" extra): message id,
 * the ROM channel that delivered it and the extra fields. Parsed by Gson.
 */
package com.android.styy.jpush.entry;

/**
 * 推送消息
 */
public class JPushMessage {

    // 消息id
    private String msg_id;
    // 下发通道
    private byte rom_type;
    // 附加字段
    private JPushExtras n_extras;

    public String getMsg_id() {
        return msg_id;
    }

    public byte getRom_type() {
        return rom_type;
    }

    public JPushExtras getN_extras() {
        return n_extras;
    }
}
