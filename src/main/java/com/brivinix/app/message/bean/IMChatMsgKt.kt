/*
 * Defines the integer type codes that chat messages carry; codes 2 and 3 select which card
 * IMChartCard.createCardFromOrder parses.
 */
@file:JvmName("IMChatMsgKt")

package com.brivinix.app.message.bean

const val MSG_CHAT_OFFICIAL = 0
const val MSG_CHAT_CUSTOMER = 1
const val MSG_CHAT_CUSTOMER_ORDER = 2 // 客服订单卡片
const val MSG_CHAT_CUSTOMER_AFTER_SALE = 3 // 客服售后卡片
const val MSG_CHAT_OFFICIAL_TXT = 4
const val MSG_CHAT_CUSTOMER_TXT = 5
const val MSG_CHAT_CUSTOMER_IMG = 6
const val MSG_CHAT_OFFICIAL_IMG = 7
const val MSG_CHAT_OFFICIAL_CARD = 8
const val MSG_CHAT_CUSTOMER_CARD = 9
