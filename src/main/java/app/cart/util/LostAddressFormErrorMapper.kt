
package app.cart.util

import app.buyback.identity.ConfigBlock
import app.buyback.identity.IndexedActionFunction
import addressfields.AddressField
import app.address5.AddressFormFieldErrors
import app.address5.AddressFormViewModel
import app.catalog.AddToCartOutcome
import app.catalog.EmptyState
import app.catalog.LoadedState
import analytics.events2.AnalyticsUtils
import android.content.Context
import android.content.res.Resources
import android.graphics.Matrix
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.ParserException
import appauth.JsonUtil
import appauth.MixedHelpers
import authstate.ServiceConfigurations
import authstate.TokenRequest
import authstate.TokenResponse
import bytes.ByteBufferView
import app.checkout5.CartViewModel
import app.care.orders.OnboardingComposableLambda
import app.account.ActionLambda2
import app.account.ComposeContentLambda
import app.compose.lambda2.ComposeLambdaWrapper
import cartstate.CartScreenState
import cartviewmodel.CartScreenViewModel
import collapsingtoolbar.CollapsingToolbarState
import collapsingtoolbar.ToolbarMeasurePolicy
import collapsingtoolbar.ToolbarScopeInstance
import com.jalnerio.data.apis.payment.model.response.ApiConfirmPaymentResponse
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentNextAction
import com.jalnerio.data.apis.payout.model.ApiIdentityNumber
import com.google.android.gms.internal.measurement.O1_2
import common.LogHelper
import common.Spacers
import app.fling.HashCombiner
import app.ui.state2.ConfirmationUiState
import app.ui.state2.NextStep
import coroutines.CoroutineLauncher
import app.cart.crosssell.CrossSellViewModel
import crosssell.RefreshRecommendationsTask
import dorvetia.CartOptionRecommendationBlock
import app.palette.DimensionResources
import app.common2.CommonExtensions
import extractor.InputReader
import fonts.FontWeight
import functions.RowContent
import grid.ColumnsLayoutRestart
import app.grid2.GridMeasurePolicy
import handlers.CancelHandler
import iconsize.IconSize
import app.identity.DocumentType
import app.identity.IdentityNumber
import infoheader.InfoHeaderUiState
import address5.ComposableRenderer
import interaction.InteractionSource
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine
import ui.locals.ContentLocals
import koinhelpers.ExtrasHelper
import koinresolve.ViewModelResolver
import lambdas.ComposableContent
import lambdas.ComposableLambdas
import layoutcore.Arrangements
import layoutcore.Boxes
import layoutcore.Columns
import layoutcore.Rows
import app.support3.DateHashHelper
import lifecyclelocals.LifecycleLocals
import listeners.ResumingListener
import app.log2.ConsoleLogger
import material.Icons
import material.Scaffolds
import material.Texts
import material.TopBarColors
import material.TopBarDefaults
import material.TopBars
import measure.ContentScales
import measure.MeasurePolicy
import app.compose5.ModifierUtils
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.dispatch2.DispatchFunction
import node.ComposeNode
import noop.NoOpAction
import painters.PainterHelpers
import app.colors.ThemeRegistry
import parsing.ByteArrayReader
import parsing.Logging
import payment.GetRedirection
import app.parcel2.PaymentConfirmation
import payment.PostRedirection
import payment.RedirectNextAction
import payment.Redirection
import json.adapters.IdentityType
import app.listing.ProductRecommendation
import app.compose3.ComposableLambda
import radiostate.RadioState
import app.resources10.StringResourceIds
import recycling.RecyclingFunnelViewModel
import recycling.ShippingLabelViewModel
import recyclingevents.NavigationEventHandler
import references.UiEventReference
import reflection.FunctionRef
import resourcehelpers.Dimens
import app.alert.DispatchingLambda
import app.cards.MultiCallLambda
import app.cards.RecomposeAction
import results.ResultHelpers
import runtime.ComposerEmpty
import runtime.Composables
import runtime.Composer
import runtime.ComposerImpl
import app.recycler.ViewHolderFactory
import scrolling.Scrolling
import selectioncolors.SelectionColor
import semantics.Role
import semantics.SemanticsModifiers
import shapes.Shapes
import app.designsystem.preview.ComposeLambdaHost
import app.designsystem.preview.ContentLambda
import sheetrestart.SheetRestartLambda
import sheets.Placement
import app.ui.lambdas.ComposeChangedLambda
import tasks.ListenableResult
import text.style.AnnotatedString
import text.style.TextRange
import ui.brush.SemanticsConfig
import textinput.TextFieldValue
import toastmodel.ToastMessage
import rx.MultiTypeFactory
import topbardefaults.DefaultSlots
import app.ui.actions.SwitchedFunction2
import topbartitle.TitleLambda
import app.home.impressions.ScreenTracker
import app.model6.ParcelableModel
import app.model6.RegularFlow
import app.model6.RegularOrigin
import app.model6.SwapFlow
import app.model6.SwapOrigin
import app.analytics8.FlowOrigin
import app.theme3.RevolveTypography
import app.providers2.ThemeDefaults
import app.providers2.ThemeDimens
import contexts.AlignmentCompanion
import contexts.ModifierCompanion
import androidx.compose.ui.materialize
import contexts.Modifier2
import urls.Url
import app.util8.DestinationParents
import app.util8.NavController
import app.util8.NavDestination
import viewmodellocals.ViewModelStoreOwnerLocal
import java.io.EOFException
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import org.json.JSONException
import org.json.JSONObject
import kotlinx.coroutines.launch
import app.cart.crosssell.CrossSellUiStateMapper
import app.colors.ColorPalette
import contexts.ModifierFactory
import androidx.compose.runtime.Composer.Companion as ComposerEmpty
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.ui.Modifier as Modifier2

/**
 * Members of the R8-merged catch-all AddressFormErrorMapper (companion) moved here unchanged:
 * app functions whose callers are lost. No file calls them, so this file is kept out of the build.
 */
object LostAddressFormErrorMapper {
        /**
         * Runs after a cross-sell add-to-cart attempt. A LoadedState outcome builds an error toast
         * from the two error strings and returns early. An EmptyState outcome first removes the
         * card at position in block blockId and then falls through to the success toast. The when
         * has no else branch, so any other outcome also reaches the success toast without removing
         * anything.
         */
        @JvmStatic
        suspend fun handleAddToCartResult(
            viewModel: CrossSellViewModel,
            blockId: Int,
            position: Int,
            outcome: AddToCartOutcome
        ) {
            val uiState = CrossSellUiStateMapper.map(viewModel, viewModel.blocks, null, null)
            val stateFlow = viewModel.uiState
            // Publishing before the branch means every path, the error path included, leaves the
            // freshly mapped blocks on screen.
            stateFlow.updateState(null, uiState)
            when (outcome) {
                is EmptyState -> {
                    // Once the card is removed and a refresh has been requested, control continues
                    // past the when to the success toast.
                    removeRecommendation(viewModel, blockId, position)
                }
                is LoadedState -> {
                    val errorTitleRes = StringResourceIds.recommendation_card_add_to_cart_error_title
                    val resources = viewModel.resources
                    val title = resources.getString(errorTitleRes)
                    val message = resources.getString(StringResourceIds.recommendation_card_add_to_cart_error_message)
                    // The toast is handed to com.bumptech.glide.c_2.n0 together with the view
                    // model. The return keeps this path from also reaching the success toast.
                    com.bumptech.glide.c_2.n0(viewModel, MultiTypeFactory.error(12, message, title))
                    return
                }
            }
            // Reached for EmptyState and for any outcome the when does not name.
            val title = viewModel.resources.getString(StringResourceIds.recommendation_card_add_to_cart_success_title)
            val successMessageRes = StringResourceIds.recommendation_card_add_to_cart_success_message
            val message = viewModel.resources.getString(successMessageRes)
            com.bumptech.glide.c_2.n0(viewModel, MultiTypeFactory.success(message, title))
        }

