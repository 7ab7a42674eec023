/* Stand-in for ZEGO Express SDK (im.zego.zegoexpress.callback.IZegoEventHandler): receives room and publisher state changes; override what is needed. */
package im.zego.zegoexpress.callback;

import org.json.JSONObject;

import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;

public abstract class IZegoEventHandler {

    public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, JSONObject extendedData) {
    }

    public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
    }
}
