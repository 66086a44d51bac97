package mviext

import app.mvi.PermissionLaunchers
import app.mvi.PermissionRequest
import app.mvi.StateHost
import app.mvi.ViewModelOwner
import com.google.android.gms.internal.measurement.V1_2
import androidx.activity.result.ActivityResultCaller
import event.SingleUseEvent

/*
 * The permission state of a screen whose view model asks for permissions (its ViewModelOwner
 * events: the review collection funnel's file picker). Guess: the helpers are lost; written from
 * their caller, over the screens' permission launchers (V1_2, as BelvoZaUploadFragment uses them).
 */

/**
 * The permission launchers of [host], registered at once; the results go back to the view model that
 * [viewModel] gives, resolved only when a result comes.
 */
fun <H> H.createState(viewModel: () -> Any?): PermissionLaunchers where H : StateHost, H : ActivityResultCaller =
    V1_2.C0(this) { results -> V1_2.y0(viewModel(), results) }

/** Launches each permission request that [viewModel] posts on this screen's launchers. */
fun StateHost.observeStateWith(viewModel: ViewModelOwner) {
    viewModel.x1().observe(this) { event ->
        ((event as? SingleUseEvent<*>)?.consume() as? PermissionRequest)?.let { permissionLaunchers().launch(it) }
    }
}
