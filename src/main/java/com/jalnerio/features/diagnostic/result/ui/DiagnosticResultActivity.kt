package com.jalnerio.features.diagnostic.result.ui

import app.analytics8.UiActionEvent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import com.jalnerio.features.base.BaseActivity
import app.consent.ConsentListener
import app.device.capability.Diagnostic
import app.diagnostic.result.DiagnosticResultSupplier
import app.compose.ViewFactoryLambda
import diagnosticbinding.DiagnosticResultBinding
import diagnostic.R
import app.diagnostics.events.MoreExitDiagEvent
import kotlinx.coroutines.launch
import livedata.observeEvent
import app.serialization.LiveDataUtils.sendEvent
import liveevent.runAllActions
import navigation.DiagnosticNavigator
import app.navigation2.DiagnosticStart
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.tradein.cart.TradeInCartViewModel
import screen.scenario
import screen.screenName
import app.animation.shape.sendScreenEvent

class DiagnosticResultActivity : BaseActivity(), ConsentListener {

    private val scope by activityScope()
    /**
     * The intent's diagnostic is passed as the view model parameter (DiagnosticResultSupplier 1;
     * ModuleDefinition 3 reads a Diagnostic), so the same diagnostic reaches it after recreation.
     */
    private val viewModelDelegate = viewModel<TradeInCartViewModel> { DiagnosticResultSupplier(this, 1).invoke() as ParametersHolder }
    /**
     * NONE is used because the binding is only read on the main thread; it is inflated on the
     * first getBinding call (ViewFactoryLambda 1 inflates activity_diagnostic_result).
     */
    private val bindingDelegate = lazy(LazyThreadSafetyMode.NONE, ViewFactoryLambda(1, this))
    private val navigator: DiagnosticNavigator by inject()

    /** The diagnostic passed in the intent (":ARG_DIAGNOSTIC"), read on first use. */
    val diagnostic: Diagnostic by lazy(LazyThreadSafetyMode.NONE) { DiagnosticResultSupplier(this, 0).invoke() as Diagnostic }

    fun getBinding(): DiagnosticResultBinding {
        return bindingDelegate.value as DiagnosticResultBinding
    }

    fun getViewModel(): TradeInCartViewModel {
        return viewModelDelegate.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The coordinator must become the content view before the toolbar is set as the action
        // bar.
        setContentView(getBinding().root)
        setSupportActionBar(getBinding().toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        with(getViewModel()) {
            lifecycle.addObserver(this)
            errorState.observeEvent(this@DiagnosticResultActivity) { finish() }
            dialogState.observeEvent(this@DiagnosticResultActivity) { dialog ->
                dialog.show(supportFragmentManager, null)
            }
            // Navigation and observation are wired inside onCreate, so they are set up again on
            // every recreation.
            navigateTo(null, null, this)
            // Exit (and Redo) close the results.
            finishOnNoResult(screenEvents)
            observeViewModel(this@DiagnosticResultActivity, this)
        }

        val binding = getBinding()
        // Each card observer is tied to this activity's lifecycle, so updates stop once it is
        // destroyed.
        getViewModel().headerState.observe(this) { header -> binding.bindHeader(header, this) }
        val toolbarBinding = getBinding()
        getViewModel().progressState.observe(this) { state -> toolbarBinding.bindProgress(state) }
        val resultCardState = getBinding().resultCardState
        getViewModel().resultState.observe(this) { state -> resultCardState.bind(state, this) }
        val resultCardMain = getBinding().resultCardMain
        getViewModel().mainCardState.observe(this) { state -> resultCardMain.bind(state) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.diagno_result, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.optionResultRedo -> {
                with(getViewModel()) {
                    val screenName = screenName()
                    val scenario = scenario()
                    sendScreenEvent(this, MoreExitDiagEvent(UiActionEvent.MORE_REDO_DIAG, screenName, scenario))
                    diagnostic.resetTests()
                    sendEvent(screenEvents, DiagnosticStart(diagnostic.context))
                    // Redo clears the test results before announcing a fresh start, so the
                    // restarted diagnostic begins with no earlier answers.
                    restoreInstance(screenEvents, null)
                }
                true
            }

            R.id.optionResultExit -> {
                with(getViewModel()) {
                    var startFunnelCheckTriggered = false
                    // The decision below waits for the check to return.
                    viewModelScope.launch {
                        startFunnelCheckTriggered = canStartFunnelCheck()

                        // The flag holds the check's result once it has returned.
                        // Guess: the diagnostic's origin is lost in this version; a diagnostic run for
                        // no order stands for it.
                        if (!diagnostic.isContextComplete() && startFunnelCheckTriggered) {
                            errorState.runAllActions()
                        } else {
                            sendScreenEvent(this@with, MoreExitDiagEvent(screenName()))
                            restoreInstance(screenEvents, null)
                        }
                    }
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
