/*
 * Drives the buyback confirmation screen by collecting the confirmation for params.orderId and
 * publishing results through state. A successful result becomes Prepaid or Shipping content. A
 * failure either re-enables retry on existing Shipping content or becomes an error screen. Output
 * is split across LiveData streams for state, navigation, messages, download events and a single
 * info event. Buttons built into the state call back into onRefresh, onDownloadPdfClick,
 * transferOrderOnClick and colissimoOnClick, and each of the last three logs an analytics event
 * before acting. Construction order matters: download events are wired first, Loading is set next,
 * and then observeData starts the first collection.
 */
package com.jalnerio.features.buyback.confirmation.model.core

import analytics.AnalyticsService
import analytics.Tracker
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import buttons.ActionButton
import com.jalnerio.R
import com.jalnerio.features.base.views.InfoStateView
import confirmation.ConfirmationActions
import confirmation.ConfirmationMapper
import confirmation.ConfirmationState
import coroutines.AppDispatchers
import destinations.ConfirmationScreen
import download.FileDownloader
import downloads.DownloadEvent
import event.SingleUseEvent as Event
import icons.iconResOf
import instructions.PrepaidKitInstructions
import instructions.ShippingInstructions
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.sendEvent
import navigation.ConfirmationNavigation
import routes.ConfirmationRoute
import screentracking.ScreenTracker
import sources.ConfirmationSource
import text.emphasize
import tracking.ColissimoEvent
import tracking.DownloadPdfEvent
import tracking.TransferOrderEvent
import ui.MessageEvent
import usecases.ConfirmationError
import usecases.ConfirmationStatusError
import usecases.GetConfirmationUseCase

/**
 * File downloading is delegated to downloadFile, whose event stream is also forwarded into
 * downloadEvents in init.
 */
