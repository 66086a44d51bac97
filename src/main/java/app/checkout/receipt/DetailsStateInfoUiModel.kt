package app.checkout.receipt

/**
 * One labelled line of the order details shown on the successful payment state.
 */
data class DetailsStateInfoUiModel(
    val title: String,
    val value: String,
)
