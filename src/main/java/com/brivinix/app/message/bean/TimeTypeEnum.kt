/*
 * Six time-range categories, declared from Just through Other; ordinals follow this order.
 */
package com.brivinix.app.message.bean

enum class TimeTypeEnum {
	Just,
	MinutesAgo,
	Today,
	ThisWeek,
	CurrentYear,
	Other
}
