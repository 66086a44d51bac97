/*
 * Memberless abstract class; it can be subclassed but never instantiated directly.
 */
package app.home2;

public abstract class HomeModuleBase {}
