/*
 * Runs one of several bodies, chosen by the integer kind fixed at construction, as a function of
 * one argument. Most kinds cast the argument to a Koin Module, register definitions on it and
 * return Unit; kinds 16 to 21 take a Moshi instance and return a JSON adapter; kinds 4, 5 and 28
 * only check or tag their argument. Kind 15 hands the adapter registry KoinModuleBlocks instances
 * numbered 16 to 21, one per review model class. An unlisted kind throws IllegalArgumentException.
 */
package app.di

import account.AccountDataSource
import account.AccountLocalStore
import account.AccountScope
import account2.AccountBaseViewModel
import account2.AccountViewModel
import analytics.addCategory
import androidx.core.app.NotificationManagerCompat
import app.analytics.events5.EventCategory
import app.checkups.orderlines.OrderLinesDataSource
import app.consent.ConsentObserver
import app.consent.NotificationContext
import app.coroutine.continuation.Observer
import app.coroutine.continuation.Tagged
import app.coroutines2.NewsletterRepository
import app.document.DocumentElementType
import app.flow.state.ApmPaymentHandler
import app.flow.state.PaymentConfirmer
import app.flow.state.PaymentExecutor
import app.flow.state.PaymentExecutorImpl
import app.flow.state.PaymentResultMapper
import app.flow.state.PaymentResultMapperImpl
import app.flow.state.PaymentStateHolder
import app.flow.state.PaymentStateReducer
import app.flow.state.PaymentStateReducerImpl
import app.flow.state.RedirectPairMapper
import app.gesture.pointer.MultitouchTestViewModel
import app.json.AdapterRegistry
import app.json.factory.RatingRange
import app.json.factory.ReviewCategory
import app.push.NotificationUseCases
import app.push.PushNotificationResources
import app.review.ReviewStatus
import app.searchcategory.BaseScreenViewModel
import app.serialization.ConfigEnum
import app.serialization.ReviewStatusEnum
import app.serialization.StatusEnum
import app.ui.events.LoadEffect
import com.jalnerio.data.apis.checkups.CheckupsService
import com.jalnerio.data.apis.reviews.ReviewsService
import com.jalnerio.data.apis.reviews.model.collection.body.ApiReviewCollectionAnswerValueAdapter
import com.jalnerio.data.apis.reviews.model.collection.response.ApiReviewCollection
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import entry.EntryPoint
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import params.RequestParams
import app.coroutine2.ReviewsRepository
import settings.AccountSettings

/**
 * Kinds 4, 5, 7, 12 to 21, 23, 24 and 26 to 28 of the R8-merged group app.di.KoinModuleBlocks,
 * moved out unchanged: no file constructs KoinModuleBlocks(n) for these kinds under any name (the
 * JSON adapter blocks 16 to 21 are built only by kind 15's branch, which is kept out with them).
 * Kept out of the build.
 */
