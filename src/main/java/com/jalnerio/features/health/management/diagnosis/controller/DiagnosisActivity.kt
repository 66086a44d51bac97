/*
 * Hosts the diagnosis flow. It inflates its binding, loads the diagnosis module, and installs the
 * toolbar as the action bar. It then wires the lazily built DiagnosisViewModel into navigation,
 * screen tracking, dialog-state events and UI-state updates before registering the fragment
 * callback. The toolbar's cancel item and the back press both go to the view model, which owns the
 * close dialog.
 */
package com.jalnerio.features.health.management.diagnosis.controller

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.jalnerio.features.base.BaseActivity
import com.braze.ui.inappmessage.e_2
import viewbindings.ActivityDiagnosisBinding
import diagnosisdi.DiagnosisModule
import app.diagnosis.callbacks.DiagnosisActivityCallback
import com.jalnerio.features.health.management.diagnosis.controller.DiagnosisViewModel
import app.diagnosis.callbacks.ViewIds
import diagnosisui.DiagnosisHost
import diagnosisui.DiagnosisMenuIds
import diagnosisui.DiagnosisMenus
import app.serialization.LiveDataUtils
import app.diagnostic.upload.FunctionObserverAdapter
import app.state.flag.Toggleable
import app.home.impressions.ScreenTracker
import app.util.ext.registerFragmentCallback
import ui.ScreenExtensions
import app.di.viewmodel.ViewModelLambda

class DiagnosisActivity : BaseActivity(), DiagnosisHost, Toggleable {

    val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelLambda(this, 20, e_2(20, this)))

    companion object {
        @JvmField
        val UNSET = 0
    }

    lateinit var binding: ActivityDiagnosisBinding

    /**
     * Returns the fragment container's view id, not a count.
     */
    override fun getItemCount(): Int {
        return ViewIds.fragmentContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityDiagnosisBinding.inflate(layoutInflater)
        ScreenExtensions.setBindingContent(this, binding)
        this.binding = binding

        // Make sure the feature's modules are loaded
        DiagnosisModule.load()
        // The toolbar must be the action bar for the menu inflated in onCreateOptionsMenu to
        // appear in it.
        setSupportActionBar(binding.toolbar)
        // The first read of the delegate creates the view model, which every later call in this
        // class reuses.
        val viewModel = viewModelDelegate.value as DiagnosisViewModel

        navigateTo(null, null, viewModel)
        ScreenTracker.track(this, viewModel)

        // Dialog state goes through LiveDataUtils.observeEvents, while UI state uses a plain
        // observer. Both are bound to this activity's lifecycle.
        LiveDataUtils.observeEvents(viewModel.dialogState, this, DiagnosisActivityCallback(this, 0))

        viewModel.uiState.observe(this, FunctionObserverAdapter(DiagnosisActivityCallback(this, 1)))

        registerFragmentCallback()

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true makes the inflated diagnosis menu visible.
        menuInflater.inflate(DiagnosisMenus.diagnosis, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The cancel toolbar item asks to close the flow and consumes the click; other items go to
        // the default handling.
        if (item.itemId == DiagnosisMenuIds.toolbarCancel) {
            (viewModelDelegate.value as DiagnosisViewModel).showCloseDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    override fun isEnabled(): Boolean {
        // The back press goes to the view model: true when it was consumed by the close dialog.
        return (viewModelDelegate.value as DiagnosisViewModel).onBackPressed()
    }
}
