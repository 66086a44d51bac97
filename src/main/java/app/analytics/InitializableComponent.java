/*
 * Adds one-time initialization to an AppComponentData-backed component; each construction bumps
 * componentCount.
 */
package app.analytics;

public abstract class InitializableComponent extends BaseComponent {
  public boolean initialized;

  public InitializableComponent(AppComponentData component) {
    super(component);

    ((AppComponentData) state).componentCount++;
  }

  public final void checkInitialized() {
    if (!initialized) {
      throw new IllegalStateException("Not initialized");
    }
  }

  public final void initialize() {
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    // Only a false result from doInitialize increments initializedCount and sets initialized. A
    // true result leaves the flag false, so initialize can be called again.
    if (!doInitialize()) {
      ((AppComponentData) state).initializedCount.incrementAndGet();
      initialized = true;
    }
  }

  public abstract boolean doInitialize();
}
