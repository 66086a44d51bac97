package ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import app.screens.BaseScreen

/**
 * Binds the push permission rationale's view model to its screen. The permission request that the
 * accept tap posts is asked of the system (the notification permission from Android 13; before it,
 * the app's settings open, where notifications are turned on); coming back, the view model checks
 * the notifications again on resume. The screen ends with the view model's pending choice: OPT_IN
 * is given back as the screen's result (under "RESULT_PARAM", as screens give their navigation
 * result), a cleared choice (declined) closes it without one. Guess: no body survives.
 */
fun ComponentActivity.bindUI(viewModel: BaseScreen) {
    val notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    viewModel.permissionRequests.observe(this) { event ->
        if (event.consume() == null) return@observe
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }
    }
    viewModel.pendingAction.observe(this) { choice ->
        if (choice != null) setResult(Activity.RESULT_OK, Intent().putExtra("RESULT_PARAM", choice as Parcelable))
        finish()
    }
}
