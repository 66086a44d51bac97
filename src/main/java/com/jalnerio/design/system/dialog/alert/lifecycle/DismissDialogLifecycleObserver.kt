/*
 * Dismisses the given AlertDialog when the observed lifecycle owner is destroyed, tying the
 * dialog's lifetime to that owner once registered.
 */
package com.jalnerio.design.system.dialog.alert.lifecycle

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class DismissDialogLifecycleObserver(dialog: AlertDialog) : DefaultLifecycleObserver {

    private val dialog: Dialog = dialog

    override fun onDestroy(owner: LifecycleOwner) {
        dialog.dismiss()
    }
}
