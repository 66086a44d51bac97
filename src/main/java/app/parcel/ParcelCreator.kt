/*
 * Rebuilds parcelled objects of many unrelated model types through one Parcelable.Creator, where
 * the constructor index picks the type. createFromParcel switches on that index to the matching
 * reader, and newArray switches on the same index to a typed empty array, so both switches must
 * keep the same numbering. Indices 0–2, 16–18 and the fallback read the SafeParcel layout: a
 * size-checked header, then tagged fields in any order, with unknown tags skipped. All other
 * indices read plain values in the exact order the writer wrote them. The only state is the
 * immutable index, so one instance can serve any number of reads.
 */
package app.parcel

import action.ActionInfo
import app.analytics.Payload2
import app.analytics.Place
import app.analytics.PlaceLocation
import app.analytics.UserEvent
import app.analytics.UserProperty
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import booking.Booking
import booking.BookingDetail
import buyback2.Answers
import app.catalog.model.Product as Product2
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import diagnostic.model.ConsentState
import diagnostic.model.DeviceFeature
import diagnostic.model.DiagnosticContext
import diagnostic.model.DiagnosticTest
import diagnostic.model.FeatureGroup
import diagnostic.model.TaskOutcome
import phone.dial.DialCountry
import phone.dial.PhoneNumberTextInputState as PhoneNumberInputState
import app.screen.events.EmailParams
import app.screen.events.ShareParams
import app.feature.contract.EntryPoint
import app.feature.contract.OptInChoice
import app.feature.contract.Params
import app.analytics8.FlowOrigin
import java.util.Date
import app.model7.Grade
import app.model7.Price2
import app.ui.base.PrineLioParams
import app.order.OrderLineId
import app.order.OrderLineUUID
import app.order.UserOrderLine
import app.model.parcel.OrderLineIdParam
import app.model.parcel.OrderLineParam
import platform.PlaceMarker
import app.navigation.destinations.ProductParams
import app.promo2.SearchRelatedQuery
import app.review5.RatingRange
import app.review.params.AverageRatingParams
import app.review.params.OrderLineStepParams
import app.review.params.ProductIdParams
import app.review.params.ProductSelectionParams
import app.review.params.RateParams
import app.review.params.SelectionParams
import app.review6.ReviewSource
import selection.Selection2
import app.util.HashUtils
import app.review5.ReviewsSort
import app.review6.ReviewBase
import app.review6.ReviewProductInfo
import app.phone.DateRangeValidator

/**
 * creator is fixed at construction and picks both the decoded type and the array type; any value
 * outside 0 to 28 falls through to the Selection2 reader.
 */
class ParcelCreator(private val creator: Int) : Parcelable.Creator<Any> {

