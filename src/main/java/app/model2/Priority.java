/*
 * Declares three constants in the order DEFAULT, VERY_LOW, HIGHEST, which fixes their ordinals at
 * 0, 1 and 2.
 */
package app.model2;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
