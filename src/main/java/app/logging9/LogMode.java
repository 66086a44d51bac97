/*
 * Lists three logging modes, STRICT, LOG and QUIET, in that order.
 */
package app.logging9;

public enum LogMode {
    STRICT,
    LOG,
    QUIET,
}
