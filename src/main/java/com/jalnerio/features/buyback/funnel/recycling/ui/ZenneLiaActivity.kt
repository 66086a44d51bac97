package com.jalnerio.features.buyback.funnel.recycling.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.jalnerio.features.base.BaseActivity
import app.compose.animation.ComposeContentLambda
import app.compose.host.ComposeActivityHelper
import androidx.compose.runtime.internal.composableLambdaInstance
import app.coroutines.CoroutineLauncher
import app.biometric.DeferredProvider
import buyback.recycling.ActionViewModel
import app.navigation.config.ZenneLiaLifecycleLauncher
import app.store.CacheRegistry
import kotlinx.coroutines.launch

class ZenneLiaActivity : BaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE does no locking, so read this only from the main thread.
     */
    val lazyModel: Lazy<ActionViewModel> = lazy(LazyThreadSafetyMode.NONE) { DeferredProvider(14, this).invoke() as ActionViewModel }
    val viewModel by lazyModel

    /**
     * ZenneLiaStateCollector hands each emission of the view model's state here. The state only
     * emits from onStart, which the funnel's no-data UI event (UiEventOther) triggers, so the
     * funnel is left: the activity finishes (inferred from those callers).
     */
    fun onState(state: Any?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy value runs its one-time initialisation.
        CacheRegistry.loader.value
        // Tied to lifecycleScope, so the launched work is cancelled when this activity is
        // destroyed.
        CoroutineLauncher.launch(lifecycleScope, null, null, { ZenneLiaLifecycleLauncher(this@ZenneLiaActivity).launch() }, 3)
        // Content is set after the module loader has run, so the composable can rely on it.
        ComposeActivityHelper.setContent(this, composableLambdaInstance(1857168226, true, ComposeContentLambda(12, this)))
    }
}
