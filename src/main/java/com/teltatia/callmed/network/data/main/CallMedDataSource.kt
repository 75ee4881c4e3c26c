/*
 * Defines the contract for the app's network data layer. Each request is a suspend function that
 * returns nothing, and outcomes surface through read-only LiveData properties that wrap a response
 * type in Result. A caller launches a function from a coroutine, then observes a property instead
 * of reading a return value. Because LiveData keeps its latest value, an observer attached after a
 * call still receives the last outcome, and a later call replaces it. The interface does not tie
 * any function to any property; that pairing is left to each implementation.
 */
package com.teltatia.callmed.network.data.main

import androidx.lifecycle.LiveData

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
import com.teltatia.callmed.network.response.itemList.ItemListResponse
import com.teltatia.callmed.network.response.login.RetailerLoginResponse
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryResponse
import com.teltatia.callmed.network.response.notification.NotificationResponse
import com.teltatia.callmed.network.response.profile.ProfileDetailResponse
import com.teltatia.callmed.network.response.province.ProvinceResponse
import com.teltatia.callmed.network.response.registration.FirstStepRegisterResponse
import com.teltatia.callmed.networkUtils.Result

import java.io.File

interface CallMedDataSource {

    /**
     * Typed as LiveData, not MutableLiveData, so consumers can only observe these values; only the
     * implementing class can post to them.
     */
    val fetchedWorkingArea: LiveData<Result<WorkingAreaResponse>>

    val fetchedLoginResponse: LiveData<Result<RetailerLoginResponse>>
    val fetchedInboxResponse: LiveData<Result<InboxResponse>>

    /**
     * Shares MyOrderHistoryResponse with fetchedNewOrdersResponse, so the payload type alone does
     * not tell an observer which request produced an update.
     */
    val fetchedInvoiceResponse: LiveData<Result<MyOrderHistoryResponse>>

    /**
     * InfoResponse is the payload of many properties in this interface. To know which request an
     * update belongs to, observe that request's own property rather than matching on the type.
     */
    val fetchedOTPResponse: LiveData<Result<InfoResponse>>

    val fetchedRetailerRegisterResponse: LiveData<Result<FirstStepRegisterResponse>>
    val fetchedForgotPasswordResponse: LiveData<Result<InfoResponse>>
    val fetchedResendOTPResponse: LiveData<Result<InfoResponse>>
    val fetchedUpdatePasswordResponse: LiveData<Result<InfoResponse>>

    val fetchedProvinceResponse: LiveData<Result<ProvinceResponse>>
    val fetchedDistrictResponse: LiveData<Result<DistrictResponse>>
    val fetchedWorkingAreaLocation: LiveData<Result<WorkingAreaLocationResponse>>

    val fetchedDeviceRegisterResponse: LiveData<Result<InfoResponse>>
    val fetchedDocumentResponse: LiveData<Result<InfoResponse>>
    val fetchedUpdateResponse: LiveData<Result<InfoResponse>>
    val fetchedPasswordChangeResponse: LiveData<Result<InfoResponse>>

    val fetchedNotificationListResponse: LiveData<Result<NotificationResponse>>

    val fetchedProfileResponse: LiveData<Result<ProfileDetailResponse>>

    val fetchedBannerResponse: LiveData<Result<BannerResponse>>
    val fetchedFrequentItemListResponse: LiveData<Result<FrequentResponse>>
    val fetchedFeaturedItemListResponse: LiveData<Result<ItemListResponse>>
    val fetchedItemDetailResponse: LiveData<Result<ItemDetailResponse>>
    val fetchedCartListResponse: LiveData<Result<CartListResponse>>
    val fetchedAddToCartResponse: LiveData<Result<AddToCartResponse>>
    val fetchedConfirmCartResponse: LiveData<Result<InfoResponse>>
    val fetchedEditCartResponse: LiveData<Result<InfoResponse>>
    val fetchedRemoveCartResponse: LiveData<Result<InfoResponse>>
    val fetchedNewOrdersResponse: LiveData<Result<MyOrderHistoryResponse>>
    val fetchedFeedbackResponse: LiveData<Result<InfoResponse>>

    /**
     * Separate from fetchedCartListResponse despite the same payload type, so observers of one do
     * not receive values posted to the other.
     */
    val fetchedReviewedCartListResponse: LiveData<Result<CartListResponse>>

    val fetchedCtzFrontUpdateResponse: LiveData<Result<InfoResponse>>
    val fetchedCtzBackUpdateResponse: LiveData<Result<InfoResponse>>
    val fetchedPanUpdateResponse: LiveData<Result<InfoResponse>>
    val fetchedDDAUpdateResponse: LiveData<Result<InfoResponse>>
    /**
     * This is the only property carrying DocumentVerificationResponse. The upload properties above
     * it carry only InfoResponse.
     */
    val fetchedDocumentVerification: LiveData<Result<DocumentVerificationResponse>>


    /**
     * Returns Unit, so the caller must be inside a coroutine. The result is seen only by observing
     * a LiveData property, not by awaiting this call.
     */
    suspend fun loginRetailer(email: String, password: String)

    suspend fun getInbox()

    /**
     * Status is a plain Int, and this interface enforces no range or set of allowed values.
     */
    suspend fun myOrders(status: Int)

    suspend fun invoices()

    suspend fun otpVerification(id: Int, otpCode: Int)

    suspend fun resendOTP(primaryContact: String)

    suspend fun updateProfile(updateProfile: UpdateProfile)

    suspend fun changePassword(oldPassword: String, newPassword: String)

    suspend fun getWorkingArea()

    /**
     * The whole sign-up form travels as one RetailerSignUpInformation object, not as separate
     * arguments.
     */
    suspend fun registerRetailer(retailerSignUpInformation: RetailerSignUpInformation)

    suspend fun forgotPassword(contact: String)

    suspend fun updatePassword(otp: Int, password: String)

    suspend fun posFeedback(feedback: String)

    suspend fun provinceList()

    suspend fun districtList(provinceId: Int)

    suspend fun getWorkingAreaLocation(id: Int)

    suspend fun deviceRegister(identifier: String, type: String)

    suspend fun profileDetailes()

    suspend fun documentUpload(retailerDocInfo: RetailerDocumentInformation)

    suspend fun getNotificationsList()

    suspend fun bannerList()

    suspend fun frequentItemList()

    /**
     * Limit is passed straight through as an Int. Nothing here rejects zero or negative values.
     */
    suspend fun featuredItemList(limit: Int)

    suspend fun getCartList()

    suspend fun itemDetails(id: Int)

    suspend fun addToCart(itemId: Int, quantity: Int)

    suspend fun confirmCart(cartId: Int)

    suspend fun editItemFromCart(itemId: Int, quantity: Int)

    suspend fun removeFromCart(cartListId: Int)

    suspend fun reviewCartList(cartId: Int)

    /**
     * Each document update takes a single File and nothing else. The interface does not check that
     * the file exists or can be read.
     */
    suspend fun updateCtzFront(file: File)

    suspend fun updateCtzBack(file: File)

    suspend fun updatePan(file: File)

    suspend fun updateDDA(file: File)

    /**
     * Takes no arguments, so any retailer identity must come from state held by the
     * implementation.
     */
    suspend fun getDocumentVerification()


}
