package ui.state;

/**
 * Base type for view states.
 */
public abstract class ViewState {
}
