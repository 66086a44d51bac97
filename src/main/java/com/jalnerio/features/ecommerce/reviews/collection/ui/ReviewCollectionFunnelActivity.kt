package com.jalnerio.features.ecommerce.reviews.collection.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import app.repository4.FilePickerUseCase as Attachments // RepositoryHolder.getRepository()'s type
import app.repository4.RepositoryHolder
import attachmentsext.getRepositoryFor
import attachmentsext.observeFlowWith
import com.jalnerio.features.base.BaseActivity
import app.review9.ReviewCollectionBaseViewModel
import app.mvi.PermissionLaunchers
import app.mvi.ChannelKeyBase
import app.mvi.StateHost
import com.google.android.gms.internal.measurement.V1_2
import mviext.createState
import mviext.observeStateWith
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.initialize
import reviewsdi.injectReviewsFeature

class ReviewCollectionFunnelActivity : BaseActivity(), StateHost, RepositoryHolder {

    internal val viewModel: ReviewCollectionBaseViewModel by viewModel()

    /**
     * The lambda defers viewModel resolution until the state needs it. That comes after
     * injectReviewsFeature has run in onCreate.
     */
    private val state: PermissionLaunchers = createState { viewModel }

    // This version's StateHost names the state its permission launchers (as BelvoZaUploadFragment).
    override fun permissionLaunchers(): PermissionLaunchers = state
    override fun isSupported(permission: ChannelKeyBase): Boolean = V1_2.h(this, permission)

    // The suspend block is run by the picker registered for this activity
    private val repository: Attachments = getRepositoryFor(this) { viewModel }

    // RepositoryHolder is a Java interface: its getter is overridden as a function.
    override fun getRepository(): Attachments = repository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must precede initialize and the observers, since each of them resolves the lazy
        // viewModel.
        injectReviewsFeature()

        initialize(viewModel)
        observeFlowWith(viewModel, this)
        observeStateWith(viewModel)
        navigateTo(viewModel)

        setContent {
            ReviewCollectionCarouselScreen(viewModel = viewModel)
        }
    }
}
