/*
 * Runs the cracks test screen of the diagnosis flow. onCreate loads the cracks feature, then
 * onViewCreated binds the layout, tracks the screen and wires two view model streams to
 * CracksTestLambda handlers. Back handling goes through isEnabled, which forwards the press to the
 * view model.
 */
package com.jalnerio.features.health.management.diagnosis.tests.cracks

import app.state.flag.Toggleable
import android.os.Bundle
import android.view.View
import com.jalnerio.features.health.management.diagnosis.core.DiagnosisScreenFragment
import com.jalnerio.features.health.management.diagnosis.tests.cracks.databinding.FragmentCracksBinding
import com.bumptech.glide.d_2
import cracksdi.loadCracksFeature
import livedata.observeEvent
import livedata.observeNonNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.home.impressions.ScreenTracker
import app.brilatra.cracks.CracksBaseFragment
import app.brilatra.cracks.CracksTestLambda

/**
 * A [Fragment] subclass as a screen in the diagnosis flow.
 */
internal class CracksTestFragment : DiagnosisScreenFragment(), Toggleable {

    override val viewModel: CracksBaseFragment by viewModel()

    var binding: FragmentCracksBinding by d_2.Y(this)

    override val layoutResId: Int get() = R.layout.fragment_cracks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Triggers the lazy feature initialization
        loadCracksFeature
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCracksBinding.bind(view)
        ScreenTracker.track(this, viewModel)
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed; observeNonNull
        // passes only non-null conditions to handler 0.
        viewModel.getConditions().observeNonNull(
            viewLifecycleOwner,
            CracksTestLambda(this, 0)
        )
        val restartAnimation = CracksTestLambda(this, 1)
        // observeEvent passes each result event to handler 1.
        viewModel.getResultLiveData().observeEvent(viewLifecycleOwner) { restartAnimation(it) }
    }

    /**
     * Forwards the back press to the view model on each call and always returns false.
     */
    override fun isEnabled(): Boolean {
        viewModel.onBackPressed()
        return false
    }

    companion object
}
