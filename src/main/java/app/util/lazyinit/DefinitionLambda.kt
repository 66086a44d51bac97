/*
 * Builds dependency objects for a Koin container from an integer id fixed at construction. Each
 * call receives a Koin scope and a parameter holder, takes caller-supplied values from the holder,
 * resolves the rest with scope.get, and constructs the object that the id selects. Several ids
 * throw IllegalArgumentException instead of building anything, and every unmatched id falls
 * through to the buyback confirmation branch.
 */
package app.util.lazyinit

import ralreza.AddressSearchSource
import analytics.events2.MessageMarker
import android.content.res.Resources
import app.base2.IdentityViewModel
import app.buyback.params.BuybackParams
import app.buyback.params.IdentityDocumentsParams
import app.buyback.viewmodel.ResourceViewModel
import app.config.defaults.UserDocumentsViewModel
import app.continuation3.IdentityDocumentsCoordinator
import app.filters.ui.FilterMetadataUiState
import app.filters.ui.UiState
import app.identity3.IdentityDocuments
import app.identity3.ParcelableBase
import app.identity4.SaveIdentityDocumentsUseCase
import app.identity4.IdentityStatusFetcher
import app.payment10.BuybackConfirmationViewModel
import app.recommendations.GradeDescriptionParameters as GradeDescriptionParams
import app.ui.model.ItemListViewModel
import app.usecase.GetOrderDetailsUseCase
import com.jalnerio.foundation.analytics.AnalyticsRouter
import country.documents.CountryDocumentTypesProvider
import country.documents.DocumentTypesProvider
import fileinfo.LifecycleHelper
import org.koin.core.scope.Scope as KoinScope
import org.koin.core.parameter.ParametersHolder
import remoteconfig.PreferencesStore
import app.ui.screens.GradePickerViewModel
import app.dialog2.DialogButtonParams
import org.koin.core.error.DefinitionParameterException
import viewmodel2.SectionsViewModel

/**
 * Koin definition bodies; [id] selects which definition this instance builds.
 */
public class DefinitionLambda(
    public val id: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Every building branch casts first to a Koin Scope and second to a ParametersHolder, so
     * passing anything else fails with ClassCastException before any lookup happens.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (id) {
            // Kinds 0-4 and 6-19 (no file builds them) live in the kept-out part of this class
            // (outside the build).
            in 0..4, in 6..19 -> throw IllegalArgumentException("Unknown kind $id")
            // The diagnosis informative dialog's view model (dialogdi.InformativeDialogModule).
            5 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                // The lookup is by type, not position, so the DialogButtonParams may sit at any
                // index in the holder; if it is absent, the branch throws
                // DefinitionParameterException naming the class.
                val value = params.getOrNull<DialogButtonParams>(DialogButtonParams::class)
                if (value == null) {
                    val message = "No value found for type '" + DialogButtonParams::class.java.name + '\''
                    throw DefinitionParameterException(message)
                }
                SectionsViewModel(value as DialogButtonParams)
            }
            20 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                // elementAt(0, …) requires the grade parameters as the first argument, and only
                // their gradeDescriptions list reaches the view model, not the wrapper object.
                val items = (params.elementAt<GradeDescriptionParams>(0, GradeDescriptionParams::class)).gradeDescriptions
                // Each scope.get call throws if the scope has no definition for that type, so this
                // branch needs an AnalyticsRouter registered.
                val router = scope.get<AnalyticsRouter>()
                GradePickerViewModel(router, items)
            }
            21 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                // The caller must pass IdentityDocumentsParams first; the fetcher and router
                // always come from the scope, never from the parameters.
                val documentsParams = params.elementAt<IdentityDocumentsParams>(0, IdentityDocumentsParams::class)
                val identityStatusFetcher = scope.get<IdentityStatusFetcher>()
                val router = scope.get<AnalyticsRouter>()
                UserDocumentsViewModel(documentsParams, identityStatusFetcher, router)
            }
            22 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                // The IdentityDocuments object passed at index 0 goes to ItemListViewModel as its
                // second argument, after Resources.
                val documents = params.elementAt<IdentityDocuments>(0, IdentityDocuments::class)
                val resources = scope.get<Resources>()
                ItemListViewModel(resources, documents)
            }
            23 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                // This branch reads nothing from the parameter holder, so callers can request it
                // without supplying parameters.
                val resources = scope.get<Resources>()
                val documentTypesProvider = scope.get<DocumentTypesProvider>()
                ResourceViewModel(resources, documentTypesProvider)
            }
            24 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                // Index 0 must hold a ParcelableBase; the coordinator and Resources are taken from
                // the scope.
                val parcelable = params.elementAt<ParcelableBase>(0, ParcelableBase::class)
                val resources = scope.get<Resources>()
                val coordinator = scope.get<IdentityDocumentsCoordinator>()
                IdentityViewModel(resources, parcelable, coordinator)
            }
            25 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                val addressSearchSource = scope.get<AddressSearchSource>()
                // The provider here depends only on an AddressSearchSource resolved from the
                // scope.
                CountryDocumentTypesProvider(addressSearchSource)
            }
            26 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                val saveIdentityDocuments = scope.get<SaveIdentityDocumentsUseCase>()
                val lifecycleHelper = scope.get<LifecycleHelper>()
                // The two dependencies are resolved in the opposite order to the constructor
                // arguments; this order only decides which missing definition is reported first.
                IdentityDocumentsCoordinator(lifecycleHelper, saveIdentityDocuments)
            }
            // Kinds 27 and 28 are built only in a kept-out part; their bodies live in the kept-out
            // part of this class (outside the build).
            27, 28 -> throw IllegalArgumentException("Unknown kind $id")
            else -> {
                // This branch catches every id not listed above, including negative ids and any id
                // above 28. For example, id 29 or -1 both build a BuybackConfirmationViewModel.
                val scope = first as KoinScope
                val params = second as ParametersHolder
                // BuybackParams must be the first parameter; the other five constructor arguments
                // all come from the scope.
                val buybackParams = params.elementAt<BuybackParams>(0, BuybackParams::class)
                val resources = scope.get<Resources>()
                val getOrderDetailsUseCase = scope.get<GetOrderDetailsUseCase>()
                val router = scope.get<AnalyticsRouter>()
                val messageMarker = scope.get<MessageMarker>()
                val preferencesStore = scope.get<PreferencesStore>()
                BuybackConfirmationViewModel(resources, buybackParams, getOrderDetailsUseCase, router, messageMarker, preferencesStore)
            }
        }
    }
}
