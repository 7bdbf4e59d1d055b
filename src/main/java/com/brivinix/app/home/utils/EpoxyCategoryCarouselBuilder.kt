/*
 * Lets one block both collect child models and configure a CategoryCarouselModel, the model bound
 * to a CategoryCarousel view. Each add appends to a private list and hands the whole list to the
 * model. Every other override passes its argument straight to the model and returns the model's
 * result. categoryCarouselBuilder runs the caller's block against a new instance and then adds
 * categoryCarouselModel to the outer collector.
 */
package com.brivinix.app.home.utils

import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.brivinix.app.home.view.CategoryCarousel
import app.home.epoxy.CategoryCarouselModel
import app.home.epoxy.CategoryCarouselModelBuilder

/**
 * A CategoryCarouselModel is created for each instance unless one is supplied. The property is
 * internal so that the extension in this module can read it after building.
 */
class EpoxyCategoryCarouselBuilder(
    internal val categoryCarouselModel: CategoryCarouselModel = CategoryCarouselModel()
) : ModelCollector, CategoryCarouselModelBuilder {

    /**
     * Grows only through add and is never cleared, so one builder instance serves one carousel.
     */
    private val models = mutableListOf<EpoxyModel<*>>()

    override fun add(model: EpoxyModel<*>) {
        models.add(model)
        // Setting the list again after every append keeps the model's children equal to everything
        // added so far: three adds leave three children, in the order they were added.
        categoryCarouselModel.models(models)
    }

    override fun hasFixedSize(hasFixedSize: Boolean): CategoryCarouselModelBuilder {
        return categoryCarouselModel.hasFixedSize(hasFixedSize)
    }

    override fun id(id: Long): CategoryCarouselModelBuilder {
        // Returns the model's own builder result, so calls chained onto it reach the model
        // directly and bypass this wrapper.
        return categoryCarouselModel.id(id)
    }

    override fun initialPrefetchItemCount(initialPrefetchItemCount: Int): CategoryCarouselModelBuilder {
        return categoryCarouselModel.initialPrefetchItemCount(initialPrefetchItemCount)
    }

    override fun models(models: MutableList<out EpoxyModel<*>>): CategoryCarouselModelBuilder {
        // Bypasses the private list, so these children last only until the next add replaces them
        // with the collected ones.
        return categoryCarouselModel.models(models)
    }

    override fun numViewsToShowOnScreen(numViewsToShowOnScreen: Float): CategoryCarouselModelBuilder {
        return categoryCarouselModel.numViewsToShowOnScreen(numViewsToShowOnScreen)
    }

    /**
     * Listeners receive the CategoryCarouselModel and its CategoryCarousel view. A null argument
     * is passed through as it is.
     */
    override fun onBind(listener: OnModelBoundListener<CategoryCarouselModel, CategoryCarousel>?): CategoryCarouselModelBuilder {
        return categoryCarouselModel.onBind(listener)
    }

    override fun onUnbind(listener: OnModelUnboundListener<CategoryCarouselModel, CategoryCarousel>?): CategoryCarouselModelBuilder {
        return categoryCarouselModel.onUnbind(listener)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<CategoryCarouselModel, CategoryCarousel>?): CategoryCarouselModelBuilder {
        return categoryCarouselModel.onVisibilityChanged(listener)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<CategoryCarouselModel, CategoryCarousel>?): CategoryCarouselModelBuilder {
        return categoryCarouselModel.onVisibilityStateChanged(listener)
    }

    override fun padding(padding: Carousel.Padding?): CategoryCarouselModelBuilder {
        return categoryCarouselModel.padding(padding)
    }

    override fun paddingDp(@Dimension(unit = Dimension.DP) paddingDp: Int): CategoryCarouselModelBuilder {
        return categoryCarouselModel.paddingDp(paddingDp)
    }

    override fun paddingRes(@DimenRes paddingRes: Int): CategoryCarouselModelBuilder {
        return categoryCarouselModel.paddingRes(paddingRes)
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): CategoryCarouselModelBuilder {
        return categoryCarouselModel.spanSizeOverride(spanSizeOverride)
    }

    override fun id(id1: Long, id2: Long): CategoryCarouselModelBuilder {
        return categoryCarouselModel.id(id1, id2)
    }

    override fun id(id: CharSequence?): CategoryCarouselModelBuilder {
        return categoryCarouselModel.id(id)
    }

    override fun id(id: CharSequence?, number: Long): CategoryCarouselModelBuilder {
        return categoryCarouselModel.id(id, number)
    }

    override fun id(id: CharSequence?, vararg ids: CharSequence?): CategoryCarouselModelBuilder {
        return categoryCarouselModel.id(id, *ids)
    }

    override fun id(vararg ids: Number): CategoryCarouselModelBuilder {
        return categoryCarouselModel.id(*ids)
    }

}
