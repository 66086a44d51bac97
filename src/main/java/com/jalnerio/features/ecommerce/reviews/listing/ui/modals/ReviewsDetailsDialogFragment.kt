/*
 * Shows review details as a bottom sheet whose body is Compose content inside a shared wrapper
 * layout. onViewCreated binds the wrapper's root, ties the composition's disposal to the view tree
 * lifecycle, sets the details content and leaves the header empty. Its view model is typed only as
 * BaseViewModelHost. Unlike the filters and sort sheets, this sheet does not pass its view model
 * to navigateTo here.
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
import app.base6.BaseViewModelHost
import app.onboarding3.FragmentProvider as FragmentOwner
import ui.fragments.actions.FragmentActions as FragmentParameters
import app.callbacks.PresenterView
import navigation.NavigatorFactory as PresenterViewDelegate
import app.reviews.ui.ReviewsDetailsContent
import app.util.ext.ViewConfig
import ui.ScreenExtensions as ViewConfigActions // its closeScreen is what PresenterView.dismiss() does

class ReviewsDetailsDialogFragment : BaseBottomSheetDialogFragment(), PresenterView {
	// DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; on the JVM the class one
	// is what runs, so it is named here.
	override fun dismiss() = super<BaseBottomSheetDialogFragment>.dismiss()


	companion object

	/**
	 * Built once when the fragment is constructed, with this as both arguments, and getConfig
	 * returns this same instance on every call.
	 */
	private val viewConfig: ViewConfig = PresenterViewDelegate.create(this, this)
	override fun getConfig(): ViewConfig = viewConfig

	override val contentLayoutId: Int = R.layout.reviews_modals_compose_wrapper

	private var binding: ReviewsModalsComposeWrapperBinding by d_2.Y(this, ClearAction(13))

	val viewModel by lazy(
		LazyThreadSafetyMode.NONE,
		FragmentViewModelInitializer<BaseViewModelHost>(8, FragmentOwner(13, this), this, FragmentParameters(18, this))
	)

	override fun getItemCount(): Int
		= android.R.id.content

	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)
		// requireView throws if the view is gone, and the !! throws if the inflated layout has no
		// R.id.root view, so binding is never assigned null here.
		binding = ReviewsModalsComposeWrapperBinding.bind(requireView().findViewById<View>(R.id.root)!!)
		// The composition is disposed when the view tree's lifecycle owner is destroyed, rather
		// than when the view is detached from its window.
		binding.composeView.setViewCompositionStrategy(CompositionDisposeStrategy)
		binding.composeView.setContent(composableLambdaInstance(-2100450957, true, ReviewsDetailsContent(this, 1)) as @Composable () -> Unit)
		bindHeader(null)
	}

	// PresenterView's close is its dismiss(), which DialogFragment's dismiss shadows here; nothing calls this one.
	fun close() {
		ViewConfigActions.closeScreen(PresenterViewDelegate.hostActivity(this))
	}
}
