/*
 * Shared spacing constants, large at 24 and medium at 16.
 */
package checkout.receipt;

public abstract class Dimens {
    public static final float spacingLarge = 24;
    public static final float spacingMedium = 16;
}
