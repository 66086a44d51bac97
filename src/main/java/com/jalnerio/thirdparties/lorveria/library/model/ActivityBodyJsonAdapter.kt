/*
 * Reads and writes ActivityBody as a JSON object for Moshi, passing each field to an adapter
 * obtained from the Moshi instance at construction. fromJson walks the object's names and rejects
 * explicit nulls for the three required fields. It also tracks in a bitmask which optional fields
 * appeared, and the mask then picks either the plain constructor or a reflected defaults
 * constructor. toJson writes all five names in declaration order.
 */
package com.jalnerio.thirdparties.lorveria.library.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActivityBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivityBody>() {
    /**
     * The indices that selectName returns follow this order, and the when branches in fromJson
     * rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "action", "target", "metadata", "sourceId")

    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

    private val actionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    private val targetAdapter: JsonAdapter<Target> = moshi.adapter(Target::class.java, emptySet(), "target")

    private val metadataAdapter: JsonAdapter<MetaData> = moshi.adapter(MetaData::class.java, emptySet(),
        "metadata")

    private val sourceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sourceId")

    /**
     * Holds the reflected defaults constructor after its first lookup, so later parses skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorCache: Constructor<ActivityBody>? = null

    override fun fromJson(reader: JsonReader): ActivityBody {
        var user: User? = null
        var action: String? = null
        var target: Target? = null
        var metadata: MetaData? = null
        var sourceId: String? = null
        // All bits set means every parameter uses its default. Reading metadata clears bit 3 and
        // reading sourceId clears bit 4, matching their parameter positions.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    user = userAdapter.fromJson(reader)
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader)
                    }
                }

                1 -> {
                    action = actionAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }

                2 -> {
                    target = targetAdapter.fromJson(reader)
                    if (target == null) {
                        throw Util.unexpectedNull("target", "target", reader)
                    }
                }

                3 -> {
                    metadata = metadataAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    sourceId = sourceIdAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Example: when both optionals are seen, -1 and 0xfffffff7 and 0xffffffef gives
        // 0xffffffe7, so the direct constructor is used. Required fields whose keys are missing
        // throw missingProperty rather than unexpectedNull.
        return if (mask == 0xffffffe7.toInt()) {
            user ?: throw Util.missingProperty("user", "user", reader)
            action ?: throw Util.missingProperty("action", "action", reader)
            target ?: throw Util.missingProperty("target", "target", reader)
            ActivityBody(
                user = user,
                action = action,
                target = target,
                metadata = metadata,
                sourceId = sourceId)
        } else {
            // Example: if only metadata is present, the mask is left at 0xffffffef with bit 4
            // still set, so the defaults constructor supplies null for sourceId.
            val localConstructor: Constructor<ActivityBody> = this.constructorCache ?:
            ActivityBody::class.java.getDeclaredConstructor(
                    User::class.java,
                    String::class.java,
                    Target::class.java,
                    MetaData::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorCache = it }
            user ?: throw Util.missingProperty("user", "user", reader)
            action ?: throw Util.missingProperty("action", "action", reader)
            target ?: throw Util.missingProperty("target", "target", reader)
            // The trailing null fills the constructor marker parameter, and the mask tells the
            // constructor which arguments to replace with their defaults.
            localConstructor.newInstance(user, action, target, metadata, sourceId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActivityBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("target")
        targetAdapter.toJson(writer, value_.target)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.name("sourceId")
        sourceIdAdapter.toJson(writer, value_.sourceId)
        writer.endObject()
    }

    /**
     * The capacity of 34 equals the length of GeneratedJsonAdapter(ActivityBody): 21 plus 12 plus
     * 1.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ActivityBody").append(')')
    }
}
