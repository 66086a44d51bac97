/*
 * Exposes one static ModuleBuilder, made at class load by Modules.provides around a StreamBuilder.
 */
package app.state11;

import builders.ModuleBuilder;
import streams.StreamBuilder;
import support.Modules;

public abstract class StateFlowHolder {
    public static final ModuleBuilder flow = Modules.provides(new StreamBuilder(5));
}
