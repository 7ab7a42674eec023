/* Stand-in for ZEGO Express SDK (im.zego.zegoexpress.constants.ZegoPlayerState): stream playing state. */
package im.zego.zegoexpress.constants;

public enum ZegoPlayerState {
    NO_PLAY,
    PLAY_REQUESTING,
    PLAYING
}
