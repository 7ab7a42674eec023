/*
 * Declares the app's HTTP API as a Retrofit interface. Each abstract method pairs an HTTP verb and
 * a relative path with how its arguments are encoded: as URL query parameters (@Query or
 * @QueryMap), as form fields (@Field or @FieldMap), or as a serialized body (@Body). Each method
 * returns an RxJava Observable, which sends the request only when something subscribes to it. Most
 * replies arrive wrapped in NetModel, but some methods return the bare body as a String or an
 * unwrapped type such as UserInfo or TravelAgency. Many methods also add a url_type request
 * header, whose value (unwanted_token, approval_end, travel_agency or travel_cookie) is the only
 * per-method marker this interface carries for the network layer.
 */
package com.android.styy.login.service;

import com.android.styy.LiveDetection.model.ReqAuthenticationCheck;
import com.android.styy.LiveDetection.res.AuthenticationCheckResult;
import com.android.styy.activityApplication.request.ReqBase;
import com.android.styy.activityPush.model.LiveDataBean;
import com.android.styy.activityPush.model.LiveSessionBean;
import com.android.styy.approvalDetail.model.ApprovalDetailResBean;
import com.android.styy.approvalDetail.model.ApprovalRecordBean;
import com.android.styy.directreport.bean.DirectCompanyBean;
import com.android.styy.directreport.bean.DirectDictionaryBean;
import com.android.styy.directreport.bean.DirectInfoComBean;
import com.android.styy.directreport.bean.DirectLookBean;
import com.android.styy.directreport.bean.DirectYearBean;
import com.android.styy.entertainment.bean.RecordResultBean;
import com.android.styy.home.model.HomeBean;
import com.android.styy.home.model.LawBean;
import com.android.styy.home.model.SearchBean;
import com.android.styy.home.model.StatisticalDatas;
import com.android.styy.home.model.WorkInformations;
import com.android.styy.login.model.ReqRegisterTravel;
import com.android.styy.login.response.Approval;
import com.android.styy.login.response.Captcha;
import com.android.styy.login.response.TourismPromotionDay;
import com.android.styy.login.response.TravelAgency;
import com.android.styy.login.response.UserInfo;
import com.android.styy.main.model.AppConfig;
import com.android.styy.main.model.ApprovalPermission;
import com.android.styy.map.model.PerformanceVenueInfo;
import com.android.styy.message.req.ReqPerformanceQuery;
import com.android.styy.message.response.MyMsg;
import com.android.styy.message.response.PerformanceQuery;
import com.android.styy.mine.model.Feedback;
import com.android.styy.mine.model.MyLicense;
import com.android.styy.mine.model.ReqApplicationData;
import com.android.styy.mine.model.ReqBrokerInfo;
import com.android.styy.mine.model.ReqCertification;
import com.android.styy.mine.model.ReqErrorCorrection;
import com.android.styy.mine.model.ReqEvaluate;
import com.android.styy.mine.model.ReqEvaluateDetails;
import com.android.styy.mine.model.ReqNewEvaluate;
import com.android.styy.mine.response.EditEnterprise;
import com.android.styy.mine.response.Enterprise;
import com.android.styy.mine.response.Evaluate;
import com.android.styy.mine.response.LicenceDetails;
import com.android.styy.mine.response.NewEvaluate;
import com.android.styy.mine.response.QRCodeData;
import com.android.styy.mine.response.UserDetails;
import com.android.styy.mine.response.WorkProgress;
import com.android.styy.news.req.ReqSecondsHotTopicsData;
import com.android.styy.news.res.CmsChannelData;
import com.android.styy.news.res.CmsContentBean;
import com.android.styy.news.res.CmsContentDetailBean;
import com.android.styy.news.res.HotTopicsData;
import com.android.styy.news.res.SafetyCheckBean;
import com.android.styy.news.res.SecondsHotTopicsData;
import com.android.styy.service.model.EffectAgentBean;
import com.android.styy.service.model.PublicityAgentBean;
import com.android.styy.service.model.WlScPageResponse;
import com.android.styy.service.req.ReqCulturalMarket;
import com.android.styy.service.req.ReqDishonestSubject;
import com.android.styy.service.req.ReqScriptPage;
import com.android.styy.service.res.BjgsData;
import com.android.styy.service.res.CulturalMarket;
import com.android.styy.service.res.DishonestSubject;
import com.android.styy.service.res.QueryScenicSpot;
import com.android.styy.service.res.QueryStarRatedHotels;
import com.android.styy.service.res.QueryTravelAgency;
import com.android.styy.service.res.ScriptPage;
import com.android.styy.settings.module.SettingCompBean;
import com.android.styy.tourismDay.req.ReqGoods;
import com.android.styy.tourismDay.res.GoodsData;
import com.android.styy.tourismDay.res.TourismDayData;
import com.android.styy.update.UpdateResponse;
import com.android.styy.work.model.WorkGuideSection;
import com.base.library.common.BaseLibraryHelp;
import com.base.library.net.impl.NetModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 用户登录相关的接口请求类，异步请求
 **/
public interface LoginService {

