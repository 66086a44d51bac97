/*
 * Shows one connection type as a Material card with an icon, a title, an instructions line and an
 * optional status icon. The init block reads the type from the XML attribute once and sets a
 * starting icon and title. bindViewModel then observes the view model's LiveData, so later title,
 * description, status and enabled values replace those, for as long as the given lifecycle owner
 * lives. Taps on the card go to the view model.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.connectivity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.databinding.ViewConnectivityCardBinding
import com.google.android.material.card.MaterialCardView
import app.resources5.IconResources
import app.connectivity2.ConnectionType
import app.connectivity3.ConnectivityCardViewModel
import com.google.android.material.R as MaterialR

class ConnectivityCardView(
    context: Context,
    attr: AttributeSet?
) : MaterialCardView(context, attr, MaterialR.attr.materialCardViewStyle) {

    /**
     * Only the init block changes this, from the styleable attribute; it stays WIFI when the
     * attribute is absent or negative.
     */
    var connectivityType: ConnectionType = ConnectionType.WIFI
        private set

    private val binding: ViewConnectivityCardBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflates with this card as parent, so the layout's views are added under the card.
        binding = ViewConnectivityCardBinding.inflate(layoutInflater, this)

        var typeId = ConnectionType.WIFI.ordinal

        context.obtainStyledAttributes(attr, R.styleable.ConnectivityCardView, 0, 0).apply {
            // The attribute holds an index into ConnectionType.entries; the value 2 picks
            // entries[2]. When it is absent, WIFI's ordinal is kept.
            typeId = getInt(R.styleable.ConnectivityCardView_type, typeId)
            // Recycling releases the TypedArray, so it has to come after the last read.
            recycle()
        }

        // A negative value keeps the default type
        if (typeId > -1) {
            connectivityType = ConnectionType.entries[typeId]
        }

        // In the layout editor nothing is set here, so the preview keeps the layout's own icon and
        // title.
        if (!isInEditMode) {
            // The when is exhaustive over ConnectionType, so a new enum entry needs a new branch
            // here.
            when (connectivityType) {
                ConnectionType.WIFI -> {
                    binding.connectivityIcon.setImageResource(R.drawable.ic_wifi_black_16dp)
                    binding.connectivityTitle.setText(R.string.diagnostic_test_connectivity_wifi_title)
                }
                ConnectionType.MOBILE_DATA -> {
                    binding.connectivityIcon.setImageResource(R.drawable.ic_phone_talking_black_16dp)
                    binding.connectivityTitle.setText(R.string.diagnostic_test_connectivity_radio_title)
                }
                ConnectionType.BLUETOOTH -> {
                    binding.connectivityIcon.setImageResource(IconResources.bluetoothIcon)
                    binding.connectivityTitle.setText(R.string.diagnostic_test_connectivity_bluetooth_title)
                }
                ConnectionType.GPS -> {
                    binding.connectivityIcon.setImageResource(R.drawable.ic_satellite_signal_black_16dp)
                    binding.connectivityTitle.setText(R.string.diagnostic_test_connectivity_gps_title)
                }
            }
        }
    }

    /**
     * Each call adds another set of observers and replaces the click listener. The observers stop
     * when viewLifecycleOwner is destroyed.
     */
    fun bindViewModel(
        viewModel: ConnectivityCardViewModel,
        viewLifecycleOwner: LifecycleOwner
    ) {
        setOnClickListener { viewModel.onCardClicked() }
        viewModel.title.observe(viewLifecycleOwner, ::setTitle)
        viewModel.description.observe(viewLifecycleOwner, ::setInstructions)
        viewModel.status.observe(viewLifecycleOwner, ::setStatus)
        viewModel.isEnabled.observe(viewLifecycleOwner, ::applyEnable)
    }

    /**
     * The child views are disabled too, so their disabled styling shows. A non-clickable card does
     * not fire the click listener set in bindViewModel.
     */
    private fun applyEnable(isEnabled: Boolean) {
        binding.root.isEnabled = isEnabled
        binding.connectivityIcon.isEnabled = isEnabled
        binding.connectivityTitle.isEnabled = isEnabled
        binding.connectivityInstructionsLbl.isEnabled = isEnabled
        isClickable = isEnabled
    }

    /**
     * A null id hides the status icon but leaves the old drawable in it; a non-null id shows the
     * icon and sets that drawable.
     */
    private fun setStatus(statusIconId: Int?) {
        binding.connectivityStatus.isVisible = statusIconId != null
        statusIconId?.let { binding.connectivityStatus.setImageResource(it) }
    }

    private fun setInstructions(descriptionId: Int) {
        binding.connectivityInstructionsLbl.setText(descriptionId)
    }

    private fun setTitle(titleId: Int) {
        binding.connectivityTitle.setText(titleId)
    }

}
