/* Stand-in for ZEGO Express SDK (im.zego.zegoexpress.constants.ZegoAudioChannel): audio channel count. */
package im.zego.zegoexpress.constants;

public enum ZegoAudioChannel {
    MONO
}
