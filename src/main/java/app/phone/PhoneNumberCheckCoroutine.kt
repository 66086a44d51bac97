/*
 * A suspending extension that only calls updateCountries on the layout.
 */
package app.phone

import com.jalnerio.design.system.widget.textfield.PhoneNumberTextInputLayout

suspend fun PhoneNumberTextInputLayout.refreshCountries() {
  updateCountries()
}
