/* Stand-in for ZEGO Express SDK (im.zego.zegoexpress.constants.ZegoAudioDeviceMode): audio device mode. */
package im.zego.zegoexpress.constants;

public enum ZegoAudioDeviceMode {
    GENERAL
}
