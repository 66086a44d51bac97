/*
 * Gives the latest allowed birth date: today minus the minimum age, at start of day. The minimum
 * age is 16 for a BuybackOrSwap in "US" and 18 in every other case.
 */
package app.flow5

import dates.startOfDay as atStartOfDay
import java.util.Calendar
import java.util.Date

public class BirthDateLimitProvider : BirthDateLimitPolicy {
    override fun minimumBirthDate(context: BirthDateContext): Date {
        val age = when (context) {
            is BuybackOrSwap -> {
                if (context.countryCode == "US") 16 else 18
            }
            is Idle -> 18
        }

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -age)
        return calendar.time.atStartOfDay()

    }
}