        /**
         * Maps a set of field errors to one message per form slot. Every lookup goes through
         * AddressErrorMessages.messageFor with the same errors set, resources and showErrors flag,
         * so messageFor alone decides what a field missing from errors, or a false showErrors,
         * produces. Two slots each accept either of two field kinds, preferring the first: STREET
         * over STREET_LINE and POSTAL_CODE over ZIP_CODE.
         */
        @JvmStatic
        fun addressFormErrors(
            viewModel: AddressFormViewModel,
            errors: Set<*>,
            showErrors: Boolean
        ): AddressFormFieldErrors {
            val firstNameError = AddressErrorMessages.messageFor(errors, AddressField.FIRST_NAME, viewModel.resources, showErrors)
            val lastNameField = AddressField.LAST_NAME
            val resources = viewModel.resources
            val lastNameError = AddressErrorMessages.messageFor(errors, lastNameField, resources, showErrors)
            val streetError = AddressErrorMessages.messageFor(errors, AddressField.STREET, resources, showErrors)
            // STREET_LINE is consulted only when STREET produced null. With errors holding only
            // STREET_LINE, the street slot shows the STREET_LINE message; with both present, the
            // STREET message wins.
            val streetOrLineError = streetError
                ?: AddressErrorMessages.messageFor(errors, AddressField.STREET_LINE, resources, showErrors)
            val postalCodeError = AddressErrorMessages.messageFor(errors, AddressField.POSTAL_CODE, resources, showErrors)
            // Same fallback for the postal slot: ZIP_CODE is consulted only when POSTAL_CODE
            // produced null.
            val postalOrZipError = postalCodeError
                ?: AddressErrorMessages.messageFor(errors, AddressField.ZIP_CODE, resources, showErrors)
            val cityError = AddressErrorMessages.messageFor(errors, AddressField.CITY, resources, showErrors)
            val countryError = AddressErrorMessages.messageFor(errors, AddressField.COUNTRY, resources, showErrors)
            val phoneError = AddressErrorMessages.messageFor(errors, AddressField.PHONE, resources, showErrors)
            // Arguments are positional, and country comes before city here. Any reordering of the
            // AddressFormFieldErrors constructor must be mirrored in this call.
            return AddressFormFieldErrors(
                firstNameError, lastNameError, streetOrLineError, countryError,
                cityError, postalOrZipError, phoneError
            )
        }

        /**
         * Removes the product at position from block blockId, then requests fresh recommendations.
         * The search casts each visited block to CartOptionRecommendationBlock, so every block
         * examined before the match must have that type or the cast throws. A missing block, an
         * out-of-range position (filterIndexed then keeps every product) or an empty remainder
         * still reaches the refresh launch.
         */
        @JvmStatic
        suspend fun removeRecommendation(viewModel: CrossSellViewModel, blockId: Int, position: Int) {
            val block = viewModel.blocks.firstOrNull {
                (it as CartOptionRecommendationBlock).id == blockId
            } as CartOptionRecommendationBlock?
            val remaining = block?.products?.filterIndexed { index, _ -> index != position }
            // Example: products [A, B, C] with position 0 leave [B, C], so B's listingId is used.
            // The update is skipped when the block was not found, nothing remains, or the first
            // remaining product has no listingId.
            val listingId = (remaining?.firstOrNull() as ProductRecommendation?)?.listingId
            if (listingId != null) {
                viewModel.updateRecommendations(listingId, remaining)
            }
            // The refresh covers every configured recommendation block id, not only blockId, and
            // it is launched whether or not the update above ran.
            val blockIds = viewModel.settings.recommendations.blockIds
            CoroutineLauncher.launch(
                androidx.lifecycle.z0_2.j(viewModel), null, null,
                RefreshRecommendationsTask(viewModel, blockIds, null), 3
            )
        }

