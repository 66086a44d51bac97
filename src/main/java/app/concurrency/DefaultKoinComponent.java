package app.concurrency;

/**
 * Empty implementation of KoinAccess.
 */
public final class DefaultKoinComponent implements KoinAccess {
}