class BuybackConfirmationViewModelImpl(
    private val res: Resources,
    private val mapper: ConfirmationMapper,
    private val params: ConfirmationScreen.ConfirmationParams,
    private val getConfirmation: GetConfirmationUseCase,
    private val analytics: AnalyticsService,
    downloadFile: FileDownloader,
) : BuybackConfirmationViewModel(), ConfirmationActions, FileDownloader by downloadFile {
    /**
     * Current screen state; onFailure and onRefresh read its value to decide whether to patch
     * Shipping content or leave it.
     */
    private val state: MutableLiveData<ConfirmationState> = MutableLiveData()

    private val navigation: MutableLiveData<Event<ConfirmationNavigation>> = MutableLiveData()

    private val messages: MutableLiveData<Event<MessageEvent>> = MutableLiveData()

    /**
     * A mediator, so that the delegate's download events can be re-emitted here; getDownloadEvents
     * exposes it read-only.
     */
    private val downloadEvents: MediatorLiveData<Event<DownloadEvent>> = MediatorLiveData()

    /**
     * Receives one Unit event, on the first successful result only.
     */
    private val infoState: MutableLiveData<Event<Unit>> = MutableLiveData()

    /**
     * Set after the first success and never reset, so later reloads or refreshes do not send the
     * info event again.
     */
    private var initialStateSent = false

    override fun getSource(): ConfirmationSource = ConfirmationSource.BUYBACK

    override fun getState(): LiveData<ConfirmationState> {
        return state
    }

    override fun getInfoState(): LiveData<Event<Unit>> = infoState

    override fun getDownloadEvents() = downloadEvents as LiveData<Event<DownloadEvent>>

    /**
     * Built from params.screenName; it is declared before init, so it is already set when the
     * first load starts.
     */
    private val screenState = ScreenTracker(params.screenName)

    override fun getScreenState(): Tracker = screenState

    override fun getAnalytics(): AnalyticsService {
        return analytics
    }

    override fun getMessages(): LiveData<Event<MessageEvent>> {
        return messages
    }

    override fun getNavigation(): LiveData<Event<ConfirmationNavigation>> {
        return navigation
    }

    /**
     * Latest collection launched by observeData.
     */
    private var job: Job? = null

    init {
        // Copies each value from the delegate's download stream into downloadEvents; the mediator
        // only forwards while it has an active observer.
        downloadEvents.addSource(downloadFile.getDownloadEvents()) { downloadEvents.value = it }
        // Loading is set before the first collection because the failure path checks for it when
        // choosing the full error screen.
        setState(ConfirmationState.Loading)
        observeData()
    }

    /**
     * Public so the collection can be restarted: both the error screen's retry and onRefresh come
     * back through here.
     */
    fun observeData() {
        job = viewModelScope.launch {
            // Stops the previous collection, if any
            job?.cancel()
            // The use case emits a success-or-failure wrapper per update, and every successful
            // emission rebuilds the whole content, so the latest one wins.
            getConfirmation(params.orderId).collect { either ->
                either
                    .onSuccess { result ->
                        if (!initialStateSent) {
                            sendEvent(Unit, infoState)
                            initialStateSent = true
                        }
                        // Prepaid orders get a kit section and a shipping list without a button;
                        // all other orders get the full Shipping content below.
                        if (result.isPrepaid) {
                            // The header emphasizes params.modelName inside the formatted string,
                            // and the kit image is a fixed numeric value rather than one taken
                            // from the result.
                            setState(
                                ConfirmationState.Content.Prepaid(
                                    header = emphasize(
                                        original = mapper.res.getString(R.string.buyback_confirmation_header_text, params.modelName),
                                        replacement = listOf(params.modelName),
                                    ),
                                    shipping = ShippingInstructions.ShippingSection(
                                        title = mapper.res.getString(R.string.buyback_confirmation_shipping_instructions_title),
                                        list = result.shippingSteps
                                            .map { iconResOf(it.icon) to it.text },
                                        cta = null,
                                    ),
                                    alarm = result.alarm?.message,
                                    prepaidKit = PrepaidKitInstructions.PrepaidKitInfo(
                                        title = mapper.res.getString(R.string.buyback_confirmation_prepaid_kit_instructions_title),
                                        description = mapper.res.getString(R.string.buyback_confirmation_prepaid_kit_instructions_description),
                                        image = 2131231133,
                                    ),
                                )
                            )
                        } else {
                            // Shipping content starts collapsed with retry disabled; retry is
                            // enabled only by the failure path for ConfirmationError or
                            // ConfirmationStatusError, and onRefresh disables it again.
                            setState(
                                ConfirmationState.Content.Shipping(
                                    header = emphasize(
                                        original = mapper.res.getString(R.string.buyback_confirmation_header_text, params.modelName),
                                        replacement = listOf(params.modelName),
                                    ),
                                    shipping = ShippingInstructions.ShippingSection(
                                        title = mapper.res.getString(R.string.buyback_confirmation_shipping_instructions_title),
                                        list = result.shippingSteps
                                            .map { iconResOf(it.icon) to it.text },
                                        cta = ActionButton(
                                            text = mapper.res.getString(R.string.buyback_confirmation_shipping_instructions_button),
                                            onClick = { onDownloadPdfClick() },
                                        ),
                                    ),
                                    isExpanded = false,
                                    alarm = result.alarm?.message,
                                    primaryAction = result.transferOrder
                                        ?.let {
                                            // Shown only when the result has a transfer order, and
                                            // disabled while result.isLoading() is true so it
                                            // cannot be tapped mid-update.
                                            ActionButton(
                                                text = it.label,
                                                onClick = { transferOrderOnClick(it.url) },
                                                isEnabled = !result.isLoading(),
                                            )
                                        },
                                    secondaryAction = result.colissimo
                                        ?.let {
                                            // Follows the same rule as primaryAction, for the
                                            // Colissimo link.
                                            ActionButton(
                                                text = it.label,
                                                onClick = { colissimoOnClick(it.url) },
                                                isEnabled = !result.isLoading(),
                                            )
                                        },
                                    retry = ActionButton(
                                        text = mapper.res.getString(R.string.common_retry),
                                        onClick = { onRefresh() },
                                        isEnabled = false,
                                    ),
                                    isLoading = result.isLoading(),
                                )
                            )
                        }
                    }
                    .onFailure {
                        // These errors keep the current Shipping content and only re-enable retry;
                        // any other loaded state stays unchanged, since the copy yields null.
                        // While still Loading they fall to the network error below, which offers retry.
                        if ((it is ConfirmationError || it is ConfirmationStatusError) && state.value !is ConfirmationState.Loading) {
                            when (val current = state.value) {
                                is ConfirmationState.Content.Shipping ->
                                    current.copy(
                                        retry = current.retry?.copy(isEnabled = true),
                                        isLoading = false,
                                    )

                                else -> null
                            }?.let { setState(it) }
                        } else {
                            // Reached for any other error, or for any error while the state is
                            // still Loading; it replaces the whole screen with a network error.
                            setState(
                                ConfirmationState.Error(
                                    info = InfoStateView.createNetworkErrorState(mapper.res) {
                                        // Its retry repeats the init sequence, resetting to
                                        // Loading and then collecting again, so a second failure
                                        // also lands here.
                                        setState(ConfirmationState.Loading)
                                        observeData()
                                    }
                                )
                            )
                        }
                    }
            }
        }
    }

    /**
     * Only Shipping content is patched, with retry disabled and isLoading true until the next
     * emission or failure; any other state is left as it is, but observeData is still called.
     */
    override fun onRefresh() {
        when (val current = state.value) {
            is ConfirmationState.Content.Shipping -> current.copy(
                retry = current.retry?.copy(isEnabled = false),
                isLoading = true,
            )

            else -> null
        }?.let { setState(it) }
        observeData()
    }

    /**
     * Logs DownloadPdfEvent, then passes the DownloadPdf route to bindNavigation; the exception
     * handler turns any exception it receives into the no-mail-app message.
     */
    override fun onDownloadPdfClick() {
        onEvent(DownloadPdfEvent())

        val handler = CoroutineExceptionHandler { _, _ ->
            messages.showMessage(res.getString(R.string.error_no_mail_app_detected))
        }
        bindNavigation(navigation, ConfirmationRoute.DownloadPdf, handler)
    }

    /**
     * Logs TransferOrderEvent, then requests the download of url with openExternally set; the call
     * runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    override fun transferOrderOnClick(url: String) {
        onEvent(TransferOrderEvent())

        // The IO dispatcher keeps the download request off the main thread.
        viewModelScope.launch(AppDispatchers.IO) {
            requestDownload(url = url, openExternally = true)
        }
    }

    /**
     * Follows the same flow as transferOrderOnClick, logged as ColissimoEvent.
     */
    override fun colissimoOnClick(url: String) {
        onEvent(ColissimoEvent())

        viewModelScope.launch(AppDispatchers.IO) {
            requestDownload(url = url, openExternally = true)
        }
    }
}
