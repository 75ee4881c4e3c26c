/*
 * Holds UI state that several screens share, and passes their data requests on to the repository.
 * Screens push one-off values such as the quantity text, the cart-item edit, the token and the
 * refresh flags into private MutableLiveData. Other screens read those values through read-only
 * LiveData getters. Each method ending in Async wraps one repository call in lazyDeferred and
 * reads its value at once, so the caller awaits a Deferred that yields LiveData of a Result. The
 * paged product list is built when the ViewModel is created and is cached for as long as the
 * ViewModel lives.
 */
package com.teltatia.callmed.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.teltatia.callmed.model.LocalCartData
import com.teltatia.callmed.model.UpdateProfile
import com.teltatia.callmed.network.response.InfoResponse
import com.teltatia.callmed.network.response.banner.BannerResponse
import com.teltatia.callmed.network.response.cart.add.AddToCartResponse
import com.teltatia.callmed.network.response.cart.cartList.CartListResponse
import com.teltatia.callmed.network.response.document.DocumentVerificationResponse
import com.teltatia.callmed.network.response.inbox.InboxResponse
import com.teltatia.callmed.network.response.itemDetail.ItemDetailResponse
import com.teltatia.callmed.network.response.itemList.FrequentResponse
import com.teltatia.callmed.network.response.itemList.ItemInfo
import com.teltatia.callmed.network.response.itemList.ItemListResponse
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryResponse
import com.teltatia.callmed.network.response.notification.NotificationResponse
import com.teltatia.callmed.network.response.profile.ProfileDetailResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.repository.CallMedRepository
import com.teltatia.callmed.utils.ScopedViewModel
import com.teltatia.callmed.utils.lazyDeferred
import kotlinx.coroutines.Deferred
import java.io.File

