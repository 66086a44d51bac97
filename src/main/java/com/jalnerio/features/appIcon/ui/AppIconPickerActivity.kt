/*
 * Hosts the app icon picker in Compose. onCreate registers a back callback bound to this activity
 * before setting the content. currentViewModel gives callers typed access to the lazily created
 * view model, which is built on its first read.
 */
package com.jalnerio.features.appIcon.ui

import android.os.Bundle
import app.appicon.AppIconPickerCallback
import com.jalnerio.features.base.BaseActivity
import androidx.activity.addCallback
import app.compose.host.ComposeActivityHelper
import app.compose.animation.ComposeContentLambda
import app.navigation11.BaseNavigationViewModel
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dispatch5.DispatchThunk
import app.talvino.ViewModelInitializer

public class AppIconPickerActivity : BaseActivity() {

    @JvmField
    public val viewModel: Any =
        lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 12, DispatchThunk(21, this)))

    public fun currentViewModel(): BaseNavigationViewModel =
        (viewModel as Lazy<*>).value as BaseNavigationViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressed = AppIconPickerCallback(this, 0))

        val content = ComposeContentLambda(26, this)
        ComposeActivityHelper.setContent(this, composableLambdaInstance(-691400461, true, content))
    }

    public companion object {

        public const val DEFAULT_VALUE: Int = 0
    }
}
