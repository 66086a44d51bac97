/*
 * Holds a PSP code's title; the data class supplies equality and copy.
 */
package app.payment.api

data class ApiPspCode(val title: String)
