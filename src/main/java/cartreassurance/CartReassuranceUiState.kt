package cartreassurance

/**
 * Content of the cart's reassurance block (the footer): a title and the reassurance items under it.
 */
data class CartReassuranceUiState(
    val title: String,
    val items: List<Any?>,
)
