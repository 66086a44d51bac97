package app.di.viewmodel;

/**
 * Key of a per-button handler on a PaymentFormView; no caller shows members, so it declares none.
 */
public interface ButtonType {
}
