/*
 * Dispatches on caseIndex to one of many small callbacks: Compose slide transitions,
 * NavArgumentBuilder and PopUpToBuilder settings, a Glide crossfade, a window-insets call, integer
 * negation, type checks and Koin module bodies. Each branch casts p1 to the type it expects, so
 * the caller must pass the object matching its index; any other type throws ClassCastException.
 * Indexes 7, 8, 9 and 25 throw IllegalArgumentException, while every unlisted index, such as 18 or
 * 30, falls into the PopUpToBuilder branch.
 */
package app.navigation.config

import address.AddressMapper
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import com.jalnerio.features.funnel.questions.controller.BuybackQuestionsFunnelActivity
import device.DeviceMapper
import app.core.lazy.ModuleDefinitions
import app.funnel.destinations.BuybackQuestionsFunnelProxyImpl
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import identity.IdentityMapper
import offer.OfferMapper
import onboarding.OnboardingMapper
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import payment.PaymentMapper
import questions.QuestionsMapper
import shipping.ShippingRepository
import shipping.ShippingRepositoryImpl
import summary.SummaryMapper
import tracking.BuybackTracker
import usecases.GetOfferUseCase
import usecases.GetOfferUseCaseImpl
import usecases.GetQuestionsUseCase
import usecases.GetQuestionsUseCaseImpl
import usecases.SubmitAnswersUseCase
import usecases.SubmitAnswersUseCaseImpl

// Runs one of several small navigation, transition, Koin module and helper lambdas, chosen by caseIndex.
class NavGraphConfigurator(
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Needed for the cast to RequestBuilder<Drawable> in index 13, whose type argument cannot be
     * checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Indexes 0 and 1 form a vertical pair: the entering screen slides upward in 400 ms and
        // the leaving one slides downward in the same time.
        0 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Up,
            tween(400),
        )
        1 -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Down,
            tween(400),
        )
        // Optional string argument with no default; index 4 configures the same thing.
        2 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            builder.nullable = true
            Unit
        }
        // The argument may not be null, so navigation must supply it.
        3 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            builder.nullable = false
            Unit
        }
        4 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            builder.nullable = true
            Unit
        }
        // Horizontal pair with index 6, also 400 ms: content moves in leftward and out rightward.
        5 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            tween(400),
        )
        6 -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Right,
            tween(400),
        )
        // Kinds 7, 8 and 9 (Koin modules no file loads) are in LostNavGraphConfigurator.kt, outside the build.
        7, 8, 9 -> throw IllegalArgumentException("Unknown kind $caseIndex")
        // Indexes 10 and 11 both negate, e.g. 120 becomes -120; Int.MIN_VALUE stays unchanged
        // because its negation overflows.
        10 -> -(p1 as Int)
        11 -> -(p1 as Int)
        // Only asserts the type: a non-String throws, otherwise the value is ignored; indexes 15
        // and 16 do the same for Float and String.
        12 -> {
            p1 as String
            Unit
        }
        // The Glide request that O1_2.C hands to this block (CameraCaptureFragment); crossfade is on.
        13 -> {
            (p1 as RequestBuilder<Drawable>).transition(DrawableTransitionOptions.withCrossFade())
            // Returns Unit rather than the builder that transition gives back.
            Unit
        }
        // Insetting by zero on every side yields insets with the same values.
        14 -> (p1 as WindowInsetsCompat).inset(0, 0, 0, 0)
        15 -> {
            p1 as Float
            Unit
        }
        16 -> {
            p1 as String
            Unit
        }
        17 -> with(p1 as Module) {
            // The funnel proxy (the lost funnel.BuybackFunnelStore, which ViewModelLambda kind 25
            // resolves from the activity scope) is scoped to the questions activity, so screens
            // within one activity share an instance and it is released with that scope.
            scope<BuybackQuestionsFunnelActivity> {
                scoped<BuybackQuestionsFunnelProxyImpl>(definition = ModuleDefinitions(19))
            }
            // factoryOf creates a new instance on every request, filling constructor parameters
            // from Koin; bind lets callers also resolve it by the interface type.
            factoryOf(::QuestionsMapper)
            factory<OfferMapper>(definition = ModuleDefinitions(20))
            factory<AddressMapper>(definition = ModuleDefinitions(21))
            factory<PaymentMapper>(definition = ModuleDefinitions(22))
            factory<IdentityMapper>(definition = ModuleDefinitions(23))
            factory<DeviceMapper>(definition = ModuleDefinitions(24))
            factoryOf(::ShippingRepositoryImpl) bind ShippingRepository::class
            factory<SummaryMapper>(definition = ModuleDefinitions(25))
            factoryOf(::GetQuestionsUseCaseImpl) bind GetQuestionsUseCase::class
            factoryOf(::SubmitAnswersUseCaseImpl) bind SubmitAnswersUseCase::class
            factoryOf(::GetOfferUseCaseImpl) bind GetOfferUseCase::class
            factory<BuybackTracker>(definition = ModuleDefinitions(26))
            Unit
        }
        22 -> with(p1 as Module) {
            factory<OnboardingMapper>(definition = ModuleDefinitions(27))
            Unit
        }
        // Kind 25 (the ProfileMapper module, which no file loads) is in LostNavGraphConfigurator.kt,
        // outside the build.
        25 -> throw IllegalArgumentException("Unknown kind $caseIndex")
        // Inclusive popUpTo also removes the target destination itself from the back stack;
        // indexes 27, 28 and all others do the same.
        26 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        27 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        28 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        else -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
    }
}