    /**
     * Interface fields are implicitly public static final. Because these are not compile-time
     * constants, each one is evaluated a single time, when the interface is first initialized.
     * BaseLibraryHelp must therefore already hold its addresses by then, and later changes made to
     * it are never seen here. No method in this interface refers to these fields: every path is
     * relative, so Retrofit resolves it against the base URL of the Retrofit instance that builds
     * the service.
     */
    String HOST = BaseLibraryHelp.getInstance().getLoginUrl();//企业端登录地址
    /**
     * Read from its own getter, so the approval-side login address can differ from the enterprise
     * HOST above. Like every field here, it is a snapshot taken at interface initialization.
     */
    String APPROVAL_LOGIN_HOST = BaseLibraryHelp.getInstance().getLoginApproval();//审批资质端登录地址
    /**
     * Kept separate from APPROVAL_LOGIN_HOST. The approval_end header used by the approval methods
     * below is only a string value, and nothing in this interface binds those methods to this
     * field.
     */
    String APPROVAL_HOST = BaseLibraryHelp.getInstance().getApprovalUrl();//审批资质端地址
    /**
     * The travel_agency header appears on loginTravelAgency and newLoginTravelAgency. This field
     * and that header are independent values; neither one references the other in this interface.
     */
    String TRAVEL_AGENCY_HOST = BaseLibraryHelp.getInstance().getTravelAgencyUrl();//涉旅系统地址
    String TOURISM_SYS = BaseLibraryHelp.getInstance().getTourismSystem();//旅游系统地址
    String Cultural_Market = BaseLibraryHelp.getInstance().getCulturalMarket();//文化市场地址
    /**
     * Read once, at the same moment as the other addresses. A later change inside BaseLibraryHelp
     * is never reflected in this field.
     */
    String H5_Url = BaseLibraryHelp.getInstance().getH5Url();//H5地址
    String tourismDayUrl = BaseLibraryHelp.getInstance().getTourismDayUrl();//旅游日地址
    /**
     * Like the other addresses, this is captured once when the interface is first initialized and
     * never refreshed afterwards.
     */
    String WLSC_GOV_URL = BaseLibraryHelp.getInstance().getWlScUrl();// 文旅部地址

    //=====================================企业端=====================================//
    /**
     * 登录
     */
    @Headers("url_type:unwanted_token")
    @POST("oauth/token")
    Observable<UserInfo> loginPwd(@QueryMap Map<String, Object> param);

    /**
     * 扫码登录
     */
    @POST("isdn/homePage/wljg")
    Observable<NetModel<Object>> scanLoginInterface(@Body Map<String, Object> body);

    /**
     * 扫码获取token
     */
    @FormUrlEncoded
    @POST("sys/user/getJwtTokenWljgApp")
    Observable<String> scanCryptoToken(@Field("content") String content);

    /**
     * 动态码登录
     */
    @Headers("url_type:unwanted_token")
    @POST("enterprise/sys/user/smsLogin")
    Observable<UserInfo> loginMsgCode(@QueryMap Map<String, String> param);

    /**
     * 企业端生物识别登录
     */
    @POST("enterprise/sys/auth/refreshTravelDeviceToken")
    Observable<String> travelLoginBiometricToken(@QueryMap Map<String, Object> param);

    /**
     * 企业端登录日志
     */
    @POST("enterprise/sys/appLoginLog")
    Observable<NetModel<String>> enterpriseLoginLog(@Query("unitType") int unitType);

    /**
     * 审批端登录日志
     */
    @POST("sys/sysBusinessLog/appLoginLog")
    Observable<NetModel<String>> approvalLoginLog(@Query("unitType") int unitType);


    /**
     * 注册用户
     */
    @Headers("url_type:unwanted_token")
    @POST("enterprise/sys/user/registerUser")
    Observable<NetModel<Object>> registerUser(@QueryMap Map<String, String> param);

    /**
     * 验证码
     */
    @GET("verificationCode/getLoginVerifyCode")
    @Headers("url_type:unwanted_token")
    Observable<NetModel<Captcha>> getCaptcha();

    /**
     * 获取短信验证码
     */
    @Headers("url_type:unwanted_token")
    @GET("verificationCode/getVerificationCode")
    Observable<NetModel<String>> getMsgCode(@QueryMap Map<String, String> param);

    /**
     * 修改密码
     */
    @POST("enterprise/sys/user/modifyBase")
    Observable<NetModel<String>> resetPassword(@QueryMap Map<String, String> param);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("enterprise/sys/user/modifyBase")
    Observable<NetModel<String>> modifyPwd(@Field("oldPassWord") String oldPassword, @Field("newPassWord") String newPassword);

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("enterprise/sys/user/modifyPhoneNum")
    Observable<NetModel<String>> modifyPhoneNum(@FieldMap Map<String, Object> param);

    /**
     * 修改密码前验证旧密码
     */
    @FormUrlEncoded
    @POST("enterprise/sys/user/beforeCheck")
    Observable<NetModel<String>> checkOldPwsBeforeModify(@Field("oldPassword") String password);

    /**
     * 用户登出
     */
    @POST("RevokeToken/revoke")
    Observable<NetModel<String>> clearToken(@Query("access_token") String token);

    /**
     * 首页数据
     */
    @GET("isdn/homePage/viewPager")
    Observable<NetModel<HomeBean>> getHomeData(@Query("version") String versionCode);

    /**
     * 首页弹窗
     */
    @Headers("url_type:unwanted_token")
    @POST("isdn/homePage/app/homePage/popup")
    Observable<NetModel<List<AppConfig>>> getAppPopup(@Query("version") String versionCode);

    /**
     * 权威发布
     */
    @Headers("url_type:unwanted_token")
    @POST("isdn/business/announces/app/listAnnounce")
    Observable<NetModel<List<LawBean>>> getAnnouncesList();

    /**
     * 业务办理边栏
     */
    @Headers("url_type:unwanted_token")
    @POST("isdn/work/informations/app/indexList")
    Observable<NetModel<List<WorkInformations>>> getWorkInfoList();

