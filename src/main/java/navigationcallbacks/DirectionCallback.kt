package navigationcallbacks

import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import androidx.fragment.app.Fragment
import com.jalnerio.features.buyback.funnel.kyc.activity.BuybacKycActivity
import kyc.ViewIds
import presentersupport.PresenterSupport
import ui.navigation.DirectionHandler

/**
 * Handles one navigation event of an activity, handed in by LiveDataUtils.resolveDirection as a
 * DirectionHandler; [kind] picks the activity. Kind 4 (BuybacKycActivity): the KYC steps are
 * fragments shown in the activity's container.
 */
class DirectionCallback(
    private val activity: Any,
    private val kind: Int,
    private val direction: EventHandler,
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (kind) {
            4 -> {
                val handler = input as DirectionHandler
                val kycActivity = activity as BuybacKycActivity
                handler.fragmentHandler = { request: NavigationRequest, fragment: Fragment ->
                    val fragmentManager = kycActivity.supportFragmentManager
                    val tag = fragment.javaClass.name
                    // A step already shown is not added a second time; one kept under the step
                    // it opened (the summary, when the shipping mode step ends on it) is shown
                    // again by going back to it. Guess: no body survives.
                    val existing = fragmentManager.findFragmentByTag(tag)
                    if (existing != null && !existing.isAdded) {
                        fragmentManager.popBackStack()
                    } else if (existing == null) {
                        val transaction = fragmentManager.beginTransaction()
                            .replace(ViewIds.container, fragment, tag)
                        // Guess: as on the filter screens, a restricted request goes on the back
                        // stack, so back returns to the step before.
                        if (request.isRestricted) transaction.addToBackStack(tag)
                        transaction.commit()
                    }
                }
                // An activity step (the bank details) starts for its result, which the KYC
                // activity takes in (stepResults).
                handler.intentHandler = { _, intent -> kycActivity.stepResults.launch(intent) }
                // Any other event takes the default path of the activity's PresenterView.
                handler.handleDirection { PresenterSupport.enqueueDialog(kycActivity, direction) }
            }
            else -> throw IllegalArgumentException("Unknown direction callback kind $kind")
        }
    }
}
