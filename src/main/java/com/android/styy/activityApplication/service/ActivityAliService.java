/*
 * Declares the HTTP endpoints the activity-application screens call, as a Retrofit interface whose
 * single instance ActivityAliNetDataManager builds and hands out. Each method maps to one relative
 * path under the configured host and returns an RxJava Observable of NetModel wrapping its
 * response type, so callers subscribe to get the result. Arguments travel as query parameters,
 * path segments, a request body, a form-encoded field map or multipart parts, as the annotations
 * on each method say. Several methods share a path or a name, so callers must pick the right one
 * by its parameters and return type.
 */
package com.android.styy.activityApplication.service;

import com.android.styy.activityApplication.request.ReqAddAgent;
import com.android.styy.activityApplication.request.ReqBaseInfo;
import com.android.styy.activityApplication.request.ReqContentInfo;
import com.android.styy.activityApplication.request.ReqDelContent;
import com.android.styy.activityApplication.request.ReqDelUpdateContent;
import com.android.styy.activityApplication.request.ReqEmployeeList;
import com.android.styy.activityApplication.request.ReqPerformanceData;
import com.android.styy.activityApplication.request.ReqPerformances;
import com.android.styy.activityApplication.request.ReqPerformers;
import com.android.styy.activityApplication.request.ReqPlace;
import com.android.styy.activityApplication.request.ReqSearch;
import com.android.styy.activityApplication.request.ReqUpdateHandler;
import com.android.styy.activityApplication.response.AgentDetails;
import com.android.styy.activityApplication.response.ApprovalNum;
import com.android.styy.activityApplication.response.ContentInfo;
import com.android.styy.activityApplication.response.CreateRecord;
import com.android.styy.activityApplication.response.DialogData;
import com.android.styy.activityApplication.response.Employee;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.FindPerformanceData;
import com.android.styy.activityApplication.response.FindPerformers;
import com.android.styy.activityApplication.response.PerformancesRes;
import com.android.styy.activityApplication.response.Performers;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.activityApplication.response.ResBaseInfoDetails;
import com.android.styy.activityApplication.response.SelectParticipants;
import com.android.styy.activityApplication.response.TourMaterials;
import com.android.styy.approvalDetail.model.ApprovalDetailResBean;
import com.android.styy.onlinePerformance.model.SaveOnlinePerBaseData;
import com.android.styy.work.request.ReqWorkProgress;
import com.android.styy.work.response.ResWorkProgress;
import com.base.library.net.impl.NetModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit reads each method's verb, path and parameter annotations when that method is first
 * used, so a bad annotation fails at call time, not at compile time. The paths have no leading
 * slash, so they resolve relative to the base URL's path. getAgentList and getPersonList post to
 * the same staff path, and baseInfoDetails and getBaseInfo read the same path into different
 * types.
 */
public interface ActivityAliService {

    /**
     * 获取活动经办人数据
     * @param handler
     * @return
     */
    @POST("enterprise/sys/EnterpriseStaff/selectEnterpriseStaffPage")
    Observable<NetModel<Person>> getAgentList(@Query("handler") String handler);

    /**
     * 保存一般活动基本信息
     * @param businessId
     * @param req
     * @return
     */
    @POST("enterprise/business/product/showActivity/create")
    Observable<NetModel<ReqBaseInfo>> baseInfoSubmit(@Query("businessID") String businessId, @Body ReqBaseInfo req);


    /**
     * 修改一般活动基本信息
     *
     * @param req
     * @return
     */
    @POST("enterprise/business/product/showActivity/update")
    Observable<NetModel<ReqBaseInfo>> baseInfoUpdate( @Body ReqBaseInfo req);

    /**
     * 根据活动Id查询基本详情
     * @param showActivityId
     * @return
     */
    @GET("enterprise/business/product/showActivity/selectById")
    Observable<NetModel<ResBaseInfoDetails>> baseInfoDetails(@Query("showActivityId") String showActivityId);

    /**
     * 获取基本信息
     * @param showActivityId
     * @return
     */
    @GET("enterprise/business/product/showActivity/selectById")
    Observable<NetModel<ReqBaseInfo>> getBaseInfo(@Query("showActivityId") String showActivityId);

    /**
     * 删除剧目内容
     * @param delContent
     * @return
     */
    @POST("enterprise/business/product/showContent/video/delete")
    Observable<NetModel<String>> delContentInfo(@Body ReqDelContent delContent);

    /**
     * 保存剧目内容
     * @param reqContentInfo
     * @return
     */
    @POST("enterprise/business/product/showContent/video/uplode")
    Observable<NetModel<String>> saveContentInfo(@Body ReqContentInfo reqContentInfo);

