package com.jalnerio.features.ecommerce.product.warranty.ui

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.jalnerio.features.base.BaseActivity
import designres.R as DesignR
import fragmenthost.FragmentHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import recyclerext.addSpacingDecoration
import app.skeleton.SkeletonConfig
import skeletonadapter.MultiViewAdapter
import app.delivery.ui.AutoItem
import app.cart.util.createRecyclerSkeleton
import uiext.customActionOnView
import uiext.dispatchScreenTracker
import utils.observeOwner
import utils.setContentView
import warrantybinding.ActivityProductWarrantyBinding
import warrantydi.injectWarrantyFeature
import app.warranty.ui.WarrantyAdapter
import app.warranty.ui.WarrantyViewHolder
import com.jalnerio.R
import product.warranty.BaseWarrantyViewModel

class ProductWarrantyActivity : BaseActivity(), FragmentHost {

    /**
     * Returned to FragmentHost callers, so fragments shown through this activity go into the legal
     * mentions container.
     */
    private val fragmentManager: FragmentManager = supportFragmentManager
    private val legalMentionsFragmentId: Int = R.id.warrantyLegalMentionsFragment

    private val viewModel: BaseWarrantyViewModel by viewModel()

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
        warrantyAdapter = createRecyclerSkeleton(
            layoutItem = AutoItem(R.layout.item_warranty),
            lifecycleOwner = this,
            recyclerView = binding.content.warrantyList,
            skeletonConfig = SkeletonConfig(
                customizations = listOf(
                    customActionOnView(
                        viewId = R.id.warrantyTitle,
                        alpha = 50
                    ),
                    customActionOnView(
                        viewId = R.id.title,
                        alpha = 50
                    ),
                    customActionOnView(
                        viewId = R.id.description,
                        alpha = 100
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
            // RecyclerView.adapter.
            adapter = this@ProductWarrantyActivity.adapter
        }

        // The list is submitted on every state, loading ones included. The skeleton is released
        // only once loading ends.
        viewModel.observeOwner(this) { viewState ->
            if (!viewState.isLoading) {
                warrantyAdapter.release()
            }
            adapter.submitList(viewState.warranties)
        }

        dispatchScreenTracker()
    }

    override fun getHostFragmentManager(): FragmentManager = fragmentManager

    override fun getFragmentContainerId(): Int = legalMentionsFragmentId
}
