/*
 * Shows a horizontal strip of exchange-buy product cards inside a layout that can itself be
 * dragged sideways to reveal a load-more view. initData copies the products, and handleProducts
 * turns them into at most six product cards plus a trailing LoadMore item, which the multi-type
 * Adapter binds. The RecyclerView scrolls normally until its last item is fully shown; after that,
 * left drags are intercepted and move this layout by up to the load-more view's width. On release
 * the layout animates back, and a release past two thirds of that width opens the exchange dialog.
 * Tapping a card's bottom area adds that SKU to the cart on the IO dispatcher, then on the main
 * thread plays the fly-to-cart animation and moves the product to the end of the list.
 */
package com.brivinix.app.cart.business.cart.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.OverScroller
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.binding.ExchangeBuyProductBinding
import app.cart.binding.ExchangeBuyProductListBinding
import app.cart.binding.LoadMoreBinding
import app.framework.extension.loadImage
import app.framework.extension.safePost
import cart.exchange.ExchangeBuyDialogFragment
import com.brivinix.app.cart.R
import com.brivinix.app.common.business.cart.CartManager
import discount.DiscountType
import com.brivinix.app.common.business.cart.bean.QueryCartProductResponse
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.common.utils.addToCartAnimation
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.framework.widget.toast.ToastUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import `in`.AnalyticsTracker
import `in`.InputData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmOverloads

/**
 * The drag gesture changes this layout's own scrollX, not the RecyclerView's: 0 is closed and
 * mMenuWidth is fully revealed.
 */
