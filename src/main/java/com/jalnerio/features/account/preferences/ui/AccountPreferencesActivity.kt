/*
 * Shows account preferences as a list. onCreate inflates the binding, sets it as the content and
 * toolbar, configures the list and gives it an adapter built at construction. It then registers
 * the view model with the lifecycle, observes its screen state through a callback bound to this
 * activity, and reports its progress.
 */
package com.jalnerio.features.account.preferences.ui

import accountbinding.AccountPreferencesBinding
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.features.base.BaseActivity
import app.deals.DealsAdapter
import app.deals.ListItemViewHolder
import app.ui.bindings.DispatchLambda
import app.compose.ViewFactoryLambda
import app.observer.ObserverAdapter
import app.newsletter.BaseScreenViewModel
import lists.RecyclerViewHelper
import app.ui.dispatch2.DispatchLambda as DispatchLambdaHn

class AccountPreferencesActivity : BaseActivity() {

    @JvmField
    val binding: Any = lazy(LazyThreadSafetyMode.NONE, ViewFactoryLambda(8, this))
    @JvmField
    val viewModel: Any = lazy(LazyThreadSafetyMode.NONE, DispatchLambda(26, this))
    @JvmField
    val preferencesAdapter: DealsAdapter = DealsAdapter(ListItemViewHolder.CREATOR, DealsAdapter.dealsSpec)

    /**
     * Reads the same lazy on each call, so the binding is inflated on the first call and reused
     * after that.
     */
    fun requireBinding(): AccountPreferencesBinding = (binding as Lazy<*>).value as AccountPreferencesBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(requireBinding().root)
        setSupportActionBar(requireBinding().toolbar)
        val recyclerView: RecyclerView = requireBinding().newsletterList
        RecyclerViewHelper.configure(recyclerView)
        recyclerView.adapter = preferencesAdapter

        val value = (viewModel as Lazy<*>).value as BaseScreenViewModel
        lifecycle.addObserver(value)
        val content = value.getScreenState()
        val callback = DispatchLambdaHn(16, this)
        content.observe(this, ObserverAdapter(callback, 0.toByte()))
        observeProgress(value)
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
