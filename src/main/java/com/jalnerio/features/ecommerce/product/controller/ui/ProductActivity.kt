/*
 * Hosts the product screens. onCreate installs shared-element enter and return transitions on the
 * window, reads ProductModule.modules and inflates the layout, checking that its fragment
 * container and toolbar exist. It then stores the binding, wires the toolbar's navigation and
 * share item, and passes the view model to navigateTo. getToolbar reads binding, so toolbar and
 * menu work must follow its assignment. showContent hands a direction to
 * UiExtensions.dispatchDirection, and findFragment lets callers reach the current product
 * fragment.
 */
package com.jalnerio.features.ecommerce.product.controller.ui

import app.di.viewmodel.ViewModelLambda
import android.content.res.Resources
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import ui.binding.MultiViewHolder
import com.jalnerio.design.system.widget.AppNavBar
import com.jalnerio.features.base.BaseActivity
import com.braze.ui.inappmessage.i_2
import app.coroutines.CoroutineLauncher
import app.dispatch4.LambdaDispatcher
// Guess: the lost icons holder's share icon is the Android share drawable (ic_share_android).
import app.resources5.IconResources as DrawableIds
import app.menu.MenuItemClickListener as MenuClickListener
import app.menu.MenuItemRemovingObserver
import app.nav.context.EventHandler
import productdi.ProductModule
import app.feature.navigation.NavigationViewModel
import app.productpage.res.LayoutIds as ProductLayouts
import app.productpage.res.ViewIds as ProductViewIds
// Guess: the lost Holder is the product screens' fragment base (the listener casts what findFragment returns to ProductPageFragment).
import com.jalnerio.features.ecommerce.product.common.BaseProductFragment as Holder
import product.controller.MenuActionCallback
import product.controller.ProductTransitionListener as SharedElementTransitionListener
import app.recommendations.ProductRecommendationParams
import app.resources10.StringResourceIds
import features.base.transition.StartPostponedTransitionCoroutine
import app.serialization.LiveDataUtils as UiExtensions
import viewutils.ViewUtils
import ui.ScreenExtensions

class ProductActivity : BaseActivity() {

    lateinit var binding: MultiViewHolder
    val configLazy = lazy(MenuActionCallback(this, 0))
    val viewModel = lazy(LazyThreadSafetyMode.NONE, ViewModelLambda(this, 15, MenuActionCallback(this, 1)))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val value = getWindow()
        // These are set before any content is inflated, so the window has them when the entering
        // transition starts.
        val enterTransition: Transition = ChangeBounds()
        enterTransition.addListener(SharedElementTransitionListener(this, 1))
        enterTransition.addListener(SharedElementTransitionListener(this, 0))
        value.sharedElementEnterTransition = enterTransition

        val value1 = getWindow()
        val returnTransition: Transition = ChangeBounds()
        returnTransition.addListener(SharedElementTransitionListener(this, 2))
        value1.sharedElementReturnTransition = returnTransition

        // Reading the lazy value runs its one-time initialisation
        ProductModule.modules.value

        val view = layoutInflater.inflate(ProductLayouts.activity_product, null, false)
        // This variable ends up holding the ID of the last view checked. For example, with a
        // fragment container but no toolbar it holds the toolbar ID, and the error below names
        // that resource.
        var fragmentContainer = ProductViewIds.fragmentContainer
        if (ViewUtils.findChildViewById(view, fragmentContainer) as FragmentContainerView? != null) {
            fragmentContainer = ProductViewIds.toolbar
            val bar = ViewUtils.findChildViewById(view, fragmentContainer) as AppNavBar?
            if (bar != null) {
                // Throws ClassCastException if the layout root is not a ConstraintLayout.
                val valueD = MultiViewHolder(view as ConstraintLayout, bar, 16)
                ScreenExtensions.setBindingContent(this, valueD)
                binding = valueD
                // With a null image URL the enter transition is not postponed and runs without
                // waiting.
                if ((configLazy.value as ProductRecommendationParams).productImageUrl != null) {
                    // The enter transition is held until the launched coroutine resumes it
                    postponeEnterTransition()
                    // The coroutine is launched in lifecycleScope, so it is cancelled if the
                    // activity is destroyed first.
                    CoroutineLauncher.launch(lifecycleScope, null, null, { StartPostponedTransitionCoroutine() }, 3)
                }

                // Binding is assigned above, so getToolbar can be called from here on.
                getToolbar().setNavigationOnClickListener(i_2(6, this))

                val menu: Menu = getToolbar().menu
                val res1: Resources = resources
                val lifecycle1 = lifecycle
                val onClick = MenuActionCallback(this, 2)

                // Group ID and item ID are both 0; only the display order gets a freshly generated
                // value.
                val item: MenuItem = menu.add(0, 0, View.generateViewId(), res1.getString(StringResourceIds.share_action))
                    .setIcon(DrawableIds.shareAndroidIcon).setOnMenuItemClickListener(MenuClickListener(0, onClick))

                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)

                // The observer is registered on the activity lifecycle with both the menu and this
                // item.
                lifecycle1.addObserver(MenuItemRemovingObserver(menu, item, 1))

                navigateTo(null, null, viewModel.value as NavigationViewModel)
                return
            }
        }
        // Reached when either lookup returns null. getResourceName gives the package-qualified
        // name of the missing ID.
        val resourceName = view.resources.getResourceName(fragmentContainer)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun getToolbar(): Toolbar {
        // The toolbar is the binding's second view (the root is its first); calling this before
        // binding is assigned throws.
        val toolbar = binding.view2 as AppNavBar
        return toolbar
    }

    override fun showContent(direction: EventHandler) {
        // The dispatcher carries both this activity and the direction passed in.
        UiExtensions.dispatchDirection(direction, LambdaDispatcher(this, 13, direction))
    }

    companion object {

        @JvmStatic
        fun findFragment(activity: ProductActivity): Holder? {
            val fragments = activity.supportFragmentManager.fragments
            val filtered = ArrayList<Any>()
            for (item in fragments) {
                if (item is Holder) {
                    filtered.add(item)
                }
            }
            return filtered.firstOrNull() as Holder?
        }
    }
}
