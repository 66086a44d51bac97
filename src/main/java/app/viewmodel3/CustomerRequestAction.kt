package app.viewmodel3

class CustomerRequestAction(
    private val viewModel: ChatViewModel,
    private val type: Int
) : () -> Unit {
    /**
     * Type 0 (the care banner tap) and the other types (the error view's retry) are in the kept-out
     * part LostCustomerRequestAction (outside the build): no file creates this action.
     */
    override fun invoke() {
        throw IllegalArgumentException("Unknown kind $type")
    }
}
