package app.compose2;

public abstract class ComposeHolder {
    /**
     * Wraps the top-bar content once at class load, so every use shares the same instance and key.
     */
    public static final h1.a_2 contentLambda = new h1.a_2(ComposeContentLambda.INSTANCE, false, 1142051496);
}
