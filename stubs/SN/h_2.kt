// Stand-in for the lost-name class SN.h_2, whose static c() gives its shared default instance (the
// callers show nothing more of it).
package SN

class h_2 private constructor() {
    companion object {
        private val DEFAULT = h_2()

        @JvmStatic
        fun c(): h_2 = DEFAULT
    }
}
