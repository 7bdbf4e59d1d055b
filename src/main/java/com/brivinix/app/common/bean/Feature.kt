package com.brivinix.app.common.bean

/**
 * Every field defaults to null, so Feature() is valid and callers must expect any field to be
 * missing.
 */
data class Feature(
    val url: String? = null,
    val smallLogoUrl: String? = null,
    val title: String? = null,
    val desc: String? = null
) {
    companion object {
        /** The "from" of a link opened from the features header of the account tab. */
        const val MEMBER_ZONE = "member_zone"
    }
}

/**
 * Each field is null when its key is missing or holds a non-String value.
 */
fun Map<String, Any?>.toFeature() = Feature(
    url = this["url"] as? String,
    smallLogoUrl = this["smallLogoUrl"] as? String,
    title = this["title"] as? String,
    desc = this["desc"] as? String,
)
