package com.jalnerio.features.student.offer.ui

import android.os.Bundle
import bindings.ActivityRendaViaBinding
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

        setSupportActionBar(binding.content)

        with(viewModel) {

            this@RendaViaActivity.navigateTo(null, null, this)

            ScreenTracker.track(this@RendaViaActivity, this)

            // Any event from the view model closes this screen.
            observeEvents(this@RendaViaActivity) {
                finish()
            }

            observeViewModel(this@RendaViaActivity, this)
        }
    }
}
