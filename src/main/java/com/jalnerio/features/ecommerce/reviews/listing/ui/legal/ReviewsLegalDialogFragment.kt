/*
 * Shows the review legal notice as a bottom sheet dialog whose toolbar title comes from a string
 * resource. Once the view exists, it binds the inner content view, sets the header, hooks up the
 * view model's events and styles the link. The link only closes the dialog.
 */
package com.jalnerio.features.ecommerce.reviews.listing.ui.legal

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import bs0.ScopeProvider
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.jalnerio.features.ecommerce.reviews.databinding.DialogReviewsLegalBinding
import ds0.ScreenScope
import fg0.ReviewCollectionLayoutIds
import fg0.ReviewCollectionViewIds
import iq0.ScreenViewLogger
import ln.HeaderConfig
import mq0.autoCleared
import app.resources10.StringResourceIds as AccountStrings
import org.koin.androidx.viewmodel.ext.android.viewModel
import ug0.ReviewsLegalViewModel
import ur0.ScreenResultHandler

class ReviewsLegalDialogFragment : BaseBottomSheetDialogFragment(), ScreenResultHandler {

    override val scope: ScreenScope = ScopeProvider.createScope(this, this)

    override val layoutResId: Int = ReviewCollectionLayoutIds.dialog_reviews_legal

    private val viewModel: ReviewsLegalViewModel by viewModel<ReviewsLegalViewModel>()
    private var binding: DialogReviewsLegalBinding by autoCleared()

    override val containerId: Int
        get() = android.R.id.content

    override fun logScreenView() {
        ScreenViewLogger.log(ScopeProvider.scopeInfo(this))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The binding wraps the inner content view found by id, not the sheet's root, so it can
        // only be made after the base class has created the view.
        binding = DialogReviewsLegalBinding.bind(requireView().findViewById(ReviewCollectionViewIds.legalDialogContent))
        setToolbar(HeaderConfig(resources.getString(AccountStrings.review_legal_modal_title)))
        bindEvents(viewModel)
        // Adding the underline flag with "or" keeps the text's other paint flags.
        with(binding.link) {
            // Underlines the link text
            setPaintFlags(paintFlags or Paint.UNDERLINE_TEXT_FLAG)
            // Tapping the link opens nothing; it just dismisses the sheet.
            setOnClickListener { dismiss() }
        }
    }

    companion object
}
