/*
 * Mapper that keeps a Resources reference but declares no members using it.
 */
package app.payment.flow2

import android.content.res.Resources

class OrderLineStateDetailsMapper(private val res: Resources) {

}
