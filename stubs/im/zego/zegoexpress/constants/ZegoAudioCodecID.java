/* Stand-in for ZEGO Express SDK (im.zego.zegoexpress.constants.ZegoAudioCodecID): audio codec. */
package im.zego.zegoexpress.constants;

public enum ZegoAudioCodecID {
    NORMAL2
}