class ViewCartTopExchangeBuyProductList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the product list and load-more view become children of
     * this layout.
     */
    private val binding = ExchangeBuyProductListBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Used only to animate scrollX back to 0 after a release; computeScroll applies each step.
     */
    private var mScroller = OverScroller(context)
    //菜单的宽度
    private var mMenuWidth: Int = 0
    //滑动显示列表偏移宽度
    private var mShowMoreMenuWidth: Int = 0
    //上一次的X坐标
    private var mLastX: Float = 0f

    /**
     * Positions of the last ACTION_DOWN; dispatchTouchEvent compares each move against them to
     * decide whether the gesture is mostly vertical.
     */
    private var mLastDownY: Float = 0f

    private var mLastDownX: Float = 0f

    private var isTouchLeft: Boolean = false

    /**
     * True only when the list rests with its last item fully visible and that item is the LoadMore
     * entry; it is set on scroll state changes and cleared on release.
     */
    private var needIntercept: Boolean = false

    //产品列表
    private var products = mutableListOf<Product>()

    /**
     * Called when the exchange dialog reports back and when adding fails with error code 70010.
     */
    var refreshList: (() -> Unit)? = null
    var fragmentManager: FragmentManager? = null
    //加车动画
    var animationViewProvider: (() -> View?)? = null
    /**
     * Scope for the add-to-cart and cart refresh coroutines; while it is null, an add that passes
     * the quantity check is dropped.
     */
    var coroutineScope: CoroutineScope? = null
    var addOn: QueryCartProductResponse.AddOn? = null

    private val adapter by lazy {
        Adapter()
    }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so binding and
     * products already exist here; the lazy adapter is created on first access in initView.
     */
    init {
        initView()
    }

    private fun initView() {
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvProduct.layoutManager = manager
        binding.rvProduct.adapter = adapter
        // No item animator, so a resubmitted list, such as after an added product moves to the
        // end, updates without move or change animations.
        binding.rvProduct.itemAnimator = null
        binding.rvProduct.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val last = manager.findLastCompletelyVisibleItemPosition()
                // itemCount includes the LoadMore entry, so it exceeds PRODUCT_MAX_SIZE only with
                // seven or more products. With 10 products there are 7 items, and the flag needs
                // position 6 fully visible.
                needIntercept = manager.childCount > 0 && last == (manager.itemCount - 1) && manager.itemCount > PRODUCT_MAX_SIZE
            }
        })

        binding.rvProduct.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Only product cards get a Data tag, set in onBind, so one exposure event is
                // tracked each time a card attaches, including when it is scrolled back into view.
                view.tag?.let {
                    if (it is RvCartProductData.Data) {
                        val skuCode = it.product.skuCode
                        val spuCode = it.product.code
                        val reocmment = it.product.feature
                        AnalyticsTracker.track(
                            InputData.ViewData("cart", "exchange_feeds", null),
                            mapOf(
                                "sku_id" to (skuCode ?: ""),
                                "spu_id" to (spuCode ?: ""),
                                "recommend_data" to (reocmment ?: "")
                            )
                        )

                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {

            }
        })
        // The top area of any card opens the exchange dialog; the tapped position is ignored.
        adapter.addOnItemChildClickListener(
            R.id.v_click_top
        ) { _, _, _ ->
            openExchangeDialog()
        }
        adapter.addOnItemChildClickListener(
            R.id.v_click_bottom
        ) { _, _, position ->
            adapter.getItem(position)?.let {
                if (it is RvCartProductData.Data) {
                    val sku = it.product.skuCode
                    // A product without a skuCode cannot be added, so the tap does nothing.
                    if (sku != null) {
                        val gid = it.product.groupId
                        val type = DiscountType.DiscountAdditional.value
                        val list = listOf(
                            UpdateCartRequest.Cart(sku, 1, null, 1, gid, type)
                        )
                        // The pair holds whether the add stays within the SKU limit and the
                        // message to show when it does not; no request is sent on failure.
                        val checkSkuMaxQuantity = CartManager.instance.checkSkuMaxQuantity(
                            list, UpdateCartRequest.UpdateCartType.ADD
                        )
                        val skuMaxQuantityPass = checkSkuMaxQuantity.first
                        val passMsg = checkSkuMaxQuantity.second
                        if (skuMaxQuantityPass) {
                            coroutineScope?.launch {
                                // The cart request runs on the IO dispatcher; the Pair passed as
                                // onResult carries the same page name and id map as the exposure
                                // event.
                                val result = withContext(Dispatchers.IO) {
                                    CartManager.instance.addToCart(
                                        list,
                                        onResult = Pair("cart",
                                            mapOf(
                                                "sku_id" to sku,
                                                "spu_id" to (it.product.code ?: ""),
                                                "recommend_data" to (it.product.feature ?: "")
                                            )
                                        )
                                    )
                                }
                                withContext(Dispatchers.Main) {
                                    if (result.isSuccess) {
                                        //加车成功
                                        animationViewProvider?.invoke()?.let { animView ->
                                            //动画
                                            val start: View? = binding.rvProduct.layoutManager?.findViewByPosition(position)?.findViewById<View?>(R.id.iv_icon)
                                            // The card is found by the position captured at tap
                                            // time. If it has been scrolled off, the lookup
                                            // returns null and no animation plays.
                                            start?.let {
                                                val end = binding.rvProduct.layoutManager?.findViewByPosition(position)?.findViewById<View?>(R.id.iv_buy)
                                                // Animates from the card image towards its buy icon,
                                                // using the view supplied by animationViewProvider.
                                                start.addToCartAnimation(end, animView)
                                            }
                                        }
                                        ToastUtils.showToast(com.brivinix.app.common.R.string.common_sku_add_cart_success)
                                        // The product is looked up again, as the list may have
                                        // changed since the tap; one no longer in it stays out.
                                        // The added product moves to the end, so with more than
                                        // six it leaves the visible slice. With six or fewer it
                                        // becomes the last card.
                                        val index = products.indexOf(it.product)
                                        if (index >= 0) {
                                            products.removeAt(index)
                                            products.add(products.size, it.product)
                                        }
                                        // Rebuilds the adapter items from the reordered products.
                                        handleProducts()
                                    } else {
                                        val errCode = result.errorCode
                                        // For error code 70010 the host list is also refreshed
                                        // before the error message is shown.
                                        if (errCode == 70010) {
                                            refreshList?.invoke()
                                        }
                                        ToastUtils.showToast(result.errorMsg ?: "")
                                    }
                                }

                            }
                        } else {
                            ToastUtils.showToast(passMsg)
                        }

                    }

                }
            }
        }
    }

    /**
     * Advances the close animation started in smoothCloseMenu. Each frame scrolls to the
     * scroller's position and invalidates until computeScrollOffset returns false.
     */
    override fun computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.currX, mScroller.currY)
            invalidate()
        }
    }

    private fun smoothCloseMenu() {
        mScroller.forceFinished(true)
        // Scrolls from the current scrollX back to 0 over 300 ms; forceFinished first drops any
        // close that is still running.
        mScroller.startScroll(scrollX, 0, -scrollX, 0, 300)
        invalidate()
    }

    /**
     * Runs before interception, so it sees every event of the gesture.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastX = ev.x
                mLastDownY = ev.y
                mLastDownX = ev.x
                // Keeps ancestors from taking the gesture until it proves to be mostly vertical.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                isTouchLeft = mLastDownX - ev.x > 0
                val moveX = Math.abs(ev.x - mLastDownX)
                val moveY = Math.abs(ev.y - mLastDownY)
                // For example, DOWN at (100, 50) and a move to (90, 80) give moveX 10 and moveY
                // 30, so ancestors may intercept again.
                if (moveY > moveX) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Takes the gesture from the RecyclerView only for leftward moves while needIntercept is set.
     * mLastX holds the DOWN position until onTouchEvent starts updating it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_MOVE -> {
                val dx = mLastX - ev.x
                if (dx > 0) {
                    //向左移动
                    return needIntercept
                }
                return false
            }
        }
        return false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Read on each layout, so the thresholds follow the load-more view's measured width.
        // Integer division rounds down: 100 px gives 33 * 2 = 66 px.
        mMenuWidth = binding.vLoadMore.measuredWidth
        //滑动2/3后,释放到查看更多
        mShowMoreMenuWidth = mMenuWidth / 3 * 2
        super.onLayout(changed, l, t, r, b)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_MOVE -> {
                // dx is positive when the finger has moved left since the last applied move, which
                // increases scrollX.
                val dx = mLastX - ev.x
                if (dx > 0) {
                    //向左移动
                    if (dx >= mMenuWidth) {
                        // Clamps at the full load-more width. Returning here skips the mLastX
                        // update, so the next dx is measured from the last unclamped point.
                        scrollTo(mMenuWidth, 0)
                        return true
                    } else {
                        if (scrollX + dx >= mMenuWidth) {
                            scrollTo(mMenuWidth, 0)
                            return true
                        }
                    }
                } else if (dx < 0) {
                    //向右移动
                    if (scrollX + dx <= 0) {
                        // Clamps at the closed position instead of scrolling past 0.
                        scrollTo(0, 0)
                        return true
                    }
                }
                // Within range, the layout follows the finger and mLastX advances.
                scrollBy(dx.toInt(), 0)
                mLastX = ev.x
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                //平滑关闭菜单
                smoothCloseMenu()
                // Any release or cancel starts the close animation first. scrollX still holds the
                // dragged offset when the threshold is tested below, because the scroller moves it
                // only in later computeScroll calls.
                needIntercept = false
                val dx = mLastX - ev.x
                // The last unapplied movement is added to scrollX. With a 90 px load-more view the
                // threshold is 60 px, so releasing at scrollX 55 after a further 8 px to the left
                // opens the dialog.
                if (scrollX + dx >= mShowMoreMenuWidth) {
                    //滑动2/3后,释放到查看更多
                    openExchangeDialog()
                }
            }
        }
        return super.onTouchEvent(ev)
    }


    fun initData(data: List<Product>){
        // Copies the input, so the reordering after an add never changes the caller's list.
        products = data.toMutableList()
        handleProducts()
    }

    private fun handleProducts(){
        val list = mutableListOf<RvCartProductData>()
        // With more than six products, only the first six become cards and a LoadMore entry
        // follows; 9 products give 7 items. Six or fewer, including none, give one card each and
        // no LoadMore.
        if(products.size > PRODUCT_MAX_SIZE){
            products.subList(0, PRODUCT_MAX_SIZE).forEach {
                list.add(
                    RvCartProductData.Data(it)
                )
            }
            list.add(RvCartProductData.LoadMore)
        }else{
            products.forEach {
                list.add(
                    RvCartProductData.Data(it)
                )
            }
        }
        adapter.submitList(list)
    }

    fun openExchangeDialog() {
        // Both limits must be present in the cart's add-on data and fragmentManager must be set;
        // otherwise nothing opens.
        val addOnValue = CartManager.instance.addOnData.value
        val quantity = addOnValue?.addOnSkuTotalLimit?.toInt()
        val perQuantity = addOnValue?.addOnSkuQuantityLimit?.toInt()
        if (quantity != null && perQuantity != null) {
            fragmentManager?.let {
                // The full product list, not just the visible six, is handed to CartManager before
                // the dialog is shown.
                CartManager.instance.updateExchangeProducts(products)
                ExchangeBuyDialogFragment.newInstance(
                    quantity, perQuantity
                ) {
                    // When the dialog calls back, the host list is refreshed and a cart refresh is
                    // launched in coroutineScope.
                    refreshList?.invoke()
                    coroutineScope?.launch { CartManager.instance.refreshCart() }
                }.show(it)
            }
        }
    }

    companion object {
        private const val PRODUCT_MAX_SIZE = 6
    }

    /**
     * Items of the strip: a product card, or the single trailing LoadMore entry.
     */
    sealed class RvCartProductData {
        data class Data(val product: Product) : RvCartProductData()
        data object LoadMore : RvCartProductData()
    }

    /**
     * Two view types, 0 for products and 1 for LoadMore, chosen per item by onItemViewType.
     */
    inner class Adapter : BaseMultiItemAdapter<RvCartProductData>() {

        inner class ProductViewHolder(val binding: ExchangeBuyProductBinding) :
            RecyclerView.ViewHolder(binding.root)

        inner class LoadMoreViewHolder(val binding: LoadMoreBinding) :
            RecyclerView.ViewHolder(binding.root)

        private var itemProduct: Int = 0
        private val itemLoadMore: Int = 1

        init {
            addItemType(itemProduct, object : OnMultiItemAdapterListener<RvCartProductData, ProductViewHolder> {
                override fun onBind(holder: ProductViewHolder, position: Int, data: RvCartProductData?) {
                    if (data == null) {
                        return
                    }
                    when (data) {
                        is RvCartProductData.Data -> {
                            // The first card gets 12 dp start padding and every other card 6 dp,
                            // with 6 dp end padding on all. Padding is set on every bind, so a
                            // reused holder never keeps the wrong value.
                            if (position == 0) {
                                holder.binding.root.setPadding(
                                    DensityUtils.dpToPx(12),
                                    0,
                                    DensityUtils.dpToPx(6),
                                    0
                                )
                            } else {
                                holder.binding.root.setPadding(
                                    DensityUtils.dpToPx(6),
                                    0,
                                    DensityUtils.dpToPx(6),
                                    0
                                )
                            }
                            val ivIcon = holder.binding.ivIcon
                            // Posted so the image view has its laid-out width, which selects the
                            // image URL size; a null URL loads nothing.
                            ivIcon.safePost {
                                val width = holder.binding.ivIcon.width
                                val res = ImageSizeHelper.getCategoryUrl(data.product.url, width)
                                if (res != null) {
                                    ivIcon.loadImage(res)
                                }
                            }
                            // The tag links the card view to its item for the exposure tracking in
                            // initView.
                            holder.binding.root.tag = data
                            holder.binding.tvName.text = data.product.name

                            // The line price is shown struck through beside the real price; a
                            // missing price is passed as an empty string.
                            holder.binding.tvOriginPrice.setPrice(
                                price = data.product.linePrice ?: "",
                                bean = data.product.currency,
                                strikethrough = true
                            )

                            holder.binding.tvPrice.setPrice(
                                price = data.product.realPrice ?: "",
                                bean = data.product.currency
                            )

                        }

                        else -> {

                        }
                    }
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ProductViewHolder {
                    val layoutInflater = LayoutInflater.from(context)
                    val viewHolder = ExchangeBuyProductBinding.inflate(layoutInflater, parent, false)
                    return ProductViewHolder(viewHolder)
                }
            })
                .addItemType(itemLoadMore, object : OnMultiItemAdapterListener<RvCartProductData, LoadMoreViewHolder> {
                    // The LoadMore cell takes no data, so binding does nothing.
                    override fun onBind(holder: LoadMoreViewHolder, position: Int, data: RvCartProductData?) {
                        //更多Item
                    }

                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): LoadMoreViewHolder {
                        val layoutInflater = LayoutInflater.from(context)
                        val viewHolder = LoadMoreBinding.inflate(layoutInflater, parent, false)
                        return LoadMoreViewHolder(viewHolder)
                    }
                })
                .onItemViewType { position, list ->
                    if (list[position] is RvCartProductData.LoadMore) itemLoadMore else itemProduct
                }
        }


    }
}
