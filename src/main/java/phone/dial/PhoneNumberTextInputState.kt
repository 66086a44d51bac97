/*
 * Parcelable snapshot of a phone input: the selected dial-code index, the typed number, the
 * country list and the parent state.
 */
package phone.dial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumberTextInputState(
        val currentDialCodeIdx: Int,
        val currentPhoneNumber: CharSequence,
        val items: List<DialCountry>,
        val superState: Parcelable?
) : Parcelable
