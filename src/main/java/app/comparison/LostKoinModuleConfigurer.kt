package app.comparison

import actions.ErrorActions
import definition.Definition
import definition.DefinitionKind
import di.DiModule
import instance.FactoryProvider
import promotions.PromotionRepository
import providerdefs.ProviderDefinitions
import registry.ScopeRoots
import tradein.TradeInRepository
import userdata.UserRepository
import vouchers.VoucherRepository
import kotlin.reflect.KClass
import apierrors.ApiException
import failures.CartFailure
import formstate.FieldState
import httperrors.HttpExceptionScope
import optionsbuilder.OptionsBuilder
import uistate.ItemState
import uistate.ValueState
import listingdata.ListingRepository
import listingmapping.ListingMapper
import listingsource.ListingDataSource
import listingusecases.GetListingUseCase
import listingusecases.UpdateListingUseCase
import moduledefs.ModuleDefinitions
import tracking.TrackingService

/**
 * Ids 0, 1, 2, 8, 19, 22 and 25 of the R8 lambda group KoinModuleConfigurer, moved out of it with
 * their bodies unchanged (first-commit text): small mappers and checks over app types that exist
 * nowhere (item/value state readers 0-2, the API error message 8, the form-field check 19, the empty
 * options block 22, the 409 cart-failure mapping 25). No file creates these ids under any name
 * (KoinModuleConfigurer is created as itself by BrazeInitTask, actions4/ProviderFactory,
 * ComposeContentLambda, HomeFeature and CheckoutUserInfoConfig with other ids; lost-name look-alikes
 * of the same id take other roles). Kept out of the build.
 * + ids 11, 12, 16 and 18 (first-commit text): the trade-in, user, promotion and voucher
 * repository modules, created only by the kept-out LostBrazeInitTask.
 * + ids 3 and 4 (first-commit text): the listing and tracking modules, created only by the
 * kept-out LostProviderFactory (app.actions4 ProviderFactory's cases 10 and 11).
 */
public class LostKoinModuleConfigurer(@JvmField public val id: Int) : Function1<Any?, Any?> {

  override fun invoke(o: Any?): Any? {
    when (id) {
      // A null state yields null instead of throwing, because the cast is to a nullable type and
      // the read uses a safe call.
      0 -> {
        val state = o as ItemState?
        return state?.primaryValue
      }
      // This branch has the same null handling as id 0 but reads the secondary value.
      1 -> {
        val state = o as ItemState?
        return state?.secondaryValue
      }
      // A null ValueState yields null.
      2 -> {
        val state = o as ValueState?
        return state?.value
      }
      8 -> {
        // This returns the exception message as is, which may be null.
        val error = o as ApiException
        return error.message
      }
      19 -> {
        val value = o as FieldState
        // && binds tighter than ||, so this reads as !isRequired || (selections empty && no
        // value). A field that is not required always yields true. A required field with no
        // selections and no value also yields true. A required field with at least one selection
        // yields false.
        return !value.isRequired || value.selections.isEmpty() && !value.hasValue()
      }
      22 -> {
        // This branch only checks the argument type. A non-OptionsBuilder argument throws, and
        // nothing is configured.
        o as OptionsBuilder
        return Unit
      }
      25 -> {
        val scope = o as HttpExceptionScope
        // The action is created on every call, even when the code is not 409 and the result is
        // discarded. Its result must be a CartFailure or null, or the cast below throws.
        val action = ErrorActions(24)
        // Only a 409 Conflict response is mapped to a failure
        return (if (scope.exception.code == 409) action.invoke() else null) as CartFailure?
      }
      11 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition(root, TradeInRepository::class, null, ProviderDefinitions(1), kind, secondaryTypes))
        module.register(repositoryFactory)
        return Unit
      }
      12 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition(root, UserRepository::class, null, ProviderDefinitions(2), kind, secondaryTypes))
        module.register(repositoryFactory)
        return Unit
      }
      16 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition(root, PromotionRepository::class, null, ProviderDefinitions(3), kind, secondaryTypes))
        module.register(repositoryFactory)
        return Unit
      }
      18 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition(root, VoucherRepository::class, null, ProviderDefinitions(4), kind, secondaryTypes))
        module.register(repositoryFactory)
        return Unit
      }
      3 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        // All definitions in this module share the root qualifier and the Factory kind. Each
        // lookup builds a new instance, and none of them carries secondary types.
        val repositoryFactory = FactoryProvider(
            Definition(root, ListingRepository::class, null, ModuleDefinitions(17), kind, secondaryTypes))
        module.register(repositoryFactory)
        val dataSourceFactory = FactoryProvider(
            Definition(root, ListingDataSource::class, null, ModuleDefinitions(18), kind, secondaryTypes))
        module.register(dataSourceFactory)
        val getUseCaseFactory = FactoryProvider(
            Definition(root, GetListingUseCase::class, null, ModuleDefinitions(19), kind, secondaryTypes))
        module.register(getUseCaseFactory)
        val updateUseCaseFactory = FactoryProvider(
            Definition(root, UpdateListingUseCase::class, null, ModuleDefinitions(20), kind, secondaryTypes))
        module.register(updateUseCaseFactory)
        val mapperFactory = FactoryProvider(
            Definition(root, ListingMapper::class, null, ModuleDefinitions(21), kind, secondaryTypes))
        module.register(mapperFactory)
        return Unit
      }
      4 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        // This module holds a single factory. Registering it a second time in another module would
        // declare the same type twice under the root qualifier.
        val trackingFactory = FactoryProvider(
            Definition(root, TrackingService::class, null, ModuleDefinitions(22), kind, secondaryTypes))
        module.register(trackingFactory)
        return Unit
      }
      else -> throw IllegalArgumentException("Unknown id $id")
    }
  }
}
