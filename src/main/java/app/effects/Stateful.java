/*
 * Single-method contract for objects that name the effect to run next.
 */
package app.effects;

public interface Stateful {
    Effect getNextEffect();
}
