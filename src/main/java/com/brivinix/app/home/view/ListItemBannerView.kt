/*
 * Shows a swipeable banner carousel in an Epoxy list, reports each shown and tapped banner to
 * analytics, and opens a banner's action as a deep link on tap. Epoxy sets lifecycleOwner, datas
 * and pageKey and then calls setupBanner. On the first bind it configures the indicator, adapter
 * and click listener and creates the pager; on later binds it only refreshes the data. Each bind
 * also replaces a lifecycle observer that re-registers pageChangeCallback on resume. A newly
 * selected page goes through pageChangeCallback, which notifies onBannerSelected, tracks exposure
 * and preloads the banner's action.
 */
package com.brivinix.app.home.view

import app.home.adapter.BannerAdapter
import `in`.AnalyticsTracker
import `in`.InputData
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.home.binding.BannerItemBinding
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.brivinix.app.common.bean.Banner
import com.brivinix.app.framework.utils.DensityUtils
import com.zhpan.bannerview.BannerViewPager
import app.injection.ActionPreloadManager
import app.cache2.DeepLinkRouter
import kotlin.collections.getOrNull

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListItemBannerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Leaving this out of the hash means a different owner alone does not make Epoxy see a changed
   * model. It must be set before setupBanner, which reads its lifecycle.
   */
  @ModelProp(ModelProp.Option.DoNotHash)
  lateinit var lifecycleOwner: LifecycleOwner

  @ModelProp
  lateinit var datas: List<Banner>

  @set:ModelProp
  var pageKey: String? = null

  @set:CallbackProp
  var onBannerSelected: ((Banner) -> Unit)? = null

  private var indicatorAdapter: BannerAdapter? = null

  private var lifecycleObserver: DefaultLifecycleObserver? = null

  /**
   * Holds the lifecycle the current observer was added to, so removal targets that lifecycle even
   * if lifecycleOwner is later replaced.
   */
  private var observedLifecycle: Lifecycle? = null

  /**
   * Inflates on first access and attaches the layout to this FrameLayout.
   */
  private val bindingLazy = lazy {
    BannerItemBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )
  }

  private val binding: BannerItemBinding get() = bindingLazy.value

  private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      // A position outside datas, such as 5 with three banners, returns before any callback,
      // tracking or preloading.
      val banner = datas.getOrNull(position) ?: return
      onBannerSelected?.invoke(banner)
      trackBannerExposure(position, banner)

      banner.action?.let {
        ActionPreloadManager.handleAction(it)
      }
    }
  }

  /**
   * indicatorAdapter is not cleared here, so a later setupBanner on this view takes the
   * refreshData branch rather than calling create again.
   */
  @OnViewRecycled
  fun releaseBanner() {
    binding.bannerPager.onDestroy()
    lifecycleObserver?.let { observedLifecycle?.removeObserver(it) }
    lifecycleObserver = null
    observedLifecycle = null
  }

  private fun trackBannerExposure(position: Int, banner: Banner) {
    // Exposure and click tracking share the same view data, with an empty key when pageKey is
    // null, and the same parameter map.
    val params = buildTrackParams(position, banner)
    AnalyticsTracker.trackExposure(
      InputData.ViewData(pageKey.orEmpty(), "banner", null),
      params)
  }

  private fun trackBannerClick(position: Int, banner: Banner) {
    val params = buildTrackParams(position, banner)
    AnalyticsTracker.trackClick(
      InputData.ViewData(pageKey.orEmpty(), "banner", null),
      params)
  }

  @OnVisibilityStateChanged
  fun onVisibilityStateChanged(visibilityState: Int) {
    // States other than 0 to 3 fall through and do nothing.
    when (visibilityState) {
      0 -> {
        // Add Page Change Callback
        binding.bannerPager.registerOnPageChangeCallback(pageChangeCallback)
      }

      1 -> {
        binding.bannerPager.registerOnPageChangeCallback(null)
      }

      2 -> {
        binding.bannerPager.onResume()
      }

      3 -> {
        binding.bannerPager.onPause()
      }
    }
  }

  @AfterPropsSet
  fun setupBanner() {
    // indicatorAdapter stays null only until the first bind, so it marks whether the pager still
    // needs one-time setup.
    if (indicatorAdapter == null) {
      val adapter = BannerAdapter()
      indicatorAdapter = adapter
      with(binding.bannerPager) {
        // Sizes are given in dp and converted to pixels.
        setIndicatorSliderWidth(DensityUtils.dpToPx(4), DensityUtils.dpToPx(15))
        setIndicatorHeight(DensityUtils.dpToPx(2))
        setIndicatorSliderGap(DensityUtils.dpToPx(4))
        setAdapter(adapter)
        setAutoPlay(false)
        setLifecycleRegistry(lifecycleOwner.lifecycle)

        // 设置点击监听器
        setOnPageClickListener({ _, position ->
          val banner = datas.getOrNull(position) ?: return@setOnPageClickListener
          banner.action?.let {
            DeepLinkRouter.openUri(context, it)
          }
          // 点击事件在这里埋点
          trackBannerClick(position, banner)
        }, true)
        // create runs only on the first bind; later data changes go through refreshData.
        create(datas)
      }

    } else {
      binding.bannerPager.refreshData(datas)
    }

    // 页面 resume 时重新注册 pageChangeCallback，pause 时取消注册
    lifecycleObserver?.let { observedLifecycle?.removeObserver(it) }
    val observer = object : DefaultLifecycleObserver {
      override fun onResume(owner: LifecycleOwner) {
        // 重新注册 pageChangeCallback（因为可能在 onPause 时被取消了）
        binding.bannerPager.registerOnPageChangeCallback(pageChangeCallback)
        // 主动上报当前页的埋点
        val currentItem = binding.bannerPager.currentItem
        // Guards against a current index left over from a longer list, for example 4 after datas
        // shrinks to two items.
        if (currentItem >= 0 && currentItem < datas.size) {
          pageChangeCallback.onPageSelected(currentItem)
        }
      }

      override fun onPause(owner: LifecycleOwner) {
        // 取消注册 pageChangeCallback
        binding.bannerPager.registerOnPageChangeCallback(null)
      }
    }
    lifecycleObserver = observer
    observedLifecycle = lifecycleOwner.lifecycle
    lifecycleOwner.lifecycle.addObserver(observer)
  }

  /**
   * 构建埋点参数
   * @param position 当前位置（索引）
   * @param banner 当前 Banner 数据
   * @return 包含 element_id, jump_url, element_range 的埋点参数
   */
  private fun buildTrackParams(position: Int, banner: Banner): Map<String, String> {
    // element_range is 1-based, so position 0 becomes "1". If cardKey or url is null, toString
    // yields the text "null".
    return mapOf(
      "element_range" to (position + 1).toString(),  // 索引+1
      "element_id" to banner.cardKey.toString(),
      "jump_url" to banner.url.toString()
    )
  }
}
