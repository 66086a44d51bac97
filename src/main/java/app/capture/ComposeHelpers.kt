package app.capture

import androidx.compose.runtime.InternalComposeApi

import android.animation.Animator
import android.content.res.Resources
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView


import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method

import kotlin.Pair

import account.items.AccountItemType
import account.AccountItemUI
import app.account.menu.ItemClickLambda
import app.account.rows.AccountRowRestartLambda
import app.animation2.AnimationListener
import app.revolve.button.ButtonContentLambda
import app.buttons.ButtonRestartLambda
import app.cards.CardColorSets
import app.colors.Palettes
import app.ui.theme.ThemeColors
import app.composeutil.ComposeSupport
import app.coroutines.intrinsics.CoroutineState
import app.coroutines.intrinsics.ContinuationUtils
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.coroutines5.Continuation3
import rx.MultiTypeFactory
import app.graphics.ColorFunctions
import app.hooks.Startable
import app.input.AnimatorCancelHandler
import app.lambdas.ComposableLambdas
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.ui.text.applyLinkSpans
import app.material.DividerComposables
import app.modifiers.Alignments
import app.modifiers.EmptyModifier
import app.modifiers.Materializer
import app.modifiers.ModifierChain
import app.nodes.NodeOps
import app.payments.actions.RevolveListItemLeadingIcon
import app.resources.StringLookup
import app.resources10.StringResourceIds
import app.resources5.IconResources
import app.revolve.components.RevolveComponents
import app.revolve.divider.Dividers
import app.revolve.list.RevolveListItemTrailingTagAction
import androidx.compose.runtime.Composer as CompositionHandle
import androidx.compose.runtime.Composer as CompositionRecorder
import app.runtime.RuntimeOps
import app.surfaces.Cards
import app.tokens.CornerShapes
import app.providers2.ThemeDimens as Spacing
import ui.components.RevolveListItemState
import app.ui.lifecycle.ViewModelSource

/**
 * Compose and Android helper functions for the capture package.
 */
@OptIn(InternalComposeApi::class)
abstract class ComposeHelpers : Startable {
    abstract fun isRecordType(clazz: Class<*>): Boolean

    abstract fun findDeclaredConstructor(clazz: Class<*>): Constructor<*>?

    abstract fun findFieldMethod(recordClass: Class<*>, field: Field): Method?

    abstract fun getRecordComponentNames(recordClass: Class<*>): Array<String>?

    override fun start() {}

    override fun stop() {}

