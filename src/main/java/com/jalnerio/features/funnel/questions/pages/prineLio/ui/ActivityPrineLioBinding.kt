/*
 * View binding for activity_prine_lio that holds the FrameLayout root and its ProgressBar child.
 * Both inflate overloads inflate the layout without attaching it, attach it by hand when asked,
 * and then resolve the child through bind.
 */
package com.jalnerio.features.funnel.questions.pages.prineLio.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.jalnerio.R

/**
 * The PrineLio screen's binding (activity_prine_lio): the offer is loading while it shows, so it
 * holds only a centred progress indicator.
 */
// Guess: plain form, the original layout is lost
class ActivityPrineLioBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val progressBar: ProgressBar,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityPrineLioBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityPrineLioBinding {
            // attachToParent is false here, so inflate returns the layout's own root instead of
            // the parent, which is the view bind needs.
            val root = inflater.inflate(R.layout.activity_prine_lio, parent, false)
            if (attachToParent) {
                // When attachToParent is true, parent must not be null, or the !! throws a
                // NullPointerException.
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ActivityPrineLioBinding {
            val id = R.id.progressBar
            // A layout without the progressBar id fails here with a NullPointerException that
            // names the missing resource.
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // The root must be a FrameLayout, or this cast throws a ClassCastException.
            return ActivityPrineLioBinding(rootView as FrameLayout, progressBar)
        }
    }
}
