package app.navigation9

import bo.app.cb_2
import bo.app.d_2
import bo.app.db_2
import bo.app.eb_2
import bo.app.f_2
import bo.app.h5_2
import bo.app.j6_2
import bo.app.ja_2
import bo.app.ka_2
import bo.app.l3_2
import bo.app.m6_2
import bo.app.m_2
import bo.app.md_2
import bo.app.p7_2
import bo.app.p_2
import bo.app.q7_2
import bo.app.q_2
import bo.app.rc_2
import bo.app.z9_2
import com.braze.enums.CardKey

/**
 * The library cases 16-28 and the fall-through of the R8 lambda group DispatchingFunction0 (moved out
 * of it, bodies unchanged): Braze internals (bo.app.*) that R8 had merged with the app's callbacks.
 * Nothing in the app creates these cases, so this file is kept out of the build; it calls lost-name
 * library members.
 */
class LibraryDispatchingFunction0(val caseIndex: Int, val target: Any?) : Function0<Any?> {
  /**
   * Each branch casts target to the type its case expects, so a caseIndex paired with a target of
   * another type throws ClassCastException.
   */
  override fun invoke(): Any? {
    when (caseIndex) {
      16 -> return cb_2.a(target as eb_2)
      17 -> return d_2.a(target as d_2)
      18 -> return db_2.b(target as f_2)
      19 -> return db_2.b(target as z9_2)
      20 -> return h5_2.b(target as q7_2)
      21 -> return h5_2.a(target as p7_2)
      22 -> return j6_2.a(target as j6_2)
      23 -> return ka_2.a(target as ja_2)
      24 -> return l3_2.a(true, target as CardKey)
      25 -> return m6_2.a(target as m6_2)
      26 -> return md_2.a(target as md_2)
      27 -> return p_2.b(target as m_2)
      28 -> return q_2.a(target as q_2)
    }
    // Any caseIndex not matched above, including negative values and values above 28, falls
    // through here and requires target to be rc_2.
    return rc_2.a(target as rc_2)
  }
}
