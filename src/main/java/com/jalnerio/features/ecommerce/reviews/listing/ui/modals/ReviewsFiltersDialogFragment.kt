/*
 * Shows review filters as a bottom sheet with Compose content inside the shared wrapper layout.
 * onViewCreated binds the wrapper's root, ties the composition to the view tree lifecycle, sets
 * the filters content, leaves the header empty and finally passes the view model to navigateTo.
 * Because the view model is lazy, that final call creates it if no earlier code has read it.
 */
package com.jalnerio.features.ecommerce.reviews.listing.ui.modals

import android.os.Bundle
import android.view.View
import binding.ViewBindingCallback as ClearAction
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.jalnerio.features.ecommerce.reviews.R
import com.jalnerio.features.ecommerce.reviews.databinding.ReviewsModalsComposeWrapperBinding
import com.bumptech.glide.d_2
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed as CompositionDisposeStrategy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import fragmentviewmodel.FragmentViewModelInitializer
import app.onboarding3.FragmentProvider as FragmentOwner
import ui.fragments.actions.FragmentActions as FragmentParameters
import app.callbacks.PresenterView
import navigation.NavigatorFactory as PresenterViewDelegate
import app.reviews.ui.ReviewsFiltersContent
import app.base.ui.ReviewsFiltersViewModel
import app.util.ext.ViewConfig
import ui.ScreenExtensions as ViewConfigActions // its closeScreen is what PresenterView.dismiss() does

class ReviewsFiltersDialogFragment : BaseBottomSheetDialogFragment(), PresenterView {
	// DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; on the JVM the class one
	// is what runs, so it is named here.
	override fun dismiss() = super<BaseBottomSheetDialogFragment>.dismiss()


	companion object

	private val viewConfig: ViewConfig = PresenterViewDelegate.create(this, this)
	override fun getConfig(): ViewConfig = viewConfig

	override val contentLayoutId: Int = R.layout.reviews_modals_compose_wrapper

	private var binding: ReviewsModalsComposeWrapperBinding by d_2.Y(this, ClearAction(13))

	/**
	 * LazyThreadSafetyMode.NONE builds the view model without locking on its first read, so it
	 * must only be read from the main thread.
	 */
	val viewModel: ReviewsFiltersViewModel by lazy(
		LazyThreadSafetyMode.NONE,
		FragmentViewModelInitializer(9, FragmentOwner(14, this), this, FragmentParameters(19, this))
	)

	override fun getItemCount(): Int
		= android.R.id.content

	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)
		// This step fails with an exception if the view is gone or the layout lacks R.id.root, so
		// the binding is never set to null here.
		binding = ReviewsModalsComposeWrapperBinding.bind(requireView().findViewById<View>(R.id.root)!!)
		binding.composeView.setViewCompositionStrategy(CompositionDisposeStrategy)
		binding.composeView.setContent(composableLambdaInstance(677774977, true, ReviewsFiltersContent(this, 1)) as @Composable () -> Unit)
		// Passing null gives no header toolbar, whereas the legal sheet passes one built from its
		// title string.
		bindHeader(null)
		navigateTo(null, null, viewModel)
	}

	// PresenterView's close is its dismiss(), which DialogFragment's dismiss shadows here; nothing calls this one.
	fun close() {
		ViewConfigActions.closeScreen(PresenterViewDelegate.hostActivity(this))
	}
}
