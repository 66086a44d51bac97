/*
 * Callback for a BaseTestFragment in which kind selects the action. Kind 0 posts a TaskOutcome to
 * the hosting DiagnosticActivity's result channel, 1 finishes the activity, 2 sets the title text
 * and 3 shows a confirmation dialog. Any other kind opens the timeout bottom sheet. Branches that
 * read the value cast it to the type they need, so a mismatched value throws ClassCastException.
 * The timeout branch reads suiteType, helper and testTypes from the fragment and passes them to
 * the dialog as arguments.
 */
package app.diagnostic.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.diagnostic.DiagnosticListener
import diagnostic.model.TaskOutcome
import ui.dialog.ConfirmationDialogModel
import event.SingleUseEvent
import app.helpers.AppHelpers
import com.jalnerio.features.diagnostic.tests.DiagnosticActivity
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import com.jalnerio.features.diagnostic.tests.timeout.dialog.TimeoutBottomSheetDialogFragment
import androidx.core.os.bundleOf

class TestFragmentCallback(private val btn: BaseTestFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(trailing: Any?) {
        val baseTestFragment = btn
        when (kind) {
            0 -> {
                // Posts the outcome once through the activity's result channel; nothing happens
                // when the activity is not a DiagnosticListener.
                val taskOutcome = trailing as TaskOutcome
                val activity = baseTestFragment.activity
                val result = (activity as? DiagnosticListener)
                if (result != null) {
                    val resultChannel = (result as DiagnosticActivity).resultChannel
                    (resultChannel.b as MutableLiveData<Any?>).setValue(SingleUseEvent(taskOutcome))
                }
                return
            }
            2 -> {
                val titleRes = trailing as String
                baseTestFragment.rootBinding.titleView.text = titleRes
                return
            }
            1 -> {
                // activity is null once the fragment is detached, and then this does nothing.
                baseTestFragment.activity?.finish()
                return
            }
            3 -> {
                val model = trailing as ConfirmationDialogModel
                AppHelpers.showDialogForFragment(baseTestFragment, model)
                return
            }
            else -> {
                // The child fragment manager scopes the dialog to this fragment, so the tag check
                // sees only dialogs that this fragment added.
                val fragmentManager = baseTestFragment.childFragmentManager
                // Only one timeout dialog is shown at a time.
                if (fragmentManager.findFragmentByTag("TIMEOUT_DIALOG_TAG") != null) {
                    return
                }
                val mode = baseTestFragment.suiteType
                val androidVariant = mode
                // With no suite type, the dialog is not shown.
                if (androidVariant == null) return
                val variant = androidVariant
                val timeoutParams = baseTestFragment.helper
                val modeIndex = baseTestFragment.testTypes
                val arguments: Bundle = bundleOf(
                    ":ARG_DIAGNOSTIC" to timeoutParams,
                    ":ARG_DIAGNO_TESTS" to modeIndex,
                    ":ARG_TIMEOUT_VAR" to variant
                )
                val dialog = TimeoutBottomSheetDialogFragment()
                dialog.arguments = arguments
                // showNow commits at once, so the tag lookup above finds this dialog even when the
                // next call follows immediately.
                dialog.showNow(fragmentManager, "TIMEOUT_DIALOG_TAG")
                return
            }
        }
    }
}
