package app.phone

import android.text.Editable
import android.text.TextWatcher
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import input.ValueInputView

/**
 * The library type of the R8 lambda group TextWatcherHandler (moved out of it, body unchanged): the
 * Adyen checkout SDK's own watcher of its AdyenTextInputEditText, which R8 had merged with the app's
 * text watchers. Nothing in the app creates this type (the Adyen SDK is not served here and holds
 * its own), so this file is kept out of the build; it calls an obfuscated Adyen member.
 * The else branch (type 7) is the payment SDK's input field watcher: its one construction is in
 * app/ui/input2/InputFieldView.kt (the SDK's input field, which nothing references).
 */
public class LibraryTextWatcherHandler(
  public val type: Int,
  public val target: Any,
) : TextWatcher {
  public override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    when (type) {
      3 -> Unit
    }
  }

  public override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    when (type) {
      3 -> Unit
    }
  }

  public override fun afterTextChanged(s: Editable?) {
    when (type) {
      // Type 3 does its work only after the edit completes.
      3 -> (target as AdyenTextInputEditText).h(s)
      else -> {
        val input = target as ValueInputView
        input.onValueChanged?.invoke(input.value)
      }
    }
  }
}
