/*
 * Declares the abstract favorites view model, adding FavoritesState rendering and FavoritesEvent
 * sourcing to the ViewModel lifecycle, analytics and callback interfaces.
 */
package com.jalnerio.features.favorites.model

import androidx.lifecycle.ViewModel
import bi0.FavoritesEvent
import e00.EventSubscriber
import eq0.StateRenderer
import ox0.EventSource
import analytics.tracking.EventSink
import app.callbacks.PresenterCallbacks

public abstract class FavoritesViewModel :
    ViewModel(),
    StateRenderer<FavoritesState>,
    EventSink,
    PresenterCallbacks,
    EventSubscriber,
    EventSource<FavoritesEvent>
