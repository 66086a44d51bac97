// Stand-in for ktor's HttpRequestData (lost name bQ.e_2; ktor is not in the pom): the request a
// ktor engine executes. The callers only pass it along.
package bQ

open class e_2
