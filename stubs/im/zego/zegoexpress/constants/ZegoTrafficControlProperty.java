/* Stand-in for ZEGO Express SDK (im.zego.zegoexpress.constants.ZegoTrafficControlProperty): traffic control flags, combined as int bits. */
package im.zego.zegoexpress.constants;

public enum ZegoTrafficControlProperty {
    ADAPTIVE_FPS(1);

    private final int value;

    ZegoTrafficControlProperty(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
