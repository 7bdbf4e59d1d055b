/*
 * Epoxy row for a product group: a background and a title image from groupData, above a pager that
 * shows the products two per page. After the props are set, bindView loads the images, builds or
 * refreshes the pager, and gives the whole row a debounced click that opens groupData.action.
 * Product clicks inside the pager open that product's scheme and report a click event.
 * lifecycleOwner must be set before binding, because setupBanner reads its lifecycle. Every
 * analytics event carries pageKey and a view id chosen from the group type.
 */
package com.brivinix.app.home.view

import app.home.adapter.TwoColsProductAdapter
import `in`.AnalyticsTracker
import `in`.InputData
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.brivinix.app.common.bean.GroupData
import com.brivinix.app.common.business.product.bean.Product
import app.home.binding.ListItemLocalWarehouseBinding
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.ifElse
import app.framework.extension.loadImage
import app.framework.extension.loadImageWithShimmer
import app.framework.extension.setWidthByRatio
import discount.DiscountType
import app.cache2.DeepLinkRouter
import com.bumptech.glide.request.RequestOptions

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListItemLocalWarehouseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Created on the first setupBanner call for this view instance; later binds only push new data
     * into it.
     */
    private var bannerAdapter: TwoColsProductAdapter? = null
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
        }

        override fun onPause(owner: LifecycleOwner) {
        }
    }
    /**
     * Lifecycle that lifecycleObserver is currently registered on, kept so that a rebind can
     * unregister it before registering again.
     */
    private var observedLifecycle: Lifecycle? = null
    /**
     * DoNotHash keeps the owner out of the model's hash, so a different owner instance alone does
     * not make Epoxy rebind the row.
     */
    @field:ModelProp(ModelProp.Option.DoNotHash)
    lateinit var lifecycleOwner: LifecycleOwner
    @set:ModelProp
    var groupData: GroupData? = null
    @set:ModelProp
    var pageKey: String? = null
    @set:ModelProp
    var products: List<Product>? = null
        set(value) {
            field = value
        }
    private val binding by lazy {
        ListItemLocalWarehouseBinding.inflate(LayoutInflater.from(context), this@ListItemLocalWarehouseView, true)
    }

    /**
     * Epoxy calls this when the view is recycled, so the pager's own teardown runs.
     */
    @OnViewRecycled
    fun releaseBanner() {
        binding.bannerPager.onDestroy()
    }

    private fun routeToScheme(schema: String) {
        context?.let {
            DeepLinkRouter.openUri(it, schema)
        }
    }

    /**
     * Null product fields become empty strings, so all three keys are present in every event.
     */
    private fun buildTrackParams(product: Product): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            this["spu_id"] = product.code ?: ""
            this["sku_id"] = product.skuCode ?: ""
            this["recommend_data"] = product.feature ?: ""
        }
    }

    /**
     * A null product means the row itself was clicked. In that case a fixed label is sent as the
     * third value and no product parameters are attached.
     */
    private fun trackProductClick(product: Product?, groupType: String?) {
        // Quantity-discount groups report under their own view id; any other group type, or null,
        // uses "local_warehouse".
        val clickViewId = if (groupType == DiscountType.QuantityDiscount.value) {
            "3_3"
        } else {
            "local_warehouse"
        }
        val inputData = InputData.ViewData(
            pageKey ?: "",
            clickViewId,
            (product == null).ifElse("更多", null)
        )
        AnalyticsTracker.trackClick(
            inputData, if (product != null) buildTrackParams(product) else null
        )
    }

    /**
     * Uses the same view-id rule as clicks, but always attaches product parameters and sends no
     * label.
     */
    private fun trackProductExpose(product: Product, groupType: String?) {
        val clickViewId = if (groupType == DiscountType.QuantityDiscount.value) {
            "3_3"
        } else {
            "local_warehouse"
        }
        val inputData = InputData.ViewData(
            pageKey ?: "",
            clickViewId,
            null
        )
        AnalyticsTracker.trackExpose(
            inputData, buildTrackParams(product)
        )
    }

    @OnVisibilityStateChanged
    fun onItemPosition(position: Int) {
    }

    private fun setupBanner() {
        // Groups products into pages of two. windowed drops an incomplete last window, so 5
        // products give 2 pages and the fifth is not shown. Null products give null pages.
        val pairModels = products?.windowed(2, 2) {
            return@windowed Pair(it[0], it[1])
        }
        // Only the first bind configures the pager and calls create; every later bind goes through
        // refreshData instead.
        if (bannerAdapter == null) {
            bannerAdapter = TwoColsProductAdapter().apply {
                columnMode = 1
            }
            binding.bannerPager.apply {
                setRoundCorner(8)
                setIndicatorGravity(1)
                setAdapter(bannerAdapter)
                setAutoPlay(false)
                setCanShowIndicator(false)
                // The pager keeps the lifecycle captured at first setup, even if a later bind
                // supplies a different owner.
                setLifecycleRegistry(lifecycleOwner.lifecycle)
                // Page clicks are not handled here; product clicks go through the adapter
                setOnPageClickListener({ _, position ->
                    pairModels?.getOrNull(position)
                }, true)
                setCanLoop(false)
                create(pairModels)
            }.apply {
                // The callback named onSecondClickListener reports an exposure event for the
                // product it receives.
                bannerAdapter?.onSecondClickListener = {
                    trackProductExpose(it, it.groupType)
                }
                // A product with no scheme neither navigates nor is tracked.
                bannerAdapter?.onItemClickListener = {
                    it.scheme?.let { scheme ->
                        routeToScheme(scheme)
                        trackProductClick(it, it.groupType)
                    }
                }
            }
        } else {
            binding.bannerPager.refreshData(pairModels)
        }
        // Removing before adding keeps at most one registration of lifecycleObserver across
        // rebinds, even when the owner changes.
        observedLifecycle?.removeObserver(lifecycleObserver)
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        observedLifecycle = lifecycleOwner.lifecycle
    }

    /**
     * Runs after every prop update. The background image, the title image and the pager are
     * refreshed on each bind in that order.
     */
    @AfterPropsSet
    fun bindView() {
        binding.apply {
            root.loadImage(groupData?.bgImg)
            loadTitleImage()
            setupBanner()
            val kotlinExtendUtils = KotlinExtendUtils
            // Debounce: the last accepted click time is stored per view through KotlinExtendUtils.
            // With the last accepted click at 1000 ms, a click at 1800 is ignored (difference ≤
            // 800) and a click at 1801 is accepted.
            root.setOnClickListener(object : View.OnClickListener {
                //两次点击按钮之间的点击间隔需大于800毫秒
                private val MIN_CLICK_DELAY_TIME = 800L
                override fun onClick(v: View?) {
                    val currentTime = System.currentTimeMillis()
                    val fastClick =
                        currentTime - kotlinExtendUtils.getLastClickTime(root) <= MIN_CLICK_DELAY_TIME
                    if (!fastClick) {
                        kotlinExtendUtils.setLastClickTime(root, currentTime)
                        (root as RelativeLayout).apply {
                            // Row clicks do nothing without groupData.action. The group type comes
                            // from the first product, or is null when there are no products.
                            groupData?.action?.let {
                                routeToScheme(it)
                                val groupType = products?.firstOrNull()?.groupType
                                trackProductClick(null, groupType)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Does nothing when groupData is null. The view is sized from titleImgWidth and titleImgHeight
     * before loading. Any exception from sizing or loading is caught and printed, so a bad group
     * does not abort the rest of bindView.
     */
    private fun loadTitleImage() {
        groupData?.let {
            binding.imageView.apply {
                try {
                    setWidthByRatio(it.titleImgWidth, it.titleImgHeight)
                    loadImageWithShimmer(
                        it.titleImg.orEmpty(), requestOptions = RequestOptions().override(
                            Int.MIN_VALUE
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
