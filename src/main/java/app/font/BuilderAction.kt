/*
 * A one-argument function over DescriptorBuilder whose invoke ignores its argument; the companion
 * shares two instances, built with indices 0 and 1.
 */
package app.font

import kotlin.jvm.internal.Lambda

internal class BuilderAction(arity: Int, private val index: Int) : Lambda<Unit>(arity), Function1<DescriptorBuilder, Unit> {
    override fun invoke(db: DescriptorBuilder) {
        when (index) {
            0 -> {}
            else -> {}
        }
    }

    companion object {
        val voidAction: BuilderAction = BuilderAction(1, 0)

        val noOpAction: BuilderAction = BuilderAction(1, 1)
    }
}
