package ui

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.attach.Attachable
import app.diagnosis2.ViewModelBase

/**
 * Small screen helpers of the base activities.
 */
object ScreenExtensions {

    fun closeScreen(activity: Activity) {
        activity.finish()
    }

    /** Sets the animations of the activity's open ([closing] false) or close transition. */
    @Suppress("DEPRECATION")
    fun overrideTransition(activity: Activity, enterAnim: Int, exitAnim: Int, closing: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(
                if (closing) Activity.OVERRIDE_TRANSITION_CLOSE else Activity.OVERRIDE_TRANSITION_OPEN,
                enterAnim,
                exitAnim,
            )
        } else {
            activity.overridePendingTransition(enterAnim, exitAnim)
        }
    }

    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

    fun setBindingContent(activity: Activity, binding: ViewBinding) {
        activity.setContentView(binding.root)
    }

    /** Passes each state of the success-or-failure screen's view model to [observer] while [owner] is active. */
    fun observeOwner(viewModel: ViewModelBase, owner: LifecycleOwner, observer: (Any?) -> Any?) {
        viewModel.getState().observe(owner) { observer(it) }
    }

    /** The same for an authentication screen's view model (AuthenticationTrampolineActivity's). */
    fun observeOwner(viewModel: Attachable, owner: LifecycleOwner, observer: (Any?) -> Any?) {
        viewModel.getState().observe(owner) { observer(it) }
    }
}
