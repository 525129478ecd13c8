package org.obrovo.msapp.http

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.obrovo.msapp.http.entity.AddStaffResultEntity
import org.obrovo.msapp.http.entity.BaseFinanceDetailEntity
import org.obrovo.msapp.http.entity.BaseFlowListEntity
import org.obrovo.msapp.http.entity.BaseFlowSummaryEntity
import org.obrovo.msapp.http.entity.BudgetClassifyEntity
import org.obrovo.msapp.http.entity.BudgetDetailEntity
import org.obrovo.msapp.http.entity.BudgetInsListEntity
import org.obrovo.msapp.http.entity.BusinessMonitorEntity
import org.obrovo.msapp.http.entity.BusinessSummaryEntity
import org.obrovo.msapp.http.entity.CompanyBaseInfo
import org.obrovo.msapp.http.entity.ContactStaffListEntity
import org.obrovo.msapp.http.entity.ContractListEntity
import org.obrovo.msapp.http.entity.CreateFinanceProjectEntity
import org.obrovo.msapp.http.entity.CustomerDataListEntity
import org.obrovo.msapp.http.entity.CustomerDecoDateSetting
import org.obrovo.msapp.http.entity.CustomerDecoLogListEntity
import org.obrovo.msapp.http.entity.CustomerDecoPhaseEntity
import org.obrovo.msapp.http.entity.CustomerDecoTemplateListEntity
import org.obrovo.msapp.http.entity.CustomerDetailEntity
import org.obrovo.msapp.http.entity.CustomerFollowerEntity
import org.obrovo.msapp.http.entity.CustomerListEntity
import org.obrovo.msapp.http.entity.CustomerRecordDetailEntity
import org.obrovo.msapp.http.entity.CustomerSearchEntity
import org.obrovo.msapp.http.entity.CustomerSourceEntity
import org.obrovo.msapp.http.entity.CustomerSummaryEntity
import org.obrovo.msapp.http.entity.DashboardBusinessBudgetListEntity
import org.obrovo.msapp.http.entity.DashboardEntity
import org.obrovo.msapp.http.entity.FileUploadPolicyEntity
import org.obrovo.msapp.http.entity.FinanceFlowInspectionBean
import org.obrovo.msapp.http.entity.FinanceProjectDetailEntity
import org.obrovo.msapp.http.entity.FinanceSummaryBean
import org.obrovo.msapp.http.entity.ProjectContractEntity
import org.obrovo.msapp.http.entity.ProjectFinanceListEntity
import org.obrovo.msapp.http.entity.ProjectFinanceSummaryEntity
import org.obrovo.msapp.http.entity.ProjectFlowEntity
import org.obrovo.msapp.http.entity.RoleEntity
import org.obrovo.msapp.http.entity.SearchEntity
import org.obrovo.msapp.http.entity.SystemInfoEntity
import org.obrovo.msapp.http.entity.TodoDetailEntity
import org.obrovo.msapp.http.entity.TodoItemListEntity
import org.obrovo.msapp.http.entity.TodoNotifyUserEntity
import org.obrovo.msapp.http.entity.TodoNumEntity
import org.obrovo.msapp.http.entity.UpdateVersionEntity
import org.obrovo.msapp.http.entity.UserEntity
import org.obrovo.msapp.http.entity.UserInfoEntity
import org.obrovo.msapp.http.entity.UserPermissionEntity
import org.obrovo.msapp.http.entity.WealthFlowTypeEntity
import org.obrovo.msapp.http.entity.WealthPayTypeEntity

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds a proxy for this interface, and its RxJava adapter makes each Observable cold.
 * No request leaves until subscription, and every new subscriber issues its own HTTP call.
 */
interface RequestService {


    /**
     * Takes no arguments, so the whole result is chosen by the session the request carries.
     */
    @Headers("Domain-Name: miaosuan")
    @GET("user/info")
    fun getUserInfo(): Observable<BaseResponse<UserInfoEntity>>

    /**
     * Unlike getTodoList, this takes no paging or filter arguments.
     */
    @Headers("Domain-Name: miaosuan")
    @GET("todo/received")
    fun getReceivedTodos(): Observable<BaseResponse<TodoItemListEntity>>

    /**
     * Only page_index is required. Nullable parameters set to null are dropped from the URL by
     * Retrofit, while the defaults send explicit values: omitting page_size and customer_id gives
     * page_size=20&customer_id=0.
     */
    @Headers("Domain-Name: miaosuan")
    @GET("todo/list")
    fun getTodoList(@Query("page_index") page_index: Int,
                    @Query("page_size") page_size: Int? = 20,
                    @Query("customer_id") customer_id: Int? = 0,
                    @Query("todo_type") todo_type: Int? = 0,
                    @Query("is_confirmed") is_confirmed: Int? = 0
    ): Observable<BaseResponse<TodoItemListEntity>>


