/*
 * Builds the location check screen's view binding from an inflated layout by looking up each
 * required child by id in a fixed order and failing on the first one missing. The buttons layout,
 * guideline and map container are only checked for presence and are not kept in the binding.
 */
package diagnostic.location

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.jalnerio.design.system.widget.AppNavBar
import com.jalnerio.design.system.widget.action.RevolveButtonView
import databinding.FragmentTestLocationCheckBinding
import diagnostic.R

/**
 * Precondition: inflated must be the layout root and a ConstraintLayout, otherwise the cast at the
 * return throws ClassCastException even after every lookup succeeds.
 */
fun bind(inflated: View): FragmentTestLocationCheckBinding {
    // Id of the view looked up last, reported when that view is missing
    var id = R.id.buttonsLayout
    if (ViewBindings.findChildViewById<LinearLayout>(inflated, id) != null) {
        id = R.id.centerHorizontalGuideline
        if (ViewBindings.findChildViewById<Guideline>(inflated, id) != null) {
            // Setting id before each lookup is what names the right view on failure: if
            // descriptionLbl is absent, id already holds R.id.descriptionLbl, so the exception
            // reports that name rather than the guideline's.
            id = R.id.descriptionLbl
            val descriptionLbl = ViewBindings.findChildViewById<TextView>(inflated, id)
            if (descriptionLbl != null) {
                id = R.id.fixGeolocBtn
                val fixGeolocBtn = ViewBindings.findChildViewById<RevolveButtonView>(inflated, id)
                if (fixGeolocBtn != null) {
                    id = R.id.invalidGeolocBtn
                    val invalidGeolocBtn = ViewBindings.findChildViewById<RevolveButtonView>(inflated, id)
                    if (invalidGeolocBtn != null) {
                        id = R.id.map
                        // The map container only has to exist; it is not passed on to the binding.
                        if (ViewBindings.findChildViewById<FragmentContainerView>(inflated, id) != null) {
                            id = R.id.newLocationPin
                            val newLocationPin = ViewBindings.findChildViewById<ImageView>(inflated, id)
                            if (newLocationPin != null) {
                                id = R.id.titleLbl
                                val titleLbl = ViewBindings.findChildViewById<TextView>(inflated, id)
                                if (titleLbl != null) {
                                    id = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById<AppNavBar>(inflated, id)
                                    if (toolbar != null) {
                                        id = R.id.validGeolocBtn
                                        val validGeolocBtn = ViewBindings.findChildViewById<RevolveButtonView>(inflated, id)
                                        if (validGeolocBtn != null) {
                                            // Arguments must follow the binding constructor's
                                            // parameter order; the three buttons share one type,
                                            // so swapping them would still compile.
                                            return FragmentTestLocationCheckBinding(
                                                inflated as ConstraintLayout, descriptionLbl, fixGeolocBtn,
                                                invalidGeolocBtn, newLocationPin, titleLbl, toolbar, validGeolocBtn
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Reached only when some lookup returned null; getResourceName turns the stored id into its
    // resource name and throws Resources.NotFoundException if the id has none.
    throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(id))
}
