package com.brivinix.app.message.bean.im.uimodel

/**
 * Holds only the text, and every instance passes UI_TYPE_TEXT to CommonUiModel.
 */
data class TextMsgUiModel(
    val text: String
) : CommonUiModel(UI_TYPE_TEXT)
