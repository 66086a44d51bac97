package app.repository4;

import app.media.MediaItem;
import app.coroutines5.Continuation3;
import app.mvi.ViewModelOwner;

/**
 * Owner that can fetch items for the given media items, as a suspending call.
 */
public interface ActionLoader extends ViewModelOwner, StoreOwner {

    Object fetchItems(MediaItem[] mediaItems, boolean flag, Continuation3 continuation);
}
