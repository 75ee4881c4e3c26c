/*
 * Wraps each remote call of CallMedApiService in safeApiCall and publishes the resulting Result
 * through its own LiveData, so a caller starts a request with a suspend method and reads the
 * outcome by observing the matching property. Every request kind has one private MutableLiveData,
 * exposed read-only through an overriding getter, and each call overwrites the value held there.
 * Most methods publish with postValue, which may run from any thread. The OTP, document upload,
 * login, profile, password change and password update paths switch to the main dispatcher and
 * assign value directly. Form fields and files are turned into OkHttp request bodies and multipart
 * parts before the call is made.
 */
package com.teltatia.callmed.network.data.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.teltatia.callmed.model.RetailerDocumentInformation
import com.teltatia.callmed.model.RetailerSignUpInformation
import com.teltatia.callmed.model.UpdateProfile
import com.teltatia.callmed.network.CallMedApiService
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
import com.teltatia.callmed.networkUtils.safeApiCall

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Media type for every plain-text form field built below. It is parsed again by toMediaTypeOrNull
 * at each use, and a null media type would leave the body without a content type.
 */
const val TEXT_PLAIN = "text/plain"
/**
 * Media type sent with every image part. The wildcard subtype goes out as written, so a part never
 * states its real image format.
 */
const val IMAGE = "image/*"

/**
 * Stateful link between the API service and observers. One instance holds the latest Result for
 * every request kind, so whoever starts a call and whoever observes its outcome must use the same
 * instance. Otherwise the observer watches a LiveData that never receives a value.
 */