    /**
     * 经办人 修改剧目内容 删除剧目内容
     * @param delUpdateContent
     * @return
     */
    @POST("enterprise/business/product/showContent/changeUpdate")
    Observable<NetModel<String>> delUpdateContentInfo(@Body ReqDelUpdateContent delUpdateContent);


    /**
     * 获取活动经办人
     * @param handler
     * @return
     */
    @POST("enterprise/sys/EnterpriseStaff/selectEnterpriseStaffPage")
    Observable<NetModel<Person>> getPersonList(@Query("handler") String handler);

    /**
     * 修改剧目内容 保存剧目内容
     * @param reqContentInfo
     * @return
     */
    @POST("enterprise/business/product/showContent/changeUpdate")
    Observable<NetModel<String>> changeUpdateContentInfo(@Body ReqContentInfo reqContentInfo);


    /**
     * 保存剧目内容
     * @param content
     * @param showActivityId
     * @return
     */
    @GET("enterprise/business/product/showContent/video/choiceContent")
    Observable<NetModel<String>> batchSaveContentInfo(@Query("content") String content, @Query("showActivityId") String showActivityId);

    /**
     * 获取剧目内容列表
     * @param reqContentInfo
     * @return
     */
    @POST("enterprise/base/tBusinessBaseShowContent/getList")
    Observable<NetModel<ContentInfo>> getContentInfoList(@Body ReqContentInfo reqContentInfo);

    /**
     * Overloads the body-based getContentInfoList above but calls a different path with GET,
     * sending each map entry as a query parameter. Retrofit throws instead of sending if the map,
     * or any key or value in it, is null.
     */
    @GET("enterprise/business/product/showContent/changeShowContent")
    Observable<NetModel<ContentInfo>> getContentInfoList(@QueryMap Map<String,String> params);

    /**
     * 更新剧目内容
     * @param updateDataBody
     * @return
     */
    @POST("enterprise/business/product/showContent/video/update")
    Observable<NetModel<String>> updateContentInfo(@Body ReqContentInfo updateDataBody);

