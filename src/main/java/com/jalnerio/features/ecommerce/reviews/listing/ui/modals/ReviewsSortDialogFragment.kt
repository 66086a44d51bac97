/*
 * Shows review sort options as a bottom sheet with Compose content in the shared wrapper layout.
 * onViewCreated binds the wrapper's root, sets the content and leaves the header empty. It then
 * passes the lazily created view model to navigateTo, which builds the view model on that read if
 * nothing earlier did.
 */
package com.jalnerio.features.ecommerce.reviews.listing.ui.modals

import android.os.Bundle
import android.view.View
import binding.ViewBindingCallback as ClearAction
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.jalnerio.features.ecommerce.reviews.R
import com.jalnerio.features.ecommerce.reviews.databinding.ReviewsModalsComposeWrapperBinding
import com.bumptech.glide.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import fragmentviewmodel.FragmentViewModelInitializer
import app.onboarding3.FragmentProvider as FragmentOwner
import ui.fragments.actions.FragmentActions as FragmentParameters
import app.callbacks.PresenterView
import navigation.NavigatorFactory as PresenterViewDelegate
import app.reviews.sort.ReviewsSortViewModel
import ui.content.ScreenContentLambda as ReviewsScreenContent
import app.util.ext.ViewConfig
import ui.ScreenExtensions as ViewConfigActions // its closeScreen is what PresenterView.dismiss() does

class ReviewsSortDialogFragment : BaseBottomSheetDialogFragment(), PresenterView {
	// DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; on the JVM the class one
	// is what runs, so it is named here.
	override fun dismiss() = super<BaseBottomSheetDialogFragment>.dismiss()


	companion object

	/**
	 * Created once at construction and returned unchanged by getConfig.
	 */
	private val viewConfig: ViewConfig = PresenterViewDelegate.create(this, this)
	override fun getConfig(): ViewConfig = viewConfig

	override val contentLayoutId: Int = R.layout.reviews_modals_compose_wrapper

	private var binding: ReviewsModalsComposeWrapperBinding by d_2.Y(this, ClearAction(13))

	/**
	 * With LazyThreadSafetyMode.NONE the instance is built without locking, so reads must stay on
	 * the main thread, as the one in onViewCreated does.
	 */
	val viewModel: ReviewsSortViewModel by lazy(
		LazyThreadSafetyMode.NONE,
		FragmentViewModelInitializer(10, FragmentOwner(16, this), this, FragmentParameters(21, this))
	)

	override fun getItemCount(): Int
		= android.R.id.content

	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)
		binding = ReviewsModalsComposeWrapperBinding.bind(requireView().findViewById<View>(R.id.root)!!)
		// No composition strategy is set before this, unlike in the details and filters sheets, so
		// the ComposeView keeps its default disposal strategy.
		binding.composeView.setContent(composableLambdaInstance(929941433, true, ReviewsScreenContent(6, this)) as @Composable () -> Unit)
		bindHeader(null)
		navigateTo(null, null, viewModel)
	}

	// PresenterView's close is its dismiss(), which DialogFragment's dismiss shadows here; nothing calls this one.
	fun close() {
		ViewConfigActions.closeScreen(PresenterViewDelegate.hostActivity(this))
	}
}
