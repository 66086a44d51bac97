package com.garvatro.threeds.ui

import coroutines.ContextElements
import coroutines.CoroutineContexts

import builders.CoroutineLauncher

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.garvatro.threeds.Application
import com.garvatro.threeds.R
import com.garvatro.threeds.domain.model.AuthenticationError
import com.garvatro.threeds.domain.model.AuthenticationErrorType
import com.garvatro.threeds.domain.model.AuthenticationResult
import com.garvatro.threeds.domain.model.ResultType
import com.garvatro.threeds.standalone.dochallenge.models.InternalChallengeParameters
import com.garvatro.threedsobfuscation.AbortChallengeTask
import com.garvatro.threedsobfuscation.AnimationEndAction
import com.garvatro.threedsobfuscation.AnimationEndListener
import com.garvatro.threedsobfuscation.AuthRequestHolder
import com.garvatro.threedsobfuscation.Analytics
import com.garvatro.threedsobfuscation.BackPressedCallback
import com.garvatro.threedsobfuscation.CancelClickListener
import com.garvatro.threedsobfuscation.Checkout3DSBinding
import com.garvatro.threedsobfuscation.Checkout3DSConfig
import com.garvatro.threedsobfuscation.Checkout3DSViewModel
import com.garvatro.threedsobfuscation.ContainerFadeOutAction
import com.garvatro.threedsobfuscation.EmptyEvent
import com.garvatro.threedsobfuscation.ErrorEvent
import com.garvatro.threedsobfuscation.EventHandler
import com.garvatro.threedsobfuscation.ExitAction
import com.garvatro.threedsobfuscation.FinalState
import com.garvatro.threedsobfuscation.FunctionObserver
import com.garvatro.threedsobfuscation.InvalidInputException
import com.garvatro.threedsobfuscation.SdkState
import com.garvatro.threedsobfuscation.StateHandler

import bundles.BundleUtils

import java.util.concurrent.CancellationException

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal open class Checkout3DSActivity : AppCompatActivity() {

    lateinit var viewBinding: Checkout3DSBinding
    lateinit var viewModel: Checkout3DSViewModel
    lateinit var config: Checkout3DSConfig

    lateinit var challengeHolder: SdkState
    var standalone: Boolean = false
    lateinit var resultReceiver: ResultReceiver

    val viewBindingNotNull: Checkout3DSBinding get() = viewBinding

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))
        val authRequestHolder = intent.extras?.getParcelable<AuthRequestHolder>(Application.decode(""))
        val internalChallengeParameters = intent.extras?.getParcelable<InternalChallengeParameters>(Application.decode(""))
        val resultReceiver = intent.extras?.getParcelable<ResultReceiver>(Application.decode(""))
        requireNotNull(authRequestHolder, lazyMessage = { throw InvalidInputException(Application.decode(""), Application.decode("")) })
        requireNotNull(resultReceiver, lazyMessage = { throw InvalidInputException(Application.decode(""), Application.decode("")) })
        standalone = internalChallengeParameters != null
        if (standalone) {
            challengeHolder = SdkState.instance.apply { challengeParameters = internalChallengeParameters }
        } else {
            config = Checkout3DSConfig(authRequestHolder)
        }
        this.resultReceiver = resultReceiver
        viewModel = when {
            standalone -> ViewModelProvider(this, challengeHolder)
            else -> ViewModelProvider(this, config)
        }[Checkout3DSViewModel::class.java]
        val configuration = Configuration()
        configuration.setLocale(viewModel.locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        viewBinding = Checkout3DSBinding.inflate(layoutInflater)
        setContentView(viewBindingNotNull.root)

        setupListeners()

        viewModel.events.observe(this, FunctionObserver(EventHandler(this)))
        viewModel.state.observe(this, FunctionObserver(StateHandler(this)))
        viewModel.uiCustomization?.let { uiCustomization ->
            viewBindingNotNull.navigationBar.setCustomization(uiCustomization.navigationBarCustomization)
        }
    }

    fun setupListeners() {
        viewBindingNotNull.navigationBar.setOnCancelClickListener(CancelClickListener(this))
        viewBindingNotNull.processingViewContainer.setOnTouchListener { _, _ -> true }
    }

    fun finishWithResult(authenticationResult: AuthenticationResult) {
        viewModel.events.value = EmptyEvent
        viewModel.state.value = FinalState
        val resultCode = if (authenticationResult.resultType == ResultType.Completed) {
            Activity.RESULT_OK
        } else {
            Activity.RESULT_CANCELED
        }
        val resultData = BundleUtils.bundleOf(Application.decode("") to authenticationResult)
        Glide.get(this).clearMemory()
        setResult(resultCode)
        finish()
        overridePendingTransition(NONE, NONE)
        resultReceiver.send(resultCode, resultData)
    }

    fun abortAuthentication() {
        with(viewModel) {
            if (state.value == FinalState) {
                Analytics.log(Application.decode("") + state.value)
            } else {
                Analytics.log(Application.decode(""))
                if (activeJob.value.isActive) {
                    activeJob.value.cancel(CancellationException(Application.decode("")))
                }
                CoroutineLauncher.launch(
                    lifecycleScope,
                    CoroutineContexts.background.plus(ContextElements.detached),
                    null,
                    AbortChallengeTask(this, null),
                    2
                )
                val error = AuthenticationError(
                    AuthenticationErrorType.AuthenticationProcessError,
                    Application.decode(""),
                )
                state.value = FinalState
                events.value = ErrorEvent(error)
            }
        }
    }

    fun exitAfterDelay(delay: Long) {
        val positiveDelay = delay.takeIf { it > 0L }
        if (positiveDelay != null) {
            Handler(Looper.getMainLooper()).postDelayed({ exitWithAnimation(ExitAction(this)) }, positiveDelay)
        } else {
            exitWithAnimation(ExitAction(this))
        }
    }

    fun exitWithAnimation(finishAction: () -> Unit) {
        val isContainerVisible = viewBindingNotNull.processingViewContainer.visibility == View.VISIBLE
        if (isContainerVisible) {
            startViewAnimation(
                viewBindingNotNull.challengeContainer,
                R.anim.cko_exit_animation_shrink_fade_out_center,
                AnimationEndAction(finishAction)
            )
            startViewAnimation(viewBindingNotNull.processingViewContainer, R.anim.cko_exit_animation_fade_out, ContainerFadeOutAction(this))
        } else {
            finishAction.invoke()
        }
    }

    fun startViewAnimation(
        view: ViewGroup,
        animationId: Int,
        endAction: (() -> Unit)? = null
    ) {
        val animation = AnimationUtils.loadAnimation(view.context, animationId)
        animation.setAnimationListener(AnimationEndListener(endAction))
        view.startAnimation(animation)
    }

    private companion object {

        const val NONE = 0
    }
}
