/*
 * A suspending extension that runs the block once; the receiver goes unused.
 */
package app.phone

import com.jalnerio.design.system.widget.textfield.PhoneNumberTextInputLayout

suspend fun PhoneNumberTextInputLayout.setDelayedText(block: suspend () -> Unit) {
  block()
}
