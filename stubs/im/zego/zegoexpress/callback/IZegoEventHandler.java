/* Stand-in for ZEGO Express SDK (im.zego.zegoexpress.callback.IZegoEventHandler): receives room, publisher and player state changes; override what is needed. */
package im.zego.zegoexpress.callback;

import org.json.JSONObject;

import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;

public abstract class IZegoEventHandler {

    public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, JSONObject extendedData) {
    }

    public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
    }

    public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
    }
}
