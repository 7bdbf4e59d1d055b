package com.brivinix.app.common.business.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.CartApi
import bus.BusEvent
import bus.EventBus
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.common.business.cart.bean.CartProductListLiveData
import com.brivinix.app.common.business.cart.bean.CartSettlementRequest
import com.brivinix.app.common.business.cart.bean.QueryCartListRequest
import com.brivinix.app.common.business.cart.bean.QueryCartProductResponse
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import com.brivinix.app.common.business.order.bean.OrderVoucherItem
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.framework.api.response.ApiResponse.Companion.isSuccess
import com.brivinix.app.framework.utils.ApiUtils
import com.brivinix.app.framework.utils.Errors
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 购物车管理：the one cart of the app, shared by the cart tab, the SKU sheet, the product cards and
 * the badges. It holds the cart lines of `POST /order-service/cart/listV2`, the lines the user has
 * ticked (kept here, on the client), the receiving address the cart is priced for, and the
 * settlement of the ticked lines; every change goes through `POST /order-service/cart/update`.
 *
 * [init] hands it the cart API at start. The lists are cached (see the *Cache helpers) so the
 * cart shows at once on the next start.
 */
class CartManager private constructor() {

    lateinit var cartApi: CartApi

    fun init(api: CartApi) {
        cartApi = api
    }

    /** A cart line: the same SKU may stand twice, in different promotion groups. */
    data class CartItemKey(val skuCode: String, val groupType: String?)

    enum class ExpandState { EXPAND, COLLAPSE, DISMISS }

    enum class LoadState { Loading, Refreshed, Error }

    sealed class CartTips {
        object None : CartTips()
        data class FreeDelivery(val vouchers: List<OrderVoucherItem>) : CartTips()
    }

    data class UpdateCartResult(val isSuccess: Boolean, val message: String? = null, val code: Int? = null) {
        val success: Boolean get() = isSuccess
        val errorCode: Int? get() = code
        val msg: String? get() = message
        val errorMsg: String? get() = message
    }

    /**
     * The price of the ticked lines. Until the server has priced them ([isCalculated] false) it is
     * the local sum of their prices, with no discount.
     */
    data class CartSummary(
        val totalPrice: BigDecimal = BigDecimal.ZERO,
        val originalPrice: BigDecimal = BigDecimal.ZERO,
        val discountPrice: BigDecimal = BigDecimal.ZERO,
        val isCalculated: Boolean = false,
        val hideDiscountDetail: Boolean = true,
        val addDiscountAmount: BigDecimal = BigDecimal.ZERO,
        val quantityDiscountAmount: BigDecimal = BigDecimal.ZERO,
        val quantityDiscountContent: String? = null,
        val flashSaleDiscountAmount: BigDecimal = BigDecimal.ZERO,
        val mysteryBoxDiscountAmount: BigDecimal = BigDecimal.ZERO,
        val coinDiscountAmount: BigDecimal = BigDecimal.ZERO,
        val newComerDiscountAmount: BigDecimal = BigDecimal.ZERO,
    ) {
        // The breakdown panel reads the goods total, each discount and the estimate.
        fun totalPrice(): BigDecimal = originalPrice
        fun estimateTotalPrice(): BigDecimal = totalPrice
        fun addDiscount(): BigDecimal = addDiscountAmount
        fun quantityDiscount(): BigDecimal = quantityDiscountAmount
        fun quantityDiscountText(): String? = quantityDiscountContent
        fun flashSaleDiscount(): BigDecimal = flashSaleDiscountAmount
        fun mysteryBoxDiscount(): BigDecimal = mysteryBoxDiscountAmount
        fun coinDiscount(): BigDecimal = coinDiscountAmount
        fun newComerDiscount(): BigDecimal = newComerDiscountAmount
    }

    /** The address the cart is priced and delivered for; null until one is known. */
    val selectedAddressLive = MutableLiveData<ReceiveAddressBean?>()
    val cartProductList = CartProductListLiveData()
    val addOnLiveData = MutableLiveData<QueryCartProductResponse.AddOn?>()
    val cartSummary = MutableLiveData<CartSummary?>()
    val cartTips = MutableLiveData<CartTips>()
    val loadState = MutableLiveData<LoadState>()
    val inactiveExpandState = MutableLiveData(ExpandState.COLLAPSE)
    val selectedCount = MutableLiveData<Int?>()
    private val cartCountLive = MutableLiveData(0)

    /** Lines just added with "select by default", ticked when the next list arrives. */
    val pendingCartKeys: MutableSet<CartItemKey> = java.util.Collections.synchronizedSet(mutableSetOf())
    private val selectedKeys: MutableSet<CartItemKey> = java.util.Collections.synchronizedSet(mutableSetOf())

