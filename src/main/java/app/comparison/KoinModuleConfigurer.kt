package app.comparison

import app.sdk.util.putTeamIdentifier
import app.analytics.events5.EventCategory
import com.jalnerio.data.models.user.profile.AddressError
import com.jalnerio.features.cart.product.options.controller.CartProductOptionsActivity
// Guess: the lost ConfigBuilder is OkHttp's client builder: ids 13-15 are empty configuration blocks,
// and app.callbacks.MultiBlockHandler hands ClientConfigBlock(13) to ktor's OkHttpConfig.config, whose
// block takes an OkHttpClient.Builder.
import okhttp3.OkHttpClient.Builder as ConfigBuilder
import org.koin.core.module.Module as DiModule
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.TypeQualifier as ClassQualifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role

/**
 * Lambdas that fill DI modules and a few small mappers, selected by [id].
 */
@OptIn(KoinInternalApi::class)
public class KoinModuleConfigurer(@JvmField public val id: Int) : Function1<Any?, Any?> {

  /**
   * Dispatches on id, so each instance performs exactly one of the branches below. Every branch
   * casts o to the type it expects, and a mismatched argument throws ClassCastException instead of
   * being ignored. Module branches return Unit; mapper branches return the mapped value.
   */
  override fun invoke(o: Any?): Any? {
    when (id) {
      5 -> {
        val module = o as DiModule
        // Scope bound to the cart product options screen
        val scopeQualifier = ClassQualifier(CartProductOptionsActivity::class)
        // Its scoped controller (likely the view model behind dorvetia.OrdersViewModelBase, which no
        // file implements) and root-scope repository are in LostKoinModuleConfigurer.kt: types no file holds.
        // The qualifier is still recorded in the module's scope list.
        module.scope(scopeQualifier) {}
        return Unit
      }
      7 -> {
        val map = o as MutableMap<*, *>
        // This writes the community section into the screen property map passed in, and nothing is
        // returned.
        (map as MutableMap<String?, String?>).putTeamIdentifier(EventCategory.COMMUNITY)
        return Unit
      }
      9 -> {
        // This returns the address error's message without changing it.
        val error = o as AddressError
        return error.message
      }
      // These ids configure nothing. The cast still runs, so passing anything other than a
      // ConfigBuilder throws.
      13, 14, 15 -> {
        o as ConfigBuilder
        return Unit
      }
      17 -> {
        o as DiModule
        // Its checkout definitions (types no file holds or resolves) are in LostKoinModuleConfigurer.kt.
        return Unit
      }
      20 -> {
        val receiver = o as SemanticsReceiver
        // The role is applied to the receiver given as the argument, and no value is returned.
        receiver.role = Role.Button
        return Unit
      }
      21 -> {
        o as DiModule
        // Its reviews definitions (types no file holds or resolves) are in LostKoinModuleConfigurer.kt.
        return Unit
      }
      23 -> {
        o as DiModule
        // Its cart definitions (types no file holds or resolves) are in LostKoinModuleConfigurer.kt.
        return Unit
      }
      24 -> {
        o as DiModule
        // Its wishlist definition (a type no file holds or resolves) is in LostKoinModuleConfigurer.kt.
        return Unit
      }
      26 -> {
        o as DiModule
        // Its notification definitions (types no file holds or resolves) are in LostKoinModuleConfigurer.kt.
        return Unit
      }
      27 -> {
        val map = o as MutableMap<*, *>
        // This is the same as id 7 but tags the properties with the checkout section.
        (map as MutableMap<String?, String?>).putTeamIdentifier(EventCategory.CHECKOUT)
        return Unit
      }
      // Ids 0, 1, 2, 8, 19, 22 and 25 (mappers and checks over types that exist nowhere, which no file
      // creates), 11, 12, 16 and 18 (repository modules created only by the kept-out
      // LostBrazeInitTask), 3, 4, 6 and 10 (modules created only by the kept-out
      // LostProviderFactory) and 28 (created only by app.ui.compose2.ComposeContentLambda, which only the
      // unread ComposeStyles holds) are in LostKoinModuleConfigurer.kt, outside the build.
      0, 1, 2, 3, 4, 6, 8, 10, 11, 12, 16, 18, 19, 22, 25, 28 ->
        throw IllegalArgumentException("Unknown id $id")
      else -> {
        // This branch is the fallback for every id not listed above, including negative ids and
        // ids of 29 and up. An unexpected id therefore takes a module (the settings one) rather
        // than failing.
        o as DiModule
        // Its settings definition (settings.SettingsRepository, which no file holds; only the kept-out
        // app.shared3.ModuleDefinitions resolves it) is in LostKoinModuleConfigurer.kt.
        return Unit
      }
    }
  }
}
