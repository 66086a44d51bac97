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

import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.serialization.LiveDataUtils;
import buyback.navigation.OrderDetails;
import buyback4.BuybackOrder;
import buyback4.BuybackSale;
import buyback4.BuybackProduct;
import app.model7.Price2;

/**
 * Coroutine body that opens order details for one sale; it never suspends.
 */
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
        // Each start gets its own instance bound to the given continuation, keeping owner and
        // request.
        return new LoadCoroutine(owner, request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value carries a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        BuybackMySalesViewModel viewModel = owner;
        MutableLiveData liveData = viewModel.navigationEvents;
        BuybackSale sale = request;
        BuybackOrder order = sale.order;
        BuybackProduct product = sale.product;
        ThemedImage image = product.image;
        // Opens the order details for the first current timeline step.
        for (StatusTimeline timeline : order.timeline) {
            // Only the first current step is used; later current steps are ignored.
            if (timeline.current) {
                BuybackOrder order2 = sale.order;
                // Both prices use the same two-argument formatting; the counteroffer text stays
                // null when there is no counteroffer.
                String text = order2.price.format(2, 2);
                Price2 counterOffer = order2.counterOffer;
                String text2 = counterOffer != null ? counterOffer.format(2, 2) : null;
                String id = order.id;
                String productId = product.id;
                String displayName = timeline.name;
                ProductOrderParams params = new ProductOrderParams(id, image, productId, displayName, text, text2);
                LiveDataUtils.emitNavigation(viewModel, liveData, new OrderDetails(params));
                return Unit.INSTANCE;
            }
        }
        // Reached when the timeline is empty or no step is current; nothing is emitted in that
        // case.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
