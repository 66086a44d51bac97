// The first commit's BuybackChatActivity body: another version's chat screen, over its
// chatpresentation.BuybackChatViewModel and a ListItemBinding with lost toolbar/headerStickyBar/
// inputMessageView/recyclerView members, and lost ChatAdapter(ChatItemClickHandler),
// PagingLoadStateAdapter, NavigationHandler, ResultLauncher, ChatFeatureModule and screenkit
// helpers (63 qc errors). This version's body, over app.home.actions.SalesChatViewModel as
// app/buyback/chat ChatStateConsumer and ChatStateProvider draw it, is in BuybackChatActivity.kt.
// Kept out of the build.
package com.jalnerio.features.buyback.mysales.chat.ui

import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatdi.ChatFeatureModule
import chatitems.ChatItemClickHandler
import app.messages2.ChatAdapter
import chatpresentation.BuybackChatViewModel
import com.jalnerio.features.base.BaseActivity
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.gms.internal.measurement.V1_2
import ui.binding.ListItemBinding
import kotlin.math.abs
import loadstate.PagingLoadStateAdapter
import navigation.NavigationHandler
import app.ui.nav.NavigationHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import results.ResultLauncher
import results.ResultLauncherHost
import screenkit.bindUiEvents
import screenkit.registerResultLauncher
import uiutils.observeState
import ui.ScreenExtensions
import viewmodelbinding.bindAlerts
import viewmodelbinding.bindPagingData

/**
 * Chat screen: paged messages in a reversed list, a sticky header that slides with scrolling and
 * snaps fully in or out when scrolling stops, and an input that sends messages and attached files.
 */
class BuybackChatActivity : BaseActivity(),
    NavigationHost,
    ResultLauncherHost {

    internal lateinit var binding: ListItemBinding

    /**
     * The adapter is created at construction, with the activity passed to its click handler.
     */
    private val adapter = ChatAdapter(ChatItemClickHandler(this))

    /**
     * The touch slop in pixels is read lazily, once the activity has a usable context.
     */
    private val scrollThreshold by lazy { ViewConfiguration.get(this).scaledTouchSlop }

    internal val viewModel: BuybackChatViewModel by viewModel {
        parametersOf(this)
    }

    override val navigationHandler: NavigationHandler = V1_2.C0(this) { finish() }

    /**
     * Every result from a launched screen is passed to viewModel.onResult.
     */
    override val resultLauncher: ResultLauncher = registerResultLauncher(this, this) { result ->
        viewModel.onResult(result)
    }

    // Snaps the sticky header either fully hidden or fully shown, depending on how far it was moved.
    fun stickyBarOffset(): Float {
        val stickyBar: View = binding.headerStickyBar
        // The threshold uses integer division: with height 100, translationY -60 is below -50 and
        // snaps to -100, while -40 snaps to 0; with height 101 the threshold is -50.
        return if (stickyBar.translationY < -stickyBar.height / 2) -stickyBar.height.toFloat() else 0F
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the feature's dependency modules.
        ChatFeatureModule.loadModules.value

        // The binding field is assigned only after the inflated view is set as content, so code in
        // onCreate must not read binding before this point.
        val inflatedBinding = ListItemBinding.inflate(layoutInflater)
        ScreenExtensions.setBindingContent(this, inflatedBinding)
        binding = inflatedBinding

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        O1_2.Q(binding.headerStickyBar) {
            // Moves the header to its snapped position.
            binding.headerStickyBar.translationY = stickyBarOffset()
        }

        binding.inputMessageView.setOnMessageUpdated { message, joinedFiles ->
            viewModel.onSendMessage(message, joinedFiles)
        }

        // A retry from the load-state adapter calls the chat adapter's retry.
        val concatAdapter = adapter.c(PagingLoadStateAdapter(adapter::retry))
        val recyclerView = binding.recyclerView
        recyclerView.adapter = concatAdapter
        // The third argument, true, sets reverseLayout, so position 0 sits at the bottom and the
        // list grows upward from it.
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // When scrolling stops, the header animates to the snapped offset from
                // stickyBarOffset.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.headerStickyBar.animate().translationY(stickyBarOffset()).start()
                }
            }
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val stickyBar = binding.headerStickyBar
            val delta = dy
            // Scroll steps no larger than the touch slop are ignored, so small jitters don't move
            // the header.
            if (abs(delta) > scrollThreshold) {
                // A positive dy pushes the header up, and the result is clamped to [-height, 0];
                // with height 80, translationY -30 and dy 40 it becomes -70, and with dy 60 it
                // would be -90, clamped to -80.
                stickyBar.translationY = (stickyBar.translationY - delta).coerceIn(-stickyBar.height.toFloat(), 0F)
            }
            }
        })

        // UI events, loading, alerts and navigation are all bound to the view model before its
        // state and paging data are observed.
        bindUiEvents(this, viewModel, this)
        V1_2.r0(this, viewModel)
        bindLoading(viewModel)
        bindAlerts(this, viewModel, this)
        bindNavigation(null, null, viewModel)
        // State is used here only to show or hide the loading animation.
        observeState(viewModel, this) { state ->
            binding.loadingAnimation.isVisible = state.isLoading
        }
        // Paged messages flow from the view model into the adapter, tied to this activity's
        // lifecycle.
        bindPagingData(adapter, viewModel, this)
        viewModel.newMessageEvents.observe(this) {
            // Because of the reversed layout, position 0 is the bottom of the list, so each
            // new-message event scrolls the list to the bottom.
            binding.recyclerView.scrollToPosition(0)
        }
    }
}
