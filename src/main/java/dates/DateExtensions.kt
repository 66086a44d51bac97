package dates

import java.util.Calendar
import java.util.Date

/** This date in the given java.text.DateFormat style (0 FULL .. 3 SHORT). */
fun Date.formatDate(style: Int): String = DateFormatter.format(this, style)

/** [date] in the given java.text.DateFormat style (0 FULL .. 3 SHORT). */
@JvmName("formatDateOf")
fun formatDate(date: Date, style: Int): String = DateFormatter.format(date, style)

/** Midnight (local time) of this date's day, moved by [dayOffset] days. */
fun Date.startOfDay(dayOffset: Int = 0): Date = Calendar.getInstance().run {
    time = this@startOfDay
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    add(Calendar.DAY_OF_YEAR, dayOffset)
    time
}

/** This date moved by [days] days (negative: back). */
fun Date.addDays(days: Int): Date = Calendar.getInstance().run {
    time = this@addDays
    add(Calendar.DAY_OF_YEAR, days)
    time
}
