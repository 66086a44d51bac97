package app.deferred;

import app.config7.DiModuleInitializer;

public abstract class DeferredConfig {
  /**
   * Built once on first access, not when the class loads.
   */
  public static final JT.a_2 config = SN.b_2.O(new DiModuleInitializer(2));
}