    /** The exchange-buy (add-on) offers last shown on the cart, handed to the exchange dialog. */
    var exchangeBuyProducts: List<Product> = emptyList()
        private set

    // The other names callers use for the same state.
    val receiveAddress: MutableLiveData<ReceiveAddressBean?> get() = selectedAddressLive
    val selectedAddress: LiveData<ReceiveAddressBean?> get() = selectedAddressLive
    val cartProducts: CartProductListLiveData get() = cartProductList
    val cartList: CartProductListLiveData get() = cartProductList
    val addOn: LiveData<QueryCartProductResponse.AddOn?> get() = addOnLiveData
    val addOnData: LiveData<QueryCartProductResponse.AddOn?> get() = addOnLiveData
    fun receiveAddress(): LiveData<ReceiveAddressBean?> = selectedAddressLive
    fun getAddressLiveData(): LiveData<ReceiveAddressBean?> = selectedAddressLive
    fun getAddOnLiveData(): LiveData<QueryCartProductResponse.AddOn?> = addOnLiveData
    fun cartList(): CartProductListLiveData = cartProductList
    fun getItemsLiveData(): LiveData<List<CartProductEntity>> = cartProductList
    fun getExpandStateLiveData(): MutableLiveData<ExpandState> = inactiveExpandState

    /** The number of pieces in the cart, for the badges. */
    fun cartCount(): LiveData<Int> = cartCountLive
    fun getCartCount(): LiveData<Int> = cartCountLive

    /** The badge text: "" for an empty cart, "99+" above 99. */
    fun getCartCountText(): String {
        val count = cartCountLive.value ?: 0
        return when {
            count <= 0 -> ""
            count > 99 -> "99+"
            else -> count.toString()
        }
    }

    fun selectedProducts(): List<CartProductEntity> = cartProductList.value.filter { it.isActive && it.isSelected }
    fun getSelectedProducts(): List<CartItemKey> = selectedProducts().map { CartItemKey(it.skuCode, it.groupType) }

    fun containsSku(skuCode: String): Boolean = cartProductList.value.any { it.skuCode == skuCode }

    /** Pieces in the cart of any of these SKUs in the given group. */
    fun getQuantityInCart(skuCodes: List<String>, groupType: String? = null): Int =
        cartProductList.value.filter { it.skuCode in skuCodes && (groupType == null || it.groupType == groupType) }
            .sumOf { it.quantity }

    fun getProductInCart(skuCodes: List<String>, groupType: String?): Int = getQuantityInCart(skuCodes, groupType)

    /** The "in cart" mark of a product card: "x2", or "" when none of its SKUs is in the cart. */
    fun getQuantityDesc(skuCodes: List<String>): String {
        val quantity = getQuantityInCart(skuCodes)
        return if (quantity > 0) "x$quantity" else ""
    }

    fun getQuantityText(skuCodes: List<String>): String = getQuantityDesc(skuCodes)

    /**
     * The most of one line the quantity picker offers, and the tip shown past it: the smaller of
     * stock and purchase limit (add-on lines are limited by the add-on rule).
     */
    fun purchaseLimit(skuCode: String, stock: Int, buyLimit: Int?, isAddOn: String?): Pair<Int, String> {
        val addOnLimit = if (isAddOn == "1") addOnLiveData.value?.addOnSkuQuantityLimit else null
        val limit = listOfNotNull(stock, buyLimit, addOnLimit).filter { it >= 0 }.minOrNull() ?: stock
        val tip = if (buyLimit != null && limit == buyLimit) "Limit $buyLimit per customer" else "Only $limit left"
        return Pair(maxOf(limit, 0), tip)
    }

    /**
     * Whether the lines may be sent: adding must not take a line over its stock or purchase limit
     * as the cart knows them, nor the cart over [MAX_CART_LINES] lines. The second value is the
     * reason when it may not.
     */
    fun checkSkuMaxQuantity(list: List<UpdateCartRequest.Cart>, type: UpdateCartRequest.UpdateCartType): Pair<Boolean, String?> {
        if (type != UpdateCartRequest.UpdateCartType.ADD) return Pair(true, null)
        val lines = cartProductList.value
        val newLines = list.count { cart -> lines.none { it.skuCode == cart.skuCode && it.groupType == cart.groupType } }
        if (lines.size + newLines > MAX_CART_LINES) return Pair(false, null)
        for (cart in list) {
            val line = lines.firstOrNull { it.skuCode == cart.skuCode && it.groupType == cart.groupType } ?: continue
            val (max, tip) = purchaseLimit(line.skuCode, line.stock, line.buyLimit, line.isAddOn)
            if (line.quantity + cart.quantity > max) return Pair(false, tip)
        }
        return Pair(true, null)
    }

