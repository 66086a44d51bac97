package viewevents

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.base4.BaseViewModel
import app.nav.context.EventHandler
import ui.navigation.DirectionHandler

/**
 * Shows the destinations that [viewModel] posts to its navigation events while this activity is
 * active: an activity intent is started and a dialog is shown over this screen. A direction with
 * no such payload (a fragment, which a Compose screen has no container for, or a plain event)
 * is only logged.
 */
fun FragmentActivity.observeViewEvents(viewModel: BaseViewModel) {
    viewModel.getNavigation().observe(this) { direction ->
        if (direction !is EventHandler) return@observe
        DirectionHandler(direction).apply {
            intentHandler = { _, intent -> startActivity(intent) }
            dialogHandler = { _, dialog -> dialog.show(supportFragmentManager, null) }
        }.handleDirection {
            Log.d("ViewEvents", "No screen for direction $direction")
        }
    }
}
