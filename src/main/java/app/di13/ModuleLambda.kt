package app.di13

import android.content.Context
import android.content.DialogInterface
import androidx.compose.foundation.layout.c_2
import app.analytics.events5.EventCategory
import app.analytics.params.putCategory
import app.diagnosis2.ViewModelBase
import app.buyback.bankdetails.BankDetailsFormState
import app.buyback.bankdetails.BankDetailsSelection
import app.buyback.bankdetails.BankDetailsStore
import app.buyback.bankdetails.DataStoreCore
import app.buyback.bankdetails.DrivingLicenceViewModel
import app.buyback.bankdetails.FormViewModel
import app.buyback.bankdetails.IdentityVerificationViewModel
import app.buyback.bankdetails.IdentityVerificationViewModel2
import app.buyback.bankdetails.SsnStateViewModel
import app.buyback.bankdetails.SsnViewModel
import app.cart.crosssell.BaseCrossSellViewModel
import app.checkout.error.FactoryDefinition
import app.checkout.viewmodel.BaseScreenViewModel
import app.data.remote.RemoteDataSource
import app.di10.DefinitionLambda
import app.di10.FactoryBlock
import app.di11.FactoryLambda
import app.feature.navigation.NavigationViewModel
import app.list.CustomisationMapper
import app.list.GradePickerSelector
import app.list.GradeSelector
import app.list.HandleFavoriteClickUseCase
import app.logging.util.LogParameters
import app.main.DefaultViewModel
import app.mvi.BaseViewModel
import app.network6.DetailSettings
import app.network6.FetchReviewCollectionUseCase
import app.network6.GetHelpCenterForOrderUrlUseCase
import app.network6.MarketInfoFetcher
import app.network6.Marker
import app.network6.OrderLinkResolver
import app.network6.ReviewAttachmentSubmitter
import app.network6.ReviewSubmitter
import app.network6.ReviewUploadDataSource
import app.network6.ReviewUploadViewModel
import app.payment.card.CardFormViewModel
import app.payment.card.ValidationState
import selviria.ResultMapper
import payment.form.FieldValidator
import payment.checkout.CheckoutBaseViewModel
import app.payment.defaults.PaymentDefaultsRequest
import paymentmethods.PaymentMethodsFetcher
import app.providers2.ThemeDimens
import app.recommendations.GetRecommendationBlocksUseCase
import app.recommendations.UpdateProductRecommendationsUseCase
import app.recycling.CategoryRepository
import app.recycling.DownloadFileDelegate
import app.recycling.FilterRepository
import app.recycling.RecyclingFetcher
import app.recycling.RecyclingMarketsFetcher
import app.recycling.SortRepository
import app.review.summary.ResourceMapper
import app.review.summary.ResourceWrapper
import app.review.summary.ScreenViewModel
import app.review9.ReviewCollectionBaseViewModel
import app.review9.ReviewCollectionUiMapper
import app.review9.ReviewCollectionUiStateMapper
import app.reviews.helpcenter.HelpCenterBaseViewModel
import app.toggle.SwitchState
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
import kotlin.collections.emptyList

/**
 * Several module declarations and small UI lambdas sharing one class; [kind] selects which one runs.
 */
