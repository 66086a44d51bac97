/*
 * View contract for a payment form: get or set its model, add or remove a handler per button type,
 * and dismiss.
 */
package app.view.contract;

import app.di.viewmodel.ButtonType;
import payment.PaymentFormModel;

public interface PaymentFormView {
    PaymentFormModel getModel();

    void removeHandler(ButtonType buttonType);

    void setHandler(ButtonType buttonType);

    void setModel(PaymentFormModel model);

    void dismiss();
}
