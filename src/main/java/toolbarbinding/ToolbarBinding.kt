package toolbarbinding

import androidx.appcompat.app.AppCompatActivity
import app.home.ui.ToolbarHolder

/**
 * Binds a screen's toolbar (its home button, overflow item and content view, through [holder]) to
 * [viewModel] (MyAlertsActivity). Guess: the helper is lost and no caller shows what it binds; the
 * screen's own navigation click and menu stay as the screen sets them, nothing more is bound.
 */
@Suppress("UNUSED_PARAMETER")
fun bindToolbar(activity: AppCompatActivity, viewModel: Any, holder: ToolbarHolder) = Unit
