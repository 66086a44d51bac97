package app.gdpr.consent2;

/**
 * Gives the GDPR modal flow: whether the consent modal is to be shown, once per decision.
 */
public interface ActionMarker {
    kotlinx.coroutines.flow.Flow<event.SingleUseEvent<Boolean>> invoke();
}
