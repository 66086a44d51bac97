package masking

import android.widget.EditText
import com.redmadrobot.inputmask.MaskedTextChangedListener

/**
 * Installs the input mask [format] (the input-mask library's notation, e.g. "[000000]") on this
 * field and returns the mask listener, whose `listener` receives the field's text changes.
 */
fun EditText.installMask(format: String): MaskedTextChangedListener =
    MaskedTextChangedListener.installOn(this, format)
