/*
 * Runs one of many unrelated callbacks through a single Function1, choosing the body by
 * dispatcherId. The id and ctx are fixed when the object is built, and every invoke then casts ctx
 * to the object captured for that kind and obj to the value passed in. Most kinds update views or
 * dialogs, fill LogParameters, navigate or forward to another callback, and return Unit. Kinds 3,
 * 4, 6, 27 and 28 return a value the caller uses. An id and ctx that do not match a branch's casts
 * fail with ClassCastException inside invoke.
 */
package app.compose

import actions.ActionCallback
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.testTag
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import app.pricefilter.PriceFilterApplied
import app.pricefilter.PriceFilterState
import app.pricefilter.PriceRangeAction
import app.pricefilter.PriceRangeViewModel
import app.ui.click.ClickDispatcher
import appearance.AppearanceStepState
import appearanceui.AppearanceImageCallback
import app.braze.deferred.BrazeMiscCall
import app.braze.deferred.DirectionProvider
import cardbinding.MainCardBinding
import cardpayment.AuthorizationCallbacks
import cardpayment.AuthorizationSucceeded
import cardpayment.CardEncryptionCallbacks
import category.CategoryQuestionState
import checkout.CheckoutResult
import com.jalnerio.data.models.payment.PaymentProblemDetail
import com.jalnerio.design.system.banner.alert.ToastData
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.statustracker.StatusTracker
import com.jalnerio.design.system.widget.textfield.DatePickerInputLayout
import com.jalnerio.features.account.notification.ui.NotificationActivity
import com.jalnerio.features.buyback.funnel.kyc.activity.BuybacKycActivity
import com.jalnerio.features.buyback.identity.ui.BelvoZaActivity
import com.jalnerio.features.care.myorders.ui.details.OrderDetailsActivity
import com.jalnerio.features.ecommerce.cart.presentation.deleveryinfo.ui.DeliveryEstimationInfoDialogFragment
import com.jalnerio.features.ecommerce.cart.presentation.servicefee.ui.ServiceFeeDialogFragment
import com.jalnerio.features.funnel.questions.pages.question.appearance.StepAppearanceSelectionFragment
import com.jalnerio.features.funnel.questions.pages.question.category.CategoryQuestionFragment
import com.jalnerio.foundation.core.architecture.livedata.event.Event
import com.jalnerio.foundation.navigation.model.NavigationCommand
import com.jalnerio.payment.ui.web.ui.PaymentWebTrampolineActivity
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.material.card.MaterialCardView
import com.calnedor.sdk.api.model.response.POCard
import conditions.WhenResult
import conditions.WhenScope
import device.DeviceInfo
import diagnostic.DiagnosticLoadingState
import diagnostic.MainCardState
import diagnosticbinding.DiagnosticLoadingBinding
import app.dispatch5.DispatchThunk
import fragments.FragmentExtensions
import handlers.ResultHandler
import identity.IdentityLoading
import identity.IdentityState
import imagerequests.ImageLoadListener
import imagerequests.ImageRequests
import images.ImageLoader
import app.image.ImageResource
import java.util.Date
import java.util.TimeZone
import jobs.Cancelable
import kotlin.jvm.internal.Ref
import listing.ListingItemTransform
import listing.ListingViewModel
import logbuffer.LogBuffer
import app.logging.util.LogParameters
import logging.info
import notificationnav.NotificationNavigation
import notificationstate.NotificationEvent
import org.koin.core.context.GlobalContext
import predicates.ConditionCheck
import servicefee.ServiceFeeContent
import textviews.TextViewExtensions
import theming.ThemeUtils
import toast.ToastMessage
import tracker.StatusTrackerData
import trampoline.TrampolineHidden
import trampoline.TrampolineState
import trampoline.TrampolineVisible
import app.pricefilter.BaseViewModel

