package com.brivinix.app.common.repository

import web.WebUrls

/** Addresses of the shop's agreement pages, by their group. */
object OldArbRepository {
    fun getArbUrl(group: String, onUrl: (String) -> Unit) = onUrl(WebUrls.agreementUrl(group))
}
