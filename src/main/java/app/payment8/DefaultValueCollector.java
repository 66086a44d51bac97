/*
 * Flow collector with two behaviours chosen by mode. Mode 0 expects only null values and checks
 * the flow's parameters, logging when the check passes. Any other mode takes PaymentState values
 * and forwards each ParameterValue as a logged ValueEvent sent through the flow.
 */
package app.payment8;

import app.di13.ModuleLambda;
import app.insurance.offer.Dispatcher;

import java.util.Map;

import kotlin.Unit;

import logging.ButtonType;
import logging.LogTree;

import kotlinx.coroutines.flow.FlowCollector;

import continuation.Continuation2;

import events.ValueEvent;

public final class DefaultValueCollector implements FlowCollector {
    // Selects which of the two collector behaviours runs.
    public final int mode;
    public final PaymentFlow flow;

    public DefaultValueCollector(PaymentFlow paymentFlow, int mode) {
        this.mode = mode;
        this.flow = paymentFlow;
    }

    @Override
    public final Object invoke(Object obj, Continuation2 continuation) {
        // Only 0 is matched explicitly; every other mode value falls to default.
        switch (this.mode) {
            case 0: {
                // Any non-null value in mode 0 throws ClassCastException.
                if (obj != null) {
                    throw new ClassCastException();
                }
                PaymentFlow paymentFlow = this.flow;
                // Logging and the state inspection below run only when this check on the flow's
                // parameters returns true.
                if (kotlin.collections.I_2.v(paymentFlow.parameters, new ModuleLambda(16))) {
                    LogTree[] trees = ButtonType.trees;
                    Dispatcher.logDebug("Collected default values for payment parameters: %s", new Object[]{null});
                    // Reads the flow's current state once; states other than the two below pass
                    // through to Unit.
                    PaymentState paymentState = (PaymentState) paymentFlow.state.getValue();
                    if (paymentState instanceof ParameterMissing) {
                        ParameterState parameterState = ((ParameterMissing) paymentState).state;
                        throw null;
                    }
                    if (paymentState instanceof ParameterNeeded) {
                        ParameterState parameterState = ((ParameterNeeded) paymentState).state;
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // A value that is not a PaymentState throws ClassCastException here. Null fails
                // the instanceof test and simply returns Unit.
                PaymentState paymentState = (PaymentState) obj;
                if (paymentState instanceof ParameterValue) {
                    LogTree[] trees = ButtonType.trees;
                    Object[] args = new Object[1];
                    ParameterValue parameterValue = (ParameterValue) paymentState;
                    args[0] = parameterValue.value;
                    PaymentFlow paymentFlow = this.flow;
                    // The warning is logged with the flow's attributes before the event is sent,
                    // so the log entry comes first.
                    Dispatcher.logWarn("%s", args, (Map) paymentFlow.logAttributes);
                    paymentFlow.sendEvent(new ValueEvent(parameterValue.value));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
