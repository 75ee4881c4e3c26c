/*
 * Serves the app's screens by relaying requests to a network data source, a paging API and a local
 * DAO. Most suspend methods follow one pattern: they call the matching method on dataSource to
 * start a request, then return a LiveData field of dataSource that carries the Result. The caller
 * gets that field, not a value computed here. Paged lists are built by a new Pager on each call,
 * with a PagingSource wrapped around api. Local cart rows come straight from appDao.
 */
package com.teltatia.callmed.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.teltatia.callmed.database.AppDao
import com.teltatia.callmed.model.LocalCartData
import com.teltatia.callmed.model.RetailerDocumentInformation
import com.teltatia.callmed.model.RetailerSignUpInformation
import com.teltatia.callmed.model.UpdateProfile
import com.teltatia.callmed.network.CallMedApiService
import com.teltatia.callmed.network.data.main.CallMedDataSource
import com.teltatia.callmed.network.data.products.ProductPagingDataSource
import com.teltatia.callmed.network.data.search.SearchCompanyPagingDataSource
import com.teltatia.callmed.network.data.search.SearchCompanyProductPagingDataSource
import com.teltatia.callmed.network.data.search.SearchIndicationPagingDataSource
import com.teltatia.callmed.network.data.search.SearchIndicationProductPagingDataSource
import com.teltatia.callmed.network.data.search.SearchProductPagingDataSource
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each constructor dependency has one role here. appDao is read only by getLocalCartData. api is
 * handed only to the paging sources. dataSource backs every other method, and each of those
 * methods reads its own field of dataSource.
 */