    /**
     * Consumes one object from the parcel's current position and returns a new instance. The
     * tagged readers check their header, but the plain readers trust that the bytes follow the
     * writer's order for this index.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (creator) {
            0 -> {
                // validateObjectHeader reads the object header and returns the absolute end
                // position, so the loop below stops exactly at this object's end even when the
                // writer added fields this code does not know.
                val s: Int = SafeParcelReader.validateObjectHeader(parcel)
                // The float fields default to 0 when their tag is absent, but the LatLng has no
                // default.
                var i = 0.0f
                var l: LatLng? = null
                var j = 0.0f
                var k = 0.0f
                while (parcel.dataPosition() < s) {
                    // Each field starts with one header int; toChar keeps only its low 16 bits,
                    // which carry the field id, while SafeParcelReader takes the whole header t to
                    // find the size.
                    val t: Int = parcel.readInt()
                    when (t.toChar()) {
                        '\u0002' -> {
                            // Tags 2 to 5 become target, zoom, tilt and bearing, following their
                            // positions in the CameraPosition constructor call below.
                            l = SafeParcelReader.createParcelable(parcel, t, LatLng.CREATOR)
                        }
                        '\u0003' -> {
                            i = SafeParcelReader.readFloat(parcel, t)
                        }
                        '\u0004' -> {
                            j = SafeParcelReader.readFloat(parcel, t)
                        }
                        '\u0005' -> {
                            k = SafeParcelReader.readFloat(parcel, t)
                        }
                        else -> {
                            // Skipping uses the size stored in the header, so an unknown field
                            // never misaligns the reads that follow it.
                            SafeParcelReader.skipUnknownField(parcel, t)
                        }
                    }
                }
                // ensureAtEnd throws if reading ended anywhere other than the declared end, which
                // catches a corrupt size before the object is built.
                SafeParcelReader.ensureAtEnd(parcel, s)
                // A parcel without tag 2 leaves l null, so the !! throws; the float fields
                // tolerate absence.
                return CameraPosition(
                    l!!,
                    i,
                    j,
                    k
                )
            }
            1 -> {
                val x: Int = SafeParcelReader.validateObjectHeader(parcel)
                // Tag 2 becomes the first constructor argument (southwest corner) and tag 3 the
                // second (northeast corner); both tags are required because of the !! below.
                var c: LatLng? = null
                var d: LatLng? = null
                while (parcel.dataPosition() < x) {
                    val y: Int = parcel.readInt()
                    when (y.toChar()) {
                        '\u0002' -> {
                            c = SafeParcelReader.createParcelable(parcel, y, LatLng.CREATOR)
                        }
                        '\u0003' -> {
                            d = SafeParcelReader.createParcelable(parcel, y, LatLng.CREATOR)
                        }
                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, y)
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, x)
                return LatLngBounds(
                    c!!,
                    d!!
                )
            }
            2 -> {
                val v: Int = SafeParcelReader.validateObjectHeader(parcel)
                // Missing coordinates default to 0.0, so an empty body yields LatLng(0.0, 0.0).
                // The LatLng constructor clamps latitude, so a stored 95.0 becomes 90.0.
                var x = 0.0
                var y = 0.0
                while (parcel.dataPosition() < v) {
                    val s: Int = parcel.readInt()
                    when (s.toChar()) {
                        '\u0002' -> {
                            x = SafeParcelReader.readDouble(parcel, s)
                        }
                        '\u0003' -> {
                            y = SafeParcelReader.readDouble(parcel, s)
                        }
                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, s)
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, v)
                return LatLng(
                    x,
                    y
                )
            }
            3 -> {
                // From here on there are no tags: each value is read in the writer's order, and
                // moving any read shifts every later one.
                val uri: Uri? = parcel.readParcelable(PlaceMarker::class.java.classLoader)
                // The count prefix sizes the list. Each element uses the same class loader, and a
                // null element is kept as a null entry.
                val n: Int = parcel.readInt()
                val arrayList: ArrayList<Parcelable?> = ArrayList(n)
                for (j in 0 until n) {
                    arrayList.add(parcel.readParcelable(PlaceMarker::class.java.classLoader))
                }
                val readString: String? = parcel.readString()
                var m: Int? = null
                // A nullable Int is written as a presence flag followed by the value. Flag 0
                // consumes one int and leaves m null; any other flag consumes two, so ints 1, 7
                // give m = 7.
                val tMP: Int = parcel.readInt()
                if (tMP != 0) {
                    m = parcel.readInt()
                }
                // ActionInfo is read through its own CREATOR with no presence flag, so the writer
                // must always have written one.
                val textMarker: ActionInfo = ActionInfo.CREATOR.createFromParcel(parcel)
                return PlaceMarker(uri, arrayList, readString, m, textMarker)
            }
            4 -> {
                // A leading 0 marks a null Booking; any other value means the Booking follows
                // inline and is read through Booking.CREATOR.
                return DiagnosticContext(if (parcel.readInt() == 0) null else Booking.CREATOR.createFromParcel(parcel))
            }
            5 -> {
                // Enums travel as their names, so valueOf throws for a name with no matching
                // constant and !! throws on a null name. The two dates may be null, but the
                // trailing Bundle is required.
                return DiagnosticTest(DeviceFeature.valueOf(parcel.readString()!!), FeatureGroup.valueOf(parcel.readString()!!), TaskOutcome.valueOf(parcel.readString()!!), ConsentState.valueOf(parcel.readString()!!), parcel.readSerializable() as Date?, parcel.readSerializable() as Date?, parcel.readBundle(DiagnosticTest::class.java.classLoader)!!)
            }
            6 -> {
                // readParcelable yields null for a null entry, and the cast to the non-null
                // OrderLineId then throws, so the id is required.
                return OrderLineIdParam(parcel.readParcelable<OrderLineId?>(OrderLineIdParam::class.java.classLoader) as OrderLineId)
            }
            7 -> {
                return OrderLineParam(parcel.readParcelable<UserOrderLine>(OrderLineParam::class.java.classLoader) as UserOrderLine)
            }
            8 -> {
                // The Product is required, but the SearchRelatedQuery may be null.
                return ProductParams(parcel.readParcelable<Product2?>(ProductParams::class.java.classLoader) as Product2, parcel.readParcelable<SearchRelatedQuery?>(ProductParams::class.java.classLoader) as SearchRelatedQuery?)
            }
            9 -> {
                // The boolean is stored as an int, and any non-zero value reads as true.
                return PrineLioParams(parcel.readInt() != 0, parcel.readParcelable<Answers?>(PrineLioParams::class.java.classLoader) as Answers)
            }
            10 -> {
                // Reads, in this order: a long, two dates, an inline BookingDetail with no null
                // flag, a third date, then two nullable parcelables.
                return Booking(parcel.readLong(), parcel.readSerializable() as Date, parcel.readSerializable() as Date, BookingDetail.CREATOR.createFromParcel(parcel), parcel.readSerializable() as Date, parcel.readParcelable(Booking::class.java.classLoader), parcel.readParcelable(Booking::class.java.classLoader))
            }
            11 -> {
                val description = parcel.readString()
                val pictureUrl = parcel.readString()
                val productReference = parcel.readString()
                // Only reference is required among the strings, because casting a null to String
                // throws.
                val reference = parcel.readString() as String
                // Uses the same flag-then-value encoding as index 3: flag 0 gives a null quantity.
                val quantity = if (parcel.readInt() == 0) null else parcel.readInt()
                return BookingDetail(description, pictureUrl, productReference, reference, quantity, parcel.readParcelable<Grade>(BookingDetail::class.java.classLoader) as Grade)
            }
            12 -> {
                // Both bounds are required Date objects carried by Java serialization.
                return DateRangeValidator(parcel.readSerializable() as Date, parcel.readSerializable() as Date)
            }
            13 -> {
                // Returns the existing enum constant rather than a new instance, so identity
                // comparisons still hold after a round trip.
                return OptInChoice.valueOf(parcel.readString()!!)
            }
            14 -> {
                val productImage = parcel.readString()
                val productModel = parcel.readString() as String
                val productSubtitle = parcel.readString() as String
                // Both nested parcelables in this record are loaded with the class loader of
                // Params.
                val initialPrice = parcel.readParcelable<Price2?>(Params::class.java.classLoader) as Price2
                val discount = parcel.readString()
                val productId = parcel.readString() as String
                val selectedGradeId = parcel.readParcelable<Grade?>(Params::class.java.classLoader) as Grade
                // specialOfferType uses the flag-then-value encoding, and journey is an enum name
                // that must match a FlowOrigin constant.
                val specialOfferType = if (parcel.readInt() == 0) null else parcel.readInt()
                val journey: FlowOrigin = FlowOrigin.valueOf(parcel.readString()!!)
                val color = parcel.readString()
                val storage = parcel.readString()
                val category = parcel.readString() as String
                val listingId = parcel.readString()
                // Thirteen values are passed in the same order they were read.
                return Params(productImage, productModel, productSubtitle, initialPrice, discount, productId, selectedGradeId, specialOfferType, journey, color, storage, category, listingId)
            }
            15 -> {
                return EntryPoint.valueOf(parcel.readString()!!)
            }
            16 -> {
                // Same tagged layout as index 0: absent strings and events stay null, absent longs
                // stay 0 and the boolean stays false.
                val v = SafeParcelReader.validateObjectHeader(parcel)
                var c: String? = null
                var d: String? = null
                var location: PlaceLocation? = null
                var time = 0L
                var k = false
                var f: String? = null
                var g: UserEvent? = null
                var h: UserEvent? = null
                var l = 0L
                var m = 0L
                var o: UserEvent? = null
                while (parcel.dataPosition() < v) {
                    val t: Int = parcel.readInt()
                    when (t.toChar()) {
                        '\u0002' -> {
                            c = SafeParcelReader.createString(parcel, t)
                        }
                        '\u0003' -> {
                            d = SafeParcelReader.createString(parcel, t)
                        }
                        '\u0004' -> {
                            location = SafeParcelReader.createParcelable(parcel, t, PlaceLocation.CREATOR)
                        }
                        '\u0005' -> {
                            time = SafeParcelReader.readLong(parcel, t)
                        }
                        '\u0006' -> {
                            k = SafeParcelReader.readBoolean(parcel, t)
                        }
                        '\u0007' -> {
                            f = SafeParcelReader.createString(parcel, t)
                        }
                        '\u0008' -> {
                            g = SafeParcelReader.createParcelable(parcel, t, UserEvent.CREATOR)
                        }
                        '\u0009' -> {
                            l = SafeParcelReader.readLong(parcel, t)
                        }
                        '\u000a' -> {
                            h = SafeParcelReader.createParcelable(parcel, t, UserEvent.CREATOR)
                        }
                        '\u000b' -> {
                            m = SafeParcelReader.readLong(parcel, t)
                        }
                        '\u000c' -> {
                            o = SafeParcelReader.createParcelable(parcel, t, UserEvent.CREATOR)
                        }
                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, t)
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, v)
                // Arguments follow tag order 2 to 12, so events and longs interleave as g (8), l
                // (9), h (10), m (11), o (12).
                return Place(c, d, location, time, k, f, g, l, h, m, o)
            }
            17 -> {
                // Only tag 1 is read; if it is missing, Payload2 receives a null Bundle.
                val payloadValidated: Int = SafeParcelReader.validateObjectHeader(parcel)
                var pay: Bundle? = null
                while (parcel.dataPosition() < payloadValidated) {
                    val x: Int = parcel.readInt()
                    when (x.toChar()) {
                        '\u0001' -> {
                            pay = SafeParcelReader.createBundle(parcel, x)
                        }
                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, x)
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, payloadValidated)
                return Payload2(pay)
            }
            18 -> {
                val s: Int = SafeParcelReader.validateObjectHeader(parcel)
                var string: String? = null
                var k = 0
                var l = 0L
                // Tags arrive as string 1, long 2 and int 3.
                while (parcel.dataPosition() < s) {
                    val t: Int = parcel.readInt()
                    when (t.toChar()) {
                        '\u0001' -> {
                            string = SafeParcelReader.createString(parcel, t)
                        }
                        '\u0002' -> {
                            l = SafeParcelReader.readLong(parcel, t)
                        }
                        '\u0003' -> {
                            k = SafeParcelReader.readInt(parcel, t)
                        }
                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, t)
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, s)
                // The constructor takes the int before the long, so k and l appear here in a
                // different order from their tags.
                return UserProperty(string, k, l)
            }
            19 -> {
                // An int comes first, followed by a required string.
                return DialCountry(parcel.readInt(), parcel.readString() as String)
            }
            20 -> {
                // No tags: an int, a CharSequence read through TextUtils' creator, a counted
                // DialCountry list, then a trailing nullable parcelable.
                val readInt = parcel.readInt()
                val sequence = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                val count = parcel.readInt()
                // A negative count makes the ArrayList constructor throw, and a count of zero
                // skips the loop.
                val list = ArrayList<DialCountry>(count)
                var j = 0
                // each call reads one entry into the list and returns the next index
                while (j != count) {
                    j = HashUtils.addFromParcel(DialCountry.CREATOR, parcel, list, j, 1)
                }
                return PhoneNumberInputState(readInt, sequence, list, parcel.readParcelable(PhoneNumberInputState::class.java.classLoader))
            }
            21 -> {
                // The record's only string is required.
                return ShareParams(parcel.readString() as String)
            }
            22 -> {
                // The address list is never null, since EmailParams always writes one.
                return EmailParams(parcel.createStringArrayList()!!, parcel.readString(), parcel.readString())
            }
            23 -> {
                // The int and a required string come first, then a name that must match a
                // ReviewSource constant.
                return RateParams(parcel.readInt(), parcel.readString()!!, ReviewSource.valueOf(parcel.readString()!!))
            }
            24 -> {
                // OrderLineUUID and ReviewProductInfo are required, the string after the UUID may
                // be null, and a trailing double ends the record.
                return AverageRatingParams(parcel.readParcelable<OrderLineUUID?>(AverageRatingParams::class.java.classLoader) as OrderLineUUID, parcel.readString(), ReviewSource.valueOf(parcel.readString()!!), parcel.readParcelable<ReviewProductInfo>(AverageRatingParams::class.java.classLoader)!!, parcel.readDouble())
            }
            25 -> {
                // The layout matches index 24 up to the source name, then continues with a
                // required ReviewBase and a nullable string.
                return OrderLineStepParams(parcel.readParcelable<OrderLineUUID?>(OrderLineStepParams::class.java.classLoader) as OrderLineUUID, parcel.readString(), ReviewSource.valueOf(parcel.readString()!!), parcel.readParcelable<ReviewBase>(OrderLineStepParams::class.java.classLoader)!!, parcel.readString())
            }
            26 -> {
                return ProductIdParams(parcel.readString() as String)
            }
            27 -> {
                // A RatingRange name comes before a required string.
                return ProductSelectionParams(RatingRange.valueOf(parcel.readString()!!), parcel.readString()!!)
            }
            28 -> {
                // The single ReviewsSort is required, so a null entry makes the !! throw.
                return SelectionParams(parcel.readParcelable<ReviewsSort>(SelectionParams::class.java.classLoader)!!)
            }
            else -> {
                // Any other creator value, negative ones included, reads a tagged Selection2: two
                // ints from tags 1 and 2 that default to 0, and an optional Intent from tag 3.
                val param1 = SafeParcelReader.validateObjectHeader(parcel)
                var param3 = 0
                var param4 = 0
                var param2: Intent? = null
                while (parcel.dataPosition() < param1) {
                    val num22 = parcel.readInt()
                    when (num22.toChar()) {
                        '\u0001' -> {
                            param3 = SafeParcelReader.readInt(parcel, num22)
                        }
                        '\u0002' -> {
                            param4 = SafeParcelReader.readInt(parcel, num22)
                        }
                        '\u0003' -> {
                            param2 = SafeParcelReader.createParcelable(parcel, num22, Intent.CREATOR)
                        }
                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, num22)
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, param1)
                // Arguments go in tag order 1, 2, 3.
                return Selection2(param3, param4, param2)
            }
        }
    }

    /**
     * Returns an array whose element class matches what createFromParcel builds for the same
     * index, so storing decoded objects in it cannot raise ArrayStoreException. The cast to
     * Array<Any?> succeeds because JVM arrays are covariant.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(i: Int): Array<Any?> {
        // Marking the element type nullable or non-null makes no runtime difference, since both
        // produce the same array class; an index of i = 3 gives an array of three nulls.
        return when (creator) {
            0 -> arrayOfNulls<CameraPosition>(i)
            1 -> arrayOfNulls<LatLngBounds>(i)
            2 -> arrayOfNulls<LatLng>(i)
            3 -> arrayOfNulls<PlaceMarker>(i)
            4 -> arrayOfNulls<DiagnosticContext>(i)
            5 -> arrayOfNulls<DiagnosticTest>(i)
            6 -> arrayOfNulls<OrderLineIdParam>(i)
            7 -> arrayOfNulls<OrderLineParam>(i)
            8 -> arrayOfNulls<ProductParams>(i)
            9 -> arrayOfNulls<PrineLioParams>(i)
            10 -> arrayOfNulls<Booking>(i)
            11 -> arrayOfNulls<BookingDetail>(i)
            12 -> arrayOfNulls<DateRangeValidator>(i)
            13 -> arrayOfNulls<OptInChoice>(i)
            14 -> arrayOfNulls<Params>(i)
            15 -> arrayOfNulls<EntryPoint>(i)
            16 -> arrayOfNulls<Place>(i)
            17 -> arrayOfNulls<Payload2?>(i)
            18 -> arrayOfNulls<UserProperty?>(i)
            19 -> arrayOfNulls<DialCountry?>(i)
            20 -> arrayOfNulls<PhoneNumberInputState?>(i)
            21 -> arrayOfNulls<ShareParams?>(i)
            22 -> arrayOfNulls<EmailParams?>(i)
            23 -> arrayOfNulls<RateParams?>(i)
            24 -> arrayOfNulls<AverageRatingParams?>(i)
            25 -> arrayOfNulls<OrderLineStepParams?>(i)
            26 -> arrayOfNulls<ProductIdParams?>(i)
            27 -> arrayOfNulls<ProductSelectionParams?>(i)
            28 -> arrayOfNulls<SelectionParams?>(i)
            else -> arrayOfNulls<Selection2?>(i)
        } as Array<Any?>
    }
}
