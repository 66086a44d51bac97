/*
 * Binds a nullable String and a kind selector into a single-argument function, where invoke casts
 * the argument to what that kind needs and either hands value to a call or compares it. Logging
 * attributes, semantics properties, Braze user calls, navigation argument setup and two match
 * predicates all share this one class. Most branches return the callee's result or a Boolean, and
 * the rest end in Unit.
 */
package app.actions

import S1.s_2
import S1.v_2
import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.braze.deferred.BrazeUserCall
import app.logging.util.LogParameters
import app.selection.SelectionItem
import app.stacktrace.Price
import com.braze.BrazeUser
import com.braze.jetpackcompose.banners.BannerKt
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.AddToSubscriptionGroupStep
import com.braze.ui.actions.brazeactions.steps.RemoveFromSubscriptionGroupStep
import com.braze.ui.banners.BannerView
import files.PickedFile

public class StringArgLambda(public val value: String?, public val kind: Int) : (Any?) -> Any? {
  /**
   * For most kinds value is passed on unchanged even when null, and only kinds 4 and 26 swap in a
   * default.
   */
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> (p1 as LogParameters).putAttributesFrom(BrazeUserCall(value, 17))
      1 -> {
        return BannerKt.b(p1 as Context, value)
      }

      2 -> {
        return BannerKt.a(p1 as BannerView, value)
      }

      3 -> (p1 as LogParameters).putAttribute(value, "transaction.unresolvableScheme")
      // A null value is logged as "unknown", so the blockType attribute is never given null.
      4 -> (p1 as LogParameters).putAttribute(value ?: "unknown", "blockType")
      5 -> (p1 as LogParameters).putAttribute(value, "deviceId")
      6 -> (p1 as LogParameters).putAttribute(value, "talreria.sessionId")
      7 -> s_2.b.a(p1 as SemanticsPropertyReceiver, value)
      8 -> (p1 as LogParameters).putAttribute(value, "iconName")
      9 -> v_2.d(p1 as SemanticsPropertyReceiver, value)
      // Kinds 10 to 20 return the Braze call's result directly instead of Unit.
      10 -> return UserJavascriptInterfaceBase.C(value, p1 as BrazeUser)
      11 -> return UserJavascriptInterfaceBase.A(value, p1 as BrazeUser)
      12 -> return UserJavascriptInterfaceBase.a(value, p1 as BrazeUser)
      13 -> return UserJavascriptInterfaceBase.g(value, p1 as BrazeUser)
      14 -> return UserJavascriptInterfaceBase.r(value, p1 as BrazeUser)
      15 -> return UserJavascriptInterfaceBase.y(value, p1 as BrazeUser)
      16 -> return UserJavascriptInterfaceBase.E(value, p1 as BrazeUser)
      17 -> return UserJavascriptInterfaceBase.b(value, p1 as BrazeUser)
      18 -> return UserJavascriptInterfaceBase.n(value, p1 as BrazeUser)
      19 -> return AddToSubscriptionGroupStep.a(value, p1 as BrazeUser)
      20 -> return RemoveFromSubscriptionGroupStep.a(value, p1 as BrazeUser)
      21 -> (p1 as LogParameters).putAttribute(value, "http.url")
      22 -> v_2.d(p1 as SemanticsPropertyReceiver, value)
      // Kinds 23 and 24 act as match predicates: a non-null value matches only an equal uuid or
      // id, and a null value matches only a null one.
      23 -> return (p1 as PickedFile).uuid == value
      24 -> return (p1 as SelectionItem).id == value
      25 -> {
        val receiver = p1 as SemanticsPropertyReceiver
        // The receiver gets v_2.e with 0 first and then v_2.d with value, in that order.
        v_2.e(receiver, 0)
        v_2.d(receiver, value)
        return Unit
      }

      26 -> {
        (p1 as NavArgumentBuilder).apply {
          type = NavType.StringType
          // The argument type is nullable, yet a missing value still becomes an empty-string
          // default, so a null value becomes "" rather than null.
          nullable = true
          defaultValue = value ?: ""
        }
        return Unit
      }

      // Kinds 27 and 28 pass selector 2 and 3 to Price, and every other unmatched kind, such as 29
      // or -1, ends in the else branch with 4.
      27 -> (p1 as LogParameters).putAttributesFrom(Price(value, 2))
      28 -> (p1 as LogParameters).putAttributesFrom(Price(value, 3))
      else -> (p1 as LogParameters).putAttributesFrom(Price(value, 4))
    }

    return Unit
  }
}
