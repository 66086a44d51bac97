package com.jalnerio.features.ecommerce.reviews.listing.ui.modals

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import binding.ViewBindingCallback as ClearAction
import clicks.ClickHandler
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.jalnerio.features.ecommerce.reviews.R
import com.jalnerio.features.ecommerce.reviews.databinding.DialogReviewsLegalBinding
import com.bumptech.glide.d_2
import ownerviewmodel.OwnerViewModelInitializer
import app.onboarding3.FragmentProvider as FragmentOwner
import app.callbacks.PresenterView
import navigation.NavigatorFactory as PresenterViewDelegate
import reviews.BaseReviewsViewModel as ReviewsLegalViewModel // the legal modal's view model (ReviewsLegalLinkViewModel)
import dialog2.BottomSheetToolbarUi
import app.resources10.StringResourceIds
import app.util.ext.ViewConfig
import ui.ScreenExtensions as ViewConfigActions // its closeScreen is what PresenterView.dismiss() does

class ReviewsLegalDialogFragment : BaseBottomSheetDialogFragment(), PresenterView {
	// DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; on the JVM the class one
	// is what runs, so it is named here.
	override fun dismiss() = super<BaseBottomSheetDialogFragment>.dismiss()


	companion object

	private val viewConfig: ViewConfig = PresenterViewDelegate.create(this, this)
	override fun getConfig(): ViewConfig = viewConfig

	override val contentLayoutId: Int = R.layout.dialog_reviews_legal

	val viewModel: ReviewsLegalViewModel by lazy(
		LazyThreadSafetyMode.NONE,
		OwnerViewModelInitializer(this, 4, FragmentOwner(15, this))
	)

	/**
	 * ClearAction releases this binding together with the view; any access outside the view
	 * lifecycle fails.
	 */
	private var binding: DialogReviewsLegalBinding by d_2.Y(this, ClearAction(13))

	override fun getItemCount(): Int
		= android.R.id.content

	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)
		// This binds to the legalDialogContent view, not to the root, so the layout must contain
		// that id.
		binding = DialogReviewsLegalBinding.bind(requireView().findViewById<View>(R.id.legalDialogContent)!!)
		// This modal shows a titled toolbar, whereas the Compose-based modals pass null.
		bindHeader(BottomSheetToolbarUi(resources.getString(StringResourceIds.review_legal_modal_title)))
		navigateTo(null, null, viewModel)
		val link = binding.link
		// The underline flag is OR-ed in, so paint flags already set on the text are kept.
		link.paintFlags = link.paintFlags or Paint.UNDERLINE_TEXT_FLAG
		// The click handler is registered after binding so the link view exists when it is wired.
		link.setOnClickListener(ClickHandler(8, this))
	}

	// PresenterView's close is its dismiss(), which DialogFragment's dismiss shadows here; nothing calls this one.
	fun close() {
		ViewConfigActions.closeScreen(PresenterViewDelegate.hostActivity(this))
	}
}
