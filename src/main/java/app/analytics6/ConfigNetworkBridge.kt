/*
 * Implements ten interfaces in one class; apart from a() and b(), each member returns a constant
 * or does nothing. a() chooses by kind: most branches call get() on a holder and then read a value
 * through a(), cast to Boolean, Long, Double or String, while kinds 4, 5 and 13 call a static
 * function directly. b() resolves a hostname to all of its addresses.
 */
package app.analytics6

import GM.z_2
import J.m_2
import J.x_2
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.p4_2
import com.google.android.gms.internal.measurement.r3_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.v4_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.crypto.tink.shaded.protobuf.E
import gS.t_2
import io.rollout.okhttp3.CookieJar
import io.rollout.okhttp3.internal.http2.PushObserver
import java.net.InetAddress
import java.net.UnknownHostException
import org.slf4j.ILoggerFactory
import sJ.f_2

/**
 * One implementation shared by several small callbacks. [kind] selects the flag value that
 * [a] reads; the other callbacks behave the same for every kind.
 */
class ConfigNetworkBridge(val kind: Int) :
    cC.d_2, z_2, x_2, E, ILoggerFactory, PushObserver, m3.b_2, t_2, CookieJar, f_2 {

    override fun D(menu: m_2?): Boolean = false

    override fun a(): Any? = when (kind) {
        2 -> {
            n4_2.b.get()
            p4_2.e.a() as Boolean
        }
        3 -> {
            t4_2.b.get()
            v4_2.b.a() as Boolean
        }
        4 -> r3_2.b()
        5 -> F4_2.a()
        6 -> {
            g3_2.b.get()
            i3_2.b.a() as Long
        }
        7 -> {
            g3_2.b.get()
            i3_2.C.a() as Long
        }
        8 -> {
            h4_2.b.get()
            j4_2.a.a() as Boolean
        }
        9 -> {
            h4_2.b.get()
            j4_2.c.a() as Double
        }
        10 -> {
            g3_2.b.get()
            i3_2.g.a() as String?
        }
        11 -> {
            n4_2.b.get()
            p4_2.c.a() as Boolean
        }
        12 -> {
            n4_2.b.get()
            p4_2.b.a() as Boolean
        }
        13 -> y3_2.a()
        else -> {
            // Every kind not listed, including 0 and 1, lands here. The Long is narrowed with
            // toInt, so values outside the Int range wrap.
            g3_2.b.get()
            (i3_2.Z.a() as Long).toInt()
        }
    }

    /**
     * getAllByName already raises UnknownHostException for names it cannot resolve. A
     * NullPointerException from the lookup is rethrown as an UnknownHostException with the
     * original as its cause, so callers see one exception type.
     */
    override fun b(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            val unknownHostException = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            unknownHostException.initCause(e)
            throw unknownHostException
        }
    }

    override fun c(activity: FragmentActivity?) {}

    /**
     * Returns the same ST.a_2.a object for every name, including null.
     */
    override fun d(name: String?): QT.a_2 = ST.a_2.a

    override fun h(menu: m_2?, closeAll: Boolean) {}

    companion object {
        /**
         * Starts null, and nothing in this class assigns it.
         */
        @JvmField
        var instance: ConfigNetworkBridge? = null
    }
}
