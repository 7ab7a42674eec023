/* Stand-in for ZEGO Express SDK (im.zego.zegoexpress.entity.ZegoAudioConfig): audio encoding settings; bitrate in kbps. */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;

public class ZegoAudioConfig {
    public int bitrate;
    public ZegoAudioChannel channel;
    public ZegoAudioCodecID codecID;
}
