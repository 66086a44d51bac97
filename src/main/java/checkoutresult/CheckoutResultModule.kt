package checkoutresult

import android.app.Activity
import androidx.core.content.IntentCompat
import app.checkout.receipt.BaseScreen
import app.di.AppModuleSetup
import app.checkout.receipt.CheckoutResultViewModel
import app.signin.model.PaymentParams
import checkout.result.AnalyticsRouterWrapper
import checkout.result.CheckoutResultPresenter
import checkout.result.ListingRepository
import checkout.result.PaymentResultFetcher
import checkout.result.ResourcesHolder
import app.ui.loader.IconLoader
import app.ui.loader.MerchantLandingUrlResolver
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The result screen's Koin definitions (app/di20 LostDefinitionFactory kinds 0 to 4, which nothing registers), loaded
 * on the first read, before CheckoutResultActivity resolves its view model.
 */
object CheckoutResultModule {
    val loader: Lazy<Unit> = lazy {
        loadKoinModules(
            module {
                factory { AnalyticsRouterWrapper(get()) }
                factory { ResourcesHolder(get()) }
                // Kind 2 passes a CheckoutSource where the presenter takes the UserRepository, whose signed-in user
                // it reads.
                factory<ListingRepository> {
                    CheckoutResultPresenter(get(), get(), get(), get(), get(), get(), get())
                }
                factory { PaymentResultFetcher(get(), get(), get(), AppModuleSetup(26)) }
                // Guess: the screen passes itself (parametersOf(this)); its PaymentParams stand under
                // "PARAM_SCREEN_DIRECTION" in its intent (ui.navigation.DirectionHandler), where the lost glue read them.
                viewModel<BaseScreen> { (activity: Activity) ->
                    val params = IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION", PaymentParams::class.java)!!
                    CheckoutResultViewModel(get(), get(), params, get(), get())
                }
                // Their registrations are lost: MerchantLandingUrlResolver's body is app/di10 FactoryBlock kind 7
                // (LostFactoryBlock), IconLoader's another version's (app/state2 merchantLandingModule).
                factory { MerchantLandingUrlResolver(get(), get()) }
                factory { IconLoader(get(), get(), get()) }
            },
        )
    }
}
