package app.diagnostic.fragment

import android.view.View
import app.diagnostic3.IdRes
import bindings.FragmentTestMultichoiceBinding

/**
 * Binds the multi-choice layout; each required view is looked up and a missing one throws
 * NullPointerException naming its resource.
 */
class MultiChoiceBindingFactory : (View) -> FragmentTestMultichoiceBinding {
    override fun invoke(p1: View): FragmentTestMultichoiceBinding {
        // Checks run in field order, so only the first missing view is reported.
        val _choicesGrid = p1.findViewById<View>(IdRes.choicesGrid)
        if (_choicesGrid == null) {
            val __missingId = p1.resources.getResourceName(IdRes.choicesGrid)
            throw java.lang.NullPointerException("Missing required view with ID: ${__missingId}")
        }
        // Casts fix each view's expected class; a layout change to another type fails here with
        // ClassCastException.
        val _choicesGrid1 = _choicesGrid as com.jalnerio.features.diagnostic.widget.MultiChoiceGridLayout
        val _descriptionLbl = p1.findViewById<View>(IdRes.descriptionLbl)
        if (_descriptionLbl == null) {
            val __missingId = p1.resources.getResourceName(IdRes.descriptionLbl)
            throw java.lang.NullPointerException("Missing required view with ID: ${__missingId}")
        }
        val _descriptionLbl1 = _descriptionLbl as android.widget.TextView
        val _diagnosticAnim = p1.findViewById<View>(IdRes.diagnosticAnim)
        if (_diagnosticAnim == null) {
            val __missingId = p1.resources.getResourceName(IdRes.diagnosticAnim)
            throw java.lang.NullPointerException("Missing required view with ID: ${__missingId}")
        }
        // The animation view must be a LottieAnimationView.
        val _diagnosticAnim1 = _diagnosticAnim as com.airbnb.lottie.LottieAnimationView
        val _titleLbl = p1.findViewById<View>(IdRes.titleLbl)
        if (_titleLbl == null) {
            val __missingId = p1.resources.getResourceName(IdRes.titleLbl)
            throw java.lang.NullPointerException("Missing required view with ID: ${__missingId}")
        }
        val _titleLbl1 = _titleLbl as android.widget.TextView
        val _validateBtn = p1.findViewById<View>(IdRes.validateBtn)
        if (_validateBtn == null) {
            val __missingId = p1.resources.getResourceName(IdRes.validateBtn)
            throw java.lang.NullPointerException("Missing required view with ID: ${__missingId}")
        }
        val _validateBtn1 = _validateBtn as com.jalnerio.design.system.widget.action.RevolveButtonView
        // The root view must be a ConstraintLayout; the children are passed in the binding's
        // constructor order.
        return FragmentTestMultichoiceBinding(p1 as androidx.constraintlayout.widget.ConstraintLayout, _choicesGrid1,
            _descriptionLbl1, _diagnosticAnim1, _titleLbl1, _validateBtn1)
    }

    public companion object {
        /**
         * Stateless, so a single shared instance is enough.
         */
        public val BINDER: MultiChoiceBindingFactory = MultiChoiceBindingFactory()
    }
}
