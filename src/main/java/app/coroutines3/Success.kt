/*
 * Extends BaseAction, not SuspendAction; out R lets Success<Sub> stand for Success<Parcelable>.
 */
package app.coroutines3

import android.os.Parcelable

internal data class Success<out R : Parcelable>(
    val data: R?,
) : BaseAction()
