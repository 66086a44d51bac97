package ui.state;

/**
 * Component that can receive a new view state.
 */
public interface StateHolder {
    /**
     * Passes a new view state to this component; the interface sets no rule for null.
     */
    void setState(ViewState state);
}
