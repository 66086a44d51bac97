// Stand-in for play-services-wallet's com.google.android.gms.wallet.wobs.CommonWalletObject (the
// wallet library is not served here): the common fields of a wallet object, built by kind 23 of
// app.parcel2.ParcelableModelCreator with the wallet's "wobs" classes under their app.model3 names.
package com.google.android.gms.wallet.wobs

import app.model3.Envelope
import app.model3.Label
import app.model3.Range
import app.model3.TextItemList
import app.model3.TitledText
import com.google.android.gms.maps.model.LatLng

class CommonWalletObject(
    val id: String?,
    val classId: String?,
    val name: String?,
    val issuerName: String?,
    val barcodeAlternateText: String?,
    val barcodeType: String?,
    val barcodeValue: String?,
    val barcodeLabel: String?,
    val state: Int,
    val messages: ArrayList<Envelope>,
    val validTimeInterval: Range?,
    val locations: ArrayList<LatLng>,
    val infoModuleDataHexFontColor: String?,
    val infoModuleDataHexBackgroundColor: String?,
    val infoModuleDataLabelValueRows: ArrayList<TextItemList>,
    val infoModuleDataShowLastUpdateTime: Boolean,
    val imageModuleDataMainImageUris: ArrayList<TitledText>,
    val textModulesData: ArrayList<Label>,
    val linksModuleDataUris: ArrayList<TitledText>,
)
