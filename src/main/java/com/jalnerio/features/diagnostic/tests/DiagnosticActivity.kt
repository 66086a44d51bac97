package com.jalnerio.features.diagnostic.tests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jalnerio.features.base.BaseActivity
import app.consent.ConsentListener
import app.device.capability.Diagnostic
import app.diagnostic.DiagnosticFragmentNavigator
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.diagnostic.DiagnosticListener
import app.diagnostic.DiagnosticViewModel

class DiagnosticActivity : BaseActivity(), DiagnosticListener, ConsentListener {

    /**
     * Empty full-size container used as the content view; each test screen replaces the previous
     * one in it.
     */
    val layout: FrameLayout by lazy {
        FrameLayout(this).apply {
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
    private val scope by activityScope()
    val viewModelDelegate = viewModel<DiagnosticViewModel> { parametersOf(intent.extras) }
    private val viewFactory by lazy { LayoutInflater.from(this) }

    /** The diagnostic that the tests fill in, held by the view model. */
    val launcher: Diagnostic
        get() = viewModelDelegate.value.diagnostic

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout)
        with(viewModelDelegate.value) {
            // Once the diagnostic is set up, the test suites screen is shown; a results event
            // switches to the upload screen. Each replaces whatever is in the container.
            infoLiveData.observe(this@DiagnosticActivity) {
                DiagnosticFragmentNavigator(this@DiagnosticActivity, 0)(Unit)
            }
            resultsView.observe(this@DiagnosticActivity) {
                DiagnosticFragmentNavigator(this@DiagnosticActivity, 1)(Unit)
            }
        }
    }
}
