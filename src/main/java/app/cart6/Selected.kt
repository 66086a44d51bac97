/*
 * Insurance state that carries only a description string and a price text.
 */
package app.cart6

data class Selected(val description: String, val price: String) : InsuranceState
