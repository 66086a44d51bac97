package com.jalnerio.data.api.product.model.response

import java.lang.reflect.Constructor
import ke1.b0_2
import ke1.n_2
import ke1.q_2
import ke1.u_2
import ke1.y_2
import me1.b_2

/**
 * Both properties have defaults, so missing keys are filled in rather than rejected, unlike the
 * item adapter.
 */
internal class WarrantyServicesResultJsonAdapter(moshi: y_2) : n_2<WarrantyServicesResult>() {
    private val options: q_2.a_2 = q_2.a_2.a("title", "includedServices")
    private val stringAdapter: n_2<String> = moshi.c<String>(String::class.java, emptySet(), "title")
    /**
     * The JSON key is "includedServices" while the property is named "services"; errors report
     * both names.
     */
    private val servicesAdapter: n_2<List<WarrantyServiceResultItem>> = moshi.c<List<WarrantyServiceResultItem>>(b0_2.d(List::class.java, WarrantyServiceResultItem::class.java), emptySet(), "services")

    /**
     * Cached reflective constructor, looked up once and shared across threads.
     */
    @Volatile
    private var constructorRef: Constructor<WarrantyServicesResult>? = null

    override fun b(reader: q_2): WarrantyServicesResult {
        var locString: String? = null
        var lis: List<WarrantyServiceResultItem>? = null
        // Bit mask of parameters still missing; a cleared bit means the value was read
        var integer: Int = -1
        reader.c()
        while (reader.q()) {
            when (reader.K(this.options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }

                0 -> {
                    locString = this.stringAdapter.b(reader)
                    if (locString == null) {
                        throw b_2.k("title", "title", reader)
                    }
                    // Clears bit 0 (title present).
                    integer = integer and 1.inv()
                }

                1 -> {
                    lis = this.servicesAdapter.b(reader)
                    if (lis == null) {
                        throw b_2.k("services", "includedServices", reader)
                    }
                    // Clears bit 1 (services present), so with both read the mask is -1 with bits
                    // 0 and 1 cleared, which is -4.
                    integer = integer and 2.inv()
                }
            }
        }
        reader.e()
        // Any other mask value means at least one key was absent.
        if (integer == -4) {
            // Every parameter was present, so the primary constructor can be used
            return WarrantyServicesResult(
                title = locString as String,
                services = lis as List<WarrantyServiceResultItem>
            )
        } else {
            // Use the synthetic constructor so that missing parameters get their defaults
            var locConstructor: Constructor<WarrantyServicesResult>? = this.constructorRef
            if (locConstructor == null) {
                // The trailing Int mask and marker parameter select the constructor that applies
                // the default values, "" for title and an empty list for services.
                locConstructor = WarrantyServicesResult::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, b_2.c)
                this.constructorRef = locConstructor
            }
            // Unread slots are passed as null; the mask tells the constructor to replace them with
            // defaults.
            return locConstructor.newInstance(locString, lis, integer, null)
        }
    }

    override fun e(writer: u_2, value: WarrantyServicesResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.c()
            writer.r("title")
            this.stringAdapter.e(writer, value.title)
            writer.r("includedServices")
            this.servicesAdapter.e(writer, value.services)
            writer.k()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WarrantyServicesResult)"
    }
}
