package coroutine.states;

/**
 * Base of the identity step results the SSN state service's reloadState gives (ReviewStateHolder,
 * PaymentStateHolder, ShippingStateHolder): which screen follows the social security number step.
 */
public abstract class ButtonType {}
