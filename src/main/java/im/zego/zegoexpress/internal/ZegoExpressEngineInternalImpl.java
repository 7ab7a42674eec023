/*
 * Implements the public engine API as a process-wide singleton that hands almost every call to
 * native code through ZegoExpressEngineJniAPI. On the way, it turns enums into their integer
 * values and substitutes defaults for many null configs and lists. Asynchronous calls store their
 * callback in a public static map, keyed by the request ID the native call returns, or by channel
 * or stream ID for snapshots; every write to these maps holds the class lock. createEngine checks
 * the native version, initialises native state, creates the main-thread handler and publishes the
 * singleton, and destroyEngine clears all Java-side state before starting asynchronous native
 * teardown. Screen capture is reached by reflection, with this object acting as the invocation
 * handler for the capture manager's error-callback proxy.
 */
package im.zego.zegoexpress.internal;

import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import im.zego.zegoexpress.ZegoAIVoiceChanger;
import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.ZegoAudioVADClient;
import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaDataPublisher;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.ZegoRangeAudio;
import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.ZegoRealTimeSequentialDataManager;
import im.zego.zegoexpress.callback.IZegoApiCalledEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoAudioMixingHandler;
import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendBroadcastMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoMixerStartCallback;
import im.zego.zegoexpress.callback.IZegoMixerStopCallback;
import im.zego.zegoexpress.callback.IZegoNetworkProbeResultCallback;
import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherUpdateCdnUrlCallback;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.callback.IZegoRoomLogoutCallback;
import im.zego.zegoexpress.callback.IZegoRoomSendTransparentMessageCallback;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoTestNetworkConnectivityCallback;
import im.zego.zegoexpress.callback.IZegoUploadLogResultCallback;
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAlphaLayoutType;
import im.zego.zegoexpress.constants.ZegoAudioCaptureStereoMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceType;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioSourceType;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoCameraExposureMode;
import im.zego.zegoexpress.constants.ZegoCameraFocusMode;
import im.zego.zegoexpress.constants.ZegoCapturePipelineScaleMode;
import im.zego.zegoexpress.constants.ZegoDataRecordType;
import im.zego.zegoexpress.constants.ZegoElectronicEffectsMode;
import im.zego.zegoexpress.constants.ZegoFeatureType;
import im.zego.zegoexpress.constants.ZegoGeoFenceType;
import im.zego.zegoexpress.constants.ZegoLowlightEnhancementMode;
import im.zego.zegoexpress.constants.ZegoObjectSegmentationType;
import im.zego.zegoexpress.constants.ZegoOrientation;
import im.zego.zegoexpress.constants.ZegoOrientationMode;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoResourceType;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoRoomStreamListType;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoScreenCaptureExceptionType;
import im.zego.zegoexpress.constants.ZegoStreamAlignmentMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceSwitchMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlFocusOnMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlMinVideoBitrateMode;
import im.zego.zegoexpress.constants.ZegoVideoCodecBackend;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.constants.ZegoVideoStreamType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset;
import im.zego.zegoexpress.constants.ZegoVolumeType;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoAudioSourceMixConfig;
import im.zego.zegoexpress.entity.ZegoAutoMixerTask;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoColorEnhancementParams;
import im.zego.zegoexpress.entity.ZegoCrossAppInfo;
import im.zego.zegoexpress.entity.ZegoCustomAudioConfig;
import im.zego.zegoexpress.entity.ZegoCustomAudioProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoRenderConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDumpDataConfig;
import im.zego.zegoexpress.entity.ZegoEffectsBeautyParam;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoLogConfig;
import im.zego.zegoexpress.entity.ZegoMediaDataPublisherConfig;
import im.zego.zegoexpress.entity.ZegoMixerOutput;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoNetworkProbeConfig;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoObjectSegmentationConfig;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoProxyInfo;
import im.zego.zegoexpress.entity.ZegoPublishDualStreamConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoReverbAdvancedParam;
import im.zego.zegoexpress.entity.ZegoReverbEchoParam;
import im.zego.zegoexpress.entity.ZegoRoiRect;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoRoomSendTransparentMessage;
import im.zego.zegoexpress.entity.ZegoRoomStreamList;
import im.zego.zegoexpress.entity.ZegoSEIConfig;
import im.zego.zegoexpress.entity.ZegoScenePlayerConfig;
import im.zego.zegoexpress.entity.ZegoScenePublisherConfig;
import im.zego.zegoexpress.entity.ZegoScreenCaptureConfig;
import im.zego.zegoexpress.entity.ZegoSoundLevelConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam;
import im.zego.zegoexpress.entity.ZegoWatermark;
import im.zego.zegoexpress.utils.ZegoLibraryLoadUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Besides extending the public engine type, the class implements InvocationHandler so that the
 * same instance can receive the screen-capture error callbacks, which are routed to invoke. Only
 * createEngine constructs it, and the result is kept in the static engine field.
 */
public class ZegoExpressEngineInternalImpl extends ZegoExpressEngine implements InvocationHandler {

    // 缓存上下文对象
    private static Context context;

    // 全局单例
    private volatile static ZegoExpressEngine engine;

    /**
     * Records whether the native library is loaded. The static block sets it from the first
     * System.loadLibrary attempt, and ensureSoLoaded retries when that failed. It is volatile so
     * that a load completed on one thread is seen by the others.
     */
    private static volatile boolean hasSoLoaded = false;

    // 设置房间附加消息回调
    public static HashMap<Integer, IZegoRoomSetRoomExtraInfoCallback> sRoomSetExtraInfoHandler = new HashMap<>();

    // 登录房间结果回调
    public static HashMap<Integer, IZegoRoomLoginCallback> sRoomLoginResultHandler = new HashMap<>();

    // 登出房间结果回调
    public static HashMap<Integer, IZegoRoomLogoutCallback> sRoomLogoutResultHandler = new HashMap<>();

    // 增删转推 CDN 地址结果回调
    public static HashMap<Integer, IZegoPublisherUpdateCdnUrlCallback> sPublisherUpdateCDNURLHandler = new HashMap<>();

    // 更新推流附加消息结果回调
    public static HashMap<Integer, IZegoPublisherSetStreamExtraInfoCallback> sPublisherUpdateStreamExtraInfoHandler = new HashMap<>();

    // 发送公屏聊天消息结果回调
    public static HashMap<Integer, IZegoIMSendBarrageMessageCallback> sIMSendBarrageMessageHandler = new HashMap<>();

    // 发起混流请求结果回调
    public static HashMap<Integer, IZegoMixerStartCallback> sMixerStartResultHandler = new HashMap<>();

    // 停止混流请求结果回调
    public static HashMap<Integer, IZegoMixerStopCallback> sMixerStopResultHandler = new HashMap<>();

    // 发送广播信息回调
    public static HashMap<Integer, IZegoIMSendBroadcastMessageCallback> sIMSendBroadcastMessageHandler = new HashMap<>();

    // 发送信令回调
    public static HashMap<Integer, IZegoIMSendCustomCommandCallback> sIMSendCustomCommandHandler = new HashMap<>();

    // 发送透传消息回调
    public static HashMap<Integer, IZegoRoomSendTransparentMessageCallback> sIMSendTransparentMessageHandler = new HashMap<>();

    // 推流截图回调
    public static HashMap<Integer, IZegoPublisherTakeSnapshotCallback> sPublisherTakeSnapshotResultHandler = new HashMap<>();

    // 拉流截图回调
    public static HashMap<String, IZegoPlayerTakeSnapshotCallback> sPlayerTakeSnapshotResultHandler = new HashMap<>();

    // 网络连通性探测结果回调
    public static HashMap<Integer, IZegoTestNetworkConnectivityCallback> sTestNetworkConnectivityHandler = new HashMap<>();

    // 网络探测结果回调
    public static HashMap<Integer, IZegoNetworkProbeResultCallback> sNetworkProbeResultHandler = new HashMap<>();

    // 上传日志结果回调
    public static HashMap<Integer, IZegoUploadLogResultCallback> sUploadLogResultHandler = new HashMap<>();

    // 混音 handler
    public static IZegoAudioMixingHandler iZegoAudioMixingHandler;
    // 音频数据 handler
    public static IZegoAudioDataHandler iZegoAudioDataHandler;
    // 视频渲染 handler
    public static Object mCustomVideoRenderHandler;
    // 外部视频采集 handler
    public static Object mCustomVideoCaptureHandler;
    // 视频数据处理 handler
    public static Object mCustomVideoProcessHandler;
    // 数据录制回调
    public static IZegoDataRecordEventHandler iZegoDataRecordEventHandler;
    // 自定义音频处理 handler
    public static IZegoCustomAudioProcessHandler iZegoCustomAudioProcessHandler;

    /**
     * Created in createEngine before the singleton is published and set to null in release.
     * Readers such as invoke copy it to a local first, so a concurrent release cannot null it
     * between their check and their post.
     */
    public static Handler mUIHandler;

    // 引擎配置，默认 null
    private static ZegoEngineConfig mEngineConfig = null;

    public static boolean isCustomVideoCapturing = false;

    /**
     * The one user event handler. Outside release, it changes only through setEventHandler, which
     * lets it go from null to a handler or from a handler back to null.
     */
    public static IZegoEventHandler eventHandler;

    /**
     * Set through setApiCalledCallback under the class lock. It is independent of the engine's
     * lifetime, because release leaves it untouched.
     */
    public static IZegoApiCalledEventHandler apiCalledEventHandler;

    /**
     * Filled by destroyEngine only when an engine exists, just before teardown starts. When no
     * engine exists, the callback is run directly instead and this field is not written.
     */
    public static IZegoDestroyCompletionCallback iZegoDestroyCompletionCallback;


    static {
        // Runs once, at class load. A failed load is logged rather than thrown, so the class still
        // initialises and ensureSoLoaded can retry later from a custom path or an extracted copy.
        try {
            System.loadLibrary("ZegoExpressEngine");
            hasSoLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            Log.e("ZEGO", "load ZegoExpressSDK native library failed", e);
            hasSoLoaded = false;
        }
    }

    /**
     * Tries fallbacks in a fixed order while the library is still unloaded: first the explicit
     * full path, if it is non-empty, then the named .so through ZegoLibraryLoadUtil, optionally
     * extracting it from the APK. Each step runs only if the earlier ones left hasSoLoaded false,
     * so once the library is loaded neither fallback runs.
     */
    static void ensureSoLoaded(Context context, String ZegoExpressSoFullPath, boolean enableExtractLibFromAPK) {
        if (!hasSoLoaded && !TextUtils.isEmpty(ZegoExpressSoFullPath)) {
            hasSoLoaded = ZegoLibraryLoadUtil.loadSpecialLibrary(ZegoExpressSoFullPath, context);
        }
        if (!hasSoLoaded) {
            // Reached both when no custom path was given and when loading from that path failed,
            // because the previous step leaves the flag false in both cases.
            hasSoLoaded = ZegoLibraryLoadUtil.loadSoFile("libZegoExpressEngine.so", context, enableExtractLibFromAPK);
        }
    }

    /**
     * Passes no Application, so if soFullPath is set, ensureSoLoaded receives a null context.
     */
    public static void setEngineConfig(ZegoEngineConfig engineConfig) {
        setEngineConfig(engineConfig, null);
    }

