/*
 * Shows one image from a GroupData entry in an Epoxy list, sized to the screen width minus 32dp,
 * and passes taps to onItemClick. Epoxy sets groupData and onItemClick, then calls
 * rebindGroupData, which binds only when data is present.
 */
package com.brivinix.app.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.home.binding.Buy3CouponItemBinding
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.brivinix.app.common.bean.GroupData
import com.brivinix.app.framework.utils.DensityUtils
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import app.framework.extension.dpToPx
import app.framework.extension.loadScaledImage
import logging.Logger

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListItemBuy3CouponView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  @set:ModelProp
  var groupData: GroupData? = null

  @set:CallbackProp
  var onItemClick: (() -> Unit)? = null

  private val bindingLazy = lazy {
    Buy3CouponItemBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )
  }

  private val binding: Buy3CouponItemBinding
    get() = bindingLazy.value

  private fun bindData(data: GroupData) {
    val b = binding
    // 从给定的 data 里取出 URL 和尺寸
    val url = data.bottomImg
    // For example, a 1080px screen at density 3 gives 1080 - 96 = 984px.
    val itemWidth = DensityUtils.getScreenWidth() - 32.dpToPx()
    val width = data.bottomImgWidth?.toInt()
    val height = data.bottomImgHeight?.toInt()

    Logger.log(
      "url=$url, itemWidth=$itemWidth, width=$width, height=$height"
    )

    // 调用封装好的 loadScaledImage
    if (url != null && width != null && height != null) {
      b.ivImage.loadScaledImage(
        url = url,
        targetWidth = itemWidth,
        originWidth = width,
        originHeight = height
      )
    }

    // onItemClick is read when the tap happens, so a callback set after this bind is still the one
    // that runs.
    b.root.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
      // 这里通过回调把点击事件传出去
      onItemClick?.invoke()
    }
  }

  @AfterPropsSet
  fun rebindGroupData() {
    val d = groupData
    // A null groupData leaves the view, its image and its click listener as they were.
    if (d != null) {
      bindData(d)
    }
  }
}
