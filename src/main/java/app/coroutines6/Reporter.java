package app.coroutines6;

/**
 * Marker interface with no members.
 */
public interface Reporter {

}
