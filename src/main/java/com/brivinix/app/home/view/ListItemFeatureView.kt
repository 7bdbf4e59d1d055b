/*
 * Renders a full-width feature row. The first feature fills a fixed left panel, and the rest go to
 * the rightFeatures flipper, which inflates one item binding per entry. A shimmering mask covers
 * the row from construction until features is non-null, and is then hidden. Epoxy sets features
 * and onClick before calling bind, and a click on the row forwards to onClick.
 */
package com.brivinix.app.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.binding2.FeatureItemBinding2
import app.binding2.FeaturesItemOneBinding
import app.framework.extension.loadImageWithShimmer
import app.framework.extension.removeShimmer
import app.framework.extension.showShimmer
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.brivinix.app.common.bean.Feature
import com.brivinix.app.framework.utils.DensityUtils

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListItemFeatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, but the init block touches it, so inflation happens when the view is constructed.
     */
    private val mBinding by lazy {
        FeatureItemBinding2.inflateInto(LayoutInflater.from(context), this)
    }

    @set:ModelProp
    var features: List<Feature>? = null

    @set:CallbackProp
    var onClick: (() -> Unit)? = null

    init {
        // Shows a placeholder before any props arrive.
        mBinding.mask.showShimmer()
    }

    @AfterPropsSet
    fun bind() {
        if (features != null) {
            mBinding.mask.removeShimmer()
            mBinding.mask.isVisible = false
            // With an empty list, getOrNull gives null and the left panel is left as it was. With
            // three features, index 0 goes left and indices 1 and 2 go right.
            val leftFeature = features?.getOrNull(0)
            // Drops only index 0. A list of one feature gives the flipper an empty list.
            val rightFeatures = features?.filterIndexed { index, _ -> index != 0 }
            leftFeature?.let {
                mBinding.leftFeatures.run {
                    // Without a URL, the icon is not reloaded and keeps whatever it showed before.
                    it.url?.let { url ->
                        icon.loadImageWithShimmer(url)
                    }
                    title.text = it.title
                    desc.text = it.desc
                }
            }
            rightFeatures?.let { data ->
                mBinding.rightFeatures.setFlipperData(
                    bindingFactory = {
                        FeaturesItemOneBinding.inflate(LayoutInflater.from(context))
                    },
                    dataList = data,
                    bindData = { data, binding ->
                        binding.root.layoutParams = binding.root.layoutParams ?: run {
                            // Half of the screen width after 24dp of spacing
                            val phoneSize = (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(24)) / 2
                            // Built only when the item root has no params yet. Example: a 1080px
                            // screen at density 3 gives (1080 − 72) / 2 = 504px.
                            ViewGroup.LayoutParams(phoneSize, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                        data.url?.let {
                            // Same null-URL rule as the left panel, applied to each flipper item.
                            binding.icon.loadImageWithShimmer(it)
                        }
                        binding.title.text = data.title
                        binding.desc.text = data.desc
                    }
                )
            }
        } else {
            // A null list keeps the row in its loading state.
            mBinding.mask.showShimmer()
        }

        // Reassigned on every bind; onClick is read only when the row is tapped.
        setOnClickListener(::handleClick)
    }

    private fun handleClick(v: View?) {
        onClick?.invoke()
    }

}
