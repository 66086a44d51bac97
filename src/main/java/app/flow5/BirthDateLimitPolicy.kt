package app.flow5

import java.util.Date

/** Gives the latest birth date allowed for the minimum age of the context (BirthDateLimitProvider). */
interface BirthDateLimitPolicy {
    fun minimumBirthDate(context: BirthDateContext): Date
}
