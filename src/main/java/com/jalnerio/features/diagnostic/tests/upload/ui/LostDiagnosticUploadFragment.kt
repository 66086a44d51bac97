package com.jalnerio.features.diagnostic.tests.upload.ui

import android.os.Bundle
import android.view.View
import com.jalnerio.features.base.BaseFragment
import databinding.FragmentDiagnosticUploadBinding
import livedata.observeNonNull as observeWith
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import res.R
import diagnostic.health.HealthViewModel
import app.insurance.viewBinding

/**
 * Kept out of the build: the upload screen's members written against another version of its view
 * model, moved unchanged out of DiagnosticUploadFragment. The built HealthViewModel posts an
 * UploadUiModel and a finished signal, which the screen hands to DiagnosticUploadCallbacks (the
 * app's own observers); the progress dialogs, the upload states (HealthKitUploadingState,
 * HealthKitUploadLiveState) and the view model's message and hide callbacks below exist nowhere.
 */
internal abstract class LostDiagnosticUploadFragment : BaseFragment(0) {

    val binding by viewBinding(FragmentDiagnosticUploadBinding::bind)
    /**
     * Both dialogs share the view model's callbacks and differ only in their message.
     */
    private val loadingState by lazy {
        ProgressDialog(
            progressMessage = R.string.communicating_with_bm_server,
            updateMessageReceiver = viewModel::getUpdateMessageReceiver,
            hideProgressCallback = viewModel::getHideProgressCallback,
        )
    }

    /**
     * The view model receives the fragment arguments, which may be null.
     */
    private val viewModel by viewModel<HealthViewModel> { parametersOf(arguments) }

    private val uploadProgress by lazy {
        ProgressDialog(
            progressMessage = R.string.adn_uploading_data,
            updateMessageReceiver = viewModel::getUpdateMessageReceiver,
            hideProgressCallback = viewModel::getHideProgressCallback,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.stateFlow.observe(viewLifecycleOwner, ::onStateChanged)
        viewModel.liveState.observeWith(viewLifecycleOwner, ::onLiveStateChanged)
    }

    /**
     * Responds to changes in the diagnostic upload process state.
     */
    private fun onStateChanged(state: HealthKitUploadingState) {
        // The loading dialog is created lazily on the first state, even when that state is not
        // loading.
        if (state.loading) loadingState.onLoading() else loadingState.hide()
    }

    /**
     * Triggered when live state changes and updates the upload progress shown to the user.
     */
    private fun onLiveStateChanged(liveState: HealthKitUploadLiveState) {
        binding.percentageText.text = liveState.percentageText
        // Progress refreshes only while the upload dialog is already showing; this never opens it.
        if (uploadProgress.isShowing) uploadProgress.onLoading()
    }

}
