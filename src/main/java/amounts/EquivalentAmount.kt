package amounts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An equivalent amount shown on a payment result (such as the garbage an order saves), as one int
 * [value].
 */
@Parcelize
data class EquivalentAmount(val value: Int) : Parcelable
