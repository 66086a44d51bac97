/*
 * Holds one catalog product as an immutable value that can be compared, hashed, logged and passed
 * through Android parcels. Equality and hashing walk the same fifteen properties in declaration
 * order, so two products are equal only when every field matches. writeToParcel flattens the
 * product into one fixed sequence of values. It writes the nested category and pictures inline
 * through their own writeToParcel and puts a presence flag before most nullable parts. The CREATOR
 * built by ParcelCreatorFactory is what Android uses to rebuild a Product from that sequence, so
 * the reading side has to consume values in exactly the written order.
 */
package app.catalog.model

import android.os.Parcel
import android.os.Parcelable
import app.bellatix.PartnerPromoCode
import app.mapper.DomainModel
import app.model3.ParcelCreatorFactory
import app.model7.Price2

data class Product(
    val id: String,
    val legacyId: String?,
    val brand: String,
    val category: ProductCategory,
    val description: String?,
    val electronicWaste: String?,
    val productPictures: List<ProductPicture>,
    val priceWhenNew: Price2?,
    val title: String,
    val modelName: String,
    val subtitleElements: List<String>,
    val carrier: CompatibleCarrier?,
    val partnerPromoCodes: List<PartnerPromoCode>?,
    val showVerifiedRefurbished: Boolean,
    val productType: ProductCondition?
) : DomainModel, Parcelable {

    /**
     * Each branch returns false at the first field that differs. Lists compare by contents and
     * order, so the same pictures in a different order make a different product.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is Product -> false
            id != other.id -> false
            legacyId != other.legacyId -> false
            brand != other.brand -> false
            category != other.category -> false
            description != other.description -> false
            electronicWaste != other.electronicWaste -> false
            productPictures != other.productPictures -> false
            priceWhenNew != other.priceWhenNew -> false
            title != other.title -> false
            modelName != other.modelName -> false
            subtitleElements != other.subtitleElements -> false
            carrier != other.carrier -> false
            partnerPromoCodes != other.partnerPromoCodes -> false
            showVerifiedRefurbished != other.showVerifiedRefurbished -> false
            productType != other.productType -> false
            else -> true
        }
    }

    /**
     * Folds every field in with the usual 31 multiplier and uses 0 for a null field, which keeps
     * it consistent with equals. For example, a null legacyId adds nothing, so after the second
     * step the result is just 31 * id.hashCode().
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (legacyId?.hashCode() ?: 0)
        result = 31 * result + brand.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (electronicWaste?.hashCode() ?: 0)
        result = 31 * result + productPictures.hashCode()
        result = 31 * result + (priceWhenNew?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + modelName.hashCode()
        result = 31 * result + subtitleElements.hashCode()
        result = 31 * result + (carrier?.hashCode() ?: 0)
        result = 31 * result + (partnerPromoCodes?.hashCode() ?: 0)
        result = 31 * result + showVerifiedRefurbished.hashCode()
        result = 31 * result + (productType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Product(id=$id, legacyId=$legacyId, brand=$brand, category=$category, description=$description, " +
                "electronicWaste=$electronicWaste, productPictures=$productPictures, priceWhenNew=$priceWhenNew, " +
                "title=$title, modelName=$modelName, subtitleElements=$subtitleElements, carrier=$carrier, " +
                "partnerPromoCodes=$partnerPromoCodes, showVerifiedRefurbished=$showVerifiedRefurbished, " +
                "productType=$productType)"
    }

    override fun describeContents(): Int = 0

    /**
     * The order of writes here is the parcel format. Inserting, removing or reordering a write
     * shifts every later value for whatever reads this parcel, so any change must be matched on
     * the creating side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(legacyId)
        dest.writeString(brand)
        // The category and each picture are written inline with no class name or null flag, which
        // works only because both are non-null.
        category.writeToParcel(dest, flags)
        dest.writeString(description)
        dest.writeString(electronicWaste)
        // The count comes first so the reader knows how many picture records follow; an empty list
        // writes just 0.
        dest.writeInt(productPictures.size)
        for (picture in productPictures) {
            picture.writeToParcel(dest, flags)
        }
        // writeParcelable also records the class name and handles null by itself, so priceWhenNew
        // needs no separate presence flag.
        dest.writeParcelable(priceWhenNew, flags)
        dest.writeString(title)
        dest.writeString(modelName)
        dest.writeStringList(subtitleElements)
        // nullable values are preceded by a presence flag
        if (carrier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            carrier.writeToParcel(dest, flags)
        }
        // Promo codes get a flag, then a count, then each entry, so null (flag 0) and an empty
        // list (flag 1, count 0) stay distinguishable.
        if (partnerPromoCodes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(partnerPromoCodes.size)
            for (promoCode in partnerPromoCodes) {
                dest.writeParcelable(promoCode, flags)
            }
        }
        // The Boolean is stored as the int 1 or 0.
        dest.writeInt(if (showVerifiedRefurbished) 1 else 0)
        if (productType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Only the name of productType is written, so the reader has to turn that string back
            // into a ProductCondition.
            dest.writeString(productType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = ParcelCreatorFactory(14)
    }
}
