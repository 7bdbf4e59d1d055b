/*
 * Handles a debounced tap on a group topic entry. It first records an analytics event with the
 * topic, SKU and SPU ids, then opens the group's scheme as a deep link from the activity.
 */
package com.brivinix.app.home.ui

import `in`.AnalyticsTracker
import `in`.InputData
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivinix.app.home.bean.ProductDetails
import app.framework.extension.KotlinExtendUtils
import app.cache2.DeepLinkRouter

class GroupInfoTopicClickListener(
    private val targetView: View,
    private val clickInterval: Long,
    private val activity: ProductDetailsActivity,
    private val info: ProductDetails.GroupInfo
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = KotlinExtendUtils.getLastClickTime(targetView)
        // The timestamp is written only when a tap is accepted, so quick repeated taps do not push
        // the waiting window further out.
        if (currentClickTime - lastClickTime > clickInterval) {
            KotlinExtendUtils.setLastClickTime(targetView, currentClickTime)
            (targetView as ConstraintLayout).let {
                AnalyticsTracker.trackEvent(
                    InputData.ViewData(
                        "pro_detail",
                        "主题馆",
                        null
                    ),
                    hashMapOf(
                        "topic_id" to (info.topicId ?: ""),
                        "sku_id" to (ProductDetailsActivity.getSkuId(activity) ?: ""),
                        "spu_id" to (ProductDetailsActivity.getSpuId(activity) ?: "")
                    )
                )
                // This runs only after the event is tracked. A null scheme is passed on as an
                // empty string.
                DeepLinkRouter.openUri(activity, info.scheme ?: "")
            }
        }
    }

}
