/* Stand-in for ZEGO Express SDK (im.zego.zegoexpress.constants.ZegoScenario): engine scenario. */
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    DEFAULT
}
