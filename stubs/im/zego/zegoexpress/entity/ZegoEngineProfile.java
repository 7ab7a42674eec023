/* Stand-in for ZEGO Express SDK (im.zego.zegoexpress.entity.ZegoEngineProfile): what createEngine needs: app id and sign, scenario, Application. */
package im.zego.zegoexpress.entity;

import android.app.Application;

import im.zego.zegoexpress.constants.ZegoScenario;

public class ZegoEngineProfile {
    public long appID;
    public String appSign;
    public ZegoScenario scenario = ZegoScenario.DEFAULT;
    public Application application;
}
