/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, which mcwApi builds once from
 * McwService, the class that also supplies the device and token header interceptor. Each method
 * returns a Flow of BaseResp, so callers check isSuccess before trusting data. No path starts with
 * "/", so each one resolves beneath the base URL's own path instead of replacing it. Inputs go out
 * as query values, JSON bodies built from maps or entities, one path segment, or one multipart
 * part.
 */
package com.daltero.app.network

import com.daltero.app.login.entity.LoginEntity
import com.daltero.app.login.entity.UserInfoEntity
import com.daltero.app.main.company.branch.entity.BranchCompanyPaged
import com.daltero.app.main.company.comment.entity.OwnerCommentEntity
import com.daltero.app.main.company.comment.entity.ListPaged
import com.daltero.app.main.company.designer.entity.DesignerEntity
import com.daltero.app.main.company.detail.entity.CompanyDetailEntity
import com.daltero.app.main.company.entity.CompanyEntity
import com.daltero.app.main.company.entity.CompanyHeaderEntity
import com.daltero.app.main.company.entity.CompanySortEnumEntity
import com.daltero.app.main.company.homepage.entity.CompanyInfoEntity
import com.daltero.app.main.entity.BannerEntity
import com.daltero.app.main.entity.CheckUpgradeEntity
import com.daltero.app.main.entity.KVSelectedEntity
import com.daltero.app.main.home.decorationcase.entity.DecoCaseOptionsEntity
import com.daltero.app.main.home.entity.HomePageContentsEntity
import com.daltero.app.main.home.entity.HomePageTopEntity
import com.daltero.app.main.home.scancode.entity.ParseOrderQrCodeEntity
import com.daltero.app.main.material.entity.MaterialListEntity
import com.daltero.app.main.material.entity.MaterialTagsEntity
import com.daltero.app.main.mine.decorationsite.entity.DecoSiteBroadcastEntity
import com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity
import com.daltero.app.main.mine.homepage.entity.HomePageEnum
import com.daltero.app.main.mine.myhome.entity.MyHomeEntity
import com.daltero.app.main.mine.myhome.entity.UserHomeEnums
import com.daltero.app.main.mine.order.entity.OrderCountEntity
import com.daltero.app.main.mine.order.entity.OrderDetailEntity
import com.daltero.app.main.mine.order.entity.OrderListEntity
import com.daltero.app.main.mine.order.evaluate.entity.CommentContentEntity
import com.daltero.app.main.strategy.entity.StrategyCategoryEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface McwApi {
    /**
     * The phone number travels as a query value, so it appears in the request URL rather than in a
     * body.
     */
    @GET("sms/captcha")
    fun getSmsCaptcha(@Query("phone") phone: String): Flow<BaseResp<Boolean>>

    @POST("login/user")
    fun loginUser(@Body map: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResp<LoginEntity>>

    /**
     * Takes no arguments, so the user is identified only through the headers McwService's
     * interceptor adds, such as x-user-token.
     */
    @GET("a/user/info")
    fun getUserInfo(): Flow<BaseResp<UserInfoEntity>>

    @GET("a/user/qrcode")
    fun getUserQrcode(): Flow<BaseResp<String>>

    /**
     * Nullable city and area follow the same query rule as the shop list below, so either can be
     * left off the URL.
     */
    @GET("shop/getShopHeader")
    fun getMaterialShopHeader(@Query("city") city: String?, @Query("area") area: String?): Flow<BaseResp<CompanyHeaderEntity>>

    /**
     * Retrofit leaves out any query parameter whose value is null. Null page, size, sortType, lat,
     * lng, city, district, categoryId or categoryType are simply absent from the URL.
     */
    @GET("shop/shopList")
    fun getMaterialShopList(@Query("page") page: Int?, @Query("size") size: Int?, @Query("city") city: String?,
                            @Query("sortType") sortType: Int?, @Query("lat") lat: Double?, @Query("lng") lng: Double?,
                            @Query("district") district: String?,
                            @Query("categoryId") categoryId: Long?, @Query("categoryType") categoryType: Int?): Flow<BaseResp<ListPaged<MaterialListEntity>>>

    /**
     * The query key is cityCode even though the Kotlin parameter is named city; only the key
     * reaches the server.
     */
    @GET("strategy/category")
    fun getStrategyCategory(@Query("cityCode") city: String): Flow<BaseResp<List<StrategyCategoryEntity>>>

    /**
     * Unlike the Any maps, Any? lets callers put null values in this body; despite the name, it is
     * a POST.
     */
    @POST("company/comment")
    fun getCompanyOwnerComment(@Body map: Map<String, @JvmSuppressWildcards Any?>): Flow<BaseResp<ListPaged<OwnerCommentEntity>>>

    /**
     * Retrofit percent-encodes position before substituting it, so a "/" in it becomes %2F instead
     * of a new path segment; a null adcode drops that query key.
     */
    @GET("advertising/{position}")
    fun getAdvertising(@Path("position")position: String, @Query("adcode")adcode: String?): Flow<BaseResp<List<BannerEntity>>>

    @POST("file/upload")
    @Multipart
    fun fileUpload(@Part part: MultipartBody.Part): Flow<BaseResp<String>>

    /**
     * The adcode parameter goes out under the cityCode key, the same key getStrategyCategory uses.
     */
    @GET("homePage/topIndex")
    fun getHomePageTop(@Query("cityCode") adcode: String): Flow<BaseResp<HomePageTopEntity>>

    /**
     * Values are non-null Any, so unlike homeSearch the compiler stops callers from putting null
     * into this body.
     */
    @POST("homePage/getContents")
    fun getHomePageContents(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResp<List<HomePageContentsEntity>>>

    /**
     * This and the next three endpoints share one shape: no parameters, and a KVSelectedEntity
     * list from a different fixed path.
     */
    @GET("baseData/homeType")
    fun getHomeTypeEnum(): Flow<BaseResp<List<KVSelectedEntity>>>

    @GET("baseData/houseType")
    fun getHouseTypeEnum(): Flow<BaseResp<List<KVSelectedEntity>>>

    @GET("baseData/decorateType")
    fun getDecorateTypeEnum(): Flow<BaseResp<List<KVSelectedEntity>>>

    @GET("baseData/decorateTime")
    fun getDecorateTimeEnum(): Flow<BaseResp<List<KVSelectedEntity>>>

    @GET("constants/getAllGroupAndTagData")
    fun getMaterialShopTags(): Flow<BaseResp<MutableList<MaterialTagsEntity>>>

    @POST("a/user/info/edit")
    fun editUserInfo(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResp<Boolean>>

    @POST("a/ticket/consult")
    fun ticketConsult(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResp<Boolean>>

    /**
     * Shares its result type with getHomePageContents, but its body map may hold null values.
     */
    @POST("homePage/search")
    fun homeSearch(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<BaseResp<List<HomePageContentsEntity>>>

    /**
     * getShopSortEnum below returns the same CompanySortEnumEntity list type from a separate path.
     */
    @GET("constants/company/sortEnum")
    fun getCompanySortEnum(): Flow<BaseResp<List<CompanySortEnumEntity>>>

    @POST("companyHome/companyList")
    fun getCompanyList(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResp<List<CompanyEntity>>>

    /**
     * Returns the same CompanyHeaderEntity as getMaterialShopHeader, with the same nullable city
     * and area query values.
     */
    @GET("companyHome/getCompanyHeader")
    fun getCompanyHeader(@Query("city") city: String?, @Query("area") area: String?): Flow<BaseResp<CompanyHeaderEntity>>

    @GET("constants/shop/sortEnum")
    fun getShopSortEnum(): Flow<BaseResp<List<CompanySortEnumEntity>>>

    /**
     * deviceType is sent here as a query value, in addition to the deviceType header the
     * interceptor adds.
     */
    @GET("appVersion/checkUpgrade")
    fun checkUpgrade(@Query("deviceType") deviceType: Int, @Query("version") version: String): Flow<BaseResp<CheckUpgradeEntity>>

    @GET("constants/userInfo/commonEnum")
    fun getUserInfoCommonEnum(): Flow<BaseResp<List<HomePageEnum>>>

    @GET("constants/userHome/enums")
    fun getUserHomeEnums(): Flow<BaseResp<UserHomeEnums>>

    /**
     * The list, detail and save calls all use MyHomeEntity; saveMyHome posts a whole entity as the
     * JSON body.
     */
    @GET("a/userHome/list")
    fun getMyHomeList(): Flow<BaseResp<List<MyHomeEntity>>>

    @GET("a/userHome/detail")
    fun getMyHome(@Query("homeId") homeId: Long): Flow<BaseResp<MyHomeEntity>>

    @POST("a/userHome/save")
    fun saveMyHome(@Body myHome: MyHomeEntity): Flow<BaseResp<Long>>


    /**
     * This and the next three site calls are all keyed by the same Long orderId; broadcast and qc
     * return the same DecoSiteBroadcastEntity list type.
     */
    @GET("decoration/site")
    fun getDecorationSite(@Query("orderId") orderId: Long): Flow<BaseResp<DecorationSiteEntity>>

    @GET("decoration/site/broadcast")
    fun getDecorationSiteBroadcast(@Query("orderId") orderId: Long): Flow<BaseResp<List<DecoSiteBroadcastEntity>>>

    @GET("decoration/site/qc")
    fun getDecorationSiteQC(@Query("orderId") orderId: Long): Flow<BaseResp<List<DecoSiteBroadcastEntity>>>

    @GET("decoration/site/comment")
    fun getDecorationSiteComment(@Query("orderId") orderId: Long): Flow<BaseResp<List<OwnerCommentEntity>>>

    /**
     * contentType is a free String query value; the shared content list comes back through
     * getDecoCaseList.
     */
    @GET("homePage/getDemoSelectInfo")
    fun getDemoSelectInfo(@Query("contentType") contentType: String): Flow<BaseResp<List<DecoCaseOptionsEntity>>>

    @POST("homePage/contentList")
    fun getDecoCaseList(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<BaseResp<List<HomePageContentsEntity>>>

    @POST("a/userHome/site")
    fun getDecoSiteList(): Flow<BaseResp<List<MyHomeEntity>>>

    /**
     * The company-scoped pair mirrors getDemoSelectInfo and getDecoCaseList, returning the same
     * option and content types.
     */
    @GET("companyHome/getCompanyDemoSelectInfo")
    fun getCompanyDemoSelectInfo(): Flow<BaseResp<List<DecoCaseOptionsEntity>>>

    @POST("companyHome/listCompanyDemo")
    fun getDecorationCaseList(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<BaseResp<List<HomePageContentsEntity>>>

    @GET("companyHome/company/info")
    fun getCompanyInfo(@Query("companyId") companyId: Long): Flow<BaseResp<CompanyInfoEntity>>

    @POST("companyHome/company/detail")
    fun getCompanyDetail(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResp<CompanyDetailEntity>>

    /**
     * The detail, close, comment, QR and pay calls below each take an order number as a String
     * query value.
     */
    @POST("a/order/createOrder")
    fun createOrder(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResp<String>>

    @GET("a/order/statistics")
    fun getOrderStatistics(): Flow<BaseResp<List<OrderCountEntity>>>

    @POST("a/order/list")
    fun getOrderList(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResp<List<OrderListEntity>>>

    @GET("a/order/detail")
    fun getOrderDetail(@Query("orderNo") orderNo: String): Flow<BaseResp<OrderDetailEntity>>

    @GET("a/order/close")
    fun closeOrder(@Query("orderNo") orderNo: String): Flow<BaseResp<Boolean>>

    /**
     * Returns the same CommentContentEntity type that submitComment posts, so a fetched entity can
     * be filled in and sent back whole.
     */
    @GET("a/comment/to")
    fun getCommentContent(@Query("orderNo") orderNo: String): Flow<BaseResp<CommentContentEntity>>

    @POST("a/comment")
    fun submitComment(@Body commentContent: CommentContentEntity): Flow<BaseResp<Long>>

    /**
     * Retrofit URL-encodes the scanned qrCode text as a query value, so reserved characters in it
     * stay inside the parameter.
     */
    @GET("a/order/parseOrderQrCode")
    fun parseOrderQrCode(@Query("qrCode") qrCode: String): Flow<BaseResp<ParseOrderQrCodeEntity>>

    @GET("a/order/pay")
    fun orderPay(@Query("orderNo") orderNo: String): Flow<BaseResp<Boolean>>

    /**
     * The designer list, detail and works calls all take map bodies of non-null values.
     */
    @POST("companyHome/designerList")
    fun getCompanyDesignerList(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResp<List<DesignerEntity>>>

    @POST("companyHome/designerDetail")
    fun getCompanyDesignerDetail(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResp<DesignerEntity>>

    @POST("companyHome/designerContentList")
    fun getCompanyDesignerWorksList(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResp<List<HomePageContentsEntity>>>

    /**
     * Returns the same CompanyEntity list as getCompanyList, from a search path.
     */
    @POST("companyHome/searchCompany")
    fun searchCompany(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResp<List<CompanyEntity>>>

    /**
     * Unlike the other list calls, this one returns its own BranchCompanyPaged wrapper.
     */
    @POST("companyHome/branchCompanyList")
    fun getBranchCompanyList(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResp<BranchCompanyPaged>>

    /**
     * Returns the same ListPaged type as getMaterialShopList, but takes its filters in a JSON body
     * instead of query values.
     */
    @POST("homePage/searchShop")
    fun searchMaterialShopList(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResp<ListPaged<MaterialListEntity>>>

    /**
     * The content text goes out as a query value on a GET.
     */
    @GET("a/user/unsubscribe")
    fun unsubscribe(@Query("content") content: String): Flow<BaseResp<Boolean>>
}
