package app.mappers

import app.model7.Grade
import booking.Booking
import booking.BookingDetail
import com.jalnerio.data.apis.checkups.model.response.entities.ApiOrderLine

/**
 * The diagnostic's order lines (PageRepository) as the bookings its orders screen lists: the order
 * line's id and dates, and its product's name, picture and grade. Guess: the mapper is lost; the
 * fields go where their names and the orders screen (mapOrders) point: the creation date is the
 * ordered date, the product's display name its description.
 */
internal fun List<ApiOrderLine>.toRemotePages(): List<Booking> = map { line ->
    Booking(
        id = line.id.toLong(),
        date = line.creationDate,
        startDate = line.deliveryDate,
        detail = BookingDetail(
            description = line.product.displayName,
            pictureUrl = line.product.imageUrl,
            productReference = line.product.modelName,
            reference = line.orderId.toString(),
            quantity = null,
            grade = Grade(line.grade.name, line.grade.value),
        ),
        endDate = line.warrantyLimitDate,
        attachment = null,
        extra = null,
    )
}
