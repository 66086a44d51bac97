package com.jalnerio.foundation.core.startup

import android.content.Context
import app.startup2.Component
import kotlinx.coroutines.CoroutineScope

/**
 * Component that is initialized asynchronously within its own coroutine scope
 */
interface AsyncComponentInitializer : Component, CoroutineScope {

    /**
     * Initializes this [Component].
     */
    suspend fun initialize(context: Context)
}
