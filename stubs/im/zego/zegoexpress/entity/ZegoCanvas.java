/* Stand-in for ZEGO Express SDK (im.zego.zegoexpress.entity.ZegoCanvas): the view the camera preview is drawn in. */
package im.zego.zegoexpress.entity;

import android.view.View;

public class ZegoCanvas {
    public Object view;

    public ZegoCanvas(View view) {
        this.view = view;
    }
}
