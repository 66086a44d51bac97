/*
 * Loads images through a network client that carries an app image interceptor, and caches them on
 * disk up to a fixed size. Options from DatadogGlideModule are applied first and the disk cache is
 * replaced afterwards. The interceptor comes lazily from the Koin root scope, so Koin must be
 * started before this module is constructed, or init throws.
 */
package com.jalnerio.foundation.network.image.glide

import android.content.Context
import cachedir.CacheDirectorySupplier
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.datadog.android.glide.DatadogGlideModule
import diskcache.SizedDiskCacheFactory
import glidemodule.AppGlideModuleBase
import httpclient.ServiceApi
import app.image.ImageInterceptor
import app.koin.KoinHolder
import koin.registry.ScopeRegistry
import lazyinit.LazyFactory
import lazyinit.LazyMode
import kotlin.Lazy as LazyValue
import app.loader.LoaderFactory
import app.favorites.ServiceFactory

public class OkHttpAppGlideModule : AppGlideModuleBase() {
    private val datadogGlideModule = DatadogGlideModule()
    private val lazyClient: LazyValue<*>

    init {
        val koinApplication = KoinHolder.koinApplication
            ?: throw IllegalStateException("KoinApplication has not been started")
        // The cast throws ClassCastException if the registry is of another type.
        val rootScope = (koinApplication.scopeRegistry as ScopeRegistry).rootScope
        lazyClient = LazyFactory.create(LazyMode.SYNCHRONIZED, ServiceFactory(rootScope, 7))
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        datadogGlideModule.applyOptions(context, builder)
        // This is set after the Datadog options, so this factory replaces any disk cache factory
        // chosen there.
        builder.diskCacheFactory = SizedDiskCacheFactory(
            CacheDirectorySupplier(5, context),
            MAX_IMAGE_CACHE_SIZE_BYTES,
        )
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val networkBuilder = datadogGlideModule.w()
        // The first read of value builds the interceptor; the cast fails if the lazy yields
        // another type.
        networkBuilder.addInterceptor(lazyClient.value as ImageInterceptor)

        registry.j(
            LoaderFactory(
                ServiceApi(networkBuilder),
            ),
        )
    }

    companion object {
        /**
         * 50 × 1024 × 1024 = 52,428,800 bytes, held as a Long.
         */
        private const val MAX_IMAGE_CACHE_SIZE_BYTES = 50 * 1024 * 1024L
    }
}