class SharedViewModel(
    private val repository: CallMedRepository
) : ScopedViewModel() {

    /**
     * Written only by updateEditItemCart and exposed read-only as editCartItem.
     */
    private val _editCartItem = MutableLiveData<String>()
    val editCartItem: LiveData<String>
        get() = _editCartItem

    /**
     * postValue lets this be called from any thread. If several posts land before the main thread
     * runs, observers get only the latest one.
     */
    fun updateEditItemCart(info: String) {
        _editCartItem.postValue(info)
    }

    /**
     * Created once during construction. cachedIn keeps loaded pages in viewModelScope, so an
     * observer that subscribes again, for example after a configuration change, reuses those pages
     * instead of paging from the start.
     */
    val productsList: LiveData<PagingData<ItemInfo>> = repository.itemList()
        .cachedIn(viewModelScope)

    private val _showBtn = MutableLiveData<Boolean>()
    val showBtn: LiveData<Boolean>
        get() = _showBtn

    /**
     * Fed only by isLogin with whatever token string the caller passes.
     */
    private val _accessToken = MutableLiveData<String>()
    val accessToken: LiveData<String>
        get() = _accessToken

    private val _updateResponse = MutableLiveData<String>()
    val updateResponse: LiveData<String>
        get() = _updateResponse

    /**
     * Observers can receive null here, because observeTextChange forwards its nullable amount
     * unchanged.
     */
    private val _orderQuantity = MutableLiveData<String>()
    val orderQuantity: LiveData<String>
        get() = _orderQuantity

    private val _orderId = MutableLiveData<String>()
    val orderId: LiveData<String>
        get() = _orderId

    /**
     * Both _cartCount and _calculatePrice carry a flag string that acts as a signal. LiveData
     * notifies observers even when the same flag is posted again, so repeated triggers still
     * arrive unless they are merged by postValue.
     */
    private val _cartCount = MutableLiveData<String>()
    val cartCount: LiveData<String>
        get() = _cartCount

    private val _calculatePrice = MutableLiveData<String>()
    val calculatePrice: LiveData<String>
        get() = _calculatePrice

    fun observeTextChange(amount: String?) {
        _orderQuantity.postValue(amount)
    }

    fun showFloatingButton(value: Boolean) {
        _showBtn.postValue(value)
    }

    fun isLogin(token: String) {
        _accessToken.postValue(token)
    }

    /**
     * Every call builds a fresh lazyDeferred and reads its value right away, so nothing is
     * remembered between calls. Two calls give two separate Deferreds, each wrapping its own
     * repository call.
     */
    fun loadProfileAsync(): Deferred<LiveData<Result<ProfileDetailResponse>>> = lazyDeferred {
        repository.profileDetails()
    }.value

    fun updateProfileAsync(updateProfile: UpdateProfile): Deferred<LiveData<Result<InfoResponse>>> = lazyDeferred {
        repository.updateProfile(updateProfile)
    }.value

    /**
     * The four document-image uploads share this shape: the File goes to the repository unchanged
     * and the result is an InfoResponse.
     */
    fun updatePanImageAsync(file: File): Deferred<LiveData<Result<InfoResponse>>> = lazyDeferred {
        repository.updatePan(file)
    }.value

    fun updateDDAImageAsync(file: File): Deferred<LiveData<Result<InfoResponse>>> = lazyDeferred {
        repository.updateDDA(file)
    }.value

    fun updateCtzFrontImageAsync(file: File): Deferred<LiveData<Result<InfoResponse>>> = lazyDeferred {
        repository.updateCtzFront(file)
    }.value

    fun updateCtzBackImageAsync(file: File): Deferred<LiveData<Result<InfoResponse>>> = lazyDeferred {
        repository.updateCtzBack(file)
    }.value

    fun bannerResponseAsync(): Deferred<LiveData<Result<BannerResponse>>> = lazyDeferred {
        repository.bannerList()
    }.value

    fun changePasswordAsync(oldPassword: String, newPassword: String): Deferred<LiveData<Result<InfoResponse>>> = lazyDeferred {
        repository.changePassword(oldPassword, newPassword)
    }.value

    fun getFeaturedItemsAsync(limit: Int): Deferred<LiveData<Result<ItemListResponse>>> = lazyDeferred {
        repository.featuredItemList(limit)
    }.value

    fun getFrequentItemsAsync(): Deferred<LiveData<Result<FrequentResponse>>> = lazyDeferred {
        repository.frequentItemList()
    }.value

    fun getItemDetailsAsync(id: Int): Deferred<LiveData<Result<ItemDetailResponse>>> = lazyDeferred {
        repository.itemDetails(id)
    }.value

    /**
     * Adding and editing are both keyed by itemId and quantity, while removeCartItemAsync needs
     * the cart-list entry id instead.
     */
    fun addToCartAsync(itemId: Int, quantity: Int): Deferred<LiveData<Result<AddToCartResponse>>> = lazyDeferred {
        repository.addToCart(itemId, quantity)
    }.value

    fun getCartListAsync(): Deferred<LiveData<Result<CartListResponse>>> = lazyDeferred {
        repository.getCartList()
    }.value

    fun removeCartItemAsync(cartListId: Int): Deferred<LiveData<Result<InfoResponse>>> = lazyDeferred {
        repository.removeCartItem(cartListId)
    }.value

    fun editCartItemAsync(itemId: Int, quantity: Int): Deferred<LiveData<Result<InfoResponse>>> = lazyDeferred {
        repository.editCartItem(itemId, quantity)
    }.value

    fun postFeedbackAsync(feedback: String): Deferred<LiveData<Result<InfoResponse>>> = lazyDeferred {
        repository.postFeedback(feedback)
    }.value

    /**
     * Both reviewCartAsync and confirmCartAsync are keyed by cartId. Reviewing returns the cart
     * contents as a CartListResponse, while confirming returns only an InfoResponse.
     */
    fun reviewCartAsync(cartId: Int): Deferred<LiveData<Result<CartListResponse>>> = lazyDeferred {
        repository.reviewCart(cartId)
    }.value

    fun confirmCartAsync(cartId: Int): Deferred<LiveData<Result<InfoResponse>>> = lazyDeferred {
        repository.confirmCart(cartId)
    }.value

    fun getNotificationListAsync(): Deferred<LiveData<Result<NotificationResponse>>> = lazyDeferred {
        repository.notificationList()
    }.value

    fun getInboxAsync(): Deferred<LiveData<Result<InboxResponse>>> = lazyDeferred {
        repository.inboxList()
    }.value

    fun getInvoicesAsync(): Deferred<LiveData<Result<MyOrderHistoryResponse>>> = lazyDeferred {
        repository.invoice()
    }.value

    /**
     * Posts only the flag and does no counting itself. Observers of cartCount decide what the flag
     * means.
     */
    fun triggerCartCount(flag: String) {
        _cartCount.postValue(flag)
    }

    fun triggerCalculatePrices(flag: String) {
        _calculatePrice.postValue(flag)
    }

    /**
     * Makes no repository call and only posts the id to orderId, so whatever observes orderId has
     * to act on it.
     */
    fun removeFromCart(orderId: String) {
        _orderId.postValue(orderId)
    }

    /**
     * Returns the repository's LiveData directly, with no Deferred around it, so callers observe
     * it without awaiting.
     */
    fun getLocalCartDataAsync(): LiveData<List<LocalCartData>> = repository.getLocalCartData()

    /**
     * Uses the same per-call lazyDeferred pattern as the other Async methods.
     */
    fun getDocumentVerificationOfUserAsync(): Deferred<LiveData<Result<DocumentVerificationResponse>>> = lazyDeferred{
        repository.getDocumentVerificationOfUser()
    }.value
}
