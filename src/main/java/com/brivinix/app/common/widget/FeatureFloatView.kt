/*
 * Shows the first feature fixed on the left and passes the rest to the fvRightFeatures flipper,
 * which callers drive with startFlipping and stopFlipping. Construction reads edgeDp into
 * mPadding, then fills the views from PreloadManager.preloadFeatures. Callers can later push fresh
 * data through updateUi.
 */
package com.brivinix.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.binding2.FeaturesItemBinding
import app.binding2.FloatFeaturesBinding
import app.framework.extension.loadImageWithThumbnail
import com.brivinix.app.common.R
import com.brivinix.app.common.bean.Feature
import com.brivinix.app.common.utils.PreloadManager
import com.brivinix.app.framework.utils.DensityUtils

class FeatureFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the layout is inflated and attached to this view on first access, which happens in
     * init through updateUi.
     */
    private val mBinding by lazy { FloatFeaturesBinding.inflate(LayoutInflater.from(context), this, true) }
    private var mPadding = 0

    init {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FeatureFloatView)
        // Must be set before updateUi, because each flipper item width subtracts it; it defaults
        // to 0 px when the attribute is absent.
        mPadding = a.getDimensionPixelSize(R.styleable.FeatureFloatView_edgeDp, 0)
        a.recycle()
        // A null preload becomes an empty list, which fills neither side.
        val list = PreloadManager.preloadFeatures ?: emptyList()
        updateUi(list)
    }

    fun setBgResource(@DrawableRes resId: Int) = mBinding.run {
        root.setBackgroundResource(resId)
    }

    fun startFlipping() {
        mBinding.fvRightFeatures.startFlipping()
    }

    fun stopFlipping() {
        mBinding.fvRightFeatures.stopFlipping()
    }

    fun updateUi(features: List<Feature>) = mBinding.run {
        // The first feature is shown fixed on the left, the rest rotate in the flipper
        val feature = features.getOrNull(0)
        // Every feature after index 0. For a one-item list this is empty, and the flipper keeps
        // whatever data it had.
        val flippierFeatures = features.filterIndexed { index, _ -> index != 0 }
        if (null != feature) lyLeftFeatures.run {
            feature.smallLogoUrl?.let { ivIcon.loadImageWithThumbnail(it) }
            tvTitle.text = feature.title
        }
        // Each item view gets half the screen width minus mPadding, and only when it has no layout
        // params yet. For example, 1080 px and 24 px give 516 px.
        if (flippierFeatures.isNotEmpty()) fvRightFeatures.setFlipperData(
            bindingFactory = { FeaturesItemBinding.inflate(LayoutInflater.from(context)) },
            dataList = flippierFeatures,
            bindData = { data, binding ->
                if (null == binding.root.layoutParams) binding.root.layoutParams = ViewGroup.LayoutParams(
                    (DensityUtils.getScreenWidth() / 2) - mPadding,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                data.smallLogoUrl?.let { binding.ivIcon.loadImageWithThumbnail(it) }
                binding.tvTitle.text = data.title
            },
        )
    }
}
