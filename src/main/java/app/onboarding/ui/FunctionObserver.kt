/*
 * Wraps one of three handler types as an AndroidX Observer. Each constructor stores the handler
 * and fixes a kind number. onChanged then casts the handler back to the type that kind implies and
 * passes it the new value. Equality and hashing use only the wrapped handler, so two wrappers
 * around the same handler match whatever their kinds.
 */
package app.onboarding.ui

import app.callbacks.MultiBlockHandler
import app.home.lambdas.HomeActivityHandler
import home.fragment.HomeFragmentCallback

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// kind tells which function type is wrapped; the extra constructor parameters only pick the variant
internal class FunctionObserver<T> : Observer<T>, FunctionAdapter {

    /**
     * Set once per constructor to a value from 0 to 6: MultiBlockHandler gets 0 to 3,
     * HomeActivityHandler gets 4, and HomeFragmentCallback gets 5 or 6.
     */
    private val kind: Int
    /**
     * Held as Function1<Any?, Any?>, so each of the three handler types can be assigned here and
     * invoked with any value.
     */
    private val function: Function1<Any?, Any?>

    constructor(function: MultiBlockHandler) : super() {
        this.kind = 0
        this.function = function
    }

    constructor(function: MultiBlockHandler, variant: Byte) : super() {
        this.kind = 1
        this.function = function
    }

    constructor(function: MultiBlockHandler, variant: Char) : super() {
        this.kind = 2
        this.function = function
    }

    constructor(function: MultiBlockHandler, variant: Int) : super() {
        this.kind = 3
        this.function = function
    }

    constructor(function: HomeActivityHandler) : super() {
        this.kind = 4
        this.function = function
    }

    constructor(function: HomeFragmentCallback) : super() {
        this.kind = 5
        this.function = function
    }

    constructor(function: HomeFragmentCallback, variant: Byte) : super() {
        this.kind = 6
        this.function = function
    }

    /**
     * This is what equals and hashCode compare, not kind.
     */
    override fun getFunctionDelegate(): Function<*> = function

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        // Kinds 5 and 6 fall through to else, so both call the HomeFragmentCallback. Any value of
        // T is passed on unchanged.
        when (kind) {
            0, 1, 2, 3 -> (function as MultiBlockHandler).invoke(value)
            4 -> (function as HomeActivityHandler).invoke(value)
            else -> (function as HomeFragmentCallback).invoke(value)
        }
    }

    override fun equals(other: Any?): Boolean {
        // A wrapper made with kind 0 and one made with kind 3 around the same handler are equal.
        // Any other Observer that is a FunctionAdapter with an equal delegate also matches.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        // Hashes the delegate so that objects equal under equals share a hash.
        return functionDelegate.hashCode()
    }
}
