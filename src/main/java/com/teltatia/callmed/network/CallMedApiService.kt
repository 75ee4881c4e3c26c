/*
 * Declares the backend's HTTP endpoints as Retrofit suspend functions, and builds a working
 * implementation through the companion's invoke operator. Form posts pair @FormUrlEncoded with
 * @Field values, uploads pair @Multipart with RequestBody text parts and MultipartBody.Part files,
 * and reads use @GET with query or path values. Every call made through an instance built by
 * invoke passes through one interceptor that adds an Authorization header taken from Prefs. Gson
 * then maps each JSON reply onto the declared response type. Because every method is suspend,
 * callers must run them inside a coroutine.
 */
package com.teltatia.callmed.network

import com.teltatia.callmed.network.response.InfoResponse
import com.teltatia.callmed.network.response.area.WorkingAreaLocationResponse
import com.teltatia.callmed.network.response.area.WorkingAreaResponse
import com.teltatia.callmed.network.response.banner.BannerResponse
import com.teltatia.callmed.network.response.cart.add.AddToCartResponse
import com.teltatia.callmed.network.response.cart.cartList.CartListResponse
import com.teltatia.callmed.network.response.district.DistrictResponse
import com.teltatia.callmed.network.response.document.DocumentVerificationResponse
import com.teltatia.callmed.network.response.inbox.InboxResponse
import com.teltatia.callmed.network.response.itemDetail.ItemDetailResponse
import com.teltatia.callmed.network.response.itemList.FrequentResponse
import com.teltatia.callmed.network.response.itemList.ItemListResponse
import com.teltatia.callmed.network.response.login.RetailerLoginResponse
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryResponse
import com.teltatia.callmed.network.response.notification.NotificationResponse
import com.teltatia.callmed.network.response.profile.ProfileDetailResponse
import com.teltatia.callmed.network.response.province.ProvinceResponse
import com.teltatia.callmed.network.response.registration.FirstStepRegisterResponse
import com.teltatia.callmed.network.response.search.company.SearchCompanyResponse
import com.teltatia.callmed.network.response.search.indication.SearchIndicationResponse
import com.teltatia.callmed.network.response.search.product.SearchProductResponse
import com.teltatia.callmed.networkUtils.CallMedEndPoints
import com.teltatia.callmed.utils.Prefs
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface CallMedApiService {

    /**
     * Login also passes through the Authorization interceptor, so it carries whatever token Prefs
     * holds at that moment.
     */
    @FormUrlEncoded
    @POST("retail-login")
    suspend fun loginRetailerAsync(
        @Field("username") login: String,
        @Field("password") password: String
    ): RetailerLoginResponse

    @FormUrlEncoded
    @POST("forgot/password")
    suspend fun forgotPassword(
        @Field("primary_contact") contact:String
    ):InfoResponse

    /**
     * Both password and password_confirmation are sent exactly as given, and nothing here checks
     * that they match.
     */
    @FormUrlEncoded
    @POST("update/new/password")
    suspend fun updateNewPassword(
        @Field("otp") otp : Int,
        @Field("password") password : String,
        @Field("password_confirmation") passwordConfirmation : String
    ):InfoResponse

    @FormUrlEncoded
    @POST("feedback")
    suspend fun postFeedbackAsync(
        @Field("feedback") feedback: String
    ): InfoResponse

    @FormUrlEncoded
    @POST("changePassword")
    suspend fun changePasswordAsync(
        @Field("old_password") oldPassword: String,
        @Field("password") newPassword: String
    ): InfoResponse

    @FormUrlEncoded
    @POST("signup-retailer")
    suspend fun registerRetailerAsync(
        @Field("firm_name") firmName: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfirmation: String,
        @Field("address") address: String,
        @Field("dob") dob: String,
        @Field("dob_bs") dobBs: String,
        @Field("proprietary_name") proprietaryName: String,
        @Field("primary_contact") primaryContact: String,
        @Field("secondary_contact") secondaryContact: String,
        @Field("landline_number") landLineNo: String,
        @Field("province_id") provinceId: Int,
        @Field("district_id") districtId: Int,
        @Field("working_area_id") workingAreaId: Int?,
        @Field("working_location_id") workingLocationId: Int?
    ): FirstStepRegisterResponse

    /**
     * Both Int values are written into the form body as decimal text.
     */
    @FormUrlEncoded
    @POST("confirm/otp")
    suspend fun otpVerificationAsync(
        @Field("id") id: Int,
        @Field("otp_code") otp_code: Int
    ): InfoResponse

    @FormUrlEncoded
    @POST("resend/otp")
    suspend fun resendOtpAsync(
        @Field("primary_contact") primaryContact: String
    ): InfoResponse

    @GET("provinces")
    suspend fun getProvincesAsync(): ProvinceResponse

    @GET("districts")
    suspend fun getDistrictsAsync(
        @Query("province_id") provinceId: Int
    ): DistrictResponse

    @GET("list/working/area")
    suspend fun getWorkingAreaAsync(): WorkingAreaResponse

    /**
     * The id replaces {id} in the path, so id 7 requests working/area/location/7.
     */
    @GET("working/area/location/{id}")
    suspend fun getWorkingAreaLocationAsync(@Path("id") id: Int): WorkingAreaLocationResponse

    /**
     * Paging values go into the query string, so limit 10 and page 2 request
     * item-list?limit=10&page=2.
     */
    @GET("item-list")
    suspend fun getAllItemsAsync(
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): ItemListResponse

    @GET("dashboardFeaturedItem")
    suspend fun featuredItemsAsync(@Query("limit") limit: Int): ItemListResponse

    @GET("dashboardFrequentlyorderItem")
    suspend fun frequentlyOrderedItemsAsync(): FrequentResponse

    /**
     * With encoded = true the value is inserted into the path without URL-escaping, which for an
     * Int changes nothing because it has only digits.
     */
    @GET("item/{id}/detail")
    suspend fun getItemDetailAsync(@Path(value = "id", encoded = true) id: Int): ItemDetailResponse

    @GET("new/cart/item/list")
    suspend fun getCartItemListAsync(): CartListResponse

    @GET("new/review/cart/list")
    suspend fun reviewCartAsync(@Query("cart_id") cartId: Int): CartListResponse

    /**
     * This POST has no body; cart_id travels only in the query string, just as in the GET review
     * call above.
     */
    @POST("new/cart/confirm")
    suspend fun confirmCartAsync(@Query("cart_id") cartId: Int): InfoResponse

    @FormUrlEncoded
    @POST("new/edit/cart")
    suspend fun editCartItemAsync(
        @Field("cart_list_id") itemId: Int,
        @Field("quantity") quantity: Int
    ): InfoResponse

    /**
     * The item and quantity are posted as form fields to new/place-order, and the reply is parsed
     * as AddToCartResponse.
     */
    @FormUrlEncoded
    @POST("new/place-order")
    suspend fun addToCartAsync(
        @Field("item_id") itemId: Int,
        @Field("quantity") quantity: Int
    ): AddToCartResponse

    /**
     * Removal is a POST whose only data is the cart_list_id query parameter.
     */
    @POST("new/remove/cart/item")
    suspend fun removeFromCartAsync(@Query("cart_list_id") cartListId: Int): InfoResponse

    @GET("invoice")
    suspend fun getInvoiceAsync(): MyOrderHistoryResponse

    @GET("myorder-history")
    suspend fun myOrderHistoryAsync(@Query("status") status: Int): MyOrderHistoryResponse

    @GET("profile-detail")
    suspend fun profileDetailsAsync(): ProfileDetailResponse

    @Multipart
    @POST("profile-update")
    suspend fun updateProfileAsync(
        @Part("firm_name") firmName: RequestBody,
        @Part("dob") dob: RequestBody,
        @Part("address") address: RequestBody,
        @Part("proprietary_name") proprietaryName: RequestBody,
        @Part("secondary_contact") secondaryContact: RequestBody,
        @Part("registration_no") registrationNo: RequestBody,
        @Part("pan_no") panNo: RequestBody
    ): InfoResponse

    @GET("notification")
    suspend fun getPushNotificationsListAsync(): NotificationResponse

    @GET("inbox-message")
    suspend fun getInboxAsync(): InboxResponse

    @GET("banner-list")
    suspend fun bannerListAsync(): BannerResponse

    @FormUrlEncoded
    @POST("device-registration")
    suspend fun deviceRegistrationAsync(
        @Field("identifier") identifier: String,
        @Field("device_type") deviceType: String
    ): InfoResponse

    @Multipart
    @POST("document-retailer")
    suspend fun documentUploadAsync(
        @Part("id") id: RequestBody,
        @Part("registration_no") registrationNum: RequestBody,
        @Part("pan_no") panNum: RequestBody,
        @Part pan: MultipartBody.Part,
        @Part citizenshipFront: MultipartBody.Part,
        @Part citizenshipBack: MultipartBody.Part,
        @Part dda: MultipartBody.Part
    ): InfoResponse


    /**
     * Each of the single-image update calls below takes one MultipartBody.Part that already
     * carries its own part name.
     */
    @Multipart
    @POST("pan-image/update")
    suspend fun updatePanImage(
        @Part pan: MultipartBody.Part
    ): InfoResponse

    @Multipart
    @POST("citizenship-front/update")
    suspend fun updateCtzFrontImage(
        @Part ctzFront: MultipartBody.Part
    ): InfoResponse

    @Multipart
    @POST("citizenship-back/update")
    suspend fun updateCtzBackImage(
        @Part ctzBack: MultipartBody.Part
    ): InfoResponse

    @Multipart
    @POST("dda/update")
    suspend fun updateDDAImage(
        @Part dda: MultipartBody.Part
    ): InfoResponse

    /**
     * search-item is shared by the product, company and indication searches. Only the query key
     * sent (title, company or indication) and the class used to parse the reply differ.
     */
    @GET("search-item")
    suspend fun searchProductAsync(
        @Query("title") title: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): SearchProductResponse

    @GET("search-item")
    suspend fun searchCompanyAsync(
        @Query("company") company: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): SearchCompanyResponse

    /**
     * Unlike the search-item calls, this one searches by a numeric company_id on search-generic
     * and reuses the product response type.
     */
    @GET("search-generic")
    suspend fun searchProductByCompany(
        @Query("company_id") companyId: Int,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): SearchProductResponse

    @GET("search-indication")
    suspend fun searchProductByIndication(
        @Query("indication_id") indicationId: Int,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): SearchProductResponse

    @GET("search-item")
    suspend fun searchIndicationAsync(
        @Query("indication") indication: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): SearchIndicationResponse

    @GET("check/document/verification")
    suspend fun getDocumentVerificationAsync(
    ): DocumentVerificationResponse

    companion object {
        /**
         * As an invoke operator, this lets callers write CallMedApiService(prefs) to get a client
         * whose calls all share one OkHttpClient and one header rule.
         */
        operator fun invoke(prefs: Prefs): CallMedApiService {
            // The lambda reads prefs.accessToken each time a request goes out, not once at build
            // time. A token saved after the service is built is therefore used from the next call
            // onward.
            val requestInterceptor = Interceptor { chain ->

                chain.proceed(
                    chain.request()
                        .newBuilder()
                        .addHeader("Authorization", prefs.accessToken)
                        .build()
                )
            }

            val okkHttpClient = getOkHttpClient(requestInterceptor)

            // Endpoint paths above are relative and are resolved against the TEST base URL. Gson
            // converts each JSON body into the declared response class.
            return Retrofit.Builder()
                .client(okkHttpClient)
                .baseUrl(CallMedEndPoints.TEST.baseUrl)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CallMedApiService::class.java)
        }

        /**
         * The request interceptor is added as an application interceptor, so it runs once per call
         * before the request reaches the network.
         */
        private fun getOkHttpClient(requestInterceptor: Interceptor): OkHttpClient {
            return OkHttpClient.Builder()
                .also {
                    HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    }
                }
                .addInterceptor(requestInterceptor)
                .build()
        }
    }
}
