package app.pages

import booking.Booking

/**
 * Source of the user's order lines (bookings) shown by the diagnostic orders screen.
 */
interface PageRepositoryApi {
    suspend fun fetchPages(): Result<List<Booking>>
}
