package app.cart.util

import androidx.compose.runtime.getValue
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.compose.ui.platform.LocalLifecycleOwner

import categoryui.CategoryCard

import chat.views.TagViewHolder

import ui.binding.MultiViewHolder as TagViewItemBinding

import app.palette.IdResources
import app.palette.LayoutResources

import com.jalnerio.design.system.widget.contentdisplay.RevolveTagView
import com.google.android.gms.internal.measurement.RevolveScreen
import com.google.android.gms.internal.measurement.RevolveText

import app.ui.state2.DeviceCategoryUiState

import events.CollectEvents

import funnelstate.FunnelState

import delivery.options.BaseScreenViewModel as FunnelViewModel

import app.support6.getPaymentMethodErrorMessage as installmentErrorMessage

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

import app.payment.flow2.OrderDetailsViewModel

import buyback.orderdetails.OrderDetailsHeader

import org.koin.androidx.compose.koinViewModel

import app.parcel2.ActivationBlocker as PaymentMethodError

import paymentlabels.PaymentMethodLabels

import paymentmethods2.PaymentMethodGroup

import recycling.RecyclingFunnelViewModel
import buyback.recycling.RecyclingViewModel

import app.review9.ReviewCollectionViewModel

import app.review6.FileUploadQuestion

import screenlifecycle.ObserveLifecycle

import app.resources10.StringResourceIds

import app.providers2.LocalTypography
import app.providers2.ThemeDimens as Spacing

import androidx.navigation.NavController

import app.recycler.ViewHolderFactory

import viewutils.ViewUtils

import androidx.fragment.app.FragmentActivity
import java.util.logging.Level
import java.util.logging.Logger
import org.json.JSONObject

abstract class FunnelUtils : ViewHolderFactory {

    abstract fun reset()

