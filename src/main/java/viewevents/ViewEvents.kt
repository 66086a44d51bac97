package viewevents

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.base4.BaseViewModel
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import com.jalnerio.features.base.BaseActivity
import ui.navigation.DirectionHandler

/**
 * Shows the destinations that [viewModel] posts to its navigation events while this activity is
 * active: an activity intent is started (for its result when the view model awaits one on its
 * navigation events, which the result is given back on) and a dialog is shown over this screen. A
 * direction with no such payload (a fragment, which a Compose screen has no container for, or a
 * plain event) is only logged.
 */
fun FragmentActivity.observeViewEvents(viewModel: BaseViewModel) {
    val results = BaseActivity.resultsInto(this, viewModel.getNavigation())
    viewModel.getNavigation().observe(this) { direction ->
        if (direction !is EventHandler) return@observe
        DirectionHandler(direction).apply {
            intentHandler = { _, intent ->
                if (LiveDataUtils.isAwaited(viewModel.getNavigation())) results.launch(intent) else startActivity(intent)
            }
            dialogHandler = { _, dialog -> dialog.show(supportFragmentManager, null) }
        }.handleDirection {
            Log.d("ViewEvents", "No screen for direction $direction")
        }
    }
}
