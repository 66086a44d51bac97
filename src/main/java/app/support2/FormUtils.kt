package app.support2

import accounts.StoredAccount
import addressui.ToggleContent
import analytics.ParamKey
import app.analytics8.UiActionEvent as TapName
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.ParserException
import animation.Animations
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock
import androidx.compose.runtime.internal.composableLambdaInstance
import blocks.ComposableBlocks
import cardmodels.CardModel
import clicks.MethodClick
import clip.Clips
import com.jalnerio.features.base.BaseActivity
import com.google.android.gms.internal.measurement.O1_2
import commonui.CountryNames
import config.LogSink
import locale.LocaleCountry as Country
import credentials.CredentialModel
import defaults.Defaults
import delivery.DeliveryMethod
import deliveryscope.DeliveryRestart
import events.TrackEvent
import androidx.exifinterface.media.ExifInterface as ExifReader
import fields.FieldRestart
import app.ui.Severity as FieldStatus
import fields.IconButtonRestart
import fields.IndicatorSize
import fields.ToggleIcon
import focus.FocusTarget
import graphics.GraphicsShapes
import immutable.ItemCollection
import injection.KoinInjector
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.HashSet
import java.util.Locale
import keys.KeyHashes
import koincontext.KoinContext
import koincore.Koin
import labelscope.LabelRestart
import layout.Arrangements
import layout.Boxes
import layout.Columns
import layout.Rows
import event.SingleUseEvent as Event
import app.logging.util.LogCategories
import app.logging.util.log
import material.IconButtons
import navcommands.NavigateTo
import navigation.Navigator
import node.NodeOps
import buyback2.Form as OptionItem
import palette.ColorLocals
import palette.Palette
import placeholders.PlaceholderRestart
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.RuntimeOps
import org.koin.androidx.scope.activityScope
import screens.TrackedScreen
import shapes.Shapes
import shared.Fields
import shared.Toolkit
import shortcuts.LayoutShortcuts
import textcontent.TextContent
import togglescope.ToggleRestart
import app.providers2.ThemeDimens as Spacing
import tokens.TypographyLocals
import trackingparams.TrackingParam
import typography.TextStyles
import ui.Alignments
import ui.EmptyModifier
import androidx.compose.ui.Modifier as Modifier2
import ui.Modifiers
import androidx.lifecycle.Lifecycle
import config.ButtonConfig
import buttons.DefaultButtons
import androidx.lifecycle.LifecycleOwner
import statecomponent.StateComponent
import savedstate.StateHelpers
import observers.ViewStateObserver

// Its lost supertype UtilityContract (nothing extends FormUtils or uses it as one) lives in the
// kept-out part of this file (outside the build).
abstract class FormUtils {

