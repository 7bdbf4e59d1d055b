/*
 * Gathers child Epoxy models for a NoSnapHelperCarouselModel and exposes that model's builder
 * settings through the same object. add keeps its own growing list of children and re-sends the
 * complete list to the wrapped model after every append. All other methods are one-line forwards
 * that return the wrapped model's result. Apart from the child list, no setting is stored here.
 */
package com.brivinix.app.home.utils

import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import app.home.epoxy.NoSnapHelperCarouselModel
import app.home.epoxy.NoSnapHelperCarouselModelBuilder
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.brivinix.app.home.view.NoSnapHelperCarousel

/**
 * Defaults to a new model per builder. The model is internal, so code in the same module can
 * retrieve it after the children are added.
 */
class EpoxyNoSnapHelperCarouselBuilder(
    internal val carouselModel: NoSnapHelperCarouselModel = NoSnapHelperCarouselModel()
) : ModelCollector, NoSnapHelperCarouselModelBuilder {
    /**
     * Its reference is handed to the model on every add, and no method removes entries from it.
     */
    private val models: MutableList<EpoxyModel<*>> = mutableListOf()

    override fun add(model: EpoxyModel<*>) {
        models.add(model)
        // Re-sending the whole list keeps the model's children equal to everything added so far.
        // For example, a fourth add passes all four children in their original order.
        carouselModel.models(models)
    }

    override fun hasFixedSize(hasFixedSize: Boolean): NoSnapHelperCarouselModelBuilder {
        return carouselModel.hasFixedSize(hasFixedSize)
    }

    override fun id(id: Long): NoSnapHelperCarouselModelBuilder {
        return carouselModel.id(id)
    }

    override fun initialPrefetchItemCount(initialPrefetchItemCount: Int): NoSnapHelperCarouselModelBuilder {
        return carouselModel.initialPrefetchItemCount(initialPrefetchItemCount)
    }

    /**
     * Bypasses the private list: the given children reach the model now, but the next add replaces
     * them with the private list's contents.
     */
    override fun models(models: List<EpoxyModel<*>>): NoSnapHelperCarouselModelBuilder {
        return carouselModel.models(models)
    }

    override fun numViewsToShowOnScreen(numViewsToShowOnScreen: Float): NoSnapHelperCarouselModelBuilder {
        return carouselModel.numViewsToShowOnScreen(numViewsToShowOnScreen)
    }

    override fun onBind(listener: OnModelBoundListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel>): NoSnapHelperCarouselModelBuilder {
        return carouselModel.onBind(listener)
    }

    override fun onUnbind(listener: OnModelUnboundListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel>): NoSnapHelperCarouselModelBuilder {
        return carouselModel.onUnbind(listener)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel>): NoSnapHelperCarouselModelBuilder {
        return carouselModel.onVisibilityChanged(listener)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel>): NoSnapHelperCarouselModelBuilder {
        return carouselModel.onVisibilityStateChanged(listener)
    }

    override fun padding(padding: Carousel.Padding?): NoSnapHelperCarouselModelBuilder {
        return carouselModel.padding(padding)
    }

    override fun paddingDp(@Dimension(unit = Dimension.DP) paddingDp: Int): NoSnapHelperCarouselModelBuilder {
        return carouselModel.paddingDp(paddingDp)
    }

    override fun paddingRes(@DimenRes paddingRes: Int): NoSnapHelperCarouselModelBuilder {
        return carouselModel.paddingRes(paddingRes)
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): NoSnapHelperCarouselModelBuilder {
        return carouselModel.spanSizeOverride(spanSizeOverride)
    }

    override fun id(id1: Long, id2: Long): NoSnapHelperCarouselModelBuilder {
        return carouselModel.id(id1, id2)
    }

    override fun id(id: CharSequence?): NoSnapHelperCarouselModelBuilder {
        return carouselModel.id(id)
    }

    override fun id(id: CharSequence?, longId: Long): NoSnapHelperCarouselModelBuilder {
        return carouselModel.id(id, longId)
    }

    override fun id(
        id: CharSequence?,
        vararg otherIds: CharSequence?
    ): NoSnapHelperCarouselModelBuilder {
        return carouselModel.id(id, *otherIds)
    }

    override fun id(vararg ids: Number?): NoSnapHelperCarouselModelBuilder {
        return carouselModel.id(*ids)
    }

    /**
     * Passes the nullable callback through unchanged, including null. When it fires and what its
     * Boolean means are decided by the model and view, not here.
     */
    override fun onScrollToEndListener(function: ((Boolean) -> Unit)?): NoSnapHelperCarouselModelBuilder {
        return carouselModel.onScrollToEndListener(function)
    }

}
