/*
 * Abstract base type with no members; StateVariant extends it with three shared instances.
 */
package app.authentication.password;

public abstract class State {
}
