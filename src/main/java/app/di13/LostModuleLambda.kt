package app.di13

import app.di11.FactoryLambda
import app.main.DefaultViewModel
import app.payment.card.CardFormViewModel
import app.payment.card.ValidationState
import selviria.ResultMapper
import app.toggle.SwitchState
import payment.form.FieldValidator
import kotlin.collections.emptyList

/**
 * Kinds 6 (module registering the lost DefaultViewModel), 9 (module registering ResultMapper and
 * the lost FieldValidator / CardFormViewModel), 24 (lost SwitchState check) and 26 (lost
 * ValidationState read) of the R8-merged group app.di13.ModuleLambda, moved out unchanged: no file
 * constructs ModuleLambda(6), (9), (24) or (26) under any name (no module loader or Java holder
 * builds them). Kept out of the build.
 */
class LostModuleLambda(
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        6 -> {
            val module = p1 as JT.a_2
            val factory = HT.a_2(GT.b_2(MT.a_2.e, DefaultViewModel::class, null, FactoryLambda(2), GT.d_2.Factory, emptyList()))
            module.b(factory)
            Unit
        }
        9 -> {
            val module = p1 as JT.a_2
            val factory = HT.a_2(GT.b_2(MT.a_2.e, ResultMapper::class, null, FactoryLambda(3), GT.d_2.Factory, emptyList()))
            module.b(factory)
            val factory2 = HT.a_2(GT.b_2(MT.a_2.e, FieldValidator::class, null, FactoryLambda(4), GT.d_2.Factory, emptyList()))
            module.b(factory2)
            val factory3 = HT.a_2(GT.b_2(MT.a_2.e, CardFormViewModel::class, null, FactoryLambda(5), GT.d_2.Factory, emptyList()))
            module.b(factory3)
            Unit
        }
        // This is true only for SwitchState.ON, and every other state maps to false.
        24 -> (p1 as SwitchState) == SwitchState.ON
        // This returns whatever value() yields for the given state.
        26 -> (p1 as ValidationState).value()
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
