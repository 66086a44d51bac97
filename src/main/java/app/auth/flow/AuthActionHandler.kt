package app.auth.flow

import app.utils.applySlideTransition
import app.filter.resources.FilterViewIds
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.callbacks.AnimationResources
import com.jalnerio.features.ecommerce.filter.base.ui.FilterActivity
import com.jalnerio.features.home.ui.tabs.products.ProductsTabHomeFragment
import com.bumptech.glide.d_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivity
import app.productpage.res.ViewIds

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
            12 -> {
                val e = param1 as NavigationRequest
                val g = param2 as Fragment
                val activity = target as ProductActivity
                val tag = d_2.x(g)
                // A fragment already present under the tag is not added again, so repeated
                // navigation to the same screen is ignored.
                if (activity.supportFragmentManager.findFragmentByTag(tag) == null) {
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    // The fade transition is set only when there are no shared elements, so a
                    // shared-element transition is not mixed with the default animation.
                    if (e.sharedElements.isEmpty()) {
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    }
                    transaction.setReorderingAllowed(true)
                    for (view in e.sharedElements) {
                        // Every shared element needs a transition name; a missing one, or a source
                        // or target name repeated in the transaction, throws
                        // IllegalArgumentException.
                        transaction.addSharedElement(view, view.transitionName)
                    }
                    // Shared elements are cleared after being copied so the same request cannot
                    // add them to a second transaction.
                    e.sharedElements.clear()
                    transaction.replace(ViewIds.fragmentContainer, g, tag)
                    if (e.isRestricted) {
                        transaction.addToBackStack(tag)
                    }
                    transaction.commit()
                }
                return Unit
            }
            15 -> {
                val e = param1 as NavigationRequest
                val g = param2 as Fragment
                val activity = target as FilterActivity
                val tag = d_2.x(g)
                if (activity.supportFragmentManager.findFragmentByTag(tag) == null) {
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    // Filter screens always use the fade transition with the slide-in-right
                    // and slide-out-left animations.
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    val slideInRight = AnimationResources.slide_in_right
                    val slideOutLeft = AnimationResources.slide_out_left
                    applySlideTransition(
                        transaction,
                        activity.supportFragmentManager,
                        slideInRight,
                        slideOutLeft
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
                // ProductsTabHomeFragment (ViewUpdateLambda 11 builds it as kind 16); the host
                // activity takes it through showContent, as ProductActivity and LauncherActivity do.
                val e = param1 as NavigationRequest
                val activity = (target as ProductsTabHomeFragment).baseActivity
                activity?.showContent(e as EventHandler)
                return Unit
            }
        }
    }
}
