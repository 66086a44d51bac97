/*
 * Drives the counter offer screen for one order: on creation it fetches the offer details and
 * turns them into one CounterOfferUiState, or into an error state if the fetch fails. The state's
 * callbacks close over this view model, so clicks on images, documents, help, reject and accept
 * come back here and either launch a coroutine in viewModelScope or post to navigationEvents.
 * Rejection goes through LiveDataUtils.awaitEvent with a RejectCounterOffer destination and passes
 * a successful result on, while acceptance turns the accept button's loading flag on and off
 * around the answer call. Screen state and the two event streams are exposed through the
 * overridden getters.
 */
package app.buyback.counteroffer

import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.buyback.params.AcceptanceResult
import app.home.actions.ClickAction
import app.buyback.params.OrderIdKeyParams
import app.coroutines3.Success as SuccessResult
import errorviews.EarthDayDialogCompanion
import app.image.UrlImageResource
import app.navigation.buyback.RejectCounterOffer as RejectCounterOfferDestination
import com.jalnerio.R.plurals as CounterOfferStrings
import app.resources10.StringResourceIds
import kotlinx.collections.immutable.toImmutableList as toItemList
import event.SingleUseEvent as Event
import app.serialization.LiveDataUtils
import app.util.ext.setLiveDataValue
import app.util3.RevolveButtonViewState
import callbacks.ButtonUiState
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import counteroffer.uistate.CounterOfferButtonsState
import counteroffer.uistate.CounterOfferErrorState
import counteroffer.uistate.CounterOfferLoadingState
import counteroffer.uistate.CounterOfferUiState
import counteroffer.uistate.HelpSectionState
import counteroffer.viewmodel.CounterOfferUseCases
import file.CarouselOrientation
import file.DownloadFileAction
import file.FileListUiState
import file.FileUiState
import kotlinx.coroutines.launch
import ui.carousel.RevolveCarouselImageState
import ui.carousel.RevolveCarouselState
import app.buyback.counteroffer.BaseScreenDelegate as BaseViewModel

/**
 * Every function of CounterOfferUseCases is a member of this class and forwards to useCases; param
 * supplies the order id for both the details fetch and the answer, and res supplies every shown
 * text.
 */
