/*
 * Renders a list of MarketingStyle2 cards as a swipeable banner inside an Epoxy row. After Epoxy
 * applies the props, setupBanner configures the pager with a carousel adapter and binds a
 * lifecycle observer to the supplied owner. Page selection sends an exposure event, and a tap
 * opens the card's action link and sends a click event. The page-change callback is swapped in and
 * out both by owner pause and resume and by Epoxy visibility changes. Recycling the row removes
 * the observer and destroys the pager.
 */
package com.brivinix.app.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.airbnb.epoxy.VisibilityState
import app.cache2.DeepLinkRouter
import com.brivinix.app.framework.utils.DensityUtils
import app.home.adapter.MarketingStyle2CarouselAdapter
import app.home.binding.MarketingItemBinding
import com.brivinix.app.home.bean.MarketingStyle2
import com.zhpan.bannerview.BannerViewPager
import `in`.AnalyticsTracker
import `in`.InputData

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListItemMarketingStyle2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Not hashed by Epoxy, so swapping the owner alone triggers no rebind; setupBanner reads it on
     * every bind.
     */
    @ModelProp(ModelProp.Option.DoNotHash)
    lateinit var lifecycle: LifecycleOwner

    /**
     * Shared by setupBanner, the page callback and the click handler; reading it before Epoxy sets
     * it throws, because it is lateinit.
     */
    @ModelProp
    lateinit var datas: List<MarketingStyle2>

    @set:ModelProp
    var pageKey: String? = null

    /**
     * Inflated and attached to this layout on first access.
     */
    private val binding by lazy { MarketingItemBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Sends an exposure for the card on the selected page; positions outside datas are skipped.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            datas.getOrNull(position)?.let {
                trackExposure(it)
            }
        }
    }

    /**
     * Pausing the owner hands the banner null instead of the callback, and resuming hands the
     * callback back.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            binding.bannerPager.registerOnPageChangeCallback(null)
        }

        override fun onResume(owner: LifecycleOwner) {
            binding.bannerPager.registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    /**
     * Remembers which owner holds the observer, so rebinding or recycling removes it from the
     * right one.
     */
    private var observedOwner: LifecycleOwner? = null

    /**
     * Unhooks the observer first, so no later resume reaches the pager after onDestroy.
     */
    @OnViewRecycled
    fun releaseBanner() {
        observedOwner?.lifecycle?.removeObserver(lifecycleObserver)
        observedOwner = null
        binding.bannerPager.onDestroy()
    }

    /**
     * A null pageKey is sent as an empty string, here and in trackExposure.
     */
    fun trackClick(marketing: MarketingStyle2) {
        AnalyticsTracker.clickEvent(InputData.ViewData(pageKey ?: "", "feeds", null), buildTrackParams(marketing))
    }

    fun trackExposure(marketing: MarketingStyle2) {
        AnalyticsTracker.exposeEvent(InputData.ViewData(pageKey ?: "", "feeds", null), buildTrackParams(marketing))
    }

    // 0 and 1 attach or detach the page callback, 2 and 3 resume or pause the banner
    @OnVisibilityStateChanged
    fun applyState(@VisibilityState.Visibility visibilityState: Int) {
        // Values other than these four leave the banner untouched.
        when (visibilityState) {
            0 -> {
                binding.bannerPager.registerOnPageChangeCallback(pageChangeCallback)
            }
            1 -> {
                binding.bannerPager.registerOnPageChangeCallback(null)
            }
            2 -> binding.bannerPager.onResume()
            3 -> binding.bannerPager.onPause()
        }
    }

    @AfterPropsSet
    fun setupBanner() {
        // A new carousel adapter is made on each bind.
        val adapter = MarketingStyle2CarouselAdapter()
        binding.bannerPager.apply {
            setIndicatorSliderWidth(DensityUtils.dpToPx(4), DensityUtils.dpToPx(15))
            setIndicatorHeight(DensityUtils.dpToPx(2))
            setIndicatorSliderGap(DensityUtils.dpToPx(4))
            setAdapter(adapter)
            setAutoPlay(false)
            // Taps pass the pager itself along, and its context is used to open the link.
            setOnPageClickListener { _, position ->
                this@ListItemMarketingStyle2View.onBannerItemClick(this, position)
            }
            create(datas)
        }

        // One observer at a time, moved to the current owner.
        observedOwner?.lifecycle?.removeObserver(lifecycleObserver)
        observedOwner = lifecycle
        // If the owner is already resumed, adding the observer replays events up to onResume, so
        // the page callback registers at once.
        lifecycle.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Cards with no action, or taps at a position outside datas, open nothing and record no click;
     * the link is opened before the click is tracked.
     */
    private fun onBannerItemClick(bannerViewPager: BannerViewPager<*>, position: Int) {
        datas.getOrNull(position)?.let {
            val action = it.action
            action?.let {
                DeepLinkRouter.openUri(bannerViewPager.context, action)
                trackClick(datas[position])
            }
        }
    }

    /**
     * element_id is cardKey turned into text; a card with cardKey 12 yields element_id "12".
     */
    fun buildTrackParams(data: MarketingStyle2): Map<String, String> {
        return mapOf("element_id" to data.cardKey.toString())
    }
}
