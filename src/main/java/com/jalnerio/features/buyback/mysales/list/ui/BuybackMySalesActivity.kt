/*
 * An activity that shows the user's buyback sales in a paged list. onCreate inflates the layout,
 * binds its five views and sets them as content. It then sets up the toolbar with an up arrow and
 * gives the RecyclerView the sale adapter followed by a load-state footer. Last, it starts the
 * observers for navigation, the view model, paging data and screen state. The binding must be
 * assigned before those observers start, because the state callback writes to its views.
 */
package com.jalnerio.features.buyback.mysales.list.ui

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.jalnerio.design.system.widget.AppNavBar
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.features.base.BaseActivity
import app.palette.DimensionResources
import loadstate.FunctionAdapter
import mysalesdi.MySalesModules
import org.koin.androidx.viewmodel.ext.android.viewModel
import pagingext.observeAdapter
import recyclerext.addBottomPadding
import alrilin.BuybackSaleAdapter
import salesbindings.ActivityBuybackMySalesBinding
import mysales.SalesLayoutIds
import mysales.SalesViewIds
import app.buyback.mysales.BaseViewModel as StateViewModel
import app.util.ext.findChildViewById
import viewutils.observeOwner
import androidx.recyclerview.widget.DiffUtil
import app.cart.ui.itemsTheSame
import app.instances.BuybackSaleUiItem
import app.instances.BuybackEmptyState
import app.instances.BuybackErrorState
import app.instances.InstanceBase
import app.rum.okhttp.observeNavigation
import app.util.ext.setBindingContent

class BuybackMySalesActivity : BaseActivity() {

    /**
     * Koin resolves the view model lazily, on first access.
     */
    private val viewModel: StateViewModel by viewModel()

    /**
     * Assigned in onCreate before any other code reads it.
     */
    internal lateinit var binding: ActivityBuybackMySalesBinding

    @Suppress("UNCHECKED_CAST")
    private val adapter = BuybackSaleAdapter(itemsTheSame { oldItem, newItem -> oldItem == newItem } as DiffUtil.ItemCallback<BuybackSaleUiItem>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the loader's value before the view model is first accessed further down; the
        // result itself is discarded.
        MySalesModules.loader.value

        // With a null parent, the root is inflated without layout params from a container.
        val view = layoutInflater.inflate(SalesLayoutIds.activity_buyback_my_sales, null, false)
        // Binds the inflated layout; the first view that is missing is reported by its id
        var viewId = SalesViewIds.emptyListContentBlock
        binding = run {
            val emptyListContentBlock = findChildViewById(view, viewId) as RevolveContentBlockView? ?: return@run null
            viewId = SalesViewIds.errorView
            val errorView = findChildViewById(view, viewId) as RevolveContentBlockView? ?: return@run null
            viewId = SalesViewIds.loadingAnimation
            val loadingAnimation = findChildViewById(view, viewId) as LottieAnimationView? ?: return@run null
            viewId = SalesViewIds.salesRv
            val salesRv = findChildViewById(view, viewId) as RecyclerView? ?: return@run null
            viewId = SalesViewIds.toolbar
            val toolbar = findChildViewById(view, viewId) as AppNavBar? ?: return@run null
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            ActivityBuybackMySalesBinding(
                view as ConstraintLayout,
                emptyListContentBlock,
                errorView,
                loadingAnimation,
                salesRv,
                toolbar
            )
        } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(viewId)))

        setBindingContent(binding)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        with(binding.salesRv) {
            // getDimensionPixelSize converts the dimension to whole pixels; for a 32dp value on a
            // 3.0-density screen this is 96 px of padding under the last item.
            addBottomPadding(resources.getDimensionPixelSize(DimensionResources.margin_32dp))
            // The RecyclerView gets the concatenated adapter, not the bare one, so the footer's
            // retry button calls the sale adapter's retry, which repeats the last failed page
            // load.
            adapter = this@BuybackMySalesActivity.adapter.withLoadStateFooter(FunctionAdapter(this@BuybackMySalesActivity.adapter::retry))
        }

        observeNavigation(null, null, viewModel)
        observeViewModel(this, viewModel)
        adapter.observeAdapter(viewModel, this)

        // The loader follows the state's flag; the error and empty blocks show their state's content
        // (its retry or start-selling button), else hide.
        viewModel.observeOwner(this) { state ->
            state as InstanceBase // the view model's store holds the screen states
            // All three views are set from the same emission, so the loading, error and empty
            // displays always reflect one state.
            binding.loadingAnimation.isVisible = state.isLoading
            binding.errorView.bind((state as? BuybackErrorState)?.params)
            binding.emptyListContentBlock.bind((state as? BuybackEmptyState)?.params)
        }
    }
}
