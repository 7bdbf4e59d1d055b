/*
 * Adapts a VerticalGridCarouselModel, shown as a VerticalGridCarousel, into a receiver that both
 * gathers child models and accepts the grid carousel's settings. Children go through add into a
 * private list that is applied to the model again on each call. All remaining overrides forward to
 * the model unchanged. gridCarouselBuilder creates one instance, applies the caller's block and
 * adds verticalGridCarouselModel to the enclosing collector.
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
import com.brivinix.app.home.view.VerticalGridCarousel
import app.home.epoxy.VerticalGridCarouselModel
import app.home.epoxy.VerticalGridCarouselModelBuilder

/**
 * Taking the model as a constructor argument lets a caller supply one that is already configured.
 * Otherwise each builder starts from a new VerticalGridCarouselModel.
 */
class EpoxyGridCarouselBuilder(
    internal val verticalGridCarouselModel: VerticalGridCarouselModel = VerticalGridCarouselModel()
) : ModelCollector, VerticalGridCarouselModelBuilder {
    /**
     * The order of this list is the order in which children reach the grid. Adding the same model
     * twice keeps both entries.
     */
    private val models = mutableListOf<EpoxyModel<*>>()

    override fun add(model: EpoxyModel<*>) {
        models.add(model)
        // Example: after adding A and then B, the model's children are A and B. This also replaces
        // any list set earlier through models().
        verticalGridCarouselModel.models(models)
    }

    override fun hasFixedSize(hasFixedSize: Boolean): VerticalGridCarouselModelBuilder {
        return verticalGridCarouselModel.hasFixedSize(hasFixedSize)
    }

    override fun id(id: Long): VerticalGridCarouselModelBuilder {
        // Like every setter here, this returns the model's result, so chaining continues on the
        // model itself rather than on this builder.
        return verticalGridCarouselModel.id(id)
    }

    override fun initialPrefetchItemCount(initialPrefetchItemCount: Int): VerticalGridCarouselModelBuilder {
        return verticalGridCarouselModel.initialPrefetchItemCount(initialPrefetchItemCount)
    }

    override fun models(models: MutableList<out EpoxyModel<*>>): VerticalGridCarouselModelBuilder {
        // A list set here is not merged into the private one and is lost as soon as add runs
        // again.
        return verticalGridCarouselModel.models(models)
    }

    override fun numViewsToShowOnScreen(numViewsToShowOnScreen: Float): VerticalGridCarouselModelBuilder {
        // Forwarded as given. How the float becomes item widths is up to the model and its view.
        return verticalGridCarouselModel.numViewsToShowOnScreen(numViewsToShowOnScreen)
    }

    override fun onBind(listener: OnModelBoundListener<VerticalGridCarouselModel, VerticalGridCarousel>?): VerticalGridCarouselModelBuilder {
        return verticalGridCarouselModel.onBind(listener)
    }

    override fun onUnbind(listener: OnModelUnboundListener<VerticalGridCarouselModel, VerticalGridCarousel>?): VerticalGridCarouselModelBuilder {
        return verticalGridCarouselModel.onUnbind(listener)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<VerticalGridCarouselModel, VerticalGridCarousel>?): VerticalGridCarouselModelBuilder {
        return verticalGridCarouselModel.onVisibilityChanged(listener)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<VerticalGridCarouselModel, VerticalGridCarousel>?): VerticalGridCarouselModelBuilder {
        return verticalGridCarouselModel.onVisibilityStateChanged(listener)
    }

    override fun padding(padding: Carousel.Padding?): VerticalGridCarouselModelBuilder {
        // Padding can arrive in three ways: as a Carousel.Padding, in dp, or as a dimension
        // resource. All three go to the same model.
        return verticalGridCarouselModel.padding(padding)
    }

    override fun paddingDp(@Dimension(unit = Dimension.DP) paddingDp: Int): VerticalGridCarouselModelBuilder {
        return verticalGridCarouselModel.paddingDp(paddingDp)
    }

    override fun paddingRes(@DimenRes paddingRes: Int): VerticalGridCarouselModelBuilder {
        return verticalGridCarouselModel.paddingRes(paddingRes)
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): VerticalGridCarouselModelBuilder {
        return verticalGridCarouselModel.spanSizeOverride(spanSizeOverride)
    }

    override fun id(id1: Long, id2: Long): VerticalGridCarouselModelBuilder {
        return verticalGridCarouselModel.id(id1, id2)
    }

    override fun id(id: CharSequence?): VerticalGridCarouselModelBuilder {
        return verticalGridCarouselModel.id(id)
    }

    override fun id(id: CharSequence?, number: Long): VerticalGridCarouselModelBuilder {
        return verticalGridCarouselModel.id(id, number)
    }

    override fun id(id: CharSequence?, vararg ids: CharSequence?): VerticalGridCarouselModelBuilder {
        return verticalGridCarouselModel.id(id, *ids)
    }

    override fun id(vararg ids: Number): VerticalGridCarouselModelBuilder {
        return verticalGridCarouselModel.id(*ids)
    }
}
