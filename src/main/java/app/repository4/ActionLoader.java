/*
 * Combines the view-model and store owner roles with a suspending fetch over an array of media
 * actions.
 */
package app.repository4;

import kotlin.coroutines.Continuation;

import app.media.MediaAction;
import app.mvi.ViewModelOwner;

public interface ActionLoader extends ViewModelOwner, StoreOwner {

    Object fetchItems(MediaAction[] mediaItems, boolean flag, Continuation<Object> continuation);
}
