/*
 * Interface combining ClickedProductContext and CoroutineHost that supplies a coroutine context
 * plus accessors for events, a renderer and a state object.
 */
package app.store5;

import coroutines3.CoroutineHost;

import app.storefront.ItemRef;
import app.storefront.ClickedProductContext;
import app.storefront.MarketsConfig;

import app.search.SearchEventChannel;

import kotlin.coroutines.CoroutineContext;

public interface StoreScope extends ClickedProductContext, CoroutineHost {
    @Override
    CoroutineContext getCoroutineContext();
    SearchEventChannel getEvents();
    ItemRef getRenderer();
    MarketsConfig getState();
}
