/*
 * Turns parcels back into objects for several classes, and for each kind newArray must allocate
 * the same class that createFromParcel returns. Kinds 0 and 1 read values in sequence, so their
 * read order must match the writer's exactly. Kinds 2 to 5 each read a single optional field. Any
 * other kind fills up to four fields of a PayloadBundle. In the field-based kinds, a field that
 * never appears stays null in the result.
 */
package offer.details.model

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import android.widget.RemoteViews
import app.cache7.CacheKey
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import zM.ByteHolderA
import zM.ByteHolderB
import zM.ByteHolderC
import zM.IntentHolder
import zM.PayloadBundle
import java.util.LinkedHashMap

// Parcelable creator shared by several classes; [kind] selects the class.
// Kinds 2 and up read header-prefixed fields: the low 16 bits of each header
// give the field id, unknown fields are skipped.
class OfferDetailsParcelCreator(
  val kind: Int,
) : Parcelable.Creator<Any> {

  override fun createFromParcel(parcel: Parcel): Any {
    when (kind) {
      // Reads text first, then description; a null string throws through the non-null assertion.
      0 -> return OfferDetailsUiState(parcel.readString()!!, parcel.readString()!!)

      1 -> {
        val key = parcel.readString()!!
        // A count comes before the name/value pairs; a negative count makes the LinkedHashMap
        // constructor throw IllegalArgumentException.
        val size = parcel.readInt()
        val map: MutableMap<String, String> = LinkedHashMap(size)
        for (i in 0 until size) {
          val name = parcel.readString()!!
          val value = parcel.readString()!!
          // A repeated name keeps its last value, so pairs (a, 1) and (a, 2) give {a=2}; otherwise
          // insertion order is kept.
          map[name] = value
        }
        return CacheKey(key, map)
      }

      2 -> {
        // Returns the position where this object ends; the loop reads headers until it reaches
        // that position.
        val postponedObject = SafeParcelReader.validateObjectHeader(parcel)
        var byteArrayField: ByteArray? = null
        while (parcel.dataPosition() < postponedObject) {
          val data = parcel.readInt()
          // toChar keeps the low 16 bits, so a header of 0x00040002 selects field 2.
          when (data.toChar()) {
            '\u0002' -> byteArrayField = SafeParcelReader.createByteArray(parcel, data)
            else -> SafeParcelReader.skipUnknownField(parcel, data)
          }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, postponedObject)
        return ByteHolderA(byteArrayField)
      }

      // Same layout as kind 2, but the result is a ByteHolderB.
      3 -> {
        val postponedObject = SafeParcelReader.validateObjectHeader(parcel)
        var byteArrayField: ByteArray? = null
        while (parcel.dataPosition() < postponedObject) {
          val data = parcel.readInt()
          when (data.toChar()) {
            '\u0002' -> byteArrayField = SafeParcelReader.createByteArray(parcel, data)
            else -> SafeParcelReader.skipUnknownField(parcel, data)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, postponedObject)
        return ByteHolderB(byteArrayField)
      }

      // Here the byte array is field 1, not field 2.
      4 -> {
        val postponedObject = SafeParcelReader.validateObjectHeader(parcel)
        var byteArrayField: ByteArray? = null
        while (parcel.dataPosition() < postponedObject) {
          val data = parcel.readInt()
          when (data.toChar()) {
            '\u0001' -> byteArrayField = SafeParcelReader.createByteArray(parcel, data)
            else -> SafeParcelReader.skipUnknownField(parcel, data)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, postponedObject)
        return ByteHolderC(byteArrayField)
      }

      5 -> {
        val postponedObject = SafeParcelReader.validateObjectHeader(parcel)
        var intent: PendingIntent? = null
        while (parcel.dataPosition() < postponedObject) {
          val data = parcel.readInt()
          when (data.toChar()) {
            '\u0001' -> intent = SafeParcelReader.createParcelable(parcel, data, PendingIntent.CREATOR) as PendingIntent?
            else -> SafeParcelReader.skipUnknownField(parcel, data)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, postponedObject)
        return IntentHolder(intent)
      }

      else -> {
        val postponedObject = SafeParcelReader.validateObjectHeader(parcel)
        var stringArrayField: Array<String>? = null
        var intArray: IntArray? = null
        var parcelableField: RemoteViews? = null
        var byteArrayField: ByteArray? = null
        while (parcel.dataPosition() < postponedObject) {
          val data = parcel.readInt()
          // Field ids 1 to 4 map to the string array, the int array, the RemoteViews and the
          // bytes.
          when (data.toChar()) {
            '\u0001' -> stringArrayField = SafeParcelReader.createStringArray(parcel, data)
            '\u0002' -> intArray = SafeParcelReader.createIntArray(parcel, data)
            '\u0003' -> parcelableField = SafeParcelReader.createParcelable(parcel, data, RemoteViews.CREATOR) as RemoteViews?
            '\u0004' -> byteArrayField = SafeParcelReader.createByteArray(parcel, data)
            else -> SafeParcelReader.skipUnknownField(parcel, data)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, postponedObject)
        // PayloadBundle is filled through its properties after parsing, not through a constructor.
        val bundle = PayloadBundle()
        bundle.stringArray = stringArrayField
        bundle.intArray = intArray
        bundle.views = parcelableField
        bundle.bytes = byteArrayField
        return bundle
      }
    }
  }

  /**
   * Each kind allocates an array of its own class. The cast to Array<Any?> is unchecked, so
   * storing an object of another class throws ArrayStoreException.
   */
  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<Any?> = when (kind) {
    0 -> arrayOfNulls<OfferDetailsUiState>(size)
    1 -> arrayOfNulls<CacheKey>(size)
    2 -> arrayOfNulls<ByteHolderA>(size)
    3 -> arrayOfNulls<ByteHolderB>(size)
    4 -> arrayOfNulls<ByteHolderC>(size)
    5 -> arrayOfNulls<IntentHolder>(size)
    else -> arrayOfNulls<PayloadBundle>(size)
  } as Array<Any?>
}
