/*
 * Empty annotation; default CLASS retention hides it from runtime reflection.
 */
package app.marker2;

public @interface Retryable {}