    /**
     * 法律法规
     */
    @Headers("url_type:unwanted_token")
    @POST("isdn/business/laws/app/indexList")
    Observable<NetModel<List<LawBean>>> getLawsList();

    /**
     * 统计数据
     */
    @Headers("url_type:unwanted_token")
    @POST("isdn/statistical/datas/app/indexList")
    Observable<NetModel<List<StatisticalDatas>>> getStatisticalDataList();

    /**
     * 查询接口
     */
    @Headers("url_type:unwanted_token")
    @GET("isdn/homePage/search")
    Observable<NetModel<SearchBean>> search(@Query("content") String query, @Query("type") String type);

    /***
     * 获取个人信息
     */
    @GET("sys/user-details")
    Observable<NetModel<UserDetails>> getManageDetails();

    @FormUrlEncoded
    @Headers("url_type:unwanted_token")
    @POST("enterprise/sys/user/getEnterprisePhoneInfo")
    Observable<String> queryAccount(@Field("compCredentialsCode") String compCredentialsCode);

    /***
     * 个人注册
     */
    @POST("search/registerUser")
    Observable<NetModel<String>> personalRegister(@QueryMap Map<String, String> param);

    /***
     * 个人中心 版本更新检测
     */
    @POST("enterprise/sys/version/checkVersion")
    @Headers("url_type:unwanted_token")
    Observable<NetModel<UpdateResponse>> getAppLineVersion(@QueryMap Map<String, Object> params);

    /**
     * 第三方结构化接口（北京工商数据）
     */
    @POST("bjgsData")
    @Headers("url_type:unwanted_token")
    Observable<NetModel<List<BjgsData>>> queryBjgsData(@QueryMap Map<String, String> params);


    /***
     * 失信主体
     */
    @POST("credit/credit_release")
    @Headers("url_type:unwanted_token")
    Observable<NetModel<List<DishonestSubject>>> queryDishonestSubject(@Body ReqDishonestSubject params);

    /***
     * 查询酒店
     */
    @GET("web/hotel/search")
    @Headers("url_type:unwanted_token")
    Observable<NetModel<List<QueryStarRatedHotels>>> queryStarRatedHotels(@QueryMap Map<String, String> params);

    /***
     * 查询旅行社
     */
    @GET("web/agency/search")
    @Headers("url_type:unwanted_token")
    Observable<NetModel<List<QueryTravelAgency>>> queryTravelAgency(@QueryMap Map<String, String> params);

    /***
     * 查询景区
     */
    @GET("web/scenic/search")
    @Headers("url_type:unwanted_token")
    Observable<NetModel<List<QueryScenicSpot>>> queryScenicSpot(@QueryMap Map<String, String> params);

    /***
     * 获取app配置
     */
    @Headers("url_type:unwanted_token")
    @GET("isdn/appConfig/getAppConfig")
    Observable<NetModel<AppConfig>> getAppConfig();

    /***
     * 查询演出场所
     */
    @FormUrlEncoded
    @Headers("url_type:unwanted_token")
    @POST("isdn/homePage/app/geo/search")
    Observable<NetModel<List<PerformanceVenueInfo>>> getShowPlace(@FieldMap Map<String, String> params);

    /***
     * 查询酒店或旅行社
     */
    @Headers("url_type:unwanted_token")
    @POST("isdn/homePage/app/geo/search")
    Observable<NetModel<List<PerformanceVenueInfo>>> searchHotelOrTravel(@QueryMap Map<String, String> params);

    /**
     * 获取某一段时间内所有演出信息
     */
    @Headers("url_type:unwanted_token")
    @POST("enterprise/common/commonShowActivity/getShowActivityNationalList")
    Observable<NetModel<PerformanceQuery>> getAllActivity(@Body ReqPerformanceQuery reqPerformanceQuery);

    /**
     * 意见反馈
     */
    @POST("isdn/appSuggestions/saveAppSuggestions")
    Observable<NetModel<Feedback>> feedback(@Body Feedback feedback);

    /**
     * 直播
     */

    @POST("enterprise/common/commonShowScreenLive/save")
    Observable<NetModel<LiveSessionBean>> createLive(@Body Map<String, Object> stringMap);

    /**
     * Pages through live sessions. The map is serialized as the JSON body exactly as given, so its
     * keys must match the server's paging and filter names; nothing checks them at compile time.
     * The result uses the same WlScPageResponse wrapper as the credit-platform agent queries.
     */
    @POST("enterprise/common/commonShowScreenLive/getList")
    Observable<NetModel<WlScPageResponse<LiveSessionBean>>> getLiveSessionList(@Body Map<String, Object> stringMap);

    /**
     * A POST with no body: the session id travels in the URL query string. If the id is null,
     * Retrofit omits the parameter entirely rather than sending the text null.
     */
    @POST("enterprise/common/commonShowScreenLive/beginLive")
    Observable<NetModel<Object>> startLive(@Query("id") String id);

    /**
     * Uses the same id-in-query encoding as startLive, but on the endLive path. Its payload is
     * typed as Object, so this interface promises no structured data back.
     */
    @POST("enterprise/common/commonShowScreenLive/endLive")
    Observable<NetModel<Object>> endLive(@Query("id") String id);

    /**
     * Returns today's show activities one page at a time, driven by whatever keys the map holds.
     * It differs from getLivePushListAll only in its path; both decode LiveDataBean pages.
     */
    @POST("enterprise/common/commonShowActivity/getShowActivityToDay")
    Observable<NetModel<WlScPageResponse<LiveDataBean>>> getLivePushList(@Body Map<String, Object> map);

