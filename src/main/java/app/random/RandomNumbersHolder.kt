/*
 * Exposes a RandomNumbersGenerator as a Marker; its tag prefers the canonical class name over the
 * simple one.
 */
package app.random

import app.crypto3.RandomNumbersGenerator

class RandomNumbersHolder(
    val randomNumbersGenerator: RandomNumbersGenerator
) : Marker {

    companion object {
        private val TAG = RandomNumbersHolder::class.java.canonicalName ?:
            RandomNumbersHolder::class.java.simpleName
    }
}
