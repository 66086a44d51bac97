package app.cart.util

import androidx.lifecycle.MutableLiveData

// Moved unchanged out of the R8-merged catch-all object AppHelpers (02:55 rule: a member a caller
// needs becomes a top-level function of its own file).
fun setTextSafely(receiver: MutableLiveData<Any?>, text: CharSequence, allowMarkdown: Boolean) {
    kotlin.jvm.internal.q_2.M(receiver, text, allowMarkdown)
}
