/*
 * Turns each value from an upstream flow into a UI state, a side effect or a forwarded value,
 * picking the routine by the integer `kind`. The untyped fields `first` and `second` hold whatever
 * that routine needs, such as the downstream collector, a view model, a predicate, a scope or a
 * mutable ref, and each branch casts them to its own types. In most branches the value is cast,
 * combined with strings from the view model's resources and callback references, then emitted
 * downstream. Other branches change shared state in place: interaction lists, press counters,
 * refs, ripple nodes, view model fields or LiveData. That state lives across emissions, so one
 * instance serves one collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.base2

import actionbutton.ButtonAction
import alerts.AlertItemUi
import alerts.AlertsContent
import alerts.MyAlertsViewModel
import alertsmodel.Alert
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.lifecycle.MutableLiveData
import androidx.paging.GenerationalViewportHint
import androidx.paging.LoadType
import androidx.paging.PageEvent
import androidx.paging.PageFetcherSnapshot
import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import app.R
import buttons.ButtonUi
import buybackmodel.KycAddress
import app.buyback5.SwapOffer
import buybackmodel.SwapOfferAccepted
import buybackmodel.SwapOfferAvailable
import buybackmodel.SwapOfferNone
import clickaction.ClickAction
import collectionsutil.toImmutable
import contentstate.ContentState
import discussion.DiscussionViewModel
import drawing.requestRedraw
import favorites.FavoriteIconState
import favorites.FavoriteItemUi
import favorites.FavoritesContent
import favorites.FavoritesEmpty
import app.favorites.screen.FavoritesUiState
import app.favorites.screen.FavoritesViewModel
import favoritesmodel.FavoriteProduct
import filters.FilterHighlightState
import filterstate.FilterState
import identity.DrivingLicenseDocument
import app.identity3.IdCardDocument
import app.identity3.PassportDocument
import identity.UploadedDocument
import identitytext.label
import identityui.IdentityDocumentsUiState
import indication.PressIndicationNode
import interactionstate.InteractionStateHolder
import java.io.Serializable
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kycform.KycFormViewModel
import kycformui.KycFormErrors
import kycformui.KycFormUiState
import kycformui.SelectorUi
import kycsummary.KycSummaryViewModel
import kycsummarystate.KycSummaryState
import kycsummaryui.KycSummaryRows
import kycsummaryui.KycSummaryUiState
import kycsummaryui.ValidateButtonUi
import kycvalidation.KycFormError
import kycvalidation.KycFormStateMapper
import listing.ListingViewModel
import listingheader.SwitchHeader
import listingheader.ToggleHeader
import listingmodel.ListingItem
import listingmodel.ListingSwitchItem
import listingmodel.ListingToggleItem
import listingui.ListingItemUi
import listingui.ListingUiState
import offers.OfferStateProvider
import offersmodel.OfferRequest
import offsetanimation.PositionAnimator
import orders.OrderDetailsViewModel
import ordersmodel.OrderDetails
import pagedhistory.PagedHistoryViewModel
import pagedlist.PagedListViewModel
import phone.PhoneNumberUi
import prefs.StoredValues
import productpage.ProductPageViewModelImpl
import productpage.boldPart
import productpage.onEstimateDeviceClicked
import productpage.onSwapInfoClicked
import productpage.withClickableParts
import recommendations.RecommendationsLoader
import recommendationsmodel.RecommendationsRequest
import ripple.AndroidRippleNode
import ripple.createRippleContainer
import search.QueryFilter
import selection.SelectionEvent
import selectionmodel.SelectedItem
import selectionstore.SelectionStore
import settings.SettingState
import settings.SettingsKeys
import ssn.SsnFormViewModel
import ssn.SsnInputViewModel
import app.buyback.bankdetails.SsnViewModel
import ssnui.SsnContent
import app.state7.SsnFormState
import ssnui.SsnInputState
import ssnui.SsnLoading
import ssnui.SsnUiState
import ssnvalidation.SsnInvalid
import ssnvalidation.SsnValid
import swapblock.SwapBlockAccepted
import swapblock.SwapBlockDescription
import swapblock.SwapBlockHeader
import swapblock.SwapBlockHidden
import swapblock.SwapBlockOffer
import swapblock.SwapBlockUi
import upload.UploadInputUi
import uploadmapping.toFileUi

/**
 * Flow collector whose behaviour on each emitted value is selected by [kind].
 */