class ModuleLambda(
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts p1 to the type it expects, so passing the wrong argument for a given kind
     * fails with ClassCastException before any work is done. Kinds outside 0 to 28 fall through to
     * the last branch, which expects an S1.j_2.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val module = p1 as JT.a_2
            // All module branches pass null as the third argument and an empty list as the last
            // one, and every definition uses GT.d_2.Factory.
            val factory = HT.a_2(GT.b_2(MT.a_2.e, NavigationViewModel::class, null, FactoryBlock(23), GT.d_2.Factory, emptyList()))
            module.b(factory)
            Unit
        }
        1 -> {
            val module = p1 as JT.a_2
            val factory = HT.a_2(GT.b_2(MT.a_2.e, ViewModelBase::class, null, FactoryBlock(24), GT.d_2.Factory, emptyList()))
            module.b(factory)
            Unit
        }
        2 -> {
            val module = p1 as JT.a_2
            val factory = HT.a_2(GT.b_2(MT.a_2.e, PaymentMethodsFetcher::class, null, FactoryBlock(25), GT.d_2.Factory, emptyList()))
            module.b(factory)
            // FactoryBlock indexes in this class run from 23 in kind 0 up to 29 in kind 5. Each
            // definition uses a distinct index.
            val factory2 = HT.a_2(GT.b_2(MT.a_2.e, BaseViewModel::class, null, FactoryBlock(26), GT.d_2.Factory, emptyList()))
            module.b(factory2)
            val factory3 = HT.a_2(GT.b_2(MT.a_2.e, CheckoutBaseViewModel::class, null, FactoryBlock(27), GT.d_2.Factory, emptyList()))
            module.b(factory3)
            Unit
        }
        3 -> {
            val module = p1 as JT.a_2
            // Each definition below is passed to module.b before the pair built from the module
            // and that same factory is created. The second class named on the following line is
            // attached to the definition just added, so a pair must stay next to its own factory.
            val factory = HT.a_2(GT.b_2(MT.a_2.e, RecyclingFetcher::class, null, DefinitionLambda(2, 13), GT.d_2.Factory, emptyList()))
            module.b(factory)
            // This links FilterRepository to the RecyclingFetcher definition above, not to a
            // definition of its own.
            zK.g_2.f(GT.e_2(module, factory), FilterRepository::class)
            val factory2 = HT.a_2(GT.b_2(MT.a_2.e, RecyclingMarketsFetcher::class, null, DefinitionLambda(2, 14), GT.d_2.Factory, emptyList()))
            module.b(factory2)
            zK.g_2.f(GT.e_2(module, factory2), SortRepository::class)
            val factory3 = HT.a_2(GT.b_2(MT.a_2.e, DownloadFileDelegate::class, null, DefinitionLambda(2, 15), GT.d_2.Factory, emptyList()))
            module.b(factory3)
            zK.g_2.f(GT.e_2(module, factory3), CategoryRepository::class)
            val factory4 = HT.a_2(GT.b_2(MT.a_2.e, RecyclingViewModel::class, null, DefinitionLambda(2, 16), GT.d_2.Factory, emptyList()))
            module.b(factory4)
            zK.g_2.f(GT.e_2(module, factory4), ItemsViewModel::class)
            val factory5 = HT.a_2(GT.b_2(MT.a_2.e, RecyclingConfirmationViewModel::class, null, DefinitionLambda(2, 17), GT.d_2.Factory, emptyList()))
            module.b(factory5)
            zK.g_2.f(GT.e_2(module, factory5), BaseConfirmationViewModel::class)
            val factory6 = HT.a_2(GT.b_2(MT.a_2.e, RecyclingDeleteDataViewModel::class, null, DefinitionLambda(2, 18), GT.d_2.Factory, emptyList()))
            module.b(factory6)
            zK.g_2.f(GT.e_2(module, factory6), BaseStateViewModel::class)
            val factory7 = HT.a_2(GT.b_2(MT.a_2.e, ZenneLiaViewModel::class, null, DefinitionLambda(2, 19), GT.d_2.Factory, emptyList()))
            module.b(factory7)
            zK.g_2.f(GT.e_2(module, factory7), BaseShipItemViewModel::class)
            val factory8 = HT.a_2(GT.b_2(MT.a_2.e, ScreenDirectionViewModel::class, null, DefinitionLambda(2, 20), GT.d_2.Factory, emptyList()))
            module.b(factory8)
            zK.g_2.f(GT.e_2(module, factory8), ActionViewModel::class)
            Unit
        }
        4 -> {
            (p1 as Map<String, String>).putCategory(EventCategory.COMMUNITY)
            Unit
        }
        5 -> {
            val module = p1 as JT.a_2
            val factory = HT.a_2(GT.b_2(MT.a_2.e, GetRecommendationBlocksUseCase::class, null, FactoryBlock(28), GT.d_2.Factory, emptyList()))
            module.b(factory)
            val factory2 = HT.a_2(GT.b_2(MT.a_2.e, UpdateProductRecommendationsUseCase::class, null, FactoryBlock(29), GT.d_2.Factory, emptyList()))
            module.b(factory2)
            // The FactoryLambda indexes are spread across kinds 5, 6, 9, 12, 13 and 23, running
            // from 0 to 12 with no repeats.
            val factory3 = HT.a_2(GT.b_2(MT.a_2.e, RemoteDataSource::class, null, FactoryLambda(0), GT.d_2.Factory, emptyList()))
            module.b(factory3)
            val factory4 = HT.a_2(GT.b_2(MT.a_2.e, BaseCrossSellViewModel::class, null, FactoryLambda(1), GT.d_2.Factory, emptyList()))
            module.b(factory4)
            Unit
        }
        6 -> {
            val module = p1 as JT.a_2
            val factory = HT.a_2(GT.b_2(MT.a_2.e, DefaultViewModel::class, null, FactoryLambda(2), GT.d_2.Factory, emptyList()))
            module.b(factory)
            Unit
        }
        7 -> {
            // The 0 passed here is forwarded unchanged together with the cast receiver.
            S1.v_2.e(p1 as S1.j_2, 0)
            Unit
        }
        8 -> {
            // This only checks the argument type and has no other effect.
            p1 as S1.j_2
            Unit
        }
        9 -> {
            val module = p1 as JT.a_2
            val factory = HT.a_2(GT.b_2(MT.a_2.e, ResultMapper::class, null, FactoryLambda(3), GT.d_2.Factory, emptyList()))
            module.b(factory)
            val factory2 = HT.a_2(GT.b_2(MT.a_2.e, FieldValidator::class, null, FactoryLambda(4), GT.d_2.Factory, emptyList()))
            module.b(factory2)
            val factory3 = HT.a_2(GT.b_2(MT.a_2.e, CardFormViewModel::class, null, FactoryLambda(5), GT.d_2.Factory, emptyList()))
            module.b(factory3)
            Unit
        }
        10 -> {
            (p1 as LogParameters).remoteEnabled = true
            Unit
        }
        11 -> {
            (p1 as Map<String, String>).putCategory(EventCategory.CHECKOUT)
            Unit
        }
        12 -> {
            val module = p1 as JT.a_2
            val factory = HT.a_2(GT.b_2(MT.a_2.e, BaseScreenViewModel::class, null, FactoryLambda(6), GT.d_2.Factory, emptyList()))
            module.b(factory)
            // GradePickerSelector and CustomisationMapper are each paired with a second class.
            // BaseScreenViewModel above is registered alone.
            val factory2 = HT.a_2(GT.b_2(MT.a_2.e, GradePickerSelector::class, null, DefinitionLambda(2, 21), GT.d_2.Factory, emptyList()))
            module.b(factory2)
            zK.g_2.f(GT.e_2(module, factory2), GradeSelector::class)
            val factory3 = HT.a_2(GT.b_2(MT.a_2.e, CustomisationMapper::class, null, DefinitionLambda(2, 22), GT.d_2.Factory, emptyList()))
            module.b(factory3)
            zK.g_2.f(GT.e_2(module, factory3), HandleFavoriteClickUseCase::class)
            Unit
        }
        13 -> {
            val module = p1 as JT.a_2
            // The first three review definitions use FactoryLambda 7 to 9 with no pairing. The
            // seven after them use DefinitionLambda indexes 23 to 29, and each is followed by its
            // own second class.
            val factory = HT.a_2(GT.b_2(MT.a_2.e, ReviewCollectionBaseViewModel::class, null, FactoryLambda(7), GT.d_2.Factory, emptyList()))
            module.b(factory)
            val factory2 = HT.a_2(GT.b_2(MT.a_2.e, ScreenViewModel::class, null, FactoryLambda(8), GT.d_2.Factory, emptyList()))
            module.b(factory2)
            val factory3 = HT.a_2(GT.b_2(MT.a_2.e, HelpCenterBaseViewModel::class, null, FactoryLambda(9), GT.d_2.Factory, emptyList()))
            module.b(factory3)
            val factory4 = HT.a_2(GT.b_2(MT.a_2.e, ReviewUploadViewModel::class, null, DefinitionLambda(2, 23), GT.d_2.Factory, emptyList()))
            module.b(factory4)
            zK.g_2.f(GT.e_2(module, factory4), ReviewUploadDataSource::class)
            val factory5 = HT.a_2(GT.b_2(MT.a_2.e, ReviewSubmitter::class, null, DefinitionLambda(2, 24), GT.d_2.Factory, emptyList()))
            module.b(factory5)
            zK.g_2.f(GT.e_2(module, factory5), FetchReviewCollectionUseCase::class)
            val factory6 = HT.a_2(GT.b_2(MT.a_2.e, ReviewCollectionUiStateMapper::class, null, DefinitionLambda(2, 25), GT.d_2.Factory, emptyList()))
            module.b(factory6)
            zK.g_2.f(GT.e_2(module, factory6), ReviewCollectionUiMapper::class)
            val factory7 = HT.a_2(GT.b_2(MT.a_2.e, ResourceWrapper::class, null, DefinitionLambda(2, 26), GT.d_2.Factory, emptyList()))
            module.b(factory7)
            zK.g_2.f(GT.e_2(module, factory7), ResourceMapper::class)
            val factory8 = HT.a_2(GT.b_2(MT.a_2.e, ReviewAttachmentSubmitter::class, null, DefinitionLambda(2, 27), GT.d_2.Factory, emptyList()))
            module.b(factory8)
            zK.g_2.f(GT.e_2(module, factory8), Marker::class)
            val factory9 = HT.a_2(GT.b_2(MT.a_2.e, OrderLinkResolver::class, null, DefinitionLambda(2, 28), GT.d_2.Factory, emptyList()))
            module.b(factory9)
            zK.g_2.f(GT.e_2(module, factory9), GetHelpCenterForOrderUrlUseCase::class)
            val factory10 = HT.a_2(GT.b_2(MT.a_2.e, MarketInfoFetcher::class, null, DefinitionLambda(2, 29), GT.d_2.Factory, emptyList()))
            module.b(factory10)
            zK.g_2.f(GT.e_2(module, factory10), DetailSettings::class)
            Unit
        }
        // ThemeDimens.defaultSize is supplied for every call, so the caller's value only decides
        // the receiver.
        14 -> c_2.f(p1 as m1.q_2, ThemeDimens.defaultSize)
        // This returns a new trimmed String and leaves the input unchanged. A blank input gives an
        // empty string.
        15 -> (p1 as String).trim()
        16 -> {
            // The captured response is always null here, so this lambda can only fail.
            p1 as PaymentDefaultsRequest
            throw NullPointerException()
        }
        // The dialog is dismissed and the Unit from dismiss is returned.
        17 -> (p1 as DialogInterface).dismiss()
        18 -> {
            (p1 as Map<String, String>).putCategory(EventCategory.COMMUNITY)
            Unit
        }
        19 -> {
            // Kinds 19 to 22 only check that the value is a Boolean and ignore it.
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
            val module = p1 as JT.a_2
            // Store and form-state definitions come first and use plain FactoryLambda blocks. The
            // later identity and SSN classes use FactoryDefinition indexes 4 to 7, and each of
            // those is paired with a second class.
            val factory = HT.a_2(GT.b_2(MT.a_2.e, BankDetailsStore::class, null, FactoryLambda(10), GT.d_2.Factory, emptyList()))
            module.b(factory)
            val factory2 = HT.a_2(GT.b_2(MT.a_2.e, BankDetailsFormState::class, null, FactoryLambda(11), GT.d_2.Factory, emptyList()))
            module.b(factory2)
            val factory3 = HT.a_2(GT.b_2(MT.a_2.e, IdentityVerificationViewModel2::class, null, FactoryDefinition(2, 4), GT.d_2.Factory, emptyList()))
            module.b(factory3)
            zK.g_2.f(GT.e_2(module, factory3), BankDetailsSelection::class)
            val factory4 = HT.a_2(GT.b_2(MT.a_2.e, DrivingLicenceViewModel::class, null, FactoryDefinition(2, 5), GT.d_2.Factory, emptyList()))
            module.b(factory4)
            zK.g_2.f(GT.e_2(module, factory4), FormViewModel::class)
            val factory5 = HT.a_2(GT.b_2(MT.a_2.e, SsnViewModel::class, null, FactoryDefinition(2, 6), GT.d_2.Factory, emptyList()))
            module.b(factory5)
            zK.g_2.f(GT.e_2(module, factory5), SsnStateViewModel::class)
            val factory6 = HT.a_2(GT.b_2(MT.a_2.e, IdentityVerificationViewModel::class, null, FactoryDefinition(2, 7), GT.d_2.Factory, emptyList()))
            module.b(factory6)
            zK.g_2.f(
                GT.e_2(module, factory6),
                DataStoreCore::class,
            )
            // StateService has no second class attached. The four marker and social-security
            // definitions that follow use FactoryDefinition indexes 0 to 3, each followed by its
            // own pairing line.
            val factory7 = HT.a_2(GT.b_2(MT.a_2.e, StateService::class, null, FactoryLambda(12), GT.d_2.Factory, emptyList()))
            module.b(factory7)
            val factory8 = HT.a_2(GT.b_2(MT.a_2.e, DefaultStateMarker::class, null, FactoryDefinition(2, 0), GT.d_2.Factory, emptyList()))
            module.b(factory8)
            zK.g_2.f(GT.e_2(module, factory8), StateMarker::class)
            val factory9 = HT.a_2(GT.b_2(MT.a_2.e, DefaultActionMarker::class, null, FactoryDefinition(2, 1), GT.d_2.Factory, emptyList()))
            module.b(factory9)
            zK.g_2.f(GT.e_2(module, factory9), ActionMarker::class)
            val factory10 = HT.a_2(GT.b_2(MT.a_2.e, SocialSecuritySaver::class, null, FactoryDefinition(2, 2), GT.d_2.Factory, emptyList()))
            module.b(factory10)
            zK.g_2.f(GT.e_2(module, factory10), ErrorMarker::class)
            val factory11 = HT.a_2(GT.b_2(MT.a_2.e, SocialSecurityFetcher::class, null, FactoryDefinition(2, 3), GT.d_2.Factory, emptyList()))
            module.b(factory11)
            zK.g_2.f(GT.e_2(module, factory11), SocialSecurityFetchContract::class)
            Unit
        }
        // This is true only for SwitchState.ON, and every other state maps to false.
        24 -> (p1 as SwitchState) == SwitchState.ON
        // Each call creates a new FavoriteButton for the given Context.
        25 -> FavoriteButton(p1 as Context)
        // This returns whatever value() yields for the given state.
        26 -> (p1 as ValidationState).value()
        27 -> {
            // This only checks that the value is a String and ignores it.
            p1 as String
            Unit
        }
        28 -> {
            // Maps the entered text's length to a strength level.
            val text = p1 as String
            // Empty text gives DEFAULT. Otherwise 8 or more characters gives SUCCESS, 6 or 7 gives
            // WARNING, and 1 to 5 gives ERROR. For example, "secret" has 6 characters and gives
            // WARNING, while "secret12" has 8 and gives SUCCESS. The checks run from the highest
            // threshold down, so reordering them changes the result for long text.
            if (text.length == 0) Severity.DEFAULT
            else if (text.length >= 8) Severity.SUCCESS
            else if (text.length >= 6) Severity.WARNING
            else if (text.length < 8) Severity.ERROR
            else Severity.DEFAULT
        }
        else -> {
            // This is also reached for any unlisted kind, so a negative or too-large kind still
            // requires an S1.j_2 argument.
            p1 as S1.j_2
            Unit
        }
    }
}