    /**
     * Same map body and the same paged LiveDataBean result as getLivePushList. Only the ToDayAll
     * path segment differs, so which method is called decides the endpoint.
     */
    @POST("enterprise/common/commonShowActivity/getShowActivityToDayAll")
    Observable<NetModel<WlScPageResponse<LiveDataBean>>> getLivePushListAll(@Body Map<String, Object> map);

    /**
     * 工作报告解锁
     */
    @POST("report/search/searchTableNumber")
    Observable<NetModel<Map<String, Object>>> searchTableNumber(@Query("businessType") String businessType);

    /**
     * 查询登陆账户可填报的工作报告类型
     */
    @POST("report/search/getValidTableBusiness")
    Observable<NetModel<String>> getValidTableBusiness();

    /**
     * 查询登陆账户可填报的工作报告基本信息
     */
    @FormUrlEncoded
    @POST("enterprise/common/commonMain/getValidTableBusinessBaseInfo")
    Observable<NetModel<DirectInfoComBean>> getDirectEnterpriseInfo(@Field("type") String type);

    /**
     * Each report category (perform, performteam, performarea, art, internetAnnals, amusement,
     * bar) has the same three calls under report/<category>/. saveYearRepoet stores a map,
     * selectYearRepoet reads it back as a map, and revocationYearRepoet withdraws it. Paths go to
     * the server character for character, so keep each segment exactly as written when adding
     * another category.
     */
    @POST("report/perform/saveYearRepoet")
    Observable<NetModel<Object>> savePerformReport(@Body Map<String, Object> directPerformBean);

    /**
     * Team-level save for the perform family. The body is a free-form map, so a misspelled key is
     * only discovered from the server's reply, never at compile time.
     */
    @POST("report/performteam/saveYearRepoet")
    Observable<NetModel<Object>> savePerformTeamReport(@Body Map<String, Object> directPerformTeamBean);

    /**
     * Area-level save. The area select path below is also used by getYearReportList, but this save
     * path is used only here.
     */
    @POST("report/performarea/saveYearRepoet")
    Observable<NetModel<Object>> savePerformAreaReport(@Body Map<String, Object> directPerformAreaBean);

    /**
     * Reads a saved perform report. The argument named Id is a map sent as the body, not a bare
     * id, so the identifier must go under whatever key the server reads. The result is an untyped
     * map, which leaves field extraction to the caller.
     */
    @POST("report/perform/selectYearRepoet")
    Observable<NetModel<Map<String, Object>>> selectPerformReport(@Body Map<String, Object> Id);

    /**
     * Team-level counterpart of selectPerformReport. It has the same map-in, map-out shape and
     * differs only in the performteam path segment.
     */
    @POST("report/performteam/selectYearRepoet")
    Observable<NetModel<Map<String, Object>>> selectPerformTeamReport(@Body Map<String, Object> Id);

    /**
     * Shares its URL with getYearReportList further down. This method decodes the data as a map,
     * while that one decodes it as a list of DirectLookBean. Which method is called therefore
     * decides how the same endpoint's payload is typed.
     */
    @POST("report/performarea/selectYearRepoet")
    Observable<NetModel<Map<String, Object>>> selectPerformAreaReport(@Body Map<String, Object> Id);

    /**
     * Withdraws a perform report identified through the map body. The payload is typed as Object,
     * so callers learn the outcome only from the NetModel wrapper.
     */
    @POST("report/perform/revocationYearRepoet")
    Observable<NetModel<Object>> revocationPerformReport(@Body Map<String, Object> Id);

    /**
     * Team-level withdraw. It takes the same map body as the matching select call, so the same
     * identifying map can be reused for both.
     */
    @POST("report/performteam/revocationYearRepoet")
    Observable<NetModel<Object>> revocationPerformTeamReport(@Body Map<String, Object> Id);

    /**
     * Area-level withdraw. It completes the save, select and revocation triple for performarea.
     */
    @POST("report/performarea/revocationYearRepoet")
    Observable<NetModel<Object>> revocationPerformAreaReport(@Body Map<String, Object> Id);

    /**
     * Art reports follow the same triple pattern as the perform family, starting with this
     * map-bodied save.
     */
    @POST("report/art/saveYearRepoet")
    Observable<NetModel<Object>> saveArtReport(@Body Map<String, Object> directArtBean);

    /**
     * Reads an art report back as a map, keyed by the map body passed in.
     */
    @POST("report/art/selectYearRepoet")
    Observable<NetModel<Map<String, Object>>> selectArtReport(@Body Map<String, Object> Id);

    /**
     * Withdraws an art report. The payload is typed as Object, like every other revocation call
     * here.
     */
    @POST("report/art/revocationYearRepoet")
    Observable<NetModel<Object>> revocationArtReport(@Body Map<String, Object> Id);

    /**
     * The internetAnnals category declares save first, then revocation, then select, unlike the
     * perform order, but the request shapes are identical.
     */
    @POST("report/internetAnnals/saveYearRepoet")
    Observable<NetModel<Object>> saveInternetReport(@Body Map<String, Object> directInternetBean);

    /**
     * Withdraws an internetAnnals report using the map body.
     */
    @POST("report/internetAnnals/revocationYearRepoet")
    Observable<NetModel<Object>> revocationInternetReport(@Body Map<String, Object> Id);

    /**
     * Reads an internetAnnals report back as an untyped map.
     */
    @POST("report/internetAnnals/selectYearRepoet")
    Observable<NetModel<Map<String, Object>>> selectInternetReport(@Body Map<String, Object> Id);

    /**
     * Amusement save. The parameter name is borrowed from the internet save, but the body is still
     * just a generic map, so the name has no effect on the request.
     */
    @POST("report/amusement/saveYearRepoet")
    Observable<NetModel<Object>> saveAmusementReport(@Body Map<String, Object> directInternetBean);

