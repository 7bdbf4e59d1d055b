package com.brivinix.app.message.bean.im.uimodel

/**
 * Holds only the text, and every instance passes 0 to CommonUiModel.
 */
data class TextMsgUiModel(
    val text: String
) : CommonUiModel(0)
