/*
 * Empty abstract root type; Unspecified is its shared singleton subclass.
 */
package app.core.base;

public abstract class BaseValue {}
