package app.model3

import android.os.Parcel
import android.os.Parcelable
import app.catalog.model.CompatibleCarrier
import app.catalog.model.CategoryType
import app.bellatix.PartnerPromoCode
import app.catalog.model.Product
import app.catalog.model.ProductCategory
import app.catalog.model.ProductCondition
import app.catalog.model.ProductPicture
import app.model7.Price2
import app.review5.OriginalProductReview
import app.review5.ProductReview
import app.review5.RatingRange
import app.review5.ReviewsDistributionRange
import app.review5.ReviewsSort
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.parcelableCreator

/**
 * One creator shared by several parcelable types; [kind] picks the type that is read, and each
 * type's CREATOR passes its own fixed kind. Every branch reads the fields in the order that type's
 * writeToParcel writes them. TitledText and Envelope are written in the "safe parcel" layout (an
 * object header, then one header per field giving its id and size).
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        0 -> readTitledText(parcel)
        1 -> readEnvelope(parcel)
        14 -> readProduct(parcel)
        15 -> readCategory(parcel)
        16 -> readPicture(parcel)
        23 -> readOriginalReview(parcel)
        24 -> ProductReview(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readSerializable() as Date,
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Locale,
            parcel.readInt() != 0,
            // A zero flag means no original review.
            if (parcel.readInt() == 0) null else readOriginalReview(parcel),
        )
        25 -> ReviewsDistributionRange(RatingRange.valueOf(parcel.readString()!!), parcel.readFloat(), parcel.readFloat())
        26 -> ReviewsSort.valueOf(parcel.readString()!!)
        else -> throw IllegalArgumentException("Unknown parcelable kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        0 -> arrayOfNulls<TitledText>(size)
        1 -> arrayOfNulls<Envelope>(size)
        14 -> arrayOfNulls<Product>(size)
        15 -> arrayOfNulls<ProductCategory>(size)
        16 -> arrayOfNulls<ProductPicture>(size)
        23 -> arrayOfNulls<OriginalProductReview>(size)
        24 -> arrayOfNulls<ProductReview>(size)
        25 -> arrayOfNulls<ReviewsDistributionRange>(size)
        26 -> arrayOfNulls<ReviewsSort>(size)
        else -> arrayOfNulls<Any>(size)
    } as Array<T?>

    private fun readCategory(parcel: Parcel) =
        ProductCategory(parcel.readString()!!, CategoryType.valueOf(parcel.readString()!!))

    private fun readPicture(parcel: Parcel) = ProductPicture(parcel.readString()!!, parcel.readString()!!)

    private fun readOriginalReview(parcel: Parcel) = OriginalProductReview(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Locale,
    )

    private fun readProduct(parcel: Parcel): Product {
        val id = parcel.readString()!!
        val legacyId = parcel.readString()
        val brand = parcel.readString()!!
        // The category and the pictures are written inline, without a class name.
        val category = readCategory(parcel)
        val description = parcel.readString()
        val electronicWaste = parcel.readString()
        val pictureCount = parcel.readInt()
        val pictures = ArrayList<ProductPicture>(pictureCount)
        repeat(pictureCount) { pictures.add(readPicture(parcel)) }
        val priceWhenNew = parcel.readParcelable<Price2>(Product::class.java.classLoader)
        val title = parcel.readString()!!
        val modelName = parcel.readString()!!
        val subtitleElements = parcel.createStringArrayList()!!
        // Each optional value is preceded by an int flag, where zero means null.
        val carrier = if (parcel.readInt() == 0) null else parcelableCreator<CompatibleCarrier>().createFromParcel(parcel)
        val partnerPromoCodes = if (parcel.readInt() == 0) null else {
            val count = parcel.readInt()
            ArrayList<PartnerPromoCode>(count).apply {
                repeat(count) { add(parcel.readParcelable<PartnerPromoCode>(Product::class.java.classLoader)!!) }
            }
        }
        val showVerifiedRefurbished = parcel.readInt() != 0
        val productType = if (parcel.readInt() == 0) null else ProductCondition.valueOf(parcel.readString()!!)
        return Product(
            id, legacyId, brand, category, description, electronicWaste, pictures, priceWhenNew, title,
            modelName, subtitleElements, carrier, partnerPromoCodes, showVerifiedRefurbished, productType,
        )
    }

    // ---- safe parcel layout ----

    /** Size of the field whose header is [header]; a 0xFFFF high half means the size follows. */
    private fun fieldSize(parcel: Parcel, header: Int): Int =
        if (header and -0x10000 != -0x10000) (header shr 16) and 0xFFFF else parcel.readInt()

    /** Reads the object header, then each field up to the object's end, handing its id to [read]. */
    private inline fun readObject(parcel: Parcel, read: (id: Int) -> Unit) {
        val objectHeader = parcel.readInt()
        val objectSize = fieldSize(parcel, objectHeader)
        val end = parcel.dataPosition() + objectSize
        while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            val size = fieldSize(parcel, header)
            val start = parcel.dataPosition()
            read(header and 0xFFFF)
            // Unknown fields are skipped.
            parcel.setDataPosition(start + size)
        }
        parcel.setDataPosition(end)
    }

    private fun readTitledText(parcel: Parcel): TitledText {
        val titledText = TitledText()
        readObject(parcel) { id ->
            when (id) {
                2 -> titledText.title = parcel.readString()
                3 -> titledText.text = parcel.readString()
            }
        }
        return titledText
    }

    private fun readEnvelope(parcel: Parcel): Envelope {
        val envelope = Envelope()
        readObject(parcel) { id ->
            when (id) {
                2 -> envelope.name = parcel.readString()
                3 -> envelope.summary = parcel.readString()
                4 -> envelope.range = Range.CREATOR.createFromParcel(parcel)
                5 -> envelope.primary = readTitledText(parcel)
                6 -> envelope.secondary = readTitledText(parcel)
            }
        }
        return envelope
    }
}