    /**
     * Withdraws an amusement report through the same map-body pattern as the other revocation
     * calls.
     */
    @POST("report/amusement/revocationYearRepoet")
    Observable<NetModel<Object>> revocationAmusementReport(@Body Map<String, Object> Id);

    /**
     * Reads an amusement report back as a map.
     */
    @POST("report/amusement/selectYearRepoet")
    Observable<NetModel<Map<String, Object>>> selectAmusementReport(@Body Map<String, Object> Id);

    /**
     * Bar save. It uses the same generic map body as the other category saves.
     */
    @POST("report/bar/saveYearRepoet")
    Observable<NetModel<Object>> saveBarReport(@Body Map<String, Object> directInternetBean);

    /**
     * Withdraws a bar report. The payload is typed as Object.
     */
    @POST("report/bar/revocationYearRepoet")
    Observable<NetModel<Object>> revocationBarReport(@Body Map<String, Object> Id);

    /**
     * Reads a bar report back as a map. This is the last call of the per-category triples.
     */
    @POST("report/bar/selectYearRepoet")
    Observable<NetModel<Map<String, Object>>> selectBarReport(@Body Map<String, Object> Id);

    /**
     * 季度监测查询
     */
    @POST("enterprise/business/quarterMonitor/getByMainId")
    Observable<NetModel<Boolean>> queryQuarterMonitor(@Query("mainId") String mainId);

    /**
     * 星级标准标识申请/状态查询--根据营业执照编码、证照类型查询状态
     */
    @GET("enterprise/common/commonMain/appElectronicLicenseDetails")
    Observable<NetModel<LicenceDetails>> licenseDetails(@Query("compCredentialsCode") String compCredentialsCode, @Query("type") int type, @Query("appType") String appType,
                                                        @Query("approvalNum") String approvalNum);

    /**
     * 星级标准标识申请/状态查询--根据取号类型获取用户可用列表
     */
    @GET("enterprise/common/commonMain/appTypeList")
    Observable<NetModel<List<MyLicense>>> licenseList(@Query("type") int type);

    /**
     * 星级标准标识申请/状态查询--根据取号类型获取电子证照图片
     */
    @GET("enterprise/common/commonMain/appElectronicLicensePicture")
    Observable<NetModel<String>> licensePreviewTravelSys(@Query("compCredentialsCode") String compCredentialsCode,
                                                         @Query("type") int type,
                                                         @Query("appType") String appType,
                                                         @Query("approvalNum") String approvalNum);

    /**
     * HCP 项目清单查询
     */
    @POST("isdn/basics/hcpProjectEvaluation/search")
    Observable<NetModel<Evaluate>> getEvaluateDetails(@Body ReqEvaluateDetails evaluateDetails);

    /**
     * HCP 填报清单查询
     */
    @POST("isdn/basics/hcpProjectEvaluation/getMyEvaluation")
    Observable<NetModel<Evaluate>> getEvaluationList(@Body ReqBase reqBase);

    /**
     * HCP 问卷评价
     */
    @POST("isdn/basics/hcpProjectEvaluation/toEvaluationApp")
    Observable<NetModel<ReqEvaluate>> toEvaluation(@Body ReqEvaluate evaluate);

    /**
     * HCP 外围问卷评价
     */
    @POST("isdn/peripheral/add")
    Observable<NetModel<NewEvaluate>> peripheralEvaluate(@Body ReqNewEvaluate evaluate);

    /**
     * 纠错反馈
     */
    @POST("enterprise/common/commonMain/errorCorrection")
    Observable<NetModel<String>> errorCorrection(@Body ReqErrorCorrection errorCorrection);


    //=====================================企业人员管理=====================================//

    /**
     * 获取人员列表数据(service)
     */
    @POST("enterprise/sys/EnterpriseStaff/selectEnterpriseStaffPage")
    Observable<NetModel<Enterprise>> getEnterpriseStaffPage(@QueryMap Map<String, String> map);


    /**
     * Creates a staff record. The whole Enterprise object, the same type that
     * getEnterpriseStaffPage returns, is sent as the body, and the reply is decoded as
     * EditEnterprise.
     */
    @POST("enterprise/sys/EnterpriseStaff/saveEnterpriseStaff")
    Observable<NetModel<EditEnterprise>> saveEnterprise(@Body Enterprise enterprise);

    /**
     * Sends the same Enterprise body type as saveEnterprise, but only a String payload comes back,
     * so no EditEnterprise data is available after an update.
     */
    @POST("enterprise/sys/EnterpriseStaff/update")
    Observable<NetModel<String>> updateEnterprise(@Body Enterprise enterprise);

    /**
     * Deletion is a GET with every selected id carried in one staffIds string. The caller
     * therefore decides how several ids are joined before the call. The reply type matches
     * saveEnterprise.
     */
    @GET("enterprise/sys/EnterpriseStaff/delete")
    Observable<NetModel<EditEnterprise>> delEnterprise(@Query("staffIds") String staffIds);

    /**
     * 获取经纪人列表
     */
    @POST("enterprise/common/CommonAgent/getAgentList")
    Observable<NetModel<Enterprise>> getBrokerInfoList(@Body ReqBrokerInfo reqBrokerInfo);


    /**
     * 直播检测token是否失效
     */
    @GET("client/appLoginCheck")
    @Headers("url_type:approval_end")
    Observable<NetModel<String>> checkToken(@Query("mycId") String mycId);

