/*
 * Shows a bottom sheet that explains a buyback price, with every value taken from one
 * BuybackPriceInfo parcelable in the fragment arguments. onViewCreated binds the sheet's content
 * view and sets the header title from it. It then fills the image area, background colour, title
 * and description. The parcelable is read lazily, so a missing argument first fails inside
 * onViewCreated.
 */
package com.jalnerio.features.funnel.questions.pages.offerExplanation.ui

import offer.explanation.model.BuybackPriceInfo
import app.palette.DimensionResources as DimensionResources
import dialog2.BottomSheetToolbarUi
import app.capture.ComposeHelpers
import com.jalnerio.features.buyback.funnel.questions.R
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.jalnerio.features.buyback.funnel.questions.databinding.FragmentOfferExplanationBinding
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.bumptech.glide.d_2
import com.google.android.material.color.MaterialColors

class OfferExplanationFragment :
    BaseBottomSheetDialogFragment(isExpandedIfNoFeed = true) {
    override val contentLayoutId: Int = R.layout.fragment_offer_explanation

    /**
     * Read once from the arguments, under "PARAM_SCREEN_DIRECTION" where the navigator puts the
     * destination's parcelable; a missing or wrong-typed entry throws on first access instead of
     * rendering an empty sheet.
     */
    private val viewModel: BuybackPriceInfo by lazy {
        requireNotNull(
            BundleCompat.getParcelable(
                requireArguments(),
                "PARAM_SCREEN_DIRECTION",
                BuybackPriceInfo::class.java,
            ),
        )
    }
    private var binding: FragmentOfferExplanationBinding by d_2.Y(this) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the offerDetailsDialogContent child inside the base sheet's view rather than to
        // the root view. This must happen before the with(binding) block below reads any of its
        // views.
        binding = FragmentOfferExplanationBinding.bind(requireView().findViewById<View>(R.id.offerDetailsDialogContent))

        bindHeader(BottomSheetToolbarUi(viewModel.headerTitle))

        with(binding) {
            // The margin_12dp dimension is converted to pixels once and used on all four sides.
            val padding = imageBackground.resources.getDimensionPixelSize(DimensionResources.margin_12dp)
            imageBackground.setPadding(padding, padding, padding, padding)
            // backgroundColor is resolved as a theme attribute against the image's context. If the
            // theme does not define it, the fallback 0 gives a transparent background.
            imageBackground.setBackgroundColor(
                MaterialColors.getColor(imageBackground.context, viewModel.backgroundColor, 0),
            )

            image.setImageResource(viewModel.imageRes)
            ComposeHelpers.setTextOrHide(title, viewModel.titleText)
            description.text = viewModel.description
        }
    }
}
