/*
 * Wraps a CarouselModel_ so that one object acts both as a ModelCollector for child models and as
 * a CarouselModelBuilder for the carousel's own settings. Children passed to add pile up in a
 * private list, and the whole list is pushed to the model after every addition. Each settings call
 * is forwarded unchanged to the same wrapped model. The carouselBuilder extension reads
 * carouselModel once the lambda has finished.
 */
package com.brivinix.app.home.utils

import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModelBuilder
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener

/**
 * The model can be passed in, so a caller may configure an existing CarouselModel_. By default
 * each builder makes a new one.
 */
class EpoxyCarouselBuilder(internal val carouselModel: CarouselModel_ = CarouselModel_()) : ModelCollector, CarouselModelBuilder {
    /**
     * Holds children in the order they were added. Duplicates are kept, since nothing here checks
     * ids.
     */
    private val models = mutableListOf<EpoxyModel<*>>()

    override fun add(model: EpoxyModel<*>) {
        // The full list is set again on every call, so after two adds the model holds both
        // children. A list given earlier through models() is replaced by this one on the next add.
        models.add(model)
        carouselModel.models(models)
    }

    override fun id(id: Long): CarouselModelBuilder {
        // Setters return what the wrapped model returns, not this builder, so any further chained
        // calls go straight to the model.
        return carouselModel.id(id)
    }

    override fun id(id1: Long, id2: Long): CarouselModelBuilder {
        return carouselModel.id(id1, id2)
    }

    override fun id(id: CharSequence?): CarouselModelBuilder {
        return carouselModel.id(id)
    }

    override fun id(id: CharSequence?, number: Long): CarouselModelBuilder {
        return carouselModel.id(id, number)
    }

    override fun id(id: CharSequence?, vararg ids: CharSequence?): CarouselModelBuilder {
        return carouselModel.id(id, *ids)
    }

    override fun id(vararg ids: Number): CarouselModelBuilder {
        return carouselModel.id(*ids)
    }

    override fun hasFixedSize(hasFixedSize: Boolean): CarouselModelBuilder {
        return carouselModel.hasFixedSize(hasFixedSize)
    }

    override fun initialPrefetchItemCount(initialPrefetchItemCount: Int): CarouselModelBuilder {
        return carouselModel.initialPrefetchItemCount(initialPrefetchItemCount)
    }

    /**
     * Sets the model's children directly without touching the private list. A later add overwrites
     * them.
     */
    override fun models(models: MutableList<out EpoxyModel<*>>): CarouselModelBuilder {
        return carouselModel.models(models)
    }

    override fun numViewsToShowOnScreen(numViewsToShowOnScreen: Float): CarouselModelBuilder {
        return carouselModel.numViewsToShowOnScreen(numViewsToShowOnScreen)
    }

    override fun onBind(listener: OnModelBoundListener<CarouselModel_, Carousel>?): CarouselModelBuilder {
        return carouselModel.onBind(listener)
    }

    override fun onUnbind(listener: OnModelUnboundListener<CarouselModel_, Carousel>?): CarouselModelBuilder {
        return carouselModel.onUnbind(listener)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<CarouselModel_, Carousel>?): CarouselModelBuilder {
        return carouselModel.onVisibilityChanged(listener)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<CarouselModel_, Carousel>?): CarouselModelBuilder {
        return carouselModel.onVisibilityStateChanged(listener)
    }

    override fun padding(padding: Carousel.Padding?): CarouselModelBuilder {
        return carouselModel.padding(padding)
    }

    override fun paddingDp(@Dimension(unit = Dimension.DP) paddingDp: Int): CarouselModelBuilder {
        return carouselModel.paddingDp(paddingDp)
    }

    override fun paddingRes(@DimenRes paddingRes: Int): CarouselModelBuilder {
        return carouselModel.paddingRes(paddingRes)
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): CarouselModelBuilder {
        return carouselModel.spanSizeOverride(spanSizeOverride)
    }
}
