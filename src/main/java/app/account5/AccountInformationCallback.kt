/*
 * Pushes each value given to invoke onto one screen element picked by the fixed kind. Kinds 0 to 9
 * set the title, errors, text, a button state, visibility or coordinates, and any other kind sets
 * b's error. Each cast must match the type pushed for that kind, or invoke throws.
 */
package app.account5

import android.view.View
import app.address.Phone as AddressCoordinates
import app.util3.RevolveButtonViewState
import app.util3.bindRevolveButton
import com.jalnerio.features.account.information.AccountInformationActivity

// Binds one observed value, selected by kind, to the account information screen.
class AccountInformationCallback(val activity: AccountInformationActivity, val kind : Int) : (Any?) -> Unit{

    override fun invoke(value: Any?) {
        when(kind) {
            0 ->activity.setTitle(value as String?)
            1 ->activity.binding.d.setError(value as String?)
            2 ->activity.binding.f.setError(value as String?)
            3 ->activity.binding.h.setTextError(value as String?)
            4 ->bindRevolveButton(
                activity.binding.i,
                value as RevolveButtonViewState,
                true
            )

            // A null value throws on this cast. False uses GONE, so k also gives up its layout
            // space.
            5 ->activity.binding.k.setVisibility(
                if (value as Boolean) View.VISIBLE else View.GONE
            )

            6 ->activity.binding.c.setText(value as String?)
            7 ->activity.binding.e.setText(value as String?)
            8 ->activity.binding.g.setText(value as String?)
            // h also takes kind 3 text errors, so one view shows both an error and a location.
            9 ->activity.binding.h.setCoordinates(
                (value as AddressCoordinates).latitude,
                (value as AddressCoordinates).longitude
            )
            else ->activity.binding.b.setError(value as String?)
        }
    }
}
