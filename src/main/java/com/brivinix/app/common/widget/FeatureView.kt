/*
 * Shows the first feature, with icon, title and description, fixed on the left, and hands the rest
 * to the fvRightFeatures flipper. Construction stores edgeDp in mPadding before the first updateUi
 * call, so item widths can subtract it. The initial data comes from
 * PreloadManager.preloadFeatures.
 */
package com.brivinix.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding2.FeatureViewBinding
import app.binding2.FeaturesItemOneBinding
import app.framework.extension.loadImageWithThumbnail
import com.brivinix.app.common.R
import com.brivinix.app.common.bean.Feature
import com.brivinix.app.common.utils.PreloadManager
import com.brivinix.app.framework.utils.DensityUtils

class FeatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view on first use, inside init.
     */
    private val mBinding by lazy { FeatureViewBinding.inflate(LayoutInflater.from(context), this, true) }
    private var mPadding = 0

    init {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FeatureView)
        mPadding = a.getDimensionPixelSize(R.styleable.FeatureView_edgeDp, 0)
        a.recycle()
        // Null becomes an empty list, so neither side is filled.
        val list = PreloadManager.preloadFeatures ?: emptyList()
        updateUi(list)
    }

    fun updateUi(features: List<Feature>) = mBinding.run {
        // The first feature is shown fixed on the left, the rest rotate in the flipper
        val feature = features.getOrNull(0)
        // This is empty for lists of zero or one feature, and then setFlipperData is skipped.
        val flippierFeatures = features.filterIndexed { index, _ -> index != 0 }
        if (null != feature) lyLeftFeatures.run {
            // With a null url, the icon is not reloaded and keeps any earlier image.
            feature.url?.let { icon.loadImageWithThumbnail(it) }
            title.text = feature.title
            desc.text = feature.desc
        }
        // The elvis keeps existing params, so the width is computed once per item view. For
        // example, a 720 px screen with a 16 px mPadding gives 344 px.
        if (flippierFeatures.isNotEmpty()) fvRightFeatures.setFlipperData(
            bindingFactory = { FeaturesItemOneBinding.inflate(LayoutInflater.from(context)) },
            dataList = flippierFeatures,
            bindData = { feature, binding ->
                binding.root.layoutParams = binding.root.layoutParams ?: ViewGroup.LayoutParams(
                    (DensityUtils.getScreenWidth() / 2) - mPadding,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                feature.url?.let { binding.icon.loadImageWithThumbnail(it) }
                binding.title.text = feature.title
                binding.desc.text = feature.desc
            },
        )
    }
}
