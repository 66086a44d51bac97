package diagnostic.ui

import app.catalog.model.Picker
import app.catalog.model.PickerItem
import app.catalog.model.ProductAttribute
import com.jalnerio.data.apis.product.model.response.pickers.ApiPickersResult
import com.jalnerio.data.apis.product.model.response.pickers.legacy.ApiPickersResultLegacy

/*
 * The picker mappers of the R8-merged catch-all diagnostic/ui/ComposableScreen.kt (first commit, top
 * level there), back from the kept-out LostComposableScreen: ProductRemoteRepository calls them (under
 * the lost names mapPickers / mapLegacyPickers). The response members are read under their declared
 * names, in the order the Picker/PickerItem constructors take them. Most are R8 names of the same
 * role (items -> pickers, id -> trackingValue, selected/available/goodDeal -> is*, parameter ->
 * parameters); three replace members that do exist (label, description, productId/imageUrl) and are a
 * reading of the first-commit call against the constructors' parameter names, marked Guess: below.
 */

fun ApiPickersResult.toPickers(): ArrayList<Picker> {
    val pickers = ArrayList<Picker>(this.pickers.size)
    for (item in this.pickers) {
        // Both processor ids map to PROCESSOR. Any unknown id falls back to OTHER rather than
        // failing.
        val type = when (item.id) {
            "storage" -> ProductAttribute.STORAGE
            "grades" -> ProductAttribute.GRADE
            "memory" -> ProductAttribute.MEMORY
            "color" -> ProductAttribute.COLOR
            "recommended_variants" -> ProductAttribute.RECOMMENDED_VARIANTS
            "processor_type_and_speed" -> ProductAttribute.PROCESSOR
            "dual_sim" -> ProductAttribute.DUAL_SIM
            "processor_type_and_graphic_card" -> ProductAttribute.PROCESSOR
            else -> ProductAttribute.OTHER
        }
        val pickerItems = ArrayList<PickerItem>(item.items.size)
        for (pickerItem in item.items) {
            // isGrade depends only on the parent picker's id, so every item under "grades" is
            // marked.
            val isGrade = item.id == "grades"
            pickerItems.add(
                PickerItem(
                    // Guess: first commit item.label; read as trackingId, the name of this constructor slot.
                    item.trackingId,
                    pickerItem.trackingValue,
                    pickerItem.label,
                    pickerItem.isSelected,
                    pickerItem.isAvailable,
                    pickerItem.price?.mapToDomain(),
                    isGrade,
                    // Guess: first commit pickerItem.productId; read as color, the name of this constructor slot.
                    pickerItem.color,
                    pickerItem.isGoodDeal,
                    pickerItem.parameters?.grade?.mapToDomain(),
                    // Guess: first commit pickerItem.imageUrl; read as productId, the name of this constructor slot.
                    pickerItem.productId,
                )
            )
        }
        // Guess: first commit (item.label, item.description); read as (trackingId, label), the names
        // of these constructor slots.
        pickers.add(Picker(item.id, type, item.trackingId, item.label, pickerItems))
    }
    return pickers
}

fun ApiPickersResultLegacy.toPickers(): ArrayList<Picker> {
    val pickers = ArrayList<Picker>(this.pickers.size)
    for (item in this.pickers) {
        val type = when (item.id) {
            "storage" -> ProductAttribute.STORAGE
            "grades" -> ProductAttribute.GRADE
            "memory" -> ProductAttribute.MEMORY
            "color" -> ProductAttribute.COLOR
            "recommended_variants" -> ProductAttribute.RECOMMENDED_VARIANTS
            "processor_type_and_speed" -> ProductAttribute.PROCESSOR
            "dual_sim" -> ProductAttribute.DUAL_SIM
            "processor_type_and_graphic_card" -> ProductAttribute.PROCESSOR
            else -> ProductAttribute.OTHER
        }
        val pickerItems = ArrayList<PickerItem>(item.items.size)
        for (pickerItem in item.items) {
            val isGrade = item.id == "grades"
            pickerItems.add(
                PickerItem(
                    // Guess: first commit item.label; read as trackingId, the name of this constructor slot.
                    item.trackingId,
                    pickerItem.trackingValue,
                    pickerItem.label,
                    pickerItem.isSelected,
                    pickerItem.isAvailable,
                    pickerItem.price?.mapToDomain(),
                    isGrade,
                    // Guess: first commit pickerItem.productId; read as color, the name of this constructor slot.
                    pickerItem.color,
                    pickerItem.isGoodDeal,
                    pickerItem.grade?.mapToDomain(),
                    // Guess: first commit pickerItem.imageUrl; read as productId, the name of this constructor slot.
                    pickerItem.productId,
                )
            )
        }
        // Guess: first commit (item.label, item.description); read as (trackingId, label), the names
        // of these constructor slots.
        pickers.add(Picker(item.id, type, item.trackingId, item.label, pickerItems))
    }
    return pickers
}
