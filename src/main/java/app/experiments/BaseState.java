/*
 * Empty abstract StateRoot subtype that PriceDropState extends.
 */
package app.experiments;

public abstract class BaseState extends StateRoot {
}
