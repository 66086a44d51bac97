/*
 * Shows the brightness test's closing yes/no question dialog when created, with both buttons given
 * text and made visible. Through ExtendedContract it reports fixed analytics identifiers, the
 * BRIGHTNESS_END screen and the TEST_BRIGHTNESS name, alongside the analytics router it receives.
 */
package app.state6

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.contracts2.ExtendedContract
import diagnostic.ui.DeclarableUi
import diagnostic.ui.DiagnosticHost
import app.resources10.StringResourceIds
import app.analytics8.AppScreen
import app.analytics8.ScreenName

class BrightnessQuestionViewModel(val parent: BrightnessTestViewModel, override val analytics: AnalyticsRouter, resources: Resources) : ViewModel(), DiagnosticHost, ExtendedContract {

    /**
     * Fixed here, unlike the parent test view model, whose primary content follows its current
     * phase.
     */
    override val primaryContent = AppScreen.BRIGHTNESS_END
    override val secondaryContent = ScreenName.TEST_BRIGHTNESS
    val state = MutableLiveData<DeclarableUi>()

    override fun getDeclarableUi(): MutableLiveData<DeclarableUi> = state

    init {
        // Both yes and no buttons get text and View.VISIBLE, unlike the pre-start dialog, which
        // passes only a visibility for the negative button.
        showDialog(
            title = resources.getString(StringResourceIds.diagnostic_test_brightness_question_title),
            positiveBtnTitle = resources.getString(StringResourceIds.common_yes),
            positiveBtnVisibility = View.VISIBLE,
            negativeBtnTitle = resources.getString(StringResourceIds.common_no),
            negativeBtnVisibility = View.VISIBLE,
        )
    }
}