    /**
     * Keeps the given config, or a fresh default when it is null. It then flattens advancedConfig
     * into key=value; pairs, loads the library from soFullPath if one is set, and pushes
     * everything to native. Example: a map holding a→1 and b→2 becomes "a=1;b=2;", with a trailing
     * semicolon and the pairs in the map's key iteration order.
     */
    public static void setEngineConfig(ZegoEngineConfig engineConfig, Application application) {
        if (engineConfig != null) {
            mEngineConfig = engineConfig;
        } else {
            mEngineConfig = new ZegoEngineConfig();
        }
        StringBuilder advancedConfigStr = new StringBuilder();
        if (mEngineConfig.advancedConfig != null) {
            for (String key : mEngineConfig.advancedConfig.keySet()) {
                advancedConfigStr.append(key)
                    .append("=")
                    .append(mEngineConfig.advancedConfig.get(key))
                    .append(";");
            }
        }

        // The library must be loaded before the JNI call below, because calling a native method
        // without its library throws UnsatisfiedLinkError.
        if (!TextUtils.isEmpty(mEngineConfig.soFullPath)) {
            ZegoExpressEngineInternalImpl.ensureSoLoaded(application, mEngineConfig.soFullPath, mEngineConfig.enableExtractLibFromAPK);
        }

        // logConfig is read without a null check, so the stored config must carry a non-null
        // logConfig or this line throws NullPointerException.
        ZegoExpressEngineJniAPI.setEngineInitConfigToJni(mEngineConfig, mEngineConfig.logConfig.logPath, mEngineConfig.logConfig.logSize, mEngineConfig.logConfig.logCount, advancedConfigStr.toString());
    }

    /**
     * A null config is replaced by a default ZegoLogConfig, so native receives that object's path,
     * size and count instead of the call failing.
     */
    public static void setLogConfig(ZegoLogConfig config) {
        if (config == null) {
            config = new ZegoLogConfig();
        }
        ZegoExpressEngineJniAPI.setLogConfigToJni(config.logPath, config.logSize, config.logCount);
    }

    public static void setLicense(String license) {
        ZegoExpressEngineJniAPI.setLicenseToJni(license);
    }

    /**
     * Copies the list into an array for JNI. A null list becomes an empty array, so native
     * receives zero proxies rather than null.
     */
    public static void setLocalProxyConfig(ArrayList<ZegoProxyInfo> proxyList, boolean enableVerbose) {
        if (proxyList == null) {
            proxyList = new ArrayList<>();
        }
        ZegoProxyInfo[] proxyInfosArray = proxyList.toArray(new ZegoProxyInfo[proxyList.size()]);
        ZegoExpressEngineJniAPI.setLocalProxyConfigToJni(proxyInfosArray, enableVerbose);
    }

    /**
     * Converts the list the same way setLocalProxyConfig does, and passes the token and verbose
     * flag through unchanged.
     */
    public static void setCloudProxyConfig(ArrayList<ZegoProxyInfo> proxyList, String token, boolean enableVerbose) {
        if (proxyList == null) {
            proxyList = new ArrayList<>();
        }
        ZegoProxyInfo[] proxyInfosArray = proxyList.toArray(new ZegoProxyInfo[proxyList.size()]);
        ZegoExpressEngineJniAPI.setCloudProxyConfigToJni(proxyInfosArray, token, enableVerbose);
    }

