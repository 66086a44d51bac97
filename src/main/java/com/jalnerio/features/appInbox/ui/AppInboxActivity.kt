/*
 * Hosts the inbox screen. A single InboxViewModel, obtained lazily through Koin, drives the
 * Compose content. Once the content is set, the same view model is handed to screen tracking,
 * navigation tracking and observation.
 */
package com.jalnerio.features.appInbox.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalnerio.features.base.BaseActivity
import app.base.InboxViewModel
import common.observeViewModel
import navigation.trackNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.home.impressions.ScreenTracker

internal class AppInboxActivity : BaseActivity() {

    private val viewModel: InboxViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppInboxScreen(viewModel)
        }

        ScreenTracker.track(this, viewModel)
        trackNavigation(viewModel)

        observeViewModel(viewModel)
    }
}
