/*
 * Holds a birth date together with the lowest and highest allowed dates.
 */
package forms.model

import java.util.Date

data class Birthdate(
    val birthDate: Date,
    val minBirthDate: Date,
    val maxBirthDate: Date
) : BaseViewModel2()