class CallMedRepositoryImpl(
    private val appDao: AppDao,
    internal val dataSource: CallMedDataSource,
    private val api: CallMedApiService
) : CallMedRepository {

    /**
     * The request call runs in the caller's coroutine context. withContext(Dispatchers.IO) wraps
     * only the read of the field, so no request work moves to IO here. Whether the field already
     * holds this request's result when it is returned depends on how dataSource fills it.
     */
    override suspend fun getWorkArea(): LiveData<Result<WorkingAreaResponse>> {
        // The request comes first and the field is read after it. Swapping them would hand the
        // caller the field before this request was started.
        dataSource.getWorkingArea()
        return withContext(Dispatchers.IO){
            dataSource.fetchedWorkingArea
        }
    }

    /**
     * The id is forwarded unchanged. The result arrives through a field separate from
     * getWorkArea's, so the two calls do not share output.
     */
    override suspend fun getWorkAreaLocation(id: Int): LiveData<Result<WorkingAreaLocationResponse>> {
        dataSource.getWorkingAreaLocation(id)
        return withContext(Dispatchers.IO){
            dataSource.fetchedWorkingAreaLocation
        }
    }

    /**
     * The sign-up data goes to dataSource as one object. The first-step response is read from its
     * own field.
     */
    override suspend fun registerRetailer(retailerSignUpInformation: RetailerSignUpInformation): LiveData<Result<FirstStepRegisterResponse>> {
        dataSource.registerRetailer(retailerSignUpInformation)
        return withContext(Dispatchers.IO){
            dataSource.fetchedRetailerRegisterResponse
        }
    }

    override suspend fun provinceList(): LiveData<Result<ProvinceResponse>> {
        dataSource.provinceList()
        return withContext(Dispatchers.IO){
            dataSource.fetchedProvinceResponse
        }
    }

    override suspend fun districtList(provinceId: Int): LiveData<Result<DistrictResponse>> {
        dataSource.districtList(provinceId)
        return withContext(Dispatchers.IO){
            dataSource.fetchedDistrictResponse
        }
    }

    /**
     * Both ids are forwarded in the same order, id first and otpCode second.
     */
    override suspend fun otpVerification(id:Int,otpCode: Int): LiveData<Result<InfoResponse>> {
        dataSource.otpVerification(id,otpCode)
        return withContext(Dispatchers.IO){
            dataSource.fetchedOTPResponse
        }
    }

    override suspend fun resendOTP(primaryContact: String): LiveData<Result<InfoResponse>> {
        dataSource.resendOTP(primaryContact)
        return withContext(Dispatchers.IO){
            dataSource.fetchedResendOTPResponse
        }
    }

    /**
     * The otp and new password go to dataSource together. The result uses a field separate from
     * forgotPassword's, so the two steps of a reset can be observed apart.
     */
    override suspend fun updatePassword(otp: Int, password: String): LiveData<Result<InfoResponse>> {
        dataSource.updatePassword(otp,password)
        return withContext(Dispatchers.IO){
            dataSource.fetchedUpdatePasswordResponse
        }
    }

    override suspend fun forgotPassword(contact: String): LiveData<Result<InfoResponse>> {
        dataSource.forgotPassword(contact)
        return withContext(Dispatchers.IO){
            dataSource.fetchedForgotPasswordResponse
        }
    }

    override suspend fun documentUploads(retailerDocumentInformation: RetailerDocumentInformation): LiveData<Result<InfoResponse>> {
        dataSource.documentUpload(retailerDocumentInformation)
        return withContext(Dispatchers.IO){
            dataSource.fetchedDocumentResponse
        }
    }

    /**
     * The credentials are passed as given, with no checks here. Empty strings go through
     * unchanged.
     */
    override suspend fun loginRetailer(email: String, password: String): LiveData<Result<RetailerLoginResponse>> {
        dataSource.loginRetailer(email,password)
        return withContext(Dispatchers.IO){
            dataSource.fetchedLoginResponse
        }
    }

    /**
     * The request is started first, as in the other methods.
     */
    override suspend fun deviceRegister(identifier: String, type: String): LiveData<Result<InfoResponse>> {
        dataSource.deviceRegister(identifier, type)
        // Unlike the other methods, the field read runs on Dispatchers.Main. That needs a main
        // dispatcher to exist; on a plain JVM, for example in unit tests, one has to be installed
        // first.
        return withContext(Dispatchers.Main){
            dataSource.fetchedDeviceRegisterResponse
        }
    }

    /**
     * Pages hold 20 items, and maxSize keeps at most 100 loaded (five pages) before far pages are
     * dropped. Prefetch distance defaults to the page size, so 20 + 2 × 20 = 60 stays within the
     * 100 limit that Paging requires. With placeholders off, no null slots stand in for unloaded
     * rows. Each call builds a new Pager, so each caller pages from the start.
     */
    override fun itemList(): LiveData<PagingData<ItemInfo>> {
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false, maxSize = 100),
            pagingSourceFactory = { ProductPagingDataSource(api) }
        ).liveData
    }

    /**
     * The lambda captures title, and a fresh PagingSource is built from it after each
     * invalidation. To search a new term, call this method again, because an existing Pager keeps
     * the term it captured.
     */
    override fun getSearchProductResults(title: String): LiveData<PagingData<SearchData>> {
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false, maxSize = 100),
            pagingSourceFactory = { SearchProductPagingDataSource(api, title) }
        ).liveData
    }

    /**
     * Same paging settings as the product search. The company text is captured for every
     * PagingSource this Pager creates.
     */
    override fun getSearchCompanyResults(company: String): LiveData<PagingData<SearchCompanyData>> {
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false, maxSize = 100),
            pagingSourceFactory = { SearchCompanyPagingDataSource(api, company) }
        ).liveData
    }

    /**
     * Indication search uses the same 20/100 settings. Its results are SearchIndicationData rather
     * than product rows.
     */
    override fun getSearchIndicationResults(indication: String): LiveData<PagingData<SearchIndicationData>> {
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false, maxSize = 100),
            pagingSourceFactory = { SearchIndicationPagingDataSource(api, indication) }
        ).liveData
    }

    /**
     * Takes a numeric companyId, for example one picked from company search results. It yields
     * product rows of type SearchData.
     */
    override fun getSearchCompanyProduct(companyId: Int): LiveData<PagingData<SearchData>> {
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false, maxSize = 100),
            pagingSourceFactory = { SearchCompanyProductPagingDataSource(api, companyId) }
        ).liveData
    }

    /**
     * The indication counterpart of getSearchCompanyProduct: it maps an id to a paged list of
     * SearchData products.
     */
    override fun getIndicationProducts(indicationId: Int): LiveData<PagingData<SearchData>> {
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false, maxSize = 100),
            pagingSourceFactory = { SearchIndicationProductPagingDataSource(api, indicationId) }
        ).liveData
    }

    /**
     * The limit is passed through unchanged. Zero or negative values are left for dataSource and
     * the server to handle.
     */
    override suspend fun featuredItemList(limit: Int): LiveData<Result<ItemListResponse>> {
        dataSource.featuredItemList(limit)
        return withContext(Dispatchers.IO){
            dataSource.fetchedFeaturedItemListResponse
        }
    }

    override suspend fun frequentItemList(): LiveData<Result<FrequentResponse>> {
        dataSource.frequentItemList()
        return withContext(Dispatchers.IO){
            dataSource.fetchedFrequentItemListResponse
        }
    }

    /**
     * The item id is forwarded, and the detail arrives in a single shared field.
     */
    override suspend fun itemDetails(id: Int): LiveData<Result<ItemDetailResponse>> {
        dataSource.itemDetails(id)
        return withContext(Dispatchers.IO){
            dataSource.fetchedItemDetailResponse
        }
    }

    /**
     * itemId and quantity reach dataSource in that order. The add result has its own field,
     * separate from edit and remove.
     */
    override suspend fun addToCart(itemId: Int, quantity: Int): LiveData<Result<AddToCartResponse>> {
        dataSource.addToCart(itemId,quantity)
        return withContext(Dispatchers.IO){
            dataSource.fetchedAddToCartResponse
        }
    }

    /**
     * The remote cart list is fetched here. getLocalCartData reads the DAO instead and makes no
     * request.
     */
    override suspend fun getCartList(): LiveData<Result<CartListResponse>> {
        dataSource.getCartList()
        return withContext(Dispatchers.IO){
            dataSource.fetchedCartListResponse
        }
    }

    /**
     * Forwards cartListId to removeFromCart, so the id is a cart-entry id as the parameter name
     * states.
     */
    override suspend fun removeCartItem(cartListId: Int): LiveData<Result<InfoResponse>> {
        dataSource.removeFromCart(cartListId)
        return withContext(Dispatchers.IO){
            dataSource.fetchedRemoveCartResponse
        }
    }

    /**
     * Calls editItemFromCart with the item id and new quantity. The result arrives in its own
     * field.
     */
    override suspend fun editCartItem(itemId: Int, quantity: Int): LiveData<Result<InfoResponse>> {
        dataSource.editItemFromCart(itemId,quantity)
        return withContext(Dispatchers.IO){
            dataSource.fetchedEditCartResponse
        }
    }

    /**
     * Returns a CartListResponse like getCartList does, but through a separate field. Reviewing a
     * cart does not overwrite the plain list.
     */
    override suspend fun reviewCart(cartId: Int): LiveData<Result<CartListResponse>> {
        dataSource.reviewCartList(cartId)
        return withContext(Dispatchers.IO){
            dataSource.fetchedReviewedCartListResponse
        }
    }

    /**
     * Confirmation is keyed by cartId, the same kind of id reviewCart takes.
     */
    override suspend fun confirmCart(cartId: Int): LiveData<Result<InfoResponse>> {
        dataSource.confirmCart(cartId)
        return withContext(Dispatchers.IO){
            dataSource.fetchedConfirmCartResponse
        }
    }

    /**
     * Calls profileDetailes, spelled as it stands on dataSource, and returns the profile field.
     */
    override suspend fun profileDetails(): LiveData<Result<ProfileDetailResponse>> {
        dataSource.profileDetailes()
        return withContext(Dispatchers.IO){
            dataSource.fetchedProfileResponse
        }
    }

    /**
     * The whole UpdateProfile object is forwarded. Nothing is merged or validated here.
     */
    override suspend fun updateProfile(profile: UpdateProfile): LiveData<Result<InfoResponse>> {
        dataSource.updateProfile(profile)
        return withContext(Dispatchers.IO){
            dataSource.fetchedUpdateResponse
        }
    }

    /**
     * Each document upload (PAN, DDA, front and back) sends one File and has its own response
     * field. Concurrent uploads of different documents therefore report separately.
     */
    override suspend fun updatePan(file: File): LiveData<Result<InfoResponse>> {
        dataSource.updatePan(file)
        return withContext(Dispatchers.IO){
            dataSource.fetchedPanUpdateResponse
        }
    }

    override suspend fun updateDDA(file: File): LiveData<Result<InfoResponse>> {
        dataSource.updateDDA(file)
        return withContext(Dispatchers.IO){
            dataSource.fetchedDDAUpdateResponse
        }
    }

    override suspend fun updateCtzFront(file: File): LiveData<Result<InfoResponse>> {
        dataSource.updateCtzFront(file)
        return withContext(Dispatchers.IO){
            dataSource.fetchedCtzFrontUpdateResponse
        }
    }

    override suspend fun updateCtzBack(file: File): LiveData<Result<InfoResponse>> {
        dataSource.updateCtzBack(file)
        return withContext(Dispatchers.IO) {
            dataSource.fetchedCtzBackUpdateResponse
        }
    }

    /**
     * The status is forwarded as is. Whatever the status, the result is read from
     * fetchedNewOrdersResponse.
     */
    override suspend fun myOrders(status: Int): LiveData<Result<MyOrderHistoryResponse>> {
        dataSource.myOrders(status)
        return withContext(Dispatchers.IO){
            dataSource.fetchedNewOrdersResponse
        }
    }

    /**
     * Banners follow the same start-then-read pattern and take no arguments.
     */
    override suspend fun bannerList(): LiveData<Result<BannerResponse>> {
        dataSource.bannerList()
        return withContext(Dispatchers.IO){
            dataSource.fetchedBannerResponse
        }
    }

    override suspend fun notificationList(): LiveData<Result<NotificationResponse>> {
        dataSource.getNotificationsList()
        return withContext(Dispatchers.IO){
            dataSource.fetchedNotificationListResponse
        }
    }

    override suspend fun inboxList(): LiveData<Result<InboxResponse>> {
        dataSource.getInbox()
        return withContext(Dispatchers.IO){
            dataSource.fetchedInboxResponse
        }
    }

    /**
     * Shares the MyOrderHistoryResponse type with myOrders but reads a separate field,
     * fetchedInvoiceResponse.
     */
    override suspend fun invoice(): LiveData<Result<MyOrderHistoryResponse>> {
        dataSource.invoices()
        return withContext(Dispatchers.IO){
            dataSource.fetchedInvoiceResponse
        }
    }

    /**
     * The old and new passwords are forwarded in that order, with no comparison made here.
     */
    override suspend fun changePassword(oldPassword: String, newPassword: String): LiveData<Result<InfoResponse>> {
        dataSource.changePassword(oldPassword, newPassword)
        return withContext(Dispatchers.IO){
            dataSource.fetchedPasswordChangeResponse
        }
    }

    /**
     * Not suspend: it returns the DAO's LiveData directly, with no request step and no dispatcher
     * switch.
     */
    override fun getLocalCartData(): LiveData<List<LocalCartData>> {
         return appDao.getLocalCartList()
    }

    /**
     * Calls posFeedback, spelled as it stands on dataSource, and passes the text unchanged.
     */
    override suspend fun postFeedback(feedback: String): LiveData<Result<InfoResponse>> {
        dataSource.posFeedback(feedback)
        return withContext(Dispatchers.IO){
            dataSource.fetchedFeedbackResponse
        }
    }

    /**
     * Takes no user id and reads verification status from its own field.
     */
    override suspend fun getDocumentVerificationOfUser(): LiveData<Result<DocumentVerificationResponse>> {
        dataSource.getDocumentVerification()
        return withContext(Dispatchers.IO){
            dataSource.fetchedDocumentVerification
        }
    }
}
