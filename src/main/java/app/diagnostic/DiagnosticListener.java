/*
 * Declares an empty marker interface, so implementing it requires no methods.
 */
package app.diagnostic;

public interface DiagnosticListener {}
