package com.jalnerio.features.student.offer.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import ui.binding.RendaViaBinding as ActivityRendaViaBinding
import com.jalnerio.features.base.BaseActivity
import org.koin.core.scope.Scope
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.scope.activityScope
import org.koin.android.scope.AndroidScopeComponent as ScopeOwner
import app.home.impressions.ScreenTracker
import ui.observeEvents
import app.util.ext.setBindingContent
import app.rendavia.BaseRendaViaViewModel as StudentOfferViewModel
import app.insurance.offer.DispatchLambda
import app.diagnostic.upload.FunctionObserverAdapter

class RendaViaActivity : BaseActivity(), ScopeOwner {

    override val scope: Scope by activityScope()

    private val extras by lazy { intent.extras }

    /**
     * The view model receives the intent extras, read lazily so intent is not accessed before the
     * activity is attached.
     */
    private val viewModel: StudentOfferViewModel by viewModel { parametersOf(extras) }

    lateinit var binding: ActivityRendaViaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated before setBindingContent and setSupportActionBar use it.
        binding = ActivityRendaViaBinding.inflate(layoutInflater)

        setBindingContent(binding)

        // The merged binding's content is this layout's toolbar (an AppNavBar).
        setSupportActionBar(binding.content as Toolbar)

        with(viewModel) {

            // The view model's directions (its store) open here, and their results go back to its wait.
            bindViewModel(this)

            ScreenTracker.track(this@RendaViaActivity, this)

            // An event from the view model that is no direction and no answer to one closes this screen.
            observeEvents(this@RendaViaActivity) {
                finish()
            }

            observeViewModel(this@RendaViaActivity, this)

            // The offer card: its title, description and button (DispatchLambda kind 7).
            state().observe(this@RendaViaActivity, FunctionObserverAdapter(DispatchLambda(7, this@RendaViaActivity)))
        }
    }
}
