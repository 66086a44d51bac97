/*
 * Abstract class with no members, usable only as a common supertype.
 */
package account;

public abstract class BaseScreenHolder {
}
