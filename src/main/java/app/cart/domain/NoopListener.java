/*
 * Delivery implementation that declares no fields or methods of its own.
 */
package app.cart.domain;

public final class NoopListener implements Delivery {}
