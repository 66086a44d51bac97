package buyback.orderdetails

/**
 * The state details of an order line header: a status tracker ([Timeline]) or a title, text and
 * link block ([Timeless]).
 */
sealed class OrderLineStateDetails
