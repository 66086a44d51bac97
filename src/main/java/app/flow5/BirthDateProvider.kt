package app.flow5

import java.util.Date

/** Gives the earliest birth date a form accepts (EarliestBirthDateProvider). */
interface BirthDateProvider {
    fun earliestBirthDate(): Date
}
