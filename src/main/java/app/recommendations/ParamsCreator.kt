/*
 * Rebuilds the parameter classes of this package from a Parcel. Each class's CREATOR is a
 * ParamsCreator with its own type code, and createFromParcel reads the fields in the same order
 * that class's writeToParcel wrote them. Both sides must stay in step, because a wrong code or
 * order misreads the stream.
 */
package app.recommendations

import app.catalog.model.GradeDescription
import android.os.Parcel
import android.os.Parcelable
import app.analytics8.FlowOrigin
import app.model7.Price2 as Price
import app.promo2.SearchRelatedQuery

// One creator shared by several parcelables; type selects which one is read.
@Suppress("UNCHECKED_CAST")
class ParamsCreator(val type: Int) : Parcelable.Creator<Any> {
    /**
     * Nullable values use a leading int flag: 0 means null and nothing follows, and any other
     * value means the value follows. Non-null strings are asserted with !!, so a null there throws
     * NullPointerException. Type 14 (SellersCommentParams) has no branch of its own and, like any
     * code not listed, falls to else.
     */
    override fun createFromParcel(parcel: Parcel): Any =
        when (type) {
            0 -> ProductIdParams(parcel.readString()!!)
            1 -> ModelParams(parcel.readString()!!)
            2 -> LockedParams(parcel.readInt() != 0)
            3 -> {
                // Reads the size prefix and then that many GradeDescription parcelables: a count
                // of 2 loops twice, and a count of 0 gives an empty list.
                var count = parcel.readInt()
                val gradeDescriptions = ArrayList<GradeDescription?>(count)
                while (count != 0) {
                    gradeDescriptions +=
                        parcel.readParcelable<GradeDescription>(GradeDescriptionParameters::class.java.classLoader)
                    --count
                }
                GradeDescriptionParameters(gradeDescriptions as List<GradeDescription>)
            }

            // Enums are stored as their name; valueOf throws IllegalArgumentException if no
            // constant has that name.
            4 -> ProductType2.valueOf(parcel.readString()!!)
            5 -> {
                val uris = parcel.createStringArrayList()
                // The flag is read before the value, so the theme is only read when the flag is
                // non-zero.
                val theme = if (parcel.readInt() == 0) null else parcel.readInt()
                val imageIdx = parcel.readInt()
                val transitionName = parcel.readString()
                ImagesViewerParameters(uris!!, theme, imageIdx, transitionName)
            }

            6 -> ListingIdAndProductParams(parcel.readLong(), parcel.readString()!!)
            7 -> ListingIdParams(parcel.readLong())
            8 -> ProductNavContextExtra(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            9 -> ClickedProductContext(
                parcel.readParcelable<Price>(ClickedProductContext::class.java.classLoader)!!,
                RecommendationPlacement.valueOf(parcel.readString()!!),
            )

            // The nested ClickedProductContext comes inline after its flag and is read through its
            // CREATOR rather than readParcelable. The writer must therefore emit its fields
            // directly, with no class name in front of them.
            10 -> ProductRecommendationParams(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ClickedProductContext.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<SearchRelatedQuery>(ProductRecommendationParams::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                FlowOrigin.valueOf(parcel.readString()!!),
            )

            11 -> ProductRatingParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
            )

            12 -> ProductIdParams2(parcel.readString()!!)
            13 -> ListingProductParams(parcel.readLong(), parcel.readString()!!)
            else -> SellersCommentParams(parcel.readString()!!)
        }

    /**
     * Returns a typed array for each code, following the same mapping as createFromParcel.
     */
    override fun newArray(size: Int): Array<out Any?> =
        when (type) {
            0 -> arrayOfNulls<ProductIdParams>(size)
            1 -> arrayOfNulls<ModelParams>(size)
            2 -> arrayOfNulls<LockedParams>(size)
            3 -> arrayOfNulls<GradeDescriptionParameters>(size)
            4 -> arrayOfNulls<ProductType2>(size)
            5 -> arrayOfNulls<ImagesViewerParameters>(size)
            6 -> arrayOfNulls<ListingIdAndProductParams>(size)
            7 -> arrayOfNulls<ListingIdParams>(size)
            8 -> arrayOfNulls<ProductNavContextExtra>(size)
            9 -> arrayOfNulls<ClickedProductContext>(size)
            10 -> arrayOfNulls<ProductRecommendationParams>(size)
            11 -> arrayOfNulls<ProductRatingParams>(size)
            12 -> arrayOfNulls<ProductIdParams2>(size)
            13 -> arrayOfNulls<ListingProductParams>(size)
            else -> arrayOfNulls<SellersCommentParams>(size)
        }
}
