/*
 * Extends StateHolder with setters for a dispatcher, a payment format and a payment selection,
 * plus clear; it imposes no call order.
 */
package ui.state;

import app.dispatch4.LambdaDispatcher;
import app.payment8.PaymentFormat;
import app.payment8.PaymentSelection;

/**
 * State holder extended with additional callbacks.
 */
public interface EventSink extends StateHolder {
    void setOutline(LambdaDispatcher dispatcher);

    void setFormat(PaymentFormat format);

    void clear();

    void setSelection(PaymentSelection selection);
}
