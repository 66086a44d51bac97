package com.jalnerio.features.account.notification.ui

import binding.NavigationListBinding
import app.braze.deferred.BrazeMiscCall
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.features.base.BaseActivity
import app.palette.DimensionResources
import app.compose.CallbackDispatcher
import app.compose.ViewFactoryLambda
import app.flows.SharedScopeHolder
import app.serialization.LiveDataUtils
import app.recycler.RecyclerItemAnimator
import app.notifications.list.NotificationAdapter
// The view model is the one SwitchingProvider kind 20 resolves from Koin: notification.settings.BaseViewModel,
// the base of NotificationSettingsViewModel (which this activity casts it to below).
import notification.settings.BaseViewModel
import notification.settings.NotificationSettingsViewModel
import app.orderline.FunctionAdapter
import app.result.addDivider
import app.compose.content.SwitchingProvider as LazyValueLambda // its kind 20 resolves this activity's view model
import viewutils.observeOwner

class NotificationActivity : BaseActivity() {
    @JvmField
    val binding: Any = lazy(LazyThreadSafetyMode.NONE, ViewFactoryLambda(3, this))
    @JvmField
    val viewModel: Any = lazy(LazyThreadSafetyMode.NONE, LazyValueLambda(20, this))
    @JvmField
    val adapter = lazy(BrazeMiscCall(25))

    /**
     * The view model is resolved after super.onCreate and the content view is set before the
     * action bar is assigned.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value is read only to force that lazy holder to initialize before the binding is
        // built; the result is discarded.
        SharedScopeHolder.modules.value
        // setContentView must run before setSupportActionBar below, which needs the nav bar
        // attached to the window.
        setContentView(((binding as Lazy<*>).value as NavigationListBinding).rootView)

        val value1 = (viewModel as Lazy<*>).value as BaseViewModel<*, *>
        lifecycle.addObserver(value1)
        navigateTo(null, null, value1)
        // Reference to updateUi(List) receiving the notification items
        value1.observeOwner(
            this,
            FunctionAdapter(1, this, NotificationActivity::class.java, "updateUi", "updateUi(Ljava/util/List;)V", 0, 4),
        )
        // The view model is cast again to reach loadingLiveData, so it must also be a
        // NotificationSettingsViewModel or this throws.
        LiveDataUtils.observeLiveData(
            (value1 as NotificationSettingsViewModel).loadingLiveData,
            this,
            CallbackDispatcher(23, this),
        )
        setSupportActionBar(((binding as Lazy<*>).value as NavigationListBinding).navBar)

        val value2 = (binding as Lazy<*>).value as NavigationListBinding
        // The adapter is created once under a lock and shared by every read of this property.
        value2.recyclerView.adapter = adapter.value as NotificationAdapter
        val itemAnimator = RecyclerItemAnimator()
        val notificationItems: RecyclerView = value2.recyclerView
        notificationItems.itemAnimator = itemAnimator
        // results.ResultKt.addVerticalSpacing (lost name) is app.result.addDivider: the row spacing.
        notificationItems.addDivider(
            resources.getDimensionPixelSize(DimensionResources.margin_12dp),
        )
    }

    /**
     * Loading in onStart rather than onCreate refreshes the list each time the screen becomes
     * visible again.
     */
    public override fun onStart() {
        super.onStart()
        // The first commit's loadNotifications(): the view model's setup() builds the content
        // (NotificationSettingsViewModel's override was written as setupContent()).
        ((viewModel as Lazy<*>).value as BaseViewModel<*, *>).setup()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
