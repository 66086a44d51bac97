package transport;

/**
 * Callback handed to Connection.send. No caller shows its members, so it declares none.
 */
public interface Callback {
}
