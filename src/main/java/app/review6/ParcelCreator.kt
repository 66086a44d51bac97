/*
 * Rebuilds parcelled objects of many unrelated types from one Parcelable.Creator, choosing the
 * type by the kind number fixed at construction. A type's companion CREATOR can hold a
 * ParcelCreator with its own kind, as ReviewProductInfo does with kind 0. newArray maps the same
 * kinds to arrays of the matching type. Each branch must read fields in exactly the order and
 * encoding its writer used, because a Parcel carries no field names and one misread shifts every
 * later read.
 */
package app.review6

import android.os.Parcel
import android.os.Parcelable
import app.attachment.AttachmentFile
import app.attachment.AttachmentInfo
import app.checkout.CheckoutAddress
import app.checkout.CheckoutCoupon
import app.checkout.CheckoutDiscount
import app.checkout.CheckoutExtra
import app.checkout.CheckoutItem
import app.checkout.CheckoutPayment
import app.checkout.CheckoutPrice
import app.checkout.CheckoutRefund
import app.checkout.CheckoutShipping
import app.checkout.CheckoutTax
import app.facet.QuestionType
import app.facet.ScaleFacet as ReviewProductFacet
import app.facet.FilterFacet as ReviewProductFacetFilter
import app.facet.FilterFacetSelected as ReviewProductFacetFilterSelected
import app.facet.FacetValue as ReviewProductFacetFilterValue
import app.facet.FacetStats as ReviewProductStats
import app.facet.Facet as ReviewSection
import app.facet.ReviewStatus as ReviewSectionStatus
import app.facet.ContactType as ReviewSectionType
import app.model.NamedValue
import app.model.ParcelRecord
import app.promo2.SearchRelatedQuery
import app.upload.UploadProgress
import app.upload.UploadResult
import app.util.HashUtils
import com.calnedor.sdk.api.model.request.POContact
import com.calnedor.sdk.api.model.response.POCard
import com.calnedor.sdk.api.model.response.POCardIssuerInformation
import shared.bundlebanner.nav.BundleBannerParams
import zaltenia.ZalteNiaInfoParams
import zaltenia.ZalteNiaInfoResult
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlinx.parcelize.parcelableCreator

