/*
 * Builds a Banner from a loosely typed map; a value of the wrong type leaves its field null.
 */
@file:JvmName("BannerKt")

package com.brivinix.app.common.bean

import android.graphics.Color

fun Map<String, Any>.toBanner(
  popupAnimTargetId: String? = null
): Banner {
  val cardKey: String? = this["cardKey"] as? String
  val url: String? = this["url"] as? String
  // An Integer such as 300 is not a Double, so it gives null.
  val width: Double? = this["width"] as? Double
  val height: Double? = this["height"] as? Double
  val action: String? = this["action"] as? String
  // getValue throws when a colour map lacks a, r, g or b.
  val bgColor: List<Int>? = (this["bgColor"] as? List<Map<String, Number>>)?.map {
    Color.argb(
      it.getValue("a").toInt(),
      it.getValue("r").toInt(),
      it.getValue("g").toInt(),
      it.getValue("b").toInt()
    )
  }
  return Banner(
    url = url,
    width = width,
    height = height,
    bgColor = bgColor,
    action = action,
    cardKey = cardKey,
    popupAnimTargetId = popupAnimTargetId
  )
}
