/*
 * A stateless singleton zero-argument function whose every invocation returns null.
 */
package app.nullsupplier

internal object NullSupplier : Function0<Any?> {
    override fun invoke(): Any?{
        return null
        }
}