class CounterOfferViewModel(
    private val param: OrderIdKeyParams,
    private val useCases: CounterOfferUseCases,
    private val res: Resources,
) : BaseViewModel(), CounterOfferUseCases by useCases {

    /**
     * Carries the help event (Unit), the reject destination awaited through LiveDataUtils, the
     * data of a successful rejection and the AcceptanceResult after a successful accept, all on
     * this one stream.
     */
    private val navigationEvents: MutableLiveData<Event<Any>> = MutableLiveData()
    /**
     * Read back by updateAcceptButtonLoading, which only acts while the value is a
     * CounterOfferUiState.
     */
    private val counterOfferState: MutableLiveData<Any> = MutableLiveData()
    /**
     * Nothing in this class posts to it; it is only handed out through getLoadingState.
     */
    private val messageEvents: MutableLiveData<Event<Any>> = MutableLiveData()

    // The lost base's getters under the built base's names (BaseScreenDelegate: ViewModelOwner's
    // x1 the directions, StoreOwner's store the screen state, ViewModelSource's loading state the
    // messages).
    override fun x1(): MutableLiveData<Event<Any>> = navigationEvents

    /**
     * The mutable instance is returned typed as LiveData, so callers of this getter cannot set the
     * screen state through it.
     */
    override fun getStore(): LiveData<Any> = counterOfferState

    override fun getLoadingState(): MutableLiveData<Event<Any>> = messageEvents

    /**
     * Runs once per view model instance, so the details are fetched once and are not fetched again
     * when the screen is recreated.
     */
    init {
        viewModelScope.launch {
            // Set before the fetch so the screen shows loading until the fold below replaces it
            // with content or an error.
            setLiveDataValue(this@CounterOfferViewModel, CounterOfferLoadingState)
            // On success each list becomes UI state: for three image URLs, the third gets index 2
            // and ClickAction(..., imageAttachments, 2, 1); a null image or PDF list leaves images
            // or pdfs null; remainingDays is both the plural quantity and the format argument, so
            // 3 picks the plural form for 3 and fills in 3; an empty comment becomes null.
            getCounterOfferDetails(param.orderId.id).fold(
                onSuccess = { data ->
                    setLiveDataValue(
                        this@CounterOfferViewModel,
                        CounterOfferUiState(
                            counterOfferPrice = data.counterOfferPrice.format(2, 2),
                            originalPrice = data.initialOfferPrice.format(2, 2),
                            daysLeft = res.getQuantityString(
                                CounterOfferStrings.buyback_my_sales_counteroffer_modal_days_left,
                                data.remainingDays,
                                data.remainingDays
                            ),
                            images = data.imageAttachments
                                ?.let { imageAttachments ->
                                    imageAttachments.mapIndexed { index, imageUrl ->
                                        RevolveCarouselImageState(
                                            imageResource = UrlImageResource(imageUrl),
                                            // The lost gallery.onImageClick: ClickAction kind 1 opens the images viewer.
                                            onClick = ClickAction(this@CounterOfferViewModel, imageAttachments, index, 1),
                                        )
                                    }
                                }
                                ?.toItemList()
                                ?.let(::RevolveCarouselState),
                            pdfs = data.pdfAttachments?.map { attachment ->
                                FileUiState(
                                    fileUri = Uri.parse(attachment),
                                    action = DownloadFileAction(openFile(attachment))
                                )
                            }?.let { files ->
                                FileListUiState(
                                    orientation = CarouselOrientation.HORIZONTAL,
                                    fileList = files
                                )
                            },
                            reasons = data.reasons,
                            comment = data.comment.takeIf { it.isNotEmpty() },
                            helpSectionState = HelpSectionState(
                                title = res.getString(StringResourceIds.buyback_my_sales_counteroffer_modal_what_next),
                                getHelp = res.getString(StringResourceIds.buyback_my_sales_counteroffer_modal_what_get_help),
                                help = { LiveDataUtils.postEvent(navigationEvents, Unit) },
                            ),
                            buttonsState = CounterOfferButtonsState(
                                rejectButtonUiState = ButtonUiState(
                                    title = res.getString(StringResourceIds.buyback_my_sales_counteroffer_modal_reject),
                                    onClick = {
                                        viewModelScope.launch {
                                            // Forward the result of the rejection modal to the parent
                                            val result = LiveDataUtils.awaitEvent(
                                                navigationEvents,
                                                RejectCounterOfferDestination(param),
                                            )
                                            // Only a success result is passed on; any other result
                                            // of the rejection flow posts nothing.
                                            if (result is SuccessResult<*>) {
                                                // Posts the unwrapped data, not the result wrapper,
                                                // on the same stream that carried the destination.
                                                LiveDataUtils.postEvent(navigationEvents, result.data)
                                            }
                                        }
                                    },
                                ),
                                acceptButtonUiState = RevolveButtonViewState(
                                    true,
                                    false,
                                    true,
                                    title = res.getString(StringResourceIds.buyback_my_sales_counteroffer_modal_accept),
                                    onClick = ::onAcceptCounterOffer,
                                ),
                            )
                        )
                    )
                },
                onFailure = {
                    setLiveDataValue(
                        this@CounterOfferViewModel,
                        CounterOfferErrorState(
                            error = EarthDayDialogCompanion.createErrorState(res) {}
                        )
                    )
                }
            )
        }
    }

    /**
     * Opens one of the offer's documents: the download use case, which opens the file once it is
     * downloaded (the lost files.openFile; Guess: launched in the view model's scope).
     */
    private fun openFile(url: String): () -> Unit = {
        viewModelScope.launch { downloadCounterOfferDocument(url) }
    }

    /**
     * Rebuilds the whole state from the current one and changes only the accept button's
     * showLoading; while the state is the loading or error state, or still unset, the call changes
     * nothing.
     */
    private fun updateAcceptButtonLoading(showLoading: Boolean) {
        // The safe cast makes this null for any value other than CounterOfferUiState, which routes
        // those cases past the update.
        val currentState = counterOfferState.value as? CounterOfferUiState
        if (currentState != null) {
            // Every other field is copied as is, so the images, files, texts and reject button
            // keep the callbacks built in init.
            setLiveDataValue(this, CounterOfferUiState(
                counterOfferPrice = currentState.counterOfferPrice,
                originalPrice = currentState.originalPrice,
                daysLeft = currentState.daysLeft,
                images = currentState.images,
                pdfs = currentState.pdfs,
                reasons = currentState.reasons,
                comment = currentState.comment,
                helpSectionState = currentState.helpSectionState,
                buttonsState = CounterOfferButtonsState(
                    rejectButtonUiState = currentState.buttonsState.rejectButtonUiState,
                    acceptButtonUiState = currentState.buttonsState.acceptButtonUiState.copy(showLoading = showLoading),
                )
            ))
        }
    }

    /**
     * Also reachable from the accept button's onClick reference set in init; each press starts a
     * new answer call with the same order id.
     */
    internal fun onAcceptCounterOffer() {
        // Set before the coroutine starts, so the spinner shows right away.
        updateAcceptButtonLoading(showLoading = true)
        viewModelScope.launch {
            // On success the loading flag is left on, since only the failure branch resets it.
            answerCounterOffer(
                param.orderId.id
            ).onSuccess {
                // isAccepted is always true here; this function never posts a declined result.
                LiveDataUtils.postEvent(navigationEvents, AcceptanceResult(isAccepted = true))
            }.onFailure {
                // Turns the spinner off first, so the button can be pressed again after the
                // failure.
                updateAcceptButtonLoading(showLoading = false)
                // Receives this view model and the default error text res resolves, plus an empty
                // string as its third argument.
                com.bumptech.glide.c_2.k0(
                    this@CounterOfferViewModel,
                    res.getString(StringResourceIds.error_message_default),
                    "",
                )
            }
        }
    }
}
