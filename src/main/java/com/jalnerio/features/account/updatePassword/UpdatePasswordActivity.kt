/*
 * Hosts the password update screen in Compose. onCreate resolves the view model, registers it for
 * screen-view tracking, binds it through the presenter support and routes its server errors
 * through the error mapper, with this activity as host, before the content is set.
 */
package com.jalnerio.features.account.updatePassword

import android.os.Bundle
import presentersupport.PresenterSupport
import com.jalnerio.features.base.BaseActivity
import app.compose.host.ComposeActivityHelper
import app.common2.PaymentErrorMapper
import app.ui.input.FactoryLambda
import authpassword.BaseViewModel
import ui.content.ScreenContentLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.home.impressions.ScreenTracker

public class UpdatePasswordActivity : BaseActivity() {

    @JvmField
    public val viewModel: Any = lazy(LazyThreadSafetyMode.NONE, FactoryLambda(1, this))

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val value = (viewModel as Lazy<*>).value as BaseViewModel
        ScreenTracker.screenViewTracker(this, value)
        PresenterSupport.bindViewModel(this, value, null, 3)
        PaymentErrorMapper.setupServerErrorHandling(this, value, this)
        val content = ScreenContentLambda(12, this)
        // Content is set last, after every view model hook above is in place.
        ComposeActivityHelper.setContent(this, composableLambdaInstance(-679828790, true, content))
    }

    public companion object {

        public const val DEFAULT_VALUE: Int = 0
    }
}
