package insurance.offer

import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import resources.assets.DimensionResources
import resources.assets.DrawableResources
import app.util3.RevolveButtonViewState
import app.animation.shape.ComponentHelpers
import app.capture.ComposeHelpers
import app.insurance.offer.Benefit
import app.insurance.offer.Duration
import app.insurance.offer.MultipleDurationOffer
import app.logging.util.log
import app.orderline.FunctionAdapter
import app.spannable.buildImageSpan
import app.resources10.StringResourceIds
import app.resources5.IconResources
import app.resources5.UiResources
import config2.Country
import insurance.logging.insuranceLogger
import kotlinx.coroutines.CoroutineScope
import offer.types.ComplementaryOffer
import offer.types.InsuranceGroup
import offer.types.MultipleOffers

/**
 * This builds the whole options state and posts it once, at the end. Nothing is posted if the
 * country lookup fails.
 */
internal suspend fun CoroutineScope.loadInsuranceOptions(viewModel: InsuranceOfferViewModel) {
    // Any failure while getting the country shows the default error and stops before any state is
    // built.
    // The use cases answer the current market's country code (InsuranceRepositoryImpl.fetchStatus).
    val market = runCatching {
        val code = viewModel.fetchStatus()
        Country.values().first { it.countryCode == code }
    }.getOrElse {
        ComposeHelpers.showDefaultError(viewModel, viewModel.resources)
        return
    }
    val params = viewModel.session.params
    val res = viewModel.resources

    val iconIds = listOf(DrawableResources.ic_backup)
    // The toolbar title holds only the image span for the icon, with no text.
    val combinedText = SpannableString(ComponentHelpers.appendImageSpans("", res, iconIds))
    val headerTitle = res.getString(StringResourceIds.cart_product_options_insurance_title, params.modelName)
    val combinedFooter = run {
        val result = buildImageSpan(
            res,
            StringResourceIds.cart_product_options_insurance_footer_title,
            DrawableResources.ic_backup,
            res.getDimensionPixelSize(DimensionResources.backup_logo_medium_height),
            res.getDimensionPixelSize(DimensionResources.backup_logo_medium_width),
            UiResources.raw_alpha_black_85
        )
        // If the logo span cannot be built, the failure is logged and an empty footer is used, so
        // the header can still be built.
        result ?: run {
            log(insuranceLogger, "Failure trying to build the 'Backup' logo spannable")
            SpannableString("")
        }
    }
    val header = InsuranceHeader(combinedText, headerTitle, params.modelName, combinedFooter)

    val ignoreBtn = MutableLiveData<RevolveButtonViewState>()
    // This counts as selected only when insurance was chosen and the selected option exists and is
    // not disabled. A null option counts as not selected.
    // This version's params hold no chosen flag: insurance counts as chosen when one of its offers
    // is selected, and an offer that is not available counts as disabled.
    val isInsuranceSelected =
        params.insurances.any { it.isSelected } && viewModel.session.findSelectedOption()?.available == true
    val ignoreText = if (isInsuranceSelected) {
        res.getString(StringResourceIds.cart_product_options_insurance_ignore_button_delete_action)
    } else {
        res.getString(StringResourceIds.cart_product_options_insurance_ignore_button)
    }
    // Guess: the ignore button goes on without insurance (toggleInsurance with none, which also
    // removes a selected one), showing loading on the button meanwhile.
    val viewState = RevolveButtonViewState(
        isEnabled = true,
        isVisible = true,
        onClick = {
            viewModel.toggleInsurance(params.listingId, null) { loading ->
                ignoreBtn.value = ignoreBtn.value?.copy(showLoading = loading)
            }
        },
        title = ignoreText,
    )
    ignoreBtn.value = viewState

    // The use cases group the session's offers (listSnapshots is untyped).
    @Suppress("UNCHECKED_CAST")
    val groups = viewModel.listSnapshots(viewModel.session) as List<InsuranceGroup>
    val repo = viewModel.insuranceOfferMapper
    val offers = groups.map { group: InsuranceGroup ->
        val handlerCreate = FunctionAdapter(1, viewModel, InsuranceOfferViewModel::class.java, "createAddToCartButton", "createAddToCartButton(Lcom/jalnerio/features/cart/product/options/insurances/model/InsuranceOptionsViewModelImpl;Lcom/jalnerio/data/models/common/product/insurance/ProductInsurance;)Landroidx/lifecycle/MutableLiveData;", 1, 21)
        val handlerTerms = FunctionAdapter(1, viewModel, InsuranceOfferViewModel::class.java, "onTermsAndConditionsClicked", "onTermsAndConditionsClicked(Lcom/jalnerio/features/cart/product/options/insurances/model/InsuranceOptionsViewModelImpl;Ljava/lang/String;)V", 1, 22)
        when (group) {
            is offer.types.SingleOffer -> {
                // A single offer keeps all its benefits with check icons. A complementary offer
                // moves its first benefit out of the list.
                repo.buildOption(group.offer, market, false, handlerCreate, handlerTerms)
            }
            is MultipleOffers -> {
                val offers = group.offers
                // If no duration is selected, the first one is preselected. Otherwise the selected
                // flags stay as they are.
                val anySelected = offers.any { it.isSelected }
                val anyMonthly = offers.any { it.isMonthly }
                // The group title comes from the last offer. last() throws if the group has no
                // offers.
                val optionTitle = offers.last().title
                val itemDurations = offers.mapIndexed { idx, insurance ->
                    val selected = (!anySelected && idx == 0) || insurance.isSelected
                    // If no offer in the group is monthly, the offer's own label is used. In the
                    // USA the text is monthly or upfront. Elsewhere only monthly offers get the
                    // monthly label.
                    // Guess: this version's offer label is its coverage duration text.
                    val label = when {
                        !anyMonthly -> insurance.totalCoverageDurationText
                        market == Country.USA -> {
                            repo.resources.getString(
                                if (insurance.isMonthly) StringResourceIds.insurance_monthly_us_label else StringResourceIds.insurance_upfront_us_label
                            )
                        }
                        insurance.isMonthly -> repo.resources.getString(StringResourceIds.insurance_monthly_label)
                        else -> insurance.totalCoverageDurationText
                    }
                    val price = repo.buildDurationText(insurance)
                    // Only recommended offers get a tag. Monthly offers in the USA get the monthly
                    // tag text.
                    val tagTitle = when {
                        !insurance.recommended -> null
                        insurance.isMonthly && market == Country.USA -> {
                            repo.resources.getString(StringResourceIds.cart_product_options_monthly_insurance_tag_title)
                        }
                        else -> repo.resources.getString(StringResourceIds.cart_product_options_insurance_recommended_tag_title)
                    }
                    val benefits = insurance.benefits.map { Benefit(IconResources.checkInCircleIcon, it) }
                    // This cast throws ClassCastException if the adapter returns something other
                    // than live data.
                    @Suppress("UNCHECKED_CAST")
                    val btn = handlerCreate(insurance) as MutableLiveData<Any?>
                    val conditions = repo.buildCancellationText(insurance, market)
                    val terms = repo.buildTermsLink(insurance, market, handlerTerms)
                    Duration(insurance.id, insurance.title, label, price, selected, benefits, tagTitle, conditions, terms, btn)
                }
                MultipleDurationOffer(optionTitle, itemDurations.toCollection(ArrayList()))
            }
            is ComplementaryOffer -> {
                repo.buildOption(group.offer, market, true, handlerCreate, handlerTerms)
            }
        }
    }
    val state = InsuranceOptionsUiState(header, ignoreBtn, offers.toCollection(ArrayList()))
    viewModel.getStateData().value = state
}
