/*
 * Renders a flash-sale home-feed row inside an Epoxy list: a header image and countdown from
 * groupData, and a pager of products shown two per page. After Epoxy sets the props, bind() loads
 * the background, builds the header and then fills the pager. The pager adapter is created on the
 * first bind only and refreshed on later binds. Clicks and show callbacks report analytics under
 * pageKey, and items with a scheme open it through DeepLinkRouter.
 */
package com.brivinix.app.home.view

import app.home.adapter.TwoColsProductAdapter
import `in`.AnalyticsTracker
import `in`.InputData
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.airbnb.epoxy.VisibilityState
import com.brivinix.app.common.bean.GroupData
import com.brivinix.app.common.business.product.bean.Product
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import app.framework.extension.loadImageWithShimmer
import app.framework.extension.loadImage
import app.framework.extension.setWidthByRatio
import app.home.binding.ListItemFlashSaleBinding
import productlist.ProductClickEvent
import com.bumptech.glide.request.RequestOptions
import logging.Logger
import app.cache2.DeepLinkRouter

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListItemFlashSaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    var groupData: GroupData? = null

    @set:ModelProp
    var products: List<Product>? = null

    @set:ModelProp
    var pageKey: String? = null

    /**
     * Inflated on first access and attached to this view, so the layout exists only once a binding
     * is touched.
     */
    private val mBinding: ListItemFlashSaleBinding by lazy {
        ListItemFlashSaleBinding.inflate(LayoutInflater.from(context), this@ListItemFlashSaleView, true)
    }

    /**
     * Must be set before bind() runs, because updateProducts() reads its lifecycle
     * unconditionally.
     */
    @ModelProp(ModelProp.Option.DoNotHash)
    lateinit var lifecycleOwner: LifecycleOwner

    @ModelProp(ModelProp.Option.DoNotHash)
    lateinit var productAction: (ProductClickEvent) -> Unit

    private var bannerAdapter: TwoColsProductAdapter? = null
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
        }

        override fun onPause(owner: LifecycleOwner) {
        }
    }
    /**
     * Holds the lifecycle the observer is currently registered on, so a rebind with a different
     * owner can unregister it first.
     */
    private var observedLifecycle: Lifecycle? = null

    @OnViewRecycled
    fun onViewRecycled() {
        mBinding.bannerPager.onDestroy()
    }

    private fun trackProductClick(product: Product?) {
        // An empty pageKey is sent when none is set. A null product means the click came from the
        // whole row, which adds the fixed label and sends no item params.
        AnalyticsTracker.trackClick(
            InputData.ViewData(
                pageKey ?: "",
                "limited_time_sale",
                if (product == null) "更多" else null
            ),
            product?.buildTrackParams()
        )
    }

    private fun trackProductShow(product: Product) {
        AnalyticsTracker.trackShow(
            InputData.ViewData(
                pageKey ?: "",
                "limited_time_sale",
                null
            ),
            product.buildTrackParams()
        )
    }

    @OnVisibilityStateChanged
    fun onItemBound(@VisibilityState.Visibility visibility: Int) {
        //当item被绑定时，在这里监听visibility的变化
    }

    //上报item属性
    fun Product.buildTrackParams(): Map<String, String> {
        // Null codes become empty strings, so every key is always present in the map.
        return mapOf(
            "spu_id" to (code ?: ""),
            "sku_id" to skuCode.orEmpty(),
            "recommend_data" to (feature ?: "")
        )
    }

    fun bindHeader() {
        // Without groupData the header is left as it was on the previous bind.
        val groupData = this.groupData ?: return
        try {
            mBinding.flashSaleImage.setWidthByRatio(groupData.titleImgWidth, groupData.titleImgHeight)
            // Glide treats an override of Int.MIN_VALUE as the original size. Failures in sizing
            // or loading are only printed, so the countdown still binds.
            mBinding.flashSaleImage.loadImageWithShimmer(groupData.titleImg.orEmpty(), RequestOptions().override(Int.MIN_VALUE))

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The countdown is hidden for a zero or negative remaining time. For example, a remainTime
        // of 5000 starts the timer at 6000.
        groupData.remainTime?.let { rt ->
            val remain = rt.toLong()
            mBinding.timerLayout.visibility = if (remain > 0) VISIBLE else GONE
            if (remain > 0) {
                mBinding.timerLayout
                    .startLimitTime(remain + 1000) {
                        // When the timer reports zero, it fires a Click event through
                        // productAction.
                        if (it == 0L) {
                            productAction(ProductClickEvent.Click)
                        }
                    }
            }
        }

    }

    fun updateProducts() {
        // Groups products into pairs, one per pager page. With 5 products, the result is 2 pages
        // and the last product is dropped.
        val theList = products?.windowed(2, 2, false) { Pair(it[0], it[1]) }
        if (null == bannerAdapter) {
            bannerAdapter = TwoColsProductAdapter().apply {
                columnMode = 0
            }
            mBinding.bannerPager.apply {
                setRoundCorner(8)
                setIndicatorGravity(1)
                setAdapter(bannerAdapter)
                setAutoPlay(false)
                setCanShowIndicator(false)
                // This needs lifecycleOwner to be initialised already.
                setLifecycleRegistry(lifecycleOwner.lifecycle)
                setOnPageClickListener({ _, pos ->
                    val item = theList?.getOrNull(pos)
                }, true)
                setCanLoop(false)
                create(theList)

            }
            // The adapter reports a shown product through this callback, and it is logged as a
            // show event.
            bannerAdapter?.onSecondClickListener = {
                trackProductShow(it)
            }

            // Logs the click first, then opens the product's scheme only if it has one.
            bannerAdapter?.onItemClickListener = {

                trackProductClick(it)
                Logger.log("half product.scheme=${it.scheme}")
                it.scheme?.let {
                    DeepLinkRouter.openUri(context, it, pageKey)
                }
            }

        } else {
            // On later binds, only the pager data is replaced. The listeners stay as they were set
            // on the first bind.
            mBinding.bannerPager.refreshData(theList)
        }

        // Removes the observer before adding it, so it is registered on only one lifecycle at a
        // time.
        observedLifecycle?.removeObserver(lifecycleObserver)
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        observedLifecycle = lifecycleOwner.lifecycle
    }

    @AfterPropsSet
    fun bind() {
        mBinding.root.loadImage(groupData?.bgImg)
        bindHeader()
        updateProducts()
        // The row click does nothing when groupData has no action. When it does, it opens the
        // action without a pageKey and tracks a row-level click.
        mBinding.root.setOnSingleClickListener {
            groupData?.action?.let {
                DeepLinkRouter.openUri(context, it)
                trackProductClick(null)
            }
        }
    }

}
