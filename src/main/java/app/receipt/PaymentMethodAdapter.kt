/*
 * Shows one icon per payment method Uri in a RecyclerView. Each row is a single inflated ImageView
 * wrapped in a PaymentMethodBinding. On bind, that view, a UriImageResource built from the row's
 * Uri and a RequestBuilderBlock are passed to O1_2.C.
 */
package app.receipt

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import app.checkout.res.LayoutIds
import app.diff.DiffCallback
import app.image.UriImageResource
import app.navigation.config.NavGraphConfigurator as RequestBuilderBlock // its kind 13 is the image-request crossfade block (as CameraCaptureFragment's)
import com.google.android.gms.internal.measurement.O1_2
import ui.icon.PaymentMethodBinding

class PaymentMethodAdapter(
    config: DiffUtil.ItemCallback<Uri>,
) : ListAdapter<Uri, RecyclerView.ViewHolder>(config) {
    companion object {
        val DIFF_CALLBACK = DiffCallback(24)
    }

    /**
     * There is only one view type, so viewType is never read. The layout's root is the ImageView
     * itself and fills both view arguments of the binding.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(LayoutIds.item_payment_method, parent, false)
                ?: throw NullPointerException("rootView")
        val icon = view as ImageView
        val binding = PaymentMethodBinding(icon, icon, 1)
        return PaymentMethodViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder creates only PaymentMethodViewHolder
        // instances.
        O1_2.C((holder as PaymentMethodViewHolder).binding.icon, UriImageResource(item), RequestBuilderBlock(13))
    }
}
