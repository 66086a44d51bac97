/*
 * Shows a product's reviews as a paged list, with placeholder rows while loading and a footer that
 * can retry a failed page. In onCreate the reviews dependency modules are read first, then the
 * layout is inflated, the list adapter and skeleton are attached, and only then is the view model
 * touched. The view model is built lazily from the navigation params, so reading it before the
 * modules are loaded would resolve against an incomplete container.
 */
package com.jalnerio.features.ecommerce.product.reviews.ui

import activity.BaseActivity
import android.os.Bundle
import com.jalnerio.R
import com.jalnerio.features.ecommerce.product.reviews.model.ProductReviewsViewModel
import destinations.ProductReviewsDestination
import di.ReviewsDependencies
import loadstate.LoadStateFooterAdapter
import navigation.navigationArgs
import observers.bindLifecycle
import pagingbinding.bindTo
import parameters.parametersOf
import reviews.ProductReviewsAdapter
import reviewsbinding.ActivityProductReviewsBinding
import skeleton.Skeleton
import skeletonconfig.SkeletonConfig
import skeletonext.applySkeleton
import skeletonlayout.SkeletonLayout
import skeletonmask.textMask
import viewbinding.setContentView
import viewext.addBottomPadding
import org.koin.androidx.viewmodel.resolveViewModel

class ProductReviewsActivity : BaseActivity() {

    /**
     * The cast fails at first read if the screen was opened with args of another destination type.
     */
    private val args by lazy { navigationArgs(this) as ProductReviewsDestination.Args }

    private lateinit var reviewsAdapter: Skeleton

    /**
     * Created on first access, which is the bindLifecycle call near the end of onCreate, with the
     * destination params handed to the view model factory.
     */
    private val viewModel: ProductReviewsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        resolveViewModel(this, null, ProductReviewsViewModel::class) { parametersOf(args.params) }
    }

    private lateinit var binding: ActivityProductReviewsBinding
    private val adapter = ProductReviewsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the lazy value so it is initialized before the view model is created.
        ReviewsDependencies.loadModules

        binding = ActivityProductReviewsBinding.inflate(layoutInflater)
        setContentView(binding)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.reviewsList.addBottomPadding(
            binding.reviewsList.resources.getDimensionPixelSize(R.dimen.margin_56dp)
        )

        // The local name hides the field, so the paging adapter is reached through this; the
        // footer's retry calls that adapter's retry.
        val adapter = LoadStateFooterAdapter(this.adapter::retry)
        binding.reviewsList.adapter = this.adapter.withLoadStateFooter(adapter)

        // Ten placeholder rows use the same layout as a real review row.
        val userInfoItemConfiguration = SkeletonLayout.Items(10, R.layout.item_product_user_review)


        // Hides the name, date and comment text views behind masks with the given lengths while
        // data loads.
        val userInfoItemBindingModifiers = SkeletonConfig(maskedViews = listOf(
            textMask(R.id.reviewUserName, 30),
            textMask(R.id.reviewDate, 40),
            textMask(R.id.reviewComment, 200),
        ))
     reviewsAdapter = binding.reviewsList.applySkeleton(userInfoItemConfiguration, userInfoItemBindingModifiers, this)




        // First read of viewModel, so it is created here, after the modules and views are ready.
        bindLifecycle(this, viewModel)
        observeLoading(viewModel)
        this.adapter.bindTo(viewModel, this)
        // Every event from the view model closes the screen.
        viewModel.observeEvents(this) { finish() }
    }
}
