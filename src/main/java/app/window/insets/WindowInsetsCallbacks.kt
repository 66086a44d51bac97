/*
 * Adapts one stored lambda to two callbacks: c hands it a map, and f hands it insets and casts its
 * result back.
 */
package app.window.insets

import A.c_2
import M2.u_2
import M2.z0_2

import android.view.View

class WindowInsetsCallbacks(  private val id: Int,
    private val _lambda: Function1<Any?, Any?>
) : u_2, c_2 {
    override fun c(it: Any?) {
        // Both branches do the same cast and call, and any argument that is not a Map fails the
        // cast.
        when (this.id) {
            1 -> {
                _lambda.invoke(it as Map<*, *>)
                return
            }
            else -> {
                _lambda.invoke(it as Map<*, *>)
                return
            }
        }
    }

    override fun f(insets: z0_2, view: View): z0_2 {
        return _lambda.invoke(insets) as z0_2
    }
}
