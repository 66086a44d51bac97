/*
 * Shows product specifications in a RecyclerView, alongside a Compose skeleton, an error block and
 * a nav bar. onCreate inflates the layout and binds its four child views by hand. It then shows
 * the skeleton, wires nav clicks, attaches the adapter to the padded list, and connects the view
 * model through observeState, navigateTo and a SpecificationsObserver. If any required child is
 * missing, it throws instead of binding.
 */
package com.jalnerio.features.ecommerce.product.specifications.ui

import android.os.Bundle
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import ui.binding.MultiViewHolder
import ui.binding.RendaViaBinding
import app.ui.click.ClickDispatcher
import com.jalnerio.design.system.widget.AppNavBar
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.features.base.BaseActivity
import app.util.ext.findChildViewById
import viewutils.observeOwner
import app.util.ext.setBindingContent
import com.jalnerio.R
import screenstate.observeState
import app.di.viewmodel.ViewModelLambda as ScreenViewModelInitializer
import product.specifications.SpecificationsAdapter
import specsdi.SpecsInitializer
import specsobservers.SpecificationsObserver
import app.ui.compose2.ScreenParamProvider
import app.ui.units.ScreenEventViewModel as ProductSpecificationsViewModel
import uiext.applyNavigationBarPadding

class ProductSpecificationsActivity : BaseActivity() {

    /**
     * Set only in onCreate, after all four views are found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RendaViaBinding

    // Read by the state observer (SpecificationsObserver kind 14), which fills it.
    internal val adapter: SpecificationsAdapter = SpecificationsAdapter()

    /**
     * A default synchronized lazy from ScreenParamProvider kind 0; kind 1 feeds the view model
     * factory.
     */
    internal val screenParams = lazy(ScreenParamProvider(this, 0))

    private val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ScreenViewModelInitializer(this, 4, ScreenParamProvider(this, 1))
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SpecsInitializer.specsInitializer.value

        val layout = layoutInflater.inflate(R.layout.activity_product_specifications, null, false)

        // id always holds the last ID looked up, so a failed check makes the exception name the
        // missing view. For example, if errorView is found but specifications is not, id is
        // R.id.specifications.
        var id = R.id.errorView

        val errorView = findChildViewById(layout, id) as RevolveContentBlockView?

        if (errorView != null) {
            id = R.id.specifications
            val specificationsView = findChildViewById(layout, id)

            if (specificationsView != null) {
                val specifications = specificationsView as RecyclerView
                val multiViewHolder = MultiViewHolder(specifications, specifications, 19)

                id = R.id.specificationsSkeleton
                val skeleton = findChildViewById(layout, id) as ComposeView?

                if (skeleton != null) {
                    id = R.id.toolbar
                    val appNavBar = findChildViewById(layout, id) as AppNavBar?

                    if (appNavBar != null) {
                        // The layout root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        val binding = RendaViaBinding(
                            layout as LinearLayout,
                            errorView,
                            multiViewHolder,
                            skeleton,
                            appNavBar,
                            17
                        )

                        setBindingContent(binding)

                        // Assigned after setBindingContent and before the lines below read it back
                        // through this.binding.
                        this.binding = binding

                        (this.binding.description as ComposeView).setContent {
                            ProductSpecificationsSkeleton()
                        }

                        (this.binding.title as AppNavBar).setNavigationOnClickListener(ClickDispatcher(26, this))

                        val list = (this.binding.content as MultiViewHolder).view as RecyclerView
                        applyNavigationBarPadding(list, 2)
                        // The adapter is attached before any observer below is registered.
                        list.adapter = adapter

                        // First read of the view model lazy, which happens after SpecsInitializer
                        // was forced at the top of onCreate.
                        val specificationsViewModel = viewModel as ProductSpecificationsViewModel
                        observeState(this, specificationsViewModel)
                        navigateTo(null, null, specificationsViewModel)
                        specificationsViewModel.observeOwner(this, SpecificationsObserver(14, this))

                        return
                    }
                }
            }
        }
        // getResourceName gives the missing view's ID in package:type/name form.
        val resourceName = layout.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
