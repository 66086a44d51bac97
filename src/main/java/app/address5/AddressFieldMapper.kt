package app.address5

/**
 * Observer step of the address form's field errors: [kind] 0 takes the errors of the local
 * validation, 1 the errors the server returned on save; either becomes the shown errors
 * (the view model's stateLiveData).
 * Guess: both kinds publish the errors as they come; the later source wins.
 */
class AddressFieldMapper(
    private val viewModel: AddressFormViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(errors: Any?) {
        when (kind) {
            0, 1 -> viewModel.stateLiveData.value = errors
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
