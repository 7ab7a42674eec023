/* Stand-in for ZEGO Express SDK (im.zego.zegoexpress.entity.ZegoEngineConfig): extra engine settings as key/value strings. */
package im.zego.zegoexpress.entity;

import java.util.HashMap;

public class ZegoEngineConfig {
    public HashMap<String, String> advancedConfig = new HashMap<>();
}
