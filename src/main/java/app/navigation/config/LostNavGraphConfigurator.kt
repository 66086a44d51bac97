package app.navigation.config

import address.AddressMapper
import analytics.addVertical
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import bo.app.rd_2
import com.jalnerio.features.funnel.questions.controller.BuybackQuestionsFunnelActivity
import device.DeviceMapper
import app.core.lazy.ModuleDefinitions
import funnel.BuybackFunnelStore
import history.HistoryRepository
import identity.IdentityMapper
import images.ImageRequestOptions
import java.io.File
import layout.LayoutProvider
import lifecycle.LifecycleTracker
import logging.LogOptions
import media.MediaLoader
import messages.MessageRepository
import messages.MessageRepositoryImpl
import messaging.MessageFormatter
import notifications.NotificationRepository
import notifications.NotificationRepositoryImpl
import offer.OfferMapper
import onboarding.OnboardingMapper
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import payment.PaymentMapper
import profile.ProfileMapper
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
import verticals.Vertical
/**
 * Kinds 19, 20 and 21 of the R8 lambda group NavGraphConfigurator, moved out of it with their bodies
 * unchanged: app analytics helpers (tag a property map with its vertical) that no file builds and whose
 * addVertical helper exists nowhere. Kept out of the build.
 * Kinds 7, 8 and 9 (Koin modules of the media/layout, lifecycle/message/history and notification/message
 * repositories, all lost classes) moved out with app.di.cart.ModuleInitializer's kinds 12, 13 and 14
 * (LostModuleInitializer), their only builders, which no file creates under any name.
 * Kind 22 (OnboardingMapper module) stays in NavGraphConfigurator: app/dispatch5/ActionSupplier.java
 * builds it as NavGraphConfigurator(22). Kind 25 (ProfileMapper module, first-commit text) is built
 * only by ActionSupplier's case 27, which no file creates (now in the kept-out LostActionSupplier).
 */
class LostNavGraphConfigurator(
    val caseIndex: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Koin module bodies register factories, so each resolution builds a new instance; the
        // ModuleDefinitions index picks which definition lambda runs.
        7 -> with(p1 as Module) {
            factory<MediaLoader>(definition = ModuleDefinitions(13))
            factory<LayoutProvider>(definition = ModuleDefinitions(14))
            Unit
        }
        8 -> with(p1 as Module) {
            factory<LifecycleTracker>(definition = ModuleDefinitions(15))
            factory<MessageFormatter>(definition = ModuleDefinitions(16))
            factory<HistoryRepository>(definition = ModuleDefinitions(17))
            Unit
        }
        9 -> with(p1 as Module) {
            factoryOf(::NotificationRepositoryImpl) bind NotificationRepository::class
            factoryOf(::MessageRepositoryImpl) bind MessageRepository::class
            Unit
        }
        19 -> {
            // Cases 19 to 21 tag an analytics property map with its vertical; the map must be
            // mutable.
            addVertical(p1 as MutableMap<String, Any?>, Vertical.BUYBACK)
            Unit
        }
        20 -> {
            addVertical(p1 as MutableMap<String, Any?>, Vertical.LIFECYCLE)
            Unit
        }

        21 -> {
            addVertical(p1 as MutableMap<String, Any?>, Vertical.COMMUNITY)
            Unit
        }
        25 -> with(p1 as Module) {
            factory<ProfileMapper>(definition = ModuleDefinitions(28))
            Unit
        }
        else -> throw IllegalArgumentException("Unknown kind $caseIndex")
    }
}
