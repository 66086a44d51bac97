/*
 * One shared signal instance that carries no data of its own.
 */
package app.coroutines6

object EmptySignal : AbstractSignal()