    /**
     * Adds pieces to the cart (the quantities are added to what the cart holds). A full cart posts
     * the cart-limit event (4) when [showToast] is set; an address the server can't deliver to
     * posts the undeliverable-address event (11). With [cartDefaultSelected] the lines are ticked
     * once they are in the cart.
     */
    suspend fun addToCart(
        list: List<UpdateCartRequest.Cart>,
        showToast: Boolean = false,
        cartDefaultSelected: Boolean = false,
        onResult: Pair<String, Map<String, Any>>? = null,
    ): UpdateCartResult {
        val (pass, reason) = checkSkuMaxQuantity(list, UpdateCartRequest.UpdateCartType.ADD)
        if (!pass) {
            if (reason == null && showToast) EventBus.post(BusEvent(4, ""))
            return UpdateCartResult(false, reason)
        }
        if (cartDefaultSelected) pendingCartKeys.addAll(list.map { CartItemKey(it.skuCode, it.groupType) })
        return send(UpdateCartRequest.UpdateCartType.ADD, list, true)
            .also { if (it.code == Errors.ServerErrors.ERROR_UNDELIVERABLE_ADDRESS) EventBus.post(BusEvent(11, "")) }
    }

    /**
     * Sets the quantities of the lines (0 removes a line). The cart is fetched again after a
     * successful update, [fetchNewCart] false included: the cart screen passes false and takes its
     * lines, count and total from this cart.
     */
    suspend fun updateCart(
        list: List<UpdateCartRequest.Cart>,
        fetchNewCart: Boolean = true,
        isAddOn: Boolean = false,
        traceParams: Pair<String, Map<String, Any?>>? = null,
    ): UpdateCartResult = send(UpdateCartRequest.UpdateCartType.UPDATE, list, fetchNewCart)

    /** Removes the lines from the cart. */
    suspend fun deleteCart(list: List<UpdateCartRequest.Cart>, fetchNewCart: Boolean = true): UpdateCartResult =
        send(UpdateCartRequest.UpdateCartType.DELETE, list, fetchNewCart)

    private suspend fun send(type: UpdateCartRequest.UpdateCartType, list: List<UpdateCartRequest.Cart>, fetchNewCart: Boolean): UpdateCartResult {
        val response = updateCartCoroutine(type, list) ?: return UpdateCartResult(false, null)
        if (!response.isSuccess(true)) return UpdateCartResult(false, response.errorMsg, response.code)
        refreshCart(false)
        return UpdateCartResult(true)
    }

    /** Ticks and unticks lines, then prices the ticked ones again. */
    suspend fun updateSelectStatus(select: Set<CartItemKey>, unselect: Set<CartItemKey>) {
        selectedKeys.addAll(select)
        selectedKeys.removeAll(unselect)
        applySelection(cartProductList.value)
        // A copy: replaceAll clears the live list before it adds, so handing it the list itself would empty the cart.
        cartProductList.replaceAllCartProducts(cartProductList.value.toList(), notify = true, cache = false)
        settle()
    }

    fun changeSelection(select: Set<CartItemKey>, unselect: Set<CartItemKey>) {
        selectedKeys.addAll(select)
        selectedKeys.removeAll(unselect)
    }

    /** The user picked another address: the cart is priced for it. */
    suspend fun updateReceiveAddress(address: ReceiveAddressBean?) {
        withContext(Dispatchers.Main) { selectedAddressLive.value = address }
        refreshCart(false)
    }

    /** The default address of the account, set at start; a picked address is kept. */
    fun setDefaultAddress(address: ReceiveAddressBean?) {
        val current = selectedAddressLive.value
        if (current == null || current.isDefault == 1 || address == null) selectedAddressLive.postValue(address)
    }

    fun updateExchangeProducts(products: List<Product>) {
        exchangeBuyProducts = products
    }

    /** Fetches the cart count for the badge (the whole cart, without showing the loading state). */
    suspend fun fetchCartCount() = refreshCart(false)

