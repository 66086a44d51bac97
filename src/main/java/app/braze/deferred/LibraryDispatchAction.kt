package app.braze.deferred

import android.content.Context
import android.net.Uri
import bo.app.a9_2
import bo.app.b6_2
import bo.app.d7_2
import bo.app.d8_2
import bo.app.de_2
import bo.app.f1_2
import bo.app.f6_2
import bo.app.gb_2
import bo.app.h5_2
import bo.app.h8_2
import bo.app.he_2
import bo.app.l3_2
import bo.app.mc
import bo.app.r1_2
import bo.app.rd_2
import bo.app.s3_2
import bo.app.sd_2
import bo.app.v2_2
import bo.app.y3_2
import com.braze.Braze
import org.json.JSONArray
import org.json.JSONObject
import reflect.PropertyRef
import app.core.lazy.DefaultQualifier
import app.core.lazy.DependencyScope
import app.core.lazy.ScopeHolder
import reflect.ClassMapping

/**
 * The library opcodes of the R8 lambda group DispatchAction (moved out of it, bodies unchanged):
 * the Braze SDK's own deferred calls (Braze.L and the obfuscated bo.app internals) and Koin's inject
 * lambda (opcode 5), which R8 had merged with the app's database, analytics and navigation
 * actions. Nothing in the app creates these opcodes (the served libraries hold their own), so this
 * file is kept out of the build; it calls obfuscated library members.
 */
class LibraryDispatchAction(val receiver: Any?, val opcode: Int, val argument: Any?) : () -> Any? {
    override fun invoke(): Any? = when (opcode) {
        0 -> Braze.L(receiver as Braze, argument as Context)
        // Resolves from the holder's current scope value each time, with the default qualifier and
        // no parameters.
        5 -> ((receiver as ScopeHolder).scope.value as DependencyScope).get(ClassMapping.getJavaClass(argument as kotlin.jvm.internal.i_2), DefaultQualifier, null)
        9 -> a9_2.a(receiver, argument as PropertyRef<*>)
        10 -> b6_2.a(receiver as Class<*>, argument as HashSet<*>)
        11 -> de_2.a(receiver as d8_2, argument as kotlin.jvm.internal.J_2)
        12 -> f1_2.a((receiver as f1_2), argument as String)
        13 -> f6_2.a((receiver as f6_2), argument as Set<*>)
        14 -> f6_2.a((receiver as f6_2), argument as d7_2)
        15 -> h5_2.a(receiver as String, argument as h5_2)
        16 -> he_2.a(receiver as he_2, argument as d8_2)
        17 -> l3_2.a(receiver as kotlin.jvm.internal.J_2, argument as l3_2)
        18 -> l3_2.a(receiver as LinkedHashSet<*>, argument as Set<*>)
        19 -> r1_2.a((receiver as r1_2), argument as JSONObject)
        20 -> r1_2.a((receiver as r1_2), argument as mc)
        21 -> r1_2.a((receiver as r1_2), argument as JSONArray)
        22 -> rd_2.a((receiver as h8_2), argument as String)
        23 -> s3_2.a((receiver as y3_2), argument as gb_2)
        24 -> sd_2.a(receiver as String, argument as Map<*, *>)
        25 -> sd_2.a(receiver as Uri, argument as String)
        26 -> v2_2.a((receiver), argument as JSONArray)
        else -> throw IllegalArgumentException("Unknown opcode $opcode")
    }
}
