/*
 * A parcelable Material date picker validator that accepts times in an inclusive, optionally
 * open-ended range.
 */
package app.phone

import com.google.android.material.datepicker.CalendarConstraints
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class DateRangeValidator(
  val startDate: Date?,
  val endDate: Date?,
) : CalendarConstraints.DateValidator {
  override fun isValid(date: Long): Boolean {
    // A missing bound falls back to 0L or Long.MAX_VALUE, leaving that side open.
    val start = startDate?.time ?: 0L
    val end = endDate?.time ?: Long.MAX_VALUE
    return date >= start && date <= end
  }

  override fun toString(): String = "DateValidator(startDate=$startDate, endDate=$endDate)"
}
