/*
 * Renders an insurance offer card from either a SingleOffer or a MultipleDurationOffer state
 * passed to bindUiState. A single offer is written straight into the views. A multi-duration offer
 * binds its selected Duration at once, then again through uiStateLiveData whenever a new list is
 * posted. Both paths clear and rebuild the benefit list, set price, title, tag, terms and
 * compliance text, then call observeLiveData. observeLiveData keeps the add-to-cart button tied to
 * the latest AddToCartButton LiveData, swapping out the previous observer each time.
 */
package app.insurance.offer

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.insurance.databinding.ViewInsuranceOfferCardBinding
import app.palette.DimensionResources
import app.palette.StyleResources
import app.resources5.ResourceIds
import app.resources5.UiResources
import app.ui.theme4.Tone
import com.jalnerio.design.system.widget.BackTextView
import com.jalnerio.design.system.widget.contentdisplay.RevolveTagView
import drawables.tint
import links.applyLinkSpans
import com.google.android.material.color.MaterialColors

class InsuranceOfferCardView @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context, null, -1) {

    /**
     * The two-argument inflate uses this FrameLayout as the parent, so the card's views become
     * children of this view.
     */
    val binding = ViewInsuranceOfferCardBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the duration list of the current multi-duration offer; the observer registered in
     * bindUiState rebinds the selected entry whenever a new list arrives.
     */
    val uiStateLiveData = MutableLiveData<List<Duration>>()
    /**
     * Set by both bind paths and read by observeLiveData when the view is attached, so it must be
     * assigned before observeLiveData is called.
     */
    var addToCartButtonLiveData: LiveData<AddToCartButton>? = null
    /**
     * Remembers which LiveData the current observer is registered on, so the next observeLiveData
     * call removes it from that source rather than the new one.
     */
    private var observedButtonLiveData: LiveData<AddToCartButton>? = null
    private var addToCartButtonObserver: Observer<AddToCartButton>? = null
    /**
     * Resolved once, on first use, from the theme attribute; 0 is the fallback when the attribute
     * is missing.
     */
    private val successColor: Int by lazy {
        MaterialColors.getColor(context, ResourceIds.text_static_success_hi, 0)
    }

    init {
        binding.insuranceOfferCard.c()
        binding.insuranceOfferCard.isClickable = false
    }

    private fun setPrice(price: String) {
        binding.insuranceOfferPrice.text = price
    }

