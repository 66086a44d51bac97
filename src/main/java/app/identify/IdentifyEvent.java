package app.identify;

/**
 * Represents the special `$identify` event.
 */
public final class IdentifyEvent extends BaseEvent {
    @Override
    public final String eventName() {
        // The literal is returned unchanged on every call, so every identify event reports the
        // same name regardless of its instance state.
        return "$identify";
    }
}
