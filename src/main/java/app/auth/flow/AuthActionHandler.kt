package app.auth.flow

import app.animation.AnimationHelper
import app.filter.resources.FilterViewIds
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.callbacks.AnimationResources
import com.jalnerio.features.ecommerce.filter.base.ui.FilterActivity
import com.jalnerio.features.home.ui.tabs.products.ProductsTabHomeFragment
import com.bumptech.glide.d_2
import androidx.fragment.app.Fragment

// Each kind is a separate callback; target is the object the callback was created for.
class AuthActionHandler(
    val kind: Int,
    val target: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Dispatches on kind; each branch casts target and the two parameters to the types that
     * callback was created with, so a mismatched kind fails with a ClassCastException.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        when (kind) {
            15 -> {
                val e = param1 as NavigationRequest
                val g = param2 as Fragment
                val activity = target as FilterActivity
                val tag = d_2.x(g)
                if (activity.supportFragmentManager.findFragmentByTag(tag) == null) {
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    // Filter screens always use transition 4099 together with the slide-in-right
                    // and slide-out-left animations.
                    transaction.setTransition(4099)
                    val slideInRight = AnimationResources.slide_in_right
                    val slideOutLeft = AnimationResources.slide_out_left
                    AnimationHelper.applyCustomAnimations(
                        transaction,
                        activity.supportFragmentManager,
                        slideInRight,
                        slideOutLeft,
                        24
                    )
                    transaction.replace(FilterViewIds.container, g, tag)
                    if (e.isRestricted) {
                        transaction.addToBackStack(tag)
                    }
                    transaction.commit()
                }
                return Unit
            }
            else -> {
                // Every kind not listed above is treated as a navigation request from
                // ProductsTabHomeFragment.
                val e = param1 as NavigationRequest
                val activity = (target as ProductsTabHomeFragment).baseActivity
                activity?.navigate(e as EventHandler)
                return Unit
            }
        }
    }
}
