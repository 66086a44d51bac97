package payment;

/**
 * Model a PaymentFormView holds; no caller shows members, so it declares none.
 */
public interface PaymentFormModel {
}