    /**
     * Delegates to the public static factory with platform views disabled. The profile must be
     * non-null, because its fields are read directly.
     */
    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, final IZegoEventHandler eventHandler) {
        return ZegoExpressEngine.createEngine(profile.appID, profile.appSign, false, profile.scenario, profile.application, eventHandler);
    }

    /**
     * The whole body runs under the class lock, so racing callers end up sharing one instance. If
     * an engine already exists, it is returned as is. Otherwise the method checks the native
     * version, requires an Application, runs native init, and publishes the singleton only when
     * init returns 0. A non-zero result returns null and leaves engine unset, so a later call can
     * try again.
     */
    public static ZegoExpressEngine createEngine(long appID, String appSign, boolean enablePlatformView,
                                                 ZegoScenario scenario, Application application, final IZegoEventHandler eventHandler) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            // An existing engine wins, and this call's appID, appSign, scenario and eventHandler
            // are ignored.
            if (engine != null) {
                return engine;
            }

            // 校验版本号，防止 jar 包和 so 包版本不一致
            String jarVersion = "3.12.1.35722";
            // Compares the version string built into this class with the one the native library
            // reports, and throws on any difference before native init runs. If the library never
            // loaded, getVersion itself throws UnsatisfiedLinkError here.
            if (!jarVersion.equals(getVersion())) {
                throw new RuntimeException("[ZEGO] The version of SDK jar and native shared library (.so) does not match!");
            }

            // Checked only after the versions agree, so a version mismatch is reported first even
            // when the Application is also missing.
            if (application == null) {
                throw new RuntimeException("[ZEGO] Android application context not set!");
            }

            int result = ZegoExpressEngineJniAPI.engineInitJni(appID, appSign, enablePlatformView, scenario.value(), application);

            // Nothing has been published yet at this point, so a failed init leaves engine,
            // mUIHandler and context exactly as they were.
            if (result != 0) {
                return null;
            }

            //  UI 线程
            mUIHandler = new Handler(Looper.getMainLooper());

            // mUIHandler is assigned before this write to the volatile engine field, so a thread
            // that reads the new engine also sees the handler. context is stored for the
            // reflective screen-capture start.
            engine = new ZegoExpressEngineInternalImpl();
            context = application;

            // 对于 EventHandler 给 null 的情况，SDK 内部不触发回调
            if (eventHandler != null) {
                // Goes through setEventHandler rather than the field itself. The class lock is
                // reentrant, so the nested synchronized block there does not deadlock. Because
                // engine is already set, that check lets a non-null handler in only when none is
                // currently set.
                engine.setEventHandler(eventHandler);
            }
            return engine;
        }
    }

    public static void setRoomMode(ZegoRoomMode mode) {
        ZegoExpressEngineJniAPI.setRoomModeJni(mode.value());
    }

    /**
     * Unboxes the list into an int array. A null list reaches native as null, not as an empty
     * array, unlike the proxy setters above. A null element in the list throws
     * NullPointerException during unboxing.
     */
    public static void setGeoFence(ZegoGeoFenceType type, List<Integer> areaList) {
        int[] areas;
        if (areaList != null) {
            areas = new int[areaList.size()];
            for (int i = 0; i < areaList.size(); i++) {
                areas[i] = areaList.get(i);
            }
        } else {
            areas = null;
        }
        ZegoExpressEngineJniAPI.setGeoFenceJni(type.value(), areas);
    }

    /**
     * 获取引擎单例
     *
     * @return 创建的引擎，如果没有创建需要返回空
     */
    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    /**
     * The channel-less overloads throughout this class, this one included, fill in
     * ZegoPublishChannel.MAIN and delegate to the channel form.
     */
    @Override
    public ZegoAudioConfig getAudioConfig() {
        return getAudioConfig(ZegoPublishChannel.MAIN);
    }

    /**
     * The channel must be non-null, since channel.value() is called on it directly. Only a few
     * custom-audio and recording methods near the end substitute MAIN for a null channel.
     */
    @Override
    public ZegoAudioConfig getAudioConfig(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getAudioConfigJni(channel.value());
    }

    @Override
    public ZegoAudioRoute getAudioRouteType() {
        int audioRouteNumber = ZegoExpressEngineJniAPI.getAudioRouteTypeJni();
        // The native integer route code is mapped back to the enum. Which enum a code outside the
        // known set produces is decided by getZegoAudioRoute.
        return ZegoAudioRoute.getZegoAudioRoute(audioRouteNumber);
    }

    @Override
    public void setPublishStreamEncryptionKey(String key) {
        this.setPublishStreamEncryptionKey(key, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setPublishStreamEncryptionKey(String key, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setPublishStreamEncryptionKeyJni(key, channel.value());
    }

    @Override
    public void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback callback) {
        this.takePublishStreamSnapshot(callback, ZegoPublishChannel.MAIN);
    }

    /**
     * The callback is placed in the map before the native request is issued, so it is already
     * there once the work starts. The key is the channel value, so a second snapshot on the same
     * channel before the first completes replaces the first callback.
     */
    @Override
    public void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback callback, ZegoPublishChannel channel) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherTakeSnapshotResultHandler.put(channel.value(), callback);
        }
        ZegoExpressEngineJniAPI.takePublishStreamSnapshotJni(channel.value());
    }

    @Override
    public void mutePublishStreamAudio(boolean mute) {
        this.mutePublishStreamAudio(mute, ZegoPublishChannel.MAIN);
    }

    @Override
    public ZegoVideoConfig getVideoConfig(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getVideoConfigJni(channel.value());
    }

    @Override
    public void setVideoMirrorMode(ZegoVideoMirrorMode mode) {
        this.setVideoMirrorMode(mode, ZegoPublishChannel.MAIN);
    }

    /**
     * Runs under the class lock. With an engine, it stores the completion callback, clears all
     * Java state through release, and then starts native uninit. Without one, it runs the callback
     * right away on the caller's thread; a null callback in that case makes the call a no-op.
     */
    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            if (engine != null) {
                iZegoDestroyCompletionCallback = callback;
                ((ZegoExpressEngineInternalImpl) engine).release();
                ZegoExpressEngineJniAPI.engineUninitAsyncJni();
            } else if (callback != null) {
                callback.onDestroyCompletion();
            }
        }
    }

    /**
     * Does nothing until an engine exists. After that, a non-null handler is accepted only while
     * none is set, and null is always accepted. Switching from one handler to another therefore
     * takes two calls, null first and then the new handler.
     */
    @Override
    public void setEventHandler(IZegoEventHandler handler) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            if (engine != null) {
                // 已设置过 handler 时不允许直接覆盖，需先置空
                if (eventHandler != null && handler != null) {
                    // The rejected handler is discarded, the old one stays, and the refusal is
                    // reported through the API-called path with a fixed error code.
                    ZegoExpressEngineJniAPI.handleApiCalledResult("setEventHandler", 1000008);
                } else {
                    eventHandler = handler;
                }
            }
        }
    }

    /**
     * Works whether or not an engine exists, and null clears the callback.
     */
    public static void setApiCalledCallback(IZegoApiCalledEventHandler callback) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            apiCalledEventHandler = callback;
        }
    }

    public static boolean isFeatureSupported(ZegoFeatureType featureType) {
        return ZegoExpressEngineJniAPI.isFeatureSupportedJni(featureType.value());
    }

    /**
     * Drops the Java-side references tied to the engine: the event handler, every pending-request
     * callback map, the audio, video and record handlers, the singleton and the UI handler. It
     * then calls the destroy-all methods of the media player, range scene and AI voice changer
     * implementations. Its only caller is destroyEngine, which already holds the class lock.
     * Callbacks still waiting in the maps are discarded without being invoked.
     */
    private void release() {
        eventHandler = null;
        // The null checks are there because the maps are public, non-final static fields that
        // could have been reassigned.
        if (sRoomSetExtraInfoHandler != null) {
            sRoomSetExtraInfoHandler.clear();
        }
        if (sRoomLoginResultHandler != null) {
            sRoomLoginResultHandler.clear();
        }
        if (sRoomLogoutResultHandler != null) {
            sRoomLogoutResultHandler.clear();
        }
        if (sPublisherUpdateCDNURLHandler != null) {
            sPublisherUpdateCDNURLHandler.clear();
        }
        if (sPublisherUpdateStreamExtraInfoHandler != null) {
            sPublisherUpdateStreamExtraInfoHandler.clear();
        }
        if (sMixerStartResultHandler != null) {
            sMixerStartResultHandler.clear();
        }
        if (sMixerStopResultHandler != null) {
            sMixerStopResultHandler.clear();
        }
        if (sIMSendBroadcastMessageHandler != null) {
            sIMSendBroadcastMessageHandler.clear();
        }
        if (sIMSendCustomCommandHandler != null) {
            sIMSendCustomCommandHandler.clear();
        }
        if (sIMSendTransparentMessageHandler != null) {
            sIMSendTransparentMessageHandler.clear();
        }
        if (sIMSendBarrageMessageHandler != null) {
            sIMSendBarrageMessageHandler.clear();
        }
        if (sPublisherTakeSnapshotResultHandler != null) {
            sPublisherTakeSnapshotResultHandler.clear();
        }
        if (sPlayerTakeSnapshotResultHandler != null) {
            sPlayerTakeSnapshotResultHandler.clear();
        }
        if (sTestNetworkConnectivityHandler != null) {
            sTestNetworkConnectivityHandler.clear();
        }
        if (sNetworkProbeResultHandler != null) {
            sNetworkProbeResultHandler.clear();
        }
        if (sUploadLogResultHandler != null) {
            sUploadLogResultHandler.clear();
        }
        iZegoAudioMixingHandler = null;
        iZegoAudioDataHandler = null;
        mCustomVideoRenderHandler = null;
        mCustomVideoCaptureHandler = null;
        mCustomVideoProcessHandler = null;
        iZegoDataRecordEventHandler = null;
        iZegoCustomAudioProcessHandler = null;
        engine = null;
        mUIHandler = null;
        ZegoMediaPlayerInternalImpl.destroyAllMediaPlayer();
        ZegoRangeSceneInternalImpl.destroyAllRangeSceneInstance();
        ZegoAIVoiceChangerInternalImpl.destroyAllAIVoiceChangerInstance();
    }

    /**
     * Returns the version string reported by the native library. createEngine relies on it for the
     * mismatch check, so it needs the library loaded.
     */
    public static String getVersion() {
        return ZegoExpressEngineJniAPI.getVersionJni();
    }

    @Override
    public String callExperimentalAPI(String params) {
        return ZegoExpressEngineJniAPI.callExperimentalAPIJni(params);
    }

    @Override
    public void setDummyCaptureImagePath(String filePath, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setDummyCaptureImagePathJni(filePath, channel.value());
    }

    @Override
    public void loginRoom(String roomID, ZegoUser user) {
        this.loginRoom(roomID, user, null, null);
    }

    /**
     * A null roomID is sent as an empty string. The request ID comes from native first, and only a
     * non-null callback is stored under it, so a login without a callback leaves no map entry.
     */
    @Override
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        int requestID = ZegoExpressEngineJniAPI.loginRoomWithCallbackJni(user, roomID == null ? "" : roomID, config);
        if (callback != null) {
            synchronized (ZegoExpressEngineInternalImpl.class) {
                sRoomLoginResultHandler.put(requestID, callback);
            }
        }
    }

    @Override
    public void uploadLog() {
        ZegoExpressEngineJniAPI.uploadLogJni();
    }

    /**
     * Calls the same native upload as uploadLog() but keeps the request ID. The callback is stored
     * under it even when it is null.
     */
    @Override
    public void uploadLog(IZegoUploadLogResultCallback callback) {
        int requestID = ZegoExpressEngineJniAPI.uploadLogJni();
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sUploadLogResultHandler.put(requestID, callback);
        }
    }

    /**
     * Static variant that starts the same native upload and discards its request ID, so no
     * callback can be attached.
     */
    public static void submitLog() {
        ZegoExpressEngineJniAPI.uploadLogJni();
    }

    @Override
    public void setRoomScenario(ZegoScenario scenario) {
        ZegoExpressEngineJniAPI.setRoomScenario(scenario.value());
    }

    @Override
    public void enableDebugAssistant(boolean enable) {
        ZegoExpressEngineJniAPI.enableDebugAssistant(enable);
    }

    /**
     * Passes a null callback, so nothing is registered for this login.
     */
    @Override
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        this.loginRoom(roomID, user, config, null);
    }

    @Override
    public void startPublishingStream(String streamID) {
        this.startPublishingStream(streamID, ZegoPublishChannel.MAIN);
    }

    @Override
    public boolean isMicrophoneMuted() {
        return ZegoExpressEngineJniAPI.isMicrophoneMutedJni();
    }

    @Override
    public boolean isSpeakerMuted() {
        return ZegoExpressEngineJniAPI.isSpeakerMutedJni();
    }

    @Override
    public void enableHeadphoneMonitor(boolean enable) {
        ZegoExpressEngineJniAPI.enableHeadphoneMonitorJni(enable);
    }

    /**
     * A null param becomes a default ZegoAudioFrameParam. Its sampleRate and channel enums are
     * unpacked to integers, along with the bitmask choosing which audio data to observe.
     */
    @Override
    public void startAudioDataObserver(int observerBitMask, ZegoAudioFrameParam param) {
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }
        ZegoExpressEngineJniAPI.startAudioDataObserver(observerBitMask, param.sampleRate.value(), param.channel.value());
    }

    @Override
    public void stopAudioDataObserver() {
        ZegoExpressEngineJniAPI.stopAudioDataObserver();
    }

    @Override
    public void enableVirtualStereo(boolean enable, int angle) {
        ZegoExpressEngineJniAPI.enableVirtualStereoJni(enable, angle);
    }

    @Override
    public void enablePlayStreamVirtualStereo(boolean enable, int angle, String streamID) {
        ZegoExpressEngineJniAPI.enablePlayStreamVirtualStereoJni(enable, angle, streamID);
    }

    @Override
    public ZegoRealTimeSequentialDataManager createRealTimeSequentialDataManager(String roomID) {
        return ZegoRealTimeSequentialDataManagerInternalImpl.createRealTimeSequentialDataManager(roomID);
    }

    @Override
    public void destroyRealTimeSequentialDataManager(ZegoRealTimeSequentialDataManager manager) {
        ZegoRealTimeSequentialDataManagerInternalImpl.destroyRealTimeSequentialDataManager(manager);
    }

    @Override
    public void setElectronicEffects(boolean enable, ZegoElectronicEffectsMode mode, int tonal) {
        ZegoExpressEngineJniAPI.setElectronicEffectsJni(enable, mode.value(), tonal);
    }

    @Override
    public void setAudioEqualizerGain(int bandIndex, float bandGain) {
        ZegoExpressEngineJniAPI.setAudioEqualizerGainJni(bandIndex, bandGain);
    }

    @Override
    public void setVoiceChangerPreset(ZegoVoiceChangerPreset preset) {
        ZegoExpressEngineJniAPI.setVoiceChangerPresetJni(preset.value());
    }

    /**
     * A null param is ignored rather than reset to defaults, and only pitch is forwarded.
     */
    @Override
    public void setVoiceChangerParam(ZegoVoiceChangerParam param) {
        if (param != null) {
            ZegoExpressEngineJniAPI.setVoiceChangerParamJni(param.pitch);
        }
    }

    @Override
    public void setReverbPreset(ZegoReverbPreset preset) {
        ZegoExpressEngineJniAPI.setReverbPresetJni(preset.value());
    }

    /**
     * Spreads the parameter object into separate primitive arguments for native. A null param
     * makes no native call at all.
     */
    @Override
    public void setReverbAdvancedParam(ZegoReverbAdvancedParam param) {
        if (param != null) {
            ZegoExpressEngineJniAPI.setReverbAdvancedParam(param.roomSize, param.reverberance, param.damping,
                    param.wetOnly, param.wetGain, param.dryGain, param.toneLow, param.toneHigh, param.preDelay,
                    param.stereoWidth);
        }
    }

    @Override
    public void setReverbEchoParam(ZegoReverbEchoParam param) {
        // As with the other reverb setters, a null param is skipped instead of clearing the
        // effect. Here the whole object is passed to native.
        if (param != null) {
            ZegoExpressEngineJniAPI.setReverbEchoParamJni(param);
        }
    }

    @Override
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig config, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCustomVideoCaptureJni(enable, config, channel.value());
    }

    @Override
    public void enableCustomVideoRender(boolean enable, ZegoCustomVideoRenderConfig config) {
        ZegoExpressEngineJniAPI.enableCustomVideoRenderJni(enable, config);
    }

    @Override
    public void setHeadphoneMonitorVolume(int volume) {
        ZegoExpressEngineJniAPI.setHeadphoneMonitorVolumeJni(volume);
    }

    @Override
    public void enableMixEnginePlayout(boolean enable) {
        ZegoExpressEngineJniAPI.enableMixEnginePlayoutJni(enable);
    }

    /**
     * When no period is given, a fixed 3000 ms is used. The two-argument overload passes the
     * caller's value unchanged.
     */
    @Override
    public void startAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType type) {
        ZegoExpressEngineJniAPI.startAudioVADStableStateMonitorJni(type.value(), 3000);
    }

    @Override
    public void startAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType type, int millisecond) {
        ZegoExpressEngineJniAPI.startAudioVADStableStateMonitorJni(type.value(), millisecond);
    }

    @Override
    public void stopAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType type) {
        ZegoExpressEngineJniAPI.stopAudioVADStableStateMonitorJni(type.value());
    }

    /**
     * Logs out of every room. The returned request ID is dropped, so no callback can be attached
     * through this overload.
     */
    @Override
    public void logoutRoom() {
        ZegoExpressEngineJniAPI.logoutAllRoomWithCallbackJni();
    }

    @Override
    public void logoutRoom(String roomID) {
        this.logoutRoom(roomID, null);
    }

    /**
     * Logs out of all rooms like logoutRoom(), but keeps the request ID. A non-null callback goes
     * into the same logout map that the per-room variant uses.
     */
    @Override
    public void logoutRoom(IZegoRoomLogoutCallback callback) {
        int requestID = ZegoExpressEngineJniAPI.logoutAllRoomWithCallbackJni();
        if (callback != null) {
            synchronized (ZegoExpressEngineInternalImpl.class) {
                sRoomLogoutResultHandler.put(requestID, callback);
            }
        }
    }

    @Override
    public void logoutRoom(String roomID, IZegoRoomLogoutCallback callback) {
        // roomID is passed as is, null included, unlike loginRoom, which sends an empty string for
        // null.
        int requestID = ZegoExpressEngineJniAPI.logoutRoomWithCallbackJni(roomID);
        if (callback != null) {
            synchronized (ZegoExpressEngineInternalImpl.class) {
                sRoomLogoutResultHandler.put(requestID, callback);
            }
        }
    }

    @Override
    public void switchRoom(String fromRoomID, String toRoomID) {
        this.switchRoom(fromRoomID, toRoomID, null);
    }

    @Override
    public void switchRoom(String fromRoomID, String toRoomID, ZegoRoomConfig config) {
        ZegoExpressEngineJniAPI.switchRoomJni(fromRoomID, toRoomID, config);
    }

    @Override
    public void renewToken(String roomID, String token) {
        ZegoExpressEngineJniAPI.renewTokenJni(roomID, token);
    }

    @Override
    public void setRoomExtraInfo(String roomID, String key, String value, IZegoRoomSetRoomExtraInfoCallback callback) {
        // One map serves every room and key. The callback is stored under the returned request ID
        // even when it is null.
        int requestID = ZegoExpressEngineJniAPI.setRoomExtraInfoJni(roomID, key, value);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sRoomSetExtraInfoHandler.put(requestID, callback);
        }
    }

    @Override
    public ZegoRoomStreamList getRoomStreamList(String roomID, ZegoRoomStreamListType streamListType) {
        return ZegoExpressEngineJniAPI.getRoomStreamListJni(roomID, streamListType.value());
    }

    /**
     * A null mode falls back to ONLY_PREVIEW_MIRROR instead of throwing.
     */
    @Override
    public void setVideoMirrorMode(ZegoVideoMirrorMode mode, ZegoPublishChannel channel) {
        if (mode == null) {
            ZegoExpressEngineJniAPI.ZegoVideoMirrorModeJni(ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR.value(), channel.value());
        } else {
            ZegoExpressEngineJniAPI.ZegoVideoMirrorModeJni(mode.value(), channel.value());
        }
    }

    @Override
    public void setAppOrientation(ZegoOrientation orientation) {
        this.setAppOrientation(orientation, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setAppOrientationMode(ZegoOrientationMode mode) {
        ZegoExpressEngineJniAPI.setAppOrientationModeJni(mode.value());
    }

    /**
     * A null orientation falls back to ORIENTATION_0 for the given channel.
     */
    @Override
    public void setAppOrientation(ZegoOrientation orientation, ZegoPublishChannel channel) {
        if (orientation == null) {
            ZegoExpressEngineJniAPI.setAppOrientationJni(ZegoOrientation.ORIENTATION_0.value(), channel.value());
        } else {
            ZegoExpressEngineJniAPI.setAppOrientationJni(orientation.value(), channel.value());
        }
    }

    /**
     * Three cases. With no canvas, a null view is sent with ASPECT_FILL, background 0 and no alpha
     * blending. A canvas without a viewMode uses ASPECT_FILL with its own view, colour and blend
     * flag. Otherwise every canvas field is forwarded. Playback, by contrast, defaults a missing
     * viewMode to ASPECT_FIT.
     */
    @Override
    public void startPreview(ZegoCanvas canvas, ZegoPublishChannel channel) {
        if (canvas == null) {
            ZegoExpressEngineJniAPI.startPreviewJni(null, ZegoViewMode.ASPECT_FILL.value(), 0, channel.value(), false);
        } else if (canvas.viewMode == null) {
            ZegoExpressEngineJniAPI.startPreviewJni(canvas.view, ZegoViewMode.ASPECT_FILL.value(), canvas.backgroundColor, channel.value(), canvas.alphaBlend);
        } else {
            ZegoExpressEngineJniAPI.startPreviewJni(canvas.view, canvas.viewMode.value(), canvas.backgroundColor, channel.value(), canvas.alphaBlend);
        }
    }

    @Override
    public void startPreview() {
        this.startPreview(null, ZegoPublishChannel.MAIN);
    }

    @Override
    public void stopPreview() {
        this.stopPreview(ZegoPublishChannel.MAIN);
    }

    @Override
    public void stopPreview(ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.stopPreviewJni(channel.value());
    }

    @Override
    public void setVideoConfig(ZegoVideoConfig config) {
        this.setVideoConfig(config, ZegoPublishChannel.MAIN);
    }

    /**
     * The codec is resolved separately: DEFAULT unless the config names one. The config itself may
     * be null and is passed to native as null alongside that codec value.
     */
    @Override
    public void setVideoConfig(ZegoVideoConfig config, ZegoPublishChannel channel) {
        ZegoVideoCodecID codecID = ZegoVideoCodecID.DEFAULT;
        if (config != null && config.codecID != null) {
            codecID = config.codecID;
        }
        ZegoExpressEngineJniAPI.setVideoConfigJni(config, channel.value(), codecID.value());
    }

    @Override
    public ZegoVideoConfig getVideoConfig() {
        return this.getVideoConfig(ZegoPublishChannel.MAIN);
    }

    /**
     * A null list is sent as an empty array, so native receives zero dual-stream configs.
     */
    @Override
    public void setPublishDualStreamConfig(ArrayList<ZegoPublishDualStreamConfig> configList, ZegoPublishChannel channel) {
        if (configList == null) {
            configList = new ArrayList<>();
        }
        ZegoPublishDualStreamConfig[] configArray = configList.toArray(new ZegoPublishDualStreamConfig[configList.size()]);
        ZegoExpressEngineJniAPI.setPublishDualStreamConfigJni(configArray, channel.value());
    }

    @Override
    public void startPublishingStream(String streamID, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.startPublishingStreamJni(streamID, channel.value());
    }

    @Override
    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.startPublishingStreamWithConfigJni(streamID, channel.value(), config);
    }

    @Override
    public void startPublishingStreamInScene(String streamID, ZegoPublishChannel channel, ZegoScenePublisherConfig config) {
        ZegoExpressEngineJniAPI.startPublishingStreamInScene(streamID, channel.value(), config);
    }

    @Override
    public void stopPublishingStream() {
        this.stopPublishingStream(ZegoPublishChannel.MAIN);
    }

    @Override
    public void stopPublishingStream(ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.stopPublishingStreamJni(channel.value());
    }

    @Override
    public void setStreamExtraInfo(String extraInfo, IZegoPublisherSetStreamExtraInfoCallback callback) {
        this.setStreamExtraInfo(extraInfo, ZegoPublishChannel.MAIN, callback);
    }

    @Override
    public void mutePublishStreamAudio(boolean mute, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.mutePublishStreamAudioJni(mute, channel.value());
    }

    @Override
    public void mutePublishStreamVideo(boolean mute) {
        this.mutePublishStreamVideo(mute, ZegoPublishChannel.MAIN);
    }

    @Override
    public void mutePublishStreamVideo(boolean mute, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.mutePublishStreamVideoJni(mute, channel.value());
    }

    @Override
    public void setStreamAlignmentProperty(int alignment, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setStreamAlignmentPropertyJni(alignment, channel.value());
    }

    @Override
    public void setStreamExtraInfo(String extraInfo, ZegoPublishChannel channel, IZegoPublisherSetStreamExtraInfoCallback callback) {
        // The callback is stored even when null, under the request ID returned by the native call.
        int requestID = ZegoExpressEngineJniAPI.setStreamExtraInfoJni(extraInfo, channel.value());
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateStreamExtraInfoHandler.put(requestID, callback);
        }
    }

    @Override
    public void startPreview(ZegoCanvas canvas) {
        this.startPreview(canvas, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCaptureVolume(int volume) {
        ZegoExpressEngineJniAPI.setCaptureVolumeJni(volume);
    }

    @Override
    public void setAudioCaptureStereoMode(ZegoAudioCaptureStereoMode mode) {
        ZegoExpressEngineJniAPI.setAudioCaptureStereoModeJni(mode.value());
    }

    @Override
    public void setAudioConfig(ZegoAudioConfig config) {
        this.setAudioConfig(config, ZegoPublishChannel.MAIN);
    }

    /**
     * With a config, its bitrate, channel and codec go to native as integers for the chosen
     * channel. With null, all four arguments are -1, the channel argument included. The config's
     * channel and codecID enums must be non-null.
     */
    @Override
    public void setAudioConfig(ZegoAudioConfig config, ZegoPublishChannel channel) {
        if (config != null) {
            ZegoExpressEngineJniAPI.setAudioConfigJni(config.bitrate, config.channel.value(), config.codecID.value(), channel.value());
        } else {
            ZegoExpressEngineJniAPI.setAudioConfigJni(-1, -1, -1, -1);
        }
    }

    @Override
    public void enableTrafficControl(boolean enable, int property) {
        this.enableTrafficControl(enable, property, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableTrafficControl(boolean enable, int property, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableTrafficControlJni(enable, property, channel.value());
    }

    @Override
    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode) {
        this.setMinVideoBitrateForTrafficControl(bitrate, mode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setMinVideoBitrateForTrafficControlJni(bitrate, mode.value(), channel.value());
    }

    @Override
    public void setMinVideoFpsForTrafficControl(int fps, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setMinVideoFpsForTrafficControlJni(fps, channel.value());
    }

    @Override
    public void setMinVideoResolutionForTrafficControl(int width, int height, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setMinVideoResolutionForTrafficControlJni(width, height, channel.value());
    }

    @Override
    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode) {
        this.setTrafficControlFocusOn(mode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setTrafficControlFocusOnJni(mode.value(), channel.value());
    }

    @Override
    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enablePublishDirectToCDNJni(enable, config, channel.value());
    }

    @Override
    public void setPublishWatermark(ZegoWatermark watermark, boolean isPreviewVisible) {
        this.setPublishWatermark(watermark, isPreviewVisible, ZegoPublishChannel.MAIN);
    }

    @Override
    public void addPublishCdnUrl(String streamID, String targetURL, IZegoPublisherUpdateCdnUrlCallback callback) {
        // Add and remove share one callback map, and each stores its callback under the request ID
        // its own native call returns.
        int requestID = ZegoExpressEngineJniAPI.addPublishCdnUrlJni(streamID, targetURL);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateCDNURLHandler.put(requestID, callback);
        }
    }

    @Override
    public void removePublishCdnUrl(String streamID, String targetURL, IZegoPublisherUpdateCdnUrlCallback callback) {
        int requestID = ZegoExpressEngineJniAPI.removePublishCdnUrlJni(streamID, targetURL);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateCDNURLHandler.put(requestID, callback);
        }
    }

    @Override
    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config) {
        this.enablePublishDirectToCDN(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCapturePipelineScaleMode(ZegoCapturePipelineScaleMode mode) {
        ZegoExpressEngineJniAPI.setCapturePipelineScaleModeJni(mode.value());
    }

    @Override
    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        this.startPlayingStream(streamID, canvas, null);
    }

    @Override
    public void setPublishWatermark(ZegoWatermark watermark, boolean isPreviewVisible, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setPublishWatermarkJni(watermark, isPreviewVisible, channel.value());
    }

    @Override
    public void setSEIConfig(ZegoSEIConfig config) {
        ZegoExpressEngineJniAPI.setSEIConfigJni(config);
    }

    @Override
    public void sendSEI(byte[] data) {
        this.sendSEI(data, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendSEISyncWithCustomVideo(byte[] data, long timestamp, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendSEISyncWithCustomVideoJni(data, timestamp, channel.value());
    }

    @Override
    public void sendAudioSideInfo(byte[] data, double timestamp, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendAudioSideInfoJni(data, timestamp, channel.value());
    }

    @Override
    public void enableHardwareEncoder(boolean enable) {
        ZegoExpressEngineJniAPI.enableHardwareEncoderJni(enable);
    }

    @Override
    public void enableH265EncodeFallback(boolean enable) {
        ZegoExpressEngineJniAPI.enableH265EncodeFallbackJni(enable);
    }

    /**
     * Queries support on any backend and collapses the native integer to a boolean: 0 is false and
     * any other value is true. The two-argument overload returns the raw integer for one chosen
     * backend.
     */
    @Override
    public boolean isVideoEncoderSupported(ZegoVideoCodecID codecID) {
        int codecSupport = ZegoExpressEngineJniAPI.isVideoEncoderSupportedJni(codecID.value(), ZegoVideoCodecBackend.ANY.value());
        return codecSupport != 0 ? true : false;
    }

    @Override
    public int isVideoEncoderSupported(ZegoVideoCodecID codecID, ZegoVideoCodecBackend backend) {
        return ZegoExpressEngineJniAPI.isVideoEncoderSupportedJni(codecID.value(), backend.value());
    }

    /**
     * Starts from defaults: no CDN config, DEFAULT resource mode, UNKNOWN codec, template 0, RTC
     * source, empty room ID and DEFAULT switch mode. Each default is then replaced by the config's
     * matching non-null field. codecTemplateID and roomID are copied without a null check, so a
     * config whose roomID is null sends null instead of "".
     */
    @Override
    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        ZegoCDNConfig cdnConfig = null;
        ZegoStreamResourceMode resourceMode = ZegoStreamResourceMode.DEFAULT;
        ZegoVideoCodecID codecID = ZegoVideoCodecID.UNKNOWN;
        int codecTemplateID = 0;
        ZegoResourceType resourceType = ZegoResourceType.RTC;
        String roomID = "";
        ZegoStreamResourceSwitchMode resourceSwitchMode = ZegoStreamResourceSwitchMode.DEFAULT;

        if (config != null) {
            if (config.cdnConfig != null) {
                cdnConfig = config.cdnConfig;
            }

            if (config.resourceMode != null) {
                resourceMode = config.resourceMode;
            }

            if (config.videoCodecID != null) {
                codecID = config.videoCodecID;
            }

            if (config.sourceResourceType != null) {
                resourceType = config.sourceResourceType;
            }

            codecTemplateID = config.codecTemplateID;

            roomID = config.roomID;

            if (config.resourceSwitchMode != null) {
                resourceSwitchMode = config.resourceSwitchMode;
            }
        }

        // Without a canvas, the stream starts with a null view, mode value 0, background 0 and no
        // alpha blending. With a canvas, a missing viewMode means ASPECT_FIT, unlike preview,
        // which uses ASPECT_FILL.
        if (canvas == null) {
            ZegoExpressEngineJniAPI.startPlayingStreamJni(streamID, null, 0, 0, cdnConfig,
                    resourceMode.value(), roomID, codecID.value(), resourceType.value(), codecTemplateID, false, resourceSwitchMode.value());
        } else {
            ZegoExpressEngineJniAPI.startPlayingStreamJni(streamID, canvas.view, canvas.viewMode == null ? ZegoViewMode.ASPECT_FIT.value() : canvas.viewMode.value(),
                    canvas.backgroundColor, cdnConfig, resourceMode.value(), roomID, codecID.value(), resourceType.value(), codecTemplateID, canvas.alphaBlend, resourceSwitchMode.value());
        }
    }

    @Override
    public void startPlayingStream(String streamID) {
        this.startPlayingStream(streamID, null, null);
    }

    @Override
    public void startPlayingStream(String streamID, ZegoPlayerConfig config) {
        this.startPlayingStream(streamID, null, config);
    }

    /**
     * Uses the same default-then-override pattern with only the resource mode and CDN config. The
     * range-scene handle comes from the config, or is -1 when the config is null.
     */
    @Override
    public void startPlayingStreamInScene(String streamID, ZegoCanvas canvas, ZegoScenePlayerConfig config) {
        ZegoStreamResourceMode resourceMode = ZegoStreamResourceMode.DEFAULT;
        ZegoCDNConfig cdnConfig = null;
        if (config != null) {
            if (config.resourceMode != null) {
                resourceMode = config.resourceMode;
            }

            if (config.cdnConfig != null) {
                cdnConfig = config.cdnConfig;
            }
        }

        if (canvas == null) {
            ZegoExpressEngineJniAPI.startPlayingStreamInSceneJni(streamID, null, 0, 0, false,
                    config != null ? config.rangeSceneHandle : -1, resourceMode.value(), cdnConfig);
        } else {
            ZegoExpressEngineJniAPI.startPlayingStreamInSceneJni(streamID, canvas.view, canvas.viewMode == null ? ZegoViewMode.ASPECT_FIT.value() : canvas.viewMode.value(),
                    canvas.backgroundColor, canvas.alphaBlend, config != null ? config.rangeSceneHandle : -1, resourceMode.value(), cdnConfig);
        }
    }

    @Override
    public void startPlayingStreamInScene(String streamID, ZegoScenePlayerConfig config) {
        this.startPlayingStreamInScene(streamID, null, config);
    }

    @Override
    public void stopPlayingStream(String streamID) {
        ZegoExpressEngineJniAPI.stopPlayingStreamJni(streamID);
    }

    @Override
    public void setPlayStreamDecryptionKey(String streamID, String key) {
        ZegoExpressEngineJniAPI.setPlayStreamDecryptionKeyJni(streamID, key);
    }

    @Override
    public void setPlayStreamCrossAppInfo(String streamID, ZegoCrossAppInfo appInfo) {
        // appInfo must be non-null, because its appID and token are read directly.
        ZegoExpressEngineJniAPI.setPlayStreamCrossAppInfoJni(streamID, appInfo.appID, appInfo.token);
    }

    @Override
    public void takePlayStreamSnapshot(String streamID, IZegoPlayerTakeSnapshotCallback callback) {
        // Keyed by stream ID rather than request ID, and stored before the native call. A second
        // snapshot of the same stream before the first returns replaces the first callback.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPlayerTakeSnapshotResultHandler.put(streamID, callback);
        }
        ZegoExpressEngineJniAPI.takePlayStreamSnapshotJni(streamID);
    }

    @Override
    public void setAllPlayStreamVolume(int volume) {
        ZegoExpressEngineJniAPI.setAllPlayStreamVolume(volume);
    }

    @Override
    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
        ZegoExpressEngineJniAPI.setAudioRouteToSpeakerJni(defaultToSpeaker);
    }

    @Override
    public void setPlayVolume(String streamID, int volume) {
        ZegoExpressEngineJniAPI.setPlayVolumeJni(streamID, volume);
    }

    @Override
    public void setPlayStreamVideoType(String streamID, ZegoVideoStreamType streamType) {
        ZegoExpressEngineJniAPI.setPlayStreamVideoTypeJni(streamID, streamType.value());
    }

    @Override
    public void setPlayStreamBufferIntervalRange(String streamID, int minBufferInterval,
                                                 int maxBufferInterval) {
        // The minimum and maximum buffer intervals are forwarded as given; no ordering between
        // them is checked here.
        ZegoExpressEngineJniAPI.setPlayStreamBufferIntervalRangeJni(streamID, minBufferInterval,
                maxBufferInterval);
    }

    @Override
    public void setPlayStreamFocusOn(String streamID) {
        ZegoExpressEngineJniAPI.setPlayStreamFocusOnJni(streamID);
    }

    @Override
    public void mutePlayStreamAudio(String streamID, boolean mute) {
        ZegoExpressEngineJniAPI.mutePlayStreamAudioJni(streamID, mute);
    }

    @Override
    public void mutePlayStreamVideo(String streamID, boolean mute) {
        ZegoExpressEngineJniAPI.mutePlayStreamVideoJni(streamID, mute);
    }

    @Override
    public void muteAllPlayStreamAudio(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayStreamAudioJni(mute);
    }

    @Override
    public void muteAllPlayAudioStreams(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayAudioStreamsJni(mute);
    }

    @Override
    public void muteAllPlayStreamVideo(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayStreamVideoJni(mute);
    }

    @Override
    public void muteAllPlayVideoStreams(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayVideoStreamsJni(mute);
    }

    @Override
    public void enableHardwareDecoder(boolean enable) {
        ZegoExpressEngineJniAPI.enableHardwareDecoderJni(enable);
    }

    @Override
    public boolean isVideoDecoderSupported(ZegoVideoCodecID codecID) {
        // Applies the same rule as the encoder check: the native integer maps to false only when
        // it is 0.
        int codecSupport = ZegoExpressEngineJniAPI.isVideoDecoderSupportedJni(codecID.value(), ZegoVideoCodecBackend.ANY.value());
        return codecSupport != 0;
    }

    @Override
    public int isVideoDecoderSupported(ZegoVideoCodecID codecID, ZegoVideoCodecBackend backend) {
        return ZegoExpressEngineJniAPI.isVideoDecoderSupportedJni(codecID.value(), backend.value());
    }

    @Override
    public void setPlayStreamsAlignmentProperty(ZegoStreamAlignmentMode mode) {
        ZegoExpressEngineJniAPI.setPlayStreamsAlignmentPropertyJni(mode.value());
    }

    @Override
    public void enableVideoSuperResolution(String streamID, boolean enable) {
        ZegoExpressEngineJniAPI.enableVideoSuperResolutionJni(streamID, enable);
    }

    @Override
    public void initVideoSuperResolution() {
        ZegoExpressEngineJniAPI.initVideoSuperResolutionJni();
    }

    @Override
    public void uninitVideoSuperResolution() {
        ZegoExpressEngineJniAPI.uninitVideoSuperResolutionJni();
    }

    /**
     * Returns native's result code. A null canvas sends a null view with ASPECT_FILL and
     * background 0, and a canvas without a viewMode also gets ASPECT_FILL, unlike
     * startPlayingStream, which uses ASPECT_FIT.
     */
    @Override
    public int updatePlayingCanvas(String streamID, ZegoCanvas canvas) {
        int result;
        if (canvas == null) {
            result = ZegoExpressEngineJniAPI.updatePlayingCanvas(streamID, null, ZegoViewMode.ASPECT_FILL.value(), 0);
        } else {
            ZegoViewMode canvasViewMode = canvas.viewMode == null ? ZegoViewMode.ASPECT_FILL : canvas.viewMode;
            result = ZegoExpressEngineJniAPI.updatePlayingCanvas(streamID, canvas.view, canvasViewMode.value(), canvas.backgroundColor);
        }
        return result;
    }

    /**
     * Before the task is sent, every output whose video bitrate still equals a fresh
     * ZegoMixerOutput's default is rebuilt. The rebuilt output has the same target, takes its
     * bitrate from the task's videoConfig, and copies codec, profile, latency and low-bitrate-HD
     * from the old output. Example: with the task at 1500 and one output left at the default, that
     * output is sent with 1500, while an output set to 800 keeps 800. The caller's task list is
     * modified.
     */
    @Override
    public void startMixerTask(ZegoMixerTask task, IZegoMixerStartCallback callback) {
        for (int i = 0; i < task.outputList.size(); i++) {
            ZegoMixerOutput output = new ZegoMixerOutput(task.outputList.get(i).target);
            // 输出未单独设置码率时，沿用混流任务的视频码率
            if (task.outputList.get(i).videoConfig.bitrate == output.videoConfig.bitrate) {
                // Any old videoConfig field not copied in these lines keeps the rebuilt output's
                // default value.
                output.videoConfig.bitrate = task.videoConfig.bitrate;
                output.videoConfig.videoCodecID = task.outputList.get(i).videoConfig.videoCodecID;
                output.videoConfig.encodeProfile = task.outputList.get(i).videoConfig.encodeProfile;
                output.videoConfig.encodeLatency = task.outputList.get(i).videoConfig.encodeLatency;
                output.videoConfig.enableLowBitrateHD = task.outputList.get(i).videoConfig.enableLowBitrateHD;
                // Replacing the output at the same index keeps the list's size and order, so the
                // loop index stays valid.
                task.outputList.set(i, output);
            }
        }

        int result = ZegoExpressEngineJniAPI.startMixerJni(task);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            // The request ID returned by native is the key. The callback goes in the start map
            // even when it is null.
            sMixerStartResultHandler.put(result, callback);
        }

    }

    @Override
    public void startAutoMixerTask(ZegoAutoMixerTask task, IZegoMixerStartCallback callback) {

        // 发起混流请求
        int result = ZegoExpressEngineJniAPI.startOrStopAutoMixerJni(task, true);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStartResultHandler.put(result, callback);
        }
    }

    @Override
    public void stopAutoMixerTask(ZegoAutoMixerTask task, IZegoMixerStopCallback callback) {
        // 停止混流请求
        int result = ZegoExpressEngineJniAPI.startOrStopAutoMixerJni(task, false);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStopResultHandler.put(result, callback);
        }
    }

    @Override
    public void enableAudioMixing(boolean enable) {
        ZegoExpressEngineJniAPI.enableAudioMixingJni(enable);
    }

    @Override
    public void setAudioMixingHandler(IZegoAudioMixingHandler callback) {
        // Held in a static field. Null clears it, and release also sets it to null.
        iZegoAudioMixingHandler = callback;
    }

    @Override
    public void muteLocalAudioMixing(boolean mute) {
        ZegoExpressEngineJniAPI.muteLocalAudioMixingJni(mute);
    }

    @Override
    public void setAudioMixingVolume(int volume, ZegoVolumeType type) {
        ZegoExpressEngineJniAPI.setAudioMixingVolumeJniWithType(volume, type.value());
    }

    @Override
    public void setAudioMixingVolume(int volume) {
        ZegoExpressEngineJniAPI.setAudioMixingVolumeJni(volume);
    }

    @Override
    public void stopMixerTask(ZegoMixerTask task, IZegoMixerStopCallback callback) {
        // Sends the task unchanged; only startMixerTask rewrites outputs.
        int result = ZegoExpressEngineJniAPI.stopMixerJni(task);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStopResultHandler.put(result, callback);
        }
    }

    @Override
    public void muteMicrophone(boolean mute) {
        ZegoExpressEngineJniAPI.muteMicrophoneJni(mute);
    }

    @Override
    public void muteSpeaker(boolean mute) {
        ZegoExpressEngineJniAPI.muteSpeakerJni(mute);
    }

    @Override
    public void enableCamera(boolean enable, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCameraJni(enable, channel.value());
    }

    @Override
    public void useFrontCamera(boolean enable) {
        this.useFrontCamera(enable, ZegoPublishChannel.MAIN);
    }

    @Override
    public void useFrontCamera(boolean enable, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.useFrontCameraJni(enable, channel.value());
    }

    @Override
    public boolean isCameraFocusSupported(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.isCameraFocusSupportedJni(channel.value());
    }

    @Override
    public void setCameraFocusMode(ZegoCameraFocusMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraFocusModeJni(mode.value(), channel.value());
    }

    @Override
    public void setCameraFocusPointInPreview(float x, float y, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraFocusPointInPreviewJni(x, y, channel.value());
    }

    @Override
    public void setCameraExposureMode(ZegoCameraExposureMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposureModeJni(mode.value(), channel.value());
    }

    @Override
    public void setCameraExposurePointInPreview(float x, float y, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposurePointInPreviewJni(x, y, channel.value());
    }

    @Override
    public void setCameraExposureCompensation(float value) {
        this.setCameraExposureCompensation(value, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCameraExposureCompensation(float value, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposureCompensationJni(value, channel.value());
    }

    @Override
    public void setCameraZoomFactor(float factor) {
        this.setCameraZoomFactor(factor, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCameraZoomFactor(float factor, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraZoomFactorJni(factor, channel.value());
    }

    @Override
    public float getCameraMaxZoomFactor() {
        return this.getCameraMaxZoomFactor(ZegoPublishChannel.MAIN);
    }

    @Override
    public float getCameraMaxZoomFactor(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getCameraMaxZoomFactorJni(channel.value());
    }

    @Override
    public void enableCameraAdaptiveFPS(boolean enable, int minimumFPS, int maximumFPS, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCameraAdaptiveFPSJni(enable, minimumFPS, maximumFPS, channel.value());
    }

    @Override
    public void useAudioDevice(String deviceID, ZegoAudioDeviceType deviceType) {
        ZegoExpressEngineJniAPI.useAudioDeviceJni(deviceID, deviceType.value());
    }

    @Override
    public void setAudioDeviceMode(ZegoAudioDeviceMode mode) {
        ZegoExpressEngineJniAPI.setAudioDeviceModeJni(mode.value());
    }

    @Override
    public void startSoundLevelMonitor(int millisecond) {
        // Both overloads without a config leave VAD off. The no-argument form uses a 100 ms
        // period.
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(millisecond, false);
    }

    @Override
    public void startSoundLevelMonitor() {
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(100, false);
    }

    @Override
    public void startSoundLevelMonitor(ZegoSoundLevelConfig config) {
        // The config must be non-null, because its period and VAD flag are read directly.
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(config.millisecond, config.enableVAD);
    }

    @Override
    public void stopSoundLevelMonitor() {
        ZegoExpressEngineJniAPI.stopSoundLevelMonitorJni();
    }

    @Override
    public void startAudioSpectrumMonitor() {
        // Uses a 100 ms period, the same default as the sound level monitor.
        ZegoExpressEngineInternalImpl.this.startAudioSpectrumMonitor(100);
    }

    @Override
    public void startAudioSpectrumMonitor(int millisecond) {
        ZegoExpressEngineJniAPI.startFrequencySpectrumMonitorJni(millisecond);
    }

    @Override
    public void stopAudioSpectrumMonitor() {
        ZegoExpressEngineJniAPI.stopFrequencySpectrumMonitorJni();
    }

    @Override
    public void startPerformanceMonitor(int millisecond) {
        ZegoExpressEngineJniAPI.startPerformanceMonitorJni(millisecond);
    }

    @Override
    public void stopPerformanceMonitor() {
        ZegoExpressEngineJniAPI.stopPerformanceMonitorJni();
    }

    @Override
    public void enableAudioCaptureDevice(boolean enable) {
        ZegoExpressEngineJniAPI.enableAudioCaptureDeviceJni(enable);
    }

    @Override
    public void enableAEC(boolean enable) {
        ZegoExpressEngineJniAPI.enableAECJni(enable);
    }

    @Override
    public void enableHeadphoneAEC(boolean enable) {
        ZegoExpressEngineJniAPI.enableHeadphoneAECJni(enable);
    }

    @Override
    public void setAECMode(ZegoAECMode mode) {
        ZegoExpressEngineJniAPI.setAECModeJni(mode.value());
    }

    @Override
    public void enableCheckPoc(boolean enable) {
        ZegoExpressEngineJniAPI.enableCheckPocJni(enable);
    }

    @Override
    public void enableAGC(boolean enable) {
        ZegoExpressEngineJniAPI.enableAGCJni(enable);
    }

    @Override
    public void enableANS(boolean enable) {
        ZegoExpressEngineJniAPI.enableANSJni(enable);
    }

    @Override
    public void enableTransientANS(boolean enable) {
        ZegoExpressEngineJniAPI.enableTransientANSJni(enable);
    }

    @Override
    public void setANSMode(ZegoANSMode level) {
        ZegoExpressEngineJniAPI.setANSModeJni(level.value());
    }

    @Override
    public void enableSpeechEnhance(boolean enable, int level) {
        ZegoExpressEngineJniAPI.enableSpeechEnhanceJni(enable, level);
    }

    @Override
    public void startScreenCapture() {
        // Starts with a default ZegoScreenCaptureConfig.
        this.startScreenCapture(new ZegoScreenCaptureConfig());
    }

    /**
     * Loads the screen-capture manager class by name and calls two of its static methods. The
     * first registers a dynamic proxy of its error-callback interface, whose calls arrive in
     * invoke. The second starts capture with the stored Application context and the config's flags
     * and audio values. Success reports 0 through handleApiCalledResult. A missing class or
     * method, or a call that throws, reports a fixed error code instead, and nothing is thrown to
     * the caller.
     */
    @Override
    public void startScreenCapture(ZegoScreenCaptureConfig config) {
        // The config fields are read before the try, so a null config or audioParam throws
        // NullPointerException here instead of being reported as an API error.
        logNotice(String.format("startScreenCapture. captureVideo:%s, captureAudio:%s, sample_rate:%s, channels:%s", config.captureVideo, config.captureAudio, config.audioParam.sampleRate, config.audioParam.channel),"screencapture");
        try {
            String className = "im.zego.internal.screencapture.ZegoScreenCaptureManager";
            Class<?> clazz = Class.forName(className);

            Class iZegoScreenCaptureErrorCallback = Class.forName("im.zego.internal.screencapture.IZegoScreenCaptureErrorCallback");
            Method setEventHandlerMethod = clazz.getMethod("setEventHandler", iZegoScreenCaptureErrorCallback);
            // The proxy implements only the error-callback interface and sends every call on it to
            // this engine's invoke.
            Object proxiedObject = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{iZegoScreenCaptureErrorCallback}, this);
            setEventHandlerMethod.invoke(null, proxiedObject);

            // The parameter types must match the static method exactly, boxed types included. Any
            // mismatch makes getMethod throw NoSuchMethodException, and the error-code path runs.
            Method startMethod = clazz.getMethod("startScreenCapture", Context.class, Boolean.class, Boolean.class, Integer.class, Integer.class);
            startMethod.invoke(null, context, config.captureVideo, config.captureAudio, config.audioParam.sampleRate.value(), config.audioParam.channel.value());
            ZegoExpressEngineJniAPI.handleApiCalledResult("startScreenCapture", 0);
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            ZegoExpressEngineJniAPI.handleApiCalledResult("startScreenCapture", 1020002);
        }
    }

    /**
     * Like startScreenCapture, it registers a fresh error-callback proxy each time. It then calls
     * the manager's static update method, which takes no context, with the new flags and audio
     * values.
     */
    @Override
    public void updateScreenCaptureConfig(ZegoScreenCaptureConfig config) {
        logNotice(String.format("updateScreenCaptureConfig. captureVideo:%s, captureAudio:%s, sample_rate:%s, channels:%s", config.captureVideo, config.captureAudio, config.audioParam.sampleRate, config.audioParam.channel),"screencapture");
        try {
            String className = "im.zego.internal.screencapture.ZegoScreenCaptureManager";
            Class<?> clazz = Class.forName(className);

            Class iZegoScreenCaptureErrorCallback = Class.forName("im.zego.internal.screencapture.IZegoScreenCaptureErrorCallback");
            Method setEventHandlerMethod = clazz.getMethod("setEventHandler", iZegoScreenCaptureErrorCallback);
            Object proxiedObject = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{iZegoScreenCaptureErrorCallback}, this);
            setEventHandlerMethod.invoke(null, proxiedObject);

            Method updateScreenCaptureConfigMethod = clazz.getMethod("updateScreenCaptureConfig", Boolean.class, Boolean.class, Integer.class, Integer.class);
            updateScreenCaptureConfigMethod.invoke(null, config.captureVideo, config.captureAudio, config.audioParam.sampleRate.value(), config.audioParam.channel.value());
            ZegoExpressEngineJniAPI.handleApiCalledResult("updateScreenCaptureConfig", 0);
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            ZegoExpressEngineJniAPI.handleApiCalledResult("updateScreenCaptureConfig", 1020002);
        }
    }

    /**
     * Calls only the static stop method and registers no proxy. Success and failure are reported
     * as in startScreenCapture.
     */
    @Override
    public void stopScreenCapture() {
        logNotice("stopScreenCapture","screencapture");
        try {
            String className = "im.zego.internal.screencapture.ZegoScreenCaptureManager";
            Class<?> clazz = Class.forName(className);
            Method stopMethod = clazz.getMethod("stopScreenCapture");
            stopMethod.invoke(null);
            ZegoExpressEngineJniAPI.handleApiCalledResult("stopScreenCapture", 0);
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            ZegoExpressEngineJniAPI.handleApiCalledResult("stopScreenCapture", 1020002);
        }
    }

    /**
     * Receives each call made on the screen-capture proxy, and picks the exception type from the
     * method name alone. Most listed names map one-to-one, three audio-setup names share
     * AUDIO_CREATE_FAILED, and any other name becomes UNKNOWN. The type is logged and then
     * delivered on the main thread. Arguments are ignored and the method returns null.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String methodName = method.getName();
        final ZegoScreenCaptureExceptionType type;
        switch (methodName) {
            case "ERROR_NOT_START_CAPTURE":
                type = ZegoScreenCaptureExceptionType.NOT_START_CAPTURE;
                break;
            case "ERROR_CAPTURE_START_REPEATED":
                type = ZegoScreenCaptureExceptionType.ALREADY_STARTED;
                break;
            case "ERROR_SYSTEM_EXCEPTION":
                type = ZegoScreenCaptureExceptionType.SYSTEM_ERROR;
                break;
            case "ERROR_FOREGROUND_SERVICE":
                type = ZegoScreenCaptureExceptionType.FOREGROUND_SERVICE_FAILED;
                break;
            case "ERROR_MEDIA_PROJECTION_PERMISSION_DENIED":
                type = ZegoScreenCaptureExceptionType.MEDIA_PROJECTION_PERMISSION_DENIED;
                break;
            // These three audio-setup failures are reported to the app as a single type.
            case "ERROR_AUDIO_RECORD_PERMISSION_DENIED":
            case "ERROR_AUDIO_RECORD_BUILD":
            case "ERROR_AUDIO_CREATED_READ_BUFFER":
                type = ZegoScreenCaptureExceptionType.AUDIO_CREATE_FAILED;
                break;
            case "ERROR_AUDIO_SYSTEM_NOT_SUPPORTED":
                type = ZegoScreenCaptureExceptionType.AUDIO_NOT_SUPPORTED;
                break;
            case "ERROR_VIDEO_SYSTEM_NOT_SUPPORTED":
                type = ZegoScreenCaptureExceptionType.VIDEO_NOT_SUPPORTED;
                break;
            case "ERROR_VIDEO_EXTERNAL_FACTORY":
                type = ZegoScreenCaptureExceptionType.SOURCE_NOT_SPECIFIED;
                break;
            default:
                type = ZegoScreenCaptureExceptionType.UNKNOWN;
                break;
        }
        logNotice(String.format("onScreenCaptureExceptionOccurred. type: %s", type),"screencapture");
        // The handler is copied to a local, so release nulling mUIHandler on another thread cannot
        // cause a NullPointerException between the check and the post. If the engine is already
        // released, the event is only logged.
        Handler uiHandler = mUIHandler;
        if (uiHandler != null) {
            uiHandler.post(new Runnable() {
                public void run() {
                    // eventHandler is read when the Runnable runs, not when it is posted, so a
                    // handler cleared or replaced in between is respected. Nothing is delivered if
                    // none is set by then.
                    IZegoEventHandler handler = eventHandler;
                    if (handler != null) {
                        handler.onScreenCaptureExceptionOccurred(type);
                    }
                }
            });
        }
        return null;
    }


    @Override
    public void enableBeautify(int featureBitmask) {
        this.enableBeautify(featureBitmask, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableBeautify(int featureBitmask, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableBeautifyJni(featureBitmask, channel.value());
    }

    @Override
    public void setBeautifyOption(ZegoBeautifyOption option) {
        this.setBeautifyOption(option, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setBeautifyOption(ZegoBeautifyOption option, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setBeautifyOptionJni(option, channel.value());
    }

    @Override
    public void startEffectsEnv() {
        ZegoExpressEngineJniAPI.startEffectsEnvJni();
    }

    @Override
    public void stopEffectsEnv() {
        ZegoExpressEngineJniAPI.stopEffectsEnvJni();
    }

    @Override
    public void enableEffectsBeauty(boolean enable) {
        ZegoExpressEngineJniAPI.enableEffectsBeautyJni(enable);
    }

    @Override
    public void setEffectsBeautyParam(ZegoEffectsBeautyParam param) {
        ZegoExpressEngineJniAPI.setEffectsBeautyParamJni(param);
    }

    @Override
    public void setLowlightEnhancement(ZegoLowlightEnhancementMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setLowlightEnhancementJni(mode.value(), channel.value());
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType source) {
        // The overloads fill in instance 0 and the MAIN channel as needed. All of them end in the
        // four-argument form and return its native result code.
        return this.setVideoSource(source, 0);
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType source, int instanceID) {
        return this.setVideoSource(source, instanceID, ZegoPublishChannel.MAIN);
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType source, ZegoPublishChannel channel) {
        return this.setVideoSource(source, 0, channel);
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType source, int instanceID, ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.setVideoSourceJni(source.value(), instanceID, channel.value());
    }

    @Override
    public int setAudioSource(ZegoAudioSourceType source) {
        return this.setAudioSource(source, ZegoPublishChannel.MAIN);
    }

    @Override
    public int setAudioSource(ZegoAudioSourceType source, ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.setAudioSourceJni(source.value(), channel.value());
    }

    @Override
    public int setAudioSource(ZegoAudioSourceType source, ZegoAudioSourceMixConfig config) {
        // This variant takes a mix config and no channel argument, and returns native's result
        // code directly.
        return ZegoExpressEngineJniAPI.setAudioSourceWithConfigJni(source.value(), config);
    }

    @Override
    public void sendSEI(byte[] data, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendSEIJni(data, channel.value());
    }

    @Override
    public void sendBarrageMessage(String roomID, String message, IZegoIMSendBarrageMessageCallback callback) {
        // Stores the callback, null included, under the request ID from native.
        int requestID = ZegoExpressEngineJniAPI.sendBarrageMessageJni(roomID, message);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendBarrageMessageHandler.put(requestID, callback);
        }
    }

    @Override
    public ZegoMediaPlayer createMediaPlayer() {
        return ZegoMediaPlayerInternalImpl.createMediaPlayer();
    }

    @Override
    public ZegoAudioEffectPlayer createAudioEffectPlayer() {
        return ZegoAudioEffectPlayerInternalImpl.createAudioEffectPlayer();
    }

    @Override
    public void destroyAudioEffectPlayer(ZegoAudioEffectPlayer audioEffectPlayer) {
        ZegoAudioEffectPlayerInternalImpl.destroyAudioEffectPlayer(audioEffectPlayer);
    }

    @Override
    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        ZegoMediaPlayerInternalImpl.destroyMediaPlayer(mediaPlayer);
    }

    @Override
    public ZegoMediaDataPublisher createMediaDataPublisher(ZegoMediaDataPublisherConfig config) {
        // The config must be non-null. Its mode is unpacked to an integer, while its channel is
        // passed on as is.
        return ZegoMediaDataInternalImpl.createMediaDataPublisher(config.mode.value(), config.channel);
    }

    @Override
    public void destroyMediaDataPublisher(ZegoMediaDataPublisher mediaDataPublisher) {
        ZegoMediaDataInternalImpl.destroyMediaDataPublisher(mediaDataPublisher);
    }

    @Override
    public ZegoRangeAudio createRangeAudio() {
        return ZegoRangeAudioInternalImpl.createRangeAudio();
    }

    @Override
    public void destroyRangeAudio(ZegoRangeAudio rangeAudio) {
        ZegoRangeAudioInternalImpl.destroyRangeAudio(rangeAudio);
    }

    @Override
    public ZegoCopyrightedMusic createCopyrightedMusic() {
        return ZegoCopyrightedMusicInternalImpl.createCopyrightedMusic();
    }

    @Override
    public void destroyCopyrightedMusic(ZegoCopyrightedMusic copyrightedMusic) {
        ZegoCopyrightedMusicInternalImpl.destroyCopyrightedMusic(copyrightedMusic);
    }

    @Override
    public ZegoAudioVADClient createAudioVADClient() {
        return ZegoAudioVADClientInternalImpl.createAudioVADClient();
    }

    @Override
    public void destroyAudioVADClient(ZegoAudioVADClient client) {
        ZegoAudioVADClientInternalImpl.destroyAudioVADClient(client);
    }

    @Override
    public ZegoRangeScene createRangeScene() {
        return ZegoRangeSceneInternalImpl.createRangeScene();
    }

    @Override
    public void destroyRangeScene(ZegoRangeScene rangeScene) {
        ZegoRangeSceneInternalImpl.destroyRangeSceneInstance(rangeScene);
    }

    @Override
    public ZegoAIVoiceChanger createAIVoiceChanger() {
        return ZegoAIVoiceChangerInternalImpl.createAIVoiceChanger();
    }

    @Override
    public void destroyAIVoiceChanger(ZegoAIVoiceChanger aiVoiceChanger) {
        ZegoAIVoiceChangerInternalImpl.destroyAIVoiceChanger(aiVoiceChanger);
    }

    @Override
    public void setCustomVideoRenderHandler(IZegoCustomVideoRenderHandler handler) {
        // The field is typed Object. Null clears it, and release also sets it to null; the capture
        // and process handler setters below work the same way.
        mCustomVideoRenderHandler = handler;
    }

    @Override
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig config) {
        this.enableCustomVideoCapture(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCustomVideoCaptureHandler(IZegoCustomVideoCaptureHandler handler) {
        mCustomVideoCaptureHandler = handler;
    }

    @Override
    public void sendCustomVideoCaptureRawData(ByteBuffer data, int dataLength, ZegoVideoFrameParam param, long referenceTimeMillisecond) {
        this.sendCustomVideoCaptureRawData(data, dataLength, param, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config) {
        this.enableCustomVideoProcessing(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
        mCustomVideoProcessHandler = handler;
    }

    @Override
    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCustomVideoProcessingJni(enable, config, channel.value());
    }

    @Override
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond) {
        this.sendCustomVideoProcessedTextureData(textureID, width, height, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendCustomVideoProcessedTextureDataJni(textureID, width, height, referenceTimeMillisecond, channel.value());
    }

    @Override
    public SurfaceTexture getCustomVideoProcessOutputSurfaceTexture(int width, int height) {
        return this.getCustomVideoProcessOutputSurfaceTexture(width, height, ZegoPublishChannel.MAIN);
    }

    @Override
    public SurfaceTexture getCustomVideoProcessOutputSurfaceTexture(int width, int height, ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getCustomVideoProcessOutputSurfaceTextureJni(width, height, channel.value());
    }

    @Override
    public void sendBroadcastMessage(String roomID, String message, IZegoIMSendBroadcastMessageCallback callback) {
        // Like the other message senders, it stores the callback, null included, under the
        // returned request ID.
        int requestID = ZegoExpressEngineJniAPI.sendBroadcastMessageJni(roomID, message);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendBroadcastMessageHandler.put(requestID, callback);
        }
    }

    /**
     * A null user list is sent as an empty array. Native receives the arguments in a different
     * order (command, users, then room), and the callback is stored under the returned ID even
     * when null.
     */
    @Override
    public void sendCustomCommand(String roomID, String command, ArrayList<ZegoUser> userList, IZegoIMSendCustomCommandCallback callback) {
        ArrayList<ZegoUser> tempUserList = userList;
        if (tempUserList == null) {
            tempUserList = new ArrayList<>();
        }
        ZegoUser[] userArray = tempUserList.toArray(new ZegoUser[tempUserList.size()]);
        int requestID = ZegoExpressEngineJniAPI.sendCustomerMessageJni(command, userArray, roomID);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendCustomCommandHandler.put(requestID, callback);
        }
    }

    /**
     * A null message returns at once, with no native call and no callback. A null recvUserList is
     * replaced with an empty list on the caller's own message object, so the caller sees that
     * change afterwards.
     */
    @Override
    public void sendTransparentMessage(String roomID, ZegoRoomSendTransparentMessage message, IZegoRoomSendTransparentMessageCallback callback) {
        if (message == null) {
            return;
        }

        if (message.recvUserList == null) {
            message.recvUserList = new ArrayList<>();
        }

        int requestID = ZegoExpressEngineJniAPI.sendTransparentMessageJni(roomID, message.sendMode.value(), message.sendType.value(), message.recvUserList.toArray(new ZegoUser[message.recvUserList.size()]), message.content, message.timeOut);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendTransparentMessageHandler.put(requestID, callback);
        }
    }

    @Override
    public void sendCustomVideoCaptureRawData(ByteBuffer data, int dataLength, ZegoVideoFrameParam param, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        // param must be non-null. Its format is unpacked to an integer, and strides, size and
        // rotation go through unchanged with the buffer and its stated length.
        ZegoExpressEngineJniAPI.sendCustomVideoCaptureRawDataJni(data, dataLength, param.format.value(), param.strides, param.width, param.height, referenceTimeMillisecond, channel.value(), param.rotation);
    }

    @Override
    public void sendCustomVideoCaptureTextureData(int textureID, int width, int height, double referenceTimeMillisecond) {
        this.sendCustomVideoCaptureTextureData(textureID, width, height, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomVideoCaptureEncodedData(ByteBuffer data, int dataLength, ZegoVideoEncodedFrameParam param, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        // param must be non-null. The encoded frame's key-frame flag, size, SEI bytes and rotation
        // are forwarded field by field.
        ZegoExpressEngineJniAPI.sendCustomVideoCaptureEncodedDataJni(data, dataLength, param.format.value(), param.isKeyFrame, param.width, param.height, param.SEIData, param.SEIDataLength, param.rotation, referenceTimeMillisecond, channel.value());
    }

    @Override
    public void setCustomVideoCaptureFillMode(ZegoViewMode mode) {
        this.setCustomVideoCaptureFillMode(mode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCustomVideoCaptureFillMode(ZegoViewMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureFillModeJni(mode.value(), channel.value());
    }

    @Override
    public void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode mode) {
        this.setCustomVideoCaptureFlipMode(mode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureFlipModeJni(mode.value(), channel.value());
    }

    @Override
    public void setCustomVideoCaptureRotation(int rotation, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureRotationJni(rotation, channel.value());
    }

    @Override
    public void setCustomVideoCaptureDeviceState(boolean isCameraPrivacyEnabled, ZegoRemoteDeviceState state, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureDeviceStateJni(isCameraPrivacyEnabled, state.value(), channel.value());
    }

    @Override
    public void setCustomVideoCaptureTransformMatrix(float[] matrix, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureTransformMatrixJni(matrix, channel.value());
    }

    @Override
    public void setCustomVideoCaptureRegionOfInterest(ArrayList<ZegoRoiRect> regionOfInterestRects, ZegoPublishChannel channel) {
        // A null rectangle list is sent as an empty array, which passes zero regions to native.
        ArrayList<ZegoRoiRect> tempUserList = regionOfInterestRects;
        if (tempUserList == null) {
            tempUserList = new ArrayList<>();
        }
        ZegoRoiRect[] rectArray = tempUserList.toArray(new ZegoRoiRect[tempUserList.size()]);
        ZegoExpressEngineJniAPI.setCustomVideoCaptureRegionOfInterestJni(rectArray, channel.value());
    }

    @Override
    public void resetCustomVideoCaptureTextureContext(ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.resetCustomVideoCaptureTextureContextJni(channel.value());
    }

    @Override
    public void sendCustomVideoCaptureTextureData(int textureID, int width, int height, double referenceTimeMillisecond, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendCustomVideoCaptureTextureDataJni(textureID, width, height, referenceTimeMillisecond, channel.value());
    }

    @Override
    public SurfaceTexture getCustomVideoCaptureSurfaceTexture() {
        // Calls native with the MAIN channel value directly instead of going through the channel
        // overload.
        return ZegoExpressEngineJniAPI.getCustomVideoCaptureSurfaceTextureJni(ZegoPublishChannel.MAIN.value());
    }

    @Override
    public SurfaceTexture getCustomVideoCaptureSurfaceTexture(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getCustomVideoCaptureSurfaceTextureJni(channel.value());
    }

    @Override
    public void sendCustomVideoCaptureEncodedData(ByteBuffer data, int dataLength, ZegoVideoEncodedFrameParam param, long referenceTimeMillisecond) {
        this.sendCustomVideoCaptureEncodedData(data, dataLength, param, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableCamera(boolean enable) {
        this.enableCamera(enable, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setAudioDataHandler(IZegoAudioDataHandler handler) {
        iZegoAudioDataHandler = handler;
    }

    @Override
    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config) {
        this.enableCustomAudioIO(enable, config, ZegoPublishChannel.MAIN);
    }

    /**
     * show toast
     */
    public static void showToastMsg(String msg, Context context) {
        // Shows a long toast, directly when already on the main thread and otherwise by posting to
        // mUIHandler. A null context returns early. Any exception, such as a NullPointerException
        // from mUIHandler after release, is swallowed, so a toast that cannot be shown fails
        // silently.
        if (context == null) {
            return;
        }
        try {
            // Toasts here must be shown from the main thread, so any other caller has to post to
            // the main-looper handler instead.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            } else {
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                    }
                });
            }
        } catch (Exception ex) {
        }
    }

    /**
     * A null param becomes the default frame format and a null channel becomes MAIN, so only the
     * buffer and length need to be supplied.
     */
    @Override
    public void sendCustomAudioCapturePCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, ZegoPublishChannel channel) {
        ZegoAudioFrameParam tempParam = param;
        if (tempParam == null) {
            tempParam = new ZegoAudioFrameParam();
        }
        ZegoPublishChannel tempChannel = channel == null ? ZegoPublishChannel.MAIN : channel;
        ZegoExpressEngineJniAPI.sendCustomAudioCapturePCMDataJni(data, dataLength, tempParam.sampleRate.value(), tempParam.channel.value(), tempChannel.value());
    }

    /**
     * Same null fallbacks as the PCM sender. The AAC config length, timestamp and codec profile
     * are forwarded unchanged.
     */
    @Override
    public void sendCustomAudioCaptureAACData(ByteBuffer data, int dataLength, int configLength, long referenceTimeMillisecond, int codecProfile, ZegoAudioFrameParam param, ZegoPublishChannel channel) {
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }
        ZegoPublishChannel tempChannel = channel == null ? ZegoPublishChannel.MAIN : channel;
        ZegoExpressEngineJniAPI.sendCustomAudioCaptureAACDataJni(data, dataLength, configLength, referenceTimeMillisecond, codecProfile, param.sampleRate.value(), param.channel.value(), tempChannel.value());
    }

    @Override
    public void sendCustomAudioCapturePCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
        this.sendCustomAudioCapturePCMData(data, dataLength, param, ZegoPublishChannel.MAIN);
    }

    @Override
    public void fetchCustomAudioRenderPCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
        // Native fills the caller's buffer. A null param becomes the default frame format, which
        // sets the requested sample rate and channel count.
        ZegoAudioFrameParam tempAudioFrameParam = param;
        if (tempAudioFrameParam == null) {
            tempAudioFrameParam = new ZegoAudioFrameParam();
        }
        ZegoExpressEngineJniAPI.fetchCustomAudioRenderPCMDataJni(data, dataLength, tempAudioFrameParam.sampleRate.value(), tempAudioFrameParam.channel.value());
    }

    /**
     * A null config and a null channel are replaced by defaults. Only the config's sourceType
     * reaches native.
     */
    @Override
    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config, ZegoPublishChannel channel) {
        ZegoCustomAudioConfig tempConfig = config == null ? new ZegoCustomAudioConfig() : config;
        ZegoPublishChannel tempChannel = channel == null ? ZegoPublishChannel.MAIN : channel;
        ZegoExpressEngineJniAPI.enableCustomAudioIOJni(enable, tempConfig.sourceType.value(), tempChannel.value());
    }

    /**
     * A null config becomes a default, and a null recordType becomes DEFAULT. When the caller
     * passed a config, that second fallback is written into the caller's object.
     */
    @Override
    public void startRecordingCapturedData(ZegoDataRecordConfig config, ZegoPublishChannel channel) {
        ZegoDataRecordConfig tempDataRecordConfig = config;
        if (tempDataRecordConfig == null) {
            tempDataRecordConfig = new ZegoDataRecordConfig();
        }
        if (tempDataRecordConfig.recordType == null) {
            tempDataRecordConfig.recordType = ZegoDataRecordType.DEFAULT;
        }
        ZegoPublishChannel tempChannel = channel == null ? ZegoPublishChannel.MAIN : channel;
        ZegoExpressEngineJniAPI.startRecordingCapturedDataJni(tempDataRecordConfig.filePath, tempDataRecordConfig.recordType.value(), tempChannel.value());
    }

    @Override
    public void stopRecordingCapturedData(ZegoPublishChannel channel) {
        // A null channel falls back to MAIN, matching startRecordingCapturedData.
        ZegoPublishChannel tempChannel = channel == null ? ZegoPublishChannel.MAIN : channel;
        ZegoExpressEngineJniAPI.stopRecordingCapturedDataJni(tempChannel.value());
    }

    @Override
    public void setDataRecordEventHandler(IZegoDataRecordEventHandler handler) {
        iZegoDataRecordEventHandler = handler;
    }

    /**
     * Without a config, samples, channel and sample rate are all sent as 0; otherwise the enums
     * are unpacked. The three processing switches below use the same fallback.
     */
    @Override
    public void enableCustomAudioCaptureProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        int samples = 0;
        int channel = 0;
        int sampleRate = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioCaptureProcessingJni(enable, samples, channel, sampleRate);
    }

    @Override
    public void enableCustomAudioCaptureProcessingAfterHeadphoneMonitor(boolean enable, ZegoCustomAudioProcessConfig config) {
        int samples = 0;
        int channel = 0;
        int sampleRate = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioCaptureProcessingAfterHeadphoneMonitorJni(enable, samples, channel, sampleRate);
    }

    @Override
    public void enableAlignedAudioAuxData(boolean enable, ZegoAudioFrameParam param) {
        // Unlike startAudioDataObserver, there is no default here: param must be non-null because
        // its fields are read directly.
        ZegoExpressEngineJniAPI.enableAlignedAudioAuxData(enable, param.sampleRate.value(), param.channel.value());
    }

    @Override
    public void enableBeforeAudioPrepAudioData(boolean enable, ZegoAudioFrameParam param) {
        // Same as above: param must be non-null.
        ZegoExpressEngineJniAPI.enableBeforeAudioPrepAudioData(enable, param.sampleRate.value(), param.channel.value());
    }

    @Override
    public void enableCustomAudioRemoteProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        int samples = 0;
        int channel = 0;
        int sampleRate = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioRemoteProcessingJni(enable, samples, channel, sampleRate);
    }

    @Override
    public void enableCustomAudioPlaybackProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        int samples = 0;
        int channel = 0;
        int sampleRate = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioPlaybackProcessingJni(enable, samples, channel, sampleRate);
    }

    @Override
    public void setCustomAudioProcessHandler(IZegoCustomAudioProcessHandler handler) {
        iZegoCustomAudioProcessHandler = handler;
    }

    private static void setPlatformLanguage(int language) {
        ZegoExpressEngineJniAPI.setPlatformLanguageJni(language);
    }

    /**
     * Sends a message and a category key to the native log. The screen-capture methods use the key
     * "screencapture".
     */
    private static void logNotice(String msg, String key) {
        ZegoExpressEngineJniAPI.logNoticeJni(msg, key);
    }

    /**
     * Uses the same pattern as the other request methods: the callback, null included, is stored
     * under the request ID returned by native.
     */
    public void testNetworkConnectivity(IZegoTestNetworkConnectivityCallback callback) {
        int requestID = ZegoExpressEngineJniAPI.testNetworkConnectivityJni();
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sTestNetworkConnectivityHandler.put(requestID, callback);
        }
    }

    @Override
    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config) {
        // When no timeout is given, 3000 ms is used.
        this.startNetworkSpeedTest(config, 3000);
    }

    @Override
    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config, int timeoutMs) {
        ZegoExpressEngineJniAPI.startNetworkSpeedTest(config, timeoutMs);
    }

    @Override
    public void stopNetworkSpeedTest() {
        ZegoExpressEngineJniAPI.stopNetworkSpeedTest();
    }

    @Override
    public ZegoNetworkTimeInfo getNetworkTimeInfo() {
        return ZegoExpressEngineJniAPI.getNetworkTimeInfo();
    }

    @Override
    public void startNetworkProbe(ZegoNetworkProbeConfig config, IZegoNetworkProbeResultCallback callback) {
        // The probe config goes to native as is. The callback is stored under the returned request
        // ID even when null.
        int requestID = ZegoExpressEngineJniAPI.startNetworkProbeJni(config);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sNetworkProbeResultHandler.put(requestID, callback);
        }
    }

    @Override
    public void stopNetworkProbe() {
        ZegoExpressEngineJniAPI.stopNetworkProbeJni();
    }

    @Override
    public void enableVideoObjectSegmentation(boolean enable, ZegoObjectSegmentationType type, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableVideoObjectSegmentationJni(enable, type.value(), channel.value());
    }

    @Override
    public void enableVideoObjectSegmentation(boolean enable, ZegoObjectSegmentationConfig config, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableVideoObjectSegmentationWithConfigJni(enable, config, channel.value());
    }

    @Override
    public void enableAlphaChannelVideoEncoder(boolean enable, ZegoAlphaLayoutType alphaLayout, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableAlphaChannelVideoEncoderJni(enable, alphaLayout.value(), channel.value());
    }

    @Override
    public void startDumpData(ZegoDumpDataConfig config) {
        // Only dataType is read from the config, which must be non-null.
        ZegoExpressEngineJniAPI.startDumpDataJni(config.dataType.value());
    }

    @Override
    public void stopDumpData() {
        ZegoExpressEngineJniAPI.stopDumpDataJni();
    }

    @Override
    public void uploadDumpData() {
        ZegoExpressEngineJniAPI.uploadDumpDataJni();
    }

    @Override
    public void removeDumpData() {
        ZegoExpressEngineJniAPI.removeDumpDataJni();
    }

    @Override
    public void enableColorEnhancement(boolean enable, ZegoColorEnhancementParams params, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableColorEnhancementJni(enable, params, channel.value());
    }

}
