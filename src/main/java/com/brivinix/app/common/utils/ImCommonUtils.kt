package com.brivinix.app.common.utils

/**
 * Whether customer-service chat is offered in this mall site, as the IM info of the signed-in user
 * says; set when the IM info is fetched, read before a chat is opened.
 */
object ImCommonUtils {

    @Volatile
    private var supportIm = false

    @JvmStatic
    fun isSupportIm(): Boolean = supportIm

    @JvmStatic
    fun setSupportIm(support: Boolean?) {
        supportIm = support == true
    }
}
