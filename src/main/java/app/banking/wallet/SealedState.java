/*
 * Empty abstract base type that DefaultState extends; it declares no members.
 */
package app.banking.wallet;

public abstract class SealedState {
}