    /**
     * Sends customer_id=0 when called without arguments. Passing null omits the parameter
     * entirely.
     */
    @Headers("Domain-Name: miaosuan")
    @GET("todo/total_num")
    fun getTodoNum(
            @Query("customer_id") customer_id: Int? = 0
    ): Observable<BaseResponse<TodoNumEntity>>



    @Headers("Domain-Name: miaosuan")
    @POST("todo/confirm")
    fun confirmTodoItem(@Query("todo_id") todo_id: Int): Observable<BaseResponse<Any>>

    @Headers("Domain-Name: miaosuan")
    @GET("todo/detail")
    fun getTodoDetail(@Query("todo_id") todo_id: Int): Observable<BaseResponse<TodoDetailEntity>>


    /**
     * Form-encoded, so the single registration_id value goes in an
     * application/x-www-form-urlencoded body.
     */
    @Headers("Domain-Name: miaosuan")
    @FormUrlEncoded
    @POST("todo/add")
    fun updateRegistrationId(@Field("registration_id") registration_id: String): Observable<BaseResponse<Any>>

    /**
     * Retrofit expands the list into one notify_user_ids field per element, so [3, 7] becomes
     * notify_user_ids=3&notify_user_ids=7. An empty list sends no notify_user_ids field.
     */
    @Headers("Domain-Name: miaosuan")
    @FormUrlEncoded
    @POST("todo/add")
    fun createTodo(@Field("customer_id") customer_id: Int,
                   @Field("title") title: String,
                   @Field("content") content: String,
                   @Field("notify_user_ids") notify_user_ids: ArrayList<Int>): Observable<BaseResponse<Any>>


    @Headers("Domain-Name: miaosuan")
    @GET("todo/can/notify/user/list")
    fun getTodoNotifyUserList(@Query("customer_id") customer_id: Int
    ): Observable<BaseResponse<TodoNotifyUserEntity>>


    /**
     * The file name travels as a query parameter and is URL-encoded by Retrofit, so spaces or
     * non-ASCII names need no escaping by the caller.
     */
    @Headers("Domain-Name: miaosuan")
    @GET("file/upload/policy")
    fun getFileUploadPolicy(@Query("file_name") file_name: String): Observable<BaseResponse<FileUploadPolicyEntity>>

    /**
     * 获取客户列表
     */
    @Headers("Domain-Name: miaosuan")
    @GET("customer/list")
    fun getCustomerList(@Query("page_index") page_index: Int,
                        @Query("page_size") page_size: Int = 20,
                        @Query("customer_status") customer_status: Int = 0,
                        @Query("customer_source") customer_source: Int = 0,
                        @Query("follower_id") follower_id: Int = 0): Observable<BaseResponse<CustomerListEntity>>

    /**
     * The annotation order differs from most methods here, but Retrofit does not care about
     * annotation order.
     */
    @GET("customer/summary")
    @Headers("Domain-Name: miaosuan")
    fun getCustomerSummary(@Query("date_type") date_type: Int): Observable<BaseResponse<CustomerSummaryEntity>>

    /*
    * 判断客户手机号是否已存在
    * */
    @Headers("Domain-Name: miaosuan")
    @GET("customer/exist")
    fun queryCustomerPhoneNumber(@Query("phone_number") phone_number: String): Observable<BaseResponse<Boolean>>

    /*
    * 创建客户
    * */
    @Headers("Domain-Name: miaosuan")
    @POST("customer/add")
    fun postNewCustomer(@Body body: RequestBody): Observable<BaseResponse<Any>>


