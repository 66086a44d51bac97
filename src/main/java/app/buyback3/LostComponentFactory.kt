/*
 * Holds helpers for onboarding and cart screens. One is a view holder factory that inflates the
 * onboarding item and binds its animation view. Two static helpers create a reassurance dialog and
 * attach a phone formatter to a text field. type is stored, but none of these members reads it.
 */
package app.buyback3

import android.media.MediaCodec
import android.os.Trace
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.recycler.ViewHolderFactory
import app.binding.LayoutBinding
import app.onboarding.R
import app.screens.OnboardingScreenViewHolder
import com.airbnb.lottie.LottieAnimationView
import com.jalnerio.features.ecommerce.cart.reassurance.modal.CartReassuranceDialogFragment
import com.google.android.material.textfield.TextInputEditText
import java.io.IOException
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap

/**
 * The members of the R8-merged class app.buyback3.ComponentFactory that no file calls and that are
 * app code whose callers are lost (onboarding screen view holder factory, reassurance dialog and
 * phone formatter helpers), moved out unchanged. Kept out of the build.
 */
class LostComponentFactory(val type: Int) :
    ViewHolderFactory {

    /**
     * attachToRoot is false so the recycler attaches the view itself; parent only supplies layout
     * params.
     */
    override fun createViewHolder(parent: ViewGroup): Any {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_onboarding_screen, parent, false)
        val onBoardingScreenImage = R.id.onBoardingScreenImage
        // The animation view is required: if it is missing, this fails at once with the resource
        // name in the message instead of failing later on a bare null.
        val imageView = i5.e_2.k(view, onBoardingScreenImage) as LottieAnimationView?
        if (imageView == null) {
            val resourceName = view.resources.getResourceName(onBoardingScreenImage)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast assumes the inflated root is a ConstraintLayout; any other root throws
        // ClassCastException.
        val binding = LayoutBinding(view as ConstraintLayout, imageView, 24)
        return OnboardingScreenViewHolder(binding)
    }

    companion object {

        /**
         * Each call returns a new dialog, and showing it is left to the caller.
         */
        @JvmStatic
        fun createReassuranceDialog(): CartReassuranceDialogFragment =
            CartReassuranceDialogFragment()


        @JvmStatic
        fun attachPhoneFormatter(editText: TextInputEditText, primaryFormat: String): EP.b_2 {
            val formatter = EP.b_2(
                primaryFormat,
                emptyList(),
                emptyList(),
                FP.b_2.WHOLE_STRING,
                editText,
                null,
            )
            // The formatter is both a text watcher and a focus listener. The focus listener
            // replaces any listener already set on editText, but watchers add up, so calling this
            // twice on one field stacks two formatters.
            editText.addTextChangedListener(formatter)
            editText.onFocusChangeListener = formatter
            // The formatter is returned so the caller can keep it or remove it later.
            return formatter
        }
    }
}
