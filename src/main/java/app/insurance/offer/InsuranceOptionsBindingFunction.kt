/*
 * Turns the root view of the insurance options layout into an InsuranceOptionsBinding by looking
 * up six child views by ID in a fixed order. The first lookup that returns null ends the chain,
 * and that view's ID is turned into a resource name for the exception message. INSTANCE is one
 * shared function reference with arity 1 and the binding class as owner, so callers can pass it
 * wherever a one-argument view-to-binding function is expected.
 */
package app.insurance.offer

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.insurance.res.InsuranceViewIds
import app.ui.views.InsuranceOptionsBinding
import viewutils.ViewUtils as ViewLookup
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.loading.RevolveSpinnerView
import kotlin.jvm.internal.FunctionReferenceImpl

class InsuranceOptionsBindingFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {

    // Binds the insurance options layout, reporting the first child view that is missing.
    override fun invoke(o: Any?): Any? {
        // The argument must be a View, or a ClassCastException is thrown before any lookup.
        val view = o as View
        // id always holds the ID of the lookup being tried, so a failed check leaves it pointing
        // at the missing view; e.g. a missing footer title reaches the throw with id equal to
        // insurancesFooterTitle.
        var id = InsuranceViewIds.ignoreButton
        val ignoreButton = ViewLookup.findChildViewById(view, id) as RevolveButtonView?
        if (ignoreButton != null) {
            id = InsuranceViewIds.insurancesContainer
            val container = ViewLookup.findChildViewById(view, id) as LinearLayout?
            if (container != null) {
                id = InsuranceViewIds.insurancesFooterTitle
                val footerTitle = ViewLookup.findChildViewById(view, id) as TextView?
                if (footerTitle != null) {
                    id = InsuranceViewIds.insurancesNestedScrollView
                    // The scroll view must be present but is not kept, since the binding takes no
                    // scroll view.
                    if ((ViewLookup.findChildViewById(view, id) as NestedScrollView?) != null) {
                        id = InsuranceViewIds.insurancesTitle
                        val title = ViewLookup.findChildViewById(view, id) as TextView?
                        if (title != null) {
                            id = InsuranceViewIds.progressBar
                            val progressBar = ViewLookup.findChildViewById(view, id) as RevolveSpinnerView?
                            if (progressBar != null) {
                                // The root itself is cast to ConstraintLayout, so a root of
                                // another type throws ClassCastException even when every child
                                // exists.
                                return InsuranceOptionsBinding(view as ConstraintLayout, ignoreButton, container, footerTitle, title, progressBar)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val INSTANCE = InsuranceOptionsBindingFunction(
            1, InsuranceOptionsBinding::class.java, "bind",
            "bind(Landroid/view/View;)Lcom/jalnerio/features/cart/product/options/insurances/databinding/FragmentInsuranceOptionsBinding;",
            0
        )
    }
}
