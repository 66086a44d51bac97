package app.config6

import app.analytics.events5.EventCategory as PaymentFlow
import app.sdk.util.putTeamIdentifier

/**
 * An R8-merged lambda group whose class is lost; [kind] picks the block. Kind 10 is the Garsatia
 * fraud logger's attributes (di.modules.DefinitionFactory id 27). Kinds 5 and 12 (module5.ConfigHolder,
 * util.defaults.DefaultsHolder, module blocks) are not written: those files are not built.
 */
class ModuleBlocks(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Guess: as the Talreria logger's attributes (app.config7.DiModuleInitializer kind 3), the
        // fraud logger writes the pay-in team into each log's attributes.
        10 -> {
            @Suppress("UNCHECKED_CAST")
            (p1 as MutableMap<String?, String?>).putTeamIdentifier(PaymentFlow.PAY_IN)
            Unit
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