    /**
     * 刷新TOken获取用户信息
     */
    @GET("user/token/check")
    @Headers("url_type:approval_end")
    Observable<NetModel<Approval>> approvalBiometricLogin(@Query("token") String token);

    /**
     * 审批资质登录
     */
    @GET("user/login")
    @Headers("url_type:approval_end")
    Observable<NetModel<Approval>> loginApproval(@QueryMap Map<String, Object> param);

    /**
     * 直播获取用户信息
     */
    @POST("client/getManageToken")
    @Headers("url_type:approval_end")
    Observable<NetModel<String>> getManageToken(@Query("phone") String phone);

    /***
     * 获取审批权限
     */
    @GET("summation/getPermission")
    @Headers("url_type:approval_end")
    Observable<NetModel<ApprovalPermission>> permissionGet();

    /**
     * Approval-side captcha keyed by phone number and flagged approval_end, like loginApproval.
     * Unlike the enterprise getCaptcha, which takes no argument and returns a Captcha object, this
     * one returns its payload as a String.
     */
    @GET("user/getCaptcha")
    @Headers("url_type:approval_end")
    Observable<NetModel<String>> getCaptchaApproval(@Query("phoneNum") String phone);

    /**
     * A POST with no body and no parameters. It shares the UserDetails payload type with
     * getManageDetails and getUserDetails, although each of the three calls a different path.
     */
    @POST("sys/app/getMyCount")
    Observable<NetModel<UserDetails>> getMyCount();

    /**
     * Reads the company settings as a SettingCompBean. Its counterpart updateEnterpriseInfo, just
     * below, writes them as query parameters rather than as a typed body.
     */
    @GET("enterprise/sys/user/getEnterpriseInfoCommon")
    Observable<NetModel<SettingCompBean>> getEnterpriseInfoCommon();

    /**
     * 更新企业信息
     */
    @POST("enterprise/sys/user/updateEnterpriseInfo")
    Observable<NetModel<Object>> updateEnterpriseInfo(@QueryMap Map<String, Object> params);

    /**
     * 涉旅系统单点登录
     */
    @Headers("url_type:travel_agency")
    @GET("isdn/homePage/account/sso")
    Observable<TravelAgency> loginTravelAgency(@QueryMap Map<String, String> param);

    /**
     * 涉旅申报
     */
    @Headers("url_type:travel_agency")
    @POST("isdn/homePage/account/newphone")
    Observable<TravelAgency> newLoginTravelAgency(@Body ReqRegisterTravel param);

    /**
     * 个人中心
     */
    @GET("enterprise/sys/app-user-details")
    Observable<NetModel<UserDetails>> getUserDetails();

    /**
     * 消息列表
     */
    @GET("enterprise/business/application/businessMessage/myMessageList")
    Observable<NetModel<RecordResultBean<MyMsg>>> myMessageList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 消息详情
     */
    @GET("enterprise/business/application/businessMessage/messageDetails")
    Observable<NetModel<MyMsg>> messageDetails(@Query("messId") String messId);

    /**
     * 我的申请
     */
    @POST("approval/workflow/info/myWork")
    Observable<NetModel<WorkProgress>> myWork(@Body ReqApplicationData data);

    /**
     * 获取审批中的报审记录列表
     */
    @GET("approval/workflow/info/track")
    Observable<NetModel<List<ApprovalRecordBean>>> getWorkRecordList(@Query("instId") String mainId);

    /**
     * 获取我的审批
     */
    @FormUrlEncoded
    @POST("enterprise/business/businessMain/getInfo")
    Observable<NetModel<ApprovalDetailResBean>> getMyWorkInfo(@FieldMap Map<String, Object> param);

    /**
     * 开启审批主体经营变更（电子证照）允许申报权限
     */
    @POST("whscjg/commonMain/activation")
    Observable<NetModel<Object>> activeQualifications(@Query("mainIds") String mainIds);

    /**
     * 查询审批主体经营变更（电子证照）允许申报权限
     */
    @POST("whscjg/commonMain/verification")
    Observable<NetModel<Object>> verifyQualifications(@Query("compCredentialsCodeS") String compCredentialsCode);

    /**
     * 根据账号、密码获取
     */
    @GET("whscjg/commonMain/getPualificationsByAccount")
    Observable<NetModel<Object>> getQualificationsByAccount(@Query("accountName") String accountName, @Query("password") String password);

    /**
     * 根据单位名称、统一社会信用代码获取
     */
    @POST("whscjg/commonMain/byCompCredentialsCodeActivation")
    Observable<NetModel<Object>> getQualificationsBySocialCode(@Query("compName") String compName, @Query("compCredentialsCode") String compCredentialsCode);

    /**
     * 根据单位名称、行政许可决定文书号获取
     */
    @POST("whscjg/commonMain/byApprovalNumActivation")
    Observable<NetModel<Object>> getQualificationsByPermit(@Query("compName") String compName, @Query("approvalNum") String approvalNum);

    /**
     * 根据(法人名称)+统一社会信用代码获取
     */
    @POST("whscjg/commonMain/byLegalCredentialsActivation")
    Observable<NetModel<Object>> getQualificationsByLegalSocialCode(@Query("legalName") String legalName, @Query("compCredentialsCode") String compCredentialsCode);

    /**
     * 根据(法人名称)+行政许可决定文书号获取
     */
    @POST("whscjg/commonMain/byLegalApprovalNumActivation")
    Observable<NetModel<Object>> getQualificationsByLegalPermit(@Query("legalName") String legalName, @Query("approvalNum") String approvalNum);

    /**
     * 根据单位名称、激活码获取
     */
    @POST("whscjg/commonMain/byActCodeActivation")
    Observable<NetModel<Object>> getQualificationsByCode(@Query("compName") String compName, @Query("actCode") String actCode);

