/*
 * Describes one popular search entry: its text, a hot flag and a URL that may be null.
 */
package com.brivinix.app.common.business.search.bean

data class PopularSearchBean(
    val isHot: Boolean,
    val content: String,
    val url: String?
)
