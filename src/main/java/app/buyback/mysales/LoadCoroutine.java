/*
 * Coroutine body that turns a buyback sale into an order-details navigation event. It reads the
 * sale's order, product and image, then scans the order's status timeline for the first step
 * marked current. It formats the prices with format(2, 2) and sends OrderDetails with the
 * collected values to the owner's navigationEvents. It finishes without suspending; a timeline
 * with no current step, empty included, ends in NoSuchElementException.
 */
package app.buyback.mysales;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;

import buyback4.StatusTimeline;
import buyback4.ThemedImage;

import app.buyback.params.ProductOrderParams;
import app.order.Author;

import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.serialization.LiveDataUtils;
import buyback.navigation.OrderDetails;
import buyback4.BuybackOrder;
import buyback4.BuybackSale;
import buyback4.BuybackProduct;
import app.model7.Price2;

public final class LoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BuybackMySalesViewModel owner;
    public final BuybackSale request;

    public LoadCoroutine(BuybackMySalesViewModel owner, BuybackSale request, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Fresh instance per launch, sharing the same owner and sale.
        return new LoadCoroutine(owner, request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        BuybackMySalesViewModel viewModel = owner;
        MutableLiveData liveData = viewModel.navigationEvents;
        BuybackSale sale = request;
        BuybackOrder order = sale.getOrder();
        BuybackProduct product = sale.getProduct();
        ThemedImage image = product.getImage();
        // Opens the order details for the first current timeline step.
        for (StatusTimeline timeline : order.getStatusTimeline()) {
            // Only the first step whose getCurrent is true is used; any later current steps are
            // ignored, because the method returns inside the loop.
            if (timeline.getCurrent()) {
                BuybackOrder order2 = sale.getOrder();
                String text = order2.getPrice().format(2, 2);
                Price2 counterOffer = order2.getCounterOfferPrice();
                // No counter offer leaves text2 null, and the params take it as is; a counter
                // offer that is present gives its format(2, 2) string.
                String text2 = counterOffer != null ? counterOffer.format(2, 2) : null;
                String id = order.getId().getValue();
                // Guess: the product's title is the name the order details show; the product has no id.
                String productId = product.getTitle();
                // Guess: the current step's label is the name shown.
                String displayName = timeline.getLabel();
                ProductOrderParams params = new ProductOrderParams(new Author(id), image, productId, displayName, text, text2);
                LiveDataUtils.emitNavigation(viewModel, liveData, new OrderDetails(params));
                return Unit.INSTANCE;
            }
        }
        // Reached when the loop ends without a current step, as with an empty timeline or one
        // whose steps all report false.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
