// Stand-in for com.braze.ui.inappmessage.i_2, a lost-name class the obfuscator merged from the app's
// own click-listener lambdas (not Braze API): one View.OnClickListener that picks its action by a
// kind number and a target. The per-kind actions were not recoverable, so a click does nothing.
package com.braze.ui.inappmessage

import android.view.View

class i_2(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