    companion object {

        @JvmStatic
        fun lazyActivityState(activity: BaseActivity): Lazy<*> =
            // Koin's activity scope, created on first use (the lost ActivityScopeProvider kind 0 was
            // Koin's own lazy { createActivityScope() }).
            activity.activityScope()

        @JvmStatic
        fun countryFromIsoCode(isoCode: String): Country {
            // Falls back to France when the device locales cannot name the code, so callers always
            // receive a country.
            return runCatching { Country(CountryNames.displayName(isoCode), isoCode) }
                .getOrElse {
                    LogCategories.DEFAULT.log("Country with this iso $isoCode was not found in user's device Locales.")
                    val locale = Locale.FRANCE
                    Country(locale.displayCountry, locale.country)
                }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeRotatedBitmap(length: Int, bytes: ByteArray): Bitmap {
            // Only the first length bytes are decoded, while the EXIF header is read from the
            // whole array.
            var bitmap = BitmapFactory.decodeByteArray(bytes, 0, length, null)
                ?: throw ParserException.a(IllegalStateException(), "Could not decode image data")

            val exif = ByteArrayInputStream(bytes).use { input -> ExifReader(input) }
            val rotation = exif.rotationDegrees

            // With no rotation the decoded bitmap is returned unchanged, so no copy is made.
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }

        @JvmStatic
        fun textOrNull(value: String?): ComposableBlock? {
            // Null or empty error text yields no supporting block, so the field shows no helper
            // line.
            return if (value.isNullOrEmpty()) null else composableLambdaInstance(1414871084, true, TextContent(value, 2))
        }

        @JvmStatic
        fun findSelectedOrLast(list: List<OptionItem>): OptionItem {
            // Throws NoSuchElementException on an empty list, because last() has nothing to
            // return.
            return list.find { it.step?.active == true } ?: list.last()
        }

        @JvmStatic
        fun provideLogger(): LogSink = Defaults.logSink()

        @JvmStatic
        fun createHashSet(): HashSet<Any?> = HashSet()

        @JvmStatic
        fun hasInputType(text: EditText): Boolean = text.inputType != 0

        @JvmStatic
        fun toCredentialModel(account: StoredAccount): CredentialModel = CredentialModel(
            account.accountId,
            account.accessToken,
            account.refreshToken,
            account.isVerified,
            account.expiresAt,
            account.scope
        )

        @JvmStatic
        fun trackScreenView(screen: TrackedScreen) {
            val screenInfo = screen.screenInfo()
            if (screenInfo != null) {
                val screenName = screenInfo.name()
                val screenCategory = screenInfo.category()
                screen.track(
                    TrackEvent(
                        listOf(
                            TrackingParam(ParamKey.SCREEN_NAME, screenName.value),
                            TrackingParam(ParamKey.SCREEN_CATEGORY, screenCategory.value),
                            TrackingParam(ParamKey.TAP_NAME, TapName.SEE_CART.value)
                        )
                    )
                )
            }
            // Koin must be started before this runs; otherwise this throws before any navigation
            // event is posted.
            val application = KoinContext.application
                ?: throw IllegalStateException("KoinApplication has not been started")
            val rootScope = (application.koin as Koin).rootScope
            // The navigator is resolved from the root scope at the moment it is used, under a
            // lock.
            val navigator = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinInjector(rootScope, 15))
            val navigationEvents = screen.navigationEvents() as MutableLiveData<Event<*>>
            navigationEvents.setValue(Event(NavigateTo(navigator.value as Navigator)))
        }

        @JvmStatic
        fun lazyItemsList(
            scope: androidx.compose.foundation.lazy.a_2,
            selectedId: Long,
            items: ItemCollection,
            onSelect: Function1<*, *>,
            composer: Composer,
            changed: Int,
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(485834659)
            var flags = if ((changed and 0x30) == 0) (if (p.changed(selectedId)) 32 else 16) or changed else changed
            if ((changed and 0x180) == 0) flags = flags or (if (p.changed(items)) 256 else 128)
            val dirty = if ((changed and 0xc00) == 0) flags or (if (p.changedInstance(onSelect)) 2048 else 1024) else flags
            if ((dirty and 0x491) == 1168 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                // A small spacer comes before every method card, including the first.
                for (item in items as Iterable<DeliveryMethod>) {
                    LayoutShortcuts.spacer(p, androidx.compose.foundation.layout.d_2.e(EmptyModifier.instance, Spacing.small))
                    deliveryMethodItem(item, selectedId, onSelect, null, p, (dirty and 0x70) or ((dirty shr 3) and 0x380))
                }
            }
            p.endRestartGroup()?.updateScope(DeliveryRestart(scope, selectedId, items, onSelect, changed, 2))
        }

        @JvmStatic
        fun labelText(text: String, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(114381458)
            val dirty = if ((changed and 6) == 0) (if (p.changed(text)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                val root = EmptyModifier.instance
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
            var dirty = if ((changed and 6) == 0) (if (p.changed(checked)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changed(label)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changedInstance(onCheckedChange)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (p.changed(modifier)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (p.changedInstance(content)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                p.startReplaceGroup(1058530334)
                var focusValue = p.rememberedValue()
                val empty = Composer.Empty
                // The focus target is created once and kept for the life of this call site.
                if (focusValue === empty) {
                    focusValue = FocusTarget()
                    p.updateRememberedValue(focusValue)
                }
                val focusTarget = focusValue as FocusTarget
                p.endReplaceGroup()
                p.startReplaceGroup(1058532280)
                var initialValue = p.rememberedValue()
                // The first checked value is stored once, so later changes can be told apart from
                // the starting state.
                if (initialValue === empty) {
                    initialValue = checked
                    p.updateRememberedValue(initialValue)
                }
                val initiallyChecked = initialValue as Boolean
                p.endReplaceGroup()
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
            p.endRestartGroup()?.updateScope(ToggleRestart(checked, label, onCheckedChange, modifier, content, changed))
        }

        @JvmStatic
        fun deliveryMethodsPlaceholder(composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-155728729)
            // With no parameters, the placeholder can skip whenever the caller passes no change
            // flags.
            if (changed == 0 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                val root = EmptyModifier.instance
                val padded = androidx.compose.foundation.layout.c_2.h(Spacing.medium, 0.0f, 2, root)
                val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                val boxKeyHash = p.compoundKeyHash
                val boxLocals = p.currentCompositionLocalMap
                val boxModifier = Modifiers.materialize(p, padded)
                val factory = NodeOps.factory
                p.startNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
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
                val shimmerModifier = com.valentinilk.shimmer.a_2.a(androidx.compose.foundation.layout.d_2.c, null, p, 1)
                val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, p, 0)
                val columnKeyHash = p.compoundKeyHash
                val columnLocals = p.currentCompositionLocalMap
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
                // The spacer and line pattern draws two shimmer lines separated by spacers.
                Toolkit.placeholderSpacer(2, p, 6)
                Toolkit.placeholderLine(androidx.compose.foundation.layout.d_2.d(root, 1.0f), 0.0f, 0L, p, 6, 6)
                Toolkit.placeholderSpacer(1, p, 6)
                Toolkit.placeholderLine(androidx.compose.foundation.layout.d_2.d(root, 1.0f), 0.0f, 0L, p, 6, 6)
                Toolkit.placeholderSpacer(2, p, 6)
                p.endNode()
                p.endNode()
            }
            p.endRestartGroup()?.updateScope(PlaceholderRestart(changed, 13))
        }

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
            var flags = changed or 6
            if ((changed and 0x30) == 0) flags = flags or (if (p.changed(enabled)) 32 else 16)
            if ((changed and 0x180) == 0) flags = flags or (if (p.changed(message)) 256 else 128)
            if ((changed and 0xc00) == 0) flags = flags or (if (p.changedInstance(statusProvider)) 2048 else 1024)
            if ((changed and 0x6000) == 0) flags = flags or (if (p.changed(statusInput)) 16384 else 8192)
            if ((0x30000 and changed) == 0) flags = flags or (if (p.changed(label)) 131072 else 65536)
            val dirty = if ((0x180000 and changed) == 0) flags or (if (p.changed(emphasized)) 1048576 else 524288) else flags
            val outModifier: Modifier2
            if ((dirty and 0x92493) == 599186 && p.skipping) {
                p.skipToGroupEnd()
                outModifier = modifier
            } else {
                val root = EmptyModifier.instance
                val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, p, 0)
                val columnKeyHash = p.compoundKeyHash
                val columnLocals = p.currentCompositionLocalMap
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
                p.endReplaceGroup()
                // With no message, every group opened since the restart group is closed by walking
                // parents back to its mark: the writer while inserting, the reader otherwise.
                if (message == null) {
                    // A negative mark means the group was opened while inserting, so its writer
                    // position is the negated value.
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
                    p.endRestartGroup()?.updateScope(
                        FieldRestart(root, enabled, message, statusProvider, statusInput, label, emphasized, changed, 0))
                    return
                }
                // The status provider runs on every composition that is not skipped.
                val status = if (statusProvider != null) statusProvider.invoke(statusInput) else null
                p.startReplaceGroup(995705139)
                if (label != null) {
                    LayoutShortcuts.spacer(p, androidx.compose.foundation.layout.d_2.l(root, Spacing.small))
                }
                p.endReplaceGroup()
                val rowPolicy = Rows.measurePolicy(Arrangements.start, Alignments.top, p, 0)
                val rowKeyHash = p.compoundKeyHash
                val rowLocals = p.currentCompositionLocalMap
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
                    // The indicator color follows the status; an unlisted status throws after
                    // closing its group, so groups stay balanced.
                    when (status) {
                        FieldStatus.DEFAULT -> {
                            p.startReplaceGroup(1300192611)
                            val colors = (p.consume(ColorLocals.local) as Palette).status
                            p.endReplaceGroup()
                            color = colors.neutral
                        }
                        FieldStatus.WARNING -> {
                            p.startReplaceGroup(1300195291)
                            val colors = (p.consume(ColorLocals.local) as Palette).status
                            p.endReplaceGroup()
                            color = colors.warning
                        }
                        FieldStatus.ERROR -> {
                            p.startReplaceGroup(1300197658)
                            val colors = (p.consume(ColorLocals.local) as Palette).status
                            p.endReplaceGroup()
                            color = colors.danger
                        }
                        FieldStatus.SUCCESS -> {
                            p.startReplaceGroup(1300200059)
                            val colors = (p.consume(ColorLocals.local) as Palette).status
                            p.endReplaceGroup()
                            color = colors.success
                        }
                        else -> {
                            p.startReplaceGroup(1300190548)
                            p.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    p.endReplaceGroup()
                    Boxes.emptyBox(androidx.compose.foundation.a_2.b(indicatorModifier, color, GraphicsShapes.rectangle), p, 0)
                }
                p.endReplaceGroup()
                Fields.helperText(((dirty shr 6) and 0xe) or ((dirty shl 3) and 0x380), 10, p, message, null, enabled, false)
                p.endNode()
                p.endReplaceGroup()
                p.endNode()
                outModifier = root
            }
            p.endRestartGroup()?.updateScope(
                FieldRestart(outModifier, enabled, message, statusProvider, statusInput, label, emphasized, changed, 1))
        }

        @JvmStatic
        fun toggleIconButton(changed: Int, composer: Composer, onClick: Function0<*>, modifier: Modifier2, checked: Boolean) {
            val p = composer as ComposerImpl
            p.startRestartGroup(1279118355)
            var dirty = (if ((changed and 6) == 0) (if (p.changed(checked)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changedInstance(onClick)) 256 else 128)
            var outModifier = modifier
            if ((dirty and 0x93) == 146 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                outModifier = EmptyModifier.instance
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
            p.endRestartGroup()?.updateScope(IconButtonRestart(changed, onClick, outModifier, checked))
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
            val p = composer as ComposerImpl
            p.startRestartGroup(679355752)
            var flags = if ((changed and 6) == 0) (if (p.changed(method)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) flags = flags or (if (p.changed(selectedId)) 32 else 16)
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
                // The click callback captures the method, the selected id and the handler, and is
                // rebuilt when any of them changes.
                val invalid = (dirty and 0x380) == 256 || (dirty and 0x70) == 32 || (dirty and 0xe) == 4
                var remembered = p.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    val click = MethodClick(onSelect, selectedId, method, 5)
                    p.updateRememberedValue(click)
                    remembered = click
                }
                val onClick = remembered as Function0<*>
                p.endReplaceGroup()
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

        @JvmStatic
        fun provideFallbackLogger(): LogSink = Defaults.logSink()

        @JvmStatic
        fun saveButtonA(): ButtonConfig = DefaultButtons.saveButton

        @JvmStatic
        fun saveButtonB(): ButtonConfig = DefaultButtons.saveButton

        @JvmStatic
        fun bindStateComponent(owner: LifecycleOwner, stateComponent: StateComponent, view: View) {
            StateHelpers.observe(stateComponent.stateLiveData(), owner, ViewStateObserver(20, view))
        }

        @JvmStatic
        fun createTagSet(): HashSet<Any?> = HashSet()
    }
}
