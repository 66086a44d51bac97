/*
 * Command carrying optional Parcelable results, which may be null, plus a finishAffinity flag.
 */
package app.coroutines3

import android.os.Parcelable

internal data class Finish(
    val results: Parcelable?,
    val finishAffinity: Boolean,
) : SuspendAction()
