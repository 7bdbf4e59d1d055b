/*
 * Gives any Epoxy ModelCollector a small DSL for carousels: each function creates a new builder,
 * runs the caller's lambda on it, adds the builder's finished model to the receiving collector and
 * returns that same model. The builder is the lambda's receiver, so child models added inside the
 * lambda go into the carousel, not into the outer collector.
 */
package com.brivinix.app.home.utils

import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.ModelCollector
import app.home.epoxy.CategoryCarouselModel
import app.home.epoxy.HorizontalLinearCarouselModel
import app.home.epoxy.NoSnapHelperCarouselModel
import app.home.epoxy.PagerCarouselModel_
import app.home.epoxy.VerticalGridCarouselModel

/**
 * The lambda runs to completion inside apply before add is called, so ids, padding and children
 * set in it are already on the model when it reaches the collector.
 */
fun ModelCollector.carouselBuilder(builder: EpoxyCarouselBuilder.() -> Unit): CarouselModel_ {
    return EpoxyCarouselBuilder().apply(builder).also {
        this.add(it.carouselModel)
    }.carouselModel
}

fun ModelCollector.categoryCarouselBuilder(builder: EpoxyCategoryCarouselBuilder.() -> Unit): CategoryCarouselModel {
    return EpoxyCategoryCarouselBuilder().apply(builder).also {
        this.add(it.categoryCarouselModel)
    }.categoryCarouselModel
}

fun ModelCollector.gridCarouselBuilder(builder: EpoxyGridCarouselBuilder.() -> Unit): VerticalGridCarouselModel {
    return EpoxyGridCarouselBuilder().apply(builder).also {
        this.add(it.verticalGridCarouselModel)
    }.verticalGridCarouselModel
}

fun ModelCollector.horizontalLinearCarouselBuilder(
    builder: EpoxyHorizontalLinearCarouselBuilder.() -> Unit,
): HorizontalLinearCarouselModel {
    return EpoxyHorizontalLinearCarouselBuilder().apply(builder).also {
        this.add(it.horizontalLinearCarouselModel)
    }.horizontalLinearCarouselModel
}

fun ModelCollector.noSnapHelperCarouselBuilder(
    builder: EpoxyNoSnapHelperCarouselBuilder.() -> Unit,
): NoSnapHelperCarouselModel {
    return EpoxyNoSnapHelperCarouselBuilder().apply(builder).also {
        this.add(it.carouselModel)
    }.carouselModel
}

fun ModelCollector.pagerCarouselBuilder(
    builder: EpoxyPagerCarouselBuilder.() -> Unit,
): PagerCarouselModel_ {
    return EpoxyPagerCarouselBuilder().apply(builder).also {
        this.add(it.pagerCarouselModel)
    }.pagerCarouselModel
}