/**
 * The kinds of the R8 lambda group CallbackDispatcher that no file creates (app callbacks of screens and payment flows), moved out of
 * it unchanged. Kept out of the build; the group now throws for these kinds.
 */
class LostCallbackDispatcher(@JvmField val dispatcherId: Int, @JvmField val ctx: Any?) : Function1<Any?, Any?> {
    /**
     * The result is the last expression of the chosen branch, so callers that expect a value get
     * it only from the kinds that build one.
     */
    override fun invoke(obj: Any?): Any? {
        // Any id without a branch here, such as 8, 23 or 24, reaches the else branch and throws
        // IllegalArgumentException naming the id.
        return when (dispatcherId) {
            // A polite live region lets accessibility services announce toast changes without
            // interrupting current speech, and the test tag lets UI tests find the toast; the
            // toast type comes from the ToastData held in ctx.
            0 -> {
                val receiver = obj as SemanticsPropertyReceiver
                receiver.liveRegion = LiveRegionMode.Polite
                receiver.testTag = "REVOLVE_TOAST"
                receiver.toastType = (ctx as ToastData).type
                Unit
            }

            1 -> {
                (obj as LogParameters).append(DirectionProvider(7, ctx))
                Unit
            }

            2 -> {
                val text = obj as String
                val fragment = ctx as DeliveryEstimationInfoDialogFragment
                fragment.binding.estimationText.text = text
                Unit
            }

            3 -> {
                val state = obj as PriceFilterState
                val priceModel = ctx as PriceRangeViewModel
                val id = priceModel.filterConfig.facet.key
                val resources = priceModel.resources
                val title = resources.getString(shop.R.string.shop_search_filter_price_title)
                val action = resources.getString(shop.R.string.shop_search_filter_action)
                // The section shows as active only for a PriceFilterApplied state whose isActive
                // flag is true; PriceFilterApplied with isActive false, or any other state, gives
                // an inactive section.
                val isActive = state is PriceFilterApplied && state.isActive
                // The click action is a PriceRangeAction bound to the same view model, so the
                // section reacts through the model it was built from.
                filterui.FilterSectionUiModel(id, title, action, isActive, PriceRangeAction(priceModel, 2))
            }

            4 -> {
                val scope = obj as WhenScope
                // The predicate, the action built from ctx and the completion callback are all set
                // on the scope before WhenResult is returned to the caller.
                scope.predicate = ConditionCheck(7)
                scope.action = ActionCallback(2, ctx)
                scope.onDone(BrazeMiscCall(9))
                WhenResult
            }

            5 -> {
                val command = obj as NavigationCommand
                // The cast assumes navigationEvents returns a MutableLiveData instance; any other
                // LiveData type fails here before the command is sent.
                val navigation = (ctx as BaseViewModel).navigationEvents() as MutableLiveData<Event<NavigationCommand>>
                navigation.k(Event(command))
                Unit
            }

            // Returns what that call gives for the paging data and a ListingItemTransform bound to
            // the ListingViewModel in ctx.
            6 -> x4.G_2.f(obj as PagingData<*>, ListingItemTransform(ctx as ListingViewModel, null))

            7 -> {
                val params = obj as LogParameters
                val infoModel = ctx as DeviceInfo
                // The value comes first and the log key second in each param call.
                params.param(infoModel.marketingName, "device_marketing_name")
                params.param(infoModel.brand, "device_brand")
                params.param(infoModel.storage, "device_storage")
                Unit
            }

            9 -> {
                val state = obj as DiagnosticLoadingState
                val loadingBinding = ctx as DiagnosticLoadingBinding
                // 0 and 8 are View.VISIBLE and View.GONE, so the title and the indicator appear
                // only while loading, while the title text is set in either case.
                loadingBinding.loadingTitle.visibility = if (state.isLoading) 0 else 8
                loadingBinding.loadingTitle.text = state.title
                loadingBinding.loadingIndicator.visibility = if (state.isLoading) 0 else 8
                Unit
            }

            10 -> {
                val card = obj as MainCardState?
                val cardBinding = ctx as MainCardBinding
                val mainCard = cardBinding.mainCard as MaterialCardView
                // A null state hides the whole card with GONE, so no space is kept for it.
                if (card == null) {
                    mainCard.visibility = 8
                } else {
                    mainCard.visibility = 0
                    (cardBinding.mainCardTitle as TextView).text = card.title
                    val bodyText = cardBinding.mainCardText as TextView
                    bodyText.text = card.text
                    bodyText.gravity = card.gravity
                    val statusCta = cardBinding.mainCardBtn as RevolveButtonView
                    statusCta.setLoadingState(card.isButtonLoading)
                    val label = card.buttonLabel
                    statusCta.setText(label)
                    statusCta.isEnabled = card.isButtonEnabled
                    // The label is set before this check, so a null label leaves the button with
                    // no text and also hides it.
                    statusCta.visibility = if (label != null) 0 else 8
                    statusCta.setOnClickListener(ClickDispatcher(1, card))
                }
                Unit
            }

            11 -> {
                val content = obj as ServiceFeeContent
                val serviceFeeDialog = ctx as ServiceFeeDialogFragment
                serviceFeeDialog.binding.title.text = content.title
                serviceFeeDialog.binding.description.text = content.description
                Unit
            }

            12 -> {
                val state = obj as TrampolineState
                val paymentWebTrampoline = ctx as PaymentWebTrampolineActivity
                if (state is TrampolineVisible) {
                    // Content is prepared before it is made visible, and the dark theme is applied
                    // last.
                    paymentWebTrampoline.prepareContent()
                    val content = paymentWebTrampoline.binding.paymentTrampolineContent
                    content.visibility = 0
                    O1_2.U(content, false)
                    ThemeUtils.applyTheme(paymentWebTrampoline, design.R.style.AppTheme_Dark, true)
                } else {
                    // Any TrampolineState other than the two handled subtypes throws
                    // NoWhenBranchMatchedException instead of being ignored.
                    if (state !is TrampolineHidden) {
                        throw NoWhenBranchMatchedException()
                    }
                    paymentWebTrampoline.binding.paymentTrampolineContent.visibility = 8
                }
                Unit
            }

            13 -> {
                val selection = obj as Long
                // The offset is taken for the selected instant, so it follows any daylight saving
                // change between today and the selected date.
                val offset = TimeZone.getDefault().getOffset(selection)
                // For example, with a selection of 86,400,000 ms (a UTC midnight) and an offset of
                // +3,600,000, the date becomes 82,800,000 ms, which local time shows as midnight
                // of the same calendar day.
                val localDate = Date(selection - offset)
                val datePickerInputLayout = ctx as DatePickerInputLayout
                // The displayed date is set before onDateSelected runs, so the listener sees the
                // field already updated.
                datePickerInputLayout.setDisplayedDate(localDate)
                datePickerInputLayout.onDateSelected.invoke(localDate)
                Unit
            }

            14 -> {
                // A false value does nothing; the thunk runs only for true.
                if (obj as Boolean) {
                    (ctx as DispatchThunk).invoke()
                }
                Unit
            }

            15 -> {
                // Null results are dropped, so the handler only ever receives a non-null value.
                if (obj != null) {
                    (ctx as ResultHandler).invoke(obj)
                }
                Unit
            }

            16 -> {
                val params = obj as LogParameters
                val paymentProblem = ctx as PaymentProblemDetail?
                if (paymentProblem != null) {
                    params.param(paymentProblem.errorCode, "transaction.errorCode")
                    params.param(paymentProblem.errorMessage, "transaction.errorMessage")
                }
                Unit
            }

            17 -> {
                val params = obj as LogParameters
                val resultOrNull = ctx as CheckoutResult?
                params.param(resultOrNull ?: "null", "result")
                Unit
            }

            18 -> {
                // The element is read when the callback runs, not when it is built, so whatever
                // Cancelable was stored last is cancelled, and a null element means nothing is
                // pending.
                val pending = (ctx as Ref.ObjectRef<*>).element as Cancelable?
                pending?.cancel()
                Unit
            }

            19 -> {
                val states = obj as Map<*, *>
                V1_2.y0((ctx as OrderDetailsActivity).viewModel, states)
                Unit
            }

            20 -> {
                val state = obj as AppearanceStepState
                val appearanceSelectionFragment = ctx as StepAppearanceSelectionFragment
                // Funnel progress is updated first, whatever the image view's state.
                FragmentExtensions.funnelViewModel(appearanceSelectionFragment)
                    .updateProgress(state.step, state.progressRange)
                // When the image view is already visible, the state is rendered at once without
                // loading images.
                if (appearanceSelectionFragment.binding.appearanceImageView.visibility == 0) {
                    appearanceSelectionFragment.renderAppearance(state)
                } else {
                    val binding = appearanceSelectionFragment.binding
                    // Only the first group's options are loaded; with no groups nothing is loaded
                    // or rendered on this path.
                    val group = state.groups.firstOrNull()
                    if (group != null) {
                        group.options.forEachIndexed { index, option ->
                            val url = option.imageUrl
                            if (url != null) {
                                val imageView = binding.appearanceImageView
                                // The callback carries the option's index and the group, so each
                                // loaded image can be matched to its option.
                                val onImageLoaded = AppearanceImageCallback(index, group, appearanceSelectionFragment, state)
                                ImageResource(url)
                                // Fails the same way as the image loader when Koin has not been started.
                                GlobalContext.get().get<ImageLoader>()
                                val request = ImageRequests.from(imageView).a(Drawable::class.java).D(url)
                                request.w(ImageLoadListener(onImageLoaded))
                                request.B(wJ.g_2(request.x), null, request, zJ.f_2.a)
                            } else {
                                // This runs once for each option without an image URL, so several
                                // such options render the state several times.
                                appearanceSelectionFragment.renderAppearance(state)
                            }
                        }
                    }
                }
                Unit
            }

            21 -> {
                (ctx as x4.Q0_2).b.h.d()
                Unit
            }

            22 -> {
                (obj as StatusTracker).setData(ctx as StatusTrackerData)
                Unit
            }

            25 -> {
                val state = obj as CategoryQuestionState
                val categoryQuestionFragment = ctx as CategoryQuestionFragment
                val questionBinding = categoryQuestionFragment.binding
                TextViewExtensions.applyText(questionBinding.questionStepTitle, state.title)
                // The progress bar shows with VISIBLE while loading and is GONE otherwise, and the
                // category list is submitted in both cases.
                questionBinding.progressBar.visibility = if (state.isLoading) 0 else 8
                categoryQuestionFragment.adapter.submit(state.categories)
                Unit
            }

            26 -> {
                val message = obj as ToastMessage
                val text = message.text
                // 1 and 0 are Toast.LENGTH_LONG and Toast.LENGTH_SHORT.
                val duration = if (message.isLong) 1 else 0
                Toast.makeText(ctx as Context, text, duration).show()
                Unit
            }

            27 -> {
                val card = obj as POCard
                val logger = (ctx as CardEncryptionCallbacks).logger
                logger.info("Encryption of credit card succeeded")
                // The success is logged before the card's a_4 value is wrapped in Result.success
                // for the caller.
                Result.success(card.a_4)
            }

            28 -> {
                val logger = (ctx as AuthorizationCallbacks).logger
                // Buffered log entries are flushed with the logger's attributes before the success
                // line, so they appear ahead of it in the log.
                LogBuffer.flush(logger, logger.attributes)
                logger.info("ProcessOut authorization succeeded!")
                AuthorizationSucceeded
            }

        else -> throw IllegalArgumentException("Unknown kind $dispatcherId")
        }
    }
}

