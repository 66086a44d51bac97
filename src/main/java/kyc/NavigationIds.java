/*
 * Exposes the buyback KYC navigation graph resource id as one static field.
 */
package kyc;

public abstract class NavigationIds {
    public static int buyback_kyc = R.navigation.buyback_kyc;
}
