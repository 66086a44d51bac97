package app.diagnostic5

import booking.Booking
import dates.DateFormatter
import orders.ui.OrderLineUiModel
import app.resources10.StringResourceIds

/**
 * Sorts by booking date with compareBy, so bookings with a null date come first, then the oldest.
 */
internal fun mapOrders(
    ordersResult: List<Booking>,
    mapper: DiagnosticOrdersMapper,
    onClick: (booking: Booking) -> Unit,
) = ordersResult
    .sortedWith(comparator = compareBy { it.date })
    .map {
        val formattedDate = it.date?.let { date ->
            DateFormatter.format(date, 1)
        }

        val detail = it.detail
        val name = detail.description.orEmpty()

        // A booking with no date gets an empty delivery text instead of the filled-in template.
        val date = formattedDate?.let { date ->
            mapper.resources.getString(StringResourceIds.diagnostic_orders_ordered_date, date)
        }.orEmpty()
        val grade = mapper.resources.getString(StringResourceIds.diagnostic_orders_grade, detail.grade.label)
        // Each line's click hands back its own booking, so the caller can record which order was
        // picked.
        val selectionAction = { onClick(it) }

        OrderLineUiModel(
            id = it.id,
            pictureUrl = detail.pictureUrl.orEmpty(),
            description = name,
            deliveryDate = date,
            grade = grade,
            onClick = selectionAction,
        )
    }
