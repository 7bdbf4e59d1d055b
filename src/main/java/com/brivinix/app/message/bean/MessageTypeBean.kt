/*
 * Summarizes one message category and maps its type code to a localized title, icon and
 * description. Unknown codes fall back to the order title and icon, while getDesc falls back to a
 * separate generic empty text.
 */
package com.brivinix.app.message.bean

import androidx.annotation.Keep
import app.framework.extension.getStringRes
import com.brivinix.app.message.R

@Keep
data class MessageTypeBean(val type: Int, val cnt: Int? = 0, val content: String? = "", val time: Long? = null) {
	/**
	 * Resolved once, on first access rather than at construction, then cached.
	 */
	val title: String by lazy {
		when (type) {
			MESSAGE_TYPE_MARKETING -> getStringRes(R.string.message_type_title_marketing)
			MESSAGE_TYPE_CUSTOMER_SERVICE -> getStringRes(R.string.msg_official_im)
			else -> getStringRes(R.string.message_type_title_order)
		}
	}

	fun getDesc(): String {
		if (content.isNullOrBlank()) {
			return when (type) {
				MESSAGE_TYPE_ORDER -> getStringRes(R.string.msg_list_empty_order)
				MESSAGE_TYPE_MARKETING -> getStringRes(R.string.msg_list_empty_marketing)
				MESSAGE_TYPE_CUSTOMER_SERVICE -> getStringRes(R.string.message_page_title_customer_service)
				else -> getStringRes(R.string.msg_list_empty)
			}
		}
		// Non-null here by smart cast, because a null or blank content already returned above.
		return content
	}

	fun getIcRes(): Int {
		return when (type) {
			MESSAGE_TYPE_MARKETING -> R.drawable.ic_message_markting
			MESSAGE_TYPE_CUSTOMER_SERVICE -> R.drawable.message_official
			else -> R.drawable.ic_message_order
		}
	}
}
