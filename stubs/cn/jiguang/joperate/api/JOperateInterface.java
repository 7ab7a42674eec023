/* Stand-in for the JOperate analytics SDK (cn.jiguang.joperate.api.JOperateInterface): events are dropped,
 * there is no analytics service here. */
package cn.jiguang.joperate.api;

import android.content.Context;

import org.json.JSONObject;

public class JOperateInterface {

    private static JOperateInterface sInstance;

    public static synchronized JOperateInterface getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new JOperateInterface();
        }
        return sInstance;
    }

    public void onEvent(String eventKey, JSONObject value) {
    }
}
