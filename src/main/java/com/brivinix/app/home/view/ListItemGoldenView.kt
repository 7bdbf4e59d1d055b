/*
 * Shows one tappable icon-and-title tile as an Epoxy model view, with shimmer placeholders while
 * its Golden data is still null. Once data arrives, bindData clears the shimmer, sets the title
 * and click callback, and passes the item's action to the preload manager. The icon loads as a
 * Lottie animation for URLs ending in .json and as a static image otherwise. For animations, the
 * icon view shimmers as a loading placeholder and is hidden once the composition loads or fails.
 */
package com.brivinix.app.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.home.binding.GoldenItemBinding
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.lottie.LottieCompositionFactory
import com.brivinix.app.framework.R
import app.framework.extension.loadImage
import app.framework.extension.removeShimmer
import app.framework.extension.showShimmer
import com.brivinix.app.home.bean.Golden
import logging.Logger
import app.injection.ActionPreloadManager

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class ListItemGoldenView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    @set:ModelProp
    var golden: Golden? = null

    /**
     * An image URL paired with a token that becomes part of the Lottie cache key.
     */
    @set:ModelProp
    var imageUrlWithToken: Pair<String, Long>? = null

    @set:ModelProp
    var titlePaddingBottom: Int = 0

    @set:CallbackProp
    var onItemClick: (() -> Unit)? = null

    private val binding by lazy {
        GoldenItemBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        setBackgroundResource(R.color.transparent)
    }

    @AfterPropsSet
    fun bindData() {
        if (golden == null){
            binding.icon.showShimmer()
            binding.title.showShimmer()
        }else{
            binding.root.tag=golden?.popupAnimationTargetId
            binding.icon.removeShimmer()
            binding.title.removeShimmer()
            loadImage(imageUrlWithToken?.first.orEmpty(), imageUrlWithToken?.second)
            setTitle(golden?.title.orEmpty())
            // The listener reads onItemClick at click time, so the latest callback prop is used.
            setOnClickListener { onItemClick?.invoke() }
            golden?.action?.let {
                ActionPreloadManager.handleAction(it)
            }
        }
    }

    private fun loadImage(url: String, token: Long?) {
        val data = this.binding
        // The suffix is matched without regard to case, so "A.JSON" also goes to Lottie.
        if (url.endsWith(".json", ignoreCase = true)) {
            data.lottie.isVisible = true
            data.icon.isVisible = true
            data.icon.showShimmer()
            // Clears listeners left from an earlier bind, so a reused view does not run old
            // handlers for a previous URL.
            data.lottie.removeAllLottieOnCompositionLoadedListener()
            // The cache key joins URL and token: "a.json" with token 5 gives "a.json_5", so a new
            // token skips the composition cached under the old key. A null token gives the suffix
            // "null".
            data.lottie.setAnimationFromUrl(url, "${url}_$token")
            data.lottie.addLottieOnCompositionLoadedListener { composition ->
                if (composition.duration <= 0f) {
                    // A composition with zero or negative duration is treated as unusable: a
                    // placeholder is shown and Lottie's composition cache is cleared.
                    data.lottie.setImageResource(R.drawable.ic_image_placeholder)
                    LottieCompositionFactory.clearCache(context)
                } else {
                    // When any image asset lacks a loaded bitmap, a delegate returns each asset's
                    // own bitmap field.
                    if (composition.images.any { !it.value.hasBitmap() }) {
                        data.lottie.setImageAssetDelegate { asset -> asset.bitmap }
                    }
                    data.lottie.setComposition(composition)
                    // Playback starts only if it is not already running, so a rebind does not
                    // restart it.
                    if (!data.lottie.isAnimating) {
                        data.lottie.playAnimation()
                    }
                }
                data.icon.removeShimmer()
                data.icon.isVisible = false
            }
            // On load failure the cache is cleared and a placeholder is shown, and the icon is
            // hidden just as on success.
            data.lottie.setFailureListener { e ->
                Logger.debug("setFailureListener=$e")
                LottieCompositionFactory.clearCache(context)
                data.lottie.setImageResource(R.drawable.ic_image_placeholder)
                data.icon.removeShimmer()
                data.icon.isVisible = false
            }
        } else {
            // Static images show only the icon and hide the Lottie view.
            data.icon.isVisible = true
            data.lottie.isVisible = false
            data.icon.loadImage(url)
        }
    }


    private fun setTitle(name: String) {
        // Bottom padding comes from the titlePaddingBottom prop, and an empty title hides the
        // view.
        binding.title.setPadding(0, 0, 0, titlePaddingBottom)
        binding.title.text = name
        binding.title.isVisible = name.isNotEmpty()
    }
}
