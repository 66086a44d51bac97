package app.di3

import app.devices.DevicesRepository
import app.devices.repository.DevicesRepositoryImpl
// The first commit's lost two-arity group (ServiceDefinition(2, 0) builds DevicesRepositoryImpl); app.di7.ServiceDefinition
// takes one kind and builds other types (kind 0 is KeyedEventChannels), so it is not this group.
import app.services.ServiceDefinition
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Kind 14 of the R8-merged lambda group app.di3.DiModuleInit (the Devices repository module), moved
 * out of it with its body unchanged (first-commit text) and kept out of the build: its only
 * construction is in app/services/ServiceRegistry.java, whose `client` module no file reads or
 * loads (another version that stays out, so its construction counts as none); DevicesRepositoryImpl
 * and ServiceDefinition are lost and no file implements DevicesRepository. DiModuleInit now treats
 * kind 14 as unknown.
 */
class LostDiModuleInit(@JvmField val _i: Int) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? = when (_i) {
        14 -> (p as Module).run {
            // Only DevicesRepository is bound in addition to the implementation type, so callers
            // can ask for either one.
            factory<DevicesRepositoryImpl>(definition = ServiceDefinition(2, 0)) bind DevicesRepository::class
            Unit
        }
        else -> throw IllegalArgumentException("Unknown kind $_i")
    }
}
