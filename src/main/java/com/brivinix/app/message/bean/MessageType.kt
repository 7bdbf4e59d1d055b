/*
 * Integer codes for the three message categories that MessageTypeBean switches on.
 */
package com.brivinix.app.message.bean

const val MESSAGE_TYPE_ORDER = 1
const val MESSAGE_TYPE_MARKETING = 2
const val MESSAGE_TYPE_CUSTOMER_SERVICE = 3