    companion object {

        @JvmStatic
        fun setTextOrHide(view: TextView, sequence: CharSequence?) {
            view.text = sequence
            // Both null and empty text hide the view with GONE, so it takes no layout space. The
            // text is still assigned first.
            view.visibility = if (sequence != null && sequence.length != 0) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun setTextIfChanged(view: TextView, sequence: CharSequence?) {
            // The comparison uses string content, so a styled sequence with the same characters
            // does not replace the current text and its spans. A null sequence compares as the
            // string "null".
            if (view.text.toString() != sequence.toString()) {
                view.text = sequence
            }
        }

        @JvmStatic
        fun showDefaultError(
            source: ViewModelSource, res: Resources
        ) {
            val string: String = res.getString(StringResourceIds.common_error_title)
            val string1: String = res.getString(StringResourceIds.error_message_default)
            // Both strings are resolved from resources before the event is built. The message
            // comes before the title in the event arguments.
            source.setCallback(MultiTypeFactory.createErrorBanner(string1, string))
        }

        @JvmStatic
        fun awaitAnimationEnd(animator: Animator, continuation: Continuation3): Any? {
            // The continuation is intercepted so that resumption happens on its dispatcher.
            val state = CoroutineState(1, ContinuationUtils.intercepted(continuation))
            state.initCancellability()
            // Cancelling the coroutine triggers the cancel handler tied to the animator. The
            // listener is added only after this registration.
            state.invokeOnCancellation(AnimatorCancelHandler(1, animator))
            animator.addListener(AnimationListener(state))
            val o = state.getResult()
            // The suspended marker must be returned unchanged so the caller suspends. Any
            // immediate result is reported as Unit.
            if (o === COROUTINE_SUSPENDED) {
                return o
            }
            return kotlin.Unit
        }

        @JvmStatic
        fun AccountMenuItem(item: AccountItemUI, isLast: Boolean, modifier: ModifierChain, composer: CompositionHandle, changed: Int) {
            val recorder = composer as CompositionRecorder
            recorder.startRestartGroup(-425385623)
            var dirty = if ((changed and 6) == 0) (if (recorder.changedInstance(item)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (recorder.changed(isLast)) 32 else 16)
            }
            // The modifier's check is folded into this test, but its result is not stored. The
            // body only needs the item and isLast bits.
            if (((if ((changed and 0x180) == 0) dirty or (if (recorder.changed(modifier)) 256 else 128) else dirty) and 0x93) == 146
                && recorder.skipping
            ) {
                recorder.skipToGroupEnd()
            } else {
                val entry = item.model.entry()
                val rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val paletteLocal = Palettes.local
                val palette = (recorder.consume(paletteLocal) as ThemeColors).palette
                val backgroundModifier = androidx.compose.foundation.a_2.b(rowModifier, palette.surface, ColorFunctions.rectangleShape)
                val policy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.columnHorizontal, recorder, 0)
                val keyHash = recorder.compoundKeyHash
                val locals = recorder.currentCompositionLocalMap
                val materialized = Materializer.materialize(recorder, backgroundModifier)
                val factory = NodeOps.factory
                recorder.startReusableNode()
                if (recorder.inserting) {
                    recorder.createNode(factory)
                } else {
                    recorder.useNode()
                }
                RuntimeOps.applyUpdate(recorder, policy, NodeOps.setMeasurePolicy)
                RuntimeOps.applyUpdate(recorder, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (recorder.inserting || recorder.rememberedValue() != keyHash) {
                    ComposeSupport.updateCompositeKeyHash(keyHash, recorder, keyHash, setKeyHash)
                }
                RuntimeOps.applyUpdate(recorder, materialized, NodeOps.setModifier)
                val empty = EmptyModifier.instance
                val taggedModifier = androidx.compose.ui.platform.a_2.a(empty, entry.name)
                val titleRes = entry.titleRes
                recorder.startReplaceGroup(730525840)
                // A missing title resource gives a null title, so no string lookup is made. The
                // replace group stays present either way.
                val title = if (titleRes == null) null else StringLookup.get(recorder, titleRes.toInt())
                recorder.endReplaceGroup()
                val leftIcon = entry.leftIcon
                val leadingIcon = if (leftIcon != null) RevolveListItemLeadingIcon(leftIcon.toInt(), false) else null
                val tagIcon = IconResources.tagIcon
                recorder.startReplaceGroup(730537599)
                val model = item.model
                // The tag text appears only for AccountItemType models whose showsTag is set.
                // Other model types never show it.
                val tag = if (model is AccountItemType && model.showsTag) {
                    StringLookup.get(recorder, StringResourceIds.my_account_app_icon_customization_tag)
                } else {
                    null
                }
                recorder.endReplaceGroup()
                val trailing = RevolveListItemTrailingTagAction(tag, tagIcon)
                recorder.startReplaceGroup(730552457)
                val itemChanged = recorder.changedInstance(item)
                var onClick = recorder.rememberedValue()
                // The click lambda is rebuilt whenever the item instance changes, so clicks never
                // act on a stale item.
                if (itemChanged || onClick === CompositionHandle.Empty) {
                    onClick = ItemClickLambda(item, 3)
                    recorder.updateRememberedValue(onClick)
                }
                val clickAction = onClick as Function0<*>
                recorder.endReplaceGroup()
                RevolveComponents.listItem(
                    RevolveListItemState(title, null, trailing, leadingIcon, clickAction, false, null, null, false, false, 994),
                    taggedModifier,
                    recorder,
                    0,
                    0
                )
                // The last row gets a full-width divider in the palette divider colour. Other rows
                // get a horizontally padded default divider.
                if (isLast) {
                    recorder.startReplaceGroup(1172378194)
                    val thickness = Spacing.iconGap
                    DividerComposables.draw(
                        androidx.compose.foundation.layout.d_2.d(empty, 1.0f),
                        thickness,
                        (recorder.consume(paletteLocal) as ThemeColors).palette.divider,
                        recorder,
                        6,
                        0
                    )
                    recorder.endReplaceGroup()
                } else {
                    recorder.startReplaceGroup(1172601642)
                    Dividers.horizontal(androidx.compose.foundation.layout.c_2.h(Spacing.horizontalPadding, 0.0f, 2, empty), 0.0f, 0L, recorder, 0, 6)
                    recorder.endReplaceGroup()
                }
                recorder.endNode()
            }
            val scope = recorder.endRestartGroup()
            if (scope != null) {
                scope.updateScope(AccountRowRestartLambda(changed, 0, item, modifier, isLast))
            }
        }

        @JvmStatic
        fun ColoredTextButton(changed: Int, composer: CompositionHandle, onClick: () -> Unit, modifier: ModifierChain) {
            val recorder = composer as CompositionRecorder
            recorder.startRestartGroup(1729650430)
            var usedModifier = modifier
            // Setting 0x30 treats the modifier as unchanged, so skipping depends only on the click
            // lambda.
            if ((((if ((changed and 6) == 0) (if (recorder.changedInstance(onClick)) 4 else 2) or changed else changed) or 0x30) and 0x13) == 18
                && recorder.skipping
            ) {
                recorder.skipToGroupEnd()
            } else {
                usedModifier = EmptyModifier.instance
                val buttonModifier = androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.layout.d_2.d(usedModifier, 1.0f),
                    0.0f,
                    0.0f,
                    0.0f,
                    4.0f,
                    7
                )
                recorder.startReplaceGroup(-1433730117)
                val color = ColorFunctions.fromArgb(Color.parseColor("#1800FF"))
                recorder.endReplaceGroup()
                Cards.card(
                    buttonModifier,
                    CardColorSets.containerColors(color, recorder),
                    CornerShapes.defaultShape,
                    null,
                    null,
                    ComposableLambdas.create(-1563510659, recorder, ButtonContentLambda(1, onClick)),
                    recorder,
                    196608,
                    24
                )
            }
            val scope = recorder.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ButtonRestartLambda(onClick, usedModifier, changed, 5))
            }
        }

        @JvmStatic
        fun setLinkedText(view: TextView, fullText: String, linkText: String, linkColor: Int?, callback: () -> Unit) {
            val links = mapOf(Pair(linkText, callback))
            val formattedText = fullText.applyLinkSpans(links, linkColor)
            // SPANNABLE keeps the link spans, and the link movement method makes them respond to
            // clicks.
            view.setText(formattedText, TextView.BufferType.SPANNABLE)
            view.movementMethod = LinkMovementMethod.getInstance()
        }

    }
}
