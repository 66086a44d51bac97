package dates

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Date texts in the user's locale. Styles are java.text.DateFormat's: 0 FULL, 1 LONG, 2 MEDIUM,
 * 3 SHORT.
 */
object DateFormatter {

    /** The date (no time) in the given [style]. */
    @JvmStatic
    fun format(date: Date, style: Int): String = DateFormat.getDateInstance(style, Locale.getDefault()).format(date)

    @JvmStatic
    fun formatDate(date: Date, style: Int): String = format(date, style)

    /** The time of day of [value], short style (e.g. 14:05). */
    @JvmStatic
    fun formatDateTime(value: Date): String = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(value)

    /** The calendar day of [date] (yyyyMMdd, local time zone): equal keys mean the same day. */
    @JvmStatic
    fun dayKey(date: Date): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(date)

    /**
     * Whether at least [days] days have passed from [from] to [to]; true when there is no [from]
     * (nothing happened yet).
     */
    /** The date [days] days after [date] (before it when negative). */
    @JvmStatic
    fun addDays(date: Date, days: Int): Date = date.addDays(days)

    @JvmStatic
    fun isWithinDays(from: Date?, to: Date, days: Int): Boolean {
        if (from == null) return true
        return to.time - from.time >= TimeUnit.DAYS.toMillis(days.toLong())
    }
}
