package com.jalnerio.features.diagnostic.tests.testsuites.base.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.diagnostic.tests.DiagnosticActivity
import app.diagnostic.DiagnosticListener
import livedataext.observeChanges
import diagnostic.ui.DiagnosticViewModel

/**
 * Kept out of the build: BaseTestFragment's members written against another version of the test
 * view model and of DiagnosticActivity, moved unchanged out of it. The built DiagnosticViewModel
 * posts no permission, client-action or tutorial requests (askGranularPermissions,
 * askInAppMonitoringPermission, clientActionRequest, tutoActionRequest), DiagnosticActivity holds
 * its testPreparation as resultChannel (BaseTestFragment.setTestInProgress posts to it), and the
 * handlers below (requestGranularMediaPermission,
 * requestInAppMonitoringPermission, showClientActionDialog, requestRetest) exist nowhere.
 */
internal abstract class LostBaseTestFragment : BaseFragment(0) {

    abstract val viewModel: DiagnosticViewModel

    fun setTestInProgress(inTest: Boolean) {
        baseActivity?.setLightStatusBar(inTest)
        val listener = activity as? DiagnosticListener
        if (listener != null) {
            // Assumes every DiagnosticListener host is a DiagnosticActivity; another host type
            // would throw on this cast.
            val preparation = (listener as DiagnosticActivity).testPreparation
            if (preparation != null) {
                (preparation.c as MutableLiveData<Boolean>?)?.k(inTest)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            askGranularPermissions.observe(viewLifecycleOwner) {
                requestGranularMediaPermission()
            }
            askInAppMonitoringPermission.observe(viewLifecycleOwner) {
                requestInAppMonitoringPermission()
            }
            clientActionRequest.observeChanges(viewLifecycleOwner) {
                // The client action dialog offers a retest as its action.
                with(viewModel) { showClientActionDialog(it, ::requestRetest) }
            }
        }
        with(viewModel) {
            tutoActionRequest.observeChanges(viewLifecycleOwner) {
                it.fragment.newInstance().onSafeClick {
                    it.performAction.perform()
                }.displayInPopup(parentFragmentManager, TAG)
            }
        }
    }
}
