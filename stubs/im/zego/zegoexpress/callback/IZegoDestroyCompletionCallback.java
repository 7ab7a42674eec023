/* Stand-in for ZEGO Express SDK (im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback): called once the engine is destroyed. */
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
