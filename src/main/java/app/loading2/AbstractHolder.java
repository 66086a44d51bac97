/*
 * Empty abstract base type declaring no fields or methods.
 */
package app.loading2;

public abstract class AbstractHolder {}
