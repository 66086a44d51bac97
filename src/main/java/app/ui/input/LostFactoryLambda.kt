/*
 * Supplies, on each invoke, one object derived from a single payload, chosen by the integer kind
 * fixed at construction. Most kinds return the payload itself, cast to a fragment, dialog or
 * activity type, so the call acts as a typed owner producer. Other kinds do a scope lookup, read
 * the content of a list's first item, or resolve a view model from an activity's store and scope.
 * A mismatched payload throws ClassCastException, and a kind with no branch throws
 * IllegalArgumentException rather than returning a default.
 */
package app.ui.input

import android.view.Window
import android.view.inputmethod.BaseInputConnection
import app.buyback.screen.BuybackViewModel
import app.navigation.insurance.SortOption
import app.serialization.LiveDataUtils
import app.serialization3.GeneratedSerializerHelper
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
import descriptor.SerialHolder
import descriptor.SerialKinds
import descriptor.DescriptorWithContext
import builders.DescriptorBuilder
import holders.ValueHolder
import rum.RumConfigHolder
import toggle.ToggleHolder
import theme.ThemeColors
import textnodes.TextNode
import textnodes.SimpleTextNode
import app.home.impressions.ScopeLookup

/**
 * Kinds 2-5, 10-12, 17, 21-23 and 25-28 of the R8-merged lambda group FactoryLambda of this
 * package, moved out of it with their bodies unchanged: owner producers and view-model lookups
 * of screens that no file constructs the group with (kept there: every kind with a
 * construction, including the lost-name alias LazyFactory). Kept out of the build.
 */
class LostFactoryLambda(
    val kind: Int,
    val payload: Any,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Nothing is cached, so every call repeats its cast, lookup or resolution.
     */
    override fun invoke(): Any? {
        val target = payload
        return when (kind) {
            // Kind 2 finds the activity's scope and fetches a SortOption from it, passing null for
            // the two leading arguments.
            2 -> ScopeLookup.scopeFor(target as CartProductOptionsActivity).get(null, null, SortOption::class)
            // Kinds 3-5, 11, 12, 17, 22, 23 and 25-28 return the payload unchanged, only checked
            // against the screen type, so a wrong owner fails at this call instead of later.
            3 -> target as StepQuestionStepFragment
            4 -> target as MicroTestSuiteFragment
            5 -> target as ProximityTestSuiteFragment
            // The payload must be a non-empty list whose first element is a ScreenContentItem: an
            // empty list throws IndexOutOfBoundsException, and any later elements are ignored.
            10 -> ((target as ArrayList<*>)[0] as ScreenContentItem).content()
            11 -> target as MicroPermissionFragment
            12 -> target as MicroTestFragment
            17 -> target as BuybackSummaryFragment
            21 -> {
                val activity = target as BuybackPostPurchaseActivity
                // The store and the creation extras both come from the same activity, so the
                // resolved view model is tied to that activity.
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                // The scope is looked up the same way as in kind 2.
                val scope = ScopeLookup.scopeFor(activity)
                // Apart from the class, store, extras and scope, the remaining arguments are
                // passed as null.
                resolveViewModel(BuybackViewModel::class, viewModelStore, null, extras, null, scope, null)
            }
            22 -> target as TorchTestFragment
            23 -> target as CheckoutEditUserInfoDialog
            25 -> target as DisclaimerBottomSheetDialog
            26 -> target as SpeakersTestSuiteFragment
            27 -> target as TouchInputStarterFragment
            // Any kind not listed here, such as 0 or 1, reaches the else branch and throws
            // IllegalArgumentException, whose message does not include the kind.
            28 -> target as TouchInputTestFragment
            else -> throw IllegalArgumentException("Unknown kind")
        }
    }
}

