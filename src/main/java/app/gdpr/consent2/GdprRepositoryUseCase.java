package app.gdpr.consent2;

/**
 * Type of the GDPR repository use case; no caller shows members, so it declares none.
 */
public interface GdprRepositoryUseCase {
}
