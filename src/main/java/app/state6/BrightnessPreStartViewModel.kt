package app.state6

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import diagnostic.ui.DiagnosticHost
import app.resources10.StringResourceIds

class BrightnessPreStartViewModel(
    val parent: BrightnessTestViewModel,
    resources: Resources,
) : ViewModel(), DiagnosticHost {

    override val state = MutableLiveData<Any?>()

    init {
        // The dialog is shown as soon as the view model is built; no negative button text is
        // passed, only its visibility.
        showDialog(
            title = resources.getString(StringResourceIds.diagnostic_test_brightness_before_start_title),
            positiveButton = resources.getString(StringResourceIds.diagnostic_test_brightness_before_start_button),
            negativeButtonVisibility = 8,
        )
    }
}
