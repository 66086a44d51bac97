package buyback.orderdetails

import orderline.OrderLineButton

class CallToActionList(
    private val ctas: List<OrderLineButton>
) : Iterable<OrderLineButton> {
    override fun iterator(): Iterator<OrderLineButton> = ctas.iterator()

    /**
     * Returns a new list and leaves this one unchanged; buttons whose id matches buttonId get
     * isLoading set from isSelected.
     */
    fun withSelected(
        buttonId: Int,
        isSelected: Boolean
    ): CallToActionList {
        val newButtonList =
            ctas.map {
                // Every button with a matching id is changed, not only the first; with no match
                // the copy equals the original.
                if (it.id == buttonId) {
                    OrderLineButton(
                        id = it.id,
                        title = it.title,
                        onClick = it.onClick,
                        isEnabled = it.isEnabled,
                        isLoading = isSelected
                    )
                } else {
                    // Unmatched buttons are reused as they are, not copied.
                    it
                }
            }

        return CallToActionList(newButtonList)
    }
}
