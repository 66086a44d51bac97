/*
 * Holds stateless helpers of four kinds: model mappers, view-binding inflaters for two card
 * layouts, one-line delegates to StateHelpers, and composable functions for an address form, a
 * delivery-methods screen, a banner, an embedded view and a masked text field. Every function that
 * takes a Composer casts it to ComposerImpl and opens a restart group. It builds a dirty bitmask
 * from the caller's changed flags and skips to the group end when every compared argument is
 * unchanged. Otherwise it remembers callbacks keyed on those flags, emits nodes, and stores a
 * restart block that captures its arguments. Each startNode, startReplaceGroup and
 * startRestartGroup must be closed by a matching end in reverse order, or the composer's group
 * tree goes out of step.
 */
package app.support2

import accounts.AccountType
import accounts.StoredAccount
import address.CityState
import address.CompanyState
import address.CountryState
import address.FirstNameState
import address.LastNameState
import address.Line1State
import address.Line2State
import address.OptionalFieldState
import address.PhoneState
import address.PostalCodeState
import address.RegionState
import address.SameAddressState
import addressui.BringIntoViewEffect
import addressui.ChangeHandler
import addressui.CompanyCallback
import addressui.LineTwoCallback
import addressui.ToggleContent
import analytics.ParamKey
import analytics.TapName
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.os.Parcelable
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.inputmethod.CursorAnchorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.L_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.T_2
import androidx.lifecycle.h0
import androidx.media3.common.ParserException
import androidx.viewpager2.widget.ViewPager2
import animation.AnimatedSlot
import animation.Animations
import api.ApiClient
import auth.AuthRequest
import auth.AuthResponse
import banner.BannerAction
import banner.BannerText
import bannerscope.BannerRestart
import binding.ViewBindings
import home.ui.content.ComposableBlock
import blocks.ComposableBlocks
import buttons.DefaultButtons
import bytes.ByteChunk
import callbacks.FieldChangeCallback
import cardmodels.CardModel
import cards.StaticCardHolder
import checkbox.CheckboxModel
import clicks.MethodClick
import clip.Clips
import cms.R
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.media.CarouselIndicatorView
import com.jalnerio.features.base.BaseActivity
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.material.card.MaterialCardView
import com.google.gson.JsonParseException
import commonui.Banners
import commonui.CountryNames
import config.ButtonConfig
import config.Direction
import config.LogSink
import connection.ConnectionStatus
import contracts.UtilityContract
import countries.Country
import credentials.CredentialModel
import data.Repository
import databinding.CardBinding
import databinding.PagerCardBinding
import defaults.Defaults
import delivery.BannerState
import delivery.DeliveryMethod
import delivery.DeliveryMethodsState
import delivery.FooterState
import deliveryscope.DeliveryRestart
import dragdrop.DropEvent
import events.TrackEvent
import exif.ExifReader
import fieldcontent.FieldContent
import fields.FieldRestart
import fields.FieldStatus
import fields.IconButtonRestart
import fields.IndicatorSize
import fields.SecureFieldRestart
import fields.SecureLabel
import fields.ToggleIcon
import files.DataSource
import files.FilePath
import focus.FocusTarget
import focuscallbacks.FocusCallback
import footer.FooterContent
import formscope.RestartBlock
import geometry.Bounds
import graphics.GraphicsShapes
import immutable.ItemCollection
import initializers.StateInitializer
import injection.KoinInjector
import input.EditorBoundsApi33
import input.LineBoundsApi34
import input.NoTransform
import input.OffsetTranslator
import input.PasswordTransform
import input.TextInputState
import input.VisualTransform
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import json.JsonTree
import keyboard.KeyboardConfig
import keyboard.KeyboardHandlers
import keys.KeyHashes
import koincontext.KoinContext
import koincore.Koin
import kotlin.coroutines.CoroutineContext
import labelscope.LabelRestart
import layout.Arrangements
import layout.Boxes
import layout.Columns
import layout.Rows
import lazylists.LazyLists
import listeners.KeyboardListenerEffect
import livedata.Event
import logging.Loggers
import material.IconButtons
import material.Surfaces
import memory.MemoryCopy
import modules.ModuleBlock
import navcommands.NavigateTo
import navigation.Navigator
import net.Protocol
import node.NodeOps
import observers.ViewStateObserver
import options.OptionItem
import org.json.JSONException
import org.json.JSONObject
import palette.ColorLocals
import palette.Palette
import paths.PathParser
import phone.PhoneChangeCallback
import placeholders.PlaceholderRestart
import radio.RadioState
import relocation.ViewRequester
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerSentinel
import runtime.RuntimeOps
import runtime.RuntimeToken
import runtime.StateCell
import savedstate.StateHelpers
import scope.ActivityScopeProvider
import screens.TrackedScreen
import sections.SectionRestart
import shapes.Shapes
import shared.Fields
import shared.Toolkit
import shortcuts.LayoutShortcuts
import slider.SliderCardHolder
import sorting.IndexedComparator
import statecomponent.StateComponent
import style.TextDirectionKind
import textcontent.TextContent
import textlayout.TextLayout
import textlayout.TextRangeValue
import togglescope.OptionalRestart
import togglescope.ToggleRestart
import tokens.Spacing
import tokens.TypographyLocals
import tracking.TrackingEvent
import tracking.TrackingUtils
import trackingparams.TrackingParam
import transitions.TransitionSpec
import typography.TextStyles
import ui.Alignments
import ui.EmptyModifier
import contexts.Modifier2
import ui.Modifiers
import uievents.UiEventAction
import viewfactories.ViewFactory
import viewfactories.ViewUpdater
import visibility.VisibilityToggle
import app.webview2.WebViewLifecycleObserver
import webcontent.WebContentState
import wrappers.WrappedContent
import zip.CentralExtraFieldHandler
import zip.LocalExtraFieldHandler
import zip.ZipEntry

/**
 * Members of the R8-merged catch-all companion of FormUtils that no file calls: app functions whose callers are lost (repository/Koin block factories, stored-account mapping, parcelable state restore, CMS static/slider card inflation, connection status, event parameter map, content section, delivery banner, embedded web view, secure text field), moved here unchanged. Kept out of the build.
 * + provideLogger, lazyItemsList, labelText, deliveryMethodItem: called only by orphan files (see below).
 * + textOrNull, toCredentialModel, labeledToggle, deliveryMethodsPlaceholder, buttonA, toggleIconButton, provideFallbackLogger, saveButtonA, saveButtonB, bindStateComponent: called only by their own restart lambdas (MultiActionLambda 4 = ToggleRestart, SlotAdapter/ContentAdapter outlinedTextField, ComponentComposable loadingShimmer) or by other functions of these names (AuthTokenManager, OfferViewModel; FilterEditPriceFragment attach).
 */
object LostFormUtils {
        /**
         * Hands back whatever StateHelpers.repositoryFor returns for the client; no repository
         * state is created or kept here.
         */
        @JvmStatic
        fun createRepository(client: ApiClient): Repository = StateHelpers.repositoryFor(client)

        /**
         * Builds a new ModuleBlock from the fixed argument 22 on every call, so two calls never
         * return the same instance.
         */
        @JvmStatic
        fun createKoinModuleBlocks(): ModuleBlock = ModuleBlock(22)

        /**
         * Copies the credential fields across in the order StoredAccount's constructor takes them:
         * id, access token, refresh token, expiry, type, scope, verified flag. The account type is
         * always set to AccountType.OAUTH2, whatever the model held. toCredentialModel below maps
         * back with a different argument order (verified before expiry), so editing one mapping
         * needs a check of the other.
         */
        @JvmStatic
        fun toStoredAccount(model: CredentialModel): StoredAccount = StoredAccount(
            model.accountId,
            model.accessToken,
            model.refreshToken,
            model.expiresAt,
            AccountType.OAUTH2,
            model.scope,
            model.isVerified
        )

        /**
         * Forwards the receiver and the nullable parcelable to StateHelpers.restoreState; no null
         * check happens here, so a null parcelable reaches StateHelpers as is. saveParcelableState
         * below is the matching delegate for writing.
         */
        @JvmStatic
        fun restoreParcelableState(receiver: h0, parcelable: Parcelable?) {
            StateHelpers.restoreState(receiver, parcelable)
        }

