/*
 * A Parcelable singleton whose toString is Success. ParcelCreator type 2 returns this same
 * instance.
 */
package app.signin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data object PaymentSuccess : Parcelable {
    override fun toString(): String = "Success"
}
