package diagnostic.ui

import app.catalog.model.DeviceKind
import app.catalog.model.ExcludedAccessories
import app.catalog.model.ExcludedAccessoriesParagraph
import app.catalog.model.ListingNote
import app.device3.IconKind
import com.jalnerio.data.apis.product.model.response.ApiExcludedAccessories

/*
 * mapExcludedAccessories of the R8-merged catch-all diagnostic.ui.ReviewComposables' companion (first
 * commit), back from the kept-out LostReviewComposables at top level: ProductRemoteRepository calls it.
 * The merged copy's lost names are the response's members in constructor order (title, image,
 * paragraphs / icon, title, text) and the enums/classes with the same constants and fields
 * (w9.f_2 = app.device3.DeviceKind, w9.g_2 = IconKind, Pb.f_2 = catalog DeviceKind, Pb.h_2 = ListingNote,
 * Pb.i_2 = ExcludedAccessoriesParagraph, Pb.g_2 = ExcludedAccessories).
 */
fun mapExcludedAccessories(excludedAccessories: ApiExcludedAccessories): ExcludedAccessories {
    // Unknown categories and icons map to OTHER, and paragraphs keep their input order.
    val category = when (excludedAccessories.image) {
        app.device3.DeviceKind.SMARTPHONE -> DeviceKind.SMARTPHONE
        else -> DeviceKind.OTHER
    }
    val paragraphs = excludedAccessories.paragraphs.map { accessory ->
        val icon = when (accessory.icon) {
            IconKind.WARNING -> ListingNote.WARNING
            IconKind.CHARGING_WIRE -> ListingNote.CHARGING_WIRE
            IconKind.QUALITY -> ListingNote.QUALITY
            else -> ListingNote.OTHER
        }
        ExcludedAccessoriesParagraph(icon, accessory.title, accessory.text)
    }
    return ExcludedAccessories(excludedAccessories.title, category, paragraphs)
}