    /*
    * 编辑客户
    * */
    @Headers("Domain-Name: miaosuan")
    @POST("customer/update")
    fun postCustomerUpdate(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * A DELETE whose customer_id is typed as String and sent verbatim, unlike the Int ids used by
     * most other customer endpoints.
     */
    @DELETE("customer/delete")
    @Headers("Domain-Name: miaosuan")
    fun postDelCustomer(@Query("customer_id") customer_id: String): Observable<BaseResponse<Any>>

    /**
     * Takes a prebuilt RequestBody, so the caller chooses the content type and serialises the
     * record itself.
     */
    @Headers("Domain-Name: miaosuan")
    @POST("customer/record/add")
    fun postCustomerRecordAdd(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * The payload is a bare list rather than a wrapper entity.
     */
    @Headers("Domain-Name: miaosuan")
    @GET("customer/source/list")
    fun getCustomerSourceList(): Observable<BaseResponse<ArrayList<CustomerSourceEntity>>>

    /**
     * The payload type is Int, the only one among the customer-source endpoints that returns a
     * number.
     */
    @Headers("Domain-Name: miaosuan")
    @FormUrlEncoded
    @POST("customer/source/add")
    fun postNewCustomerSource(@Field("name") name: String): Observable<BaseResponse<Int>>


    /**
     * Like postDelCustomer, the id is a String passed straight into the query.
     */
    @DELETE("customer/source/delete")
    @Headers("Domain-Name: miaosuan")
    fun postDelCustomerSource(@Query("source_id") source_id: String): Observable<BaseResponse<Any>>


    /**
     * Takes no filter and returns every follower in one list, with no paging.
     */
    @GET("customer/follower/list")
    @Headers("Domain-Name: miaosuan")
    fun getCustomerFollowList(): Observable<BaseResponse<ArrayList<CustomerFollowerEntity>>>


    /**
     * Keyed by customer_id, not by a record id.
     */
    @GET("customer/record/detail")
    @Headers("Domain-Name: miaosuan")
    fun getCustomerRecordDetail(@Query("customer_id") customer_id: Int): Observable<BaseResponse<CustomerRecordDetailEntity>>


    /**
     * Takes no date argument, unlike the list and monitor endpoints that follow.
     */
    @GET("dashboard/business/budget/amount/distribute")
    @Headers("Domain-Name: miaosuan")
    fun getDashboardBusiness(): Observable<BaseResponse<DashboardEntity>>


    /**
     * date_code is required here. Its accepted values are defined by the server.
     */
    @GET("dashboard/business/budget/amount/list")
    @Headers("Domain-Name: miaosuan")
    fun getDashboardBusinessBudgetList(@Query("date_code") date_code: Int): Observable<BaseResponse<ArrayList<DashboardBusinessBudgetListEntity>>>


    /**
     * Takes no arguments.
     */
    @GET("dashboard/business/summary")
    @Headers("Domain-Name: miaosuan")
    fun getDashboardBusinessSummary(): Observable<BaseResponse<BusinessSummaryEntity>>

    /**
     * Shares the date_code query name with getDashboardBusinessBudgetList.
     */
    @GET("dashboard/business/monitor")
    @Headers("Domain-Name: miaosuan")
    fun getDashBusinessMonitor(@Query("date_code") date_code: Int): Observable<BaseResponse<BusinessMonitorEntity>>

    /**
     * Takes no arguments and returns the finance summary bean.
     */
    @GET("dashboard/finance/summary")
    @Headers("Domain-Name: miaosuan")
    fun getFinanceSummary(): Observable<BaseResponse<FinanceSummaryBean>>

    /**
     * userId is nullable: passing null drops user_id from the query.
     */
    @GET("permission/list")
    @Headers("Domain-Name: miaosuan")
    fun getPermissionList(@Query("user_id") userId: Int?): Observable<BaseResponse<ArrayList<UserPermissionEntity>>>

    /**
     * Returns every role in one list, with no paging.
     */
    @GET("role/list")
    @Headers("Domain-Name: miaosuan")
    fun getRoleList(): Observable<BaseResponse<ArrayList<RoleEntity>>>

    /**
     * The trailing comma after page_size is legal Kotlin. page_size defaults to 20 when omitted.
     */
    @GET("company/user/list")
    @Headers("Domain-Name: miaosuan")
    fun getCompanyStaffList(@Query("page_index") page_index: Int,
                            @Query("page_size") page_size: Int = 20 ,
                            ): Observable<BaseResponse<ContactStaffListEntity>>


    /*
        * 编辑楼层业务员和监理
        * */
    @Headers("Domain-Name: miaosuan")
    @POST("customer/follower/add")
    fun submitCustomerFollower(@Query("role_type") role_type: Int,
                               @Query("customer_id") customer_id: Int,
                               @Query("follower_ids") follower_ids: ArrayList<Int>
    ): Observable<BaseResponse<Any>>


    /*
           * 更新客户状态
           * */
    @FormUrlEncoded
    @Headers("Domain-Name: miaosuan")
    @POST("customer/status/change")
    fun postChangeCustomerStatus(@Field("customer_id") customer_id: String,
                                 @Field("customer_status") customer_status: String): Observable<BaseResponse<Any>>


    /**
     * All three parameters are required and non-null, unlike the other customer queries, which
     * have defaults.
     */
    @GET("customer/search")
    @Headers("Domain-Name: miaosuan")
    fun getCustomerSearch(@Query("page_index") page_index: Int,
                          @Query("page_size") page_size: Int,
                          @Query("search_key") search_key: String)
            : Observable<BaseResponse<CustomerSearchEntity>>


    /**
     * A null customer_id omits the query parameter altogether.
     */
    @GET("customer/detail")
    @Headers("Domain-Name: miaosuan")
    fun getCustomerDetail(@Query("customer_id") customer_id: Int?): Observable<BaseResponse<CustomerDetailEntity>>


    /**
     * Takes no arguments.
     */
    @GET("user/system/info")
    @Headers("Domain-Name: miaosuan")
    fun getSystemInfo(): Observable<BaseResponse<SystemInfoEntity>>


    /**
     * page_size and finance_type are nullable with defaults of 20 and 0. Passing null for either
     * drops it from the request.
     */
    @GET("finance/flow/list")
    @Headers("Domain-Name: miaosuan")
    fun getAllFlowList(@Query("page_index") page_index: Int,
                       @Query("page_size") page_size: Int? = 20,
                       @Query("finance_type") finance_type: Int? = 0
    ): Observable<BaseResponse<BaseFlowListEntity>>


    /**
     * Overloads the next method on the same path. Passing status by name is the way to reach this
     * overload, since status is its only parameter without a default.
     */
    @GET("finance/project/list")
    @Headers("Domain-Name: miaosuan")
    fun getProjectFinanceList(@Query("page_index") page_index: Int,
                              @Query("page_size") page_size: Int = 20,
                              @Query("status") status: Int,
                              @Query("date_order") date_order: Int = 0
    ): Observable<BaseResponse<ProjectFinanceListEntity>>


    /**
     * Same path as the overload above but never sends a status parameter. Positional calls with up
     * to three arguments resolve here, because Kotlin prefers the candidate that needs no default
     * values.
     */
    @GET("finance/project/list")
    @Headers("Domain-Name: miaosuan")
    fun getProjectFinanceList(@Query("page_index") page_index: Int,
                              @Query("page_size") page_size: Int = 20,
                              @Query("date_order") date_order: Int = 0
    ): Observable<BaseResponse<ProjectFinanceListEntity>>


    /**
     * Takes no arguments.
     */
    @GET("finance/project/status/summary")
    @Headers("Domain-Name: miaosuan")
    fun getProjectFinanceSummary(): Observable<BaseResponse<ProjectFinanceSummaryEntity>>


    /**
     * financeProjectId fills the {financeProjectId} path segment. Retrofit rejects a null path
     * value with an IllegalArgumentException, so callers must pass a non-null id despite the
     * nullable type. Paging defaults to page 1 with 20 items.
     */
    @GET("finance/project/detail/{financeProjectId}")
    @Headers("Domain-Name: miaosuan")
    fun getFinanceProjectDetail(@Path("financeProjectId") financeProjectId: Int?,
                                @Query("page_index") page_index: Int = 1,
                                @Query("page_size") page_size: Int = 20
    ): Observable<BaseResponse<FinanceProjectDetailEntity>>


    /**
     * The filter_type and sort_order parameters have no defaults, so they must be passed, though
     * null is allowed and omits them. page_size defaults to 20.
     */
    @GET("finance/project/flow/list")
    @Headers("Domain-Name: miaosuan")
    fun getFinanceProjectFlowList(@Query("finance_project_id") financeProjectId: Int?,
                                  @Query("page_index") page_index: Int,
                                  @Query("page_size") page_size: Int? = 20,
                                  @Query("filter_type") filter_type: Int?,
                                  @Query("sort_order") sort_order: Int?
    ): Observable<BaseResponse<ProjectFlowEntity>>


    /**
     * Takes no arguments.
     */
    @GET("company/base/info")
    @Headers("Domain-Name: miaosuan")
    fun getCompanyBaseInfo(): Observable<BaseResponse<CompanyBaseInfo>>


    /**
     * The payload is typed as String.
     */
    @GET("user/sms")
    @Headers("Domain-Name: miaosuan")
    fun fetchVerifyCode(@Query("phone_number") phone_number: String): Observable<BaseResponse<String>>


    /**
     * A bodiless POST: Retrofit sends an empty body and only the session context identifies whom
     * to log out.
     */
    @Headers("Domain-Name: miaosuan")
    @POST("user/logout")
    fun postLogout(): Observable<BaseResponse<Any>>


    /**
     * Form-encoded login. When called with just phone and SMS code, the defaults still add
     * login_type=0 and a password field to the form, so the server always receives all four
     * fields.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: miaosuan")
    @POST("user/login")
    fun fetchLoginBtn(@Field("phone_number") phone_number: String,
                      @Field("sms_code") sms_code: String,
                      @Field("login_type") login_type: Int = 0,
                      @Field("password") password: String = "")
            : Observable<BaseResponse<UserEntity>>


    /**
     * platform_type is a String that defaults to "1", sent as platform_type=1 when omitted.
     */
    @Headers("Domain-Name: miaosuan")
    @GET("version/latest")
    fun getVersionUpdate(@Query("platform_type") platform_type: String = "1"): Observable<BaseResponse<UpdateVersionEntity>>


    /**
     * Sends the phone number as a query parameter and returns a String payload.
     */
    @GET("user/register/sms")
    @Headers("Domain-Name: miaosuan")
    fun fetchRegisterVerifyCode(@Query("phone_number") phone_number: String): Observable<BaseResponse<String>>


    /**
     * Both values go in the query string of a GET, so they appear in the request URL.
     */
    @GET("user/register/sms/verify")
    @Headers("Domain-Name: miaosuan")
    fun validateVerifyCode(@Query("phone_number") phone_number: String,
                           @Query("sms_code") sms_code: String): Observable<BaseResponse<Any>>


    /**
     * Form-encoded. All four fields are required and non-null, and the payload is a UserEntity,
     * the same type login returns.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: miaosuan")
    @POST("user/mobile/register")
    fun postRegister(@Field("phone_number") phone_number: String,
                     @Field("user_name") user_name: String,
                     @Field("company_name") company_name: String,
                     @Field("password") password: String
    ): Observable<BaseResponse<UserEntity>>

    /**
     * Sends a single pwd form field.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: miaosuan")
    @POST("user/pwd/modify")
    fun modifyPwd( @Field("pwd") pwd: String
    ): Observable<BaseResponse<Any>>

    /**
     * The content goes in the form body, not the URL, so long text is not limited by URL length.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: miaosuan")
    @POST("user/suggestion/submit")
    fun submitSuggestion(@Field("content") content: String): Observable<BaseResponse<Any>>

    /**
     * Hits the same path and query as getProjectFlowTypeList further down, so both methods produce
     * identical requests.
     */
    @GET("finance/project/flow/type/list")
    @Headers("Domain-Name: miaosuan")
    fun getFinanceTypeList(@Query("flow_type") flow_type: Int
    ): Observable<BaseResponse<ArrayList<WealthFlowTypeEntity>>>


    /**
     * The caller builds the request body, so its content type and fields are the caller's to
     * choose.
     */
    @Headers("Domain-Name: miaosuan")
    @POST("finance/project/flow/update")
    fun postProjectFlowUpdate(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * Same body convention as postProjectFlowUpdate. The path alone separates create from update.
     */
    @Headers("Domain-Name: miaosuan")
    @POST("finance/project/flow/create")
    fun postProjectFlowCreate(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * Form-encoded pair of type and name. The payload is untyped.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: miaosuan")
    @POST("finance/project/flow/type/add")
    fun addProjectFlowType(@Field("flow_type") flow_type: Int,
                           @Field("flow_name") flow_name: String
    ): Observable<BaseResponse<Any>>

    /**
     * The id goes in the query string of a DELETE, which carries no body.
     */
    @DELETE("finance/project/flow/type/delete")
    @Headers("Domain-Name: miaosuan")
    fun deleteProjectFlowType(@Query("flow_type_id") flow_type_id: Int): Observable<BaseResponse<Any>>

    /**
     * date_range is a required Int. Its accepted values are defined by the server.
     */
    @GET("dashboard/finance/flow/inspection")
    @Headers("Domain-Name: miaosuan")
    fun getFinanceFlowInspection(@Query("date_range") date_range: Int): Observable<BaseResponse<FinanceFlowInspectionBean>>

    //部门新增员工
    @Headers("Domain-Name: miaosuan")
    @POST("company/user/create")
    fun addCompanyStuff(@Body body: RequestBody): Observable<BaseResponse<AddStaffResultEntity>>

    //选择、取消 增删/客服/售后/业务/招标/出纳/运营 权限接口
    @Headers("Domain-Name: miaosuan")
    @POST("company/user/permission/add")
    fun addStaffPermission(@Query("user_id") userId: Int?,
                           @Query("item_id") itemId: Int?
    ): Observable<BaseResponse<Any>>

    //选择、取消 增删/客服/售后/业务/招标/出纳/运营 权限接口
    @Headers("Domain-Name: miaosuan")
    @POST("company/user/permission/del")
    fun delStaffPermission(@Query("user_id") userId: Int?,
                           @Query("item_id") itemId: Int?
    ): Observable<BaseResponse<Any>>

    //编辑员工
    @Headers("Domain-Name: miaosuan")
    @POST("company/user/update")
    fun updateCompanyStuff(@Body body: RequestBody): Observable<BaseResponse<Any>>

    //删除
    @Headers("Domain-Name: miaosuan")
    @DELETE("company/user/delete/{userId}")
    fun delCompanyStuff(@Path("userId") userId: Int?): Observable<BaseResponse<Any>>

    //新建/编辑 客户基础流水
    @Headers("Domain-Name: miaosuan")
    @POST("finance/base/flow/create")
    fun postFinanceBaseFlowCreate(@Body body: RequestBody): Observable<BaseResponse<Any>>

    //更新 客户基础流水
    @Headers("Domain-Name: miaosuan")
    @POST("finance/base/flow/update")
    fun updateBasicFlow(@Body body: RequestBody): Observable<BaseResponse<Any>>

    //Delete 客户基础流水
    @DELETE("finance/base/flow/delete")
    @Headers("Domain-Name: miaosuan")
    fun deleteBaseFlow(@Query("flow_record_id") flow_record_id: Int?): Observable<BaseResponse<Any>>

    //查询客户流水详情(基础流水
    @GET("finance/base/flow/detail")
    @Headers("Domain-Name: miaosuan")
    fun getBaseFlowDetail(@Query("flow_record_id") flow_record_id: Int?): Observable<BaseResponse<BaseFinanceDetailEntity>>

    //查询客户流水详情（招标项目流水）
    @GET("finance/project/flow/detail")
    @Headers("Domain-Name: miaosuan")
    fun getProjectFlowDetail(@Query("flow_record_id") flow_record_id: Int?): Observable<BaseResponse<BaseFinanceDetailEntity>>

    /**
     * Both paging values are required, with no defaults here.
     */
    @GET("finance/base/flow/list")
    @Headers("Domain-Name: miaosuan")
    fun getBaseFlowList(@Query("page_index") page_index: Int,
                        @Query("page_size") page_size: Int): Observable<BaseResponse<BaseFlowListEntity>>


    /**
     * Takes no arguments.
     */
    @GET("finance/base/flow/summary")
    @Headers("Domain-Name: miaosuan")
    fun getBaseFlowSummary(): Observable<BaseResponse<BaseFlowSummaryEntity>>


    /**
     * Parallels getFinanceTypeList but on the base-flow path.
     */
    @GET("finance/base/flow/type/list")
    @Headers("Domain-Name: miaosuan")
    fun getBaseFlowTypeList(@Query("flow_type") flow_type: Int): Observable<BaseResponse<ArrayList<WealthFlowTypeEntity>>>

    //新增客户基础流水类型
    @FormUrlEncoded
    @Headers("Domain-Name: miaosuan")
    @POST("finance/base/flow/type/add")
    fun addBaseFlowType(@Field("flow_type") flow_type: Int,
                        @Field("flow_name") flow_name: String
    ): Observable<BaseResponse<Any>>

    /**
     * A DELETE with the id in the query. The annotation order is reversed from its neighbours,
     * which has no effect.
     */
    @Headers("Domain-Name: miaosuan")
    @DELETE("finance/base/flow/type/delete")
    fun deleteBaseFlowType(
            @Query("flow_type_id") flow_type_id: Int
    ): Observable<BaseResponse<Any>>

    //客户基础流水类型列表
    @GET("finance/base/trade/type/list")
    @Headers("Domain-Name: miaosuan")
    fun getBaseTradeTypeList(): Observable<BaseResponse<ArrayList<WealthPayTypeEntity>>>


    //新增招标项目-客户基础流水交易类型  平台所有支出类型 项目流水 和 新增客户基础流水交易类型通用
    @GET("finance/project/flow/type/list")
    @Headers("Domain-Name: miaosuan")
    fun getProjectFlowTypeList(@Query("flow_type") flow_type: Int): Observable<BaseResponse<ArrayList<WealthFlowTypeEntity>>>


    //新增客户基础流水交易类型
    @FormUrlEncoded
    @Headers("Domain-Name: miaosuan")
    @POST("finance/base/trade/type/add")
    fun addTradeType(@Field("trade_name") trade_name: String
    ): Observable<BaseResponse<Any>>

    /**
     * A DELETE keyed by trade_type_id, mirroring deleteBaseFlowType.
     */
    @Headers("Domain-Name: miaosuan")
    @DELETE("finance/base/trade/type/delete")
    fun deleteTradeType(@Query("trade_type_id") trade_type_id: Int): Observable<BaseResponse<Any>>


    //查询客户基础流水交易类型  支出的流水记录
    @GET("finance/base/trade/type/list")
    @Headers("Domain-Name: miaosuan")
    fun getTradeTypeList(): Observable<BaseResponse<ArrayList<WealthPayTypeEntity>>>


    //新建（编辑）招标项目
    @FormUrlEncoded
    @Headers("Domain-Name: miaosuan")
    @POST("finance/project/create")
    fun createFinanceProject(@Field("project_name") project_name: String,
                             @Field("owner_name") owner_name: String,
                             @Field("owner_phone") owner_phone: String
    ): Observable<BaseResponse<CreateFinanceProjectEntity>>


    //财务-合同（招标项目合同列表）
    @GET("finance/project/contract/list")
    @Headers("Domain-Name: miaosuan")
    fun getFinanceProjectContract(@Query("project_id") project_id: Int?): Observable<BaseResponse<ArrayList<ContractListEntity>>>




    //新增招标项目-合同 和编辑编辑项目-合同
    @Headers("Domain-Name: miaosuan")
    @POST("finance/project/contract/create")
    fun createFinanceProjectContract(@Body body: RequestBody): Observable<BaseResponse<Any>>


    //编辑招标项目-合同
    @Headers("Domain-Name: miaosuan")
    @POST("finance/project/contract/update")
    fun updateFinanceProjectContract(@Body body: RequestBody): Observable<BaseResponse<Any>>


    // 财务员工视角-项目合同列表
    @GET("finance/project/contract/list")
    @Headers("Domain-Name: miaosuan")
    fun getProjectContractList(@Query("project_id") project_id: Int): Observable<BaseResponse<ArrayList<ProjectContractEntity>>>


    /**
     * Form-encoded approval. All three fields are required and non-null, so reason is always sent
     * even when the caller has no text for it.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: miaosuan")
    @POST("budget/inspection/approve")
    fun approve(@Field("budget_id") budget_id: Int,
                @Field("approve_result") approve_result: Int, @Field("reason") reason: String
    ): Observable<BaseResponse<String>>

    /**
     * Same path as fetchBudgeInsSummary but sends budget_id instead of paging, and returns a typed
     * BudgetDetailEntity.
     */
    @GET("budget/inspection/summary")
    @Headers("Domain-Name: miaosuan")
    fun fetchBudgeInsSummaryDetail(@Query("budget_id") budget_id: Int): Observable<BaseResponse<BudgetDetailEntity>>

    /**
     * The payload is typed Any, so the caller must inspect or cast whatever the converter
     * produced.
     */
    @GET("budget/inspection/summary")
    @Headers("Domain-Name: miaosuan")
    fun fetchBudgeInsSummary(@Query("page_index") page_index: Int, @Query("page_size") page_size:Int): Observable<BaseResponse<Any>>

    /**
     * budget_status_filter is required. budget_type_filter defaults to -1 and sort_order to 0, and
     * both values are sent when omitted.
     */
    @GET("budget/inspection/list")
    @Headers("Domain-Name: miaosuan")
    fun fetchBudgetInsList(@Query("page_index") page_index: Int, @Query("page_size") page_size:Int,
                           @Query("budget_status_filter") budget_status_filter: Int,
                           @Query("budget_type_filter") budget_type_filter: Int=-1,
                           @Query("sort_order") sort_order: Int=0)
            : Observable<BaseResponse<BudgetInsListEntity>>

    /**
     * Takes no arguments.
     */
    @GET("budget/inspection/classify")
    @Headers("Domain-Name: miaosuan")
    fun classify(): Observable<BaseResponse<BudgetClassifyEntity>>

    /**
     * Paging and search key are all required. Kotlin parameter names differ from the query names,
     * so renaming the Kotlin names does not change the request.
     */
    @GET("budget/inspection/search")
    @Headers("Domain-Name: miaosuan")
    fun search(@Query("page_index") pageIndex: Int, @Query("page_size") pageSize: Int,
    @Query("search_key") searchKey: String): Observable<BaseResponse<SearchEntity>>



    /**
     * Returns all templates as one list, with no paging.
     */
    @GET("customer/decolog/template/list")
    @Headers("Domain-Name: miaosuan")
    fun getCustomerDecoTemplateList(): Observable<BaseResponse<ArrayList<CustomerDecoTemplateListEntity>>>


    /*
    * 施工记录模板创建
    * */
    @Headers("Domain-Name: miaosuan")
    @POST("customer/decolog/template/add")
    fun createCustomerDecoLogTemplate(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /*
    * 施工记录模板编辑
    * */
    @Headers("Domain-Name: miaosuan")
    @POST("customer/decolog/template/update")
    fun updateCustomerDecoLogTemplate(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * A DELETE with template_id in the query and no body.
     */
    @DELETE("customer/decolog/template/delete")
    @Headers("Domain-Name: miaosuan")
    fun deleteCustomerDecoLogTemplate(@Query("template_id") template_id: Int): Observable<BaseResponse<Any>>


    /**
     * A GET on the same path that setCustomerDecoDate POSTs to.
     */
    @GET("customer/decolog/date")
    @Headers("Domain-Name: miaosuan")
    fun getCustomerDecoDateSetting(@Query("customer_id") customer_id: Int): Observable<BaseResponse<CustomerDecoDateSetting>>

    /**
     * Takes no arguments and returns a bare list.
     */
    @GET("customer/decolog/phase/list")
    @Headers("Domain-Name: miaosuan")
    fun getCustomerPhaseList(): Observable<BaseResponse<ArrayList<CustomerDecoPhaseEntity>>>


    /*
 * 修改施工记录总时间表
 * */
    @Headers("Domain-Name: miaosuan")
    @POST("customer/decolog/date")
    fun setCustomerDecoDate(@Query("customer_id") customer_id: Int,
                            @Query("begin_date") begin_date: String,
                            @Query("deco_days") deco_days: Int
    ): Observable<BaseResponse<Any>>


    /*
* 新增施工记录
* */
    @Headers("Domain-Name: miaosuan")
    @POST("customer/decolog/add")
    fun addCustomerDecoLog(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /*
* 修改施工记录
* */
    @Headers("Domain-Name: miaosuan")
    @POST("customer/decolog/update")
    fun updateCustomerDecoLog(@Body body: RequestBody): Observable<BaseResponse<Any>>



    /**
     * The payload type is the nested ItemDTO of the list entity, the same shape one page item has.
     */
    @GET("customer/data/detail")
    @Headers("Domain-Name: miaosuan")
    fun getCustomerDataDetail(@Query("data_id") data_id: Int): Observable<BaseResponse<CustomerDataListEntity.ItemDTO>>


    /*
      * 新增楼层资料编辑
      * */
    @Headers("Domain-Name: miaosuan")
    @POST("customer/data/add")
    fun createCustomerData(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /*
      * 编辑楼层资料
      * */
    @Headers("Domain-Name: miaosuan")
    @POST("customer/data/update")
    fun updateCustomerData(@Body body: RequestBody): Observable<BaseResponse<Any>>




    /**
     * Returns the nested ItemListDTO, matching one entry of the decolog list response.
     */
    @GET("customer/decolog/detail")
    @Headers("Domain-Name: miaosuan")
    fun getCustomerDecoLogDetail(@Query("log_id") log_id: Int): Observable<BaseResponse<CustomerDecoLogListEntity.ItemListDTO>>


    /**
     * customer_id and page_index are required. page_size defaults to 20.
     */
    @GET("customer/data/list")
    @Headers("Domain-Name: miaosuan")
    fun getCustomerDataList(@Query("customer_id") customer_id: Int,
                            @Query("page_index") page_index: Int,
                            @Query("page_size") page_size: Int = 20): Observable<BaseResponse<CustomerDataListEntity>>

    /**
     * Paged exactly like getCustomerDataList.
     */
    @GET("customer/decolog/list")
    @Headers("Domain-Name: miaosuan")
    fun getCustomerDecoLogList(@Query("customer_id") customer_id: Int,
                               @Query("page_index") page_index: Int,
                               @Query("page_size") page_size: Int = 20): Observable<BaseResponse<CustomerDecoLogListEntity>>


    /**
     * flow_record_id is nullable: null removes it from the query, so the DELETE is sent without an
     * id.
     */
    @DELETE("finance/project/flow/delete")
    @Headers("Domain-Name: miaosuan")
    fun deleteProjectFlow(@Query("flow_record_id") flow_record_id: Int?): Observable<BaseResponse<Any>>



    /**
     * A separate Retrofit service for multipart form uploads. It returns a synchronous-capable
     * Call instead of an Observable and carries no Domain-Name header.
     */
    interface UploadFileService {
        // The leading slash resolves the path against the host root of the base URL, dropping any
        // path the base URL has. Each RequestBody becomes a named form part, and the file part
        // keeps its own name and headers from MultipartBody.Part. The file part is declared last,
        // after all the fields, which form-POST upload endpoints of this kind expect. The returned
        // ResponseBody must be closed by the caller.
        @POST("/")
        @Multipart
        fun uploadFile(@Part("OSSAccessKeyId") accessKeyId: RequestBody,
                       @Part("policy") policy: RequestBody,
                       @Part("signature") signature: RequestBody,
                       @Part("key") key: RequestBody,
                       @Part file: MultipartBody.Part): Call<ResponseBody>
    }


    /**
     * Plain compile-time constants with no other members.
     */
    companion object {
        /**
         * Matches the value every RequestService method sends in its Domain-Name header.
         */
        const val MIAO_SUAN_DOMAIN = "miaosuan"
        /**
         * Ends with a slash, which Retrofit requires of a base URL. The relative paths above, none
         * starting with a slash, then append after its api segment.
         */
        const val BASE_URL_TEST = "https://test.app.example:8090/api/"
        /**
         * Same shape as BASE_URL_TEST, so relative paths resolve identically against either.
         */
        const val BASE_URL = "https://app.example:8090/api/"
    }
}
