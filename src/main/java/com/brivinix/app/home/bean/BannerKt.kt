/*
 * Builds a Banner from a loosely typed map: url and action become null unless they are strings,
 * and each bgColor entry turns into one ARGB int.
 */
@file:JvmName("BannerKt")

package com.brivinix.app.home.bean

import android.graphics.Color

fun Map<String, Any>.toBanner(): Banner {
    // Any color map that lacks a, r, g or b makes getValue throw.
    return Banner(
        url = this["url"] as? String,
        action = this["action"] as? String,
        bgColor = (this["bgColor"] as? List<Map<String, Any>>)?.map { map ->
            Color.argb(
                (map.getValue("a") as Number).toInt(),
                (map.getValue("r") as Number).toInt(),
                (map.getValue("g") as Number).toInt(),
                (map.getValue("b") as Number).toInt()
            )
        },
    )
}
