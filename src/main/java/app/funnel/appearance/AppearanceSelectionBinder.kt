/*
 * Builds the appearance-selection screen binding from an inflated root view by looking up each
 * required child id in turn. The first lookup that returns null leaves the labelled block early,
 * and the id of that view is turned into its resource name for a NullPointerException. Some views
 * are only checked for presence and not kept, because the binding constructor takes eleven views
 * plus the root. The root itself must be a ConstraintLayout.
 */
package app.funnel.appearance

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.jalnerio.design.system.widget.StickyBar
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.contentdisplay.RevolveTagView
import com.jalnerio.design.system.widget.control.slider.BmDiscreteSlider
import com.google.android.material.card.MaterialCardView
import databinding.FragmentAppearanceSelectionBinding
import com.jalnerio.R.id as ViewIds // R8's id holder of these views is in no file; the app's R.id holds them (the binding's own bind reads the same ids there)

/**
 * As an object implementing (View) -> binding, it can be passed wherever a binder function of that
 * shape is expected.
 */
object AppearanceSelectionBinder : (View) -> FragmentAppearanceSelectionBinding {
    override fun invoke(rootView: View): FragmentAppearanceSelectionBinding {
        // Id of the view currently looked up, reported when it is missing.
        var id = ViewIds.appearanceDescription
        // return@missingId leaves only this block and falls through to the throw below, while the
        // success path returns from invoke directly.
        run missingId@{
            val appearanceDescription =
                ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
            // id is reassigned before each lookup, so when a lookup fails it still names that
            // view; for example, if nextBtn is absent, the exception reports the nextBtn resource
            // name.
            id = ViewIds.appearanceImageView
            val appearanceImageView =
                ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@missingId
            id = ViewIds.appearanceTitleTag
            val appearanceTitleTag =
                ViewBindings.findChildViewById<RevolveTagView>(rootView, id) ?: return@missingId
            id = ViewIds.cardView
            // The found view is discarded, but its absence still aborts the bind like any other
            // required view.
            ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@missingId
            id = ViewIds.contentGroup
            val contentGroup = ViewBindings.findChildViewById<Group>(rootView, id) ?: return@missingId
            id = ViewIds.descriptionContainer
            ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@missingId
            id = ViewIds.discreteBar
            val discreteBar = ViewBindings.findChildViewById<BmDiscreteSlider>(rootView, id) ?: return@missingId
            id = ViewIds.imageBackground
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@missingId
            id = ViewIds.loadingAnimation
            ViewBindings.findChildViewById<LottieAnimationView>(rootView, id) ?: return@missingId
            id = ViewIds.loadingContainer
            val loadingContainer =
                ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@missingId
            id = ViewIds.nextBtn
            val nextBtn = ViewBindings.findChildViewById<RevolveButtonView>(rootView, id) ?: return@missingId
            id = ViewIds.questionStepTitle
            val questionStepTitle = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
            id = ViewIds.stickyBar
            ViewBindings.findChildViewById<StickyBar>(rootView, id) ?: return@missingId
            id = ViewIds.stopAnimationView
            val stopAnimationView =
                ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@missingId
            id = ViewIds.topView
            val topView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@missingId
            // Arguments are positional, so their order must stay in step with the binding
            // constructor's parameters.
            return FragmentAppearanceSelectionBinding(
                rootView as ConstraintLayout,
                appearanceDescription,
                appearanceImageView,
                appearanceTitleTag,
                contentGroup,
                discreteBar,
                loadingContainer,
                nextBtn,
                questionStepTitle,
                stopAnimationView,
                topView,
            )
        }
        // Runs only after a lookup returned null, with id holding that view's id.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
