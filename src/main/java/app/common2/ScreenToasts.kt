package app.common2

import androidx.appcompat.app.AppCompatActivity
import app.ui.lifecycle.ViewModelSource

/**
 * Binds a view model's toasts to its screen. Guess: no body survives; this version's view models show
 * their toasts themselves (ViewModelSource.setCallback and the c_2 helpers toast on the screen's
 * context), so nothing is left to bind here.
 */
@Suppress("UNUSED_PARAMETER")
fun showToast(viewModel: ViewModelSource, activity: AppCompatActivity) = Unit
