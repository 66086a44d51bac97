package com.jalnerio.features.diagnostic.tests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.diagnostic.R
import com.google.android.gms.internal.measurement.T1_2
import app.consent.ConsentListener
import livedata.observeEvent
import livedata.observeNonNull
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.diagnostic.DiagnosticListener
import app.diagnostic.DiagnosticViewModel
import app.diagnostic.DiagnosticFragmentNavigator
import app.device.capability.Diagnostic
import app.compose.ViewFactoryLambda

class DiagnosticActivity : BaseActivity(), DiagnosticListener, ConsentListener {

    private var rootLayout: FrameLayout? = null
    private val scope by activityScope()
    // The view model's parameter is the run's DiagnosticContext, read from the intent's screen
    // direction (ViewFactoryLambda kind 6), as KoinDefinitionFactory kind 14 takes it.
    val viewModelDelegate = viewModel<DiagnosticViewModel> { parametersOf(ViewFactoryLambda(this).invoke()) }
    val viewModel: DiagnosticViewModel by viewModelDelegate

    /** The test screens' outcomes and in-progress flag, read by the test suites screen. */
    val resultChannel = TestResultChannel()
    private val customTabs = T1_2(0, 6)
    private val viewFactory by lazy { LayoutInflater.from(this) }

    /** The diagnostic the screens run (read by the fragment navigator and the upload callbacks). */
    val launcher: Diagnostic get() = viewModelDelegate.value.diagnostic

    /** The content container the screens replace into. */
    val layout: FrameLayout get() = checkNotNull(rootLayout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Empty full-size container used as the content view
        rootLayout = FrameLayout(this).apply {
            // A fixed id: the fragment manager puts the screen it restores with a re-created activity back into it.
            id = R.id.diagnosticContainer
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        setContentView(rootLayout)
        with(viewModelDelegate.value) {
            // Each fragment event replaces whatever fragment is in the container, so only one test
            // screen is shown at a time.
            // (The built view model emits Unit; its fragment is the test suites screen, which
            // DiagnosticFragmentNavigator's mode 0 builds and puts into rootLayout.)
            // Handled once: cleared here, so a re-created activity does not replay it.
            infoLiveData.observeNonNull(this@DiagnosticActivity) {
                infoLiveData.value = null
                DiagnosticFragmentNavigator(this@DiagnosticActivity, 0).invoke(Unit)
            }
            // The suites screen's end (its steps ran out) shows the upload screen, the navigator's
            // other mode. Handled once: cleared here, so a re-created activity does not replay it.
            finishEvent.observeNonNull(this@DiagnosticActivity) {
                finishEvent.value = null
                DiagnosticFragmentNavigator(this@DiagnosticActivity, 1).invoke(Unit)
            }
            // A results event closes the activity.
            resultsView.observe(this@DiagnosticActivity) { finish() }
        }
    }
}
