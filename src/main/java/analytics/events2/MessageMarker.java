package analytics.events2;

/**
 * The CRM third-party wrapper's type (BrazeIntegration): callers clear its in-app message listener.
 */
public interface MessageMarker {
    void removeInAppMessageManagerListener();
}
