/*
 * Hosts the connectivity suite inside its parent fragment and shows either the permission step or
 * the test step as its child. Its view is a plain FrameLayout, and its view model comes from Koin
 * with the parent fragment as parameter. On each DiagnosticCheck event it replaces the container's
 * child with a new fragment that fades in.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.connectivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.commit
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import livedata.observeEvent
import navigation.BackPressHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.connectivity3.DiagnosticCheck
import app.connectivity3.StartViewModel as ConnectivityTestSuiteViewModel

class ConnectivityTestSuiteFragment : BaseFragment(0), BackPressHandler {

    /**
     * Lazy because requireParentFragment throws until this fragment is attached to a parent. It is
     * first read when the view model is built.
     */
    private val hostFragment by lazy { requireParentFragment() }

    private val viewModel: ConnectivityTestSuiteViewModel by viewModel {
        parametersOf(hostFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(requireContext()).apply {
            // A fixed id gives the child fragment manager a container to replace into and lets it
            // restore children after recreation (a generated one differs then).
            id = R.id.connectivityTestContainer
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observeEvent(viewLifecycleOwner) { check ->
            // The built view model emits which step comes first; each step has its fragment.
            val fragment = when (check) {
                DiagnosticCheck.PERMISSION -> ConnectivityPermissionFragment()
                DiagnosticCheck.TEST -> ConnectivityTestFragment()
            }
            showTestFragment(fragment)
        }
    }

    fun showTestFragment(fragment: BaseTestFragment) {
        childFragmentManager.commit {
            setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            // requireView().id is the FrameLayout's fixed id, and requireView throws if the view
            // does not exist yet. replace removes the previous step fragment before adding the new
            // one.
            replace(requireView().id, fragment)
        }
    }

    /**
     * Returning false leaves back handling to the caller.
     */
    override fun onBackPressed(): Boolean = false
}
