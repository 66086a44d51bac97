package app.defaults2;

import config.ModelConfig;

import kotlin.collections.MapsKt;

public abstract class Defaults {
    /**
     * All five parts start from the same MapsKt.emptyMap() default value.
     */
    public static final ModelConfig defaultModel = new ModelConfig(
            MapsKt.emptyMap(),
            MapsKt.emptyMap(),
            MapsKt.emptyMap(),
            MapsKt.emptyMap(),
            MapsKt.emptyMap());
}
