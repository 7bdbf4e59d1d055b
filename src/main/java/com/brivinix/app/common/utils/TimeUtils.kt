/*
 * Formats millisecond durations and timestamps, and tests whether a time falls in today, this week
 * or this year. Duration formatters split a value into hours, minutes and seconds with the unit
 * constants below. Date formatters build a new SimpleDateFormat on each call with the default time
 * zone. getWeeOfToday and getWeeOfCurrentWeek use ToggleConfig's time zone, while the year checks
 * and getTodayZeroTime use the default one.
 */
package com.brivinix.app.common.utils

import config.ToggleConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeUtils {
    private const val MSEC = 1
    /**
     * Unit sizes in milliseconds: MIN is 60,000, HOUR is 3,600,000 and DAY is 86,400,000.
     */
    private const val SEC = 1 * 1000
    private const val MIN = 60 * 1 * 1000
    private const val HOUR = 60 * MIN
    private const val DAY = 24 * HOUR

    private const val TIMESTAMP = "MM/dd/yyyy HH:mm:ss"
    private const val DATE = "MM/dd HH:mm"

    const val FULL_DATE = "MM/dd/yyyy HH:mm"
    const val SIMPLE_DATE = "MM/dd/yyyy"
    const val MM_DD = "MM/dd"
    const val HH_MM = "HH:mm"
    const val EEEE = "EEEE"



    fun formatDuration(duration: Long): String {
        var remainTime = duration
        // Durations of one second or less, including zero and negative values, give "00:00".
        // Otherwise the hours part is dropped when it is zero: 65,000 gives "01:05", 3,725,000
        // gives "01:02:05" and 36,000,000 gives "10:00:00".
        if (duration <= SEC) {
            return "00:00"
        } else {
            val hours = remainTime / HOUR
            val minutes = remainTime % HOUR / MIN
            val seconds = remainTime % MIN / SEC
            val hoursStr = if (hours > 9) {
                "${hours}"
            } else if (hours > 0) {
                "0${hours}"
            } else {
                ""
            }
            val minutesStr = if (minutes > 9) {
                "$minutes"
            } else {
                "0${minutes}"
            }
            val secondStr = if (seconds > 9) {
                "${seconds}"
            } else {
                "0${seconds}"
            }
            return if (hoursStr.isEmpty()) "$minutesStr:$secondStr" else "$hoursStr:$minutesStr:$secondStr"
        }
    }

    /**
     * Keys follow Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday.
     */
    private val CN_WEEKS_MAP = mapOf(1 to "周日", 2 to "周一", 3 to "周二", 4 to "周三", 5 to "周四", 6 to "周五", 7 to "周六")

    fun formatFlashSaleDate(openTime: Long): String {
        val date = Date(openTime)
        val calendar = Calendar.getInstance()
        calendar.time = date
        val weekDay = calendar.get(Calendar.DAY_OF_WEEK)
        // Gives the weekday label, a space and the 24-hour time, such as "周三 14:30".
        return CN_WEEKS_MAP[weekDay] + " " + SimpleDateFormat(HH_MM).format(date)
    }

    fun formatTimestamp(time: Long): String {
        val date = Date(time)
        return SimpleDateFormat(TIMESTAMP).format(date)
    }

    fun getTodayZeroTime(): Long {
        // Milliseconds are not cleared here, so the result keeps the current millisecond within
        // the second, and it uses the default time zone.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        return calendar.timeInMillis
    }

    private fun getWeeOfCurrentWeek(): Long {
        val calendar = Calendar.getInstance(ToggleConfig.timeZone())
        // The first day of the week comes from the calendar's default locale, so the start can be
        // Sunday or Monday.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    private fun getWeeOfToday(): Long {
        val calendar = Calendar.getInstance(ToggleConfig.timeZone())
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }


    fun isCurrentWeek(millis: Long): Boolean {
        val weeOfCurrentWeek = getWeeOfCurrentWeek()
        val weeOfNextWeek = weeOfCurrentWeek + 7 * DAY
        // Both ends are exclusive, so the week's first millisecond is not counted as this week,
        // unlike isToday, which includes its start.
        return millis > weeOfCurrentWeek && millis < weeOfNextWeek
    }

    fun isToday(millis: Long): Boolean {
        val weeOfToday = getWeeOfToday()
        val weeOfTomorrow = weeOfToday + DAY
        // A half-open range of exactly one day: midnight is included and the next midnight is not.
        return millis >= weeOfToday && millis < weeOfTomorrow
    }

    fun isCurrentYear(millis: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = Date(millis)
        val calendarNew = Calendar.getInstance()
        return calendarNew.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
    }

    fun formatRemainTime(miniSeconds: Long, showHour: Boolean = true): String {
        var remainTime = miniSeconds
        // Values of one second or less give "00:00:00". Hours are always padded to two digits, and
        // showHour = false removes them only when they are "00": 59,000 gives "00:59", while
        // 3,659,000 still gives "01:00:59".
        if (remainTime <= SEC) {
            return "00:00:00"
        } else {
            val hours = remainTime / HOUR
            val minutes = remainTime % HOUR / MIN
            val seconds = remainTime % MIN / SEC
            val hoursStr = if (hours > 9) {
                "${hours}"
            } else {
                "0${hours}"
            }
            val minutesStr = if (minutes > 9) {
                "$minutes"
            } else {
                "0${minutes}"
            }
            val secondStr = if (seconds > 9) {
                "${seconds}"
            } else {
                "0${seconds}"
            }
            if (!showHour && hoursStr == "00") {
                return "$minutesStr:$secondStr"
            }
            return "$hoursStr:$minutesStr:$secondStr"
        }
    }

    fun formatDate(timestamp: Long): String {
        val date = Date(timestamp)
        // Timestamps in the current year use "MM/dd HH:mm"; others add the year with FULL_DATE.
        val pattern = if (isCurrentYear(date)) SimpleDateFormat(DATE) else SimpleDateFormat(FULL_DATE)
        return pattern.format(date)
    }

    fun formatDate(timestamp: Long, pattern: String): String {
        val date = Date(timestamp)
        return SimpleDateFormat(pattern).format(date)
    }

    /**
     * Reads the current year first, then moves the same calendar to the given date and compares
     * the two years, both in the default time zone.
     */
    private fun isCurrentYear(date: Date): Boolean {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        calendar.time = date
        val suggestionYear = calendar.get(Calendar.YEAR)
        return currentYear == suggestionYear
    }

}
