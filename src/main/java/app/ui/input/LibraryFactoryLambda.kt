/*
 * Runs one of several unrelated zero-argument actions on a single stored payload, picking the
 * action by the integer kind fixed at construction. Each call to invoke casts the payload to the
 * type its kind expects, so a payload of the wrong type throws ClassCastException. The object
 * keeps no state beyond kind and payload. Any kind without its own branch, including values never
 * assigned, falls through to the toggle branch.
 */
package app.ui.input

import android.view.Window
import android.view.inputmethod.BaseInputConnection
import app.buyback.screen.BuybackViewModel
import app.navigation.insurance.SortOption
import app.serialization.LiveDataUtils
import app.state.flag.SpacerComposables
import app.lifecycle.base.BaseStateViewModel
import authpassword.BaseViewModel
import com.jalnerio.ecommerce.checkout.ui.BuybackPostPurchaseActivity
import com.jalnerio.features.account.updatePassword.UpdatePasswordActivity
import com.jalnerio.features.buyback.funnel.kyc.fragment.summary.BuybackSummaryFragment
import com.jalnerio.features.cart.product.options.controller.CartProductOptionsActivity
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.MicroTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.speakers.SpeakersTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.sensors.proximity.ui.ProximityTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.torch.ui.TorchTestFragment
import com.jalnerio.features.ecommerce.checkout.edit.user.info.CheckoutEditUserInfoDialog
import com.jalnerio.features.ecommerce.product.sellerscomment.ui.SellersCommentDialogFragment
import com.jalnerio.features.ecommerce.product.simcard.SimCardActivity
import com.jalnerio.features.funnel.questions.pages.question.step.StepQuestionStepFragment
import com.jalnerio.features.health.management.diagnosis.tests.result.ui.dialog.DisclaimerBottomSheetDialog
import com.jalnerio.features.health.management.diagnosis.tests.touch.input.TouchInputStarterFragment
import com.jalnerio.features.health.management.diagnosis.tests.touch.input.TouchInputTestFragment
import com.jalnerio.shared.components.bundlebanner.addbundle.ui.AddBundleDialogFragment
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.descriptors.SerialDescriptor
import viewmodel.resolveViewModel
import units.DpConverter
import screen.ScreenContent
import screen.ScreenContentItem
import state.MutableState
import binding.BeanBinding
import serializers.PolymorphicSpec
import serializers.DictionarySpec
import serializers.DictionarySource
import descriptor.SerialKinds
import descriptor.DescriptorWithContext
import builders.DescriptorBuilder
import holders.ValueHolder
import rum.RumConfigHolder
import toggle.ToggleHolder
import theme.ThemeColors
import textnodes.TextNode
import textnodes.SimpleTextNode

/**
 * Kinds 0, 6-9, 14, 16, 19, 24 and the last branch of the R8-merged lambda group FactoryLambda
 * of this package, moved out of it with their bodies unchanged: library roles R8 had merged with
 * the app's (text input connection, Compose text-node invalidation, toggle and Dp holders,
 * serialization descriptors, a Datadog executor, a jank-stats message). Nothing in the app
 * constructs them. Kept out of the build.
 */
class LibraryFactoryLambda(
    val kind: Int,
    val payload: Any,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Returns the branch's value, which differs by kind: an input connection, true after
     * invalidating a text node, a serial descriptor, a Dp value, an executor, a string, or Unit
     * after flipping a toggle.
     */
    override fun invoke(): Any? {
        val target = payload
        return when (kind) {
            // Kind 0 wraps the payload's view in a BaseInputConnection, and the false argument
            // marks it as not a full editor.
            0 -> BaseInputConnection((target as CommentEntry).view, false)
            6 -> {
                val node = target as TextNode
                // Clearing substitution comes before the semantics, measurement and draw
                // invalidations, so all three run against the node without it; true is the
                // branch's result.
                node.substitution = null
                SpacerComposables.invalidateSemantics(node)
                LiveDataUtils.invalidateMeasurement(node)
                BeanBinding.invalidateDraw(node)
                true
            }
            7 -> {
                // Kind 7 repeats kind 6 step for step on a SimpleTextNode, so a change to one
                // branch needs the same change in the other to keep both node types in step.
                val node = target as SimpleTextNode
                node.substitution = null
                SpacerComposables.invalidateSemantics(node)
                LiveDataUtils.invalidateMeasurement(node)
                BeanBinding.invalidateDraw(node)
                true
            }
            8 -> {
                val spec = target as PolymorphicSpec
                // The descriptor gets the serial name kotlinx.serialization.Polymorphic, kind OPEN
                // and no type parameters, and DescriptorBuilder over the spec supplies the rest of
                // its setup.
                val descriptor = ScreenContent.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    SerialKinds.OPEN,
                    arrayOf<SerialDescriptor>(),
                    DescriptorBuilder(23, spec),
                )
                val baseClass = spec.baseClass
                // The result pairs that descriptor with the spec's base class, so a caller gets
                // both from one value.
                DescriptorWithContext(descriptor, baseClass)
            }
            // Kind 9 returns the descriptor alone, with kind SEALED and its setup handed to
            // DictionarySpec over the payload.
            9 -> ScreenContent.buildDescriptor(
                "com.algolia.search.model.dictionary.Dictionary",
                SerialKinds.SEALED,
                arrayOf<SerialDescriptor>(),
                DictionarySpec(target as DictionarySource, 1),
            )
            14 -> {
                val themeColor = ThemeColors.primary
                // Kind 14 reads the DpConverter held in the payload state and returns a new one
                // with the same packed value; a state holding anything else throws
                // ClassCastException.
                val packedValue = ((target as MutableState<*>).value as DpConverter).packedValue
                DpConverter(packedValue)
            }
            16 -> {
                // Nothing is cached here, so each invoke asks the SDK core again for an executor
                // named rum-fragment-lifecycle.
                val sdkCore = (target as RumConfigHolder).sdkCore
                sdkCore.createExecutor("rum-fragment-lifecycle")
            }
            // Kind 19 returns whatever the holder's value() gives, null included.
            19 -> (target as ValueHolder).value()
            // Kind 24 only builds the message from the window's string form; nothing is logged
            // here.
            24 -> "Resuming jankStats for window " + (target as Window)
            else -> {
                val holder = target as ToggleHolder
                // The state must hold a Boolean: the branch writes back its negation, so true
                // becomes false, while a null or non-Boolean value throws.
                val toggled = !(holder.toggleState.value as Boolean)
                holder.toggleState.value = toggled
                Unit
            }
        }
    }
}

