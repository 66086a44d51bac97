package transport;

/**
 * Request read by Connection.receive. No caller shows its members, so it declares none.
 */
public interface Request {
}