/**
 * kind is not range-checked: values 0 to 28 select a type, and any other value, including
 * negatives, falls through to CheckoutExtra in both methods.
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(parcel: Parcel): Any? = when (kind) {
        // Reads title then imageURL, matching ReviewProductInfo.writeToParcel; the !! turns a null
        // string into a NullPointerException.
        0 -> ReviewProductInfo(
            parcel.readString()!!,
            parcel.readString()!!
        )
        1 -> {
            // The name is read before the number even though NamedValue takes the number first, so
            // the writer must emit the string first.
            val name = parcel.readString()!!
            val value = parcel.readInt()
            NamedValue(value, name)
        }
        // All six strings may be null, so no !! is applied.
        2 -> POContact(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        3 -> SearchRelatedQuery(
            parcel.readString()!!,
            parcel.readString()!!
        )
        // Kinds 4 and 16 to 28 hand the parcel to the type's own constructor, which decides what
        // it reads.
        4 -> ParcelRecord(parcel)
        // Delegates to the creator that kotlinx.parcelize generates for BundleBannerParams.
        5 -> parcelableCreator<BundleBannerParams>().createFromParcel(parcel)
        // A boolean travels as an int: any non-zero value reads as true, zero as false.
        6 -> ZalteNiaInfoParams(
            parcel.readInt() != 0
        )
        7 -> ZalteNiaInfoResult(
            parcel.readInt() != 0
        )
        // Nullable ints use a presence flag followed by the value only when the flag is non-zero:
        // flag 1 then 42 gives 42, while flag 0 gives null and consumes nothing more. The sequence
        // is twelve strings, two optional ints, ten strings, a boolean, an optional map, a
        // boolean, two Serializable dates and a final string.
        8 -> POCard(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                LinkedHashMap<String, String?>(size).apply {
                    // The map comes after its own presence flag and size. Each entry is a non-null
                    // key string then a nullable value, put into a LinkedHashMap so iteration
                    // keeps wire order, and a repeated key keeps the last value.
                    repeat(size) {
                        put(parcel.readString()!!, parcel.readString())
                    }
                }
            },
            parcel.readInt() != 0,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readString(),
        )
        9 -> POCardIssuerInformation(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        10 -> {
            val key = parcel.readString()!!
            val label = parcel.readString()!!
            // Enum values travel as their names; valueOf throws IllegalArgumentException for a
            // name the enum lacks, so renaming a constant makes earlier-written data unreadable.
            val type = ReviewSectionType.valueOf(parcel.readString()!!)
            val status = ReviewSectionStatus.valueOf(parcel.readString()!!)
            val size = parcel.readInt()
            val products = ArrayList<ReviewProductFacet>(size)
            var i = 0
            // The index returned by HashUtils.readIntoList is fed back in, and the loop stops only
            // when it equals size; with size 0 nothing is read.
            while (i != size) {
                i = HashUtils.readIntoList(parcelableCreator<ReviewProductFacet>(), parcel, products, i, 1)
            }
            ReviewSection(key, label, type, status, products)
        }
        // Two required floats come first, then two optional floats, each behind a presence flag;
        // wire values 1, 2, 0, 1, 4.5 give 1, 2, null and 4.5.
        11 -> ReviewProductStats(
            parcel.readFloat(),
            parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat()
        )
        12 -> {
            val value = parcel.readString()!!
            val unit = parcel.readString()!!
            val rating = if (parcel.readInt() == 0) null else parcel.readInt()
            val count = parcel.readInt()
            // The wire order is value, unit, optional rating, count.
            ReviewProductFacetFilterValue(value, unit, rating, count)
        }
        13 -> {
            // The nested facet is read inline with ReviewSection.CREATOR, then an optional stats
            // block behind a presence flag, then the value list.
            val facet = ReviewSection.CREATOR.createFromParcel(
                parcel
            )
            val stats = if (parcel.readInt() == 0) null else ReviewProductStats.CREATOR.createFromParcel(
                parcel
            )
            val size = parcel.readInt()
            val items = ArrayList<ReviewProductFacetFilterValue>(size)
            var i = 0
            while (i != size) {
                i = HashUtils.readIntoList(ReviewProductFacetFilterValue.CREATOR, parcel, items, i, 1)
            }
            ReviewProductFacetFilter(facet, stats, items)
        }
        14 -> {
            val facet = ReviewSection.CREATOR.createFromParcel(
                parcel
            )
            val stats = if (parcel.readInt() == 0) null else ReviewProductStats.CREATOR.createFromParcel(
                parcel
            )
            val isRatingFacetSelected = parcel.readInt() != 0
            val size = parcel.readInt()
            // Values go into a LinkedHashSet, so duplicates by equals collapse and the set can end
            // up smaller than size, while first-seen order is kept.
            val items = LinkedHashSet<ReviewProductFacetFilterValue>(size).apply {
                repeat(size) {
                    add(ReviewProductFacetFilterValue.CREATOR.createFromParcel(parcel))
                }
            }
            ReviewProductFacetFilterSelected(facet, stats, isRatingFacetSelected, items)
        }
        15 -> ReviewProductFacet(
            parcel.readInt(),
            parcel.readString()!!,
            QuestionType.valueOf(parcel.readString()!!)
        )
        16 -> AttachmentInfo(
            parcel
        )
        17 -> AttachmentFile(
            parcel
        )
        18 -> UploadResult(
            parcel
        )
        19 -> UploadProgress(
            parcel
        )
        20 -> CheckoutAddress(
            parcel
        )
        21 -> CheckoutItem(
            parcel
        )
        22 -> CheckoutPrice(
            parcel
        )
        23 -> CheckoutDiscount(
            parcel
        )
        24 -> CheckoutShipping(
            parcel
        )
        25 -> CheckoutTax(
            parcel
        )
        26 -> CheckoutPayment(
            parcel
        )
        27 -> CheckoutCoupon(
            parcel
        )
        28 -> CheckoutRefund(
            parcel
        )
        else -> CheckoutExtra(
            parcel.readString()!!,
            parcel.readString(),
            parcel.createStringArray()!!.asList()
        )
    }

    /**
     * The cast to Array<Any?> is unchecked; the array keeps its element type at runtime, so
     * storing an object of another type in it throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<ReviewProductInfo>(size)
        1 -> arrayOfNulls<NamedValue>(size)
        2 -> arrayOfNulls<POContact>(size)
        3 -> arrayOfNulls<SearchRelatedQuery>(size)
        4 -> arrayOfNulls<ParcelRecord>(size)
        5 -> arrayOfNulls<BundleBannerParams>(size)
        6 -> arrayOfNulls<ZalteNiaInfoParams>(size)
        7 -> arrayOfNulls<ZalteNiaInfoResult>(size)
        8 -> arrayOfNulls<POCard>(size)
        9 -> arrayOfNulls<POCardIssuerInformation>(size)
        10 -> arrayOfNulls<ReviewSection>(size)
        11 -> arrayOfNulls<ReviewProductStats>(size)
        12 -> arrayOfNulls<ReviewProductFacetFilterValue>(size)
        13 -> arrayOfNulls<ReviewProductFacetFilter>(size)
        14 -> arrayOfNulls<ReviewProductFacetFilterSelected>(size)
        15 -> arrayOfNulls<ReviewProductFacet>(size)
        16 -> arrayOfNulls<AttachmentInfo>(size)
        17 -> arrayOfNulls<AttachmentFile>(size)
        18 -> arrayOfNulls<UploadResult>(size)
        19 -> arrayOfNulls<UploadProgress>(size)
        20 -> arrayOfNulls<CheckoutAddress>(size)
        21 -> arrayOfNulls<CheckoutItem>(size)
        22 -> arrayOfNulls<CheckoutPrice>(size)
        23 -> arrayOfNulls<CheckoutDiscount>(size)
        24 -> arrayOfNulls<CheckoutShipping>(size)
        25 -> arrayOfNulls<CheckoutTax>(size)
        26 -> arrayOfNulls<CheckoutPayment>(size)
        27 -> arrayOfNulls<CheckoutCoupon>(size)
        28 -> arrayOfNulls<CheckoutRefund>(size)
        else -> arrayOfNulls<CheckoutExtra>(size)
    } as Array<Any?>
}
