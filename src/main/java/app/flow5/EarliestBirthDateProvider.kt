/*
 * Gives the earliest selectable birth date: the current day and month with the year set to 1902,
 * at start of day.
 */
package app.flow5

import dates.startOfDay as atStartOfDay
import java.util.Calendar
import java.util.Date

public class EarliestBirthDateProvider : BirthDateProvider {
    override fun earliestBirthDate(): Date {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, 1902)
        return calendar.time.atStartOfDay()
    }
}
