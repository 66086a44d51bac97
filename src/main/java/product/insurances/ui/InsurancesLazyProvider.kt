/*
 * Computes the values of the activity's lazy properties on first access. Kind 0 builds the
 * packs-list binding by finding its views under the root of the activity's main binding. Kind 1
 * reads ListingIdParams from the launching intent. Any other kind reads activity.paramsLazy and
 * wraps its value as Koin parameters.
 */
package product.insurances.ui

import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.recyclerview.widget.RecyclerView
import app.productpage.res.ViewIds
import app.recommendations.ListingIdParams
import androidx.core.content.IntentCompat
import databinding.ActivityProductInsurancesBinding as InsurancesBinding
import databinding.ProductInsurancesListBinding as ListBinding
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.design.system.widget.loading.RevolveSpinnerView
import com.jalnerio.features.ecommerce.product.insurances.ProductInsurancesActivity
import org.koin.core.parameter.parametersOf
import viewutils.ViewUtils as ViewLookup

// Lazy values of ProductInsurancesActivity, selected by [kind]:
// 0 binds the packs list, 1 reads the navigation params, others map them.
class InsurancesLazyProvider(
  val activity: ProductInsurancesActivity,
  val kind: Int,
) : () -> Any? {

  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        // Reading binding.value creates the main binding if it does not exist yet.
        val parent = (activity.binding.value as InsurancesBinding).root
        // Id of the view being looked up, reported when it is missing.
        var viewId = ViewIds.benefitsTitle
        // Lookups run in a fixed order and stop at the first missing view. The title and barrier
        // are only checked for presence and are not kept in the binding.
        if (ViewLookup.findChildViewById(parent, viewId) as TextView? != null) {
          viewId = ViewIds.packsBarrier
          if (ViewLookup.findChildViewById(parent, viewId) as Barrier? != null) {
            viewId = ViewIds.packsErrorView
            val errorView = ViewLookup.findChildViewById(parent, viewId) as RevolveContentBlockView?
            if (errorView != null) {
              viewId = ViewIds.packsList
              val packsList = ViewLookup.findChildViewById(parent, viewId) as RecyclerView?
              if (packsList != null) {
                viewId = ViewIds.packsProgress
                val packsProgress = ViewLookup.findChildViewById(parent, viewId) as RevolveSpinnerView?
                if (packsProgress != null) {
                  return ListBinding(
                    root = parent,
                    packsErrorView = errorView,
                    packsList = packsList,
                    packsProgress = packsProgress,
                  )
                }
              }
            }
          }
        }
        // Reached when any lookup fails. viewId then holds the missing view's id; for example, a
        // missing packs list reports the packsList resource name.
        throw NullPointerException(
          "Missing required view with ID: ".plus(parent.resources.getResourceName(viewId)),
        )
      }

      1 -> {
        val intent = activity.intent
        // Returns null when the extra is absent, and that null is turned into an
        // IllegalStateException.
        IntentCompat.getParcelableExtra(
          intent,
          "PARAM_SCREEN_DIRECTION",
          ListingIdParams::class.java,
        ) ?: throw IllegalStateException("This intent must contain navigation param.".toString())
      }

      else -> parametersOf(activity.paramsLazy.value)
    }
  }
}
