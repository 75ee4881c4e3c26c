/*
 * Declares the server and local data operations the app needs, grouped by screen. Most calls are
 * suspend functions that return LiveData holding a Result, so callers observe either a Success
 * value or an Error with an optional code and message. The item list and the five search lookups
 * are plain functions that return LiveData of PagingData. Local cart data is a LiveData list with
 * no Result wrapper.
 */
package com.teltatia.callmed.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagingData

import com.teltatia.callmed.model.LocalCartData
import com.teltatia.callmed.model.RetailerDocumentInformation
import com.teltatia.callmed.model.RetailerSignUpInformation
import com.teltatia.callmed.model.UpdateProfile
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
import com.teltatia.callmed.network.response.itemList.ItemInfo
import com.teltatia.callmed.network.response.itemList.ItemListResponse
import com.teltatia.callmed.network.response.login.RetailerLoginResponse
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryResponse
import com.teltatia.callmed.network.response.notification.NotificationResponse
import com.teltatia.callmed.network.response.profile.ProfileDetailResponse
import com.teltatia.callmed.network.response.province.ProvinceResponse
import com.teltatia.callmed.network.response.registration.FirstStepRegisterResponse
import com.teltatia.callmed.network.response.search.company.SearchCompanyData
import com.teltatia.callmed.network.response.search.indication.SearchIndicationData
import com.teltatia.callmed.network.response.search.product.SearchData
import com.teltatia.callmed.networkUtils.Result

import java.io.File

/**
 * Even the one-shot suspend calls hand back an observable holder, so a caller reads the Result by
 * observing the returned LiveData rather than from the call's return value.
 */
interface CallMedRepository {
  //login
    suspend fun loginRetailer(email: String, password:String): LiveData<Result<RetailerLoginResponse>>

  //register
    suspend fun registerRetailer(retailerSignUpInformation: RetailerSignUpInformation): LiveData<Result<FirstStepRegisterResponse>>
    suspend fun provinceList(): LiveData<Result<ProvinceResponse>>
    /**
     * Districts are requested for one province, identified by its numeric id.
     */
    suspend fun districtList(provinceId: Int): LiveData<Result<DistrictResponse>>
    /**
     * Both the id and the one-time code are passed as Ints.
     */
    suspend fun otpVerification(id: Int, otpCode:Int): LiveData<Result<InfoResponse>>
    suspend fun deviceRegister(identifier:String, type:String): LiveData<Result<InfoResponse>>
    /**
     * Identified by a contact string, not by the numeric id that otpVerification takes.
     */
    suspend fun resendOTP(primaryContact:String): LiveData<Result<InfoResponse>>

   //forgot password
    suspend fun forgotPassword(contact:String): LiveData<Result<InfoResponse>>
    /**
     * Takes only the OTP and the new password, so any link to an account must come from state
     * outside these parameters.
     */
    suspend fun updatePassword(otp:Int, password: String): LiveData<Result<InfoResponse>>

   //document upload verification
    suspend fun documentUploads(retailerDocumentInformation: RetailerDocumentInformation): LiveData<Result<InfoResponse>>
    /**
     * Takes no arguments, so the user is identified by whatever session the implementation holds.
     */
    suspend fun getDocumentVerificationOfUser(): LiveData<Result<DocumentVerificationResponse>>

   //home
    suspend fun bannerList(): LiveData<Result<BannerResponse>>
    /**
     * Featured items take a limit argument, while frequentItemList takes none.
     */
    suspend fun featuredItemList(limit: Int): LiveData<Result<ItemListResponse>>
    suspend fun frequentItemList(): LiveData<Result<FrequentResponse>>
    /**
     * This is not a suspend function: it returns a paged stream right away, and pages load as the
     * PagingData is collected. Failures therefore show up in the paging load states, not in a
     * Result.
     */
    fun itemList(): LiveData<PagingData<ItemInfo>>
    suspend fun getWorkArea(): LiveData<Result<WorkingAreaResponse>>
    /**
     * Requests the locations of one work area, identified by numeric id.
     */
    suspend fun getWorkAreaLocation(id: Int): LiveData<Result<WorkingAreaLocationResponse>>

    //profile
     suspend fun profileDetails(): LiveData<Result<ProfileDetailResponse>>
     suspend fun updateProfile(updateProfile: UpdateProfile): LiveData<Result<InfoResponse>>
     /**
      * Each of these four document updates sends a single File and gets back a Result of
      * InfoResponse.
      */
     suspend fun updateDDA(file: File): LiveData<Result<InfoResponse>>
     suspend fun updatePan(file: File): LiveData<Result<InfoResponse>>
     suspend fun updateCtzFront(file: File): LiveData<Result<InfoResponse>>
     suspend fun updateCtzBack(file: File): LiveData<Result<InfoResponse>>
     suspend fun changePassword(oldPassword: String, newPassword:String): LiveData<Result<InfoResponse>>

    //search product
    fun getSearchProductResults(title: String): LiveData<PagingData<SearchData>>
    /**
     * Each search takes one free-text filter and returns its own paged stream, with no Result
     * wrapper.
     */
    fun getSearchCompanyResults(company: String): LiveData<PagingData<SearchCompanyData>>
    fun getSearchIndicationResults(indication: String): LiveData<PagingData<SearchIndicationData>>
    /**
     * The company and indication product lookups take a numeric id rather than text, and they
     * return the same SearchData pages as the product search.
     */
    fun getSearchCompanyProduct(companyId: Int): LiveData<PagingData<SearchData>>
    fun getIndicationProducts(indicationId: Int): LiveData<PagingData<SearchData>>

    //item detail
    suspend fun itemDetails(id: Int): LiveData<Result<ItemDetailResponse>>

    //cart
    suspend fun addToCart(itemId: Int, quantity:Int): LiveData<Result<AddToCartResponse>>
    suspend fun getCartList(): LiveData<Result<CartListResponse>>
    /**
     * Returns the same CartListResponse type as getCartList, but for one cart id.
     */
    suspend fun reviewCart(cartId: Int): LiveData<Result<CartListResponse>>
    /**
     * Removal is keyed by a cart-list entry id, while editCartItem is keyed by the item id.
     */
    suspend fun removeCartItem(cartListId: Int): LiveData<Result<InfoResponse>>
    /**
     * This is neither a suspend function nor wrapped in Result, so local cart data has no error
     * case to observe.
     */
    fun getLocalCartData():LiveData<List<LocalCartData>>
    suspend fun editCartItem(itemId: Int, quantity:Int): LiveData<Result<InfoResponse>>
    /**
     * Confirmation takes the cart id, the same key that reviewCart uses.
     */
    suspend fun confirmCart(cartId:Int): LiveData<Result<InfoResponse>>

    //inbox
    suspend fun inboxList(): LiveData<Result<InboxResponse>>

    //my order
    suspend fun myOrders(status:Int): LiveData<Result<MyOrderHistoryResponse>>

    //invoice
    suspend fun invoice(): LiveData<Result<MyOrderHistoryResponse>>

    //feedback
    suspend fun postFeedback(feedback:String): LiveData<Result<InfoResponse>>

    //notification
    suspend fun notificationList(): LiveData<Result<NotificationResponse>>
}
