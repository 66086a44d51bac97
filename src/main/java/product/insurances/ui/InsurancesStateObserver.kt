/*
 * Reacts to values emitted for the insurances screen. Kind 0 expects a non-null SealedState and
 * updates the progress spinner and the error block in the activity's packs binding. Other kinds
 * treat the value as a list and hand it to the packs adapter.
 */
package product.insurances.ui

import android.view.View
import app.state.variants.InsuranceError
import app.state.variants.StateVariantA as Loading // the Loading singleton (see InsuranceViewModel)
import app.state.variants.SealedState
import databinding.ProductInsurancesListBinding as ListBinding
import com.jalnerio.features.ecommerce.product.insurances.ProductInsurancesActivity

// Observers of ProductInsurancesActivity, selected by [kind]: 0 renders the
// packs state (progress, error block), others submit the packs list.
class InsurancesStateObserver(
  val activity: ProductInsurancesActivity,
  val kind: Int,
) : (Any?) -> Unit {

  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        // A null state throws through the non-null assertion.
        val state = (value as SealedState?)!!
        val binding = activity.packsBinding.value as ListBinding
        binding.packsProgress.visibility = if (state is Loading) {
          View.VISIBLE
        }
        else {
          View.GONE
        }
        val packsBinding = activity.packsBinding
        // Any state other than an error, Loading included, hides the error block, so each emission
        // resets it.
        if (state is InsuranceError) {
          val binding1 = packsBinding.value as ListBinding
          binding1.packsErrorView.bind(
            state.params,
          )
        }
        else {
          val binding2 = packsBinding.value as ListBinding
          binding2.packsErrorView.hide()
        }
      }

      else -> {
        // The list's elements are not checked; a null value throws on this cast.
        val list = value as List<*>
        @Suppress("UNCHECKED_CAST")
        activity.packsAdapter.submitList(list as List<Any>)
      }
    }
  }
}
