package textfields

import com.google.android.material.textfield.TextInputLayout

/**
 * Shows [error] under the field, or clears it when null (AccountAddressViewUpdater passes each
 * field's error on every update). Guess: the first commit's extension is lost; it sets the
 * layout's error.
 */
fun TextInputLayout.setFieldError(error: String?) {
    this.error = error
}
