/*
 * Builds a FragmentDiagnosticBinding from an inflated layout root by looking up three required
 * child views by id, casting each to its widget type and wrapping them with the root. The lookups
 * run in a fixed order, and the first missing id aborts with a NullPointerException that names
 * that id's resource name. A view of the wrong type throws ClassCastException at its cast. BINDER
 * can be shared because the factory holds no state.
 */
package app.diagnostic.fragment

import android.view.View
import bindings.FragmentDiagnosticBinding
import app.diagnostic3.IdRes

class FragmentDiagnosticBindingFactory : (View) -> FragmentDiagnosticBinding {
    override fun invoke(rootView: View): FragmentDiagnosticBinding {
        // findViewById also checks the root itself and all its descendants, so a required view may
        // sit at any depth.
        val _testContainer = rootView.findViewById<View>(IdRes.testContainer)
        if (_testContainer == null) {
            val __missingId = rootView.resources.getResourceName(IdRes.testContainer)
            throw java.lang.NullPointerException("Missing required view with ID: ${__missingId}")
        }
        val _testContainer1 = _testContainer as android.widget.FrameLayout
        val _timeoutFab = rootView.findViewById<View>(IdRes.timeoutFab)
        if (_timeoutFab == null) {
            val __missingId = rootView.resources.getResourceName(IdRes.timeoutFab)
            throw java.lang.NullPointerException("Missing required view with ID: ${__missingId}")
        }
        val _timeoutFab1 = _timeoutFab as com.google.android.material.floatingactionbutton.FloatingActionButton
        val _timeoutTextBtn = rootView.findViewById<View>(IdRes.timeoutTextBtn)
        if (_timeoutTextBtn == null) {
            val __missingId = rootView.resources.getResourceName(IdRes.timeoutTextBtn)
            throw java.lang.NullPointerException("Missing required view with ID: ${__missingId}")
        }
        val _timeoutTextBtn1 = _timeoutTextBtn as com.jalnerio.design.system.widget.action.RevolveLinkView
        // The root must be a ConstraintLayout, or this cast throws after every child lookup has
        // already succeeded.
        return FragmentDiagnosticBinding(rootView as androidx.constraintlayout.widget.ConstraintLayout, _testContainer1,
            _timeoutFab1, _timeoutTextBtn1)
    }

    public companion object {
        public val BINDER: FragmentDiagnosticBindingFactory = FragmentDiagnosticBindingFactory()
    }
}
