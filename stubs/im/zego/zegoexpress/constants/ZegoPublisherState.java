/* Stand-in for ZEGO Express SDK (im.zego.zegoexpress.constants.ZegoPublisherState): stream publishing state. */
package im.zego.zegoexpress.constants;

public enum ZegoPublisherState {
    NO_PUBLISH,
    PUBLISH_REQUESTING,
    PUBLISHING
}
