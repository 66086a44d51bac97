/*
 * Command carrying one optional Parcelable parameter; null is allowed.
 */
package app.coroutines3

import android.os.Parcelable

internal data class Next(
    val param: Parcelable?,
) : SuspendAction()
