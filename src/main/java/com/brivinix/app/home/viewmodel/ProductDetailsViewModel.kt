/*
 * Loads one product's details for the detail screen and publishes each outcome as a ViewEvent
 * through a single LiveData. When asked, it first posts a cached copy, then fetches from
 * ProductRepository, moves the caller's selected style to the front, preloads images in timed
 * priority stages, caches the merged result and stores it in productDetails. Share text and share
 * URL helpers read productDetails, so they only carry real values after a successful load. The
 * remaining methods are stateless helpers for spec lists and prices, except
 * buildSelectedSpecAttrs, which acts only once per ViewModel because of firstLoad.
 */
package com.brivinix.app.home.viewmodel

import android.util.Range
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.framework.vm.BaseViewModel
import app.cache.CacheManager
import app.cache2.CacheKey
import com.brivinix.app.common.bean.Image
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.product.bean.Video
import com.brivinix.app.common.media.gallery.bean.GalleryBean
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.ActivityManager
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.home.bean.Collection
import com.brivinix.app.home.bean.ProductDetails
import com.brivinix.app.home.bean.toGalleryBean
import com.brivinix.app.home.business.product.utils.ProductUtils
import com.bumptech.glide.Priority
import com.squareup.moshi.Types
import dagger.hilt.android.lifecycle.HiltViewModel
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.preload
import java.lang.reflect.ParameterizedType
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.Logger
import repository.ProductRepository

/**
 * Hilt builds this with the screen's SavedStateHandle, and the entrance type and extra token are
 * read from that handle on every access.
 */
