/* Stand-in for ZEGO Express SDK (im.zego.zegoexpress.constants.ZegoVideoConfigPreset): video resolution preset. */
package im.zego.zegoexpress.constants;

public enum ZegoVideoConfigPreset {
    PRESET_720P
}
