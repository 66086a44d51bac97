package app.defaults2;

import config.ModelConfig;

import kotlin.collections.X_2;

public abstract class Defaults {
    /**
     * All five parts start from the same X_2.d() default value.
     */
    public static final ModelConfig defaultModel = new ModelConfig(
            X_2.d(),
            X_2.d(),
            X_2.d(),
            X_2.d(),
            X_2.d());
}
