/*
 * Runs as a coroutine body that reports a batch of consent choices. Each Vendor key in the
 * captured map goes to the repository's setGdprStatus handler as OPT_IN when its Boolean is true
 * and as OPT_OUT when it is false, and then Unit is returned. create copies the map and the
 * repository into a new instance bound to the given continuation. invoke builds such an instance
 * and runs invokeSuspend on it at once.
 */
package app.consent3;

import consent.Vendor;
import consent.ConsentStatus;
import kotlin.coroutines.Continuation;
import app.coroutines.intrinsics.CoroutineState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.gdpr.consent2.ReducerMarker;
import app.gdpr.consent2.ThirdPartyStatusHandler;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OptInApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Vendor keys mapped to Boolean choices; LinkedHashMap keeps insertion order, so the handler
     * hears of the vendors in the order they were put.
     */
    public final LinkedHashMap entries;
    public final GdprStatusController repository;

    public OptInApplier(final LinkedHashMap entries, final GdprStatusController repository, final Continuation $continuation) {
        super(2, $continuation);
        this.entries = entries;
        this.repository = repository;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable final Object value, @NotNull final Continuation $completion) {
        return new OptInApplier(this.entries, this.repository, $completion);
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull final Object p1, @NotNull final Object p2) {
        return ((OptInApplier) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;

        // A failed resume result is rethrown here, before any vendor status is sent.
        ResultKt.throwOnFailure(result);
        for (Object o : this.entries.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            ReducerMarker useCase = this.repository.setGdprStatus;
            // The cast throws ClassCastException if setGdprStatus is not a
            // ThirdPartyStatusHandler.
            ThirdPartyStatusHandler handler = (ThirdPartyStatusHandler) useCase;
            Vendor vendor = (Vendor) entry.getKey();
            ConsentStatus status;
            // Unboxing throws NullPointerException on a null value. For {A=true, B=false}, A is
            // sent OPT_IN and B is sent OPT_OUT.
            if ((Boolean) entry.getValue()) {
                status = ConsentStatus.OPT_IN;
            } else {
                status = ConsentStatus.OPT_OUT;
            }

            handler.onThirdPartyStatusChanged(vendor, status);
        }

        return Unit.INSTANCE;
    }
}
