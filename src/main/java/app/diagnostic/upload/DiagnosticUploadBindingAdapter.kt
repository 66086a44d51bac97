/*
 * Builds the upload screen's view binding from an inflated root view, binding its required error
 * child and using the root itself as the view animator.
 */
package app.diagnostic.upload

import android.view.View
import android.widget.ViewAnimator
import app.diagnostic3.IdRes
import bindings.ErrorBinding
import com.jalnerio.features.diagnostic.databinding.FragmentDiagnosticUploadBinding
import viewutils.ViewUtils as ViewLookup

object DiagnosticUploadBindingAdapter : (View) -> FragmentDiagnosticUploadBinding {
    override fun invoke(v: View): FragmentDiagnosticUploadBinding {
        var id = IdRes.errorView
        val r = ViewLookup.findChildViewById(v, id)
        // A missing error child fails at once, naming the resource ID.
        if (r == null) throw NullPointerException("Missing required view with ID: ".plus(v.resources.getResourceName(id)))
        val r3 = ErrorBinding.bind(r)
        val v3 = v as ViewAnimator
        return FragmentDiagnosticUploadBinding(v3,r3,v3)
    }
}