    /**
     * 旅游宣传视频列表
     */
    @GET("fast/VideoSubject/getVideoByIndex")
    Observable<NetModel<List<TourismPromotionDay>>> getVideoList(@Query("pageSize") String pageSize, @Query("pageIndex") String pageIndex);

    /**
     * 日志上传服务器
     */
    @GET("fast/VideoSubject/uploadLog")
    Observable<NetModel<String>> uploadLog(@Query("fileId") String fileId, @Query("userId") String userId);

    /**
     * 文旅部信用管理平台-注销经纪机构
     */
    @POST("api/inner/api/getCancelAgent")
    Observable<NetModel<WlScPageResponse<PublicityAgentBean>>> getCancelAgent(@Body Map<String, Object> map);

    /**
     * 文旅部信用管理平台-有效经纪机构
     */
    @Headers("url_type:travel_cookie")
    @POST("api/inner/api/getEffectAgent")
    Observable<String> getEffectAgent(@Query("captchakey") String captchakey, @Body EffectAgentBean agentBean);

    /**
     * Uses the same map body and the same paged PublicityAgentBean result as getCancelAgent. Like
     * that call, and unlike getEffectAgent, it sends no travel_cookie header and no captcha key.
     */
    @POST("api/inner/api/getLostAgent")
    Observable<NetModel<WlScPageResponse<PublicityAgentBean>>> getLostAgent(@Body Map<String, Object> map);

    /**
     * 办事指南收藏列表
     */
    @GET("isdn/guide/listGuideCollection")
    Observable<NetModel<List<WorkGuideSection>>> listGuideCollection();

    /**
     * Looks up a saved guide by typeId. The returned WorkGuideSection is the same type that
     * saveGuideCollection posts and listGuideCollection returns as a list.
     */
    @GET("isdn/guide/getGuideCollection")
    Observable<NetModel<WorkGuideSection>> isGuideCollection(@Query("typeId") String typeId);

    /**
     * Saves a guide bookmark by posting the whole section object as the body. Only a String
     * payload comes back, so the caller must reload the list to see the stored record.
     */
    @POST("isdn/guide/saveGuideCollection")
    Observable<NetModel<String>> saveGuideCollection(@Body WorkGuideSection section);

    /**
     * The Java parameter is named typeId, but its value goes out under the query key id. A null
     * value drops the parameter from the URL entirely.
     */
    @GET("isdn/guide/deleteGuideCollection")
    Observable<NetModel<String>> deleteGuideCollection(@Query("id") String typeId);

    /**
     * 根据取号类型获取电子证照图片
     */
    @GET("enterprise/common/commonMain/appPictureApply")
    Observable<NetModel<String>> appPictureApply(@QueryMap Map<String, String> params);

    /**
     * 星级标准标识申请/状态查询--生成经营许可证二维码
     */
    @GET("enterprise/common/commonMain/qrCodeServiceToApp")
    Observable<NetModel<QRCodeData>> qrCodeService(@Query("compCredentialsCode") String compCredentialsCode, @Query("type") int type, @Query("appType") String appType,
                                                   @Query("approvalNum") String approvalNum);

    /**
     * 扫描二维码返回查询
     */
    @GET("enterprise/common/commonMain/qrCodeServiceCheck")
    Observable<NetModel<LicenceDetails>> qrCodeServiceCheck(@Query("QrCodeKey") String qrCodeKey, @Query("type") int type);

    /**
     * 扫描二维码返回查询(Test)
     */
    @GET("enterprise/common/commonMain/qrCodeServiceCheck")
    Observable<String> qrCodeServiceCheckString(@Query("QrCodeKey") String qrCodeKey, @Query("type") int type);

    /**
     * 扫描证照二维码
     */
    @GET("enterprise/common/commonMain/scanCard")
    Observable<NetModel<QRCodeData>> scanCard(@Query("QrCodeKey") String qrCodeKey);

    /**
     * 生物识别认证初始化
     */
    @POST("enterprise/sys/auth/generJwtdDviceToken")
    @FormUrlEncoded
    Observable<NetModel<String>> getBiometricToken(@FieldMap Map<String, Object> map);

    /**
     * 获取培训系统token
     */
    @POST("enterprise/sys/getTrainToken")
    Observable<NetModel<String>> getUserIdByPhone();

    /**
     * 人脸识别
     */
    @POST("enterprise/sys/authentication/authenticationCheck")
    Observable<NetModel<AuthenticationCheckResult>> authenticationCheck(@Body ReqAuthenticationCheck authenticationCheck);

    /**
     * 人脸识别（涉旅）
     */
    @POST("enterprise/sys/authentication/tourAuthenticationCheck")
    Observable<NetModel<AuthenticationCheckResult>> tourAuthenticationCheck(@Body ReqAuthenticationCheck authenticationCheck);

    /**
     * 校验法人身份证号码是否与预留一致
     */
    @POST("enterprise/sys/authentication/legalPersonIdNumCheck")
    Observable<NetModel<String>> legalPersonIdNumCheck(@Body ReqCertification certification);
    // ============================涉旅系统===================================

    /**
     * 获取涉旅人生物识别登录token
     */
    @FormUrlEncoded
    @POST("enterprise/sys/user/verifyJwtdDviceToken")
    Observable<String> biometricToken(@FieldMap Map<String, Object> params);

    // ============================旅游日===================================

    /**
     * 获取新闻列表
     */
    @GET("cms/middleware/getnewslist")
    Observable<NetModel<TourismDayData>> getNewsList(@Query("columnId") String columnId, @Query("pageSize") int pageSize, @Query("currentPage") int currentPage);