    /**
     * Fetches the cart: the cached list is shown first, then the server's list replaces it, the
     * ticked lines are priced and the count is updated. [useCache] (true) shows the cached cart
     * first when none is shown yet; [showLoading] shows the loading state on the cart screen.
     */
    suspend fun refreshCart(useCache: Any? = false, showLoading: Boolean = false) {
        if (showLoading) loadState.postValue(LoadState.Loading)
        if (useCache == true && cartProductList.isEmpty()) {
            readCartProductsCache()?.let { cached ->
                applySelection(cached)
                cartProductList.replaceAllCartProducts(cached, cache = false)
                updateCount(cached)
            }
            readSettlementCache()?.let { cartSummary.postValue(it) }
            readAddOnCache()?.let { addOnLiveData.postValue(it) }
        }
        val skus = selectedProducts().map { QueryCartListRequest.SKUData(it.skuCode, it.token, it.groupType) }
        when (val result = fetchCartCoroutine(skus)) {
            is ApiUtils.HandleResult.Success -> {
                val data = result.data
                val lines = data.list.flatMap { store ->
                    store.records.orEmpty().onEach {
                        it.skuSourceCode = it.skuSourceCode ?: store.skuSourceCode
                        it.skuSourceTitle = it.skuSourceTitle ?: store.skuSourceTitle
                        it.skuSourceTitleColor = it.skuSourceTitleColor ?: store.skuSourceTitleColor
                    }
                }
                synchronized(pendingCartKeys) {
                    selectedKeys.addAll(pendingCartKeys)
                    pendingCartKeys.clear()
                }
                applySelection(lines)
                cartProductList.replaceAllCartProducts(lines)
                updateCount(lines)
                data.addOn?.let { setAddOnCoroutine(it) }
                cartTips.postValue(
                    data.freeShippingVoucherList?.takeIf { it.isNotEmpty() }?.let { CartTips.FreeDelivery(it) } ?: CartTips.None
                )
                val summary = summaryOf(data, selectedProducts())
                cartSummary.postValue(summary)
                cacheSettlementAndAddOn(summary, result)
                loadState.postValue(LoadState.Refreshed)
            }
            else -> loadState.postValue(LoadState.Error)
        }
    }

    /** Clears the cart of a signed-out user. */
    suspend fun clear() {
        selectedKeys.clear()
        cartProductList.replaceAllCartProducts(emptyList(), cache = false)
        cartCountLive.postValue(0)
        cartSummary.postValue(null)
        clearCartCache()
    }

    /**
     * Prices the ticked lines again: first the local sum (not calculated yet), then the server's
     * pricing of them.
     */
    private suspend fun settle() {
        val selected = selectedProducts()
        val local = localSummaryOf(selected)
        cartSummary.postValue(local)
        cacheSettlement(local)
        if (selected.isEmpty()) return
        refreshCart(false)
    }

    private fun applySelection(lines: List<CartProductEntity>) {
        lines.forEach {
            if (it.selectStatus != CartProductEntity.SelectStatus.CANNOT_SELECT) {
                it.selectStatus = if (it.isActive && CartManagerKt.containsMatchingItem(it, selectedKeys.toSet())) {
                    CartProductEntity.SelectStatus.SELECTED
                } else {
                    CartProductEntity.SelectStatus.UNSELECTED
                }
            }
        }
        selectedCount.postValue(lines.count { it.isActive && it.isSelected })
    }

    private fun updateCount(lines: List<CartProductEntity>) {
        cartCountLive.postValue(lines.sumOf { it.quantity })
    }

    private fun localSummaryOf(selected: List<CartProductEntity>): CartSummary {
        val sum = selected.fold(BigDecimal.ZERO) { acc, it -> acc + it.sellPrice * it.quantity.toBigDecimal() }
        return CartSummary(totalPrice = sum, originalPrice = sum, hideDiscountDetail = selected.isEmpty())
    }

    private fun summaryOf(data: QueryCartProductResponse, selected: List<CartProductEntity>): CartSummary {
        if (selected.isEmpty()) return localSummaryOf(selected)
        val total = data.totalAmount ?: BigDecimal.ZERO
        return CartSummary(
            totalPrice = total,
            originalPrice = data.originTotalAmount ?: total,
            discountPrice = data.totalDiscountAmount ?: BigDecimal.ZERO,
            isCalculated = true,
            hideDiscountDetail = false,
            addDiscountAmount = data.discountAmount ?: BigDecimal.ZERO,
            quantityDiscountAmount = data.quantityDiscountAmount ?: BigDecimal.ZERO,
            quantityDiscountContent = data.quantityDiscountContent,
            flashSaleDiscountAmount = data.activityAmount ?: BigDecimal.ZERO,
            mysteryBoxDiscountAmount = data.mysteryBoxDiscountAmount ?: BigDecimal.ZERO,
            coinDiscountAmount = data.echoooCoinAmount ?: BigDecimal.ZERO,
            newComerDiscountAmount = data.newcomerDiscountAmount ?: BigDecimal.ZERO,
        )
    }

    /** The settlement request for checking out the ticked lines at the prices shown. */
    fun settlementRequest(): CartSettlementRequest =
        CartSettlementRequest(selectedProducts().map { CartSettlementRequest.Cart(it.skuCode, it.quantity, it.sellPrice, it.token) })

    companion object {
        /** The most lines a cart may hold. */
        const val MAX_CART_LINES = 100

        @get:JvmName("instanceValue")
        val instance: CartManager by lazy { CartManager() }

        @JvmStatic
        fun getInstance(): CartManager = instance

        @JvmStatic
        fun get(): CartManager = instance

        @JvmStatic
        fun instance(): CartManager = instance
    }
}
