/*
 * Declares the HTTP endpoints that the qualification screens call, as a Retrofit interface: each
 * method maps to one relative path, and each returns an RxJava Observable of the NetModel wrapper
 * around the typed payload. Most record kinds follow one pattern: list, save, update and delete
 * paths for a first registration, and a parallel set (changeList, shangeSave, changeSave) used
 * while a change request is open. Calls that pass mainId or changeId link the child records
 * (investors, theaters, agents, performers, managers, employees) to their parent business or
 * change record.
 */
package com.android.styy.qualificationBusiness.service;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.approvalDetail.model.ApprovalPerBusinessABean;
import com.android.styy.approvalDetail.model.ApprovalPerMarketResBean;
import com.android.styy.entertainment.bean.ArtWorkPerPersonBean;
import com.android.styy.entertainment.bean.RecordResultBean;
import com.android.styy.mine.response.MyQualifications;
import com.android.styy.qualificationBusiness.model.BookingAgentBean;
import com.android.styy.qualificationBusiness.model.CompanyInfo;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.model.InvestorInfo;
import com.android.styy.qualificationBusiness.model.ManagerInfo;
import com.android.styy.qualificationBusiness.model.Professional;
import com.android.styy.qualificationBusiness.model.ReqBookingAgent;
import com.android.styy.qualificationBusiness.model.ReqCancellation;
import com.android.styy.qualificationBusiness.model.ReqChangeCreate;
import com.android.styy.qualificationBusiness.model.ReqChangeSave;
import com.android.styy.qualificationBusiness.model.ReqContinue;
import com.android.styy.qualificationBusiness.model.TheaterInfo;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.android.styy.qualificationBusiness.scriptPlace.req.ReqEditScriptPlace;
import com.android.styy.qualificationBusiness.scriptPlace.req.ReqScriptPlace;
import com.android.styy.qualificationBusiness.scriptPlace.req.ReqScriptPlanRecord;
import com.android.styy.qualificationBusiness.scriptPlace.res.ChangeScriptPlace;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlace;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlaceRecord;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.net.impl.NetModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface QualificationService {

    @POST("enterprise/common/commonMain/findMainId")
    Observable<NetModel<IndividualBroker>> getBusinessDetail(@Query("mainId") String mainId);

    /**
     * 新增个体经纪人
     */
    @POST("enterprise/business/businessMain/save")
    Observable<NetModel<IndividualBroker>> saveIndividualBroker(@Body IndividualBroker individualBroker);

    /**
     * 修改个体经纪人
     */
    @POST("enterprise/business/businessMain/update")
    Observable<NetModel<Object>> updateIndividualBroker(@Body IndividualBroker individualBroker);

    /**
     * 获取个体经纪人
     */
    @POST("enterprise/business/businessMain/getDetails")
    Observable<NetModel<IndividualBroker>> getDetails(@Query("mainId") String mainId);

    /**
     * 提交个体经纪人
     */
    @POST("enterprise/business/businessMain/submit")
    Observable<NetModel<String>> submitIndividualBroker(@Query("mainId") String mainId);

    /**
     * 获取经办人详情
     */
    @POST("enterprise/sys/EnterpriseStaff/selectEnterpriseStaffPage")
    Observable<NetModel<Person>> getHandler(@Query("handler") String handler);

    /**
     * 获取企业信息
     */
    @POST("enterprise/sys/user/seletById")
    Observable<NetModel<CompanyInfo>> getCompanyInfo(@Query("id") String mainId);

    /**
     * 所需材料-附加文件上传
     * @param type
     * @param file
     * @return
     */
    @Multipart
    @POST("fileupload/uploadFile")
    Observable<NetModel<FileData>> uploadFile(@Part("type") RequestBody type,
                                              @Part MultipartBody.Part file);

    /**
     * 企业新增/修改
     */
    @POST("enterprise/business/businessMain/update")
    Observable<NetModel<Object>> addHandler(@Body Person person);

    /**
     * 企业新增/修改
     */
    @POST("enterprise/business/BusinessChange/update")
    Observable<NetModel<Object>> addChangeHandler(@Body Person person);

    /**
     * 企业经办人信息展示
     */
    @POST("enterprise/business/businessMain/getDetails")
    Observable<NetModel<Map<String, Object>>> getMainDetailsMap(@Query("mainId") String mainId);

    /**
     * 投资人列表
     */
    @POST("enterprise/business/BusinessHolder/list")
    Observable<NetModel<InvestorInfo>> listInvestor(@Body ReqWorkProgress req);

    /**
     * 投资人列表
     */
    @POST("enterprise/business/BusinessHolder/changeList")
    Observable<NetModel<InvestorInfo>> listChangeInvestor(@Body ReqWorkProgress req);

    /**
     * 投资人列表
     */
    @POST("enterprise/business/BusinessHolder/list")
    Observable<NetModel<InvestorInfo>> listBusinessInvestor(@Body ReqWorkProgress req);

    /**
     * 投资人列表 --> 变更
     */
    @POST("enterprise/business/BusinessHolder/changeList")
    Observable<NetModel<InvestorInfo>> listChangeBusinessInvestor(@Body ReqWorkProgress req);

    /**
     * 增加投资人
     */
    @POST("enterprise/business/BusinessHolder/save")
    Observable<NetModel<String>> saveInvestor(@Body InvestorInfo investorInfo);

    /**
     * 变更增加投资人
     */
    @POST("enterprise/business/BusinessHolder/shangeSave")
    Observable<NetModel<String>> saveChangeInvestor(@Body InvestorInfo investorInfo);

    /**
     * 修改投资人
     */
    @POST("enterprise/business/BusinessHolder/update")
    Observable<NetModel<String>> updateInvestor(@Body InvestorInfo investorInfo);

    /**
     * 变更修改投资人
     */
    @POST("enterprise/business/BusinessHolder/shangeSave")
    Observable<NetModel<String>> updateChangeInvestor(@Body InvestorInfo investorInfo);

    /**
     * 删除投资人
     */
    @POST("enterprise/business/BusinessHolder/delete")
    Observable<NetModel<String>> deleteInvestor(@Body InvestorInfo investorInfo);

    /**
     * 变更删除投资人
     */
    @POST("enterprise/business/BusinessHolder/shangeSave")
    Observable<NetModel<String>> deleteChangeInvestor(@Body InvestorInfo investorInfo);

    /**
     * 演出办信息
     */
    @POST("enterprise/business/BusinessTheater/list")
    Observable<NetModel<TheaterInfo>> listTheaterInfo(@Body ReqWorkProgress req);

    /**
     * 变更演出办信息
     */
    @POST("enterprise/business/BusinessTheater/changeList")
    Observable<NetModel<TheaterInfo>> listChangeTheaterInfo(@Body ReqWorkProgress req);

    /**
     * 增加演出办信息
     */
    @POST("enterprise/business/BusinessTheater/save")
    Observable<NetModel<String>> saveTheaterInfo(@Body TheaterInfo theaterInfo);

    /**
     * 变更增加演出办信息
     */
    @POST("enterprise/business/BusinessTheater/shangeSave")
    Observable<NetModel<String>> saveChangeTheaterInfo(@Body TheaterInfo theaterInfo);

    /**
     * 修改演出办信息
     */
    @POST("enterprise/business/BusinessTheater/update")
    Observable<NetModel<String>> updateTheaterInfo(@Body TheaterInfo theaterInfo);

    /**
     * 变更修改演出办信息
     */
    @POST("enterprise/business/BusinessTheater/shangeSave")
    Observable<NetModel<String>> updateChangeTheaterInfo(@Body TheaterInfo theaterInfo);

    /**
     * 删除演出办信息
     */
    @POST("enterprise/business/BusinessTheater/delete")
    Observable<NetModel<String>> delTheaterInfo(@Query("id") String id);

    /**
     * 变更删除演出办信息
     */
    @POST("enterprise/business/BusinessTheater/shangeSave")
    Observable<NetModel<String>> delChangeTheaterInfo(@Body TheaterInfo theaterInfo);

    /**
     * 演出经纪机构信息
     */
    @POST("enterprise/business/BusinessAgent/list")
    Observable<NetModel<ReqBookingAgent>> listAgent(@Body ReqWorkProgress req);

    /**
     * 变更演出经纪机构信息
     */
    @POST("enterprise/business/BusinessAgent/changeList")
    Observable<NetModel<ReqBookingAgent>> listChangeAgent(@Body ReqWorkProgress req);

    /**
     * 增加演出经纪机构信息
     */
    @POST("enterprise/business/BusinessAgent/save")
    Observable<NetModel<String>> saveAgent(@Body ReqBookingAgent agent);

    /**
     * 变更增加演出经纪机构信息
     */
    @POST("enterprise/business/BusinessAgent/shangeSave")
    Observable<NetModel<String>> saveChangeAgent(@Body ReqBookingAgent agent);

    /**
     * 删除演出经纪机构信息
     */
    @POST("enterprise/business/BusinessAgent/delete")
    Observable<NetModel<String>> delAgent(@Query("id") String id);

    /**
     * 变更删除演出经纪机构信息
     */
    @POST("enterprise/business/BusinessAgent/shangeSave")
    Observable<NetModel<String>> delChangeAgent(@Body ReqBookingAgent agent);

    /**
     * 演出经纪机构信息
     */
    @POST("enterprise/business/BusinessAgent/list")
    Observable<NetModel<ApprovalPerBusinessABean>> listBusinessAgent(@Body ReqWorkProgress req);

    /**
     * 演出经纪机构列表
     */
    @GET("enterprise/business/BusinessAgent/getShowAgentListByUnitName")
    Observable<NetModel<List<BookingAgentBean>>> listSelectAgent();

    /**
     * 演出经纪机构 变更信息
     */
    @POST("enterprise/business/BusinessAgent/changeList")
    Observable<NetModel<ApprovalPerBusinessABean>> listChangeBusinessAgent(@Body ReqWorkProgress req);


    /**
     * 演员列表
     */
    @POST("enterprise/business/BusinessPerformer/list")
    Observable<NetModel<Professional>> listProfessional(@Body ReqWorkProgress req);

    /**
     * 演员列表 --> 变更
     */
    @POST("enterprise/business/BusinessPerformer/changeList")
    Observable<NetModel<Professional>> listChangeProfessional(@Body ReqWorkProgress req);

    /**
     * 演出专业人员列表
     */
    @POST("enterprise/business/BusinessPerformer/list")
    Observable<NetModel<Professional>> listBusinessPerformer(@Body ReqWorkProgress req);

    /**
     * 演出专业人员列表 --> 变更
     */
    @POST("enterprise/business/BusinessPerformer/changeList")
    Observable<NetModel<Professional>> listChangeBusinessPerformer(@Body ReqWorkProgress req);

    /**
     * 增加演员信息
     */
    @POST("enterprise/business/BusinessPerformer/save")
    Observable<NetModel<String>> saveProfessional(@Body Professional professional);

    /**
     * 变更增加演员信息
     */
    @POST("enterprise/business/BusinessPerformer/shangeSave")
    Observable<NetModel<String>> saveChangeProfessional(@Body Professional professional);

    /**
     * 修改演员信息
     */
    @POST("enterprise/business/BusinessPerformer/update")
    Observable<NetModel<String>> updateProfessional(@Body Professional professional);

    /**
     * 变更修改演员信息
     */
    @POST("enterprise/business/BusinessPerformer/shangeSave")
    Observable<NetModel<String>> updateChangeProfessional(@Body Professional professional);

    /**
     * 删除演员信息
     */
    @POST("enterprise/business/BusinessPerformer/delete")
    Observable<NetModel<String>> deleteProfessional(@Body Professional professional);

    /**
     * 变更删除演员信息
     */
    @POST("enterprise/business/BusinessPerformer/shangeSave")
    Observable<NetModel<String>> deleteChangeProfessional(@Body Professional professional);


    /**
     * 主要管理人员列表
     */
    @POST("enterprise/business/BusinessManager/list")
    Observable<NetModel<ManagerInfo>> listManagement(@Body ReqWorkProgress req);

    /**
     * 主要管理人列表 -- 变更列表
     */
    @POST("enterprise/business/BusinessManager/changeList")
    Observable<NetModel<ManagerInfo>> listChangeManagement(@Body ReqWorkProgress req);

    /**
     * 增加主要管理人员信息
     */
    @POST("enterprise/business/BusinessManager/save")
    Observable<NetModel<String>> saveManagement(@Body ManagerInfo managerInfo);

    /**
     * 变更增加主要管理人员信息
     */
    @POST("enterprise/business/BusinessManager/shangeSave")
    Observable<NetModel<String>> saveChangeManagement(@Body ManagerInfo managerInfo);

    /**
     * 修改主要管理人员信息
     */
    @POST("enterprise/business/BusinessManager/update")
    Observable<NetModel<String>> updateManagement(@Body ManagerInfo managerInfo);

    /**
     * 变更修改主要管理人员信息
     */
    @POST("enterprise/business/BusinessManager/shangeSave")
    Observable<NetModel<String>> updateChangeManagement(@Body ManagerInfo managerInfo);

    /**
     * 删除主要管理人员信息
     */
    @POST("enterprise/business/BusinessManager/delete")
    Observable<NetModel<String>> delManagement(@Body ManagerInfo managerInfo);

    /**
     * 变更删除主要管理人员信息
     */
    @POST("enterprise/business/BusinessManager/shangeSave")
    Observable<NetModel<String>> delChangeManagement(@Body ManagerInfo managerInfo);

    /**
     * 综合验证股权变更
     */
    @POST("enterprise/business/BusinessHolder/checkAmount")
    Observable<NetModel<Object>> checkAmount(@Query("mainId") String mainId);

    /**
     * @desc : 个体经纪人注销
     *
     * @param req
     * @return
    */
    @POST("enterprise/business/BusinessLogout/logoutSave")
    Observable<NetModel<String>> businessCancellation(@Body ReqCancellation req);

    /**
     * @desc : 个体经纪人注销
     *
     * @param req
     * @return
     */
    @POST("enterprise/business/BusinessLogout/logoutUpdate")
    Observable<NetModel<String>> businessCancellationUpdate(@Body ReqCancellation req);

    /**
     * @desc : 注销信息
     *
     * @param mainId
     * @return
     */
    @GET("enterprise/business/BusinessLogout/getDetail")
    Observable<NetModel<IndividualBroker>> getBusinessCancellationDetail(@Query("mainId") String mainId);

    /**
     * @desc : 撤销
     *
     * @param req
     * @return
     */
    @POST("enterprise/business/BusinessContinue/continue")
    Observable<NetModel<String>> businessContinue (@Body ReqContinue req);

    /**
     * @desc : 撤销对象
     *
     * @param mainId
     * @return
     */
    @POST("enterprise/business/BusinessContinue/getDetail")
    Observable<NetModel<IndividualBroker>> getBusinessContinueDetail (@Query("mainId") String mainId);

    /**
     * @desc : 业务变更
     */
    @POST("enterprise/business/BusinessChange/update")
    Observable<NetModel<Object>> updateChange(@Body IndividualBroker individualBroker);

    /**
     * @desc : 业务变更
     */
    @POST("enterprise/business/BusinessChange/update")
    Observable<NetModel<Object>> updateBusinessChange(@Body Map<String, Object> req);

    /**
     * @desc : 业务变更 查询接口
     *
     * @param changeId
     * @return
     */
    @POST("enterprise/business/BusinessChange/changeUpdateFindCommon")
    Observable<NetModel<BusinessChange>> getBusinessChange(@Query("changeId") String changeId);

    /**
     * @desc : 业务变更 查询接口
     *
     * @param changeId
     * @return
     */
    @POST("enterprise/business/BusinessChange/changeUpdateFindCommon")
    Observable<NetModel<Map<String, Object>>> getBusinessChangeMap(@Query("changeId") String changeId);

    /**
     * @desc : 变更 保存接口
     *
     * @param businessChange
     * @return
     */
    @POST("enterprise/business/BusinessChange/save")
    Observable<NetModel<BusinessChange>> businessChangeSave(@Body ReqChangeSave businessChange);

    /**
     * @desc : 保存接口
     */
    @POST("enterprise/business/businessMain/save")
    Observable<NetModel<Map<String, Object>>> saveBusinessMain(@Body Map<String, Object> req);

    /**
     * @desc : 修改接口
     */
    @POST("enterprise/business/businessMain/update")
    Observable<NetModel<Object>> updateBusinessMain(@Body Map<String, Object> req);

    /**
     * @desc : 科目 新增保存
     */
    @POST("enterprise/business/businessEmployee/save")
    Observable<NetModel<Object>> saveBusinessEmployee(@Body Map<String, Object> req);

    /**
     * @desc : 科目 变更保存
     */
    @POST("enterprise/business/businessEmployee/changeSave")
    Observable<NetModel<Object>> saveChangeBusinessEmployee(@Body Map<String, Object> req);

    /**
     * @desc : 科目 修改保存
     */
    @POST("enterprise/business/businessEmployee/update")
    Observable<NetModel<Object>> updateBusinessEmployee(@Body Map<String, Object> req);

    /**
     * @desc : 科目 删除
     */
    @POST("enterprise/business/businessEmployee/delete")
    Observable<NetModel<Object>> deleteBusinessEmployee(@QueryMap Map<String, Object> req);

    /**
     * @desc : 科目 列表
     */
    @POST("enterprise/business/businessEmployee/list")
    Observable<NetModel<RecordResultBean<ArtWorkPerPersonBean>>> listEmployee(@Body ReqWorkProgress req);

    /**
     * @desc : 科目 变更列表
     */
    @POST("enterprise/business/businessEmployee/changeList")
    Observable<NetModel<RecordResultBean<ArtWorkPerPersonBean>>> changeListEmployee(@Body ReqWorkProgress req);

    /**
     * @desc : 行政许可 -- 个体经纪人 -- 详情
     */
    @FormUrlEncoded
    @POST("enterprise/business/businessMain/getDetails")
    Observable<NetModel<ApprovalPerMarketResBean>> getApprovalPerMarketDetail(@Field("mainId") String mainId);


    /**
     * @desc : 行政许可 -- 个体经纪人 -- 变更详情
     */
    @POST("enterprise/business/BusinessChange/changeUpdateFindCommon")
    Observable<NetModel<ApprovalPerMarketResBean>> getApprovalPerMarketChangeDetail(@Query("changeId") String changeId);

    /**
     * @desc : 行政许可 -- 个体经纪人 -- 注销详情
     */
    @GET("enterprise/business/BusinessLogout/getDetail")
    Observable<NetModel<ApprovalPerMarketResBean>> getApprovalPerMarketCancelDetail(@Query("mainId") String mainId);
    /**
     * @desc : 行政许可 -- 个体经纪人 -- 撤销注销详情
     */
    @POST("enterprise/business/BusinessContinue/getDetail")
    Observable<NetModel<ApprovalPerMarketResBean>> getApprovalPerMarketContinueDetail(@Query("mainId") String mainId);

    /**
     * @desc : 演出场所经营主体总列表
     */
    @POST("enterprise/business/company/businessScriptInfo/search")
    Observable<NetModel<ScriptPlaceRecord>> listScriptPlace(@Body ReqScriptPlanRecord req);

    /**
     * @desc : 演出场所经营主体 详情
     */
    @GET("enterprise/business/company/businessScriptPlace/getDetail")
    Observable<NetModel<ScriptPlace>> getDetailScriptPlace(@Query("mainId") String mainId);

    /**
     * @desc : 演出场所经营主体 新增
     */
    @POST("enterprise/business/company/businessScriptInfo/create")
    Observable<NetModel<String>> addScriptPlace(@Body ScriptPlaceRecord req);

    /**
     * @desc : 演出场所经营主体 保存
     */
    @POST("enterprise/business/company/businessScriptPlace/update")
    Observable<NetModel<ScriptPlace>> saveScriptPlace(@Body ScriptPlace req);


    /**
     * @desc : 变更演出场所经营主体 详情
     */
    @GET("enterprise/business/company/businessScriptChange/getDetail")
    Observable<NetModel<ChangeScriptPlace>> getChangeDetail(@Query("changeId") String changeId);

    /**
     * @desc : 变更演出场所经营主体 新增变更
     */
    @POST("enterprise/business/company/businessScriptChange/create")
    Observable<NetModel<ScriptPlace>> createChange(@Body ReqChangeCreate req);

    /**
     * @desc : 演出场所经营主体 创建
     */
    @POST("enterprise/business/company/businessScriptPlace/create")
    Observable<NetModel<ScriptPlace>> createScriptPlace(@Body ReqScriptPlace req);

    /**
     * @desc : 变更演出场所经营主体 列表变更
     */
    @POST("enterprise/business/company/businessScriptInfo/selectChangePage")
    Observable<NetModel<ScriptPlaceRecord>> selectChangePage(@Body ReqScriptPlanRecord req);

    /**
     * @desc : 变更演出场所经营主体 变更保存
     */
    @POST("enterprise/business/company/businessScriptChange/update")
    Observable<NetModel<ScriptPlace>> updateScriptChange(@Body ScriptPlace req);

    /**
     * @desc : 演出场所经营主体 修改
     */
    @POST("enterprise/business/company/businessScriptInfo/update")
    Observable<NetModel<String>> updateScriptPlace(@Body ReqEditScriptPlace req);

    /**
     * @desc : 演出场所经营主体 删除
     */
    @POST("enterprise/business/company/businessScriptInfo/delete")
    Observable<NetModel<String>> deleteScriptPlace(@Query("id") String id);

    /**
     * @desc : 变更演出场所经营主体 变更提交
     */
    @POST("enterprise/business/company/businessScriptChange/submit")
    Observable<NetModel<String>> submitScriptChange(@Query("changeId") String changeId);

    /**
     * @desc : 演出场所经营主体 登记提交
     */
    @POST("enterprise/business/company/businessScriptPlace/submit")
    Observable<NetModel<String>> submitScriptPlace(@Query("mainId") String mainId);


    /**
     * @desc : 根据 creatorId 获取 全部企业 资质信息
     */
    @GET("enterprise/common/commonMain/getPualificationsByCreator")
    Observable<NetModel<List<MyQualifications>>> getPualificationsList();

    /**
     * @desc : 根据 mainId 资质
     */
    @GET("enterprise/common/commonMain/tCommonDetails")
    Observable<NetModel<MyQualifications>> getCommonDetails(@Query("mainId") String mainId);

    /**
     *@desc :  是否存在变更的业务
     *
     *@param businessId
     *@return
     */
    @GET("enterprise/business/businessReceiveList/getIsAllow")
    Observable<NetModel<Boolean>> isExistChange(@Query("businessId")String businessId);
}
