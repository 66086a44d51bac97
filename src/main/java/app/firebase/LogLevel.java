package app.firebase;

/**
 * How much of each search API call the client logs (ConfigurationImpl.logLevel); None logs
 * nothing.
 */
public enum LogLevel {
    None
}