class CallMedDataSourceImpl(
    private val apiService: CallMedApiService
) : CallMedDataSource {
    /**
     * Private mutable holders, one per request kind, written only by the methods of this class.
     * They start with no value, so an observer sees nothing until the matching method has
     * completed once. An observer that subscribes later is handed the most recent result held.
     */
    private val _fetchedRetailerRegisterResponse = MutableLiveData<Result<FirstStepRegisterResponse>>()
    private val _fetchedOTPResponse = MutableLiveData<Result<InfoResponse>>()
    private val _fetchedProvinceResponse = MutableLiveData<Result<ProvinceResponse>>()
    private val _fetchedDistrictResponse = MutableLiveData<Result<DistrictResponse>>()
    private val _fetchedResendOTPResponse = MutableLiveData<Result<InfoResponse>>()
    private val _fetchedDocumentUploadResponse = MutableLiveData<Result<InfoResponse>>()
    private val _fetchedLoginResponse = MutableLiveData<Result<RetailerLoginResponse>>()
    private val _fetchedDeviceRegisterResponse = MutableLiveData<Result<InfoResponse>>()
    private val _fetchedFeaturedItemListResponse = MutableLiveData<Result<ItemListResponse>>()
    private val _fetchedFrequentItemListResponse = MutableLiveData<Result<FrequentResponse>>()
    private val _fetchedItemDetailResponse = MutableLiveData<Result<ItemDetailResponse>>()
    private val _fetchedProfileResponse = MutableLiveData<Result<ProfileDetailResponse>>()
    private val _fetchedUpdateResponse = MutableLiveData<Result<InfoResponse>>()
    private val _fetchedPanUpdateResponse = MutableLiveData<Result<InfoResponse>>()
    private val _fetchedDDAUpdateResponse = MutableLiveData<Result<InfoResponse>>()
    private val _fetchedCtzFrontUpdateResponse = MutableLiveData<Result<InfoResponse>>()
    private val _fetchedCtzBackUpdateResponse = MutableLiveData<Result<InfoResponse>>()
    private val _fetchedNewOrdersResponse = MutableLiveData<Result<MyOrderHistoryResponse>>()
    private val _fetchedBannerResponse = MutableLiveData<Result<BannerResponse>>()
    private val _fetchedPasswordChangeResponse = MutableLiveData<Result<InfoResponse>>()
    private val _fetchedAddToCartResponse = MutableLiveData<Result<AddToCartResponse>>()
    private val _fetchedCartListResponse = MutableLiveData<Result<CartListResponse>>()
    private val _fetchedRemoveCartResponse = MutableLiveData<Result<InfoResponse>>()
    private val _fetchedEditCartResponse = MutableLiveData<Result<InfoResponse>>()
    private val _fetchedReviewedCartResponse = MutableLiveData<Result<CartListResponse>>()
    private val _fetchedConfirmCartResponse = MutableLiveData<Result<InfoResponse>>()
    private val _fetchedNotificationsListResponse = MutableLiveData<Result<NotificationResponse>>()
    private val _fetchedInboxResponse = MutableLiveData<Result<InboxResponse>>()
    private val _fetchedInvoiceResponse = MutableLiveData<Result<MyOrderHistoryResponse>>()
    private val _fetchedWorkingAreaResponse = MutableLiveData<Result<WorkingAreaResponse>>()
    private val _fetchedWorkingAreaLocationResponse = MutableLiveData<Result<WorkingAreaLocationResponse>>()
    private val _fetchedFeedbackResponse = MutableLiveData<Result<InfoResponse>>()
    private val _fetchedDocumentVerification = MutableLiveData<Result<DocumentVerificationResponse>>()
    private val _fetchedForgotPasswordResponse = MutableLiveData<Result<InfoResponse>>()
    private val _fetchedUpdatePasswordResponse = MutableLiveData<Result<InfoResponse>>()

    /**
     * Read-only views of the holders above. Each getter returns the same MutableLiveData instance
     * typed as LiveData, so outside code can observe but not set values. Some getter names differ
     * from their holders, such as fetchedDocumentResponse for the upload holder and
     * fetchedReviewedCartListResponse for the reviewed-cart holder, so trace a value by its
     * holder.
     */
    override val fetchedForgotPasswordResponse: LiveData<Result<InfoResponse>>
        get() = _fetchedForgotPasswordResponse

    override val fetchedUpdatePasswordResponse: LiveData<Result<InfoResponse>>
        get() = _fetchedUpdatePasswordResponse

    override val fetchedDocumentVerification: LiveData<Result<DocumentVerificationResponse>>
        get() = _fetchedDocumentVerification

    override val fetchedFeedbackResponse: LiveData<Result<InfoResponse>>
        get() = _fetchedFeedbackResponse

    override val fetchedWorkingArea: LiveData<Result<WorkingAreaResponse>>
        get() = _fetchedWorkingAreaResponse

    override val fetchedWorkingAreaLocation: LiveData<Result<WorkingAreaLocationResponse>>
        get() = _fetchedWorkingAreaLocationResponse

    override val fetchedRetailerRegisterResponse: LiveData<Result<FirstStepRegisterResponse>>
        get() = _fetchedRetailerRegisterResponse

    override val fetchedDocumentResponse: LiveData<Result<InfoResponse>>
        get() = _fetchedDocumentUploadResponse

    override val fetchedOTPResponse: LiveData<Result<InfoResponse>>
        get() = _fetchedOTPResponse

    override val fetchedResendOTPResponse: LiveData<Result<InfoResponse>>
        get() = _fetchedResendOTPResponse

    override val fetchedLoginResponse: LiveData<Result<RetailerLoginResponse>>
        get() = _fetchedLoginResponse

    override val fetchedDeviceRegisterResponse: LiveData<Result<InfoResponse>>
        get() = _fetchedDeviceRegisterResponse

    override val fetchedFeaturedItemListResponse: LiveData<Result<ItemListResponse>>
        get() = _fetchedFeaturedItemListResponse

    override val fetchedFrequentItemListResponse: LiveData<Result<FrequentResponse>>
        get() = _fetchedFrequentItemListResponse

    override val fetchedItemDetailResponse: LiveData<Result<ItemDetailResponse>>
        get() = _fetchedItemDetailResponse

    override val fetchedProfileResponse: LiveData<Result<ProfileDetailResponse>>
        get() = _fetchedProfileResponse

    override val fetchedUpdateResponse: LiveData<Result<InfoResponse>>
        get() = _fetchedUpdateResponse

    override val fetchedPanUpdateResponse: LiveData<Result<InfoResponse>>
        get() = _fetchedPanUpdateResponse

    override val fetchedDDAUpdateResponse: LiveData<Result<InfoResponse>>
        get() = _fetchedDDAUpdateResponse

    override val fetchedCtzFrontUpdateResponse: LiveData<Result<InfoResponse>>
        get() = _fetchedCtzFrontUpdateResponse

    override val fetchedCtzBackUpdateResponse: LiveData<Result<InfoResponse>>
        get() = _fetchedCtzBackUpdateResponse

    override val fetchedNewOrdersResponse: LiveData<Result<MyOrderHistoryResponse>>
        get() = _fetchedNewOrdersResponse

    override val fetchedBannerResponse: LiveData<Result<BannerResponse>>
        get() = _fetchedBannerResponse

    override val fetchedPasswordChangeResponse: LiveData<Result<InfoResponse>>
        get() = _fetchedPasswordChangeResponse

    override val fetchedAddToCartResponse: LiveData<Result<AddToCartResponse>>
        get() = _fetchedAddToCartResponse

    override val fetchedCartListResponse: LiveData<Result<CartListResponse>>
        get() = _fetchedCartListResponse

    override val fetchedRemoveCartResponse: LiveData<Result<InfoResponse>>
        get() = _fetchedRemoveCartResponse

    override val fetchedEditCartResponse: LiveData<Result<InfoResponse>>
        get() = _fetchedEditCartResponse

    override val fetchedReviewedCartListResponse: LiveData<Result<CartListResponse>>
        get() = _fetchedReviewedCartResponse

    override val fetchedConfirmCartResponse: LiveData<Result<InfoResponse>>
        get() = _fetchedConfirmCartResponse

    override val fetchedNotificationListResponse: LiveData<Result<NotificationResponse>>
        get() = _fetchedNotificationsListResponse

    override val fetchedInboxResponse: LiveData<Result<InboxResponse>>
        get() = _fetchedInboxResponse

    override val fetchedInvoiceResponse: LiveData<Result<MyOrderHistoryResponse>>
        get() = _fetchedInvoiceResponse

    override val fetchedProvinceResponse: LiveData<Result<ProvinceResponse>>
        get() = _fetchedProvinceResponse

    override val fetchedDistrictResponse: LiveData<Result<DistrictResponse>>
        get() = _fetchedDistrictResponse

    /**
     * Pattern shared by most methods: safeApiCall runs the lambda and yields a Result, and
     * postValue hands it to the main thread later. If two results are posted before that hand-off
     * runs, observers receive only the last one.
     */
    override suspend fun provinceList() {
        val result = safeApiCall(apiCall = {
            apiService.getProvincesAsync()
        })
        _fetchedProvinceResponse.postValue(result)
    }

    /**
     * Districts are requested for one province id. All provinces share one holder, so the result
     * replaces any district list an earlier province produced.
     */
    override suspend fun districtList(provinceId: Int) {
        val result = safeApiCall(
            apiCall = {
                apiService.getDistrictsAsync(provinceId)
            }
        )
        _fetchedDistrictResponse.postValue(result)
    }

    /**
     * The sign-up fields are passed by position, so this order must match the parameter order of
     * registerRetailerAsync. Swapping two fields of the same type would still compile but send the
     * wrong values.
     */
    override suspend fun registerRetailer(retailerSignUpInformation: RetailerSignUpInformation) {
        val result = safeApiCall(
            apiCall = {
                apiService.registerRetailerAsync(
                    retailerSignUpInformation.firmName,
                    retailerSignUpInformation.email,
                    retailerSignUpInformation.password,
                    retailerSignUpInformation.confirmPassword,
                    retailerSignUpInformation.address,
                    retailerSignUpInformation.dob,
                    retailerSignUpInformation.dobBs,
                    retailerSignUpInformation.proprietaryName,
                    retailerSignUpInformation.primaryContact,
                    retailerSignUpInformation.secondaryContact,
                    retailerSignUpInformation.landLine,
                    retailerSignUpInformation.provinceId,
                    retailerSignUpInformation.districtId,
                    retailerSignUpInformation.workingAeaId,
                    retailerSignUpInformation.workingLocationId
                )
            }
        )

        _fetchedRetailerRegisterResponse.postValue(result)
    }

    override suspend fun otpVerification(id: Int, otpCode: Int) {
        val result = safeApiCall(
            apiCall = {
                apiService.otpVerificationAsync(id, otpCode)
            }
        )
        // Assigning value on the main dispatcher, unlike postValue, notifies active observers
        // before this function returns. Two quick verifications each deliver their own result
        // instead of being merged.
        withContext(Dispatchers.Main) { _fetchedOTPResponse.value = result }
    }

    /**
     * Resend is keyed by the contact string, not by the numeric id that otpVerification takes.
     */
    override suspend fun resendOTP(primaryContact: String) {
        val result = safeApiCall(
            apiCall = {
                apiService.resendOtpAsync(primaryContact)
            }
        )
        _fetchedResendOTPResponse.postValue(result)
    }

    /**
     * Builds a multipart request from two kinds of part: the id and two numbers as text/plain
     * bodies, and four image parts for the paths that are set. Each part name is the server field
     * name and must match it exactly.
     */
    override suspend fun documentUpload(retailerDocInfo: RetailerDocumentInformation) {
        // The retailer id is converted to its string form before wrapping, since these bodies are
        // built from text.
        val just_id = retailerDocInfo.retailerId.toString().toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
        val reg_no = retailerDocInfo.registrationNum.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
        val pan_no = retailerDocInfo.panNum.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())

        // Missing images are sent as empty form fields
        val pan_no_image =
            retailerDocInfo.panImage?.let {
                // The path string becomes a File whose name is reused as the part's filename. The
                // file is read only when the request body is written, not here, so a wrong path
                // shows up during the call itself.
                var file = File(it)
                MultipartBody.Part.createFormData(
                    "pan_no_image",
                    file.name,
                    file.asRequestBody(IMAGE.toMediaTypeOrNull())
                )
            } ?: MultipartBody.Part.createFormData("pan_no_image", "")

        val citizenship_front =
            retailerDocInfo.ctzFrontImage?.let {
                var file = File(it)
                MultipartBody.Part.createFormData(
                    "citizenship_front",
                    file.name,
                    file.asRequestBody(IMAGE.toMediaTypeOrNull())
                )
            } ?: MultipartBody.Part.createFormData("citizenship_front", "")

        // The fallback keeps each field name in the form, so all seven parts are sent whichever
        // images were chosen.
        val citizenship_back =
            retailerDocInfo.ctzBackImage?.let {
                var file = File(it)
                MultipartBody.Part.createFormData(
                    "citizenship_back",
                    file.name,
                    file.asRequestBody(IMAGE.toMediaTypeOrNull())
                )
            } ?: MultipartBody.Part.createFormData("citizenship_back", "")

        val dda =
            retailerDocInfo.ddaImage?.let {
                var file = File(it)
                MultipartBody.Part.createFormData(
                    "dda",
                    file.name,
                    file.asRequestBody(IMAGE.toMediaTypeOrNull())
                )
            } ?: MultipartBody.Part.createFormData("dda", "")

        // The seven parts are passed in the order documentUploadAsync declares: the three text
        // parts first, then the four images.
        val result =
            safeApiCall(apiCall = {
                apiService.documentUploadAsync(
                    just_id,
                    reg_no,
                    pan_no,
                    pan_no_image,
                    citizenship_front,
                    citizenship_back,
                    dda
                )
            })
        // Set on the main thread like the OTP and login paths, so observers of
        // fetchedDocumentResponse are notified before this function returns.
        withContext(Dispatchers.Main) { _fetchedDocumentUploadResponse.value = result }
    }

    override suspend fun loginRetailer(email: String, password: String) {
        val result = safeApiCall(
            apiCall = {
                apiService.loginRetailerAsync(email, password)
            }
        )
        // Email and password go to the service as given, with no local checks. The Result is
        // assigned on the main thread, so observers react before this call returns.
        withContext(Dispatchers.Main) { _fetchedLoginResponse.value = result }
    }

    /**
     * The identifier and type strings are forwarded unchanged. This method only publishes the
     * server's reply and keeps no record of the registration.
     */
    override suspend fun deviceRegister(identifier: String, type: String) {
        val result = safeApiCall(
            apiCall = {
                apiService.deviceRegistrationAsync(identifier, type)
            }
        )
        _fetchedDeviceRegisterResponse.postValue(result)
    }

    /**
     * limit is forwarded as is, and no range is checked here.
     */
    override suspend fun featuredItemList(limit: Int) {
        val result = safeApiCall(
            apiCall = {
                apiService.featuredItemsAsync(limit)
            }
        )
        _fetchedFeaturedItemListResponse.postValue(result)
    }

    override suspend fun frequentItemList() {
        val result = safeApiCall(
            apiCall = {
                apiService.frequentlyOrderedItemsAsync()
            }
        )
        _fetchedFrequentItemListResponse.postValue(result)
    }

    /**
     * Details for every item share one holder, so requesting a second id replaces the first item's
     * result for all observers.
     */
    override suspend fun itemDetails(id: Int) {
        val result = safeApiCall(
            apiCall = {
                apiService.getItemDetailAsync(id)
            }
        )
        _fetchedItemDetailResponse.postValue(result)
    }

    override suspend fun profileDetailes() {
        val result = safeApiCall(
            apiCall = {
                apiService.profileDetailsAsync()
            }
        )
        // Because the value is assigned on the main thread, a caller that reads
        // fetchedProfileResponse.value right after this returns finds the new result.
        withContext(Dispatchers.Main) { _fetchedProfileResponse.value = result }
    }

    /**
     * Unlike documentUpload, the profile update sends only text/plain bodies and no image parts.
     * Images have their own single-part methods below.
     */
    override suspend fun updateProfile(profile: UpdateProfile) {
        val firm_name = profile.firmName.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
        val dob =
            profile.dob.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
        val address =
            profile.address.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
        val proprietory_name =
            profile.propName.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
        val secondary_contact =
            profile.secondaryContact.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
        val reg_no =
            profile.registrationNum.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
        val pan_no =
            profile.panNum.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())

        // The seven bodies are passed by position and must follow the parameter order of
        // updateProfileAsync.
        val result = safeApiCall(
            apiCall = {
                apiService.updateProfileAsync(
                    firm_name,
                    dob,
                    address,
                    proprietory_name,
                    secondary_contact,
                    reg_no,
                    pan_no
                )
            }
        )
        _fetchedUpdateResponse.postValue(result)
    }

    /**
     * Requires an existing file: unlike documentUpload there is no null fallback. The part is
     * always named pan_no_image and carries the file's own name.
     */
    override suspend fun updatePan(file: File) {

        val pan_no_image =
            MultipartBody.Part.createFormData(
                "pan_no_image",
                file.name,
                file.asRequestBody(IMAGE.toMediaTypeOrNull())
            )

        val result = safeApiCall(
            apiCall = {
                apiService.updatePanImage(
                    pan_no_image
                )
            }
        )
        _fetchedPanUpdateResponse.postValue(result)
    }

    /**
     * Same single-part build as updatePan, under the field name dda and with its own holder, so
     * DDA and PAN results never overwrite each other.
     */
    override suspend fun updateDDA(file: File) {

        val dda =
            MultipartBody.Part.createFormData(
                "dda",
                file.name,
                file.asRequestBody(IMAGE.toMediaTypeOrNull())
            )

        val result = safeApiCall(
            apiCall = {
                apiService.updateDDAImage(
                    dda
                )
            }
        )
        _fetchedDDAUpdateResponse.postValue(result)
    }

    /**
     * Citizenship front and back use separate methods, part names and holders, so uploading both
     * at once yields two independent results.
     */
    override suspend fun updateCtzFront(file: File) {


        val citizenship_front =
            MultipartBody.Part.createFormData(
                "citizenship_front",
                file.name,
                file.asRequestBody(IMAGE.toMediaTypeOrNull())
            )

        val result = safeApiCall(
            apiCall = {
                apiService.updateCtzFrontImage(
                    citizenship_front
                )
            }
        )
        _fetchedCtzFrontUpdateResponse.postValue(result)
    }

    override suspend fun updateCtzBack(file: File) {

        val citizenship_back =
            MultipartBody.Part.createFormData(
                "citizenship_back",
                file.name,
                file.asRequestBody(IMAGE.toMediaTypeOrNull())
            )

        val result = safeApiCall(
            apiCall = {
                apiService.updateCtzBackImage(
                    citizenship_back
                )
            }
        )
        _fetchedCtzBackUpdateResponse.postValue(result)
    }

    /**
     * status is forwarded unchanged. Every status writes to the same holder, so switching status
     * replaces the previously published list.
     */
    override suspend fun myOrders(status: Int) {
        val result = safeApiCall(
            apiCall = {
                apiService.myOrderHistoryAsync(status)
            }
        )
        _fetchedNewOrdersResponse.postValue(result)
    }

    /**
     * Banners take no arguments, so repeated calls only refresh the same holder.
     */
    override suspend fun bannerList() {
        val result = safeApiCall(
            apiCall = {
                apiService.bannerListAsync()
            }
        )
        _fetchedBannerResponse.postValue(result)
    }

    override suspend fun changePassword(
        oldPassword: String,
        newPassword: String
    ) {
        val result = safeApiCall(
            apiCall = {
                apiService.changePasswordAsync(oldPassword, newPassword)
            }
        )
        // No local check compares the two passwords. The main-thread assignment means the observer
        // sees the outcome before this function returns.
        withContext(Dispatchers.Main) { _fetchedPasswordChangeResponse.value = result }
    }

    /**
     * Add and edit take the same itemId and quantity pair but publish to different holders. The
     * add reply has its own AddToCartResponse type rather than InfoResponse.
     */
    override suspend fun addToCart(itemId: Int, quantity: Int) {
        val result = safeApiCall(
            apiCall = {
                apiService.addToCartAsync(itemId, quantity)
            }
        )
        _fetchedAddToCartResponse.postValue(result)
    }

    override suspend fun getCartList() {
        val result = safeApiCall(
            apiCall = {
                apiService.getCartItemListAsync()
            }
        )
        _fetchedCartListResponse.postValue(result)
    }

    /**
     * Removal takes a cartListId, not the itemId that add and edit use.
     */
    override suspend fun removeFromCart(cartListId: Int) {
        val result = safeApiCall(
            apiCall = {
                apiService.removeFromCartAsync(cartListId)
            }
        )
        _fetchedRemoveCartResponse.postValue(result)
    }

    override suspend fun editItemFromCart(itemId: Int, quantity: Int) {
        val result = safeApiCall(
            apiCall = {
                apiService.editCartItemAsync(itemId, quantity)
            }
        )
        _fetchedEditCartResponse.postValue(result)
    }

    /**
     * Review publishes a CartListResponse to its own holder, separate from getCartList, so
     * reviewing a cart does not replace the plain cart list.
     */
    override suspend fun reviewCartList(cartId: Int) {
        val result = safeApiCall(
            apiCall = {
                apiService.reviewCartAsync(cartId)
            }
        )
        _fetchedReviewedCartResponse.postValue(result)
    }

    /**
     * Confirmation publishes only an InfoResponse. Nothing here refreshes the cart or order lists
     * afterwards, so callers must request them again to see changes.
     */
    override suspend fun confirmCart(cartId: Int) {
        val result = safeApiCall(
            apiCall = {
                apiService.confirmCartAsync(cartId)
            }
        )
        _fetchedConfirmCartResponse.postValue(result)
    }

    /**
     * Notifications and the inbox below are fetched with separate calls and held in separate
     * LiveData, so one never replaces the other.
     */
    override suspend fun getNotificationsList() {
        val result = safeApiCall(
            apiCall = {
                apiService.getPushNotificationsListAsync()
            }
        )
        _fetchedNotificationsListResponse.postValue(result)
    }

    override suspend fun getInbox() {
        val result = safeApiCall(
            apiCall = {
                apiService.getInboxAsync()
            }
        )
        _fetchedInboxResponse.postValue(result)
    }

    /**
     * Invoices share the MyOrderHistoryResponse type with myOrders but use their own holder, so
     * the two lists never overwrite each other.
     */
    override suspend fun invoices() {
        val result = safeApiCall(
            apiCall = {
                apiService.getInvoiceAsync()
            }
        )
        _fetchedInvoiceResponse.postValue(result)
    }

    override suspend fun getWorkingArea() {
        val result = safeApiCall(
            apiCall = {
                apiService.getWorkingAreaAsync()
            }
        )
        _fetchedWorkingAreaResponse.postValue(result)
    }

    /**
     * Locations are requested for one id and published to a holder separate from the working-area
     * list, so loading locations leaves that list in place.
     */
    override suspend fun getWorkingAreaLocation(id: Int) {
        val result = safeApiCall(
            apiCall = {
                apiService.getWorkingAreaLocationAsync(id)
            }
        )
        _fetchedWorkingAreaLocationResponse.postValue(result)
    }

    /**
     * The feedback text is sent as given, and an empty string is not rejected here.
     */
    override suspend fun posFeedback(feedback: String) {
        val result = safeApiCall(
            apiCall = {
                apiService.postFeedbackAsync(feedback)
            }
        )
        _fetchedFeedbackResponse.postValue(result)
    }

    override suspend fun getDocumentVerification() {
        val result = safeApiCall(
            apiCall = {
                apiService.getDocumentVerificationAsync()
            }
        )
        _fetchedDocumentVerification.postValue(result)
    }

    /**
     * Forgot-password and updatePassword publish to separate holders, so a caller tracks each step
     * on its own LiveData.
     */
    override suspend fun forgotPassword(contact: String) {
        val result = safeApiCall(
            apiCall = {
                apiService.forgotPassword(contact)
            }
        )
        _fetchedForgotPasswordResponse.postValue(result)
    }

    override suspend fun updatePassword(otp: Int, password: String) {
        val result = safeApiCall(
            apiCall = {
                // The new password is sent again as its confirmation
                apiService.updateNewPassword(otp, password, password)
            }
        )
        // Assigned on the main thread, so this outcome reaches observers before the function
        // returns, whatever postValue hand-offs are still pending for other holders.
        withContext(Dispatchers.Main) { _fetchedUpdatePasswordResponse.value = result }
    }
}
