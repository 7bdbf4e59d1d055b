package com.brivinix.app.common.bean

/**
 * Each field is null when its key is missing or holds a non-String value.
 */
fun Map<String, Any>.toFeature() = Feature(
    url = this["url"] as? String,
    smallLogoUrl = this["smallLogoUrl"] as? String,
    title = this["title"] as? String,
    desc = this["desc"] as? String,
)
