/*
 * One page of message items, with a flag telling whether more pages follow.
 */
package com.brivinix.app.message.bean

import androidx.annotation.Keep

@Keep
data class MessageListPage(val hasMore: Boolean, val msgs: List<MsgItemBean>)
