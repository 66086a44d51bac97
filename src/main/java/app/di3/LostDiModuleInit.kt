package app.di3

import app.devices.DevicesRepository
import app.devices.repository.DevicesRepositoryImpl
// The first commit's lost two-arity group (ServiceDefinition(2, 0) builds DevicesRepositoryImpl); app.di7.ServiceDefinition
// takes one kind and builds other types (kind 0 is KeyedEventChannels), so it is not this group.
import app.services.ServiceDefinition
import KP.I_2
import api.model.ApiPhoneNumberE164
import api.model.Former
import api.model.PackageTypeDto
import api.model.Rfc3339
import api.model.WeightUnit
import app.api.adapters.ConverterRegistry
import app.coroutines.ScopeProvider
import app.coroutines.resume.ResumeDispatcher
import app.coroutines.resume.ResumeHandler
import app.continuation.ProfileSettings
import app.di.DiDefinition
import app.di2.ModuleDefinition
import app.flow.GetBuyBackFunnelOfferUseCase
import app.review3.ReviewSubmitter
import app.util2.BuybackLogger
import app.di.holder.HolderDefinition
import app.di5.ModuleInitializer
import app.legal.mapping.ConsentType
import com.jalnerio.data.apis.core.model.product.ApiProductInsurance
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Kind 14 of the R8-merged lambda group app.di3.DiModuleInit (the Devices repository module), moved
 * out of it with its body unchanged (first-commit text) and kept out of the build: its only
 * construction is in app/services/ServiceRegistry.java, whose `client` module no file reads or
 * loads (another version that stays out, so its construction counts as none); DevicesRepositoryImpl
 * and ServiceDefinition are lost and no file implements DevicesRepository. DiModuleInit now treats
 * kind 14 as unknown. Kind 25 (the Moshi single and the app's JSON converters) likewise: its only
 * construction is in app/di5/DefaultConverters.java, whose `converter` module no file reads or
 * loads; moved out with its first-commit body (HolderDefinition 23/24, ConverterRegistry and
 * ModuleInitializer 0-2 are the first commit's lost names). Kind 1 (ResumeDispatcher, ResumeHandler,
 * the buyback offer use case, review submitter, logger and profile settings) likewise: its only
 * construction is in app/designsystem/tokens/CachedValues.java, which no file references.
 */
class LostDiModuleInit(@JvmField val _i: Int) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? = when (_i) {
        1 -> (p as Module).run {
            factory<ResumeDispatcher>(definition = DiDefinition(28))
            factory<ResumeHandler>(definition = DiDefinition(29))
            factory<GetBuyBackFunnelOfferUseCase>(definition = ModuleDefinition(0))
            factory<ReviewSubmitter>(definition = ModuleDefinition(1))
            factory<BuybackLogger>(definition = ModuleDefinition(2))
            factory<ProfileSettings>(definition = ModuleDefinition(3))
            Unit
        }
        14 -> (p as Module).run {
            // Only DevicesRepository is bound in addition to the implementation type, so callers
            // can ask for either one.
            factory<DevicesRepositoryImpl>(definition = ServiceDefinition(2, 0)) bind DevicesRepository::class
            Unit
        }
        // The converters are registered as a side effect of building this module, so they exist
        // only once this branch has run.
        25 -> (p as Module).run {
            single<ScopeProvider>(definition = HolderDefinition(23))
            single<I_2>(definition = HolderDefinition(24))

            // Register app converters
            run {
                // Indices 26 to 29 point back into this same class, so those branches must keep
                // building the adapters registered here; renumbering them changes which type gets
                // which adapter.
                val fn = DiModuleInit(26)
                ConverterRegistry.register(ConsentType::class.java, fn)
                // Index 27 is paired with PackageTypeDto and 28 with WeightUnit; the adapter each
                // returns is used for that class, so the pairing and the index order must stay in
                // step.
                ConverterRegistry.register(PackageTypeDto::class.java, DiModuleInit(27))
                ConverterRegistry.register(WeightUnit::class.java, DiModuleInit(28))
                ConverterRegistry.register(ApiProductInsurance.ApiCoverageKind::class.java, DiModuleInit(29))
                ConverterRegistry.register(Former::class.java, ModuleInitializer(0))
                ConverterRegistry.register(Rfc3339::class.java, ModuleInitializer(1))
                ConverterRegistry.register(ApiPhoneNumberE164::class.java, ModuleInitializer(2))
            }
            Unit
        }
        else -> throw IllegalArgumentException("Unknown kind $_i")
    }
}