class ContinuationDispatcher : FlowCollector<Any?> {
    /**
     * Chooses the branch in `emit`: 0 to 28 are handled explicitly, and any other value treats the
     * incoming value as a paging event for a presenter.
     */
    @JvmField
    val kind: Int

    /**
     * Role depends on `kind`: a view model, predicate, scope, load type, paging data or result
     * ref. Each branch casts it accordingly, so a wrong pairing of kind and arguments fails with a
     * ClassCastException at the first emission.
     */
    @JvmField
    val second: Any?

    @JvmField
    val first: Any?

    constructor(serializable: Serializable, collector: FlowCollector<*>, kind: Int) {
        // Parameter order is the reverse of the fields: the serializable becomes `second` and the
        // collector becomes `first`.
        this.kind = kind
        second = serializable
        first = collector
    }

    /**
     * General form: the caller supplies `kind` and both slots directly.
     */
    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Always builds a kind 3 collector. The predicate goes into `first` and the result ref into
     * `second`, which is the opposite of kind 2, where the predicate sits in `second`.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) {
        kind = 3
        first = predicate
        second = result
    }

    /**
     * Rebuilds the whole KYC form state from one address. It validates the address, reloads the
     * view model's shared region list for the address's country, builds the country and region
     * selectors, maps the validation errors to per-field messages and emits one KycFormUiState.
     */
    private suspend fun emitKycForm(value: Any?) {
        val address = value as KycAddress
        val errors = (second as KycFormViewModel).validator.validate(address)
        val collector = first as FlowCollector<Any?>
        (second as KycFormViewModel).regions.clear()
        val viewModel = second as KycFormViewModel
        val regions = viewModel.regions
        regions.addAll(viewModel.repository.loadRegions(address.countryCode))
        val postalCode = address.postalCode
        val birthDateLimit = viewModel.birthDateLimit(address)
        val currentDate = viewModel.repository.currentDate()
        val phone = PhoneNumberUi(address.phoneNumber, address.phonePrefix)
        val countryCode = address.countryCode
        val countries = viewModel.countries
        // The selected index comes from matching codes. With countries [FR, DE] and code DE the
        // index is 1; a code that is not listed gives -1.
        val countrySelector = SelectorUi(
            countries.map { it.name },
            countries.indexOfFirst { it.code == countryCode },
        )
        // Reads `regions` after the reload above, so the index refers to the freshly loaded list.
        val regionSelector = SelectorUi(
            regions.map { it.name },
            regions.indexOfFirst { it.code == address.regionCode },
        )
        // The add button is enabled only when the validator returned no errors at all.
        val enabled = errors.isEmpty()
        val resources = viewModel.resources
        val addText = resources.getString(R.string.form_add_action)
        val button = ButtonUi(enabled, false, true, viewModel::onValidateClicked, addText)
        // All seven field errors start as null, and each validation error below overwrites at most
        // one field.
        var formErrors = KycFormErrors(null, null, null, null, null, null, null)
        for (error in errors) {
            // Empty-field errors map to a null message, so they leave their field without text and
            // only disable the button; only the invalid postal code and invalid phone carry a
            // visible message.
            val message = when (error) {
                KycFormError.FIRST_NAME_EMPTY,
                KycFormError.LAST_NAME_EMPTY,
                KycFormError.BIRTH_DATE_EMPTY,
                KycFormError.PHONE_EMPTY,
                KycFormError.STREET_EMPTY,
                KycFormError.POSTAL_CODE_EMPTY,
                KycFormError.CITY_EMPTY -> null
                KycFormError.POSTAL_CODE_INVALID -> resources.getString(R.string.form_postal_code_error)
                KycFormError.PHONE_INVALID -> resources.getString(R.string.form_phone_number_error)
            }
            // Phone errors share one field, and so do postal code errors, so the later error in
            // the list wins. For [PHONE_INVALID, PHONE_EMPTY] the phone error ends up null.
            formErrors = when (error) {
                KycFormError.LAST_NAME_EMPTY -> formErrors.copy(lastNameError = message)
                KycFormError.FIRST_NAME_EMPTY -> formErrors.copy(firstNameError = message)
                KycFormError.BIRTH_DATE_EMPTY -> formErrors.copy(birthDateError = message)
                KycFormError.PHONE_EMPTY -> formErrors.copy(phoneError = message)
                KycFormError.PHONE_INVALID -> formErrors.copy(phoneError = message)
                KycFormError.POSTAL_CODE_EMPTY -> formErrors.copy(postalCodeError = message)
                KycFormError.POSTAL_CODE_INVALID -> formErrors.copy(postalCodeError = message)
                KycFormError.STREET_EMPTY -> formErrors.copy(streetError = message)
                KycFormError.CITY_EMPTY -> formErrors.copy(cityError = message)
            }
        }
        val state = KycFormUiState(
            address.birthDate,
            birthDateLimit,
            currentDate,
            address.firstName,
            address.lastName,
            address.street,
            postalCode,
            countrySelector,
            regionSelector,
            phone,
            button,
            formErrors,
        )
        // Emits one complete state per address; nothing is emitted if a cast or repository call
        // above throws.
        collector.emit(state)
    }

    /**
     * A null SSN stands for a value that is not yet known, and emits the loading state instead of
     * validating.
     */
    private suspend fun emitSsnState(value: Any?) {
        val ssn = value as String?
        val collector = first as FlowCollector<Any?>
        val state: SsnUiState
        if (ssn == null) {
            state = SsnLoading
        } else {
            // Only an SsnInvalid result shows the error message, and only SsnValid enables the
            // save button; any other result gives neither a message nor an enabled button.
            val result = (second as SsnViewModel).repository.validate(ssn)
            val error = if (result is SsnInvalid) {
                (second as SsnViewModel).resources.getString(R.string.user_informations_ssn_validation_error)
            } else {
                null
            }
            val viewModel = second as SsnViewModel
            val enabled = result is SsnValid
            val saveText = viewModel.resources.getString(R.string.form_save_action)
            val button = ButtonUi(enabled, false, true, viewModel::onValidateSSNClicked, saveText)
            state = SsnContent(ssn, error, button)
        }
        collector.emit(state)
    }

    /**
     * Writes the incoming state into the view model's uiState, then emits Unit downstream as a
     * signal that the update happened.
     */
    private suspend fun updateSsnFormState(value: Any?) {
        val state = value as SsnFormState
        (second as SsnFormViewModel).uiState.update { state }
        (first as FlowCollector<Any?>).emit(Unit)
    }

    /**
     * Same pattern as the SSN form branch: the state replaces the input view model's uiState, then
     * Unit is emitted.
     */
    private suspend fun updateSsnInputState(value: Any?) {
        val state = value as SsnInputState
        (second as SsnInputViewModel).uiState.update { state }
        (first as FlowCollector<Any?>).emit(Unit)
    }

    /**
     * Not suspending and emits nothing downstream; it writes the result into the LiveData held in
     * `second` instead.
     */
    private fun showAlerts(value: Any?) {
        val alerts = value as List<Alert>
        val liveData = second as MutableLiveData<Any?>
        val viewModel = first as MyAlertsViewModel
        if (alerts.isEmpty()) {
            // An empty alert list is handed to the view model's empty-state handling with the same
            // LiveData.
            viewModel.showEmptyState(liveData)
        } else {
            val items = alerts.map { alert ->
                val imageUri = Uri.parse(alert.product.imageUrl)
                // The subtitle string is formatted with the alert condition's label.
                val subtitle = viewModel.resources.getString(R.string.my_alerts_item_subtitle, alert.condition.label)
                AlertItemUi(
                    imageUri,
                    alert.product.title,
                    subtitle,
                    alert.id,
                    { viewModel.onAlertClicked(alert) },
                    { viewModel.onDeleteAlertClicked(alert) },
                    false,
                )
            }
            // The content is published to the LiveData before the content state is flagged and
            // `notifyChanged` runs, so observers notified afterwards already see the new items.
            liveData.value = AlertsContent(items)
            viewModel.contentState = ContentState(true)
            viewModel.notifyChanged()
        }
    }

    /**
     * Maps raw messages to UI items, passing the merchant-rating and attachment handlers so each
     * item can call back into the view model.
     */
    private suspend fun emitDiscussionMessages(value: Any?) {
        val messages = value as List<*>
        val viewModel = second as DiscussionViewModel
        val mapper = viewModel.messageMapper
        val items = mapper.map(messages, viewModel::onUserClicksOnMerchantRating, viewModel::openAttachment)
        (first as FlowCollector<Any?>).emit(items)
    }

    /**
     * Delegates the mapping to the order details view model and emits its result unchanged.
     */
    private suspend fun emitOrderDetails(value: Any?) {
        val details = value as OrderDetails
        val collector = first as FlowCollector<Any?>
        collector.emit((second as OrderDetailsViewModel).mapOrder(details))
    }

    /**
     * Reads the value stored under the selection key, casts it to a nullable String and emits it
     * wrapped in a SettingState.
     */
    private suspend fun emitSetting(value: Any?) {
        val values = value as StoredValues
        val state = SettingState(values.get(SettingsKeys.SELECTION) as String?)
        (first as FlowCollector<Any?>).emit(state)
    }

    /**
     * Dispatches on `kind`. Branches that emit suspend until the downstream collector has taken
     * the value; kinds 2 and 3 end collection by throwing AbortFlowException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Builds the identity document upload screen from the pair (front, back), where null
            // means that side has no uploaded file yet.
            0 -> {
                val (front, back) = value as Pair<UploadedDocument?, UploadedDocument?>
                val viewModel = second as IdentityDocumentsViewModel
                val documentType = viewModel.documentType
                val resources = viewModel.resources
                // The document label is lowercased with Locale.ROOT, so the result does not depend
                // on the device locale (for example, the dotted and dotless i in Turkish).
                val title = resources.getString(
                    R.string.buyback_upload_documents_document_title_document_type,
                    documentType.label(resources).lowercase(Locale.ROOT),
                )
                // Passports have one side, so they get the plain placeholder; ID cards and driving
                // licenses get the "front" wording.
                val frontPlaceholder = when (documentType) {
                    IdCardDocument, DrivingLicenseDocument ->
                        resources.getString(R.string.buyback_upload_documents_input_placeholder_front)
                    PassportDocument -> resources.getString(R.string.buyback_upload_documents_input_placeholder)
                }
                val frontFile = front?.toFileUi { viewModel.removeFrontFile() }
                // The third argument is true only while no front file is present, and the file
                // list holds at most the one uploaded front file.
                val frontInput = UploadInputUi(
                    frontPlaceholder,
                    resources.getString(R.string.user_identity_documents_upload_rule),
                    front == null,
                    frontFile?.let { listOf(it) } ?: emptyList(),
                    viewModel::pickFrontFile,
                )
                // A passport gets no back input at all, so the state carries null there.
                val backInput = if (documentType is PassportDocument) {
                    null
                } else {
                    val backFile = back?.toFileUi { viewModel.removeBackFile() }
                    UploadInputUi(
                        resources.getString(R.string.buyback_upload_documents_input_placeholder_back),
                        resources.getString(R.string.user_identity_documents_upload_rule),
                        back == null,
                        backFile?.let { listOf(it) } ?: emptyList(),
                        viewModel::pickBackFile,
                    )
                }
                // Readiness is read from the view model's current frontFile and backFile values,
                // not from the emitted pair. An ID card with only a front file gives false; a
                // passport with a front file gives true.
                val canValidate = when (documentType) {
                    DrivingLicenseDocument, IdCardDocument ->
                        viewModel.frontFile.value != null && viewModel.backFile.value != null
                    PassportDocument -> viewModel.frontFile.value != null
                }
                val saveText = resources.getString(R.string.form_save_action)
                val button = ButtonUi(canValidate, false, true, viewModel::onValidateIdentityDataClicked, saveText)
                (first as FlowCollector<Any?>).emit(IdentityDocumentsUiState(title, frontInput, backInput, button))
            }

            // Sets the listing header from the type of the first item. An empty list or another
            // item type leaves the previous header unchanged, yet `notifyChanged` still runs.
            1 -> {
                val items = value as List<ListingItem>
                val firstItem = items.firstOrNull()
                val viewModel = first as ListingViewModel
                if (firstItem is ListingToggleItem) {
                    viewModel.header = ToggleHeader(firstItem.checked)
                } else if (firstItem is ListingSwitchItem) {
                    viewModel.header = SwitchHeader(firstItem.enabled)
                }
                viewModel.notifyChanged()
                // Each UI item captures its own ListingItem, so a click reports that exact item.
                val uiItems = items.map { item -> ListingItemUi(item) { viewModel.onItemClicked(item) } }
                (second as ProducerScope<Any?>).send(ListingUiState(uiItems.toImmutable()))
            }

            // Behaves like takeWhile: the abort carries `this` as its owner so the operator that
            // catches it can tell it apart from other aborts. The value that fails the predicate
            // is not forwarded.
            2 -> {
                // Forwards values while the predicate holds, then aborts the upstream flow.
                if (!(second as suspend (Any?) -> Boolean)(value)) {
                    throw AbortFlowException(this)
                }
                (first as FlowCollector<Any?>).emit(value)
            }

            // Behaves like a first-match search: values that do not match are dropped silently,
            // and the first match is stored in the ref before the flow is stopped.
            3 -> {
                // Keeps the first value matching the predicate and aborts the upstream flow.
                if ((first as suspend (Any?) -> Boolean)(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }

            // Receives a subscriber count; see onSubscriptionCount for when sharing is started.
            4 -> onSubscriptionCount((value as Number).toInt())

            // Maps every item of each paging snapshot through the view model, leaving the paging
            // structure intact.
            5 -> {
                val pagingData = value as PagingData<Any>
                val viewModel = second as PagedListViewModel
                (first as FlowCollector<Any?>).emit(pagingData.map { viewModel.toItemUi(it) })
            }

            // Picks the swap block for the product page. It starts hidden, and SwapOfferNone
            // leaves it hidden in both feature modes.
            6 -> {
                val swapOffer = value as SwapOffer
                val viewModel = second as ProductPageViewModelImpl
                val swapEnabled = viewModel.features.isSwapEnabled()
                var block: SwapBlockUi = SwapBlockHidden
                val resources = viewModel.resources
                // With swap enabled, the description also gets the info-click callback; the
                // disabled path below passes null there.
                if (swapEnabled) {
                    val onClick = viewModel::onEstimateDeviceClicked
                    val onClickInfo = viewModel::onSwapInfoClicked
                    when (swapOffer) {
                        is SwapOfferNone -> {}
                        is SwapOfferAvailable -> {
                            val price = resources.getString(R.string.product_swap_block_offer_price)
                            val cta = resources.getString(R.string.product_swap_block_offer_cta)
                            // An available offer gets an enabled call to action; the accepted case
                            // below reuses the same label but disables it.
                            val header = SwapBlockHeader(price, ButtonAction(cta, ClickAction(onClick), enabled = true))
                            val description = resources.getString(R.string.product_swap_block_offer_description)
                            block = SwapBlockOffer(true, header, SwapBlockDescription(description, onClickInfo))
                        }
                        is SwapOfferAccepted -> {
                            val title = resources.getString(R.string.product_swap_block_buyback_accepted_title)
                            val cta = resources.getString(R.string.product_swap_block_offer_cta)
                            val header = SwapBlockHeader(title, ButtonAction(cta, ClickAction(onClick), enabled = false))
                            val price = swapOffer.price
                            val description = resources.getString(
                                R.string.product_swap_block_buyback_accepted_description,
                                swapOffer.deviceName,
                                price,
                            )
                            val deviceName = swapOffer.deviceName
                            // Applies bold twice, first to the device name and then to the price;
                            // a null device name is passed as an empty string.
                            val styled = boldPart(boldPart(description, deviceName ?: ""), price)
                            block = SwapBlockAccepted(header, SwapBlockDescription(styled, onClickInfo))
                        }
                    }
                } else {
                    // When swap is disabled, both offer states still use a SwapBlockOffer, with
                    // the first argument false and a description that cannot be clicked.
                    val onClick = viewModel::onEstimateDeviceClicked
                    when (swapOffer) {
                        is SwapOfferNone -> {}
                        is SwapOfferAvailable -> {
                            val title = resources.getString(R.string.product_swap_block_offer_title)
                            val action = resources.getString(R.string.product_swap_block_offer_action)
                            val header = SwapBlockHeader(title, ButtonAction(action, ClickAction(onClick), enabled = true))
                            val subtitle = resources.getString(R.string.product_swap_block_offer_subtitle)
                            block = SwapBlockOffer(false, header, SwapBlockDescription(subtitle, null))
                        }
                        is SwapOfferAccepted -> {
                            val title = resources.getString(R.string.product_swap_block_buyback_title)
                            val action = resources.getString(R.string.product_swap_block_offer_action)
                            val header = SwapBlockHeader(title, ButtonAction(action, ClickAction(onClick), enabled = false))
                            // The refund text embeds the price, and the same price is then made
                            // bold inside it.
                            val refund = resources.getString(R.string.product_swap_block_buyback_refund, swapOffer.price)
                            val styled = boldPart(refund, swapOffer.price)
                            block = SwapBlockOffer(false, header, SwapBlockDescription(styled, null))
                        }
                    }
                }
                (first as FlowCollector<Any?>).emit(block)
            }

            // Keeps `first` as the list of interactions still active. An end event removes the
            // start event it refers to, so an Exit removes its own Enter even when several hovers
            // overlap.
            7 -> {
                val interaction = value as Interaction
                val interactions = first as MutableObjectList<Interaction>
                when (interaction) {
                    is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press ->
                        interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // Bit flags of the active interactions: 1 focused, 2 hovered, 4 pressed.
                var flags = 0
                val holder = second as InteractionStateHolder
                // Rebuilt from scratch on every event. An active hover plus an active press gives
                // 2 or 4 = 6; once everything has ended the value is 0.
                interactions.forEach {
                    when (it) {
                        is HoverInteraction.Enter -> flags = flags or 2
                        is FocusInteraction.Focus -> flags = flags or 1
                        is PressInteraction.Press -> flags = flags or 4
                    }
                }
                // The holder receives the combined flags after every interaction, even when they
                // have not changed.
                holder.tracker.update(flags)
            }

            // FULLY_COMPLETE places terminal separators at the ends only once the list is fully
            // loaded in that direction; items are mapped after the separators are inserted, so
            // separators go through toItemUi too.
            8 -> {
                val pagingData = value as PagingData<Any>
                val withSeparators = pagingData.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before, after ->
                    separatorBetween(before, after)
                }
                val viewModel = second as PagedHistoryViewModel
                (first as FlowCollector<Any?>).emit(withSeparators.map { viewModel.toItemUi(it) })
            }

            // Animates only when both offsets are specified and the vertical position differs;
            // anything else snaps. Current (0, 10) with target (50, 10) snaps even though x
            // changes.
            9 -> {
                val target = value as Offset
                val animator = first as PositionAnimator
                if ((animator.value as Offset).isSpecified && target.isSpecified &&
                    (animator.value as Offset).y != target.y
                ) {
                    (second as CoroutineScope).launch { animator.animateTo(target) }
                } else {
                    animator.snapTo(target)
                }
            }

            // A null request, or a loader result of null, emits nothing, so downstream only ever
            // sees non-null offer states.
            10 -> {
                val request = value as OfferRequest?
                val collector = first as FlowCollector<Any?>
                val state = if (request == null) {
                    null
                } else {
                    (second as OfferStateProvider).loader.load(request)
                }
                if (state != null) {
                    collector.emit(state)
                }
            }

            // Builds the KYC summary screen from the summary state, using resources and row
            // builders taken from the view model's mapper.
            11 -> {
                val state = value as KycSummaryState
                val viewModel = second as KycSummaryViewModel
                val mapper = viewModel.mapper
                val resources = mapper.resources
                val title = resources.getString(R.string.buyback_kyc_summary_title)
                val header = resources.getString(R.string.buyback_kyc_summary_header, state.firstName)
                val placeholder = resources.getString(R.string.buyback_kyc_summary_conditions_placeholder)
                // The placeholder text is inserted into the conditions sentence, then the same
                // text is used as the key that makes that part clickable.
                val conditions = resources.getString(R.string.buyback_kyc_summary_conditions, placeholder)
                val conditionsText = withClickableParts(
                    conditions,
                    mapOf(placeholder to viewModel::onConditionsLinkClicked),
                    null,
                )
                val information = state.information
                val hasInformation = information != null
                val shippingMethod = state.shippingMethod
                // Validation needs information and a shipping method; BankID verification is not
                // part of this check. Information plus shipping with no BankID still enables the
                // button.
                val canValidate = hasInformation && shippingMethod != null
                val button = ValidateButtonUi(canValidate, false, viewModel::onValidateButtonClicked)
                val informationRow = mapper.row(viewModel::onInformationsRowClicked, information != null)
                val shippingRow = mapper.row(viewModel::onShippingMethodRowClicked, shippingMethod != null)
                // Only the BankID row is built with isLast = true.
                val bankIdRow = mapper.row(viewModel::onBankIDRowClicked, state.bankIdVerified, isLast = true)
                val rows = KycSummaryRows(informationRow, shippingRow, bankIdRow)
                (first as FlowCollector<Any?>).emit(KycSummaryUiState(title, header, button, conditionsText, rows))
            }

            // Handles ripple effects for a node: presses draw a ripple, release or cancel removes
            // it, and every other interaction goes to the state layer.
            12 -> {
                val interaction = value as Interaction
                val node = first as AndroidRippleNode
                when (interaction) {
                    is PressInteraction.Press -> {
                        // The ripple container is created once, on the first press, and cached on
                        // the node for later presses.
                        var container = node.rippleContainer
                        if (container == null) {
                            container = createRippleContainer(node.view)
                            node.rippleContainer = container
                        }
                        // Asks the container for the host view assigned to this node, then draws
                        // the pressed ripple with the node's current color and pressed alpha.
                        val hostView = container.hostViewFor(node)
                        hostView.addRipple(
                            interaction,
                            node.bounded,
                            node.rippleSize,
                            node.targetRadius,
                            node.color.value,
                            node.rippleAlpha.value.pressedAlpha,
                            node.invalidate,
                        )
                        // Stores the host view so that a later Release or Cancel can remove the
                        // ripple from the same view.
                        node.rippleHostView.value = hostView
                    }
                    is PressInteraction.Release -> node.rippleHostView.value?.removeRipple()
                    is PressInteraction.Cancel -> node.rippleHostView.value?.removeRipple()
                    else -> node.stateLayer.handleInteraction(interaction, second as CoroutineScope)
                }
            }

            // Counts presses still in progress. With two presses and one release the count is 1,
            // so the node stays pressed.
            13 -> {
                val interaction = value as Interaction
                val pressCount = first as Ref.IntRef
                when (interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                }
                val pressed = pressCount.element > 0
                val node = second as PressIndicationNode
                // Redraws only when the pressed flag actually changes, not on every interaction.
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    node.requestRedraw()
                }
            }

            // Delegates the whole address-to-state mapping to the mapper and emits its result.
            14 -> {
                val address = value as KycAddress
                val state = (second as KycFormStateMapper).toUiState(address)
                (first as FlowCollector<Any?>).emit(state)
            }

            15 -> emitKycForm(value)

            // Non-empty results turn the filter ON and clear any pending highlight. An empty
            // result shows the highlight only once while it is pending and clears it, so the next
            // empty result gives plain OFF.
            16 -> {
                val empty = (value as List<*>).isEmpty()
                val highlight = second as FilterHighlightState
                val state = if (!empty) {
                    highlight.highlightPending = false
                    FilterState.ON
                } else if (highlight.highlightPending) {
                    highlight.highlightPending = false
                    FilterState.OFF_WITH_HIGHLIGHT
                } else {
                    FilterState.OFF
                }
                (first as FlowCollector<Any?>).emit(state)
            }

            // Forwards a query only when the filter accepts it; rejected queries are dropped
            // without notice.
            17 -> {
                val query = value as String
                if ((second as QueryFilter).accepts(query)) {
                    (first as FlowCollector<Any?>).emit(value)
                }
            }

            // Like kind 10, a null request or a null loaded state emits nothing.
            18 -> {
                val request = value as RecommendationsRequest?
                val collector = first as FlowCollector<Any?>
                val state = if (request == null) {
                    null
                } else {
                    val loader = second as RecommendationsLoader
                    // coroutineScope suspends until the block and any children started in it have
                    // finished, so the state is complete before it is emitted.
                    coroutineScope { loader.loadState(request) }
                }
                if (state != null) {
                    collector.emit(state)
                }
            }

            // An empty favorites list emits FavoritesEmpty; otherwise every favorite becomes one
            // item.
            19 -> {
                val favorites = value as List<FavoriteProduct>
                var state: FavoritesUiState = FavoritesEmpty
                if (favorites.isNotEmpty()) {
                    val viewModel = second as FavoritesViewModel
                    if (favorites.isNotEmpty()) {
                        val items = favorites.mapIndexed { index, favorite ->
                            val offer = favorite.offer
                            // The offer's price is used when an offer exists; otherwise the
                            // favorite's own price is used.
                            val price = offer?.price ?: favorite.price
                            // The grade line exists only when the offer has a grade, and it is
                            // formatted with that grade's name.
                            val grade = offer?.grade?.let {
                                viewModel.resources.getString(R.string.favorites_item_grade, it.name)
                            }
                            val unavailable = favorite.status == 7
                            val offerId = offer?.id
                            // Specification labels are joined with " - ", so ["64 GB", "Black"]
                            // becomes "64 GB - Black".
                            val specifications = favorite.specifications.joinToString(" - ") { it.label }
                            // Click and add-to-cart callbacks also receive the item's position in
                            // the list; the remove callback receives only the favorite.
                            FavoriteItemUi(
                                favorite.title,
                                favorite.imageUrl,
                                specifications,
                                grade,
                                price,
                                offerId,
                                favorite.id,
                                unavailable,
                                { viewModel.onFavoriteClicked(favorite, index) },
                                { viewModel.onAddToCartClicked(favorite, index) },
                                { viewModel.onRemoveFavoriteClicked(favorite) },
                                false,
                                FavoriteIconState.ON,
                            )
                        }
                        state = FavoritesContent(items)
                    }
                }
                (first as FlowCollector<Any?>).emit(state)
            }

            20 -> emitSsnState(value)
            21 -> updateSsnFormState(value)
            22 -> updateSsnInputState(value)
            23 -> showAlerts(value)
            24 -> emitDiscussionMessages(value)
            25 -> emitOrderDetails(value)

            // The store is updated before the callback runs, so the callback already sees the new
            // selection; a value that is not a SelectedItem throws before either step happens.
            26 -> {
                val selection = value as SelectionEvent
                (first as SelectionStore).selected = selection.value as SelectedItem
                (second as (SelectionEvent) -> Unit)(selection)
            }

            27 -> emitSetting(value)

            // The load type is fixed when the collector is built; each viewport hint triggers a
            // load of that type on the snapshot.
            28 -> {
                val hint = value as GenerationalViewportHint
                (first as PageFetcherSnapshot<*, *>).doLoad(second as LoadType, hint)
            }

            else -> {
                // Fallback for every other kind: the incoming value is treated as a paging event
                // for the presenter.
                val event = value as PageEvent<Any>
                // Logs each event only when verbose logging is enabled for the "Paging" tag.
                if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                    Log.v("Paging", "Collected $event", null)
                }
                val presenter = first as PagingDataPresenter<Any>
                val pagingData = second as PagingData<Any>
                // Switches to the presenter's main context, so the event is applied there and emit
                // waits until that is done.
                withContext(presenter.mainContext) { presenter.presentEvent(event, pagingData) }
            }
        }
    }

    /**
     * Starts sharing at most once per BooleanRef. Counts of zero or less are ignored, the first
     * positive count emits START, and later counts emit nothing. The sequence 0, 1, 2, 0, 1
     * produces a single START.
     */
    suspend fun onSubscriptionCount(count: Int) {
        if (count <= 0) {
            return
        }
        val started = second as Ref.BooleanRef
        if (started.element) {
            return
        }
        started.element = true
        (first as FlowCollector<Any?>).emit(SharingCommand.START)
    }
}
