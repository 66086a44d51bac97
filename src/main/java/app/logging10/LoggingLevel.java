/*
 * Four logging levels whose declared order, NONE to BODY, fixes their ordinals.
 */
package app.logging10;

public enum LoggingLevel{

    NONE,
    BASIC,
    HEADERS,
    BODY;

    LoggingLevel() { }

}
