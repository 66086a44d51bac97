/*
 * Shows the positive-or-failure animation screen. It inflates the layout, looks up each required
 * child view in turn, and builds the binding from them; if any view is absent it throws, naming
 * the id it was looking for. Once bound, it loads the feature's modules, sets a light status bar,
 * and creates the view model lazily. It then passes the view model to navigateTo and observeOwner,
 * and finishes the activity on any event from it. saveState adds a fade-in/fade-out transition
 * override after the base handling.
 */
package com.jalnerio.features.health.management.diagnosis.animation

import app.dispatch3.ActionDispatcher
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import animationbinding.ActivityPositiveOrFailureAnimationBinding
import animationdi.AnimationModule
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.health.management.diagnosis.animation.ui.CircleRevealLayout
import app.palette.AnimationResources
import app.callbacks3.CallbackInvoker
import result.AnimationIds
import result.AnimationLayouts
import app.diagnosis2.ViewModelBase
import app.state.flag.Toggleable
import ui.ScreenExtensions
import app.di.viewmodel.ViewModelLambda

class PositiveOrFailureAnimationActivity : BaseActivity(), Toggleable {

    /**
     * The value is first read in onCreate, which Android runs on the main thread, so the
     * unsynchronized lazy mode needs no locking.
     */
    val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelLambda(this, 8, CallbackInvoker(21, this)))

    companion object {
        @JvmField
        val UNSET = 0
    }

    /**
     * Assigned only at the end of a successful onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPositiveOrFailureAnimationBinding

    override fun saveState(savedInstanceState: Parcelable, isReady: Boolean) {
        super.saveState(savedInstanceState, isReady)
        // Runs after the base saveState, so the fade override follows whatever the base class
        // applied.
        ScreenExtensions.overrideTransition(this, AnimationResources.fade_in, AnimationResources.fade_out, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // i always holds the id of the view being looked up, so the throw below names the first
        // missing one. For example, if the description view is absent, i is still
        // AnimationIds.description when the exception is built.
        var i = AnimationIds.buttonsLayout
        super.onCreate(savedInstanceState)
        val inflate: View = layoutInflater.inflate(AnimationLayouts.activity_positive_or_failure_animation, null, false)

        // A null lookup result leads to the throw below, while a view of another type fails the
        // cast with ClassCastException.
        val LinearLayoutbuttonsLayout = ScreenExtensions.findChildViewById(inflate, i) as LinearLayout?
        if (LinearLayoutbuttonsLayout != null) {
            i = AnimationIds.circleContainer
            val CircleRevealLayoutcircleContainer = ScreenExtensions.findChildViewById(inflate, i) as CircleRevealLayout?
            if (CircleRevealLayoutcircleContainer != null) {
                i = AnimationIds.description
                val textViewdescription = ScreenExtensions.findChildViewById(inflate, i) as TextView?
                if (textViewdescription != null) {
                    i = AnimationIds.primaryBtn
                    val revolveButtonViewprimaryBtn = ScreenExtensions.findChildViewById(inflate, i) as RevolveButtonView?
                    if (revolveButtonViewprimaryBtn != null) {
                        i = AnimationIds.secondaryBtn
                        val revolveButtonViewsecondaryBtn = ScreenExtensions.findChildViewById(inflate, i) as RevolveButtonView?
                        if (revolveButtonViewsecondaryBtn != null) {
                            i = AnimationIds.title
                            val textViewtitle = ScreenExtensions.findChildViewById(inflate, i) as TextView?
                            if (textViewtitle != null) {
                                // The layout's root view must be a ConstraintLayout, or this cast
                                // throws.
                                val binding = ActivityPositiveOrFailureAnimationBinding(inflate as ConstraintLayout, LinearLayoutbuttonsLayout, CircleRevealLayoutcircleContainer, textViewdescription, revolveButtonViewprimaryBtn, revolveButtonViewsecondaryBtn, textViewtitle)
                                ScreenExtensions.setBindingContent(this, binding)
                                this.binding = binding

                                // Make sure the feature's modules are loaded
                                AnimationModule.modules.value
                                setLightStatusBar(true)
                                // The first read of the delegate creates the view model here,
                                // before it is handed to navigateTo and observeOwner.
                                val positiveOrFailureAnimationViewModel = viewModelDelegate.value as ViewModelBase
                                navigateTo(null, null, positiveOrFailureAnimationViewModel)

                                ScreenExtensions.observeOwner(positiveOrFailureAnimationViewModel, this, ActionDispatcher(17, this))
                                // The screen's answer (the success's self-dismiss, a failure's button) ends it;
                                // the step that opened it waits for its end. Guess: the lost observer of the
                                // view model's events did this; no caller reads the answer.
                                positiveOrFailureAnimationViewModel.getEvents().observe(this) { finish() }
                                // Returning here skips the throw, which is reached only when a
                                // lookup returned null.
                                return
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(i))
    }

    /**
     * Always true for this screen, unlike DiagnosisActivity, which asks its view model.
     */
    override fun isEnabled(): Boolean {
        return true
    }
}
