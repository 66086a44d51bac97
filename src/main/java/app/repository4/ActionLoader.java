package app.repository4;

import kotlin.coroutines.Continuation;

import app.media.MediaItem;
import app.mvi.ViewModelOwner;

/**
 * Owner that can fetch items for the given media items, as a suspending call.
 */
public interface ActionLoader extends ViewModelOwner, StoreOwner {

    Object fetchItems(MediaItem[] mediaItems, boolean flag, Continuation<Object> continuation);
}
