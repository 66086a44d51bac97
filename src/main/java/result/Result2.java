package result;

/**
 * Kotlin's Result (kotlin.Result) as the decompiled coroutine glue boxes it: a suspend function's
 * state machine hands a finished call's value on boxed as a Result (the compiler's Result.box-impl),
 * which Java cannot build (the class's constructor is private to Kotlin's inline-class code).
 * This holds the boxed value, as kotlin.Result's own field does.
 */
public final class Result2 {
    public final Object value;

    public Result2(Object value) {
        this.value = value;
    }
}
