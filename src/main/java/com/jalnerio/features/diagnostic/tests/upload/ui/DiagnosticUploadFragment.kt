package com.jalnerio.features.diagnostic.tests.upload.ui

import android.os.Bundle
import android.view.View
import com.jalnerio.features.base.BaseFragment
import androidx.core.os.BundleCompat
import app.device.capability.Diagnostic
import app.diagnostic.DiagnosticListener
import app.diagnostic.upload.DiagnosticUploadBindingAdapter
import app.diagnostic.upload.DiagnosticUploadCallbacks
import livedata.observeNonNull as observeWith
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import res.R
import diagnostic.health.HealthViewModel
import app.insurance.viewBinding

/**
 * Fragment responsible for displaying the upload process of diagnostic data to a server.
 */
internal class DiagnosticUploadFragment : BaseFragment(0) {

    override val layoutResId: Int = R.layout.fragment_diagnostic_upload
    // The app's own binder: the root animator (progress, then error) and its error view.
    val binding by viewBinding(DiagnosticUploadBindingAdapter)
    /**
     * The view model receives the diagnostic from the fragment arguments (its definition takes
     * the Diagnostic first).
     */
    private val viewModel by viewModel<HealthViewModel> {
        parametersOf(
            BundleCompat.getParcelable(requireArguments(), ":ARG_DIAGNOSTIC", Diagnostic::class.java)
                ?: throw IllegalArgumentException("arguments doesn't contain :ARG_DIAGNOSTIC")
        )
    }

    /**
     * The host as a DiagnosticListener (null outside one), read when the upload has finished.
     */
    val uploadProgress: Lazy<DiagnosticListener?> = lazy { activity as? DiagnosticListener }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The upload model switches between progress and error (callback 0); the end of the
        // checks opens the result screen (callback 1).
        viewModel.stateFlow.observe(viewLifecycleOwner, DiagnosticUploadCallbacks(this, 0))
        viewModel.liveState.observeWith(viewLifecycleOwner, DiagnosticUploadCallbacks(this, 1))
    }

    companion object
}