    /**
     * page and pageSize are ints, so they are always sent, written as decimal text. A null
     * showActivityId or operationType is left out of the URL by Retrofit rather than sent empty.
     */
    @GET("enterprise/business/product/showContent/showContent")
    Observable<NetModel<ContentInfo>> getLookContentList(@Query("showActivityId") String showActivityId, @Query("operationType") String operationType, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Takes the same four parameters and gives the same NetModel<ContentInfo> result as
     * getLookContentList, but reads the common content path, so both lists can share one parsing
     * path on the client.
     */
    @GET("enterprise/common/commonShowContent/getList")
    Observable<NetModel<ContentInfo>> getFrontContentList(@Query("showActivityId") String showActivityId, @Query("operationType") String operationType, @Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * Calls the same path as the map-based getContentInfoList but with fixed named parameters:
     * showDelete takes the place of operationType, and paging is passed as ints.
     */
    @GET("enterprise/business/product/showContent/changeShowContent")
    Observable<NetModel<ContentInfo>> getContentList(@Query("showActivityId") String showActivityId, @Query("showDelete") String showDelete, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Filters come only from the map, so the caller decides which keys reach the server; an empty
     * map sends no query string at all.
     */
    @GET("enterprise/business/product/showJoinor/changeSelect")//选择参演人员
    Observable<NetModel<Performers>> getPerformersList(@QueryMap Map<String, String> params);

    /**
     * A POST that puts everything in the query string and sends no body, and its paging key is
     * pageNum, while the content lists use page. getFrontPerformersList further down puts the id
     * and paging into path segments instead, where a null id makes Retrofit throw.
     */
    @POST("enterprise/business/product/showJoinor/getPeopleList")
    Observable<NetModel<Performers>> getPeopleList(@Query("showActivityId") String showActivityId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 删除参演人员选择人员
     * @param ids
     * @return
     */
    @POST("enterprise/business/product/showJoinor/delPeople")
    Observable<NetModel<Boolean>> delPeople(@Body List<String> ids);

    /**
     * 保存参演人员
     */
    @POST("enterprise/business/product/showJoinor/addPeople")
    Observable<NetModel<String>> addPerformers(@Body ReqPerformers req);

    /**
     * Takes the same ReqPerformers body as addPerformers and as the savePeople overload of
     * copyPeopleChange, differing only in path, so one request object can go to whichever endpoint
     * the current step needs.
     */
    @POST("enterprise/business/product/showJoinor/addPeopleAndFile")
    Observable<NetModel<String>> addPerformersAndFile(@Body ReqPerformers req);

    /**
     * Search criteria travel in the ReqSearch body rather than in the URL; a null body makes
     * Retrofit throw before any request is made.
     */
    @POST("enterprise/base/tBusinessBaseShowJoinor/getList")
    Observable<NetModel<SelectParticipants>> selectParticipants(@Body ReqSearch reqSearch);

    /**
     * 经办人 复制参演团队
     */
    @POST("enterprise/business/product/showJoinor/copyPeople")
    Observable<NetModel<String>> copyPeople(@Query("ids") String ids, @Query("showActivityId") String showActivityId);

    /**
     * 经办人 变更复制参演信息
     */
    @POST("enterprise/business/product/showJoinor/copyPeopleChange")
    Observable<NetModel<String>> copyPeopleChange(@Query("ids") String ids, @Query("showActivityId") String showActivityId);

    /**
     * 经办人 变更保存参演人员
     * @param req
     * @return
     */
    @POST("enterprise/business/product/showJoinor/savePeople")
    Observable<NetModel<String>> copyPeopleChange(@Body ReqPerformers req);

    /**
     * 经办人获取复制参团队信息列表
     * @param activityId
     * @param page
     * @param pageSize
     * @return
     */
    @POST("enterprise/business/product/showJoinor/getCopyList/{showActivityId}/{page}/{pageSize}")
    Observable<NetModel<Performers>> getFrontPerformersList(@Path("showActivityId") String activityId,@Path("page") int page,@Path("pageSize") int pageSize);

    /**
     * 放映点选择列表
     * @param params
     * @return
     */
    @GET("enterprise/business/product/showScreen/changeShowScreen")
    Observable<NetModel<PerformancesRes>> getPlaceList(@QueryMap Map<String, String> params);

    /**
     * Overloads the map-based getPlaceList: it has the same name and result type but is a POST to
     * a different path with a ReqPlace body. The argument type alone decides which server list is
     * read.
     */
    @POST("enterprise/base/tBusinessBaseShowScreen/getList")
    Observable<NetModel<PerformancesRes>> getPlaceList(@Body ReqPlace reqContentInfo);

    /**
     * A POST whose filters all go in the query map rather than a body, returning DialogData
     * instead of the PerformancesRes used by the other screening-point lists.
     */
    @POST("enterprise/common/commonShowScreen/getList")
    Observable<NetModel<DialogData>> getDialogData(@QueryMap Map<String, String> params);

    /**
     * 保存放映点
     * @param placeId
     * @return
     */
    @POST("enterprise/business/product/showScreen/premiereSave")
    Observable<NetModel<String>> savePerformances(@Body ReqPerformances placeId);

    /**
     * 更新放映点
     * @param updateReq
     * @return
     */
    @POST("enterprise/business/product/showScreen/premiereUpdate")
    Observable<NetModel<String>> updatePerformances(@Body ReqPerformances updateReq);

    /**
     * 删除放映点
     * @param screenId
     * @return
     */
    @POST("enterprise/business/product/showScreen/delete")
    Observable<NetModel<String>> delPerformances(@Query("idArray") String screenId);

    /**
     * 查询全部放映点
     * @param activityId
     * @return
     */
    @POST("enterprise/business/product/showScreen/showAll")
    Observable<NetModel<PerformancesRes>> findPerformancesRes(@QueryMap Map<String, String> activityId);


    /**
     * 创建变更
     * @param businessId
     * @param showActivityId
     * @return
     */
    @GET("enterprise/common/product/changeShowActivity/change")
    Observable<NetModel<ResBaseInfoDetails>> createChange(@Query("businessId") String businessId, @Query("showActivityId") String showActivityId);


    /**
     * Asks whether a change exists for the activity; the answer comes back only as the String
     * payload of NetModel, so callers must read that text themselves.
     */
    @GET("enterprise/business/product/showActivity/isChange")
    Observable<NetModel<String>> isExistChange(@Query("showActivityId") String showActivityId);

    /**
     * 变更演出日期
     * @param params
     * @return
     */
    @GET("enterprise/business/product/showActivity/changeShowDate")
    Observable<NetModel<String>> changeShowDate(@QueryMap Map<String, String> params);

    /**
     * 获取演出经纪人详情
     * @param recordId
     * @param flag
     * @return
     */
    @GET("enterprise/business/product/showRecord/selectInfoById")
    Observable<NetModel<AgentDetails>> getAgentDetails(@Query("recordId")String recordId,@Query("flag")String flag);

    /**
     * Sends the whole ReqAddAgent as the request body with nothing in the URL, and the reply is
     * only a String inside NetModel.
     */
    @POST("enterprise/business/product/showRecord/submit")
    Observable<NetModel<String>> addAgent(@Body ReqAddAgent request);

    /**
     * 提交业务
     * @param showActivityId
     * @return
     */
    @POST("enterprise/business/product/showActivity/submit")
    Observable<NetModel<String>> submitActivity(@Query("showActivityId") String showActivityId);
    //提交变更
    @POST("enterprise/common/product/changeShowActivity/changeSubmit")
    Observable<NetModel<String>> changeSubmit(@Query("showActivityId") String showActivityId,@Query("amendmentsflag")String amendmentsflag);
    //修改变更剧目
    @POST("enterprise/common/product/changeShowScreen/changeScreen")
    Observable<NetModel<String>> changeScreen(@Body ReqPerformances reqPerformances);

    /**
     * 创建演出经纪人
     * @param businessID
     * @param showActivityId
     * @return
     */
    @POST("enterprise/business/product/showRecord/create")
    Observable<NetModel<CreateRecord>> createRecord(@Query("businessID") String businessID, @Query("showActivityId") String showActivityId);

    /**
     * 保存演出经纪人数据
     * @param req
     * @return
     */
    @POST("enterprise/business/product/showRecord/createTour")
    Observable<NetModel<String>> saveMaterials(@Body TourMaterials req);

    /**
     * 更新演出经纪人数据
     * @param req
     * @return
     */
    @POST("enterprise/business/product/showRecord/updateTour")
    Observable<NetModel<String>> updateMaterials(@Body TourMaterials req);

    /**
     * 演出申报变更后提交接口
     * @param req
     * @return
     */
    @POST("enterprise/business/product/showRecord/submitTour")
    Observable<NetModel<String>> submitMaterials(@Body TourMaterials req);

    /**
     * 根据备案Id获取材料
     * @param recordId
     * @return
     */
    @POST("enterprise/business/product/showRecord/getRecordByRecordId")
    Observable<NetModel<TourMaterials>> getRecordByRecordId(@Query("recordId") String recordId);

    /**
     * 根据放映点Id获取材料
     * @param screenId
     * @return
     */
    @POST("enterprise/business/product/showRecord/getRecordByScreenId")
    Observable<NetModel<TourMaterials>> getRecordByScreenId(@Query("screenid") String screenId);

    /**
     * 工作日志查询列表
     *
     * @param request
     * @return
     */
    @POST("enterprise/business/businessReceiveList/search")
    Observable<NetModel<ResWorkProgress>> queryWorkProgress(@Body ReqWorkProgress request);

    /**
     * 撤回消息
     *
     * @param id
     * @return
     */
    @GET("enterprise/business/businessReceiveList/revoke")
    Observable<NetModel<String>> revokeWorkProgress(@Query("mainId") String id);

    /**
     * 删除工作日志
     *
     * @param ids
     * @return
     */
    @POST("enterprise/business/businessReceiveList/delete")
    Observable<NetModel<String>> deleteWorkProgress(@Query("mainId") String ids);

    /**
     * 通用接口
     */
    @FormUrlEncoded
    @POST("enterprise/business/businessReceiveList/getCommonInfo")
    Observable<NetModel<ApprovalDetailResBean>> getCommonInfo(@FieldMap Map<String, Object> params);

    //修改经办人
    @POST("enterprise/common/product/changeShowActivity/updateHandler")
    Observable<NetModel<Person>> updateHandler(@Body ReqUpdateHandler reqUpdateHandler);

    //查询计划剧目接口
    @POST("enterprise/common/commonShowActivity/selectConditionPage")
    Observable<NetModel<FindPerformanceData>> getEventManagementList(@Body ReqPerformanceData reqPerformanceData, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Unlike getCommonInfo just above, which form-encodes a field map, this posts a body. The body
     * and the reply payload share the type SaveOnlinePerBaseData, so that one class must match
     * both what is sent and what the server returns.
     */
    @POST("enterprise/business/netLive/save")
    Observable<NetModel<SaveOnlinePerBaseData>> saveNetLiveBaseInfo(@Body SaveOnlinePerBaseData req);

    /**
     * The argument goes out under the query key approvalNum; the server sees that key, not the
     * Java parameter name.
     */
    @POST("enterprise/common/commonMain/getGroupp")
    Observable<NetModel<FindPerformers>> findPerformers(@Query("approvalNum") String businessId);

    /**
     * Filters for the performer list travel in the ReqEmployeeList body, and the result is wrapped
     * as NetModel<Employee>.
     */
    @POST("enterprise/common/CommonPerformer/list")
    Observable<NetModel<Employee>> getEmployee(@Body ReqEmployeeList req);

    //    删除文件
    @POST("enterprise/business/application/businessMainAttach/delete")
    Observable<NetModel<String>> deleteFile(@Query("id") String applyId);

    @Multipart
    @POST("fileupload/uploadFile")
    Observable<NetModel<FileData>> uploadFile(@Part("type") RequestBody requestBody, @Part MultipartBody.Part file);

    //    获取审批文取数
    @GET("enterprise/common/commonMain/getApprovalNum")
    Observable<NetModel<List<ApprovalNum>>> getApprovalNumList(@Query("businessId") String businessId);

}
