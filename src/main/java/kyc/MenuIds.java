package kyc;

/**
 * Aliases of the generated menu ids for this feature, so code can refer to them without importing
 * R directly.
 */
public abstract class MenuIds {
    public static int buyback_kyc = R.menu.buyback_kyc;
}
