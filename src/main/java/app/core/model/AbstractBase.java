/*
 * An empty abstract base class; Default is its one subclass in these files.
 */
package app.core.model;

public abstract class AbstractBase {
}
