/*
 * Empty interface with no methods, usable only as a type.
 */
package app.checkout5;

public interface FilterContract {

}
