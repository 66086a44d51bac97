/*
 * Dispatches on type, passing the same arg to one static helper: 0 to ValidationUtils.e, 1 to
 * i1.a, any other value to l3_2.a.
 */
package app.braze.tasks

import bo.app.i1
import bo.app.l3_2
import com.braze.support.ValidationUtils
import kotlin.jvm.internal.Ref

class BrazeValidationTask(val arg: Ref.ObjectRef<Any?>, val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        if (type == 0) {
            return ValidationUtils.e(arg)
        } else if (type == 1) {
            return i1.a(arg)
        } else {
            return l3_2.a(arg)
        }
    }
}
