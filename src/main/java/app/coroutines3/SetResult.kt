/*
 * Command carrying a Parcelable that, unlike the one in Next, can never be null.
 */
package app.coroutines3

import android.os.Parcelable

internal data class SetResult(
    val param: Parcelable,
) : SuspendAction()
