package order

import booking.Booking
import java.util.Date
import dates.addDays

class OrderExpiryCheck : ProductGradeTestableChecker {

    // True while the order date plus 31 days still lies in the future
    override fun isExpired(order: Booking): Boolean {
        // A null order date gives a null expiry, which the elvis below turns into false.
        val expiryDate = order.date?.addDays(TO_DATE)

        // Returns true while the expiry still lies in the future, so a recent order reports as
        // expired.
        return expiryDate?.after(Date()) ?: false
    }

    private companion object {
        private const val TO_DATE = 31
    }
}
