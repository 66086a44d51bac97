package com.jalnerio.features.address.presentation.ui

import app.address.form2.BaseAddressScreen
import address5.AddressScreenContent
import android.os.Bundle
import app.callbacks.PresenterHost
import app.rum.okhttp.observeNavigationWithDefaults
import com.jalnerio.features.base.BaseActivity
import app.compose.host.ComposeActivityHelper
import app.rx.DataStoreHolder
import app.navigation9.DispatchingFunction0
import androidx.compose.runtime.internal.composableLambdaInstance
import app.home.impressions.ScreenTracker
import app.talvino.ViewModelInitializer

public class AddressActivity : BaseActivity() {

    @JvmField
    public val viewModel: Any =
        lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 1, DispatchingFunction0(7, this)))

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value is read only to force that lazy holder to initialize before the view model is
        // created.
        DataStoreHolder.modules.value
        val value = (viewModel as Lazy<*>).value as BaseAddressScreen
        // BeanBinding's observeNavigation with its defaults (mask 3: no parent, no child).
        observeNavigationWithDefaults(value, null, 3)
        // Its back button (Dismissed: dismissSheet on its ui events) closes the form.
        finishOnNoResult((value as PresenterHost).viewModelStore2)
        // The finder that its street line opens (awaitResult: a request on its ui events) starts for its result.
        bindViewModel(value)
        observeProgress(value)
        // Screen tracking is registered after state observers, using the same view model instance.
        ScreenTracker.screenViewTracker(this, value)
        val content = AddressScreenContent(this, 1)
        // The whole screen is Compose content; no XML layout is set.
        ComposeActivityHelper.setContent(this, composableLambdaInstance(-587563225, true, content))
    }

    public companion object {

        public const val DEFAULT_VALUE: Int = 0
    }
}
