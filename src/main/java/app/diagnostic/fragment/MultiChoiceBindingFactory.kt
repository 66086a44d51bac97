/*
 * Builds a FragmentTestMultichoiceBinding from an inflated layout root by finding five required
 * child views: the choices grid, the description and title labels, a Lottie animation and the
 * validate button. Each lookup is followed by a null check that throws NullPointerException
 * carrying the missing id's resource name, so the first absent view stops the build. Each view is
 * then cast to its expected widget class, and a mismatch throws ClassCastException. The casted
 * views go into the binding together with the root, which must be a ConstraintLayout. BINDER is a
 * single shared instance, which is possible because invoke keeps no state between calls.
 */
package app.diagnostic.fragment

import android.view.View
import app.diagnostic3.IdRes
import bindings.FragmentTestMultichoiceBinding

class MultiChoiceBindingFactory : (View) -> FragmentTestMultichoiceBinding {
    override fun invoke(rootView: View): FragmentTestMultichoiceBinding {
        // findViewById returns null when no view in the tree has this id, which the check below
        // turns into an exception naming the id.
        val _choicesGrid = rootView.findViewById<View>(IdRes.choicesGrid)
        if (_choicesGrid == null) {
            val __missingId = rootView.resources.getResourceName(IdRes.choicesGrid)
            throw java.lang.NullPointerException("Missing required view with ID: ${__missingId}")
        }
        val _choicesGrid1 = _choicesGrid as com.jalnerio.features.diagnostic.widget.MultiChoiceGridLayout
        val _descriptionLbl = rootView.findViewById<View>(IdRes.descriptionLbl)
        if (_descriptionLbl == null) {
            val __missingId = rootView.resources.getResourceName(IdRes.descriptionLbl)
            throw java.lang.NullPointerException("Missing required view with ID: ${__missingId}")
        }
        val _descriptionLbl1 = _descriptionLbl as android.widget.TextView
        val _diagnosticAnim = rootView.findViewById<View>(IdRes.diagnosticAnim)
        if (_diagnosticAnim == null) {
            val __missingId = rootView.resources.getResourceName(IdRes.diagnosticAnim)
            throw java.lang.NullPointerException("Missing required view with ID: ${__missingId}")
        }
        val _diagnosticAnim1 = _diagnosticAnim as com.airbnb.lottie.LottieAnimationView
        val _titleLbl = rootView.findViewById<View>(IdRes.titleLbl)
        if (_titleLbl == null) {
            val __missingId = rootView.resources.getResourceName(IdRes.titleLbl)
            throw java.lang.NullPointerException("Missing required view with ID: ${__missingId}")
        }
        val _titleLbl1 = _titleLbl as android.widget.TextView
        val _validateBtn = rootView.findViewById<View>(IdRes.validateBtn)
        if (_validateBtn == null) {
            val __missingId = rootView.resources.getResourceName(IdRes.validateBtn)
            throw java.lang.NullPointerException("Missing required view with ID: ${__missingId}")
        }
        val _validateBtn1 = _validateBtn as com.jalnerio.design.system.widget.action.RevolveButtonView
        // The arguments must follow the binding constructor's parameter order, because the two
        // TextViews could be swapped without a type error.
        return FragmentTestMultichoiceBinding(rootView as androidx.constraintlayout.widget.ConstraintLayout, _choicesGrid1,
            _descriptionLbl1, _diagnosticAnim1, _titleLbl1, _validateBtn1)
    }

    public companion object {
        public val BINDER: MultiChoiceBindingFactory = MultiChoiceBindingFactory()
    }
}
