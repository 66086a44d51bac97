package app.diagnostics;

import app.catalog.DocumentElementType;

import app.coroutines5.Continuation3;

import app.cart.sync.ReadCartTask;

import cart2.Cart;

import flow.Flow2;

import app.continuations.Continuation2;

import java.util.ArrayList;

/**
 * Contract for the diagnostics data source; methods taking a continuation are suspending and may
 * return a suspension marker instead of a value.
 */
public interface DiagnosticsRepository {
    Object fetchMetrics(double weight, int count, long timeout, Continuation3 continuation);

    Object handleEvent(ReadCartTask task);

    Object initialize(Continuation2 continuation);

    Object waitFor(long duration, Continuation2 continuation);

    Object loadState(Continuation2 continuation);

    Object refresh(Continuation2 continuation);

    Object runBatch(ArrayList items, Continuation2 continuation);

    Object submitReport(Cart cart, Continuation3 continuation);

    /**
     * These checks are synchronous and do not suspend.
     */
    boolean hasResults();

    boolean isActive();

    boolean isReady();

    DocumentElementType getStatusFlow();

    Flow2 getPhase();

    void reset();
}
