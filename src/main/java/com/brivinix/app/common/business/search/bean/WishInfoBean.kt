package com.brivinix.app.common.business.search.bean

/**
 * The user's wishes (`GET /search-service/search/userWishInfo`): how many were made and how many
 * have come true (the item is in stock).
 */
data class WishInfoBean(
    val completionCount: Int = 0,
    val wishCount: Int = 0,
)
