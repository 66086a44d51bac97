package com.jalnerio.features.funnel.questions.pages.offerExplanation.ui

import Bx.BuybackPriceInfo
import app.palette.DimensionResources as DimensionResources
import dialog2.BottomSheetToolbarUi
import app.capture.setTextOrHide
import an.LayoutIds
import an.ViewIds
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import bn.FragmentOfferExplanationBinding
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.bumptech.glide.d_2
import com.google.android.material.color.MaterialColors
import app.common2.setPaddingResources

/**
 * Bottom sheet that explains a buyback offer; everything it shows comes from the BuybackPriceInfo
 * passed in its arguments.
 */
class OfferExplanationFragment :
    BaseBottomSheetDialogFragment(
        hasKeyboard = true,
        autoHandleScreenEvents = null,
    ) {
    override val contentLayoutId: Int = LayoutIds.fragment_offer_explanation

    /**
     * Read once from the arguments under the class name as key; a missing or wrong-typed entry
     * throws on first access instead of rendering an empty sheet.
     */
    private val viewModel: BuybackPriceInfo by lazy {
        requireNotNull(
            BundleCompat.getParcelable(
                requireArguments(),
                BuybackPriceInfo::class.java.name,
                BuybackPriceInfo::class.java,
            ),
        )
    }
    private var binding: FragmentOfferExplanationBinding by d_2.Y(this) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the content view inside the sheet, not the root, because the base class wraps
        // the inflated layout.
        binding = FragmentOfferExplanationBinding.bind(requireView().findViewById(ViewIds.offerDetailsDialogContent))

        bindHeader(BottomSheetToolbarUi(viewModel.headerTitle))

        with(binding) {
            imageBackground.setPaddingResources(DimensionResources.margin_12dp)
            // The colour value is resolved against the view's context, so it follows that
            // context's theme.
            imageBackground.setBackgroundColor(
                MaterialColors.getColor(imageBackground.context, viewModel.backgroundColor, 0),
            )

            image.setImageResource(viewModel.imageRes)
            // An absent title hides the view rather than leaving blank space.
            title.setTextOrHide(viewModel.titleText)
            description.text = viewModel.description
        }
    }
}
