package payment.checkout

/**
 * PaymentMethodsViewModel.getValidator as the first commit had it: an item-click check of another
 * version (PaymentMethodsIntent, a selector box), moved out unchanged; this version's getValidator
 * is CheckoutActionLambda kind 0. Kept out of the build.
 */
abstract class LostPaymentMethodsViewModel {
    /**
     * Tapping the method that is already selected posts PaymentMethodsIntent and returns false.
     * Tapping a different method returns true. With nothing selected the tap returns false and
     * nothing is posted.
     */
    override fun getValidator(): (Valid) -> CheckoutActionLambda = item@{ params ->
        val itemClicked: CheckoutActionLambda = { box ->
            val currentSelection = box.first
            if (currentSelection != null) {
                if (params.first.bmCode == currentSelection.selector.selected) {
                    LiveDataUtils.postValue(this.navigationEvents, PaymentMethodsIntent)
                    false
                } else {
                    true
                }
            } else {
                false
            }
        }
        itemClicked
    }
}
