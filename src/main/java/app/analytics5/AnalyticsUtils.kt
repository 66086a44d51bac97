/*
 * Bundles stateless helpers for color math, hashing, directory setup, user-property tracking and
 * JSON size limits. Color blending moves each channel into linear light with toLinear, mixes it
 * there and returns through toSrgb, so those two must stay inverses. Tracking fills an
 * IdentifyBuilder with one SET, snapshots its properties under the builder's lock and tracks an
 * IdentifyEvent holding that snapshot. The two truncators recurse into each other and edit the
 * given JSON in place.
 */
package app.analytics5

import app.analytics.client.ApiClient2
import app.analytics.properties.ABTestCampaign
import app.analytics.properties.CurrentMarket
import app.analytics.properties.MarketLanguage
import app.analytics.properties.UserProperty
import app.identify.BaseEvent
import app.identify.IdentifyEvent
import app.identify.IdentifyOperation
import app.permission.CommonUtils
import app.util.ext.IdentifyBuilder
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.Locale
import kotlin.math.pow
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object AnalyticsUtils {
    /**
     * Applies the sRGB decoding curve to a 0..1 channel: up to 0.04045 it is linear (0.04 gives
     * about 0.0031), and above that it follows the 2.4 power (0.5 gives about 0.214).
     */
    fun toLinear(value: Float): Float {
        return if (value <= 0.04045f) {
            value / 12.92f
        } else {
            ((value + 0.055f) / 1.055f).toDouble().pow(2.4f.toDouble()).toFloat()
        }
    }
    
    /**
     * Inverse of toLinear: a linear 0.214 returns about 0.5, and a linear 0.5 returns about 0.735.
     */
    fun toSrgb(value: Float): Float {
        return if (value <= 0.0031308f) {
            value * 12.92f
        } else {
            (1.055f * Math.pow(value.toDouble(), (1.0f / 2.4f).toDouble()) - 0.055f).toFloat()
        }
    }
    
    /**
     * Only id is hashed; index is placed verbatim between the fixed prefix and the digest.
     */
    fun hashedKey(index: String, id: String): String {
        val messageDigest = MessageDigest.getInstance("SHA-256")
        val input = id.toByteArray(Charsets.UTF_8)
        messageDigest.update(input)
        val binary = messageDigest.digest()
        
        val builder = StringBuffer()
        for (byt in binary) {
            // Masking turns a signed byte such as -1 into 255 ("ff"), and one-digit results get a
            // leading zero, so every byte gives two characters and the digest part is always 64
            // characters long.
            val b = (byt.toInt() and 0xFF).toString(16)
            if (b.length == 1) {
                builder.append('0')
            }
            builder.append(b)
        }
        val abid = builder.toString().uppercase(Locale.ROOT)
        return "rvnand-$index-$abid"
    }
    
    fun ensureDirectory(location: File) {
        if (!location.exists() && !location.mkdirs()) {
            // mkdirs also returns false if the directory appeared meanwhile, so only a path that
            // is still not a directory throws; a path that already exists is never checked for its
            // type.
            if (!location.isDirectory) {
                throw IOException("Could not create directory at $location")
            }
        }
    }
    
    // Blends two ARGB colors, interpolating the color channels in linear space
    fun blendColors(color1: Int, ratio: Float, color2: Int): Int {
        // Equal colors and ratios outside 0..1 return early: a ratio of 0 or below gives color1,
        // and 1 or above gives color2.
        if (color1 == color2) {
            return color1
        } else if (ratio <= 0.0f) {
            return color1
        } else if (ratio >= 1.0f) {
            return color2
        } else {
            // Channels are unpacked from ARGB bit order (alpha in bits 24-31, red 16-23, green
            // 8-15, blue 0-7) and scaled to 0..1.
            val r1 = (color1 shr 16 and 255).toFloat() / 255.0f
            val g1 = (color1 shr 8 and 255).toFloat() / 255.0f
            val b1 = (color1 and 255).toFloat() / 255.0f
            val a1 = (color1 shr 24 and 255).toFloat() / 255.0f
            val r2 = (color2 shr 16 and 255).toFloat() / 255.0f
            val g2 = (color2 shr 8 and 255).toFloat() / 255.0f
            val b2 = (color2 and 255).toFloat() / 255.0f
            val a2 = (color2 shr 24 and 255).toFloat() / 255.0f
            // Alpha is mixed as stored, without the linear conversion that red, green and blue go
            // through.
            val a = CommonUtils.mapValue(a2, a1, ratio, a1)
            val linearR1 = toLinear(r1)
            val linearR2 = toLinear(r2)
            val r = CommonUtils.mapValue(linearR2, linearR1, ratio, linearR1)
            val linearG1 = toLinear(g1)
            val linearG2 = toLinear(g2)
            val g = CommonUtils.mapValue(linearG2, linearG1, ratio, linearG1)
            val linearB1 = toLinear(b1)
            val linearB2 = toLinear(b2)
            val b = CommonUtils.mapValue(linearB2, linearB1, ratio, linearB1)
            // A linear 0.5 comes back from toSrgb as about 0.735 and packs as 188, not 128.
            return Math.round(toSrgb(r) * 255.0f) shl 16 or (Math.round(a * 255.0f) shl 24) or (Math.round(toSrgb(g) * 255.0f) shl 8) or Math.round(toSrgb(b) * 255.0f)
        }
    }

    fun ApiClient2.setUserProperty(userProperty: UserProperty) {
        val identify = IdentifyBuilder(17)
        
        val key: String
        val value: Any
        // CurrentMarket and MarketLanguage use fixed keys, ABTestCampaign builds its key from the
        // "abtest.%s" pattern and the flag name, and any other property supplies its own key and
        // value.
        when(userProperty) {
            is CurrentMarket -> {
                identify.set(IdentifyOperation.SET, "country", userProperty.country)
            }
            is MarketLanguage -> {
                identify.set(IdentifyOperation.SET, "locale", userProperty.locale)
            }
            is ABTestCampaign -> {
                val formatString = CommonUtils.formatString(arrayOfNulls<Any>(1).apply {
                    this[0] = userProperty.flagName
                }, 1, "abtest.%s", "format(...)")
                identify.set(IdentifyOperation.SET, formatString, userProperty.flagValue)
            }
            else -> {
                key = userProperty.type.getPropertyName()
                value = userProperty.getValue()
                identify.set(IdentifyOperation.SET, key, value)
            }
        }
        
        val event: BaseEvent = IdentifyEvent()
        // Copies the collected properties, including nested maps, while holding the builder's lock
        val uprops = synchronized(identify) {
            // The cast throws ClassCastException if properties is not a LinkedHashMap; the copy
            // keeps insertion order.
            val copy = (identify.properties as LinkedHashMap<*, *>).toMutableMap()
            for (entry in copy.entries) {
                val entryKey = entry.key as String
                val entryValue = entry.value
                if (entryValue is Map<*, *>) {
                    // Replacing the value of an existing key is not a structural change, so this
                    // put does not break the iteration; maps nested deeper than one level stay
                    // shared.
                    copy.put(entryKey, entryValue.toMutableMap())
                }
            }
            copy
        }
        event.userProperties = uprops
        
        this.track(event)
    }
    
    /**
     * Edits and returns the same array: a 1500-character string keeps its first 1024, nested
     * objects and arrays recurse, and other values stay unchanged.
     */
    fun truncateStrings(jsonArray: JSONArray): JSONArray {
        val length = jsonArray.length()
        for (i in 0 until length) {
            val index = jsonArray.get(i)
            val type = index.javaClass
            if (type == String::class.java) {
                val element = if ((index as String).length > 1024) {
                    index.substring(0, 1024)
                } else {
                    index
                }
                jsonArray.put(i, element)
            } else if (type == JSONObject::class.java) {
                val res = truncateObject(index as JSONObject)
                jsonArray.put(i, res)
            } else if (type == JSONArray::class.java) {
                val res = truncateStrings(index as JSONArray)
                jsonArray.put(i, res)
            }
        }
        return jsonArray
    }
    
    /**
     * Null gives a new empty object; otherwise the input itself is edited and returned. 1024 keys
     * pass, and 1025 throw before anything changes.
     */
    fun truncateObject(jsonObject: JSONObject?): JSONObject {
        var json: JSONObject = JSONObject()
        if (jsonObject == null) {
            return json
        } else {
            if (jsonObject.length() > 1024) {
                throw IllegalArgumentException("Too many properties (more than 1024) in JSON")
            } else {
                val keyIterator = jsonObject.keys()
                while (keyIterator.hasNext()) {
                    val key = keyIterator.next()
                    try {
                        val index = jsonObject.get(key)
                        val type = index.javaClass
                        if (type == String::class.java) {
                            val element = if ((index as String).length > 1024) {
                                index.substring(0, 1024)
                            } else {
                                index
                            }
                            jsonObject.put(key, element)
                        } else if (type == JSONObject::class.java) {
                            val res = truncateObject(index as JSONObject)
                            jsonObject.put(key, res)
                        } else if (type == JSONArray::class.java) {
                            val res = truncateStrings(index as JSONArray)
                            jsonObject.put(key, res)
                        }
                    } catch (e: JSONException) {
                        // JSONExceptions raised here, including those from nested array calls,
                        // surface as IllegalArgumentException.
                        throw IllegalArgumentException("JSON parsing error. Too long (> 1024 chars) or invalid JSON")
                    }
                }
                json = jsonObject
            }
        }
        return json
    }
}
