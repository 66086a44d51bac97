/*
 * Converts a CheckupReport to and from a JSON object with four keys, passing each value to a
 * nested Moshi adapter. Reading walks the object once and records the keys it saw in a bit mask.
 * When all four keys arrived it calls the plain constructor; otherwise it calls a cached
 * reflective constructor that takes the mask and fills in defaults for the missing keys. Writing
 * always emits the four keys in the order used for reading.
 */
package com.jalnerio.data.api.checkups.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckupReportJsonAdapter(moshi: Moshi) : JsonAdapter<CheckupReport>() {

    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson depend on it, so reordering these names changes which bit each key clears.
     */
    private val options =
            JsonReader.Options.of("appInfo", "user", "deviceInformations", "testsGroups")

    private val appInfoAdapter = moshi.adapter<ApplicationInfoCheckup>(
            ApplicationInfoCheckup::class.java, emptySet(), "appInfo"
    )

    private val userAdapter = moshi.adapter<UserCheckup?>(
            UserCheckup::class.java, emptySet(), "user"
    )

    private val deviceInfoAdapter = moshi.adapter<DeviceInfoCheckup?>(
            DeviceInfoCheckup::class.java, emptySet(), "deviceInformation"
    )

    private val testsGroupsAdapter = moshi.adapter<List<TestsGroupCheckup>>(
            Types.newParameterizedType(List::class.java, TestsGroupCheckup::class.java),
            emptySet(), "testsGroups"
    )

    @Volatile
    private var constructorRef: Constructor<CheckupReport>? = null

    override fun fromJson(reader: JsonReader): CheckupReport {
        var appInfo: ApplicationInfoCheckup? = null
        var user: UserCheckup? = null
        var deviceInformations: DeviceInfoCheckup? = null
        var testsGroups: List<TestsGroupCheckup>? = null
        // Starts with every bit set. Each key that is read clears its own bit (appInfo 1, user 2,
        // deviceInformations 4, testsGroups 8), so any bit still set marks a parameter that should
        // take its default. A repeated key overwrites the earlier value and clears the same bit
        // again.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appInfo = appInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appInfo", "appInfo", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    user = userAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    deviceInformations = deviceInfoAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    testsGroups = testsGroupsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("testsGroups", "testsGroups", reader)
                    mask = mask and 8.inv()
                }

                -1 -> reader.apply { skipName(); skipValue() }
            }
        }
        reader.endObject()

        // 0xFFFFFFF0 means all four low bits are clear. For example, if appInfo, user and
        // testsGroups are present but deviceInformations is not, the mask is 0xFFFFFFF4. The test
        // then fails, and bit 4 tells the constructor below to use the default for
        // deviceInformations.
        return if (mask == 0xFFFFFFF0.toInt()) {
            CheckupReport(
                    appInfo as ApplicationInfoCheckup,
                    user,
                    deviceInformations,
                    testsGroups as List<TestsGroupCheckup>
            )
        } else {
            val local = constructorRef ?: CheckupReport::class.java.getDeclaredConstructor(
                    ApplicationInfoCheckup::class.java, UserCheckup::class.java,
                    DeviceInfoCheckup::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The trailing null fills the marker parameter. The mask is the Int the constructor
            // reads to decide which arguments to replace with defaults.
            local.newInstance(appInfo, user, deviceInformations, testsGroups, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CheckupReport?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appInfo"); appInfoAdapter.toJson(writer, value.appInfo)
        writer.name("user"); userAdapter.toJson(writer, value.user)
        writer.name("deviceInformations"); deviceInfoAdapter.toJson(writer, value.deviceInformation)
        writer.name("testsGroups"); testsGroupsAdapter.toJson(writer, value.testsGroups)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CheckupReport)"
}
