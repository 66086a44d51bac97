package com.jalnerio.features.ecommerce.product.warranty.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.R as DesignR
import fragmenthost.FragmentHost
import app.di.viewmodel.ViewModelLambda
// The lost recyclerext.addSpacingDecoration: the space between the list's rows.
import app.result.addDivider as addSpacingDecoration
import app.skeleton.SkeletonConfig
// The lost skeletonadapter.MultiViewAdapter: the recycler skeleton createRecyclerSkeleton builds (kind 15).
import app.deeplink6.MultiHolder as MultiViewAdapter
import app.delivery.ui.AutoItem
import app.cart.util.createRecyclerSkeleton
// Its customAction(viewId, length) is the skeleton's text rule (the lost uiext.customActionOnView).
import app.cart.util.CartSummaryView
import app.home.impressions.ScreenTracker
import viewutils.observeOwner
import extensions.setContentView
import warrantybinding.ActivityProductWarrantyBinding
import warrantydi.WarrantyParamProvider
import warrantydi.injectWarrantyFeature
import app.warranty.ui.WarrantyAdapter
import app.warranty.ui.WarrantyViewHolder
import com.jalnerio.R
import product.warranty.BaseWarrantyViewModel
import product.warranty.ui.WarrantyError
import product.warranty.ui.WarrantyLoading
import product.warranty.ui.WarrantySection

class ProductWarrantyActivity : BaseActivity(), FragmentHost {

    /**
     * Returned to FragmentHost callers, so fragments shown through this activity go into the legal
     * mentions container.
     */
    private val fragmentManager: FragmentManager = supportFragmentManager
    private val legalMentionsFragmentId: Int = R.id.warrantyLegalMentionsFragment

    // Resolved with the navigation's ListingProductParams as its Koin parameters (ViewModelLambda
    // kind 13).
    private val viewModel: BaseWarrantyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelLambda(this, 13, WarrantyParamProvider(this, 1)).invoke() as BaseWarrantyViewModel
    }

    lateinit var binding: ActivityProductWarrantyBinding
    lateinit var warrantyAdapter: MultiViewAdapter

    private val adapter: WarrantyAdapter = WarrantyAdapter(
        viewHolderFactory = WarrantyViewHolder.FACTORY,
        diffCallback = WarrantyAdapter.diffCallback
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the lazy viewModel is first read in the observer below, or Koin cannot
        // resolve it.
        injectWarrantyFeature()
        binding = ActivityProductWarrantyBinding.inflate(layoutInflater).also { setContentView(it) }

        // The skeleton placeholders sit over the same list that later shows real rows.
        // Guess: the skeleton's row count (the first commit gives the layout alone) is 4, as the
        // buyback categories' skeleton.
        warrantyAdapter = binding.content.warrantyList.createRecyclerSkeleton(
            AutoItem(4, R.layout.item_warranty),
            this,
            SkeletonConfig(
                customizations = listOf(
                    CartSummaryView.customAction(
                        R.id.warrantyTitle,
                        50
                    ),
                    CartSummaryView.customAction(
                        R.id.title,
                        50
                    ),
                    CartSummaryView.customAction(
                        R.id.description,
                        100
                    )
                ),
            )
        )

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.content.warrantyList.apply {
            addSpacingDecoration(resources.getDimensionPixelSize(DesignR.dimen.margin_24dp))
            // The qualified this is needed because plain adapter inside apply means
            // the activity's adapter.
            this.adapter = this@ProductWarrantyActivity.adapter
        }

        // Each state of the view model (as the kept-out LambdaDispatcher kind 11 renders them): the
        // list shows but for an error, the title and the legal mentions with a loaded section, the
        // skeleton while loading (released onto the list's adapter otherwise), the error block (with
        // its retry) with an error, and the section's title and rows.
        viewModel.observeOwner(this) { viewState ->
            val content = binding.content
            content.warrantyList.visibility = if (viewState !is WarrantyError) View.VISIBLE else View.GONE
            val sectionVisibility = if (viewState is WarrantySection) View.VISIBLE else View.GONE
            content.warrantyTitle.visibility = sectionVisibility
            content.warrantyLegalMentionsFragment.visibility = sectionVisibility
            if (viewState is WarrantyLoading) {
                warrantyAdapter.show()
            } else {
                warrantyAdapter.second = adapter
                warrantyAdapter.hide()
            }
            content.errorView.bind((viewState as? WarrantyError)?.loadAction)
            if (viewState is WarrantySection) {
                content.warrantyTitle.text = viewState.title
                adapter.submitList(viewState.items)
            }
        }

        ScreenTracker.track(this, viewModel)
    }

    override fun getHostFragmentManager(): FragmentManager = fragmentManager

    override fun getFragmentContainerId(): Int = legalMentionsFragmentId
}
