package textfields

import com.google.android.material.textfield.TextInputLayout
import inputs.applyError

/**
 * Shows [error] under the field, or clears it when null (AccountAddressViewUpdater passes each
 * field's error on every update). Guess: the first commit's extension is lost; it sets the
 * layout's error as the other forms' fields do (inputs.applyError).
 */
fun TextInputLayout.setFieldError(error: String?) = applyError(this, error)