        /**
         * Inflates the static card layout and checks four children in a fixed order: action
         * button, title, background image, root constraint layout. Only when all are found does it
         * wrap the card view, button and title in a CardBinding for a StaticCardHolder. The first
         * child that is not found stops the chain and produces the exception at the end.
         */
        @JvmStatic
        fun inflateStaticCard(group: ViewGroup): StaticCardHolder {
            // Passing the group with attachToRoot false lets the inflater use the group's layout
            // params and context while leaving the returned view unattached, so whoever holds the
            // holder decides when to add it.
            val view = LayoutInflater.from(group.context).inflate(R.layout.cms_signup_static_card, group, false)
            // missingId always names the last child looked up, so on a failed lookup it holds the
            // id that was not found. That is why it is reassigned before each lookup and read only
            // after the nested ifs fall through.
            var missingId = R.id.cardActionBtn
            val revolveButtonView = ViewBindings.findChild(view, missingId) as RevolveButtonView?
            if (revolveButtonView != null) {
                missingId = R.id.cardTitle
                val titleTextView = ViewBindings.findChild(view, missingId) as TextView?
                if (titleTextView != null) {
                    missingId = R.id.featureCardBg
                    // The background image and the root layout are only checked for presence;
                    // neither is passed to CardBinding, so the binding exposes just the root,
                    // button and title.
                    if ((ViewBindings.findChild(view, missingId) as ImageView?) != null) {
                        missingId = R.id.featureCardRoot
                        if ((ViewBindings.findChild(view, missingId) as ConstraintLayout?) != null) {
                            // The inflated root is cast to MaterialCardView; if the layout's root
                            // is another type this throws ClassCastException rather than the
                            // missing-view exception below.
                            val binding = CardBinding(view as MaterialCardView, revolveButtonView, titleTextView, 5)
                            return StaticCardHolder(binding)
                        }
                    }
                }
            }
            // Reaching this line means one lookup returned null; the resource name of that id goes
            // into the message, for example a layout without cardTitle reports the cardTitle
            // resource name.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        /**
         * Same lookup chain as inflateStaticCard for the slider layout: frame, carousel indicator,
         * ViewPager2 and title, in that order. The binding gets the card root, indicator, pager
         * and title. Any missing child raises a NullPointerException naming the first id not
         * found.
         */
        @JvmStatic
        fun inflateSliderCard(group: ViewGroup): SliderCardHolder {
            val view = LayoutInflater.from(group.context).inflate(R.layout.cms_slider_card, group, false)
            var missingId = R.id.pagerCardsFrame
            // The frame is required to exist but is not handed to PagerCardBinding.
            if ((ViewBindings.findChild(view, missingId) as FrameLayout?) != null) {
                missingId = R.id.pagerCardsIndicator
                val indicatorView = ViewBindings.findChild(view, missingId) as CarouselIndicatorView?
                if (indicatorView != null) {
                    missingId = R.id.pagerCardsList
                    val viewPager2 = ViewBindings.findChild(view, missingId) as ViewPager2?
                    if (viewPager2 != null) {
                        missingId = R.id.pagerCardsTitle
                        val titleTextView = ViewBindings.findChild(view, missingId) as TextView?
                        if (titleTextView != null) {
                            val binding = PagerCardBinding(view as MaterialCardView, indicatorView, viewPager2, titleTextView, 5)
                            return SliderCardHolder(binding)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        /**
         * Collapses the four radio states into three connection states: both DISABLED and
         * DISABLING report DISABLED, so a radio that is shutting down already reads as
         * disconnected. The when has no else branch, so a new RadioState value will not compile
         * here until it gets a mapping.
         */
        @JvmStatic
        fun toConnectionStatus(state: RadioState): ConnectionStatus {
            return when (state) {
                RadioState.DISABLED, RadioState.DISABLING -> ConnectionStatus.DISABLED
                RadioState.ENABLING -> ConnectionStatus.CONNECTING
                RadioState.ENABLED -> ConnectionStatus.CONNECTED
            }
        }

        /**
         * Builds an ordered key-to-value map from an event's parameters, leaving out the
         * AUTO_EVENT_NAME parameter. Keys are the strings TrackingUtils.keyName produces, so two
         * parameters whose keys map to the same name collide, and associate keeps the later one.
         * An event with no parameters, or only the excluded one, gives an empty map.
         */
        @JvmStatic
        fun toParameterMap(event: TrackingEvent): LinkedHashMap<Any?, Any?> {
            // Every element is cast to TrackingParam, so a parameter list holding any other type
            // fails with ClassCastException during the filter.
            val parameters = (event.parameters as Iterable<*>)
                .filter { (it as TrackingParam).key != ParamKey.AUTO_EVENT_NAME }
            @Suppress("UNCHECKED_CAST")
            return parameters.associate {
                val parameter = it as TrackingParam
                TrackingUtils.keyName(parameter.key) to parameter.value
            } as LinkedHashMap<Any?, Any?>
        }

        /**
         * Shows content through Animations.animatedContent keyed on targetState, with a
         * TransitionSpec built from 200 and remembered in the composition. The changed flags give
         * each parameter a slot: targetState in bits 1-3, modifier in bits 4-6, durationMillis in
         * bits 7-9, content in bits 10-12. Within a slot, the code writes 4 for changed and 2 for
         * same, shifted into place.
         */
        @JvmStatic
        fun contentSection(
            targetState: Int,
            modifier: Modifier2,
            durationMillis: Int,
            content: ComposableBlock,
            composer: Composer,
            changed: Int,
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(1216804645)
            // When the caller left the targetState slot empty ((changed and 6) == 0), changedInt
            // decides between 4 and 2; otherwise the caller's bits are kept as is.
            val stateFlags = if ((changed and 6) == 0) (if (p.changedInt(targetState)) 4 else 2) or changed else changed
            // OR-ing 0x180 fills the durationMillis slot, so that argument is never compared and
            // cannot by itself force a recomposition of this group.
            var dirty = (if ((changed and 0x30) == 0) stateFlags or (if (p.changed(modifier)) 32 else 16) else stateFlags) or 0x180
            if ((changed and 0xc00) == 0) dirty = dirty or (if (p.changedInstance(content)) 2048 else 1024)
            var duration = durationMillis
            // 0x493 covers bit 0 and the low bit of the first, second, third and fourth slots. It
            // equals 1170 only when targetState holds 2, modifier holds 16 and content holds 1024
            // (the same values), the forced 0x180 supplies 128, and bit 0 is clear. A single
            // changed argument makes the body run.
            if ((dirty and 0x493) == 1170 && p.canSkip()) {
                p.skipToGroupEnd()
            } else {
                p.startReplaceGroup(-1568441895)
                val invalid = (dirty and 0x380) == 256
                var remembered = p.rememberedValue()
                // The spec is built only when the remembered slot is empty or the check passes.
                // Since 0x180 is always set, (dirty and 0x380) is 0x180 or 0x380, so in practice
                // the first composition creates it and later passes reuse it.
                if (invalid || remembered === ComposerSentinel.empty) {
                    remembered = TransitionSpec(200, 3)
                    p.updateRememberedValue(remembered)
                }
                val transitionSpec = remembered as Function1<*, *>
                p.end(false)
                // The content lambda is wrapped in an AnimatedSlot and remembered under a fixed
                // key, so animatedContent receives a stable block across recompositions.
                val slot = ComposableBlocks.remember(1547386607, p, AnimatedSlot(4, content))
                // duration is overwritten with 200 before the restart block captures it, so a
                // restart of this group passes 200 rather than the caller's durationMillis.
                duration = 200
                // The packed flags forward targetState's slot (dirty and 0xe) and modifier's slot
                // (dirty and 0x70) in the same positions animatedContent's first two parameters
                // use; the rest is a fixed constant.
                Animations.animatedContent(
                    targetState,
                    modifier,
                    transitionSpec,
                    null,
                    "",
                    null,
                    slot,
                    p,
                    (dirty and 0xe) or 0x186000 or (dirty and 0x70),
                    40
                )
            }
            // endRestartGroup can return null, and then no restart block is stored. When it is not
            // null, SectionRestart holds every argument so the group can be rerun on its own.
            p.endRestartGroup()?.block = SectionRestart(targetState, modifier, duration, content, changed)
        }

        /**
         * Renders an info banner from state: title and message become a BannerText, the icon is
         * passed through, and the action button pairs state.actionLabel with a remembered
         * UiEventAction wrapping onUiEvent. State uses the first flag slot and onUiEvent the
         * second.
         */
        @JvmStatic
        fun deliveryBanner(state: BannerState, onUiEvent: Function1<*, *>, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-1937700884)
            var dirty = if ((changed and 6) == 0) (if (p.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onUiEvent)) 32 else 16)
            // 0x13 keeps bit 0 and the low bit of the first two slots; 18 means state holds 2 and
            // onUiEvent holds 16, both unchanged, with bit 0 clear, which is the only case that
            // skips.
            if ((dirty and 0x13) == 18 && p.canSkip()) {
                p.skipToGroupEnd()
            } else {
                val bannerText = BannerText(state.title, state.message, 10)
                val icon = state.icon
                p.startReplaceGroup(1854197869)
                // The action is rebuilt only when onUiEvent's slot reads 32 (changed). A new state
                // alone keeps the old UiEventAction, which is enough because the action captures
                // onUiEvent and not state.
                val invalid = (dirty and 0x70) == 32
                var remembered = p.rememberedValue()
                if (invalid || remembered === ComposerSentinel.empty) {
                    remembered = UiEventAction(1, onUiEvent)
                    p.updateRememberedValue(remembered)
                }
                val onAction = remembered as Function0<*>
                p.end(false)
                Banners.infoBanner(bannerText, icon, null, BannerAction(state.actionLabel, onAction), null, p, 0, 20)
            }
            // The same BannerRestart class is used by embedAndroidView below with different
            // arguments and a different trailing number, so the two call sites are not
            // interchangeable.
            p.endRestartGroup()?.block = BannerRestart(state, onUiEvent, changed, 25)
        }

        /**
         * Embeds a view through androidx.compose.ui.viewinterop.a_2.a with two remembered lambdas:
         * a ViewFactory built once and a ViewUpdater that captures state. State uses the first
         * flag slot and modifier the second; the same two-slot skip check as deliveryBanner
         * applies.
         */
        @JvmStatic
        fun embedAndroidView(state: WebContentState, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-1854142265)
            var dirty = if ((changed and 6) == 0) (if (p.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (p.changed(modifier)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && p.canSkip()) {
                p.skipToGroupEnd()
            } else {
                p.startReplaceGroup(450845089)
                var factoryValue = p.rememberedValue()
                val empty = ComposerSentinel.empty
                // The factory has no key and is created only when the slot is empty, so later
                // states never produce a new factory; only the updater sees them.
                if (factoryValue === empty) {
                    factoryValue = ViewFactory(24)
                    p.updateRememberedValue(factoryValue)
                }
                val factory = factoryValue as Function1<*, *>
                p.end(false)
                p.startReplaceGroup(450847531)
                // The updater is rebuilt when state's slot reads 4, so a new WebContentState
                // always reaches the embedded view through a fresh ViewUpdater.
                val invalid = (dirty and 0xe) == 4
                var updateValue = p.rememberedValue()
                if (invalid || updateValue === empty) {
                    updateValue = ViewUpdater(14, state)
                    p.updateRememberedValue(updateValue)
                }
                val update = updateValue as Function1<*, *>
                p.end(false)
                // The modifier's slot (dirty and 0x70) is forwarded unchanged; OR-ing 6 fills the
                // first slot of the callee, so the factory is not compared there.
                androidx.compose.ui.viewinterop.a_2.a(factory, modifier, update, p, (dirty and 0x70) or 6, 0)
            }
            // Captures the original changed value rather than dirty, so a restart recomputes the
            // flags from scratch.
            p.endRestartGroup()?.block = BannerRestart(state, modifier, changed, 19)
        }

        /**
         * Draws a column holding a password field whose masking follows a saved Boolean cell. Its
         * visibility toggle icon gets the same cell, and its label block is built from label,
         * status provider, value, description and error. changed carries slots for the first ten
         * parameters; changed1 carries onValueChange in its first slot.
         */
        @JvmStatic
        fun secureTextField(
            modifier: Modifier2,
            enabled: Boolean,
            isError: Boolean,
            value: String?,
            description: String?,
            placeholder: String?,
            label: String?,
            statusProvider: Function1<*, *>?,
            imeAction: Int,
            keyboardHandlers: KeyboardHandlers?,
            onValueChange: Function1<*, *>,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(1028121739)
            // modifier is compared in slot 0, while OR-ing 0x30 fills the enabled slot so that
            // flag is never compared.
            var flags = (if ((changed and 6) == 0) (if (p.changed(modifier)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) flags = flags or (if (p.changedBoolean(isError)) 256 else 128)
            if ((changed and 0xc00) == 0) flags = flags or (if (p.changed(value)) 2048 else 1024)
            if ((changed and 0x6000) == 0) flags = flags or (if (p.changed(description)) 16384 else 8192)
            if ((0x30000 and changed) == 0) flags = flags or (if (p.changed(placeholder)) 131072 else 65536)
            if ((0x180000 and changed) == 0) flags = flags or (if (p.changed(label)) 1048576 else 524288)
            if ((0xc00000 and changed) == 0) flags = flags or (if (p.changedInstance(statusProvider)) 8388608 else 4194304)
            // imeAction uses slot 8 (bits 25-27); OR-ing 0x30000000 fills slot 9 so
            // keyboardHandlers is never compared.
            val dirty = (if ((0x6000000 and changed) == 0) flags or (if (p.changedInt(imeAction)) 67108864 else 33554432) else flags) or 0x30000000
            // The inverted test gives the same result as the other slots: 4 when onValueChange
            // changed, 2 when not.
            val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (!p.changedInstance(onValueChange)) 2 else 4) else changed1
            // The skip needs every compared slot in dirty at its same value (0x12492493 against
            // 0x12492492, with bit 0 clear) and onValueChange at 2 in dirty1. A skipped pass keeps
            // the caller's enabled and keyboardHandlers for the restart block. A full pass sets
            // isEnabled to true and handlers to KeyboardHandlers.default, and those are what
            // passwordField and the restart block receive.
            var isEnabled = enabled
            val handlers: KeyboardHandlers?
            if ((0x12492493 and dirty) == 306783378 && (dirty1 and 3) == 2 && p.canSkip()) {
                p.skipToGroupEnd()
                handlers = keyboardHandlers
            } else {
                // From here the full body runs; the default handlers replace the argument for this
                // pass.
                handlers = KeyboardHandlers.default
                val inputs = arrayOf<Any?>()
                p.startReplaceGroup(1852154086)
                var remembered = p.rememberedValue()
                if (remembered === ComposerSentinel.empty) {
                    remembered = StateInitializer(10)
                    p.updateRememberedValue(remembered)
                }
                val initializer = remembered as Function0<*>
                p.end(false)
                // The visibility cell comes from rememberSaved with no inputs and a
                // StateInitializer, remembered once, so the same StateCell feeds both the
                // transformation choice below and the VisibilityToggle icon.
                val passwordVisible = Animations.rememberSaved(inputs, null, initializer, p, 3072, 6) as StateCell
                val root = EmptyModifier.instance
                val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, p, 0)
                val columnKeyHash = p.compoundKeyHash
                val columnLocals = p.currentLocals()
                val columnModifier = Modifiers.materialize(p, root)
                val factory = NodeOps.factory
                // A new column node is created on the first pass, while inserting, and the
                // existing one is reused afterwards. Either way the four setters below must run in
                // this order before children are emitted.
                p.startNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                RuntimeOps.setNodeValue(p, columnPolicy, NodeOps.setMeasurePolicy)
                RuntimeOps.setNodeValue(p, columnLocals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is rewritten only when inserting or when the remembered value
                // differs, so an unchanged column does not repeat the update.
                if (p.inserting || p.rememberedValue() != columnKeyHash) {
                    KeyHashes.update(columnKeyHash, p, columnKeyHash, setKeyHash)
                }
                RuntimeOps.setNodeValue(p, columnModifier, NodeOps.setModifier)
                // A true cell shows plain text through NoTransform; false masks input with a new
                // PasswordTransform on each full pass.
                val transformation: VisualTransform =
                    if (passwordVisible.value as Boolean) NoTransform.instance else PasswordTransform()
                val keyboard = KeyboardConfig(null, 7, imeAction, 115)
                isEnabled = true
                // The label block is built with true as its first argument, and the description
                // and error are shown through it rather than passed to passwordField directly.
                val labelBlock = ComposableBlocks.remember(
                    -1546957069,
                    p,
                    SecureLabel(true, label, statusProvider, value, description, isError)
                )
                val trailingIcon = ComposableBlocks.remember(904374517, p, VisibilityToggle(passwordVisible, 2))
                // Shifting by 9 moves value's slot (bits 10-12) to bits 19-21 and placeholder's
                // slot (bits 16-18) to bits 25-27, where passwordField's value and placeholder
                // parameters sit. In the second flags word, dirty shr 24 brings the handlers slot
                // down to bits 4-6, and dirty1 shl 12 moves onValueChange to bits 13-15.
                val shifted = dirty shl 9
                Fields.passwordField(
                    modifier,
                    true,
                    isError,
                    false,
                    false,
                    false,
                    value,
                    labelBlock,
                    placeholder,
                    trailingIcon,
                    keyboard,
                    handlers,
                    transformation,
                    null,
                    onValueChange,
                    p,
                    (dirty and 0xe) or 0x30c00000 or (dirty and 0x70) or (dirty and 0x380) or (0x380000 and shifted) or (shifted and 0xe000000),
                    ((dirty shr 24) and 0x70) or ((dirty1 shl 12) and 0xe000),
                    8248
                )
                // Closes the column node opened above; passing true marks it as a node group, not
                // a plain group.
                p.end(true)
            }
            // Captures isEnabled and handlers rather than enabled and keyboardHandlers, so after a
            // full pass a restart reuses true and the default handlers.
            p.endRestartGroup()?.block = SecureFieldRestart(
                modifier,
                isEnabled,
                isError,
                value,
                description,
                placeholder,
                label,
                statusProvider,
                imeAction,
                handlers,
                onValueChange,
                changed,
                changed1
            )
        }

        /**
         * Writes the parcelable through StateHelpers.saveState; the matching read is
         * restoreParcelableState above.
         */
        @JvmStatic
        fun saveParcelableState(receiver: h0, parcelable: Parcelable?) {
            StateHelpers.saveState(receiver, parcelable)
        }

        /**
         * Forwards direction and the coroutine context to StateHelpers.dispatch for the receiver;
         * nothing is launched or checked here.
         */
        @JvmStatic
        fun dispatchDirection(receiver: h0, direction: Direction, context: CoroutineContext) {
            StateHelpers.dispatch(receiver, direction, context)
        }

        /**
         * First of the address text fields, all built the same way: state, onFieldChange and
         * modifier use slots 0, 1 and 2. The modifier is tagged with a field-specific string, and
         * the error both sets hasError and supplies supporting text. A remembered change callback
         * captures both onFieldChange and state, and Fields.textField draws the result.
         */
        @JvmStatic
        fun addressLine1Field(state: Line1State, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-166116198)
            var dirty = if ((changed and 6) == 0) (if (p.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            // 0x93 checks bit 0 and the low bits of the three slots; 146 means 2, 16 and 128, all
            // three arguments unchanged.
            if ((dirty and 0x93) == 146 && p.canSkip()) {
                p.skipToGroupEnd()
            } else {
                val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "address_address1")
                val value = state.value
                val error = state.error
                val hasError = error != null
                val keyboard = KeyboardConfig.defaults()
                // hasError is true for any non-null error, but textOrNull returns null for an
                // empty one, so an empty error marks the field as failed without showing
                // supporting text.
                val supportingText = textOrNull(error)
                p.startReplaceGroup(-763124340)
                // The callback holds both onFieldChange and state, so it is rebuilt when either
                // slot reads changed (32 or 4). Otherwise a new state would reach the field
                // through a callback still holding the old one.
                val invalid = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
                var remembered = p.rememberedValue()
                if (invalid || remembered === ComposerSentinel.empty) {
                    remembered = FieldChangeCallback(onFieldChange, 28, state)
                    p.updateRememberedValue(remembered)
                }
                val onValueChange = remembered as Function1<*, *>
                p.end(false)
                // The flags argument is 0, so textField compares all its own parameters rather
                // than trusting this function's dirty bits.
                Fields.textField(taggedModifier, false, hasError, value, supportingText, state.label, keyboard, null, onValueChange, p, 0)
            }
            // RestartBlock is shared by most composables in this object; each call site passes its
            // own number, here 9, alongside the same three arguments.
            p.endRestartGroup()?.block = RestartBlock(changed, 9, state, onFieldChange, modifier)
        }

        /**
         * Same steps as addressLine1Field with a ChangeHandler callback and its own tag and
         * restart number.
         */
        @JvmStatic
        fun cityField(state: CityState, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(662074998)
            var dirty = if ((changed and 6) == 0) (if (p.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.canSkip()) {
                p.skipToGroupEnd()
            } else {
                val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "address_city")
                val value = state.value
                val error = state.error
                val hasError = error != null
                val keyboard = KeyboardConfig.defaults()
                val supportingText = textOrNull(error)
                p.startReplaceGroup(1235387198)
                val invalid = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
                var remembered = p.rememberedValue()
                if (invalid || remembered === ComposerSentinel.empty) {
                    remembered = ChangeHandler(onFieldChange, 2, state)
                    p.updateRememberedValue(remembered)
                }
                val onValueChange = remembered as Function1<*, *>
                p.end(false)
                Fields.textField(taggedModifier, false, hasError, value, supportingText, state.label, keyboard, null, onValueChange, p, 0)
            }
            p.endRestartGroup()?.block = RestartBlock(changed, 15, state, onFieldChange, modifier)
        }

        /**
         * Wraps the second address line in optionalField, so the field can be collapsed or
         * expanded. LineTwoCallback receives onFieldChange and state as the toggle handler. The
         * visible text field comes from a remembered FieldContent block that also holds state and
         * onFieldChange.
         */
        @JvmStatic
        fun addressLine2Field(state: Line2State, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-555724814)
            var dirty = if ((changed and 6) == 0) (if (p.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.canSkip()) {
                p.skipToGroupEnd()
            } else {
                val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "address_address2")
                p.startReplaceGroup(-1824608604)
                val stateFlags = dirty and 0xe
                val invalid = (dirty and 0x70) == 32 || stateFlags == 4
                var remembered = p.rememberedValue()
                if (invalid || remembered === ComposerSentinel.empty) {
                    remembered = LineTwoCallback(onFieldChange, state, 0)
                    p.updateRememberedValue(remembered)
                }
                val onToggle = remembered as Function1<*, *>
                p.end(false)
                // Passing stateFlags forwards state's slot as is, and OR-ing 0xc00 fills
                // optionalField's content slot so the freshly remembered block is never compared
                // there. The toggle and modifier slots are left at 0, so optionalField compares
                // them itself.
                optionalField(
                    state,
                    onToggle,
                    taggedModifier,
                    ComposableBlocks.remember(-228961343, p, FieldContent(state, 16, onFieldChange)),
                    p,
                    stateFlags or 0xc00
                )
            }
            p.endRestartGroup()?.block = RestartBlock(changed, 6, state, onFieldChange, modifier)
        }

        /**
         * Dropdown for the country: items come from state.options and the selection from
         * state.selected. The error text is passed straight to the dropdown, not through
         * textOrNull. Unlike the text fields, state is compared by instance.
         */
        @JvmStatic
        fun countryField(state: CountryState, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-1429478501)
            // changedInstance compares by identity, so an equal but newly built CountryState still
            // counts as changed.
            var dirty = if ((changed and 6) == 0) (if (p.changedInstance(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.canSkip()) {
                p.skipToGroupEnd()
            } else {
                val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "address_country")
                val label = state.label
                val items = state.options.items
                val error = state.error
                val hasError = error != null
                p.startReplaceGroup(-883210792)
                val callbackChanged = (dirty and 0x70) == 32
                // The non-short-circuit or means changedInstance(state) runs on every pass,
                // whatever callbackChanged is, so the composer sees the same calls in the same
                // order each time.
                val invalid = p.changedInstance(state) or callbackChanged
                var remembered = p.rememberedValue()
                if (invalid || remembered === ComposerSentinel.empty) {
                    remembered = FieldChangeCallback(onFieldChange, 27, state)
                    p.updateRememberedValue(remembered)
                }
                val onSelect = remembered as Function1<*, *>
                p.end(false)
                // selected and the error are read from state on every full pass; only the callback
                // is remembered.
                Dropdowns.dropdownField(items, state.selected, onSelect, taggedModifier, false, hasError, label, error, null, p, 0)
            }
            p.endRestartGroup()?.block = RestartBlock(changed, 7, state, onFieldChange, modifier)
        }

        /**
         * Lays out a box that stacks a lazy column of delivery methods with a footer bar aligned
         * to Alignments.bottomCenter. Both draw from the same state and onUiEvent. The modifier
         * argument is never compared, and on a full pass it is replaced by the plain root modifier
         * for the restart block.
         */
        @JvmStatic
        fun deliveryMethodsContent(state: DeliveryMethodsState, onUiEvent: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-1392582870)
            val stateFlags = if ((changed and 6) == 0) changed or (if (p.changed(state)) 4 else 2) else changed
            // OR-ing 0x180 fills the modifier slot, which is why the skip check below depends only
            // on state and onUiEvent.
            val dirty = (if ((changed and 0x30) == 0) stateFlags or (if (p.changedInstance(onUiEvent)) 32 else 16) else stateFlags) or 0x180
            val outModifier: Modifier2
            // 0x93 against 146 with the modifier slot forced to 0x180: a skip needs state at 2,
            // onUiEvent at 16 and bit 0 clear.
            if ((dirty and 0x93) == 146 && p.canSkip()) {
                p.skipToGroupEnd()
                outModifier = modifier
            } else {
                val root = EmptyModifier.instance
                val padded = androidx.compose.foundation.layout.c_2.h(Spacing.medium, 0.0f, 2, root)
                val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                val keyHash = p.compoundKeyHash
                val locals = p.currentLocals()
                val boxModifier = Modifiers.materialize(p, padded)
                val factory = NodeOps.factory
                p.startNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                RuntimeOps.setNodeValue(p, boxPolicy, NodeOps.setMeasurePolicy)
                RuntimeOps.setNodeValue(p, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (p.inserting || p.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, p, keyHash, setKeyHash)
                }
                // The box node's setters are complete here; everything emitted until the final
                // end(true) becomes a child of the box.
                RuntimeOps.setNodeValue(p, boxModifier, NodeOps.setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.c
                val contentPadding = androidx.compose.foundation.layout.c_2.b(0.0f, 0.0f, 0.0f, 150.0f, 7)
                p.startReplaceGroup(1168397868)
                val onUiEventFlags = dirty and 0x70
                val invalid = (dirty and 0xe) == 4 || onUiEventFlags == 32
                var remembered = p.rememberedValue()
                if (invalid || remembered === ComposerSentinel.empty) {
                    // The list's content lambda captures state and onUiEvent, so it is rebuilt
                    // when either slot reads changed; an unchanged list keeps its old lambda and
                    // the lazy column can avoid rebuilding its items.
                    remembered = ChangeHandler(state, onUiEvent)
                    p.updateRememberedValue(remembered)
                }
                val listContent = remembered as Function1<*, *>
                p.end(false)
                // The list uses a FillElement modifier and content padding whose fourth value is
                // 150.
                LazyLists.column(fillModifier, null, contentPadding, false, null, null, null, false, listContent, p, 390, 250)
                // The footer modifier is built from the root, not from the caller's modifier, and
                // is aligned within the box scope.
                val footerModifier = boxScope.a(androidx.compose.foundation.layout.d_2.d(root, 1.0f), Alignments.bottomCenter)
                // Only onUiEvent's slot is forwarded, in the same bit position bottomActionBar
                // uses; footer and modifier slots are 0, so bottomActionBar compares those itself.
                bottomActionBar(state.footer, onUiEvent, footerModifier, p, onUiEventFlags)
                p.end(true)
                // The restart block receives root, so a restart of this group runs with the empty
                // modifier instead of the original argument.
                outModifier = root
            }
            p.endRestartGroup()?.block = RestartBlock(changed, 26, state, onUiEvent, outModifier)
        }

        /**
         * Same structure as addressLine2Field: an optional company field with a CompanyCallback
         * toggle and a FieldContent block built with 17.
         */
        @JvmStatic
        fun companyField(state: CompanyState, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-2047649218)
            var dirty = if ((changed and 6) == 0) (if (p.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.canSkip()) {
                p.skipToGroupEnd()
            } else {
                val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "address_company")
                p.startReplaceGroup(-464681045)
                val stateFlags = dirty and 0xe
                val invalid = (dirty and 0x70) == 32 || stateFlags == 4
                var remembered = p.rememberedValue()
                if (invalid || remembered === ComposerSentinel.empty) {
                    remembered = CompanyCallback(onFieldChange, state, 0)
                    p.updateRememberedValue(remembered)
                }
                val onToggle = remembered as Function1<*, *>
                p.end(false)
                optionalField(
                    state,
                    onToggle,
                    taggedModifier,
                    ComposableBlocks.remember(423723215, p, FieldContent(state, 17, onFieldChange)),
                    p,
                    stateFlags or 0xc00
                )
            }
            p.endRestartGroup()?.block = RestartBlock(changed, 11, state, onFieldChange, modifier)
        }

        /**
         * Turns an OptionalFieldState into a labeledToggle: expansion drives the toggle's checked
         * value and the state's label becomes its label. The content is wrapped so the toggle can
         * reveal it. The caller may mark state for identity comparison by setting bit 3 of
         * changed.
         */
        @JvmStatic
        fun optionalField(
            state: OptionalFieldState,
            onToggle: Function1<*, *>,
            modifier: Modifier2,
            content: ComposableBlock,
            composer: Composer,
            changed: Int,
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(758415328)
            // With bit 3 of changed clear, state is compared by equality through changed; with it
            // set, by identity through changedInstance. Callers pass their own state slot bits,
            // which decide the comparison here.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) p.changed(state) else p.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onToggle)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (p.changedInstance(content)) 2048 else 1024)
            // 0x493 against 1170: state, onToggle, modifier and content must all hold their same
            // values (2, 16, 128, 1024) with bit 0 clear. Callers that OR in 0xc00 make the
            // content slot pass automatically.
            if ((dirty and 0x493) == 1170 && p.canSkip()) {
                p.skipToGroupEnd()
            } else {
                // isExpanded and label are read fresh on each full pass, so a state object whose
                // answers change is picked up without a new instance.
                val expanded = state.isExpanded()
                val label = state.label()
                val wrappedContent = ComposableBlocks.remember(1599688507, p, WrappedContent(content, 2))
                val shifted = dirty shl 3
                // Shifting left by 3 moves onToggle's slot (bits 4-6) to bits 7-9 and modifier's
                // slot (bits 7-9) to bits 10-12, matching labeledToggle's third and fourth
                // parameters. 0x6000 fills its content slot, while checked and label slots stay 0
                // for labeledToggle to compare.
                labeledToggle(expanded, label, onToggle, modifier, wrappedContent, p, (shifted and 0x380) or 0x6000 or (shifted and 0x1c00))
            }
            p.endRestartGroup()?.block = OptionalRestart(state, onToggle, modifier, content, changed, 16)
        }

        /**
         * Same steps as addressLine1Field for the first name, using a ChangeHandler callback and
         * restart number 16.
         */
        @JvmStatic
        fun firstNameField(state: FirstNameState, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(891912682)
            var dirty = if ((changed and 6) == 0) (if (p.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.canSkip()) {
                p.skipToGroupEnd()
            } else {
                val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "address_first_name")
                val value = state.value
                val error = state.error
                val hasError = error != null
                val keyboard = KeyboardConfig.defaults()
                val supportingText = textOrNull(error)
                p.startReplaceGroup(-1653759432)
                val invalid = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
                var remembered = p.rememberedValue()
                if (invalid || remembered === ComposerSentinel.empty) {
                    remembered = ChangeHandler(onFieldChange, 3, state)
                    p.updateRememberedValue(remembered)
                }
                val onValueChange = remembered as Function1<*, *>
                p.end(false)
                Fields.textField(taggedModifier, false, hasError, value, supportingText, state.label, keyboard, null, onValueChange, p, 0)
            }
            p.endRestartGroup()?.block = RestartBlock(changed, 16, state, onFieldChange, modifier)
        }

        /**
         * Same steps as addressLine1Field for the last name, using a FieldChangeCallback and
         * restart number 10.
         */
        @JvmStatic
        fun lastNameField(state: LastNameState, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(1485413538)
            var dirty = if ((changed and 6) == 0) (if (p.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.canSkip()) {
                p.skipToGroupEnd()
            } else {
                val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "address_last_name")
                val value = state.value
                val error = state.error
                val hasError = error != null
                val keyboard = KeyboardConfig.defaults()
                val supportingText = textOrNull(error)
                p.startReplaceGroup(-588487864)
                val invalid = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
                var remembered = p.rememberedValue()
                if (invalid || remembered === ComposerSentinel.empty) {
                    remembered = FieldChangeCallback(onFieldChange, 26, state)
                    p.updateRememberedValue(remembered)
                }
                val onValueChange = remembered as Function1<*, *>
                p.end(false)
                Fields.textField(taggedModifier, false, hasError, value, supportingText, state.label, keyboard, null, onValueChange, p, 0)
            }
            p.endRestartGroup()?.block = RestartBlock(changed, 10, state, onFieldChange, modifier)
        }

        /**
         * Phone field that scrolls itself into view once the keyboard shows. It remembers a
         * ViewRequester attached to the modifier and a focused cell written through FocusCallback.
         * A keyboardVisible cell is handed to a listener registered on the host view's
         * ViewTreeObserver. A launched BringIntoViewEffect receives all three. State is compared
         * by identity.
         */
        @JvmStatic
        fun phoneNumberField(state: PhoneState, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(1746893655)
            var dirty = if ((changed and 6) == 0) (if (p.changedInstance(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.canSkip()) {
                p.skipToGroupEnd()
            } else {
                // The requester is created once and never keyed, so the modifier and the
                // bring-into-view effect always share the same instance.
                p.startReplaceGroup(1679091917)
                var requesterValue = p.rememberedValue()
                val empty = ComposerSentinel.empty
                if (requesterValue === empty) {
                    requesterValue = ViewRequester()
                    p.updateRememberedValue(requesterValue)
                }
                val requester = requesterValue as ViewRequester
                p.end(false)
                p.startReplaceGroup(1679093930)
                var focusedValue = p.rememberedValue()
                val policy = RuntimeToken.structural
                if (focusedValue === empty) {
                    // Both cells start false with the structural policy, so a write of an equal
                    // value does not count as a change.
                    focusedValue = RuntimeOps.mutableState(false, policy)
                    p.updateRememberedValue(focusedValue)
                }
                val focused = focusedValue as StateCell
                p.end(false)
                // This group wraps the keyboard tracking: its end call comes only after the
                // listener effect is registered, and the inner groups must close before it.
                p.startReplaceGroup(557614821)
                p.startReplaceGroup(-10255518)
                var keyboardValue = p.rememberedValue()
                if (keyboardValue === empty) {
                    keyboardValue = RuntimeOps.mutableState(false, policy)
                    p.updateRememberedValue(keyboardValue)
                }
                val keyboardVisible = keyboardValue as StateCell
                p.end(false)
                // The host view is read from a composition local and cast to View; its
                // ViewTreeObserver is the key for the disposable effect below.
                val view = p.consume(AndroidCompositionLocals_androidKt.f) as View
                val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver
                p.startReplaceGroup(-10251313)
                val viewChanged = p.changedInstance(view)
                var listenerValue = p.rememberedValue()
                // A new KeyboardListenerEffect is built when the host view instance changes, and
                // it holds the keyboardVisible cell that the bring-into-view effect reads.
                if (viewChanged || listenerValue === empty) {
                    listenerValue = KeyboardListenerEffect(view, 28, keyboardVisible)
                    p.updateRememberedValue(listenerValue)
                }
                val keyboardListener = listenerValue as Function1<*, *>
                p.end(false)
                // Keyed on the ViewTreeObserver, so a different observer disposes the old
                // registration and runs the listener again.
                RuntimeOps.disposableEffect(viewTreeObserver, keyboardListener, p)
                p.end(false)
                // The field tag is applied first and the requester after it, so the same modifier
                // both names the field and lets the requester act on it.
                val taggedModifier = androidx.compose.foundation.relocation.a_2.a(
                    androidx.compose.ui.platform.a_2.a(modifier, "address_phone_number"),
                    requester
                )
                val number = state.number
                val dialCode = state.dialCode
                p.startReplaceGroup(1679112251)
                // The change callback holds onFieldChange and state, so a new callback or a
                // different state instance rebuilds it; the non-short-circuit or runs
                // changedInstance on every pass.
                val invalid = ((dirty and 0x70) == 32) or p.changedInstance(state)
                var changeValue = p.rememberedValue()
                if (invalid || changeValue === empty) {
                    changeValue = PhoneChangeCallback(onFieldChange, 5, state)
                    p.updateRememberedValue(changeValue)
                }
                val onChange = changeValue as Function2<*, *, *>
                p.end(false)
                p.startReplaceGroup(1679109220)
                var focusValue = p.rememberedValue()
                if (focusValue === empty) {
                    // FocusCallback holds the focused cell and is created once, since the cell
                    // itself never changes identity.
                    focusValue = FocusCallback(focused, 1)
                    p.updateRememberedValue(focusValue)
                }
                val onFocusChange = focusValue as Function1<*, *>
                p.end(false)
                // number, dialCode, label, hint and error are read straight from state on every
                // full pass.
                Toolkit.phoneField(number, dialCode, state.label, state.hint, state.error, onChange, taggedModifier, onFocusChange, p, 12582912)
                p.startReplaceGroup(1679118242)
                // The effect is rebuilt only if the keyboardVisible cell or the requester changes
                // identity, and both are remembered once, so after the first pass the same effect
                // lambda is reused.
                val effectInvalid = p.changed(keyboardVisible) or p.changedInstance(requester)
                var effectValue = p.rememberedValue()
                if (effectInvalid || effectValue === empty) {
                    effectValue = BringIntoViewEffect(keyboardVisible, focused, requester, null)
                    p.updateRememberedValue(effectValue)
                }
                val bringIntoView = effectValue as Function2<*, *, *>
                p.end(false)
                // The effect is keyed on Unit, a constant key, so the launch does not depend on
                // any argument of this function.
                RuntimeOps.launchedEffect(p, Unit, bringIntoView)
            }
            p.endRestartGroup()?.block = RestartBlock(changed, 8, state, onFieldChange, modifier)
        }

        /**
         * Same steps as addressLine1Field for the postal code, using a ChangeHandler callback and
         * restart number 14.
         */
        @JvmStatic
        fun postalCodeField(state: PostalCodeState, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(1535179984)
            var dirty = if ((changed and 6) == 0) (if (p.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.canSkip()) {
                p.skipToGroupEnd()
            } else {
                val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "address_postal_code")
                val value = state.value
                val error = state.error
                val hasError = error != null
                val keyboard = KeyboardConfig.defaults()
                val supportingText = textOrNull(error)
                p.startReplaceGroup(-1832926543)
                val invalid = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
                var remembered = p.rememberedValue()
                if (invalid || remembered === ComposerSentinel.empty) {
                    remembered = ChangeHandler(onFieldChange, 1, state)
                    p.updateRememberedValue(remembered)
                }
                val onValueChange = remembered as Function1<*, *>
                p.end(false)
                Fields.textField(taggedModifier, false, hasError, value, supportingText, state.label, keyboard, null, onValueChange, p, 0)
            }
            p.endRestartGroup()?.block = RestartBlock(changed, 14, state, onFieldChange, modifier)
        }

        /**
         * Same steps as countryField for the region dropdown, with state compared by identity and
         * a ChangeHandler callback built with 0.
         */
        @JvmStatic
        fun regionField(state: RegionState, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(913171857)
            var dirty = if ((changed and 6) == 0) (if (p.changedInstance(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.canSkip()) {
                p.skipToGroupEnd()
            } else {
                val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "address_state")
                val label = state.label
                val items = state.options.items
                val error = state.error
                val hasError = error != null
                p.startReplaceGroup(-186904013)
                val callbackChanged = (dirty and 0x70) == 32
                val invalid = p.changedInstance(state) or callbackChanged
                var remembered = p.rememberedValue()
                if (invalid || remembered === ComposerSentinel.empty) {
                    remembered = ChangeHandler(onFieldChange, 0, state)
                    p.updateRememberedValue(remembered)
                }
                val onSelect = remembered as Function1<*, *>
                p.end(false)
                Dropdowns.dropdownField(items, state.selected, onSelect, taggedModifier, false, hasError, label, error, null, p, 0)
            }
            p.endRestartGroup()?.block = RestartBlock(changed, 13, state, onFieldChange, modifier)
        }

        /**
         * Checkbox bound to state.checked and state.label, with a remembered FieldChangeCallback
         * built with 29. The CheckboxModel is rebuilt on each full pass while its callback is
         * reused until state or onFieldChange changes.
         */
        @JvmStatic
        fun sameAddressCheckbox(state: SameAddressState, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-761995144)
            var dirty = if ((changed and 6) == 0) (if (p.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.canSkip()) {
                p.skipToGroupEnd()
            } else {
                val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "address_same_address_checkbox")
                val checked = state.checked
                p.startReplaceGroup(-544007832)
                val invalid = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
                var remembered = p.rememberedValue()
                if (invalid || remembered === ComposerSentinel.empty) {
                    remembered = FieldChangeCallback(onFieldChange, 29, state)
                    p.updateRememberedValue(remembered)
                }
                val onCheckedChange = remembered as Function1<*, *>
                p.end(false)
                Checkboxes.checkbox(CheckboxModel(checked, state.label, false, onCheckedChange, 4), taggedModifier, null, p, 8, 4)
            }
            p.endRestartGroup()?.block = RestartBlock(changed, 12, state, onFieldChange, modifier)
        }

        /**
         * Footer surface whose content is a remembered FooterContent holding footer and onUiEvent.
         * Footer, onUiEvent and modifier use slots 0 to 2 and are all compared.
         */
        @JvmStatic
        fun bottomActionBar(footer: FooterState, onUiEvent: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-670301392)
            var dirty = if ((changed and 6) == 0) (if (p.changed(footer)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onUiEvent)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.canSkip()) {
                p.skipToGroupEnd()
            } else {
                // ((dirty shr 6) and 0xe) moves the modifier slot from bits 7-9 down to bits 1-3,
                // surface's first parameter; 0xc00000 fills the content slot so the remembered
                // block is not compared.
                Surfaces.surface(
                    modifier,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    ComposableBlocks.remember(150313355, p, FooterContent(footer, 28, onUiEvent)),
                    p,
                    ((dirty shr 6) and 0xe) or 0xc00000,
                    126
                )
            }
            p.endRestartGroup()?.block = RestartBlock(changed, 27, footer, onUiEvent, modifier)
        }

        /**
         * Returns null for a null or empty string and otherwise a text block. This is how the
         * address fields avoid drawing supporting text when there is no error message.
         */
        @JvmStatic
        fun textOrNull(value: String?): ComposableBlock? {
            return if (value.isNullOrEmpty()) null else ComposableBlock(TextContent(value, 2), true, 1414871084)
        }

        /**
         * Reverse of toStoredAccount, but CredentialModel takes the verified flag before the
         * expiry, and the account type is not carried across. Swapping the two arguments would
         * still compile only if their types matched, so the order needs care when either model
         * changes.
         */
        @JvmStatic
        fun toCredentialModel(account: StoredAccount): CredentialModel = CredentialModel(
            account.accountId,
            account.accessToken,
            account.refreshToken,
            account.isVerified,
            account.expiresAt,
            account.scope
        )

        /**
         * Animated toggle: animatedContent is keyed on checked and shows a ToggleContent block.
         * That block receives the current and first-seen checked values, the content, a remembered
         * FocusTarget and the change callback. All five arguments are compared; the skip needs
         * slots 0-4 at 2, 16, 128, 1024 and 8192 (0x2493 against 9362) with bit 0 clear.
         */
        @JvmStatic
        fun labeledToggle(
            checked: Boolean,
            label: String,
            onCheckedChange: Function1<*, *>,
            modifier: Modifier2,
            content: ComposableBlock,
            composer: Composer,
            changed: Int,
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(1543795580)
            var dirty = if ((changed and 6) == 0) (if (p.changedBoolean(checked)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changed(label)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changedInstance(onCheckedChange)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (p.changed(modifier)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (p.changedInstance(content)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && p.canSkip()) {
                p.skipToGroupEnd()
            } else {
                p.startReplaceGroup(1058530334)
                var focusValue = p.rememberedValue()
                val empty = ComposerSentinel.empty
                if (focusValue === empty) {
                    focusValue = FocusTarget()
                    p.updateRememberedValue(focusValue)
                }
                val focusTarget = focusValue as FocusTarget
                p.end(false)
                p.startReplaceGroup(1058532280)
                // initialValue has no key, so it holds checked from the first composition for
                // good; later changes to checked never update initiallyChecked.
                var initialValue = p.rememberedValue()
                if (initialValue === empty) {
                    initialValue = checked
                    p.updateRememberedValue(initialValue)
                }
                val initiallyChecked = initialValue as Boolean
                p.end(false)
                // Flags: checked's slot stays at bits 1-3, modifier's slot (bits 10-12) shifts
                // right by 6 to bits 4-6, and label's slot (bits 4-6) shifts left by 9 to bits
                // 13-15. Those are animatedContent's target, modifier and label positions.
                Animations.animatedContent(
                    checked,
                    modifier,
                    null,
                    null,
                    label,
                    null,
                    ComposableBlocks.remember(
                        -1547213479,
                        p,
                        ToggleContent(checked, content, focusTarget, onCheckedChange, initiallyChecked, label)
                    ),
                    p,
                    (dirty and 0xe) or 0x180000 or ((dirty shr 6) and 0x70) or ((dirty shl 9) and 0xe000),
                    44
                )
            }
            p.endRestartGroup()?.block = ToggleRestart(checked, label, onCheckedChange, modifier, content, changed)
        }

        /**
         * Loading placeholder for the delivery-methods screen: a box holding a column whose
         * modifier comes from com.valentinilk.shimmer.a_2.a. The column stacks spacer, line,
         * spacer, line, spacer. It takes no data, so it skips only when changed is 0.
         */
        @JvmStatic
        fun deliveryMethodsPlaceholder(composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-155728729)
            if (changed == 0 && p.canSkip()) {
                p.skipToGroupEnd()
            } else {
                val root = EmptyModifier.instance
                val padded = androidx.compose.foundation.layout.c_2.h(Spacing.medium, 0.0f, 2, root)
                val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                val boxKeyHash = p.compoundKeyHash
                val boxLocals = p.currentLocals()
                val boxModifier = Modifiers.materialize(p, padded)
                val factory = NodeOps.factory
                p.startNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                // The node setters are read once into locals and reused for the inner column,
                // keeping the same order of setter calls for both nodes.
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                RuntimeOps.setNodeValue(p, boxPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                RuntimeOps.setNodeValue(p, boxLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (p.inserting || p.rememberedValue() != boxKeyHash) {
                    KeyHashes.update(boxKeyHash, p, boxKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                RuntimeOps.setNodeValue(p, boxModifier, setModifier)
                // The column's modifier is built before the column node starts, so it is ready
                // when setModifier runs below.
                val shimmerModifier = com.valentinilk.shimmer.a_2.a(androidx.compose.foundation.layout.d_2.c, null, p, 1)
                val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, p, 0)
                val columnKeyHash = p.compoundKeyHash
                val columnLocals = p.currentLocals()
                val columnModifier = Modifiers.materialize(p, shimmerModifier)
                p.startNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                RuntimeOps.setNodeValue(p, columnPolicy, setMeasurePolicy)
                RuntimeOps.setNodeValue(p, columnLocals, setLocals)
                if (p.inserting || p.rememberedValue() != columnKeyHash) {
                    KeyHashes.update(columnKeyHash, p, columnKeyHash, setKeyHash)
                }
                RuntimeOps.setNodeValue(p, columnModifier, setModifier)
                // The spacers take 2, 1 and 2 as their first argument, so the two lines are
                // separated by the smaller gap and framed by the larger ones.
                Toolkit.placeholderSpacer(2, p, 6)
                Toolkit.placeholderLine(androidx.compose.foundation.layout.d_2.d(root, 1.0f), 0.0f, 0L, p, 6, 6)
                Toolkit.placeholderSpacer(1, p, 6)
                Toolkit.placeholderLine(androidx.compose.foundation.layout.d_2.d(root, 1.0f), 0.0f, 0L, p, 6, 6)
                Toolkit.placeholderSpacer(2, p, 6)
                // The first end closes the column and the second the box; swapping them or
                // dropping one leaves the box's group open.
                p.end(true)
                p.end(true)
            }
            p.endRestartGroup()?.block = PlaceholderRestart(changed, 13)
        }

        /**
         * Draws an optional label, then, when message is present, a row with an optional colored
         * status dot and the message text. The status comes from statusProvider applied to
         * statusInput. The modifier slot is filled on entry, so modifier is never compared;
         * enabled, message, statusProvider, statusInput, label and emphasized each take the next
         * slot. On a full pass the restart block always receives the root modifier.
         */
        @JvmStatic
        fun buttonA(
            modifier: Modifier2,
            enabled: Boolean,
            message: String?,
            statusProvider: ((String?) -> FieldStatus?)?,
            statusInput: String?,
            label: String?,
            emphasized: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-1834529809)
            // Position of the restart group, used to close nested groups on the early return below.
            val groupMark = if (p.inserting) -p.writer.parent else p.reader.parent
            // OR-ing 6 fills slot 0 so the modifier argument is skipped in comparison; the
            // caller's other slots are kept and only empty ones are filled below.
            var flags = changed or 6
            if ((changed and 0x30) == 0) flags = flags or (if (p.changedBoolean(enabled)) 32 else 16)
            if ((changed and 0x180) == 0) flags = flags or (if (p.changed(message)) 256 else 128)
            if ((changed and 0xc00) == 0) flags = flags or (if (p.changedInstance(statusProvider)) 2048 else 1024)
            if ((changed and 0x6000) == 0) flags = flags or (if (p.changed(statusInput)) 16384 else 8192)
            if ((0x30000 and changed) == 0) flags = flags or (if (p.changed(label)) 131072 else 65536)
            val dirty = if ((0x180000 and changed) == 0) flags or (if (p.changedBoolean(emphasized)) 1048576 else 524288) else flags
            val outModifier: Modifier2
            // 0x92493 against 599186: every slot from 0 to 6 must hold its same value and bit 0
            // must be clear. Slot 0 is already 6, so its low bit test passes.
            if ((dirty and 0x92493) == 599186 && p.canSkip()) {
                p.skipToGroupEnd()
                outModifier = modifier
            } else {
                val root = EmptyModifier.instance
                val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, p, 0)
                val columnKeyHash = p.compoundKeyHash
                val columnLocals = p.currentLocals()
                val columnModifier = Modifiers.materialize(p, root)
                val factory = NodeOps.factory
                p.startNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                RuntimeOps.setNodeValue(p, columnPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                RuntimeOps.setNodeValue(p, columnLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (p.inserting || p.rememberedValue() != columnKeyHash) {
                    KeyHashes.update(columnKeyHash, p, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                RuntimeOps.setNodeValue(p, columnModifier, setModifier)
                p.startReplaceGroup(801820772)
                p.startReplaceGroup(995695666)
                // Label flags: label's slot moves from bits 16-18 to bits 1-3, enabled's from bits
                // 4-6 to bits 7-9, and emphasized's from bits 19-21 to bits 10-12.
                if (label != null) {
                    Fields.helperText(
                        ((dirty shr 15) and 0xe) or ((dirty shl 3) and 0x380) or ((dirty shr 9) and 0x1c00),
                        2,
                        p,
                        label,
                        null,
                        enabled,
                        emphasized
                    )
                }
                p.end(false)
                // Without a message nothing else is drawn. The code must close every group and
                // node opened since the restart group began, so it unwinds back to groupMark
                // before storing the restart block and returning.
                if (message == null) {
                    // A negative mark means the group was being inserted, so the writer's parents
                    // are ended until the writer is back at the restart group's level. Each end
                    // passes whether that parent is a node.
                    if (groupMark < 0) {
                        val target = -groupMark
                        val writer = p.writer
                        while (true) {
                            val parent = writer.parent
                            if (parent <= target) {
                                break
                            }
                            p.end(writer.isNode(parent))
                        }
                    } else {
                        // Any groups still being inserted are closed first, so that the
                        // reader-based unwind below starts from a state where the composer reads
                        // existing groups.
                        if (p.inserting) {
                            val writer = p.writer
                            while (p.inserting) {
                                p.end(writer.isNode(writer.parent))
                            }
                        }
                        val reader = p.reader
                        while (true) {
                            val parent = reader.parent
                            if (parent <= groupMark) {
                                break
                            }
                            p.end(RuntimeOps.isNodeGroup(parent, reader.groups))
                        }
                    }
                    // This restart block carries root and the trailing 0, while the normal path
                    // stores 1, so the two exits leave different restart blocks.
                    p.endRestartGroup()?.block =
                        FieldRestart(root, enabled, message, statusProvider, statusInput, label, emphasized, changed, 0)
                    return
                }
                // statusProvider is called with statusInput on every full pass that has a message;
                // with no provider the status is null and no dot is drawn.
                val status = if (statusProvider != null) statusProvider.invoke(statusInput) else null
                p.startReplaceGroup(995705139)
                // The small spacer appears only when a label was drawn above, so a message without
                // a label starts at the top of the column.
                if (label != null) {
                    LayoutShortcuts.spacer(p, androidx.compose.foundation.layout.d_2.l(root, Spacing.small))
                }
                p.end(false)
                val rowPolicy = Rows.measurePolicy(Arrangements.start, Alignments.top, p, 0)
                val rowKeyHash = p.compoundKeyHash
                val rowLocals = p.currentLocals()
                val rowModifier = Modifiers.materialize(p, root)
                p.startNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                RuntimeOps.setNodeValue(p, rowPolicy, setMeasurePolicy)
                RuntimeOps.setNodeValue(p, rowLocals, setLocals)
                if (p.inserting || p.rememberedValue() != rowKeyHash) {
                    KeyHashes.update(rowKeyHash, p, rowKeyHash, setKeyHash)
                }
                RuntimeOps.setNodeValue(p, rowModifier, setModifier)
                p.startReplaceGroup(2074774041)
                // The dot's modifier adds padding with Spacing.tiny and Spacing.small, sets its
                // size to IndicatorSize.width and clips it to a circle before the color is
                // applied.
                if (status != null) {
                    val indicatorModifier = Clips.clip(
                        androidx.compose.foundation.layout.d_2.l(
                            androidx.compose.foundation.layout.c_2.j(root, 0.0f, Spacing.tiny, Spacing.small, 0.0f, 9),
                            IndicatorSize.width
                        ),
                        Shapes.circle
                    )
                    p.startReplaceGroup(-561377163)
                    val color: Long
                    // Each status reads the palette from ColorLocals inside its own replace group:
                    // DEFAULT gives neutral, WARNING warning, ERROR danger and SUCCESS success.
                    when (status) {
                        FieldStatus.DEFAULT -> {
                            p.startReplaceGroup(1300192611)
                            val colors = (p.consume(ColorLocals.local) as Palette).status
                            p.end(false)
                            color = colors.neutral
                        }
                        FieldStatus.WARNING -> {
                            p.startReplaceGroup(1300195291)
                            val colors = (p.consume(ColorLocals.local) as Palette).status
                            p.end(false)
                            color = colors.warning
                        }
                        FieldStatus.ERROR -> {
                            p.startReplaceGroup(1300197658)
                            val colors = (p.consume(ColorLocals.local) as Palette).status
                            p.end(false)
                            color = colors.danger
                        }
                        FieldStatus.SUCCESS -> {
                            p.startReplaceGroup(1300200059)
                            val colors = (p.consume(ColorLocals.local) as Palette).status
                            p.end(false)
                            color = colors.success
                        }
                        else -> {
                            // Any other FieldStatus value opens and closes an empty group and then
                            // throws NoWhenBranchMatchedException, so adding a status needs a new
                            // branch here.
                            p.startReplaceGroup(1300190548)
                            p.end(false)
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    p.end(false)
                    Boxes.emptyBox(androidx.compose.foundation.a_2.b(indicatorModifier, color, GraphicsShapes.rectangle), p, 0)
                }
                p.end(false)
                // Message flags: message's slot moves from bits 7-9 to bits 1-3 and enabled's from
                // bits 4-6 to bits 7-9; emphasized is passed as false for the message.
                Fields.helperText(((dirty shr 6) and 0xe) or ((dirty shl 3) and 0x380), 10, p, message, null, enabled, false)
                // Closes the row node; the next end closes the outer replace group opened before
                // the label, and the last one closes the column node.
                p.end(true)
                p.end(false)
                p.end(true)
                outModifier = root
            }
            p.endRestartGroup()?.block =
                FieldRestart(outModifier, enabled, message, statusProvider, statusInput, label, emphasized, changed, 1)
        }

        /**
         * Icon button whose icon is a remembered ToggleIcon built from checked. changed comes
         * first in the parameter list, but the slots still follow checked, modifier and onClick.
         * The modifier slot is filled on entry, so only checked and onClick are compared.
         */
        @JvmStatic
        fun toggleIconButton(changed: Int, composer: Composer, onClick: Function0<*>, modifier: Modifier2, checked: Boolean) {
            val p = composer as ComposerImpl
            p.startRestartGroup(1279118355)
            // OR-ing 0x30 fills the modifier slot, so the 0x93 against 146 skip check needs only
            // checked at 2 and onClick at 128.
            var dirty = (if ((changed and 6) == 0) (if (p.changedBoolean(checked)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changedInstance(onClick)) 256 else 128)
            var outModifier = modifier
            if ((dirty and 0x93) == 146 && p.canSkip()) {
                p.skipToGroupEnd()
            } else {
                outModifier = EmptyModifier.instance
                // ((dirty shr 6) and 0xe) moves onClick's slot from bits 7-9 to bits 1-3,
                // iconButton's first parameter; the modifier slot is passed as is and 0x30000
                // fills the icon content slot.
                IconButtons.iconButton(
                    onClick,
                    outModifier,
                    false,
                    null,
                    null,
                    ComposableBlocks.remember(-990305232, p, ToggleIcon(1, checked)),
                    p,
                    ((dirty shr 6) and 0xe) or 0x30000 or (dirty and 0x70),
                    28
                )
            }
            p.endRestartGroup()?.block = IconButtonRestart(changed, onClick, outModifier, checked)
        }

        /**
         * Returns Defaults.logSink() directly, the same call provideLogger makes.
         */
        @JvmStatic
        fun provideFallbackLogger(): LogSink = Defaults.logSink()

        /**
         * Returns DefaultButtons.saveButton; saveButtonB returns the same value.
         */
        @JvmStatic
        fun saveButtonA(): ButtonConfig = DefaultButtons.saveButton

        @JvmStatic
        fun saveButtonB(): ButtonConfig = DefaultButtons.saveButton

        /**
         * Observes the component's state LiveData for the given owner with a ViewStateObserver
         * built from 20 and the view. Delivery of values depends on the owner's lifecycle as
         * StateHelpers.observe applies it.
         */
        @JvmStatic
        fun bindStateComponent(owner: T_2, stateComponent: StateComponent, view: View) {
            StateHelpers.observe(stateComponent.stateLiveData(), owner, ViewStateObserver(20, view))
        }

        // provideLogger: called only by the orphan navigation3.BuybackKycDestination (as its launch mode); moved unchanged.
        @JvmStatic
        fun provideLogger(): LogSink = Defaults.logSink()

        // lazyItemsList, labelText, deliveryMethodItem: called only by orphans (SwitchingContentLambda,
        // ComposeContentWrapper, app.lazy.list.LazyItemContent, which nothing names but a Lost part);
        // moved unchanged from FormUtils, written against its imports (androidx Composer, ThemeDimens as Spacing).
        @JvmStatic
        fun lazyItemsList(
            scope: androidx.compose.foundation.lazy.a_2,
            selectedId: Long,
            items: ItemCollection,
            onSelect: Function1<*, *>,
            composer: Composer,
            changed: Int,
        ) {
            // Emits one spacer and one deliveryMethodItem per DeliveryMethod in items, passing
            // along selectedId and onSelect. The scope argument is never compared, since slot 0 is
            // neither read nor filled. selectedId, items and onSelect use slots 1 to 3. An empty
            // collection emits nothing.
            val p = composer as ComposerImpl
            p.startRestartGroup(485834659)
            var flags = if ((changed and 0x30) == 0) (if (p.changed(selectedId)) 32 else 16) or changed else changed
            if ((changed and 0x180) == 0) flags = flags or (if (p.changed(items)) 256 else 128)
            val dirty = if ((changed and 0xc00) == 0) flags or (if (p.changedInstance(onSelect)) 2048 else 1024) else flags
            // 0x491 leaves out slot 0's low bit, so the skip needs selectedId at 16, items at 128
            // and onSelect at 1024 with bit 0 clear; it uses skipping instead of canSkip.
            if ((dirty and 0x491) == 1168 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                // The cast to Iterable<DeliveryMethod> is unchecked, so an element of another type
                // fails when the loop reads it, not at the cast.
                for (item in items as Iterable<DeliveryMethod>) {
                    LayoutShortcuts.spacer(p, androidx.compose.foundation.layout.d_2.e(EmptyModifier.instance, Spacing.small))
                    // selectedId's slot stays at bits 4-6 and onSelect's slot moves from bits
                    // 10-12 to bits 7-9, matching deliveryMethodItem's second and third
                    // parameters. The method slot stays 0, so each item compares its own method.
                    deliveryMethodItem(item, selectedId, onSelect, null, p, (dirty and 0x70) or ((dirty shr 3) and 0x380))
                }
            }
            // The restart is registered through updateScope with a DeliveryRestart that holds the
            // scope and the three data arguments.
            p.endRestartGroup()?.updateScope(DeliveryRestart(scope, selectedId, items, onSelect, changed, 2))
        }

        @JvmStatic
        fun labelText(text: String, composer: Composer, changed: Int) {
            // Draws text with the body style from TypographyLocals through O1_2.d, using a
            // modifier built from Spacing.large. The text is compared in slot 0 and is the only
            // input that can prevent a skip.
            val p = composer as ComposerImpl
            p.startRestartGroup(114381458)
            val dirty = if ((changed and 6) == 0) (if (p.changed(text)) 4 else 2) or changed else changed
            // 3 keeps bit 0 and the low bit of slot 0; 2 means the text is unchanged and bit 0 is
            // clear.
            if ((dirty and 3) == 2 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                val root = EmptyModifier.instance
                // Only the text's slot (dirty and 0xe) is forwarded; the other flags bits are left
                // 0.
                O1_2.d(
                    text,
                    androidx.compose.foundation.layout.c_2.h(0.0f, Spacing.large, 1, root),
                    false,
                    null,
                    0,
                    null,
                    (p.consume(TypographyLocals.local) as TextStyles).body,
                    null,
                    p,
                    dirty and 0xe,
                    188
                )
            }
            p.endRestartGroup()?.updateScope(LabelRestart(text, changed, 7))
        }

        @JvmStatic
        fun deliveryMethodItem(
            method: DeliveryMethod,
            selectedId: Long,
            onSelect: Function1<*, *>,
            modifier: Modifier2?,
            composer: Composer,
            changed: Int,
        ) {
            // Card for one delivery method: title, description and badge come from method. A
            // remembered MethodClick holds onSelect, selectedId and method. The modifier slot is
            // filled on entry, so the optional modifier is never compared and the card always uses
            // the root modifier with a fixed string applied.
            val p = composer as ComposerImpl
            p.startRestartGroup(679355752)
            var flags = if ((changed and 6) == 0) (if (p.changed(method)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) flags = flags or (if (p.changed(selectedId)) 32 else 16)
            // OR-ing 0xc00 fills the modifier slot; the skip then needs method at 2, selectedId at
            // 16 and onSelect at 128 with bit 0 clear.
            val dirty = (if ((changed and 0x180) == 0) flags or (if (p.changedInstance(onSelect)) 256 else 128) else flags) or 0xc00
            val outModifier: Modifier2?
            if ((dirty and 0x493) == 1170 && p.skipping) {
                p.skipToGroupEnd()
                outModifier = modifier
            } else {
                val root = EmptyModifier.instance
                val taggedModifier = androidx.compose.ui.platform.a_2.a(root, "DELIVERY_METHODS_SCREEN_METHOD_TEST_TAG")
                val title = method.title
                p.startReplaceGroup(1631495039)
                // The click handler captures all three data arguments, so it is rebuilt when any
                // of their slots reads changed (256, 32 or 4).
                val invalid = (dirty and 0x380) == 256 || (dirty and 0x70) == 32 || (dirty and 0xe) == 4
                var remembered = p.rememberedValue()
                // This function compares against Composer.Empty, while the others in this object
                // use ComposerSentinel.empty.
                if (invalid || remembered === Composer.Empty) {
                    val click = MethodClick(onSelect, selectedId, method, 5)
                    p.updateRememberedValue(click)
                    remembered = click
                }
                val onClick = remembered as Function0<*>
                p.endReplaceGroup()
                // CardModel gets the remembered click and the method's badge; the flags value 8 is
                // fixed, so the card compares its own arguments.
                Toolkit.methodCard(
                    CardModel(240, title, method.description, null, onClick, method.badge, true),
                    taggedModifier,
                    p,
                    8,
                    0
                )
                outModifier = root
            }
            p.endRestartGroup()?.updateScope(DeliveryRestart(method, selectedId, onSelect, outModifier, changed, 3))
        }

}

/**
 * The supertype of the R8-merged class FormUtils (the lost interface UtilityContract), moved here:
 * nothing extends FormUtils or uses it as a UtilityContract. Kept out of the build.
 */
abstract class LostFormUtilsHost : UtilityContract