    /**
     * A GET with no arguments, declared among the tourism-day calls. Its result is a String
     * payload inside NetModel.
     */
    @GET("enterprise/sys/getNumCodeHtml")
    Observable<NetModel<String>> getNumCodeHtml();

    /**
     * Uses the same path as getNewsList, with one extra colSort query parameter. All three int
     * parameters are primitives, so they are always sent; none can be omitted the way a null
     * object parameter would be.
     */
    @GET("cms/middleware/getnewslist")
    Observable<NetModel<TourismDayData>> getTopNewsList(@Query("columnId") String columnId, @Query("colSort") int colSort,
                                                        @Query("pageSize") int pageSize, @Query("currentPage") int currentPage);

    /**
     * 新闻商品信息
     */
    @POST("cms/middleware/good")
    Observable<NetModel<GoodsData>> goodsData(@Body ReqGoods params);

    /**
     * 文旅部 - 获取业务配置首页接口
     */
    @POST("enterprise/common/commonMain/getAppSubjectPage")
    @Headers("url_type:unwanted_token")
    Observable<NetModel<CulturalMarket>> getAppSubjectPage(@Body ReqCulturalMarket params);

    /**
     * 文旅部 - 获取剧本信息
     */
    @POST("enterprise/common/entertainment/selectScriptPage")
    Observable<NetModel<ScriptPage>> selectScriptPage(@Body ReqScriptPage page);

    /**
     * 提交直报数据
     */
    @POST("report/data/submit")
    Observable<NetModel<Object>> submitDirectReport(@QueryMap Map<String, Object> map);

    //===================================订阅===========================================
    /**
     * 保存订阅   HOST+"isdn/registration/save"
     */
    @POST("isdn/registration/save")
    Observable<NetModel<Object>> saveRegistrationID(@Body Map<String, Object> map);

    //===================================查询填报时间===========================================
    /**
     *  HOST+"report/search/searchFillingTime"
     */
    @POST("report/search/searchFillingTime")
    Observable<NetModel<DirectYearBean>> searchFillingTime();

    /**
     * 查询登陆账户信息
     */
    @POST("enterprise/sys/user/selectEnterpriseInfo")
    Observable<NetModel<DirectCompanyBean>> selectEnterpriseInfo();

    /**
     * 获取工作报告的所有下拉属性
     */
    @POST("sys/dataItem/selectAllFromApp")
    Observable<NetModel<List<DirectDictionaryBean>>> selectAllFromApp();

    /*
     * 获取年报列表
     */
    @POST("report/performarea/selectYearRepoet")
    Observable<NetModel<List<DirectLookBean>>> getYearReportList(@Body Map<String, Object> map);

    //===================================CMS===========================================
    /**
     * 查看发布频道配置  HOST+"cms/client/content/channel/list"
     */
    @GET("cms/client/content/channel/list")
    Observable<NetModel<List<CmsChannelData>>> getCmsChannelList();

    /**
     * 获取文章列表 HOST+"cms/client/content/channelArticle/listByChannelId",
     */
    @GET("cms/client/content/channelArticle/listByChannelId")
    Observable<NetModel<WlScPageResponse<CmsContentBean>>> getCmsNewsList(@QueryMap Map<String, Object> map);

    /**
     * 获取文章详情      HOST+"cms/client/content/article/getDetailed",
     */
    @GET("cms/client/content/article/getDetailed")
    Observable<NetModel<CmsContentDetailBean>> getCmsNewsDetail(@Query("id") int id);

    /**
     * 搜索文章 HOST+"cms/client/content/channelArticle/searchByTitle"
     */
    @GET("cms/client/content/channelArticle/searchByTitle")
    Observable<NetModel<WlScPageResponse<CmsContentBean>>> searchCmsNewsList(@QueryMap Map<String, Object> map);

    /**
     * 获取弹窗广告 获取启动闪屏广告
     * HOST+"cms/client/content/openScreenImage/getCurrentImage"
     * HOST+"cms/client/content/openScreenPopup/getCurrentPopup"
     */
    @GET("cms/client/content/openScreenPopup/getCurrentPopup")
    Observable<String> getCmsPopup();

    /**
     * Like getCmsPopup, returns the raw body as a String instead of NetModel, so the caller must
     * parse it. The two URLs listed in the comment above belong to these two methods.
     */
    @GET("cms/client/content/openScreenImage/getCurrentImage")
    Observable<String> getCmsSplashImage();

    /**
     * Calls a different path from getCmsChannelList (channel/infoList rather than channel/list)
     * but decodes the same List<CmsChannelData> type, so both results can feed the same model.
     */
    @GET("cms/client/content/channel/infoList")
    Observable<NetModel<List<CmsChannelData>>> getCmsNewsChannelList();

    //===================================首页===========================================
    /**
     * 获取首页热门话题列表
     */
    @POST("isdn/hotTopics/app/listTopics")
    Observable<NetModel<SecondsHotTopicsData>> getSecondsHotTopicList(@Body ReqSecondsHotTopicsData data);

    /**
     * 热门话题列表 POST+isdn/topics/list
     */
    @POST("isdn/topics/list")
    Observable<NetModel<List<HotTopicsData>>> getHotTopicList(@Query("version") String versionCode);

    /**
     * 首页安全检查动态提醒 POST+"isdn/homePage/getSafetyInspectionInfo"
     */
    @POST("isdn/homePage/getSafetyInspectionInfo")
    Observable<NetModel<SafetyCheckBean>> getSafetyInspectionInfo();

}
