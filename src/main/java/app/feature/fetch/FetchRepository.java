/*
 * Declares the suspending operations of a fetching repository. Each takes a Continuation and
 * returns Object, either a result or the suspension marker. openSession instead returns a
 * BuybackChatSource for a room id directly.
 */
package app.feature.fetch;

import app.download.SessionApi;
import fileinfo.LifecycleHelper;
import kotlin.coroutines.Continuation;
import buyback6.BuybackChatSource;

import java.util.ArrayList;

public interface FetchRepository extends LifecycleHelper, SessionApi {
    Object fetchPage(String feedId, Continuation continuation);
    Object fetchConfig(String messageText, Continuation continuation);
    Object fetchDefaults(Continuation continuation);
    Object submitRequest(String uid, String text, ArrayList messageId, Continuation continuation);
    BuybackChatSource openSession(String roomId);
}
