/*
 * Shows the brightness test's pre-start dialog as soon as the view model is created: a title and
 * one positive button, with the negative button hidden. The state LiveData is what getDeclarableUi
 * hands to the diagnostic host.
 */
package app.state6

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import diagnostic.ui.DeclarableUi
import diagnostic.ui.DiagnosticHost
import app.resources10.StringResourceIds

class BrightnessPreStartViewModel(
    val parent: BrightnessTestViewModel,
    resources: Resources,
) : ViewModel(), DiagnosticHost {

    val state = MutableLiveData<DeclarableUi>()

    override fun getDeclarableUi(): MutableLiveData<DeclarableUi> = state

    init {
        showDialog(
            title = resources.getString(StringResourceIds.diagnostic_test_brightness_before_start_title),
            positiveBtnTitle = resources.getString(StringResourceIds.diagnostic_test_brightness_before_start_button),
            negativeBtnVisibility = View.GONE,
        )
    }
}
