/*
 * Shows the profile screen with Compose. onCreate resolves the lazy view model, registers it as a
 * lifecycle observer, hooks it into the base activity's progress and navigation handling, and only
 * then sets the content.
 */
package com.jalnerio.features.account.myprofile.ui

import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import app.compose.host.ComposeActivityHelper
import app.onboarding3.FragmentProvider
import app.profile.BaseProfileViewModel
import androidx.compose.runtime.internal.composableLambdaInstance
import ui.content.ScreenContentLambda

class ProfileActivity : BaseActivity() {

    @JvmField
    internal val viewModel: Lazy<BaseProfileViewModel> = lazy(LazyThreadSafetyMode.NONE) { FragmentProvider(9, this).invoke() as BaseProfileViewModel }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val value = (viewModel as Lazy<*>).value as BaseProfileViewModel
        lifecycle.addObserver(value)
        observeProgress(value)
        navigateTo(null, null, value)
        val content = ScreenContentLambda(4, this)
        ComposeActivityHelper.setContent(this, composableLambdaInstance(2034130351, true, content))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
