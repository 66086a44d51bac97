/*
 * Runs as a coroutine body that starts loan simulation requests. It keeps the payment methods in
 * items that are enabled and whose type is a CountedParcelable. It then launches one
 * LoanSimulationsFetcher per kept method in the scope given to create. Every fetcher gets the same
 * Price2, results list and PaymentMethodsFetcher, along with its own method. create copies the
 * captured values into a new instance and records the scope there. invoke calls create and then
 * invokeSuspend.
 */
package paymentmethods;

import app.model7.Price2;

import app.parcel2.CountedParcelable;
import app.parcel2.PaymentMethod;

import app.coroutines.Continuation;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;

import coroutines3.CoroutineLauncher;
import coroutines3.CoroutineScope;

import app.runtime.KotlinSupport;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChunkDispatchLoop extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create, then read back as a CoroutineScope in invokeSuspend; the fetchers are
     * launched in it.
     */
    public Object scope;
    public final List items;
    public final Price2 dispatcher;
    /**
     * The single list instance handed to every launched fetcher.
     */
    public final ArrayList list;
    public final PaymentMethodsFetcher handler;

    public ChunkDispatchLoop(final List items, final Price2 dispatcher, final ArrayList list, final PaymentMethodsFetcher handler, final Continuation $completion) {
        super(2, $completion);
        this.items = items;
        this.dispatcher = dispatcher;
        this.list = list;
        this.handler = handler;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable final Object scope, @NotNull final Continuation $completion) {
        ArrayList list = this.list;
        ChunkDispatchLoop loop = new ChunkDispatchLoop(this.items, this.dispatcher, list, this.handler, $completion);
        loop.scope = scope;
        return loop;
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull final Object p1, @NotNull final Object p2) {
        return ((ChunkDispatchLoop) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        KotlinSupport.throwOnFailure(result);

        CoroutineScope scope = (CoroutineScope) this.scope;
        Iterable methods = (Iterable) items;
        // For items A (counted, enabled), B (counted, disabled) and C (other type, enabled), only
        // A is kept, so one fetcher is launched.
        Collection enabledMethods = new ArrayList();

        Iterator iterator = methods.iterator();
        Object element;
        while (iterator.hasNext()) {
            element = iterator.next();
            // Every item must be a PaymentMethod, or this cast throws ClassCastException.
            PaymentMethod it = (PaymentMethod) element;
            // only enabled methods of a counted type get a simulation request
            if (it.type instanceof CountedParcelable && (it.isEnabled)) {
                enabledMethods.add(element);
            }
        }

        Iterable selected = (ArrayList) enabledMethods;
        iterator = selected.iterator();

        while (iterator.hasNext()) {
            element = (PaymentMethod) iterator.next();
            ArrayList results = this.list;
            PaymentMethodsFetcher fetcher = this.handler;
            Price2 price = this.dispatcher;
            CoroutineLauncher.launch(scope, null, null, new LoanSimulationsFetcher(price, results, fetcher, (PaymentMethod) element, null), 3);
        }

        // Returns Unit without taking any result from the launched coroutines.
        return Unit.INSTANCE;
    }
}
