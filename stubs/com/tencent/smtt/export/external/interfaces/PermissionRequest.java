/* Stand-in for the Tencent X5 web view SDK (com.tencent.smtt.export.external.interfaces.PermissionRequest): a page's request for camera/microphone access, passed on to the system web view's PermissionRequest. */
package com.tencent.smtt.export.external.interfaces;

public class PermissionRequest {
    private final android.webkit.PermissionRequest request;

    public PermissionRequest(android.webkit.PermissionRequest request) {
        this.request = request;
    }

    public String[] getResources() {
        return request.getResources();
    }

    public void grant(String[] resources) {
        request.grant(resources);
    }

    public void deny() {
        request.deny();
    }
}
