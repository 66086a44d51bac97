package app.compose2;

public abstract class ComposeHolderAlt {
    /**
     * Wraps the tips progress content once at class load under its own fixed key.
     */
    public static final h1.a_2 contentLambdaAlt = new h1.a_2(TipsProgressContent.INSTANCE, false, -695031135);
}
