/*
 * Builds a zero-argument lambda that, according to its index, either resolves one dependency from
 * a Koin scope or closes that scope. Lookups call scope.get with no qualifier and no parameters,
 * so each resolves the plain binding of the given class. Several indices resolve the same type: 1,
 * 3, 4 and 5 resolve AppService, 2 and 6 resolve KoinAccess, and 17 and every index above 18
 * resolve CameraFileCreator. Index 7 runs the scope's close callbacks, clears them and marks the
 * scope closed. It then releases this scope's instances from every scoped holder in the instance
 * registry and finally drops the scope from the registry's id map.
 */
package app.callbacks

import android.app.Application
import app.catalog.sources.ItemSource
import app.concurrency.KoinAccess
import deeplink.DeepLinkHandler
import app.diagnostic2.FeatureCallback
import holders.ScopedInstanceHolder
import org.koin.core.registry.InstanceRegistry as KoinApplication
import logging.Logger
import media.CameraFileCreator
import media.MediaFileContext
import koin.registry.ScopeRegistry
import org.koin.core.scope.Scope as KoinScope
import services.AppService
import app.base3.AccountNumberValidation
import app.base3.BicValidation
import app.base3.IbanValidation
import app.base3.LoadableSource
import app.base3.LocalAccountNumberValidation
import app.base3.RoutingNumberValidation
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda

/**
 * The arity 0 passed to Lambda matches the no-argument invoke.
 */
class DependencyResolver(@JvmField val scope: KoinScope, @JvmField val index: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> scope.get(null, null, DeepLinkHandler::class)
            1 -> scope.get(null, null, AppService::class)
            2 -> scope.get(null, null, KoinAccess::class)
            3 -> scope.get(null, null, AppService::class)
            4 -> scope.get(null, null, AppService::class)
            5 -> scope.get(null, null, AppService::class)
            6 -> scope.get(null, null, KoinAccess::class)
            7 -> {
                // Closes the scope: drops its callbacks and its scoped instances
                val scopeId = scope.id
                (scope.koin.logger as Logger).debug("|- (-) Scope - id:'$scopeId'")
                val callbacks = scope.callbacks
                for (callback in callbacks) {
                    // each registered callback runs its close hook before the list is cleared
                    callback.onScopeClose(scope)
                }
                // Clearing comes after the loop, so every callback has already been notified;
                // clearing during iteration would skip or break the loop.
                callbacks.clear()
                scope.source = null
                scope.closed = true
                // Release scoped instances from registry
                val registry = scope.koin.scopeRegistry as ScopeRegistry
                // Holders are reached through the scope registry's Koin instance, not through the
                // scope itself.
                val instanceRegistry = registry.koin.instanceRegistry as KoinApplication
                (instanceRegistry.instances as ConcurrentHashMap<*, *>).values
                    .filterIsInstance<ScopedInstanceHolder>()
                    .forEach { scopeHolder ->
                        val holder = scopeHolder.definition.callbacks
                        // Each holder keeps its values keyed by scope id, so only this scope's
                        // entry is affected and other scopes keep theirs.
                        val cache = scopeHolder.values
                        val onClose = holder.onClose
                        if (onClose != null) {
                            // The lookup comes before the removal so that the close hook still
                            // receives this scope's instance.
                            onClose.invoke(cache[scopeId])
                        }
                        cache.remove(scopeId)
                    }
                // The scope leaves the id map last, after its instances are released.
                registry.scopesById.remove(scopeId)
                Unit
            }
            8 -> scope.get(null, null, FeatureCallback::class)
            9 -> scope.get(null, null, IbanValidation::class)
            10 -> scope.get(null, null, BicValidation::class)
            11 -> scope.get(null, null, LocalAccountNumberValidation::class)
            12 -> scope.get(null, null, AccountNumberValidation::class)
            13 -> scope.get(null, null, RoutingNumberValidation::class)
            14 -> scope.get(null, null, LoadableSource::class)
            15 -> scope.get(null, null, ItemSource::class)
            16 -> scope.get(null, null, Application::class)
            17 -> scope.get(null, null, CameraFileCreator::class)
            18 -> scope.get(null, null, MediaFileContext::class)
            else -> scope.get(null, null, CameraFileCreator::class)
        }
    }
}
