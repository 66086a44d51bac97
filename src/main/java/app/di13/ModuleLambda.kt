/*
 * Packs many unrelated one-argument callbacks into one Function1 whose kind, fixed at
 * construction, picks the branch invoke runs; the instance keeps no other state, so a given kind
 * always takes the same path. Module kinds register Koin factory definitions on the passed Module,
 * each delegating construction to FactoryBlock, FactoryLambda, DefinitionLambda or
 * FactoryDefinition with fixed arguments, often binding a secondary type as well. The other kinds
 * act on Compose semantics or modifiers, analytics parameter maps, a LogParameters object,
 * strings, a dialog or a Context. Kinds 6, 9, 12, 13, 24 and 26 throw IllegalArgumentException,
 * and kinds outside 0 to 28 fall into a branch that changes nothing.
 */
package app.di13

import org.koin.core.module.Module
import org.koin.dsl.bind
import android.content.Context
import android.content.DialogInterface
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import app.analytics.events5.EventCategory
import app.sdk.util.putTeamIdentifier
import app.diagnosis2.ViewModelBase
import app.buyback.bankdetails.BankDetailsFormState
import app.buyback.bankdetails.ItemsViewModel as BankDetailsSelection
import app.buyback.bankdetails.BankDetailsStore
import app.buyback.bankdetails.DataLoadedViewModel
import app.buyback.bankdetails.DrivingLicenceViewModel
import app.buyback.bankdetails.FormViewModel
import app.buyback.bankdetails.IdentityVerificationViewModel
import app.buyback.bankdetails.IdentityVerificationViewModel2
import app.buyback.bankdetails.SsnViewModel
import app.cart.crosssell.BaseCrossSellViewModel
import app.checkout.error.FactoryDefinition
import app.data.remote.RemoteDataSource
import app.di10.FactoryBlock
import app.di11.FactoryLambda
import app.feature.navigation.NavigationViewModel
import app.logging.util.LogParameters
import app.checkout4.CheckoutUseCases
import payment.checkout.CheckoutBaseViewModel
import app.payment.defaults.PaymentDefaultsRequest
import paymentmethods.PaymentMethodsFetcher
import app.providers2.ThemeDimens
import app.crosssell2.GetRecommendationBlocksUseCase
import app.crosssell2.UpdateProductRecommendationsUseCase
import app.recycling.CategoryRepository
import app.download.FileDownloadViewModel as DownloadFileDelegate // the lost DownloadFileDelegate: the SessionApi download delegate
import app.recycling.FilterRepository
import app.recycling.RecyclingFetcher
import app.recycling.RecyclingMarketsFetcher
import app.recycling.SortRepository
import app.ui.Severity
import buyback.recycling.ActionViewModel
import buyback.recycling.BaseConfirmationViewModel
import buyback.recycling.BaseShipItemViewModel
import buyback.recycling.BaseStateViewModel
import buyback.recycling.ItemsViewModel
import buyback.recycling.RecyclingConfirmationViewModel
import buyback.recycling.RecyclingDeleteDataViewModel
import buyback.recycling.ZenneLiaViewModel
import buyback.recycling.RecyclingViewModel
import buyback.recycling.ScreenDirectionViewModel
import com.jalnerio.shared.components.favorites.button.FavoriteButton
import coroutine.states.ActionMarker
import coroutine.states.DefaultActionMarker
import coroutine.states.DefaultStateMarker
import coroutine.states.ErrorMarker
import coroutine.states.SocialSecurityFetchContract
import coroutine.states.SocialSecurityFetcher
import coroutine.states.SocialSecuritySaver
import coroutine.states.StateMarker
import coroutine.states.StateService

/**
 * Several module declarations and small UI lambdas sharing one class; [kind] selects which one runs.
 */
