package app.gdpr.consent2;

/**
 * R8's merged marker (GetUserCountryUseCase, the consent event marker); the privacy settings call it for their PDF
 * address (PrivacySettingsScreen's getGdprPdfUrl()).
 */
public interface EventMarker {
    // Guess: the address's body (factories.FactoryBlock kind 10, the consent event marker) is lost, so no
    // address is given and the footer's tap downloads nothing.
    default String invoke() {
        return null;
    }
}
