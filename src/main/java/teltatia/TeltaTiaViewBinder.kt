/*
 * Acts as a lambda for a physical-buttons test fragment, and index picks its role. Index 0 builds
 * the Flags view binding from the fragment's teltaTiaLayout. Index 1 shows only the key cards for
 * the buttons in a given list. Any other index checks or unchecks one key card. Indexes 1 and
 * above read fragment.binding instead of building it.
 */
package teltatia

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import bindings.Flags
import app.buttontest.HardwareButton
import com.jalnerio.features.diagnostic.tests.testsuites.physicalbuttons.ui.PhysicalKeyStatusCardView
import com.jalnerio.features.diagnostic.tests.testsuites.physicalbuttons.ui.TeltaTiaTestFragment
import app.diagnostic3.IdRes
import viewbinding.ViewBindings

class TeltaTiaViewBinder(val fragment: TeltaTiaTestFragment, val index: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (index) {
            0 -> {
                // Binds the physical keys layout, failing on the first missing child view
                val view = obj as View
                // requireView() throws IllegalStateException when the fragment has no view yet.
                // The root found here is later cast to ScrollView.
                val view1 = fragment.requireView().findViewById<View>(IdRes.teltaTiaLayout)
                // Checks run in the order back, home, power, volume down, volume up, then title.
                // If both the power card and the title are absent, the error names only the power
                // card.
                val view2 = ViewBindings.findChildViewById(view1, IdRes.keyBackCard) as PhysicalKeyStatusCardView?
                if (view2 != null) {
                    val view3 = ViewBindings.findChildViewById(view1, IdRes.keyHomeCard) as PhysicalKeyStatusCardView?
                    if (view3 != null) {
                        val view4 = ViewBindings.findChildViewById(view1, IdRes.keyPowerCard) as PhysicalKeyStatusCardView?
                        if (view4 != null) {
                            val view5 = ViewBindings.findChildViewById(view1, IdRes.keyVolumeDownCard) as PhysicalKeyStatusCardView?
                            if (view5 != null) {
                                val view6 = ViewBindings.findChildViewById(view1, IdRes.keyVolumeUpCard) as PhysicalKeyStatusCardView?
                                if (view6 != null) {
                                    // Throws ClassCastException if teltaTiaLayout is not a
                                    // ScrollView. This cast runs only after all five cards are
                                    // found.
                                    val view7 = view1 as ScrollView
                                    // The title is only checked for presence. Flags receives the
                                    // root and the five cards, not the TextView.
                                    return if (ViewBindings.findChildViewById(view1, IdRes.title) as TextView? != null) {
                                        Flags(view7, view2, view3, view4, view5, view6)
                                    } else {
                                        // The message uses the full resource name in
                                        // package:type/entry form, so the missing id can be read
                                        // in the crash log.
                                        val resourceName = view1.resources.getResourceName(IdRes.title)
                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                    }
                                }
                                val resourceName2 = view1.resources.getResourceName(IdRes.keyVolumeUpCard)
                                throw NullPointerException("Missing required view with ID: " + resourceName2)
                            }
                            val resourceName3 = view1.resources.getResourceName(IdRes.keyVolumeDownCard)
                            throw NullPointerException("Missing required view with ID: " + resourceName3)
                        }
                        val resourceName4 = view1.resources.getResourceName(IdRes.keyPowerCard)
                        throw NullPointerException("Missing required view with ID: " + resourceName4)
                    }
                    val resourceName5 = view1.resources.getResourceName(IdRes.keyHomeCard)
                    throw NullPointerException("Missing required view with ID: " + resourceName5)
                }
                val resourceName6 = view1.resources.getResourceName(IdRes.keyBackCard)
                throw NullPointerException("Missing required view with ID: " + resourceName6)
            }

            1 -> {
                // Each card's visibility depends only on whether its button is in the list, so
                // duplicates change nothing. An empty list hides all five cards. For example,
                // [POWER, HOME] shows those two cards and hides the other three. GONE also frees
                // the hidden cards' layout space.
                val list = obj as List<HardwareButton>
                val flags = fragment.binding

                flags.keyVolumeUpCard.visibility = if (list.contains(HardwareButton.VOLUME_UP)) View.VISIBLE else View.GONE
                flags.keyVolumeDownCard.visibility = if (list.contains(HardwareButton.VOLUME_DOWN)) View.VISIBLE else View.GONE
                flags.keyPowerCard.visibility = if (list.contains(HardwareButton.POWER)) View.VISIBLE else View.GONE
                flags.keyBackCard.visibility = if (list.contains(HardwareButton.BACK)) View.VISIBLE else View.GONE
                flags.keyHomeCard.visibility = if (list.contains(HardwareButton.HOME)) View.VISIBLE else View.GONE
                // Unit is returned so the lambda still yields a value for its Any? return type.
                return Unit
            }

            else -> {
                // The first element is the button and the second is its checked state. A null
                // button matches no card.
                val pair = obj as Pair<HardwareButton?, Boolean>
                val flags = fragment.binding

                val card: PhysicalKeyStatusCardView? = when (pair.first) {
                    HardwareButton.VOLUME_UP -> flags.keyVolumeUpCard
                    HardwareButton.VOLUME_DOWN -> flags.keyVolumeDownCard
                    HardwareButton.POWER -> flags.keyPowerCard
                    HardwareButton.BACK -> flags.keyBackCard
                    HardwareButton.HOME -> flags.keyHomeCard
                    null -> null
                }
                // The ?. call skips setChecked when no card matched. For example, (POWER, true)
                // checks the power card and leaves the others unchanged.
                card?.setChecked((pair.second))

                return Unit
            }
        }
    }
}
