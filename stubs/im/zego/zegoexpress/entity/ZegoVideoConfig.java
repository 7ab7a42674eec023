/* Stand-in for ZEGO Express SDK (im.zego.zegoexpress.entity.ZegoVideoConfig): video encoding settings from a preset; bitrate in kbps. */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;

public class ZegoVideoConfig {
    public ZegoVideoConfigPreset preset;
    public int bitrate;

    public ZegoVideoConfig(ZegoVideoConfigPreset preset) {
        this.preset = preset;
    }
}