    fun addBenefitView(binding: ViewInsuranceOfferCardBinding, benefit: Benefit) {
        val textView = BackTextView(context).apply {
            setText(benefit.title)

            val iconSize = resources.getDimensionPixelSize(DimensionResources.icon_20_size)
            // Rasterizing to an iconSize square fixes the icon's intrinsic size, which
            // setCompoundDrawablesWithIntrinsicBounds uses as its bounds; for example, a larger
            // vector is still drawn at iconSize pixels.
            val drawable = BitmapDrawable(resources, context.getDrawable(benefit.icon)?.toBitmap(iconSize, iconSize))

            drawable.tint(MaterialColors.getColor(context, ResourceIds.text_static_success_hi, 0))
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            compoundDrawablePadding = resources.getDimensionPixelSize(
                DimensionResources.margin_4dp,
            )
            setTextAppearance(StyleResources.BackTextStyle_Body2)
        }

        binding.insuranceOfferList.addView(
            textView,
            FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT),
        )
    }

    fun bindUiState(uiState: InsuranceOffer) {
        // The duration selector is shown only for multi-duration offers.
        binding.insuranceOfferDurationGroup.isVisible = uiState is MultipleDurationOffer

        when (uiState) {
            is MultipleDurationOffer -> {
                // postValue delivers on the main thread later, so this value reaches the observer
                // below after the direct bind that follows.
                uiStateLiveData.postValue(uiState.possibleDurations)

                // Picks the first duration whose selected flag is true; if none is selected, the
                // card keeps whatever it showed before.
                uiState.possibleDurations.firstOrNull(Duration::selected)?.let { selectedDuration ->
                    bindSelectedOffer(selectedDuration)
                }

                doOnAttach {
                    findViewTreeLifecycleOwner()?.let { owner ->
                        uiStateLiveData.removeObservers(owner)
                        uiStateLiveData.observe(owner) { durations ->
                            durations.firstOrNull(Duration::selected)?.let { bindSelectedOffer(it) }
                        }
                    }
                }
            }

            is SingleOffer -> {
                // Clearing first keeps rebinding from appending a second copy of the tag and
                // benefits.
                binding.insuranceOfferList.removeAllViews()
                uiState.benefitTag?.let {
                    val tagView = RevolveTagView(context).apply {
                        text = it
                        type = Tone.SUCCESS
                    }

                    binding.insuranceOfferList.addView(
                        tagView,
                        FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT),
                    )
                }

                uiState.benefits.forEach { addBenefitView(binding, it) }

                binding.insuranceOfferTag.isVisible = uiState.isRecommended
                setPrice(uiState.insurancePrice)

                // Recommended offers get the success-colored bar at full opacity; others get the
                // default border color dimmed to 0.43 alpha.
                if (uiState.isRecommended) {
                    binding.insuranceOfferVerticalBar.setBackgroundColor(successColor)
                    binding.insuranceOfferVerticalBar.alpha = 1f
                } else {
                    binding.insuranceOfferVerticalBar.setBackgroundColor(
                        context.getColor(UiResources.selector_border_action_default),
                    )
                    binding.insuranceOfferVerticalBar.alpha = 0.43f
                }

                binding.insuranceOfferTitle.setText(uiState.insuranceTitle)

                addToCartButtonLiveData = uiState.addToCartButton

                observeLiveData()

                binding.insuranceEngagementTerms.text = uiState.engagementTerms

                // Hidden when there are no terms, so no empty text block takes space.
                binding.insuranceEngagementTerms.isVisible = uiState.engagementTerms != null

                bindComplianceSentence(binding, uiState.complianceSentence)
            }
        }
    }

    /**
     * Always styles the card as recommended, with the success bar at full opacity, whatever the
     * duration's tag.
     */
    fun bindSelectedOffer(selectedSetting: Duration) {
        setPrice(selectedSetting.price)

        binding.insuranceOfferVerticalBar.setBackgroundColor(successColor)
        binding.insuranceOfferVerticalBar.alpha = 1f

        // Clearing first means switching durations replaces the benefit list rather than adding to
        // it.
        binding.insuranceOfferList.removeAllViews()

        selectedSetting.benefits.forEach { addBenefitView(binding, it) }

        binding.insuranceOfferTitle.text = selectedSetting.title

        binding.insuranceOfferTag.text = selectedSetting.tag

        // The tag is hidden for durations without one, so no stale text from a previous duration
        // stays visible.
        binding.insuranceOfferTag.isVisible = selectedSetting.tag != null

        addToCartButtonLiveData = selectedSetting.addToCartButton

        observeLiveData()

        binding.insuranceEngagementTerms.text = selectedSetting.engagementTerms

        binding.insuranceEngagementTerms.isVisible = selectedSetting.engagementTerms != null

        bindComplianceSentence(binding, selectedSetting.complianceSentence)
    }

    companion object {
        /**
         * Lives in the companion object, so it works on any card binding without needing an
         * instance.
         */
        fun bindComplianceSentence(
            binding: ViewInsuranceOfferCardBinding,
            complianceSentence: ComplianceSentence?,
        ) {
            binding.insuranceCompliancySentence.isVisible = complianceSentence != null

            if (complianceSentence != null) {
                with(binding.insuranceCompliancySentence) {
                    // The link text is mapped to a callback that runs urlLink's action; when
                    // urlLink is null, a tap does nothing.
                    setText(
                        applyLinkSpans(
                            complianceSentence.fullText,
                            mapOf(
                                complianceSentence.linkText to { complianceSentence.urlLink?.callAction() },
                            ),
                            null,
                        ),
                        TextView.BufferType.SPANNABLE,
                    )

                    // LinkMovementMethod routes touch events on the text to its clickable spans.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    /**
     * Each call replaces the previous observer with one on the current addToCartButtonLiveData once attached; the
     * button's label and click action follow that LiveData's latest value.
     */
    fun observeLiveData() {
        // doOnAttach runs right away if the view is already attached, otherwise once on the next
        // attach; with no lifecycle owner found, nothing is observed.
        doOnAttach {
            findViewTreeLifecycleOwner()?.let { owner ->
                addToCartButtonObserver?.let { observedButtonLiveData?.removeObserver(it) }
                val observer = Observer<AddToCartButton> { addToCartButton ->
                    binding.insuranceOfferButton.text = addToCartButton.label
                    // Each emission replaces both the label and the click handler, so the button
                    // always acts on the latest value.
                    binding.insuranceOfferButton.onViewClick { addToCartButton.onViewClick() }
                }
                addToCartButtonObserver = observer
                observedButtonLiveData = addToCartButtonLiveData
                addToCartButtonLiveData?.observe(owner, observer)
            }
        }
    }
}
