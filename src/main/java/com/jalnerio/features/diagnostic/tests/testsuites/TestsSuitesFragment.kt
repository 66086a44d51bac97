package com.jalnerio.features.diagnostic.tests.testsuites

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.databinding.FragmentTestsSuitesBinding
import app.insurance.viewBinding
import diagnostic.ui.DiagnosticHost
import livedata.observeEvent
import options.FragmentOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.diagnostic2.TestsSuitesViewModel
import app.state.flag.Toggleable
import tracking.DiagnosticTracker

class TestsSuitesFragment : BaseFragment(0), Toggleable {

    override val layoutResId: Int = R.layout.fragment_tests_suites

    private val options = FragmentOptions(0)

    private val tracker by lazy { DiagnosticTracker(this) }

    private val binding by viewBinding(FragmentTestsSuitesBinding::bind)

    private val viewModel: TestsSuitesViewModel by viewModel {
        parametersOf(arguments)
    }

    private val diagnosticHost by lazy { activity as? DiagnosticHost }

    /**
     * Always reports disabled, whatever the view model state.
     */
    override fun isEnabled(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // All observers are bound to viewLifecycleOwner, so they are dropped when the view is
            // destroyed and re-added on the next onViewCreated without duplicates.
            state.observe(viewLifecycleOwner) { renderState(it) }
            navigationEvent.observeEvent(viewLifecycleOwner) { onNavigationEvent(it) }
            errorEvent.observeEvent(viewLifecycleOwner) { onErrorEvent(it) }
            progress.observe(viewLifecycleOwner) { renderProgress(it) }
        }
        // Only subscribes when the hosting activity is a DiagnosticHost; under any other activity
        // these suite updates are never observed.
        diagnosticHost?.testsSuitesState?.let { suitesState ->
            (suitesState.b as MutableLiveData<Any?>).observeEvent(viewLifecycleOwner) { onSuitesEvent(it) }
            (suitesState.c as MutableLiveData<Any?>).observe(viewLifecycleOwner) { renderSuitesState(it) }
        }
    }

    companion object
}
