/*
 * Image message UI model with an optional local path or remote URL, a mutable size and an origin
 * flag.
 */
package com.brivinix.app.message.bean.im.uimodel

import android.util.Size

data class ImgMsgUiModel(
    val msgImg: MsgImg,
    val isOrigin: Boolean = false
) : CommonUiModel(UI_TYPE_IMG) {

    data class MsgImg(
        val local: String? = null,
        val url: String? = null,
        var size: Size? = null
    )

}