    companion object {
        @JvmStatic
        fun setSecureFlag(activity: FragmentActivity) {
            // Sets and masks the same bit, so only that window flag changes and the others are
            // kept.
            activity.window.setFlags(8192, 8192)
        }

        @Composable
        @JvmStatic
        fun FunnelScreen(viewModel: FunnelViewModel, onUiEvent: (Any) -> Unit, modifier: Modifier) {
            val state by viewModel.uiState.collectAsState()
            FunnelContent(state, onUiEvent, modifier)
        }

        @Composable
        @JvmStatic
        fun FunnelContent(state: FunnelState, onUiEvent: (Any) -> Unit, modifier: Modifier) {
            Scaffold(
                modifier = modifier,
                topBar = { FunnelTopBar(state, onUiEvent) },
            ) { paddingValues ->
                FunnelBody(state, onUiEvent, paddingValues)
            }
        }

        @Composable
        @JvmStatic
        fun UiStateContent(uiState: DeviceCategoryUiState, modifier: Modifier, viewModel: RecyclingViewModel) {
            Column(modifier = modifier.padding(horizontal = Spacing.large, vertical = Spacing.small)) {
                RevolveText(uiState.title, style = LocalTypography.current.headline)
                Spacer(Modifier.height(Spacing.large))
                uiState.categories.forEach { category ->
                    CategoryCard(category, onClick = { viewModel.onCategoryClick(category) })
                }
            }
        }

        @Composable
        @JvmStatic
        fun ZenneLiaNavHost(
            navController: NavController,
            zenneLiaViewModel: RecyclingFunnelViewModel,
            modifier: Modifier = Modifier,
        ) {
            val lifecycleOwner = LocalLifecycleOwner.current
            val viewModel = koinViewModel<RecyclingViewModel>()
            ObserveLifecycle(lifecycleOwner, viewModel)
            CollectEvents(viewModel.events) { event ->
                zenneLiaViewModel.onEvent(event, navController)
            }
            val uiState = viewModel.uiState.collectAsState()
            RevolveScreen {
                UiStateContent(uiState.value, modifier, viewModel)
            }
        }

        @JvmStatic
        suspend fun hasVisibleOffers(viewModel: ReviewCollectionViewModel, first: String, second: String?): Boolean {
            val pair = viewModel.getCurrentStepWithQuestions() ?: return false
            val questions = pair.second.filterIsInstance<FileUploadQuestion>()
            val results = coroutineScope {
                questions.map { question ->
                    async { viewModel.applyFileUploadResult(question, first, second) }
                }.awaitAll()
            }
            // True only if every file-upload question succeeds; a step without such questions
            // gives true, and no current step gives false. All uploads run concurrently.
            return results.all { it }
        }

        @JvmStatic
        fun buildHppDescription(group: PaymentMethodGroup, resources: Resources, titleRes: Int): String {
            val sb = StringBuilder()
            sb.append(resources.getString(titleRes))
            sb.append('\n')
            sb.append('\n')
            sb.append(resources.getString(StringResourceIds.payment_methods_modale_hpp_description, PaymentMethodLabels.label(group.firstMethod, resources)))
            return sb.toString()
        }

        @JvmStatic
        fun getPaymentMethodErrorMessage(group: PaymentMethodGroup, res: Resources): String? {
            // Guess: a group is an instalment group when all its methods are wallet methods, the group that
            // PaymentMethodsViewModel shows with the Oney icon (isInstallment exists nowhere).
            val isInstallment = group.allWalletMethods
            val methods = group.methods
            var message: String? = null
            // Only the first method of the group is checked for an error; this throws if the group
            // has no methods.
            if (isInstallment) {
                val error = methods.first().error
                if (error != null) {
                    message = error.installmentErrorMessage(res, PaymentMethodLabels.label(group.firstMethod, res))
                }
            } else {
                val error = methods.first().error
                if (error != null) {
                    val methodName = PaymentMethodLabels.label(group.firstMethod, res)
                    message = when (error) {
                        PaymentMethodError.NOT_ACTIVATED -> res.getString(StringResourceIds.payment_method_error_not_activated, methodName)
                        PaymentMethodError.MERCHANT_NOT_VALID -> res.getString(StringResourceIds.payment_method_error_merchant_not_valid, methodName)
                        PaymentMethodError.ONE_MERCHANT_IS_NOT_VALID -> res.getString(StringResourceIds.payment_method_error_one_merchant_is_not_valid, methodName)
                        PaymentMethodError.INCOMPATIBLE_MERCHANTS -> res.getString(StringResourceIds.payment_method_error_incompatible_merchants, methodName)
                        PaymentMethodError.PRICE_NOT_ELIGIBLE -> res.getString(StringResourceIds.payment_method_error_price_not_eligible, methodName)
                        PaymentMethodError.INSURANCE_SUBSCRIPTION -> res.getString(StringResourceIds.payment_method_error_insurance_subscription, methodName)
                    }
                }
            }
            return message
        }

        @JvmStatic
        fun updateState(viewModel: OrderDetailsViewModel, action: (OrderDetailsHeader) -> OrderDetailsHeader) {
            // Only states that already have a header are changed; with no header the state passes
            // through unchanged.
            viewModel.contentFlow.update { state ->
                val header = state.headerCardState
                if (header != null) state.copy(headerCardState = action(header)) else state
            }
        }

        @JvmStatic
        fun createDateViewHolder(parent: ViewGroup): TagViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(LayoutResources.item_message_date, parent, false)
            val dateTagViewId = IdResources.dateTagView
            // Fails fast with the resource name when the layout lacks the date tag view.
            val dateTagView = ViewUtils.findChildViewById(view, dateTagViewId) as RevolveTagView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(dateTagViewId))
            return TagViewHolder(TagViewItemBinding(view as ConstraintLayout, dateTagView, 1))
        }

        @JvmStatic
        fun optString(key: String, obj: JSONObject): String? {
            return if (obj.has(key)) obj.getString(key) else null
        }

        // Lenient "%s" formatting: extra arguments are appended in square brackets
        @JvmStatic
        fun formatTemplate(template: String, vararg args: Any?): String {
            // The vararg array is reused to hold the string forms, so the caller's array contents
            // are overwritten if one was spread in.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            // Every argument is turned into a string first, in place, so the fill loop below never
            // calls toString itself.
            for (index in values.indices) {
                val arg = values[index]
                // Null arguments become the literal text "null" rather than failing.
                values[index] = if (arg == null) {
                    "null"
                } else {
                    // A throwing toString must not abort the whole message; the argument is
                    // replaced by "<Class@hash threw ExceptionClass>" and a warning is logged.
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // Sized for the template plus about 16 characters per argument, so typical output
            // needs no regrowth.
            val builder = StringBuilder(template.length + values.size * 16)
            var templateStart = 0
            var argIndex = 0
            // Fills "%s" placeholders left to right until the arguments run out or no placeholder
            // remains; "a %s b" with args (1, 2) gives "a 1 b [2]".
            while (argIndex < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                templateStart = placeholderStart + 2
                argIndex++
            }
            // Whatever template text follows the last used placeholder is copied as-is, so unused
            // "%s" markers stay literal when there are fewer arguments than placeholders.
            builder.append(template, templateStart, template.length)
            // Leftover arguments are not dropped: they are appended as " [x, y]" so nothing passed
            // in is lost from the message.
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (rest in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

    }
}