class LostKoinModuleBlocks(private val kind: Int) : (Any) -> Any {
    /**
     * The when is an expression, so each branch's last line is the result; a wrong argument type
     * fails with ClassCastException before anything is registered.
     */
    override fun invoke(p1: Any): Any = when (kind) {
        // Kinds 4 and 5 only cast the argument: anything but a DocumentElementType throws,
        // otherwise they return Unit.
        4 -> {
            p1 as DocumentElementType
            Unit
        }
        5 -> {
            p1 as DocumentElementType
            Unit
        }
        7 -> {
            val m = p1 as Module
            // factory makes Koin call the DefinitionFactories(4) lambda on every get, so each
            // request gets a new LoadEffect.
            m.factory<LoadEffect>(definition = DefinitionFactories(4))
            Unit
        }
        12 -> {
            val m = p1 as Module
            m.factory<MultitouchTestViewModel>(definition = DefinitionFactories(11))
            Unit
        }
        13 -> {
            val m = p1 as Module
            m.factory<RequestParams>(definition = DefinitionFactories(12))
            // Each type gets its own DefinitionFactories kind, 12 to 15 in order.
            m.factory<Tagged>(definition = DefinitionFactories(13))
            m.factory<Observer>(definition = DefinitionFactories(14))
            m.factory<BaseScreenViewModel>(definition = DefinitionFactories(15))
            Unit
        }
        14 -> {
            val m = p1 as Module
            // includes loads AccountScope's modules together with this one; factoryOf builds each
            // class from its constructor, resolving every parameter with get, and bind also serves
            // the instance under the named interface.
            m.includes(AccountScope.modules)
            m.factoryOf(::AccountViewModel) bind AccountBaseViewModel::class
            m.factoryOf(::AccountDataSource) bind EntryPoint::class
            m.factoryOf(::AccountLocalStore) bind AccountSettings::class
            Unit
        }
        15 -> {
            val m = p1 as Module
            // ReviewsService is a single, one instance per Koin container, while ReviewsRepository
            // is a factory and is rebuilt on each get.
            m.single<ReviewsService>(definition = DefinitionFactories(16))
            m.factory<ReviewsRepository>(definition = DefinitionFactories(17))
            // JSON adapters for the review models; each factory is a block of this class
            AdapterRegistry.register(RatingRange::class.java, KoinModuleBlocks(16))
            AdapterRegistry.register(ReviewCategory::class.java, KoinModuleBlocks(17))
            // This factory is added to the list directly rather than registered against one class.
            AdapterRegistry.factories.add(ApiReviewCollection.adapterFactory)
            AdapterRegistry.register(ReviewStatus::class.java, KoinModuleBlocks(18))
            AdapterRegistry.register(ConfigEnum::class.java, KoinModuleBlocks(19))
            AdapterRegistry.register(ReviewStatusEnum::class.java, KoinModuleBlocks(20))
            AdapterRegistry.register(StatusEnum::class.java, KoinModuleBlocks(21))
            Unit
        }
        16 -> {
            // The adapter kinds cast the argument only to check its type; kinds 16, 17, 19 and 21
            // return the model's own jsonAdapter and ignore the Moshi instance.
            p1 as Moshi
            RatingRange.jsonAdapter()
        }
        17 -> {
            p1 as Moshi
            ReviewCategory.jsonAdapter()
        }
        18 -> {
            val moshi = p1 as Moshi
            // Only this adapter receives the Moshi instance.
            ApiReviewCollectionAnswerValueAdapter(moshi)
        }
        19 -> {
            p1 as Moshi
            ConfigEnum.jsonAdapter()
        }
        20 -> {
            p1 as Moshi
            // With the fallback, a JSON string that matches no ReviewStatusEnum constant decodes
            // to UNKOWN instead of failing.
            EnumJsonAdapter.create(ReviewStatusEnum::class.java).withUnknownFallback(ReviewStatusEnum.UNKOWN)
        }
        21 -> {
            p1 as Moshi
            StatusEnum.jsonAdapter()
        }
        23 -> {
            val m = p1 as Module
            // singleOf keeps one NotificationContext per container, which is also served when a
            // ConsentObserver is requested.
            m.singleOf(::NotificationContext) bind ConsentObserver::class
            m.factoryOf(::NotificationUseCases) bind PushNotificationResources::class
            // The definition lambdas for this kind, the newsletter kind and the checkups kind
            // continue the DefinitionFactories numbering at 18 to 21.
            m.single<NotificationManagerCompat>(definition = DefinitionFactories(18))
            Unit
        }
        24 -> {
            val m = p1 as Module
            m.single<NewsletterRepository>(definition = DefinitionFactories(19))
            Unit
        }
        26 -> {
            val m = p1 as Module
            m.single<CheckupsService>(definition = DefinitionFactories(20))
            m.factory<OrderLinesDataSource>(definition = DefinitionFactories(21))
            Unit
        }
        27 -> {
            val m = p1 as Module
            m.factory<ApmPaymentHandler>(definition = DefinitionFactories(22))
            m.factory<PaymentConfirmer>(definition = DefinitionFactories(23))
            m.factory<RedirectPairMapper>(definition = DefinitionFactories(24))
            m.factory<PaymentStateHolder>(definition = DefinitionFactories(25))
            // Each of these three binds an implementation class to its interface, so a caller
            // asking for PaymentExecutor, PaymentStateReducer or PaymentResultMapper gets a new
            // Impl built from its constructor.
            m.factoryOf(::PaymentExecutorImpl) bind PaymentExecutor::class
            m.factoryOf(::PaymentStateReducerImpl) bind PaymentStateReducer::class
            m.factoryOf(::PaymentResultMapperImpl) bind PaymentResultMapper::class
            Unit
        }
        28 -> {
            // The cast is unchecked; the map is changed in place with the LIFECYCLE category and
            // the block returns Unit.
            val map = p1 as MutableMap<String, Any>
            map.addCategory(EventCategory.LIFECYCLE)
            Unit
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
