/*
 * Acts as a one-argument function whose behaviour is fixed at construction by caseIndex. Each
 * invoke call switches on that index, casts the argument to the type its branch expects, and then
 * either returns another call's result or changes the argument in place and returns Unit. Any
 * index other than 18, 23 or 24 throws IllegalArgumentException.
 */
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
 * Kinds 18, 23 and 24 of the R8 lambda group NavGraphConfigurator, moved out of it with their bodies
 * unchanged: library roles (Braze file helper, log remote-forwarding option)
 * that no file builds. Kept out of the build.
 */
class LibraryNavGraphConfigurator(
    val caseIndex: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // The argument must be a File, or the cast throws ClassCastException; whatever rd_2.a
        // returns becomes invoke's result.
        18 -> rd_2.a(p1 as File)
        // Turns off remote forwarding on the passed LogOptions itself, so the caller sees the
        // change through its own reference.
        23 -> {
            (p1 as LogOptions).forwardToRemote = false
            // Unit is given explicitly so this branch yields a value for the Any? result.
            Unit
        }

        // Same body as index 23, so passing either index leaves forwardToRemote false.
        24 -> {
            (p1 as LogOptions).forwardToRemote = false
            Unit
        }
        else -> throw IllegalArgumentException("Unknown kind $caseIndex")
    }
}
