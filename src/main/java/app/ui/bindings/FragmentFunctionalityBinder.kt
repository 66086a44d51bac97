/*
 * Builds the view binding for the functionality layout from an inflated root view. Each required
 * child is fetched by id in a fixed order. The first absent one aborts with a NullPointerException
 * naming its resource, so later views are never looked up. The binding is created only after all
 * six checks pass, with the root cast to ConstraintLayout.
 */
package app.ui.bindings

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R.id as ViewIds // R8's id holder of these views is in no file; the app's R.id holds them (the binding's own bind reads the same ids there)
import app.util.ext.findChildViewById
import com.jalnerio.design.system.widget.StickyBar
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.features.buyback.funnel.questions.databinding.FragmentFunctionalityBinding

object FragmentFunctionalityBinder : (View) -> FragmentFunctionalityBinding {

    override fun invoke(rootView: View): FragmentFunctionalityBinding {
        var missingId: Int

        // The elvis branch can return the helper's result because the helper is typed Nothing, so
        // a null lookup never falls through with an unset view.
        val checkboxs: RecyclerView = rootView.findChildViewById(ViewIds.checkboxs) ?: run {
            missingId = ViewIds.checkboxs
            return throwMissingViewException(rootView.resources, missingId)
        }
        val nextBtn: RevolveButtonView = rootView.findChildViewById(ViewIds.nextBtn) ?: run {
            missingId = ViewIds.nextBtn
            return throwMissingViewException(rootView.resources, missingId)
        }
        val questionStepDescription: TextView = rootView.findChildViewById(ViewIds.questionStepDescription) ?: run {
            missingId = ViewIds.questionStepDescription
            return throwMissingViewException(rootView.resources, missingId)
        }
        val questionStepTitle: TextView = rootView.findChildViewById(ViewIds.questionStepTitle) ?: run {
            missingId = ViewIds.questionStepTitle
            return throwMissingViewException(rootView.resources, missingId)
        }
        // These two views are checked for presence only; the binding constructor receives neither.
        rootView.findChildViewById<NestedScrollView>(ViewIds.questionsNestedScrollView) ?: run {
            missingId = ViewIds.questionsNestedScrollView
            return throwMissingViewException(rootView.resources, missingId)
        }
        rootView.findChildViewById<StickyBar>(ViewIds.stickyBar) ?: run {
            missingId = ViewIds.stickyBar
            return throwMissingViewException(rootView.resources, missingId)
        }

        // A root that is not a ConstraintLayout throws ClassCastException here, after all child
        // checks have passed.
        return FragmentFunctionalityBinding(
            rootView as ConstraintLayout,
            checkboxs,
            nextBtn,
            questionStepDescription,
            questionStepTitle
        )
    }

    private fun throwMissingViewException(resources: Resources, missingId: Int): Nothing {
        // Converts the id to its package:type/entry name for the message. An id unknown to these
        // resources makes this call throw instead.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
