package com.jalnerio.features.account.preferences.ui

import accountbindings.PreferencesListBinding
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.features.base.BaseActivity
import app.deals.DealsAdapter
import app.deals.ListItemViewHolder
import dispatch.DispatchLambda
import app.compose.ViewFactoryLambda
import app.observer.ObserverAdapter
import app.newsletter.BaseScreenViewModel
import results.ResultKt
import callbacks.DispatchLambda as DispatchLambdaHn

class AccountPreferencesActivity : BaseActivity() {

    @JvmField
    val binding: Any = lazy(LazyThreadSafetyMode.NONE, ViewFactoryLambda(8, this))
    @JvmField
    val viewModel: Any = lazy(LazyThreadSafetyMode.NONE, DispatchLambda(26, this))
    @JvmField
    val adapter: DealsAdapter = DealsAdapter(ListItemViewHolder.CREATOR, DealsAdapter.dealsSpec)

    /**
     * Each call reads the same lazy binding, so it is inflated once and reused.
     */
    fun currentBinding(): PreferencesListBinding = (binding as Lazy<*>).value as PreferencesListBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root view must be set before the nav bar is handed to setSupportActionBar.
        setContentView(currentBinding().rootView)
        setSupportActionBar(currentBinding().navBar)
        val recyclerView: RecyclerView = currentBinding().recyclerView
        ResultKt.configure(recyclerView)
        // The adapter is built eagerly with the activity, so it exists before the list is wired
        // up.
        recyclerView.adapter = adapter

        val value = (viewModel as Lazy<*>).value as BaseScreenViewModel
        lifecycle.addObserver(value)
        val content = value.setupContent()
        val callback = DispatchLambdaHn(16, this)
        // Content updates are observed with this activity as owner, so they stop when it is
        // destroyed.
        content.observe(this, ObserverAdapter(callback, 0.toByte()))
        observeProgress(value)
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
