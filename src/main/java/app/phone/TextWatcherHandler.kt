package app.phone

import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import com.jalnerio.design.system.widget.textfield.PhoneNumberTextInputLayout
import com.jalnerio.features.address.finder.ui.BrimeTixActivity
import finder.AddressFinderViewModel
import text.TextChangeDefaults

/**
 * The same type number means a different target in each callback, so target must suit every
 * callback the type reaches.
 */
public class TextWatcherHandler(
  public val type: Int,
  public val target: Any,
) : TextWatcher {
  public override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    when (type) {
      0 -> TextChangeDefaults.beforeTextChanged(s)
      1 -> TextChangeDefaults.beforeTextChanged(s)
      2 -> TextChangeDefaults.beforeTextChanged(s)
      3 -> Unit
      4 -> TextChangeDefaults.beforeTextChanged(s)
      5 -> TextChangeDefaults.beforeTextChanged(s)
      else -> Unit
    }
  }

  public override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    when (type) {
      0 -> {
        val layout = target as PhoneNumberTextInputLayout
        // Stores only the digits and dialable characters, so "06 12-34" is kept as "061234"; the
        // listener still gets the raw text.
        layout.phoneNumber = PhoneNumberUtils.stripSeparators(s.toString())

        // Listener calls are skipped while notifyTextChanges is off and when no country is
        // selected.
        if (layout.notifyTextChanges) {
          layout.selectedItem?.let { selectedItem ->
            layout.phoneFieldListener?.onTextChanged(selectedItem.dialCode, s)
          }
        }
      }
      // Types 1 and 2 (coupon and tax id watchers) live in the kept-out lost part (outside the
      // build): no file creates them.
      1, 2 -> throw IllegalArgumentException("Unknown watcher type $type")
      3 -> Unit
      4 -> {
        @Suppress("UNCHECKED_CAST")
        (target as (String) -> Unit).invoke(s.toString())
      }
      // The activity keeps its view model in a lazy holder, read the same way the activity does.
      5 -> (((target as BrimeTixActivity).viewModel as Lazy<*>).value as AddressFinderViewModel)
        .showMessage(s.toString())
      else -> Unit
    }
  }

  public override fun afterTextChanged(s: Editable?) {
    when (type) {
      0 -> TextChangeDefaults.afterTextChanged(s)
      1 -> TextChangeDefaults.afterTextChanged(s)
      2 -> TextChangeDefaults.afterTextChanged(s)
      // Type 3 (the Adyen SDK's own watcher) lives in the kept-out library part (outside the
      // build) and no app code creates it.
      3 -> throw IllegalArgumentException("Unknown watcher type $type")
      4 -> TextChangeDefaults.afterTextChanged(s)
      5 -> TextChangeDefaults.afterTextChanged(s)
      // Type 6 (the social security number screen's watcher of another version, whose activity
      // holds a stateHolder; no file creates it: this version's activity uses the lambda watcher,
      // type 4) lives in the kept-out lost part (outside the build).
      // Type 7 (the payment SDK's input field watcher; its one construction is in
      // app/ui/input2/InputFieldView.kt, which nothing references) lives in the kept-out library
      // part (outside the build).
      else -> throw IllegalArgumentException("Unknown watcher type $type")
    }
  }
}