@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val productRepository: ProductRepository,
) : BaseViewModel() {

    /**
     * Every result is sent with postValue from coroutines, and LiveData keeps only the latest
     * pending post, so two quick events can merge into one.
     */
    private val events: MutableLiveData<ViewEvent> = MutableLiveData()
    val eventLiveData: LiveData<ViewEvent> get() = events
    /**
     * Holds the running fetch so a new call can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * Only fetchProductDetails writes this, from either the cache or the network, and it keeps the
     * last successful details even after a later failure.
     */
    var productDetails: ProductDetails? = null
        private set

    /**
     * Cleared the first time buildSelectedSpecAttrs passes its checks, whether or not a matching
     * SKU is found.
     */
    private var firstLoad = true

    /**
     * Returns null when the key is absent, and it is also part of the cache key, so the same
     * product with different entrance types is cached separately.
     */
    private val entranceType: Int?
        get() = savedStateHandle["entrance_type"]

    private val extraToken: String?
        get() = savedStateHandle["extra_token"]

    /**
     * With fromCache set, observers can get two success events: the cached copy first, then the
     * network copy.
     */
    fun fetchProductDetails(
        productCode: String,
        skuCode: String?,
        fromCache: Boolean = false,
        styleSpecs: List<ProductSKU.OneSKUSpecAttr>? = null
    ) {
        // Cancelling the earlier load stops its stale response from overwriting productDetails or
        // posting events after a newer request.
        loadJob?.cancel()
        loadJob = launchWithErrorCallback(block = {
            val productDetailseKey = CacheKey.INSTANCE.productDetailsKey(productCode, entranceType)
            if (fromCache) {
                // The cache read blocks this coroutine, so the network request below starts only
                // after the cached copy has been posted or skipped.
                withContext(Dispatchers.IO) {
                    val cacheData = productDetailseKey.let { CacheManager.instance.getCacheString(it) }
                    if (cacheData != null) {
                        // The adapter type is the first type argument of
                        // ProductDetailsTypeReference's generic superclass, which is
                        // ProductDetails.
                        val adapter = MoshiUtils.moshi.adapter<ProductDetails>(
                            (ProductDetailsTypeReference().javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()
                        )
                        // A cache entry that fails to parse is deleted, so later cached loads skip
                        // straight to the network.
                        val cacheDetails = try {
                            adapter.fromJson(cacheData)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            productDetailseKey.let { CacheManager.instance.removeCache(it) }
                            null
                        }
                        // A cached object without productCode is ignored and no event is posted,
                        // but the network fetch still runs.
                        if (cacheDetails != null && cacheDetails.productCode != null) {
                            // This applies the same reordering as the network path, so cached and
                            // fresh details list their styles in the same order.
                            val finalStyleSpecs = mergeStyleSpecs(styleSpecs, cacheDetails.styleSpec)
                            val details = cacheDetails.copy(styleSpec = finalStyleSpecs)
                            productDetails = details
                            events.postValue(ViewEvent.FetchProductDetailsSuccessEvent(details))
                        }
                    }
                }
            }
            val response = withContext(Dispatchers.IO) {
                // The ID of the selected cart address is sent when one exists, otherwise null.
                val addressId = CartManager.instance.selectedAddress.value?.id
                val fetchProductDetailsResp = productRepository.fetchDetails(
                    productCode,
                    skuCode,
                    entranceType,
                    extraToken,
                    addressId
                )
                fetchProductDetailsResp
            }
            val data = response.data
            if (ApiResponse.run { response.isSuccess() } && data != null) {
                // Only a successful response with non-null data is applied, and a success without
                // data falls to the fail branch.
                val finalStyleSpecs = mergeStyleSpecs(styleSpecs, data.styleSpec)
                val details = data.copy(styleSpec = finalStyleSpecs)
                // Preloading is handed off before the event is posted, so the staged image loads
                // run while the screen renders.
                preloadImage(details)
                productDetails = details
                events.postValue(ViewEvent.FetchProductDetailsSuccessEvent(details))
                // The merged details, with their reordered styleSpec, are cached after the event
                // is posted, so the UI does not wait for the disk write.
                withContext(Dispatchers.IO) {
                    productDetailseKey.let { CacheManager.instance.putCache(it, details) }
                }
            } else {
                // A failed response leaves productDetails and the cache untouched.
                events.postValue(ViewEvent.FetchProductDetailsFailEvent(response.code, response.errorMsg))
            }
        }, onError = { message ->
            events.postValue(ViewEvent.FetchProductDetailsFailEvent(null, message))
        })
    }

    /**
     * All outcomes the screen observes: product-load success or failure, and stock-notice success
     * or failure.
     */
    sealed class ViewEvent {
        data class FetchProductDetailsFailEvent(val code: Int?, val error: String) : ViewEvent()
        data class FetchProductDetailsSuccessEvent(val productDetails: ProductDetails) : ViewEvent()
        data class SubscribeStockNoticeFailEvent(val code: Int?, val error: String) : ViewEvent()
        data object SubscribeStockNoticeSuccessEvent : ViewEvent()
    }

    // Carries ProductDetails as the generic type argument for the cache adapter
    private class ProductDetailsTypeReference : MoshiUtils.MoshiTypeReference<ProductDetails>()

    companion object {
        /**
         * These select both the resizing helper and the priority in loadImages.
         */
        const val IMAGE_TYPE_COLLECTION = 0
        const val IMAGE_TYPE_DETAILS = 1
        const val IMAGE_TYPE_STYLE = 2
    }

    /**
     * Example with 5 collection images and 8 style entries: images 0–1 get IMMEDIATE and LOW,
     * style entries 0–5 get HIGH, after 4 s the first detail image gets LOW, and after 2 s more
     * collection images 2–4 get LOW and style entries 6–7 get HIGH.
     */
    private fun preloadImage(productDetails: ProductDetails) {
        with(KotlinExtendUtils) {
            launchWithLogTag(viewModelScope) {
                // Product images come first, then SKU spec images, and entries without an image
                // are dropped.
                val collectionList = buildCollections(productDetails.imageCollection, productDetails.skuSpec).mapNotNull { it.image }
                // This caps the first batch at 2, so a list of 1 gives 1 and a list of 5 gives 2.
                val collectionFirstSize = 2.coerceAtMost(collectionList.size)
                loadImages(collectionList.take(collectionFirstSize), IMAGE_TYPE_COLLECTION, 1)
                // When skuSpec is null, styleSpec supplies the style entries.
                val specs = buildStyleSpecs(
                    productDetails.imageCollection,
                    productDetails.skuSpec ?: productDetails.styleSpec
                ).mapNotNull { it.image }
                val specsFirstSize = 6.coerceAtMost(specs.size)
                loadImages(specs.take(specsFirstSize), IMAGE_TYPE_STYLE)
                // The delays run in viewModelScope, so clearing the ViewModel cancels the later
                // stages.
                delay(4000)
                // detail picture
                val detailsImages = productDetails.productDetail?.detailImageList
                loadImages(detailsImages?.take(1), IMAGE_TYPE_DETAILS, 0)
                delay(2000)
                // render the remaining pictures
                loadImages(collectionList.takeLast(collectionList.size - collectionFirstSize), IMAGE_TYPE_COLLECTION, 0)
                loadImages(specs.takeLast(specs.size - specsFirstSize), IMAGE_TYPE_STYLE)
            }
        }
    }

    /**
     * By default every item gets its type's priority; items at or past immediatelyLoadSize get
     * LOW.
     */
    private fun loadImages(list: List<Image>?, type: Int, immediatelyLoadSize: Int = list?.size ?: 0) {
        list?.forEachIndexed { index, image ->
            val imageUrl = image.url
            if (imageUrl != null) {
                // An unknown type yields an empty URL, and the check below then skips the image.
                val smallImageUrl = when (type) {
                    IMAGE_TYPE_COLLECTION -> ImageSizeHelper.getProductCollectionUrl(imageUrl, image.width)
                    IMAGE_TYPE_DETAILS -> ImageSizeHelper.getProductDetailsUrl(imageUrl, image.width)
                    IMAGE_TYPE_STYLE -> ImageSizeHelper.getProductStyleUrl(imageUrl)
                    else -> ""
                }
                // Within the immediate range, collection images get IMMEDIATE, style images HIGH
                // and detail images NORMAL.
                val priority = if (index < immediatelyLoadSize) {
                    if (type == IMAGE_TYPE_COLLECTION) {
                        Priority.IMMEDIATE
                    } else if (type == IMAGE_TYPE_STYLE) {
                        Priority.HIGH
                    } else {
                        Priority.NORMAL
                    }
                } else {
                    Priority.LOW
                }
                if (smallImageUrl.isNotEmpty()) {
                    // If no current activity is available, the image is skipped and not retried.
                    val currentActivity = ActivityManager.currentActivity.get()
                    if (currentActivity != null) {
                        currentActivity.preload(smallImageUrl, priority)
                    }
                }
            }
        }
    }

    /**
     * The code and price fall back to empty strings when no details have loaded yet.
     */
    fun buildShareUrl(skuCode: String?, selectedSpecAttrs: String?): String {
        val productName = productDetails?.productName
        val productCode = productDetails?.productCode ?: ""
        val sellPrice = productDetails?.priceMarketing?.sellPrice ?: ""

        return ProductUtils.buildShareUrl(productCode, sellPrice, skuCode, selectedSpecAttrs)
    }

    /**
     * The product name falls back to an empty string before the first successful load.
     */
    fun buildShareContent(title: String, shareUrl: String): String {
        val productName = productDetails?.productName ?: ""
        return ProductUtils.buildShareContent(title, productName, shareUrl)
    }

    // Prefers the sku with the given code, otherwise the one with the lowest activity price
    fun findActivitySku(skuCode: String?, activitySkus: List<ProductDetails.ActivitySku>): ProductDetails.ActivitySku {
        // A skuCode with no match falls through to the cheapest SKU.
        if (skuCode != null) {
            val sku = activitySkus.find { it.skuCode == skuCode }
            if (sku != null) {
                return sku
            }
        }
        // minBy needs a non-empty list, and BigDecimal needs each activityPrice to be a numeric
        // string, otherwise this throws.
        return activitySkus.minBy { BigDecimal(it.activityPrice) }
    }

    /**
     * Response failures post SubscribeStockNoticeFailEvent, thrown errors go to showError instead,
     * and a new product fetch does not cancel this call.
     */
    fun subscribeStockNotice(productCode: String) {
        launchSafely(block = {
            val response = withContext(Dispatchers.IO) {
                val subscribeStockNoticeResp = productRepository.subscribeStockNotice(productCode)
                subscribeStockNoticeResp
            }
            if (ApiResponse.run { response.isSuccess() }) {
                events.postValue(ViewEvent.SubscribeStockNoticeSuccessEvent)
            } else {
                events.postValue(ViewEvent.SubscribeStockNoticeFailEvent(response.code, response.errorMsg))
            }
        }, onError = { message ->
            showError(true, message)
        })
    }

    /**
     * Returns null for null or empty input and for JSON that fails to parse; parse errors are
     * logged, not thrown.
     */
    fun parseSelectedSpecAttrs(specAttrsStr: String?): List<ProductSKU.OneSKUSpecAttr>? {
        val selectedSpecType =
            Types.newParameterizedType(List::class.java, ProductSKU.OneSKUSpecAttr::class.java)
        var holdProductDetailsSelectedSpecAttr: List<ProductSKU.OneSKUSpecAttr>? = null
        if (!specAttrsStr.isNullOrEmpty()) {
            try {
                holdProductDetailsSelectedSpecAttr = MoshiUtils.moshi.adapter<List<ProductSKU.OneSKUSpecAttr>>(
                    selectedSpecType
                ).fromJson(specAttrsStr)

                Logger.d("2 outSelectedSpecAttrList=$holdProductDetailsSelectedSpecAttr")
            } catch (e: Exception) {
                Logger.e("ProductDetailsViewModel", "EXTRA_PRODUCT_SKU_SPEC_ATTRS_STRING json parse error", e)
            }
        }

        return holdProductDetailsSelectedSpecAttr
    }

    /**
     * Returns the chosen SKU's spec attributes only on the first call with a non-empty code and
     * loaded SKUs; every later call, and a code with no matching SKU, returns null.
     */
    fun buildSelectedSpecAttrs(productDetails: ProductDetails?, skuCode: String): List<ProductSKU.OneSKUSpecAttr>? {
        val skuList = productDetails?.skuList
        var newOutSelectedSpecAttrList: ArrayList<ProductSKU.OneSKUSpecAttr>? = null
        if (firstLoad && skuCode.isNotEmpty() && productDetails != null && skuList != null) {
            firstLoad = false

            val selectedSku = skuList.find { it.skuCode == skuCode }
            selectedSku?.specAttrs?.let { selectedSkuSpecAttrs ->
                newOutSelectedSpecAttrList = ArrayList<ProductSKU.OneSKUSpecAttr>()
                selectedSkuSpecAttrs.forEach {
                    // 同步样式数据
                    val matchStyleAttr = productDetails.specAttrs?.find { attr-> attr.attrName == it.attrName }
                    // Example: the SKU has Color=Red, and the product-level Color attribute has
                    // defaultSelected=false, so Red is copied with defaultSelected=false; with no
                    // product-level match it is kept as is.
                    newOutSelectedSpecAttrList?.add(if (matchStyleAttr?.defaultSelected == false) it.copy(defaultSelected = false) else it)
                }
            }
        }

        Logger.d("newOutSelectedSpecAttrList=${newOutSelectedSpecAttrList}, skuCode=${skuCode}")
        return newOutSelectedSpecAttrList
    }

    /**
     * Each product image becomes a Collection alone, and each SKU spec becomes one that pairs its
     * image with its attrValue; either list may be null.
     */
    fun buildCollections(imageCollection: List<Image>?, skuSpecs: List<ProductSKU.OneSKUSpecAttr>?): List<Collection> {
        return mutableListOf<Collection>().apply {
            imageCollection?.forEach {
                add(Collection(it))
            }
            skuSpecs?.forEach {
                add(Collection(it.image, it.attrValue))
            }
        }
    }

    /**
     * The order of selectedSpecAttrs decides which match wins, since the search stops at the first
     * one found; returns -1 when nothing matches or the list is empty.
     */
    fun indexOfSelectedSpec(selectedSpecAttrs: List<ProductSKU.OneSKUSpecAttr>, skuSpecs: List<ProductSKU.OneSKUSpecAttr>): Int {
        var hasSelectedPosition = -1
        for (selectedSpecAttr in selectedSpecAttrs) {
            Logger.d("selectedSpecAttr=${selectedSpecAttr}")
            hasSelectedPosition = skuSpecs.indexOfFirst { attr -> attr.attrName == selectedSpecAttr.attrName && attr.attrValue == selectedSpecAttr.attrValue }
            if (hasSelectedPosition >= 0) {
                break
            }
        }

        Logger.d("hasSelectedPosition=${hasSelectedPosition}")
        return hasSelectedPosition
    }

    /**
     * The range starts at sellPrice, so it always contains it. Example: sellPrice 10 with SKU
     * prices 8, 12 and an unparsable one gives [8, 12], because unparsable or null prices are
     * skipped.
     */
    fun priceRange(sellPrice: BigDecimal, productDetails: ProductDetails?): Range<BigDecimal> {
        var lower = sellPrice
        var upper = sellPrice

        productDetails?.skuList?.forEach {
            val sellPrice = it.sellPrice?.toBigDecimalOrNull()
            if (sellPrice != null) {
                if (sellPrice < lower) {
                    lower = sellPrice
                }
                if (sellPrice > upper) {
                    upper = sellPrice
                }
            }
        }

        return Range(lower, upper)
    }

    /**
     * compareTo ignores scale, so 10 and 10.00 count as equal. A SKU with a null or unparsable
     * price makes the result false, while missing details or an empty SKU list give true.
     */
    fun isAllSamePrice(sellPrice: BigDecimal, productDetails: ProductDetails?): Boolean {
        val result = productDetails?.skuList?.all {
            it.sellPrice?.toBigDecimalOrNull()?.compareTo(sellPrice) == 0
        } ?: true

        Logger.d("isAllSamePrice=${result}")
        return result
    }

    /**
     * Only the first selected attribute is used. Its matching entry moves to the front of a copy,
     * for example [A, B, C] with B selected becomes [B, A, C]; with no match the order is
     * unchanged.
     */
    private fun mergeStyleSpecs(
        selectedSpecAttrList: List<ProductSKU.OneSKUSpecAttr>? = null,
        styleSpecsArg: List<ProductSKU.OneSKUSpecAttr>?,
    ): List<ProductSKU.OneSKUSpecAttr>? {
        Logger.d("styleSpecs before=${styleSpecsArg}")
        // 确保选中的属性在样式列表前面
        selectedSpecAttrList?.firstOrNull()?.let { selectedSpecAttr ->
            val styleSpecs = styleSpecsArg?.toMutableList()
            if (styleSpecs != null) {
                // Breaking right after the remove and insert keeps the loop from advancing an
                // iterator over a list it just changed.
                for (styleSpec in styleSpecs) {
                    if (styleSpec.attrName == selectedSpecAttr.attrName && styleSpec.attrValue == selectedSpecAttr.attrValue) {
                        styleSpecs.remove(styleSpec)
                        styleSpecs.add(0, styleSpec)
                        break
                    }
                }
                Logger.d("styleSpecs after=${styleSpecs}")
                return styleSpecs
            } else {
                return styleSpecsArg
            }
        } ?: return styleSpecsArg
    }

    /**
     * Layout when images exist: [entry holding the first image, empty placeholder, skuSpec
     * entries...], so real specs start at index 2; without images the list is only skuSpec.
     */
    fun buildStyleSpecs(imageCollection: List<Image>?, skuSpec: List<ProductSKU.OneSKUSpecAttr>?): List<ProductSKU.OneSKUSpecAttr> {
        // 拼接样式列表key，图片，以及其它。空key用来占用第一位置和列表第一图片和其它第一的中间
        val styleSpecs = mutableListOf<ProductSKU.OneSKUSpecAttr>().apply {
            imageCollection?.firstOrNull()?.let {
                add(
                    ProductSKU.OneSKUSpecAttr(
                        attrName = "",
                        attrValue = "",
                        image = it
                    )
                )
            }
            if (!imageCollection.isNullOrEmpty()) {
                add(ProductSKU.OneSKUSpecAttr("", "", null))
            }
            skuSpec?.forEach {
                add(it)
            }
        }
        return styleSpecs
    }

    /**
     * Converts each collection in order.
     */
    fun toCollectionGalleryBeans(collections: List<Collection>): ArrayList<GalleryBean> {
        return arrayListOf<GalleryBean>().apply {
            collections.forEach {
                add(it.toGalleryBean())
            }
        }
    }

    /**
     * Converts each video in order.
     */
    fun toVideoGalleryBeans(videos: List<Video>): ArrayList<GalleryBean> {
        return arrayListOf<GalleryBean>().apply {
            videos.forEach {
                add(it.toGalleryBean())
            }
        }
    }


    /**
     * With no prior list, it returns just selectedSkuSpec when the product has styleSpec,
     * otherwise an empty list. With a prior list and no styleSpec, the list is returned unchanged.
     */
    fun updateSelectedStyleAttr(
        outSelectedSpecAttrList: List<ProductSKU.OneSKUSpecAttr>?,
        productDetails: ProductDetails?,
        selectedSkuSpec: ProductSKU.OneSKUSpecAttr?,
        currentItem: Int,
        styleSpecs: List<ProductSKU.OneSKUSpecAttr>?,
    ): List<ProductSKU.OneSKUSpecAttr> {
        return if (outSelectedSpecAttrList == null) {
            // 从商品详情对象获取
            (if (productDetails?.styleSpec != null && selectedSkuSpec != null) {
                listOf(selectedSkuSpec)
            } else {
                emptyList<ProductSKU.OneSKUSpecAttr>()
            }).also {
                Logger.d("5 outSelectedSpecAttrList=${it}")
            }
        } else {
            if (productDetails?.styleSpec != null) {
                Logger.d("updateSelectedStyleAttrIfNeed-1 selectedSkuSpec=${selectedSkuSpec}, outSelectedSpecAttrList=${outSelectedSpecAttrList}")
                // Adds selectedSkuSpec if it is not already present, then swaps in selectedSkuSpec
                // for any entry with the same attrName but a different attrValue.
                if (currentItem > 0 && selectedSkuSpec != null) {
                    if (outSelectedSpecAttrList.isEmpty()) {
                        listOf(selectedSkuSpec)
                    } else {
                        val newSelectedStyleAttr = if (!outSelectedSpecAttrList.contains(selectedSkuSpec)) {
                            outSelectedSpecAttrList + selectedSkuSpec
                        } else {
                            outSelectedSpecAttrList
                        }
                        // 同名属性替换为当前选中的样式
                        newSelectedStyleAttr.map {
                            if (selectedSkuSpec.attrName == it.attrName && selectedSkuSpec.attrValue != it.attrValue) selectedSkuSpec else it
                        }
                    }.also {
                        Logger.d("6 outSelectedSpecAttrList=${it}")
                    }
                } else {
                    // Drops entries named like styleSpecs[2], which is the first real spec in the
                    // layout built by buildStyleSpecs; with fewer than 3 entries that name is null
                    // and nothing is removed.
                    if (styleSpecs != null && styleSpecs.isNotEmpty()) {
                        val newSelectedSpecAttrList = outSelectedSpecAttrList.filter {
                            it.attrName != styleSpecs.getOrNull(2)?.attrName
                        }.also {
                            Logger.d("7 outSelectedSpecAttrList=${it}")
                        }
                        newSelectedSpecAttrList
                    } else {
                        outSelectedSpecAttrList.also {
                            Logger.d("8 outSelectedSpecAttrList=${it}")
                        }
                    }
                }
            } else {
                outSelectedSpecAttrList
            }
        }
    }
}
