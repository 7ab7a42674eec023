/*
 * The title and message that PermissionPurposeDialog shows before the system asks for a
 * permission, one factory per purpose the app asks for.
 */
package com.base.library.permission;

/**
 * Immutable pair of texts: both fields are set once in the constructor and only read afterwards.
 * faceCamera and scanCamera share the same title and differ only in their message.
 */
public class PermissionPurposeTexts {

    private final String title;
    private final String message;

    /**
     * Neither argument is checked, so a null title or message reaches the getters unchanged.
     */
    public PermissionPurposeTexts(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Every factory builds a new instance on each call. Nothing is cached, so two calls give equal
     * texts in distinct objects.
     */
    public static PermissionPurposeTexts cameraAndStorage() {
        return new PermissionPurposeTexts("相机和存储权限使用说明",
                "用于拍摄或从相册选择证件照片、材料图片并上传，以便办理业务。");
    }

    public static PermissionPurposeTexts faceCamera() {
        return new PermissionPurposeTexts("相机权限使用说明",
                "用于人脸识别活体检测，以核验您的身份。");
    }

    public static PermissionPurposeTexts scanCamera() {
        return new PermissionPurposeTexts("相机权限使用说明",
                "用于扫描二维码。");
    }

    public static PermissionPurposeTexts location() {
        return new PermissionPurposeTexts("位置权限使用说明",
                "用于获取您当前所在位置，以便展示附近的场所和地址。");
    }

    public static PermissionPurposeTexts liveStreaming() {
        return new PermissionPurposeTexts("相机和麦克风权限使用说明",
                "用于演出直播时采集画面和声音。");
    }

    public static PermissionPurposeTexts storageDownload() {
        return new PermissionPurposeTexts("存储权限使用说明",
                "用于下载并保存应用安装包，以便完成版本更新。");
    }
}
