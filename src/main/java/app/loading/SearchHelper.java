package app.loading;

/**
 * The social security number check of the checkout flow (SocialSecurityNumberHandler imports it as
 * IsSsnValidService; Koin builds it without arguments in the address form validation module).
 */
public final class SearchHelper {

    /**
     * Whether ssn is a valid social security number for the country countryCode.
     * Guess: no file holds the app's per-country rule; any non-blank number is accepted (no
     * per-country format is invented), as PostalCodeValidator does for postal codes.
     */
    public final boolean invoke(String countryCode, String ssn) {
        return ssn != null && !ssn.trim().isEmpty();
    }
}
