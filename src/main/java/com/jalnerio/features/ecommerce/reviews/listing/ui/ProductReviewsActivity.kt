/*
 * Hosts the product reviews screen as a Compose activity. onCreate runs the base setup, loads the
 * reviews module, sets the screen content, and then creates the view model. It hands that single
 * view model instance to screen tracking, navigation observing and the base activity's view model
 * observer.
 */
package com.jalnerio.features.ecommerce.reviews.listing.ui

import android.os.Bundle
import app.rum.okhttp.observeNavigationWithDefaults
import com.jalnerio.features.base.BaseActivity
import app.compose.host.ComposeActivityHelper
import androidx.compose.runtime.internal.composableLambdaInstance
import product.reviews.ui.ReviewsLazyProvider as ProductReviewsActivityFunctions // kind 0 reads the navigation params, 1 gives them as Koin parameters
import app.reviews.ReviewScreenViewModel
import reviewsmodule.ReviewsModule
import ui.content.ScreenContentLambda as ReviewsScreenContent
import app.home.impressions.ScreenTracker
import app.talvino.ViewModelInitializer

class ProductReviewsActivity : BaseActivity() {

	val reviewsLazy = lazy(ProductReviewsActivityFunctions(this, 0))

	/**
	 * Created on its first read in onCreate. LazyThreadSafetyMode.NONE skips locking, so it must
	 * only be read from the main thread.
	 */
	val viewModel: ReviewScreenViewModel by lazy(
		LazyThreadSafetyMode.NONE,
		ViewModelInitializer(this, 29, ProductReviewsActivityFunctions(this, 1))
	)

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		// Reading the value forces the module's lazy initialization.
		ReviewsModule.loader.value
		ComposeActivityHelper.setContent(this, composableLambdaInstance(-2094380848, true, ReviewsScreenContent(3, this)))
		val screenViewModel = viewModel
		ScreenTracker.track(this, screenViewModel)
		observeNavigationWithDefaults(screenViewModel, null, 3)
		BaseActivity.observeViewModel(this, screenViewModel)
	}
}
