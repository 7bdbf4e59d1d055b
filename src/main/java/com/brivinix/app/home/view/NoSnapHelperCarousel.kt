/*
 * A horizontal Epoxy carousel with no snap helper, no default spacing and fixed size, whose view
 * state is saved across recycling. After props are set it installs a glowing edge effect. Pulls
 * past the right edge beyond a threshold are passed to onScrollToEndListener with whether the end
 * has been reached. On recycle, clear drops the listener and the scroll-change listener so a
 * reused view does not call an old callback.
 */
package com.brivinix.app.home.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.brivinix.app.framework.utils.GlowingEdgeEffectFactory
import logging.Logger

/**
 * 无吸附效果的横滑列表
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class NoSnapHelperCarousel(context: Context) : Carousel(context) {

    override fun getDefaultSpacingBetweenItemsDp(): Int = 0

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? = null

    override fun hasFixedSize(): Boolean = true

    var onScrollToEndListener: ((isArrive: Boolean) -> Unit)? = null
        @CallbackProp set

    /**
     * Reports only right-edge pulls above 0.45 and is skipped while RecyclerView is computing
     * layout. The value passed is true when the list cannot scroll further right.
     */
    private fun onPullEdge(direction: Int, deltaDistance: Float) {
        if (direction == RecyclerView.EdgeEffectFactory.DIRECTION_RIGHT && deltaDistance > 0.45) {
            Logger.log("onPull glowDistance=$deltaDistance")
            if (!isComputingLayout) {
                // 总数量比展示数量多，说明能滑动
                if ((adapter?.itemCount ?: 0) > numViewsToShowOnScreen){
                    onScrollToEndListener?.invoke(!canScrollHorizontally(1))
                }
            }
        }
    }

    @AfterPropsSet
    fun setupEdgeEffect() {
        // Re-created on every bind, so each pull goes to this instance's onPullEdge and the
        // current listener.
        edgeEffectFactory = GlowingEdgeEffectFactory { direction, deltaDistance ->
            onPullEdge(direction, deltaDistance)
        }
    }

    @OnViewRecycled
    override fun clear() {
        // Clearing after super.clear leaves no callback from the previous model on the recycled
        // view.
        super.clear()
        onScrollToEndListener = null
        setOnScrollChangeListener(null)
    }
}
