package app.sink;

/**
 * Checks a product's stock before a price-drop alert is saved; {@link StockChecker} answers it.
 */
public interface SinkListener {
    Object checkAvailability(String productId, int variantId, app.model7.Price2 price, kotlin.coroutines.Continuation<? super SinkBase> continuation);
}
