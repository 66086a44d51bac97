/*
 * A Koin Qualifier whose value is read as a String through getValue.
 */
package app.types;

public interface ValueHolder extends org.koin.core.qualifier.Qualifier {
    String getValue();
}
