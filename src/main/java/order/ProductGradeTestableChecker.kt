package order

import booking.Booking

/**
 * Decides from an order's date whether the order is still in its grade-testing window.
 */
interface ProductGradeTestableChecker {
    fun isExpired(order: Booking): Boolean
}
