/*
 * Describes the mall gateway's HTTP endpoints as a Retrofit service interface: each method names
 * an HTTP verb and a relative path, and Retrofit builds the request from those annotations and the
 * call's arguments. Every method returns an RxJava Observable, so nothing is sent until something
 * subscribes, and the decoded result or any network or build error is delivered through that
 * stream. Most payloads come wrapped in BaseResponse, typed per endpoint; delivery confirmation
 * and keyword association decode straight into an entity instead. JSON requests take their
 * Content-Type header from the shared constant, and @Body objects are serialized by whichever
 * converter the Retrofit instance was built with.
 */
package com.draverix.mall.network;

import com.draverix.mall.entity.AddInvoiceBean;
import com.draverix.mall.entity.AddProductBean;
import com.draverix.mall.entity.AddReceiveAddressBean;
import com.draverix.mall.entity.Address;
import com.draverix.mall.entity.AssociationEntity;
import com.draverix.mall.entity.BrandEntity;
import com.draverix.mall.entity.CalcpromotionBean;
import com.draverix.mall.entity.CalcpromotionRequestBean;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.entity.Category;
import com.draverix.mall.entity.CheckPaymentDaysBean;
import com.draverix.mall.entity.City;
import com.draverix.mall.entity.CustomerContact;
import com.draverix.mall.entity.CustomerContactRequestBean;
import com.draverix.mall.entity.DeleteCartBean;
import com.draverix.mall.entity.DeleteRequestBean;
import com.draverix.mall.entity.DetailsListBean;
import com.draverix.mall.entity.DetailsNameBean;
import com.draverix.mall.entity.DisplaySwitchBean;
import com.draverix.mall.entity.ExistResult;
import com.draverix.mall.entity.GoodsSearchResult;
import com.draverix.mall.entity.HistoryObjBean;
import com.draverix.mall.entity.HomeData;
import com.draverix.mall.entity.InquiryDetailEntity;
import com.draverix.mall.entity.InquiryEntity;
import com.draverix.mall.entity.InquiryRequestBean;
import com.draverix.mall.entity.InquiryResult;
import com.draverix.mall.entity.IntegralBean;
import com.draverix.mall.entity.IntegralDeductedBean;
import com.draverix.mall.entity.IntegralDeductedRequestBean;
import com.draverix.mall.entity.InventoryDetailsBean;
import com.draverix.mall.entity.Invoice;
import com.draverix.mall.entity.InvoiceChangeTypeBean;
import com.draverix.mall.entity.InvoiceDetail;
import com.draverix.mall.entity.InvoiceParam;
import com.draverix.mall.entity.InvoiceResultBean;
import com.draverix.mall.entity.InvoiceSwitchBean;
import com.draverix.mall.entity.LoginBean;
import com.draverix.mall.entity.LoginRequestBean;
import com.draverix.mall.entity.NewAddDetailsBean;
import com.draverix.mall.entity.NewAddDetailsRequestBean;
import com.draverix.mall.entity.NewAddProductBean;
import com.draverix.mall.entity.NewGoodEntity;
import com.draverix.mall.entity.NoticeInfo;
import com.draverix.mall.entity.OrderCancelEntity;
import com.draverix.mall.entity.OrderDetailsEntity;
import com.draverix.mall.entity.OrderListEntity;
import com.draverix.mall.entity.OrderParam;
import com.draverix.mall.entity.OrderResult;
import com.draverix.mall.entity.OtherProListBean;
import com.draverix.mall.entity.PasswordRequestBean;
import com.draverix.mall.entity.PayResult;
import com.draverix.mall.entity.Province;
import com.draverix.mall.entity.RegistrationRequestBean;
import com.draverix.mall.entity.ServiceInfo;
import com.draverix.mall.entity.SmsRequestBean;
import com.draverix.mall.entity.SumBean;
import com.draverix.mall.entity.UpDateListNameRequestBean;
import com.draverix.mall.entity.UpdatePasswordBean;
import com.draverix.mall.entity.UpdateProductNumberBean;
import com.draverix.mall.entity.UpdateReceiveAddressBean;
import com.draverix.mall.entity.User;
import com.draverix.mall.entity.UserinfoBean;
import com.draverix.mall.entity.ValidateCaptchaRequestBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NewOfficialApis {
    /**
     * When this is the Retrofit base URL, each relative path below is appended to it;
     * getOrderDetailsEntity("A1") requests HOST followed by h5/order/detail/A1. The trailing slash
     * is required: Retrofit's baseUrl rejects a URL whose path does not end in "/", and without it
     * URL resolution would replace the final mapi segment instead of extending it.
     */
    String HOST = "https://gateway.shop.example/mapi/";
    String HEADER_CONTENT_TYPE_JSON = "Content-Type: application/json";
    /**
     * Form-encoded counterpart of the JSON header, in the same "Name: value" form, which Retrofit
     * splits at the first colon.
     */
    String HEADER_CONTENT_TYPE_FORM_URLENCODED = "Content-Type: application/x-www-form-urlencoded";
    /**
     * Implicitly public, static and final like every interface field, so it is read as
     * NewOfficialApis.PARAM_TYPE_PHONE without any implementation of the interface.
     */
    String PARAM_TYPE_PHONE = "PHONE";

    /**
     * 登录
     **/
    @Headers(HEADER_CONTENT_TYPE_JSON)
    @POST("user/login")
    Observable<BaseResponse<LoginBean>> getLogin(@Body LoginRequestBean bean);

    @POST("h5/order/confirmDelivery/{orderNumber}")
    Observable<OrderCancelEntity> getconfirmDelivery(@Path("orderNumber") String orderNumber);
    /**
     * 获取用户信息
     **/
    @GET("h5/userinfo")
    Observable<BaseResponse<UserinfoBean>> getAssociationEntity();

    /**
     * 我的清单列表
     **/
    @GET("h5/list")
    Observable<BaseResponse<DetailsListBean>> getDetailsListBean(@Query("page") int page,
                                                                 @Query("size") int size);

    /**
     * 我的发票类型列表
     **/
    @GET("h5/getTitleList/{userName}/{invoiceTitleType}")
    Observable<BaseResponse<List<Invoice>>> getInvoice(@Path("userName") String userId, @Path("invoiceTitleType") int type);

    /**
     * 我的发票列表
     **/
    @GET("h5/invoice")
    Observable<BaseResponse<List<Invoice>>> getInvoiceList();

    /**
     * 添加发票
     * @param param      发票请求参数
     */
    @POST("h5/invoice")
    @Headers(HEADER_CONTENT_TYPE_JSON)
    Observable<BaseResponse<InvoiceResultBean>> addInvoice(@Body AddInvoiceBean param);

    /**
     * 更新指定的发票
     *
     * @param invoiceId 发票ID
     * @param param     发票请求参数
     */
    @POST("h5/invoice/{invoiceId}")
    @Headers(HEADER_CONTENT_TYPE_JSON)
    Observable<BaseResponse<String>> updateInvoice(@Path("invoiceId") long invoiceId, @Body InvoiceParam param);

    /**
     * 切换发票
     */
    @POST("h5/invoice/switch")
    @Headers(HEADER_CONTENT_TYPE_JSON)
    Observable<BaseResponse<Object>> switchInvoice(@Body InvoiceSwitchBean param);
    /**
     * 我的发票详情
     **/
    @GET("h5/invoiceDetail")
    Observable<BaseResponse<InvoiceDetail>> getInvoiceDetail();

    /**
     * 我的发票类型切换
     **/
    @GET("h5/invoice/changeType/{invoiceId}")
    Observable<BaseResponse<InvoiceChangeTypeBean>> getChangeType(@Path("invoiceId") int invoiceId);

    /**
     * 我的积分列表
     **/
    @GET("h5/integral")
    Observable<BaseResponse<IntegralBean>> getIntegralBean(@Query("type") String type,
                                                           @Query("page") int page,
                                                           @Query("size") int size);

    /**
     * 我的积分汇总
     **/
    @GET("h5/integral/sum")
    Observable<BaseResponse<SumBean>> getSum();

    /**
     * 展示开关
     **/
    @GET("h5/displaySwitch")
    Observable<BaseResponse<DisplaySwitchBean>> getDisplaySwitch(@Query("device") String device);

    /**
     * 清单名称
     **/
    @GET("h5/list/getListName")
    Observable<BaseResponse<DetailsNameBean>> getDetailsName();

    /**
     * 清单的清单名修改
     **/
    @Headers(HEADER_CONTENT_TYPE_JSON)
    @POST("h5/list/updateListName")
    Observable<BaseResponse<Object>> getupdateListName(@Body UpDateListNameRequestBean body);

    /**
     * 清单的清单删除
     **/
    @Headers(HEADER_CONTENT_TYPE_JSON)
    @POST("h5/listDelete")
    Observable<BaseResponse<Object>> getlistDelete(@Body List<Integer> body);

    /**
     * 新建清单
     **/
    @Headers(HEADER_CONTENT_TYPE_JSON)
    @POST("h5/list")
    Observable<BaseResponse<NewAddDetailsRequestBean>> getNewAddDetailsRequestBean(@Body NewAddDetailsBean body);

    /**
     * 清单添加商品
     **/
    @Headers(HEADER_CONTENT_TYPE_JSON)
    @POST("h5/list/addProduct")
    Observable<BaseResponse<Object>> getAddProductBean(@Body AddProductBean body);

    /**
     * 商品加入多个清单
     **/
    @Headers(HEADER_CONTENT_TYPE_JSON)
    @POST("h5/list/addProductsToLists")
    Observable<BaseResponse<Object>> getNewAddProductBean(@Body NewAddProductBean body);

    /**
     * 清单的单品删除
     **/
    @Headers(HEADER_CONTENT_TYPE_JSON)
    @POST("h5/listDeletePro")
    Observable<BaseResponse<Object>> getlistDeletePro(@Body DeleteRequestBean body);

    /**
     * 清单详情
     **/
    @GET("h5/detailList/{listId}")
    Observable<BaseResponse<InventoryDetailsBean>> getInventoryDetailsBean(@Path("listId") String listId);

    /**
     * 按类型查询清单列表
     **/
    @GET("h5/list")
    Observable<BaseResponse<DetailsListBean>> getDetailsListBean(@Query("type") String type,
                                                                 @Query("page") int page,
                                                                 @Query("size") int size);

    /**
     * 修改清单商品数量
     **/
    @Headers(HEADER_CONTENT_TYPE_JSON)
    @POST("h5/list/updateProductNumber")
    Observable<BaseResponse<Object>> updateProductNumber(@Body UpdateProductNumberBean body);

    /**
     * 发送短信
     **/
    @Headers(HEADER_CONTENT_TYPE_JSON)
    @POST("h5/sms")
    Observable<BaseResponse<String>> sendSms(@Body SmsRequestBean smsRequestBean);

    /**
     * 注册
     **/
    @Headers(HEADER_CONTENT_TYPE_JSON)
    @POST("h5/registration")
    Observable<BaseResponse<User>> register(@Body RegistrationRequestBean registrationRequestBean);

    /**
     * 检查用户名是否被占用
     **/
    @GET("h5/registration/CheckExist/{userName}")
    Observable<BaseResponse<ExistResult>> checkUserExist(@Path("userName") String userName);
    /**
     * 获取首页信息
     **/
    @GET("h5/home")
    Observable<BaseResponse<HomeData>> getHomeData();

    /**
     * 首页公告查询
     **/
    @GET("h5/home/notice")
    Observable<BaseResponse<List<NoticeInfo>>> getNotice();

    /**
     * 首页热词
     **/
    @GET("h5/search/hot")
    Observable<BaseResponse<List<String>>> getHotSearchEntity();

    /**
     * 联想搜索
     **/
    @GET("h5/search/{keywords}/association")
    Observable<AssociationEntity> getAssociationEntity(@Path("keywords") String keywords);

    /**
     * 获取客服信息
     **/
    @GET("xiaoneng/getServerMsg")
    Observable<BaseResponse<Map<String, List<ServiceInfo>>>> getServiceInfo();

    /**
     * 根据sku获取客服信息
     **/
    @GET("xiaoneng/getServerMsgBySku")
    Observable<BaseResponse<List<ServiceInfo>>> getServiceInfoBySku(@Query("skuNo") String skuNo);

    /**
     * 根据商品skuNo，获取商品信息
     **/
    @GET("h5/product/{skuNo}")
    Observable<BaseResponse<NewGoodEntity>> getNewGoodEntity(@Path("skuNo") String skuNo);

    /**
     * 查询订单列表
     **/
    @GET("h5/order")
    Observable<BaseResponse<List<OrderListEntity>>> getOrderListEntity(@Query("status") int status,
                                                                       @Query("page") int page,
                                                                       @Query("size") int size);
    /**
     * 查询订单列表
     **/
    @GET("h5/order")
    Observable<BaseResponse<List<OrderListEntity>>> getOrderListEntity(@Query("status") int status,
                                                                       @Query("status") int status_next,
                                                                       @Query("page") int page,
                                                                       @Query("size") int size);
    /**
     * 查询订单列表
     **/
    @GET("h5/order")
    Observable<BaseResponse<List<OrderListEntity>>> getAllOrderListEntity(@Query("page") int page,
                                                                          @Query("size") int size);

    /**
     * 查看订单详情
     **/
    @GET("h5/order/detail/{orderNumber}")
    Observable<BaseResponse<OrderDetailsEntity>> getOrderDetailsEntity(@Path("orderNumber") String orderNumber);

    /**
     * 取消订单
     **/
    @POST("h5/order/cancel/{orderNumber}")
    Observable<BaseResponse<OrderCancelEntity>> getOrderCancelEntity(@Path("orderNumber") String orderNumber);


    /**
     * 查询询单列表
     **/
    @GET("h5/inquiry")
    Observable<BaseResponse<List<InquiryEntity>>> getInquiryEntity(@Query("status") int status,
                                                                   @Query("page") int page,
                                                                   @Query("size") int size);

    /**
     * 查询询单列表
     **/
    @GET("h5/inquiry")
    Observable<BaseResponse<List<InquiryEntity>>> getInquiryEntity(@Query("page") int page,
                                                                   @Query("size") int size);

    /**
     * 查询询单详情
     **/
    @GET("h5/inquiry/{inquiryNumber}")
    Observable<BaseResponse<InquiryDetailEntity>> getInquiryDetailEntity(@Path("inquiryNumber") String inquiryNumber);

    /**
     * 查询购物车列表
     */
    @GET("h5/shoppingCart")
    Observable<BaseResponse<List<CartItem>>> getShoppingCart();

    /**
     * 查询询价购物车
     */
    @GET("h5/shoppingCart/inquiry")
    Observable<BaseResponse<List<CartItem>>> getInquiryBasket();

    /**
     * 添加购物车
     */
    @POST("h5/shoppingCart/add")
    @Headers(HEADER_CONTENT_TYPE_JSON)
    Observable<BaseResponse<String>> addShoppingCart(@Body List<CartItem> cartItem);

    /**
     * 修改购物车
     */
    @POST("h5/shoppingCart/update")
    @Headers(HEADER_CONTENT_TYPE_JSON)
    Observable<BaseResponse<String>> updateShoppingCart(@Body CartItem cartItem);

    /**
     * 删除购物车
     */
    @POST("h5/shoppingCart/delete")
    @Headers(HEADER_CONTENT_TYPE_JSON)
    Observable<BaseResponse<String>> deleteShoppingCart(@Body DeleteCartBean deleteCartBean);

    /**
     * 批量查看产品信息
     */
    @POST("h5/product/batchquery")
    @Headers(HEADER_CONTENT_TYPE_JSON)
    Observable<BaseResponse<List<CartItem>>> batchQueryProduct(@Body List<String> skuNos);

    /**
     * 生成询单
     */
    @POST("h5/inquiry")
    @Headers(HEADER_CONTENT_TYPE_JSON)
    Observable<BaseResponse<InquiryResult>> generateInquiry(@Body List<InquiryRequestBean> param);


    /**
     * 分页访问指定条件的协议货品
     *
     * @param queryParams
     **/
    @GET("h5/agreementProduct/")
    Observable<BaseResponse<GoodsSearchResult>> getAgreementProduct(@QueryMap Map<String, Object> queryParams);

    /**
     * 下单
     */
    @POST("h5/order")
    @Headers(HEADER_CONTENT_TYPE_JSON)
    Observable<BaseResponse<OrderResult>> generateOrder(@Body OrderParam order);


    /**
     * 根据账期支付方式查询余额账期
     */
    @POST("h5/order/checkPaymentDays")
    @Headers(HEADER_CONTENT_TYPE_JSON)
    Observable<BaseResponse<CheckPaymentDaysBean>> getIntegralDeductedBean();


    /**
     * 使用额度积分 查看是否有优惠与能不能使用
     */
    @POST("h5/order/integralDeducted")
    @Headers(HEADER_CONTENT_TYPE_JSON)
    Observable<BaseResponse<IntegralDeductedBean>> getIntegralDeductedBean(@Body IntegralDeductedRequestBean requestBean);

    /**
     * 计算促销优惠
     */
    @POST("h5/order/calcpromotion")
    @Headers(HEADER_CONTENT_TYPE_JSON)
    Observable<BaseResponse<CalcpromotionBean>> calcPromotion(@Body CalcpromotionRequestBean body);

    /**
     * 获取品牌列表
     */
    @GET("h5/brand")
    Observable<BaseResponse<List<BrandEntity>>> getBrandEntity();

    /**
     * 获取分类列表
     */
    @GET("h5/category")
    Observable<BaseResponse<List<Category>>> getCategory();

    /**
     * 分页访问指定条件的货品
     *
     * @param queryParams
     **/
    @GET("h5/product/")
    Observable<BaseResponse<GoodsSearchResult>> searchGoods(@QueryMap Map<String, Object> queryParams);

    /**
     * 根据上级区域获取下级区域
     **/
    @GET("h5/system/city/{type}/{id}")
    Observable<BaseResponse<List<City>>> getCity(@Path("type") int type, @Path("id") int id);

    /**
     * 获取省份列表
     */
    @GET("h5/system/province")
    Observable<BaseResponse<List<Province>>> getProvince();

    @POST("h5/pay/alipay/{orderNumber}")
    @Headers(HEADER_CONTENT_TYPE_JSON)
    Observable<BaseResponse<PayResult>> alipay(@Path("orderNumber") String orderNumber);

    /**
     * Same request shape as alipay, differing only in the path segment, so both decode into
     * BaseResponse<PayResult> and a caller can handle either reply through one code path.
     */
    @POST("h5/pay/unionPay/{orderNumber}")
    @Headers(HEADER_CONTENT_TYPE_JSON)
    Observable<BaseResponse<PayResult>> unionPay(@Path("orderNumber") String orderNumber);

    /**
     * Separate from changePassword, which posts a PasswordRequestBean to h5/password, and from
     * validateCaptcha, which posts a ValidateCaptchaRequestBean to h5/password/validateCaptcha.
     * This one posts an UpdatePasswordBean to h5/password/update. None of the three calls the
     * others, so any order between them is left to the caller.
     */
    @POST("h5/password/update")
    @Headers(HEADER_CONTENT_TYPE_JSON)
    Observable<BaseResponse<String>> updatePassword(@Body UpdatePasswordBean requestBean);

    /**
     * Posts the whole UpdateReceiveAddressBean as JSON. Unlike setDefault and delete, the path
     * carries no id, so the record to change is identified only by what that bean holds.
     */
    @POST("h5/ReceiveAddress/update")
    @Headers(HEADER_CONTENT_TYPE_JSON)
    Observable<BaseResponse<String>> updateAddress(@Body UpdateReceiveAddressBean requestBean);

    /**
     * Both arguments go into the path, and neither a body nor a Content-Type header is declared.
     * Retrofit turns the int and the boolean into text with String.valueOf, so switchAddress(7,
     * true) requests h5/ReceiveAddress/setDefault/7/true and switchAddress(7, false) ends in
     * /7/false. Because both are primitives, neither can be null, so this call never fails on a
     * missing path value.
     */
    @POST("h5/ReceiveAddress/setDefault/{id}/{isDefault}")
    Observable<BaseResponse<String>> switchAddress(@Path("id") int id, @Path("isDefault") boolean isDefault);

    /**
     * The new address is described entirely by the JSON body, and a null bean makes Retrofit
     * reject the call. The reply's payload is typed as String, not Address.
     */
    @POST("h5/ReceiveAddress/add")
    @Headers(HEADER_CONTENT_TYPE_JSON)
    Observable<BaseResponse<String>> addAddress(@Body AddReceiveAddressBean bean);

    /**
     * Deletes by the id carried in the path, with no body and no Content-Type header; id 12 posts
     * to h5/ReceiveAddress/delete/12. The String payload is the only reply typed here.
     */
    @POST("h5/ReceiveAddress/delete/{id}")
    Observable<BaseResponse<String>> deleteAddress(@Path("id") int id);

    /**
     * Takes no user or paging parameters, unlike getInvoice, which names the user in its path.
     * Every request is therefore identical, and the reply is a single BaseResponse<List<Address>>.
     */
    @GET("h5/ReceiveAddress")
    Observable<BaseResponse<List<Address>>> getAddressList();


    /**
     * 校验短信验证码
     */
    @POST("h5/password/validateCaptcha")
    @Headers(HEADER_CONTENT_TYPE_JSON)
    Observable<BaseResponse<String>> validateCaptcha(@Body ValidateCaptchaRequestBean body);


    /**
     * 修改密码
     */
    @POST("h5/password")
    @Headers(HEADER_CONTENT_TYPE_JSON)
    Observable<BaseResponse<String>> changePassword(@Body PasswordRequestBean passwordRequestBean);

    /**
     * 客户经理信息
     *
     * @param body
     */
    @POST("MiniProgram/queryCustomerContact")
    @Headers(HEADER_CONTENT_TYPE_JSON)
    Observable<BaseResponse<CustomerContact>> getCustomerContact(@Body CustomerContactRequestBean body);

    /**
     * 获取其他商品推荐列表
     */
    @GET("h5/getOtherProList/{skuNo}")
    Observable<BaseResponse<List<OtherProListBean>>> getOtherProList(@Path("skuNo") String skuNo,
                                                                     @Query("page") int page,
                                                                     @Query("size") int size);

    /**
     * 获取采购历史商品列表
     */
    @GET("h5/order/mPurchaseProductList")
    Observable<BaseResponse<HistoryObjBean>> getHistoryEntity(@Query("sortByPrice") int sortByPrice,
                                                              @Query("page") int page,
                                                              @Query("size") int size);

}
