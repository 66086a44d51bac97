package app.toggle;

/**
 * State of a toggle.
 */
public enum ToggleState {
  /**
   * Each constant is one possible state of a toggle.
   */
  On,
  Off,
  Indeterminate
}