        /**
         * Shows the confirmation in a container anchored at Placement.BOTTOM and passes uiState,
         * which may be null, to the inner ComposeLambdaHost content. The whole body is skipped
         * when uiState is reported the same.
         */
        @JvmStatic
        fun ShippingConfirmationSheet(uiState: ConfirmationUiState?, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-579394751)
            // Compose changed-flag convention: bits 1–2 of changed carry what the caller knows
            // about uiState. When they are zero, the composer compares the argument itself and
            // records 4 (different) or 2 (same). Bit value 8 selects an identity comparison with
            // changedInstance instead of an equality comparison with changed.
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) impl.changed(uiState) else impl.changedInstance(uiState)) 4 else 2) or changed
            } else {
                changed
            }
            // (dirty and 3) == 2 means uiState is the same and the force bit (value 1) is clear.
            // Example: changed = 0 with an equal uiState gives dirty = 2, so the body is skipped
            // in skipping mode; a different uiState gives 4 and the body runs.
            if ((dirty and 3) == 2 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                Sheets.anchoredContainer(
                    null, Placement.BOTTOM, 0L,
                    ComposableLambdas.composableLambda(986782974, impl, ComposeLambdaHost(14, uiState)),
                    impl, 24966, 10
                )
            }
            // endRestartGroup returns a scope only when the group read something that can
            // invalidate it. SheetRestartLambda then re-invokes this function with the same
            // uiState and the original changed bits.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = SheetRestartLambda(uiState, changed, 5)
            }
        }

        /**
         * Lays out content under a ToolbarMeasurePolicy tied to collapsingToolbarState, with the
         * caller's modifier optionally followed by ModifierUtils.applyInsets. The four parameters
         * occupy four 3-bit slots of the dirty mask: masks 6, 0x30, 0x180 and 0xc00, with
         * different/same values of 4/2, 32/16, 256/128 and 2048/1024.
         */
        @JvmStatic
        fun CollapsingToolbarLayout(
            collapsingToolbarState: CollapsingToolbarState,
            modifier: Modifier2,
            applyInsets: Boolean,
            content: ComposableContent,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-58843156)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(collapsingToolbarState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(applyInsets)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(content)) 2048 else 1024)
            }
            // 0x493 selects the force bit and the low bit of each slot. 1170 (2 | 16 | 128 | 1024)
            // is the value when all four arguments are the same, and that is the only case that
            // skips.
            if ((dirty and 0x493) == 1170 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                impl.startReplaceGroup(-1077560919)
                // The measure policy is rebuilt only on first composition or when
                // collapsingToolbarState is reported different (slot value 4). A new modifier,
                // applyInsets or content keeps the remembered policy.
                val invalid = (dirty and 0xe) == 4
                var remembered = impl.rememberedValue()
                if (invalid || remembered === ComposerEmpty.Empty) {
                    remembered = ToolbarMeasurePolicy(collapsingToolbarState)
                    impl.updateRememberedValue(remembered)
                }
                val measurePolicy = remembered as ToolbarMeasurePolicy
                impl.end(false)
                val base: Modifier2 = ModifierCompanion.instance
                // When applyInsets is true, the insets modifier is chained after the caller's
                // modifier. When it is false, only the empty Modifier is chained, which leaves
                // modifier as it was.
                val combined = modifier.then(if (applyInsets) ModifierUtils.applyInsets(base) else base)
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = ModifierFactory.materialize(impl, combined)
                // Node emission: a reusable node is created on first insertion and reused
                // afterwards. Its measure policy, composition locals and modifier are then pushed
                // through the ComposeNode setters.
                val factory = ComposeNode.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Composables.updateNode(impl, measurePolicy, ComposeNode.setMeasurePolicy)
                Composables.updateNode(impl, locals, ComposeNode.setCompositionLocals)
                val setHash = ComposeNode.setCompositeKeyHash
                // The composite key hash is written only while inserting, or when it differs from
                // the value stored in the slot, so an unchanged recomposition makes no extra
                // update.
                if (impl.inserting || impl.rememberedValue() != hash) {
                    HashCombiner.setCompositeKeyHash(hash, impl, hash, setHash)
                }
                Composables.updateNode(impl, materialized, ComposeNode.setModifier)
                // (dirty shr 6) and 0x70 moves content's slot (bits 10–12) down to slot 1, which
                // holds invoke's content argument, and 6 marks the scope instance in slot 0 as
                // static. Example: unchanged content contributes 1024 to dirty, which becomes 16.
                content.invoke(ToolbarScopeInstance.instance, impl, ((dirty shr 6) and 0x70) or 6)
                // end(true) closes the node opened by startReusableNode and must match it one to
                // one.
                impl.end(true)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // MultiCallLambda keeps all four arguments and the original changed bits so this
                // layout can be recomposed on its own.
                scope.block = MultiCallLambda(collapsingToolbarState, modifier, applyInsets, content, changed)
            }
        }

        /**
         * Lays out the confirmation body in a vertically scrolling column, separated by theme
         * spacers: image, title, subtitle, an optional label block, the steps heading, then one
         * NextStepItem per step. uiState, shippingLabel and modifier occupy slots 0–2, and 0x93 ==
         * 146 (2 | 16 | 128) means all three are the same.
         */
        @JvmStatic
        fun ShippingConfirmationContent(
            uiState: ConfirmationUiState,
            shippingLabel: String,
            modifier: Modifier2?,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1872535485)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) impl.changed(uiState) else impl.changedInstance(uiState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(shippingLabel)) 32 else 16)
            }
            if (((if ((changed and 0x180) == 0) dirty or (if (impl.changed(modifier)) 256 else 128) else dirty) and 0x93) == 146 &&
                impl.skipping
            ) {
                impl.skipToGroupEnd()
            } else {
                val horizontalPadding = ThemeDimens.spacingXl
                // The scroll state comes from rememberScrollState, so the scroll position survives
                // recomposition of this function. horizontalPadding (spacingXl) and the caller's
                // modifier feed the modifier it wraps.
                val contentModifier = Scrolling.verticalScroll(
                    androidx.compose.foundation.layout.c_2.h(horizontalPadding, 0.0f, 2, modifier),
                    Scrolling.rememberScrollState(impl)
                )
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, AlignmentCompanion.start, impl, 0)
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = ModifierFactory.materialize(impl, contentModifier)
                val factory = ComposeNode.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Composables.updateNode(impl, columnPolicy, ComposeNode.setMeasurePolicy)
                Composables.updateNode(impl, locals, ComposeNode.setCompositionLocals)
                val setHash = ComposeNode.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    HashCombiner.setCompositeKeyHash(hash, impl, hash, setHash)
                }
                Composables.updateNode(impl, materialized, ComposeNode.setModifier)
                val painter = PainterHelpers.painterResource(uiState.image, impl, 0)
                val contentScale = ContentScales.fit
                val base = ModifierCompanion.instance
                AnalyticsUtils.image(
                    painter, null, androidx.compose.foundation.layout.d_2.d(base, 1.0f), null,
                    contentScale, 0.0f, null, impl, 25008, 104
                )
                val mediumSpacing = ThemeDimens.spacingL
                Spacers.spacer(impl, androidx.compose.foundation.layout.d_2.e(base, mediumSpacing))
                val typographyKey = ThemeDefaults.LocalTypography
                val displayStyle = (impl.consume(typographyKey) as RevolveTypography).display
                O1_2.d(uiState.title, null, false, null, 0, null, displayStyle, null, impl, 0, 190)
                Spacers.spacer(impl, androidx.compose.foundation.layout.d_2.e(base, ThemeDimens.spacingS))
                val bodyStyle = (impl.consume(typographyKey) as RevolveTypography).body
                O1_2.d(uiState.subtitle, null, false, null, 0, null, bodyStyle, null, impl, 0, 190)
                Spacers.spacer(impl, androidx.compose.foundation.layout.d_2.e(base, mediumSpacing))
                // A replace group wraps the optional label so that adding or removing it does not
                // shift the slots of the composables that follow.
                impl.startReplaceGroup(1549651704)
                // The block appears only when shippingLabel has non-whitespace text, but the text
                // it shows is uiState.label. An empty or all-space shippingLabel hides the block
                // together with its spacer.
                if (!shippingLabel.isBlank()) {
                    val labelModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                    PainterHelpers.labelBlock(uiState.label, labelModifier, impl, 48, 0)
                    Spacers.spacer(impl, androidx.compose.foundation.layout.d_2.e(base, horizontalPadding))
                }
                impl.end(false)
                val headlineStyle = (impl.consume(typographyKey) as RevolveTypography).headline
                O1_2.d(uiState.stepsTitle, null, false, null, 0, null, headlineStyle, null, impl, 0, 190)
                Spacers.spacer(impl, androidx.compose.foundation.layout.d_2.e(base, horizontalPadding))
                // The loop has its own replace group, so a change in the number of steps stays
                // contained. Each step is cast to NextStep and receives its zero-based index;
                // NextStepItem displays index + 1.
                impl.startReplaceGroup(1549666917)
                uiState.steps.forEachIndexed { index, step ->
                    NextStepItem(index, step as NextStep, null, impl, 0)
                }
                impl.end(false)
                Spacers.spacer(impl, androidx.compose.foundation.layout.d_2.e(base, ThemeDimens.spacingXl))
                impl.end(true)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // ComposableInvoker keeps the three arguments and changed so this function can be
                // recomposed alone.
                scope.block = ComposableInvoker(uiState, shippingLabel, modifier, changed, 26, false)
            }
        }

        /**
         * Entry for the shipping label screen. It resolves a ShippingLabelViewModel from the
         * current ViewModelStoreOwner, tracks the screen, collects the view model's UI state and
         * event flow, and passes a ComposeContentLambda to O1_2.e. Only shippingLabel,
         * zenneLiaViewModel and navController are compared. Modifier's slot is forced to 0xc00,
         * and the body passes base onward rather than the modifier argument.
         */
        @JvmStatic
        fun ShippingConfirmationRoute(
            shippingLabel: String,
            zenneLiaViewModel: RecyclingFunnelViewModel,
            navController: NavController,
            modifier: Modifier2?,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1064822191)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(shippingLabel)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(zenneLiaViewModel)) 32 else 16)
            }
            // navController is compared by identity with changedInstance. Example: all three
            // arguments the same give 2 | 16 | 128 | 0xc00 = 3218, and 3218 and 0x493 = 1170, so
            // the screen is skipped.
            val dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (impl.changedInstance(navController)) 256 else 128) else dirty) or 0xc00
            val resolvedModifier: Modifier2?
            if ((dirtyAll and 0x493) == 1170 && impl.skipping) {
                impl.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                val base = ModifierCompanion.instance
                val lifecycleOwner = impl.consume(LifecycleLocals.localLifecycleOwner) as LifecycleOwner
                impl.startReplaceableGroup(-1614864554)
                // A ViewModelStoreOwner must be present in the composition; without one, the throw
                // aborts composition of this screen.
                val storeOwner = ViewModelStoreOwnerLocal.current(impl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = ExtrasHelper.defaultExtras(storeOwner, impl)
                val koinScope = ContentLocals.currentScope(impl)
                // The view model is looked up by class in storeOwner.viewModelStore, using the
                // default extras and the scope from ContentLocals.currentScope.
                val resolved = ViewModelResolver.resolveViewModel(
                    ShippingLabelViewModel::class, storeOwner.viewModelStore, null, extras, null, koinScope, null
                )
                impl.end(false)
                val viewModel = resolved as ShippingLabelViewModel
                ScreenTracker.track(lifecycleOwner, viewModel, impl, 0)
                // collectAsState turns the flow into Compose state, so each new emission
                // recomposes whatever reads uiState.
                val uiState = Composables.collectAsState(viewModel.uiStateFlow(), impl)
                val events = viewModel.eventFlow()
                impl.startReplaceGroup(-1801009488)
                // The event handler captures shippingLabel, zenneLiaViewModel, the resolved
                // view model and navController. It is rebuilt when any of them changes, so
                // navigation never runs against a stale controller.
                val invalid = ((dirtyAll and 0x70) == 32) or
                    (((dirtyAll and 0xe) == 4) or impl.changed(viewModel) or impl.changedInstance(navController))
                var remembered = impl.rememberedValue()
                if (invalid || remembered === ComposerEmpty.Empty) {
                    // The handler is built only on first composition or when invalid is true;
                    // otherwise the handler from the previous pass keeps receiving events.
                    val eventHandler = NavigationEventHandler(viewModel, shippingLabel, navController, zenneLiaViewModel, 0)
                    impl.updateRememberedValue(eventHandler)
                    remembered = eventHandler
                }
                val onEvent = remembered as Function1<*, *>
                impl.end(false)
                // Every item of eventFlow is delivered to onEvent, the remembered
                // NavigationEventHandler.
                CommonExtensions.collectEvents(events, onEvent, impl, 0)
                O1_2.e(
                    null,
                    ComposableLambdas.composableLambda(-224934343, impl, ComposeContentLambda(viewModel, uiState, shippingLabel, base)),
                    impl, 48, 1
                )
                resolvedModifier = base
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = RecomposeAction(shippingLabel, zenneLiaViewModel, navController, resolvedModifier, changed, 10)
            }
        }

        /**
         * Arranges content under a GridMeasurePolicy built from count. The slots are count 0,
         * content 1 and modifier 2; changed and composer take no slot. The modifier is passed
         * through d_2.d with 1.0f before it is materialized.
         */
        @JvmStatic
        fun ColumnsLayout(count: Int, changed: Int, composer: Composer, content: ComposableContent, modifier: Modifier2) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1172722199)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(count)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(content)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val fillModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                impl.startReplaceGroup(1686202414)
                // The policy is rebuilt only when count is reported different (slot 0 holds 4);
                // otherwise the remembered policy is reused.
                val invalid = (dirty and 0xe) == 4
                var remembered = impl.rememberedValue()
                if (invalid || remembered === ComposerEmpty.Empty) {
                    remembered = GridMeasurePolicy(count, 1)
                    impl.updateRememberedValue(remembered)
                }
                val measurePolicy = remembered as MeasurePolicy
                impl.end(false)
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = ModifierFactory.materialize(impl, fillModifier)
                val factory = ComposeNode.constructor
                // Moves content's slot bits into slot 2. Example: a different content puts 32 in
                // dirty; (32 shr 3) and 0xe = 4, shl 6 = 256, and 0x380 keeps 256, and or 6 gives
                // 262.
                val contentFlags = (((((dirty shr 3) and 0xe) shl 6) and 0x380) or 6)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Composables.updateNode(impl, measurePolicy, ComposeNode.setMeasurePolicy)
                Composables.updateNode(impl, locals, ComposeNode.setCompositionLocals)
                val setHash = ComposeNode.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    HashCombiner.setCompositeKeyHash(hash, impl, hash, setHash)
                }
                Composables.updateNode(impl, materialized, ComposeNode.setModifier)
                // (contentFlags shr 6) and 0xe recovers content's slot value: 262 becomes 4, so
                // layoutContent learns that content changed. An unchanged content (16 in dirty)
                // arrives as 2.
                DateHashHelper.layoutContent((contentFlags shr 6) and 0xe, content, impl, true)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // ColumnsLayoutRestart keeps count, content, modifier and changed for a standalone
                // recomposition.
                scope.block = ColumnsLayoutRestart(count, content, modifier, changed)
            }
        }

        /**
         * Renders one step inside a column. A row holds the numbered badge and the title; then
         * come a description, a link and a button, each only when present, and a trailing spacer.
         * index and nextStep are compared, modifier's slot is forced to 0x180, and the body uses
         * base rather than the modifier argument.
         */
        @JvmStatic
        fun NextStepItem(index: Int, nextStep: NextStep, modifier: Modifier2?, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1068116576)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or (if (impl.changed(index)) 4 else 2)
            } else {
                dirty = changed
            }
            val resolvedModifier: Modifier2?
            if ((((if ((changed and 0x30) == 0) dirty or (if (impl.changed(nextStep)) 32 else 16) else dirty) or 0x180) and 0x93) == 146 &&
                impl.skipping
            ) {
                impl.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                val base = ModifierCompanion.instance
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, AlignmentCompanion.start, impl, 0)
                val columnHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnModifier = ModifierFactory.materialize(impl, base)
                val factory = ComposeNode.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeNode.setMeasurePolicy
                Composables.updateNode(impl, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeNode.setCompositionLocals
                Composables.updateNode(impl, columnLocals, setLocals)
                val setHash = ComposeNode.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    HashCombiner.setCompositeKeyHash(columnHash, impl, columnHash, setHash)
                }
                val setModifier = ComposeNode.setModifier
                Composables.updateNode(impl, columnModifier, setModifier)
                val centerVertically = AlignmentCompanion.centerVertically
                val rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, impl, 48)
                val rowHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap
                val rowModifier = ModifierFactory.materialize(impl, base)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Composables.updateNode(impl, rowPolicy, setMeasurePolicy)
                Composables.updateNode(impl, rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    HashCombiner.setCompositeKeyHash(rowHash, impl, rowHash, setHash)
                }
                Composables.updateNode(impl, rowModifier, setModifier)
                val endPadding = ThemeDimens.spacingL
                // The badge shows the one-based step number, so index 0 displays 1.
                StepNumberBadge(
                    index + 1, 0, impl,
                    androidx.compose.foundation.layout.c_2.j(base, 0.0f, 0.0f, endPadding, 0.0f, 11)
                )
                val title = nextStep.title
                val titleAlign = SemanticsConfig(1)
                val typographyKey = ThemeDefaults.LocalTypography
                O1_2.d(
                    title, null, false, null, 0, titleAlign,
                    (impl.consume(typographyKey) as RevolveTypography).headline, null, impl, 0, 158
                )
                // Closes the row node; the description, link and button below belong to the outer
                // column.
                impl.end(true)
                // Each optional piece has its own replace group. A step that gains or loses a
                // description, link or button therefore keeps the slots of the later pieces
                // stable.
                impl.startReplaceGroup(1016337515)
                val description = nextStep.description
                if (description != null) {
                    val bodyStyle = (impl.consume(typographyKey) as RevolveTypography).body
                    O1_2.d(
                        description,
                        androidx.compose.foundation.layout.c_2.j(base, ThemeDimens.spacingIndent, 0.0f, 0.0f, 0.0f, 14),
                        false, null, 0, SemanticsConfig(1), bodyStyle, null, impl, 0, 156
                    )
                }
                impl.end(false)
                impl.startReplaceGroup(1016346691)
                val linkLabel = nextStep.linkLabel
                if (linkLabel != null) {
                    impl.startReplaceGroup(1016349406)
                    // A missing onLinkClick is replaced by a remembered NoOpAction. It has no key,
                    // so it is created once and the same instance is reused on every
                    // recomposition.
                    var onLinkClick: Function0<*>? = nextStep.onLinkClick
                    if (onLinkClick == null) {
                        impl.startReplaceGroup(-1027821034)
                        var remembered = impl.rememberedValue()
                        if (remembered === ComposerEmpty.Empty) {
                            remembered = NoOpAction(11)
                            impl.updateRememberedValue(remembered)
                        }
                        onLinkClick = remembered as Function0<*>
                        impl.end(false)
                    }
                    impl.end(false)
                    val linkStyle = (impl.consume(typographyKey) as RevolveTypography).link
                    O1_2.a(
                        linkLabel,
                        androidx.compose.foundation.layout.c_2.j(base, ThemeDimens.spacingIndent, ThemeDimens.spacingXs, 0.0f, 0.0f, 12),
                        false, null, 0, linkStyle, onLinkClick, impl, 0, 28
                    )
                }
                impl.end(false)
                impl.startReplaceGroup(1016357218)
                val buttonLabel = nextStep.buttonLabel
                // The button is emitted only for a non-null buttonLabel, and nextStep.buttonAction
                // is passed as it stands.
                if (buttonLabel != null) {
                    val buttonStyle = (impl.consume(typographyKey) as RevolveTypography).bodyLink
                    val buttonModifier = androidx.compose.foundation.layout.c_2.j(base, ThemeDimens.spacingIndent, 0.0f, 0.0f, 0.0f, 14)
                    O1_2.b(buttonLabel, nextStep.buttonAction, buttonModifier, false, null, buttonStyle, null, null, impl, 0, 216)
                }
                impl.end(false)
                Spacers.spacer(impl, androidx.compose.foundation.layout.d_2.e(base, endPadding))
                // Closes the column opened first; every opening and closing call in this body must
                // stay balanced for the slot table.
                impl.end(true)
                resolvedModifier = base
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // DispatchFunction keeps index, nextStep, the resolved modifier and changed. After
                // a skipped pass that modifier is the caller's; after a full pass it is base.
                scope.block = DispatchFunction(index, nextStep, resolvedModifier, changed, 8)
            }
        }

        /**
         * Shows an icon tile beside uiState.text in a top-aligned row. The tile combines
         * IconSize.Size48, the palette's secondary background and Shapes.rounded(8), and centres
         * the icon inside it. With no onClick, the text uses titleSmall; with onClick, it uses
         * titleLink and the text modifier gains a click action. uiState and onClick are compared,
         * modifier's slot is forced to 0x30, and the body uses base.
         */
        @JvmStatic
        fun InfoHeader(
            uiState: InfoHeaderUiState,
            modifier: Modifier2?,
            onClick: Function0<*>?,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-2107706177)
            // Forcing 0x30 marks modifier static, so it never blocks a skip. Example: unchanged
            // uiState and onClick give 2 | 0x30 | 128 = 178, and 178 and 0x93 = 146.
            var dirty = (if ((changed and 6) == 0) (if (impl.changed(uiState)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClick)) 256 else 128)
            }
            val resolvedModifier: Modifier2?
            if ((dirty and 0x93) == 146 && impl.skipping) {
                impl.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                val base = ModifierCompanion.instance
                val rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, AlignmentCompanion.top, impl, 0)
                val rowHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap
                val rowModifier = ModifierFactory.materialize(impl, base)
                val factory = ComposeNode.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeNode.setMeasurePolicy
                Composables.updateNode(impl, rowPolicy, setMeasurePolicy)
                val setLocals = ComposeNode.setCompositionLocals
                Composables.updateNode(impl, rowLocals, setLocals)
                val setHash = ComposeNode.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    HashCombiner.setCompositeKeyHash(rowHash, impl, rowHash, setHash)
                }
                val setModifier = ComposeNode.setModifier
                Composables.updateNode(impl, rowModifier, setModifier)
                val iconBoxModifier = androidx.compose.foundation.layout.d_2.l(base, IconSize.Size48.size)
                val backgrounds = (impl.consume(ThemeRegistry.LocalPalette) as ColorPalette).backgrounds
                val shape = Shapes.rounded(8)
                val backgroundModifier = androidx.compose.foundation.a_2.b(iconBoxModifier, backgrounds.secondary, shape)
                val boxPolicy = Boxes.boxMeasurePolicy(AlignmentCompanion.topStart, false)
                val boxHash = impl.compoundKeyHash
                val boxLocals = impl.currentCompositionLocalMap
                val boxModifier = ModifierFactory.materialize(impl, backgroundModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Composables.updateNode(impl, boxPolicy, setMeasurePolicy)
                Composables.updateNode(impl, boxLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != boxHash) {
                    HashCombiner.setCompositeKeyHash(boxHash, impl, boxHash, setHash)
                }
                Composables.updateNode(impl, boxModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val painter = PainterHelpers.painterResource(uiState.icon, impl, 0)
                val iconModifier = boxScope.a(
                    androidx.compose.foundation.layout.d_2.l(base, Dimens.dimensionResource(impl, DimensionResources.icon_24_size)),
                    AlignmentCompanion.center
                )
                Icons.icon(painter, uiState.iconDescription, iconModifier, 0L, impl, 0, 8)
                impl.end(true)
                val centerVertically = AlignmentCompanion.centerVertically
                val element = VerticalAlignElement(centerVertically)
                val textModifier = androidx.compose.foundation.layout.c_2.h(ThemeDimens.spacingM, 0.0f, 2, element)
                // The two branches use different replace-group keys. Switching between a null and
                // a non-null onClick therefore replaces the text instead of reusing slots from the
                // other branch.
                if (onClick == null) {
                    impl.startReplaceGroup(-1950704512)
                    val titleStyle = (impl.consume(ThemeDefaults.LocalTypography) as RevolveTypography).titleSmall
                    O1_2.d(uiState.text, textModifier, false, null, 0, null, titleStyle, null, impl, 0, 188)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-1950515164)
                    val linkStyle = (impl.consume(ThemeDefaults.LocalTypography) as RevolveTypography).titleLink
                    impl.startReplaceGroup(-2141124457)
                    // The click wrapper is rebuilt when onClick's slot reports different (256);
                    // otherwise the remembered IndexedActionFunction is reused.
                    val invalid = (dirty and 0x380) == 256
                    var remembered = impl.rememberedValue()
                    if (invalid || remembered === ComposerEmpty.Empty) {
                        remembered = IndexedActionFunction(8, onClick)
                        impl.updateRememberedValue(remembered)
                    }
                    val clickAction = remembered as Function0<*>
                    impl.end(false)
                    val clickableModifier = androidx.compose.foundation.a_2.e(textModifier, false, null, null, clickAction, 7)
                    O1_2.d(uiState.text, clickableModifier, false, null, 0, null, linkStyle, null, impl, 0, 188)
                    impl.end(false)
                }
                impl.end(true)
                resolvedModifier = base
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // ComposableRenderer keeps changed, onClick, uiState and the resolved modifier so
                // this header can be recomposed alone.
                scope.block = ComposableRenderer(changed, 28, onClick, uiState, resolvedModifier)
            }
        }

        /**
         * Builds a top app bar for title and fills omitted arguments with defaults. defaults
         * carries one bit per optional argument: 2 for modifier, 4 for colors, 8 for
         * navigationIcon and 0x10 for actions. A defaulted modifier, navigationIcon or actions is
         * marked static in dirty. A defaulted colors is first marked same (128) and later cleared,
         * because its value is read from the composition.
         */
        @JvmStatic
        fun TitleTopBar(
            title: String,
            modifier: Modifier2?,
            colors: TopBarColors?,
            navigationIcon: Function2<*, *, *>?,
            actions: RowContent?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1757462761)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var resolvedModifier: Modifier2?
            if (modifierDefault != 0) {
                // A defaulted argument is marked static, so its slot never blocks skipping.
                dirty = dirty or 0x30
                resolvedModifier = modifier
            } else if ((changed and 0x30) == 0) {
                resolvedModifier = modifier
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            } else {
                resolvedModifier = modifier
            }
            var resolvedColors: TopBarColors?
            if ((changed and 0x180) == 0) {
                val colorsFlag: Int
                if ((defaults and 4) == 0) {
                    resolvedColors = colors
                    if (impl.changed(colors)) {
                        colorsFlag = 256
                    } else {
                        colorsFlag = 128
                    }
                } else {
                    resolvedColors = colors
                    colorsFlag = 128
                }
                dirty = dirty or colorsFlag
            } else {
                resolvedColors = colors
            }
            val navigationDefault = defaults and 8
            var resolvedNavigationIcon: Function2<*, *, *>?
            if (navigationDefault != 0) {
                dirty = dirty or 0xc00
                resolvedNavigationIcon = navigationIcon
            } else if ((changed and 0xc00) == 0) {
                resolvedNavigationIcon = navigationIcon
                dirty = dirty or (if (impl.changedInstance(navigationIcon)) 2048 else 1024)
            } else {
                resolvedNavigationIcon = navigationIcon
            }
            val actionsDefault = defaults and 0x10
            var resolvedActions: RowContent?
            if (actionsDefault != 0) {
                dirty = dirty or 0x6000
                resolvedActions = actions
            } else if ((changed and 0x6000) == 0) {
                resolvedActions = actions
                dirty = dirty or (if (impl.changedInstance(actions)) 16384 else 8192)
            } else {
                resolvedActions = actions
            }
            // 0x2493 covers the force bit and the five argument slots. 9362 (2 | 16 | 128 | 1024 |
            // 8192) means all five are the same.
            if ((dirty and 0x2493) == 9362 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                impl.startDefaults()
                // With the force bit set and defaults still valid, the arguments are used as
                // passed, because the restart lambda supplies already resolved values. Only
                // colors' dirty bits are cleared when colors was defaulted.
                if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                    impl.skipToGroupEnd()
                    dirty = if ((defaults and 4) != 0) dirty and 0x380.inv() else dirty
                } else {
                    if (modifierDefault != 0) {
                        resolvedModifier = ModifierCompanion.instance
                    }
                    // TopBarDefaults.colors is read from the composition. Its dirty bits are
                    // therefore cleared with 0x380.inv(), leaving that slot uncertain so topAppBar
                    // compares colors itself.
                    if ((defaults and 4) != 0) {
                        resolvedColors = TopBarDefaults.colors(impl)
                        dirty = dirty and 0x380.inv()
                    }
                    if (navigationDefault != 0) {
                        resolvedNavigationIcon = DefaultSlots.navigationIcon
                    }
                    if (actionsDefault != 0) {
                        resolvedActions = DefaultSlots.actions
                    }
                }
                impl.endDefaults()
                // The title string is wrapped in a remembered composable lambda built from
                // TitleLambda.
                val titleContent = ComposableLambdas.composableLambda(1005219900, impl, TitleLambda(title, 5))
                // Remaps slots to topAppBar's parameter order. Modifier stays in slot 1; shr 3
                // moves navigationIcon from slot 3 to 2 and actions from slot 4 to 3; shl 12 moves
                // colors from slot 2 to 6; and 6 marks the title lambda static. Example: colors
                // same (128) becomes 128 shl 12 = 524288, inside 0x380000.
                val shifted = dirty shr 3
                TopBars.topAppBar(
                    titleContent, resolvedModifier, resolvedNavigationIcon, resolvedActions, 0.0f, null, resolvedColors, impl,
                    (dirty and 0x70) or 6 or (shifted and 0x380) or (shifted and 0x1c00) or ((dirty shl 12) and 0x380000),
                    176
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // SwitchedFunction2 receives the resolved values, which is why the force-bit path
                // above can rely on the arguments as passed.
                scope.block = SwitchedFunction2(title, resolvedModifier, resolvedColors, resolvedNavigationIcon, resolvedActions, changed, defaults)
            }
        }

        /**
         * Shows text in the body style, on paddedModifier with a remembered semantics block. Only
         * text is compared; modifier's slot is forced to 0x30, and a full pass replaces modifier
         * with ModifierCompanion.instance.
         */
        @JvmStatic
        fun HeadingText(text: String?, modifier: Modifier2?, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1478729065)
            val dirty = (if ((changed and 6) == 0) (if (impl.changed(text)) 4 else 2) or changed else changed) or 0x30
            var resolvedModifier = modifier
            // 0x13 == 18 tests the force bit and both slots. Example: unchanged text with the
            // forced modifier gives 2 | 0x30 = 50, and 50 and 0x13 = 18.
            if ((dirty and 0x13) == 18 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                resolvedModifier = ModifierCompanion.instance
                val paddedModifier = androidx.compose.foundation.layout.c_2.h(8f, 0.0f, 2, resolvedModifier)
                impl.startReplaceGroup(-2053501110)
                // ConfigBlock(16) is remembered without a key, so one semantics block is created
                // on first composition and reused afterwards.
                var remembered = impl.rememberedValue()
                if (remembered === ComposerEmpty.Empty) {
                    remembered = ConfigBlock(16)
                    impl.updateRememberedValue(remembered)
                }
                val semanticsBlock = remembered as Function1<*, *>
                impl.end(false)
                // The call receives text's slot bits unchanged through (dirty and 0xe), so it can
                // skip work on an unchanged text.
                O1_2.d(
                    text, SemanticsModifiers.semantics(paddedModifier, false, semanticsBlock), false, null, 1, null,
                    (impl.consume(ThemeDefaults.LocalTypography) as RevolveTypography).body, null, impl,
                    (dirty and 0xe) or 0x6000, 172
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // After a skip, resolvedModifier is still the caller's modifier; after a full
                // pass, it is ModifierCompanion.instance. That value is what the restart lambda
                // replays.
                scope.block = ContentLambda(text, resolvedModifier, changed, 4)
            }
        }

        /**
         * Shows a selectable box holding a radio button and radioState.label, with the label
         * colour chosen by selection and enabled state. radioState is compared by identity and
         * modifier by equality; showRadio's slot is forced to 0x180, so showRadio is never
         * compared.
         */
        @JvmStatic
        fun RadioOption(radioState: RadioState, modifier: Modifier2, showRadio: Boolean, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1517031898)
            val dirtyState: Int
            if ((changed and 6) == 0) {
                dirtyState = changed or (if (impl.changedInstance(radioState)) 4 else 2)
            } else {
                dirtyState = changed
            }
            // Example: unchanged radioState and modifier give 2 | 16 | 0x180 = 402, and 402 and
            // 0x93 = 146, so the option is skipped.
            val dirty = (if ((changed and 0x30) == 0) dirtyState or (if (impl.changed(modifier)) 32 else 16) else dirtyState) or 0x180
            var resolvedShowRadio = showRadio
            if ((dirty and 0x93) == 146 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                impl.startReplaceGroup(-310907737)
                val remembered = impl.rememberedValue()
                // The interaction source is taken from the slot when one is stored there, and
                // otherwise comes from HashCombiner.rememberInteractionSource. The same source
                // feeds both the box modifier and the radio button, so both observe the same
                // interactions.
                val interactionSource = (if (remembered === ComposerEmpty.Empty) HashCombiner.rememberInteractionSource(impl) else remembered) as InteractionSource
                impl.end(false)
                val onClick = radioState.onClick
                val role = Role(3)
                val selectableModifier = androidx.compose.foundation.selection.b_2.a(
                    modifier, radioState.selected, interactionSource, null, radioState.enabled, role, onClick
                )
                val boxPolicy = Boxes.boxMeasurePolicy(AlignmentCompanion.centerStart, false)
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = ModifierFactory.materialize(impl, selectableModifier)
                val factory = ComposeNode.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Composables.updateNode(impl, boxPolicy, ComposeNode.setMeasurePolicy)
                Composables.updateNode(impl, locals, ComposeNode.setCompositionLocals)
                val setHash = ComposeNode.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    HashCombiner.setCompositeKeyHash(hash, impl, hash, setHash)
                }
                Composables.updateNode(impl, materialized, ComposeNode.setModifier)
                val enabled = radioState.enabled
                val selected = radioState.selected
                // A full pass sets resolvedShowRadio to true whatever showRadio held, and that is
                // the value the restart lambda replays.
                resolvedShowRadio = true
                // dirty always holds 0x180 in slot 2, so (dirty shl 6) and 0xe000 is always
                // 0x6000, which marks the literal true in slot 4 as static. 0x30030 marks slots 1
                // and 5 static.
                MixedHelpers.radioButton(selected, null, null, enabled, true, interactionSource, impl, (0xe000 and (dirty shl 6)) or 0x30030, 4)
                impl.startReplaceGroup(-493379018)
                impl.end(false)
                val bodyStyle = (impl.consume(ThemeDefaults.LocalTypography) as RevolveTypography).body
                // The label colour comes from SelectionColor.Text, keyed by radioState.selected
                // and radioState.enabled.
                val textColor = SelectionColor.Text.getColor(radioState.selected, radioState.enabled, impl, 384)
                val labelModifier = androidx.compose.foundation.layout.c_2.j(ModifierCompanion.instance, 46f, 0.0f, 0.0f, 0.0f, 14)
                Texts.text(
                    radioState.label, labelModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, impl, 0, 0, 65528
                )
                impl.end(true)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = ComposableLambda(radioState, modifier, resolvedShowRadio, changed, 5)
            }
        }

        /**
         * Shows number as text in titleSmall, centred in a box built from the caller's modifier
         * with 32f, a circle shape and the palette's highlight background. Slot 0 is number and
         * slot 1 is modifier.
         */
        @JvmStatic
        fun StepNumberBadge(number: Int, changed: Int, composer: Composer, modifier: Modifier2) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-939666667)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(number)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Example: unchanged number and modifier give 2 | 16 = 18, so the badge is skipped. A
            // new number gives 4 | 16 = 20, and 20 and 0x13 = 16, so it redraws.
            if (((if ((changed and 0x30) == 0) dirty or (if (impl.changed(modifier)) 32 else 16) else dirty) and 0x13) == 18 &&
                impl.skipping
            ) {
                impl.skipToGroupEnd()
            } else {
                val center = AlignmentCompanion.center
                val sizedModifier = androidx.compose.foundation.layout.d_2.l(modifier, 32f)
                val backgrounds = (impl.consume(ThemeRegistry.LocalPalette) as ColorPalette).backgrounds
                val shape = Shapes.circle
                val backgroundModifier = androidx.compose.foundation.a_2.b(sizedModifier, backgrounds.highlight, shape)
                val boxPolicy = Boxes.boxMeasurePolicy(center, false)
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = ModifierFactory.materialize(impl, backgroundModifier)
                val factory = ComposeNode.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Composables.updateNode(impl, boxPolicy, ComposeNode.setMeasurePolicy)
                Composables.updateNode(impl, locals, ComposeNode.setCompositionLocals)
                val setHash = ComposeNode.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    HashCombiner.setCompositeKeyHash(hash, impl, hash, setHash)
                }
                Composables.updateNode(impl, materialized, ComposeNode.setModifier)
                // number.toString() yields the decimal text; for example, 12 shows as 12.
                O1_2.d(
                    number.toString(), null, false, null, 0, null,
                    (impl.consume(ThemeDefaults.LocalTypography) as RevolveTypography).titleSmall, null, impl, 0, 190
                )
                impl.end(true)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // ComposeChangedLambda replays number, modifier and changed.
                scope.block = ComposeChangedLambda(number, modifier, changed, 2)
            }
        }

        /**
         * Builds, without showing it, the same error toast that handleAddToCartResult issues for a
         * LoadedState outcome. It uses the same two strings and MultiTypeFactory.error(12,
         * message, title), with message before title.
         */
        @JvmStatic
        fun addToCartErrorToast(cartViewModel: CartViewModel): ToastMessage {
            val title = cartViewModel.resources.getString(StringResourceIds.recommendation_card_add_to_cart_error_title)
            val messageRes = StringResourceIds.recommendation_card_add_to_cart_error_message
            val message = cartViewModel.resources.getString(messageRes)
            return MultiTypeFactory.error(12, message, title)
        }

        /**
         * Success counterpart: the two success strings go to MultiTypeFactory.success, again with
         * message first.
         */
        @JvmStatic
        fun addToCartSuccessToast(cartViewModel: CartViewModel): ToastMessage {
            val title = cartViewModel.resources.getString(StringResourceIds.recommendation_card_add_to_cart_success_title)
            val messageRes = StringResourceIds.recommendation_card_add_to_cart_success_message
            val message = cartViewModel.resources.getString(messageRes)
            return MultiTypeFactory.success(message, title)
        }

        /**
         * Returns the resource's full name when id can be looked up, and otherwise the number as
         * decimal text.
         */
        @JvmStatic
        fun resourceName(context: Context, id: Int): String {
            val name: String
            // Ids without a package part are not resource ids.
            if (id <= 16777215) {
                // 16777215 is 0xFFFFFF. Android resource ids keep the package in the top byte, so
                // any id at or below this value has none. Example: 42 returns "42", while
                // 0x7f010001 goes to getResourceName.
                name = id.toString()
            } else {
                name = try {
                    context.resources.getResourceName(id)
                } catch (e: Resources.NotFoundException) {
                    // An id above the threshold that the resources do not contain throws
                    // NotFoundException and also falls back to the decimal text.
                    id.toString()
                }
            }
            return name
        }

        // Decompiled bodies of AddressFormErrorMapper.CartScreen / CartScreenContent (Compose internals that do not compile here); the plain form is in CartScreen.kt.
        @JvmStatic
        fun CartScreenDecompiled(viewModel: CartScreenViewModel, modifier: Modifier2?, composer: Composer, changed: Int) {
            // Cart screen entry: collects a CartScreenState from the view model and passes it to
            // CartScreenContent with a remembered function reference to viewModel's onUiEvent.
            // Only viewModel is compared; modifier's slot is forced to 0x30, and a full pass
            // replaces modifier with ModifierCompanion.
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1416267454)
            val dirty = (if ((changed and 6) == 0) (if (impl.changed(viewModel)) 4 else 2) or changed else changed) or 0x30
            val resolvedModifier: Modifier2?
            if ((dirty and 0x13) == 18 && impl.skipping) {
                impl.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = ModifierCompanion
                // Reading .value here ties this restart scope to the state, so each new
                // CartScreenState from the flow recomposes this function.
                val state = Composables.collectAsState(viewModel.stateFlow(), impl).value as CartScreenState
                impl.startReplaceGroup(1063700947)
                // The reference is rebuilt when viewModel is reported different (slot 0 holds 4),
                // so events always go to the current view model.
                val invalid = (dirty and 0xe) == 4
                var remembered = impl.rememberedValue()
                if (invalid || remembered === ComposerEmpty.Empty) {
                    // UiEventReference wraps viewModel's onUiEvent together with its owner class,
                    // its name and a signature string, and the result is used as a Function1
                    // below.
                    val reference = UiEventReference(
                        1, viewModel, CartScreenViewModel::class.java, "onUiEvent",
                        "onUiEvent(Lcom/jalnerio/features/ecommerce/cart/presentation/cart/model/event/CartScreenUiEvent;)V",
                        0, 17
                    )
                    impl.updateRememberedValue(reference)
                    remembered = reference
                }
                val onUiEvent = remembered as FunctionRef
                impl.end(false)
                // (dirty shl 3) and 0x380 moves modifier from slot 1 to slot 2 of
                // CartScreenContent. Slot 1 always holds 0x30 here, so modifier arrives as 0x180
                // (static). Slots 0 and 1 are left at 0, so CartScreenContent compares state and
                // onUiEvent itself.
                CartScreenContent(state, onUiEvent as Function1<*, *>, resolvedModifier, impl, (dirty shl 3) and 0x380)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // DispatchingLambda replays viewModel, the resolved modifier and changed.
                scope.block = DispatchingLambda(viewModel, resolvedModifier, changed, 26)
            }
        }

        /**
         * Places a scaffold on modifier with two composable lambdas: ActionLambda2 built from
         * onUiEvent, and OnboardingComposableLambda built from state and onUiEvent. state,
         * onUiEvent and modifier occupy slots 0–2, and 0x93 == 146 means all three are the same.
         */
        @JvmStatic
        fun CartScreenContentDecompiled(
            state: CartScreenState,
            onUiEvent: Function1<*, *>,
            modifier: Modifier2?,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1525208732)
            var dirty: Int
            if ((changed and 6) == 0) {
                // state is compared by identity when the caller sets bit value 8, as with the
                // uiState parameters above.
                dirty = (if (if ((changed and 8) == 0) impl.changed(state) else impl.changedInstance(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onUiEvent)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                // ((dirty shr 6) and 0xe) moves modifier from slot 2 to the scaffold's slot 0.
                // 0x30000030 marks the first lambda (slot 1) and the last lambda (slot 9) as
                // static.
                Scaffolds.scaffold(
                    modifier,
                    ComposableLambdas.composableLambda(1098996008, impl, ActionLambda2(10, onUiEvent)),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.composableLambda(99120691, impl, OnboardingComposableLambda(state, 25, onUiEvent)),
                    impl, ((dirty shr 6) and 0xe) or 0x30000030, 508
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // ComposeLambdaWrapper replays state, onUiEvent, modifier and changed.
                scope.block = ComposeLambdaWrapper(state, onUiEvent, modifier, changed, 0)
            }
        }
}
