package databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.design.system.widget.loading.RevolveSpinnerView

/**
 * The insurances screen's packs block (include_product_insurances_packs, inside the screen's
 * layout): its error block, its list and its spinner. Built by
 * product.insurances.ui.InsurancesLazyProvider kind 0, which looks the views up itself; the class is
 * lost, written from that caller.
 */
internal class ProductInsurancesListBinding(
    val root: View,
    val packsErrorView: RevolveContentBlockView,
    val packsList: RecyclerView,
    val packsProgress: RevolveSpinnerView,
)
