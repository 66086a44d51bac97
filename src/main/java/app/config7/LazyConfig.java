/*
 * Exposes one static value, set once at class load from a call given new ModuleBlocks(25).
 */
package app.config7;

import app.config6.ModuleBlocks;

public abstract class LazyConfig {
  public static final JT.a_2 config = SN.b_2.O(new ModuleBlocks(25));
}
