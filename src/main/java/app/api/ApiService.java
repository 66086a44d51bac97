package app.api;

import kotlin.coroutines.Continuation;
import app.routing.Rates;
import app.viewmodel3.LoadChatCoroutine;
import app.viewmodel3.SendMessageCoroutine;
import app.viewmodel3.UpdateEventCoroutine;

import java.util.ArrayList;

/**
 * Suspend-style service calls; each returns a result or the suspend marker through its
 * continuation.
 */
public interface ApiService {
    Object uploadDocuments(String productId, String categoryId, ArrayList orderId, SendMessageCoroutine continuation);

    Object fetchClaimState(String lifecycleOwner, boolean viewModel, Continuation continuation);

    /**
     * Numeric ids and limit are passed as long values.
     */
    Object queryReviews(long productId, long limit, Rates offset, UpdateEventCoroutine continuation);

    Object loadProductPage(long productId, LoadChatCoroutine continuation);
}