class ModuleLambda(
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Every branch casts p1 to the type its kind expects, so a wrong argument type throws
     * ClassCastException; kinds 14, 15, 25 and 28 return a value, and the rest return Unit or
     * throw.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The factory lambda runs on each resolution, receiving the Koin Scope as this and the
            // ParametersHolder as it, and forwards both to FactoryBlock(23); a wrong result type
            // therefore fails when the object is requested, not at registration.
            val module = p1 as Module
            // All module branches pass null as the third argument and an empty list as the last
            // one, and every definition uses Kind.Factory.
            val factory = module.factory<NavigationViewModel> { FactoryBlock(23).invoke(this, it) as NavigationViewModel }
            Unit
        }
        1 -> {
            val module = p1 as Module
            val factory = module.factory<ViewModelBase> { FactoryBlock(24).invoke(this, it) as ViewModelBase }
            Unit
        }
        2 -> {
            val module = p1 as Module
            // Factory definitions build a fresh object on every request, so no two callers share
            // these fetcher, use-case or view-model instances.
            val factory = module.factory<PaymentMethodsFetcher> { FactoryBlock(25).invoke(this, it) as PaymentMethodsFetcher }
            val factory2 = module.factory<CheckoutUseCases> { FactoryBlock(26).invoke(this, it) as CheckoutUseCases }
            val factory3 = module.factory<CheckoutBaseViewModel> { FactoryBlock(27).invoke(this, it) as CheckoutBaseViewModel }
            Unit
        }
        3 -> {
            val module = p1 as Module
            // Each definition in this kind is built by DefinitionLambda(2, n), with n running from
            // 13 to 20 in order, and gets one secondary type, so a request for FilterRepository is
            // answered by this RecyclingFetcher definition.
            val factory = module.factory<RecyclingFetcher> { DefinitionLambda(2, 13).invoke(this, it) as RecyclingFetcher }
            factory bind FilterRepository::class
            val factory2 = module.factory<RecyclingMarketsFetcher> { DefinitionLambda(2, 14).invoke(this, it) as RecyclingMarketsFetcher }
            factory2 bind SortRepository::class
            // DownloadFileDelegate is an import alias for app.download.FileDownloadViewModel, so
            // the definition is keyed by that class and also resolves for CategoryRepository.
            val factory3 = module.factory<DownloadFileDelegate> { DefinitionLambda(2, 15).invoke(this, it) as DownloadFileDelegate }
            factory3 bind CategoryRepository::class
            val factory4 = module.factory<RecyclingViewModel> { DefinitionLambda(2, 16).invoke(this, it) as RecyclingViewModel }
            // This ItemsViewModel is the buyback.recycling one, a different type from the
            // bank-details ItemsViewModel bound in kind 23.
            factory4 bind ItemsViewModel::class
            val factory5 = module.factory<RecyclingConfirmationViewModel> { DefinitionLambda(2, 17).invoke(this, it) as RecyclingConfirmationViewModel }
            factory5 bind BaseConfirmationViewModel::class
            val factory6 = module.factory<RecyclingDeleteDataViewModel> { DefinitionLambda(2, 18).invoke(this, it) as RecyclingDeleteDataViewModel }
            factory6 bind BaseStateViewModel::class
            val factory7 = module.factory<ZenneLiaViewModel> { DefinitionLambda(2, 19).invoke(this, it) as ZenneLiaViewModel }
            factory7 bind BaseShipItemViewModel::class
            val factory8 = module.factory<ScreenDirectionViewModel> { DefinitionLambda(2, 20).invoke(this, it) as ScreenDirectionViewModel }
            factory8 bind ActionViewModel::class
            Unit
        }
        // Adds the COMMUNITY category to the passed analytics parameter map through
        // putTeamIdentifier; kind 18 does exactly the same and kind 11 uses CHECKOUT instead.
        4 -> {
            (p1 as MutableMap<String?, String?>).putTeamIdentifier(EventCategory.COMMUNITY)
            Unit
        }
        5 -> {
            val module = p1 as Module
            val factory = module.factory<GetRecommendationBlocksUseCase> { FactoryBlock(28).invoke(this, it) as GetRecommendationBlocksUseCase }
            val factory2 = module.factory<UpdateProductRecommendationsUseCase> { FactoryBlock(29).invoke(this, it) as UpdateProductRecommendationsUseCase }
            // This kind mixes two builders: the two recommendation use cases come from
            // FactoryBlock(28) and (29), the data source and view model from FactoryLambda(0) and
            // (1).
            val factory3 = module.factory<RemoteDataSource> { FactoryLambda(0).invoke(this, it) as RemoteDataSource }
            val factory4 = module.factory<BaseCrossSellViewModel> { FactoryLambda(1).invoke(this, it) as BaseCrossSellViewModel }
            Unit
        }
        // Setting the role to Button lets accessibility services announce the element as a button.
        7 -> {
            (p1 as SemanticsPropertyReceiver).role = Role.Button
            Unit
        }
        8 -> {
            // Kind 8 only checks the argument type and leaves the semantics unchanged.
            p1 as SemanticsPropertyReceiver
            Unit
        }
        // Mutates the passed parameters object in place and returns Unit, so callers use this kind
        // only for its side effect.
        10 -> {
            (p1 as LogParameters).remoteEnabled = true
            Unit
        }
        11 -> {
            (p1 as MutableMap<String?, String?>).putTeamIdentifier(EventCategory.CHECKOUT)
            Unit
        }
        // Kinds 12 (product customisation) and 13 (review collection) are in LostModuleLambda: only
        // app.di.cart.ModuleInitializer 0 and 1 build them, and those are kept out.
        12, 13 -> throw IllegalArgumentException("Unknown kind $kind")
        // padding with one value pads all four sides and returns a new Modifier chained onto the
        // receiver; the receiver itself is not altered.
        14 -> (p1 as Modifier).padding(ThemeDimens.defaultSize)
        // Removes leading and trailing whitespace, for example "  ab " becomes "ab".
        15 -> (p1 as String).trim()
        16 -> {
            // The captured response is always null here, so this lambda can only fail.
            p1 as PaymentDefaultsRequest
            throw NullPointerException()
        }
        // dismiss returns Unit, so this kind also yields Unit.
        17 -> (p1 as DialogInterface).dismiss()
        18 -> {
            (p1 as MutableMap<String?, String?>).putTeamIdentifier(EventCategory.COMMUNITY)
            Unit
        }
        // Kinds 19 to 22 only check that the argument is a Boolean and return Unit; any other type
        // throws ClassCastException.
        19 -> {
            p1 as Boolean
            Unit
        }
        20 -> {
            p1 as Boolean
            Unit
        }
        21 -> {
            p1 as Boolean
            Unit
        }
        22 -> {
            p1 as Boolean
            Unit
        }
        23 -> {
            val module = p1 as Module
            // The first two definitions and the StateService one have no secondary type; the rest
            // are built by FactoryDefinition(2, n), with n running from 4 to 7 and then from 0 to
            // 3, and each is bound to one more type.
            val factory = module.factory<BankDetailsStore> { FactoryLambda(10).invoke(this, it) as BankDetailsStore }
            val factory2 = module.factory<BankDetailsFormState> { FactoryLambda(11).invoke(this, it) as BankDetailsFormState }
            val factory3 = module.factory<IdentityVerificationViewModel2> { FactoryDefinition(2, 4).invoke(this, it) as IdentityVerificationViewModel2 }
            // BankDetailsSelection is an import alias for app.buyback.bankdetails.ItemsViewModel,
            // so a request for that type gets an IdentityVerificationViewModel2.
            factory3 bind BankDetailsSelection::class
            val factory4 = module.factory<DrivingLicenceViewModel> { FactoryDefinition(2, 5).invoke(this, it) as DrivingLicenceViewModel }
            // A request for FormViewModel resolves to this DrivingLicenceViewModel definition.
            factory4 bind FormViewModel::class
            val factory5 = module.factory<SsnViewModel> { FactoryDefinition(2, 6).invoke(this, it) as SsnViewModel }
            // The first commit also binds it as the lost SsnStateViewModel, which no file holds, so it
            // has no second binding here (a FormViewModel one would replace the driving licence's).
            val factory6 = module.factory<IdentityVerificationViewModel> { FactoryDefinition(2, 7).invoke(this, it) as IdentityVerificationViewModel }
            factory6 bind DataLoadedViewModel::class
            val factory7 = module.factory<StateService> { FactoryLambda(12).invoke(this, it) as StateService }
            val factory8 = module.factory<DefaultStateMarker> { FactoryDefinition(2, 0).invoke(this, it) as DefaultStateMarker }
            // Binding to StateMarker and ActionMarker lets consumers ask for these types and
            // receive the default implementations.
            factory8 bind StateMarker::class
            val factory9 = module.factory<DefaultActionMarker> { FactoryDefinition(2, 1).invoke(this, it) as DefaultActionMarker }
            factory9 bind ActionMarker::class
            val factory10 = module.factory<SocialSecuritySaver> { FactoryDefinition(2, 2).invoke(this, it) as SocialSecuritySaver }
            // A request for ErrorMarker is answered by a SocialSecuritySaver, and one for
            // SocialSecurityFetchContract by a SocialSecurityFetcher.
            factory10 bind ErrorMarker::class
            val factory11 = module.factory<SocialSecurityFetcher> { FactoryDefinition(2, 3).invoke(this, it) as SocialSecurityFetcher }
            factory11 bind SocialSecurityFetchContract::class
            Unit
        }
        // Builds a new FavoriteButton with the given Context on each call and returns it.
        25 -> FavoriteButton(p1 as Context)
        27 -> {
            // Kind 27 only checks that the argument is a String and returns Unit.
            p1 as String
            Unit
        }
        28 -> {
            // Maps the entered text's length to a strength level.
            val text = p1 as String
            // Traced: "" gives DEFAULT, "abc" (3) gives ERROR, "abcdef" (6) gives WARNING and
            // "password" (8) gives SUCCESS; the tests run in this order, so a length of 8 or more
            // is caught before the 6 check.
            if (text.length == 0) Severity.DEFAULT
            else if (text.length >= 8) Severity.SUCCESS
            else if (text.length >= 6) Severity.WARNING
            else if (text.length < 8) Severity.ERROR
            else Severity.DEFAULT
        }
        // Kinds 6 and 9 (module declarations no file constructs under any name) and 24 and 26 (state
        // checks no file constructs) live in the kept-out part LostModuleLambda (outside the build).
        6, 9, 24, 26 -> throw IllegalArgumentException("Unknown kind $kind")
        else -> {
            // Reached only for kinds below 0 or above 28, because every kind from 0 to 28 has its
            // own branch; the argument must still be a SemanticsPropertyReceiver or the cast
            // throws.
            p1 as SemanticsPropertyReceiver
            Unit
        }
    }
}
