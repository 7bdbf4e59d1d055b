/*
 * Collects child Epoxy models and configures a HorizontalLinearCarouselModel through one object.
 * Each add appends the child to a private list and hands that whole list to the wrapped model, so
 * the model holds every child added so far. Every builder setter forwards its argument straight to
 * the wrapped model and returns that model's own result rather than this wrapper. Calls chained on
 * a setter's result therefore go to whatever the model returned.
 */
package com.brivinix.app.home.utils

import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import app.home.epoxy.HorizontalLinearCarouselModel
import app.home.epoxy.HorizontalLinearCarouselModelBuilder
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.brivinix.app.home.view.HorizontalLinearCarousel

/**
 * The wrapped model is internal, so other code in the same module can read it once children and
 * settings are in place. Without an argument, each builder gets a fresh model of its own.
 */
class EpoxyHorizontalLinearCarouselBuilder(
    internal val horizontalLinearCarouselModel: HorizontalLinearCarouselModel = HorizontalLinearCarouselModel()
) : ModelCollector, HorizontalLinearCarouselModelBuilder {
    /**
     * Holds children in the order add received them. Only add writes to it and nothing clears it,
     * so one builder keeps accumulating children for its whole lifetime.
     */
    private val models: MutableList<EpoxyModel<*>> = mutableListOf()

    override fun add(model: EpoxyModel<*>) {
        models.add(model)
        // The full accumulated list is passed again on each call instead of only the new child.
        // For example, after adding A and then B, the model's latest models call receives A and B
        // in that order.
        horizontalLinearCarouselModel.models(models)
    }

    override fun hasFixedSize(hasFixedSize: Boolean): HorizontalLinearCarouselModelBuilder {
        return horizontalLinearCarouselModel.hasFixedSize(hasFixedSize)
    }

    override fun id(id: Long): HorizontalLinearCarouselModelBuilder {
        return horizontalLinearCarouselModel.id(id)
    }

    override fun initialPrefetchItemCount(initialPrefetchItemCount: Int): HorizontalLinearCarouselModelBuilder {
        return horizontalLinearCarouselModel.initialPrefetchItemCount(initialPrefetchItemCount)
    }

    /**
     * Sets the model's children directly and leaves the private list untouched. A later add passes
     * the private list again and replaces whatever this call set.
     */
    override fun models(models: List<EpoxyModel<*>>): HorizontalLinearCarouselModelBuilder {
        return horizontalLinearCarouselModel.models(models)
    }

    override fun numViewsToShowOnScreen(numViewsToShowOnScreen: Float): HorizontalLinearCarouselModelBuilder {
        return horizontalLinearCarouselModel.numViewsToShowOnScreen(numViewsToShowOnScreen)
    }

    override fun onBind(listener: OnModelBoundListener<HorizontalLinearCarouselModel, HorizontalLinearCarousel>): HorizontalLinearCarouselModelBuilder {
        return horizontalLinearCarouselModel.onBind(listener)
    }

    override fun onUnbind(listener: OnModelUnboundListener<HorizontalLinearCarouselModel, HorizontalLinearCarousel>): HorizontalLinearCarouselModelBuilder {
        return horizontalLinearCarouselModel.onUnbind(listener)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<HorizontalLinearCarouselModel, HorizontalLinearCarousel>): HorizontalLinearCarouselModelBuilder {
        return horizontalLinearCarouselModel.onVisibilityChanged(listener)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<HorizontalLinearCarouselModel, HorizontalLinearCarousel>): HorizontalLinearCarouselModelBuilder {
        return horizontalLinearCarouselModel.onVisibilityStateChanged(listener)
    }

    override fun padding(padding: Carousel.Padding?): HorizontalLinearCarouselModelBuilder {
        return horizontalLinearCarouselModel.padding(padding)
    }

    override fun paddingDp(@Dimension(unit = Dimension.DP) paddingDp: Int): HorizontalLinearCarouselModelBuilder {
        return horizontalLinearCarouselModel.paddingDp(paddingDp)
    }

    override fun paddingRes(@DimenRes paddingRes: Int): HorizontalLinearCarouselModelBuilder {
        return horizontalLinearCarouselModel.paddingRes(paddingRes)
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): HorizontalLinearCarouselModelBuilder {
        return horizontalLinearCarouselModel.spanSizeOverride(spanSizeOverride)
    }

    /**
     * Each id overload forwards its arguments unchanged, so the model alone decides how they
     * combine into one model id.
     */
    override fun id(id1: Long, id2: Long): HorizontalLinearCarouselModelBuilder {
        return horizontalLinearCarouselModel.id(id1, id2)
    }

    override fun id(id: CharSequence?): HorizontalLinearCarouselModelBuilder {
        return horizontalLinearCarouselModel.id(id)
    }

    override fun id(id: CharSequence?, longId: Long): HorizontalLinearCarouselModelBuilder {
        return horizontalLinearCarouselModel.id(id, longId)
    }

    override fun id(
        id: CharSequence?,
        vararg otherIds: CharSequence?
    ): HorizontalLinearCarouselModelBuilder {
        return horizontalLinearCarouselModel.id(id, *otherIds)
    }

    override fun id(vararg ids: Number?): HorizontalLinearCarouselModelBuilder {
        return horizontalLinearCarouselModel.id(*ids)
    }

    override fun showIndicator(showIndicator: Boolean): HorizontalLinearCarouselModelBuilder {
        return horizontalLinearCarouselModel.showIndicator(showIndicator)
    }

}
