/*
 * Builds the objects behind many Koin definitions from one Function2 class: the id fixed at
 * construction picks which object each invoke call creates. Most constructor arguments are
 * resolved from the given Scope through get(), androidContext() or androidApplication(), while
 * values known only at the call site come from the ParametersHolder. The return type is Any, so
 * callers must cast the result. Any id outside 0 to 28 falls through to the else branch and yields
 * a DataRepository.
 */
package app.injection2

import accountaddress2.AccountAddressScreen
import checkout.address.AddressFormInteractor
import address.AddressSuggestionsCache
import checkout.address.CountriesRepositoryImpl
import app.address5.AddressFormViewModel
import address3.AddressType
import api.DefinitionFactoryHolder
import appicon.AppIconHolder
import app.device.brightness.ScreenStateMonitor
import app.device.brightness.SystemBrightnessController
import com.jalnerio.data.apis.markets.ConfigService
import app.context.AppContextHolder
import app.coroutine4.DataRepository
import app.device.EmulatorChecker
import health.diagnosis.navigation.PositiveOrFailureNavigator
import address3.CheckoutSource
import entry.EntryParams
import diagnostic.health.HealthViewModel
import app.marketplaces.MarketplaceRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import payment.PaymentMethodsMapper
import app.review10.ReviewTimestamps
import app.sensors2.AccelerometerSensor
import app.sensors2.GyroscopeSensor
import app.sensors2.ProximitySensor
import app.studentdiscount.StudentDiscountUrlProvider
import rendavia.RendaViaNavigationFeature
import rendavia.RendaViaWebNavigationImpl
import app.rendavia.RendaViaConfirmViewModel
import app.rendavia.RendaViaViewModel
import app.flow5.BirthDateLimitProvider
import app.flow5.EarliestBirthDateProvider
import app.flow5.UserEligibilityValidator
import app.flow5.UserFetcher
import app.flow5.UserRepositoryHolder

/** Koin definitions grouped into one function; [id] selects which definition is built. */
class DefinitionLambda(@JvmField val id:Int):Function2<Scope,ParametersHolder,Any> {
    /**
     * Runs on every resolution, so the branches that read from the ParametersHolder (5, 6, 11, 18,
     * 19, 20 and 26) fail when the caller passed fewer values than they read.
     */
    override fun invoke(scope:Scope,it:ParametersHolder):Any = when (id) {
        0->AppContextHolder(scope.androidApplication())
        1->EmulatorChecker(scope.androidContext())
        // The cast throws ClassCastException if the created object is not a ConfigService.
        2->DefinitionFactoryHolder.getValue().create(ConfigService::class.java)as ConfigService
        3->MarketplaceRepository(scope.get())
        4->RendaViaNavigationFeature(scope.androidContext())
        5->RendaViaWebNavigationImpl(it.component1())
        // Four dependencies come from the scope, and only the first passed parameter is used.
        6->RendaViaViewModel(scope.get(),scope.get(),scope.get(),scope.get(),it.component1())
        7->StudentDiscountUrlProvider(scope.get(),scope.get())
        8->RendaViaConfirmViewModel()
        9->ScreenStateMonitor(scope.androidContext())
        10->SystemBrightnessController(scope.androidContext())
        11->HealthViewModel(it.component1(),scope.get(),scope.get(),scope.get())
        12->AppIconHolder(scope.get())
        13->UserFetcher(scope.get())
        14->UserEligibilityValidator(scope.get(),scope.get(),scope.get(),scope.get(),scope.get())
        15->UserRepositoryHolder(scope.get())
        16->BirthDateLimitProvider()
        17->EarliestBirthDateProvider()
        18->AccountAddressScreen(scope.androidContext(),it.component1())
        19->{
            // Destructuring calls component1 to component3 in turn, so exactly this order of
            // entry, addressType and source must be passed, and each typed declaration casts its
            // value.
            val (entry:EntryParams,addressType:AddressType,source:CheckoutSource) = it
            // The second dependency is resolved with entry and addressType forwarded as its own
            // parameters, so that definition reads them as its first and second values.
            AddressFormViewModel(scope.get(),scope.get{ parametersOf(entry,addressType) },entry,addressType,source,scope.get(),scope.get(),scope.get())
        }
        // The first two arguments come from the passed parameters by position, and the other eight
        // come from the scope.
        20->AddressFormInteractor(it.component1(),it.component2(),scope.get(),scope.get(),scope.get(),scope.get(),scope.get(),scope.get(),scope.get(),scope.get())
        21->CountriesRepositoryImpl(scope.get(),scope.get())
        22->AddressSuggestionsCache()
        23->ProximitySensor(scope.androidContext())
        24->GyroscopeSensor(scope.androidContext())
        25->AccelerometerSensor(scope.androidContext())
        // it.get() picks the first passed parameter of the expected type rather than reading by
        // position.
        26->PositiveOrFailureNavigator(scope.androidContext(),it.get())
        27->PaymentMethodsMapper()
        28->ReviewTimestamps(scope.get(),scope.get())
        else->DataRepository(scope.get())
    }
}
