package app.flow.state;

/**
 * Interface declaring nothing; implementing it only adds this type.
 */
public interface PaymentConfirmation {
}
