/* Stand-in for the JShare SDK (cn.jiguang.share.android.api.Platform): a share target, by name. */
package cn.jiguang.share.android.api;

public class Platform {
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
