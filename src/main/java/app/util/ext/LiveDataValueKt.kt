package app.util.ext

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * Setting a screen state on a view model's state holder.
 *
 * The callers pass either the holder itself (a MutableLiveData or MutableStateFlow, as in
 * `viewModelScope.setLiveDataValue(state, value)`) or the view model that keeps it (as in
 * `setLiveDataValue(this, this, value)` or `viewModel.setLiveDataValue(viewModel, value)`). For a
 * view model the state holder is looked up among its fields: the only one there is, else the one
 * already holding a value of the same class, else the first whose name says "state".
 * A LiveData set off the main thread is posted instead.
 */

/** Sets [view] as the state of [weakObjectArg] (the view model, or its holder). */
fun setLiveDataValue(weakObject: Any?, weakObjectArg: Any?, view: Any?) {
    putState(if (isStateHolder(weakObjectArg) || !isStateHolder(weakObject)) weakObjectArg else weakObject, view)
}

/** Sets [value] as the state of [viewModel] (the view model, or its holder). */
@JvmName("setLiveDataValueOn")
fun Any?.setLiveDataValue(viewModel: Any?, value: Any?) {
    putState(viewModel ?: this, value)
}

/** Sets [value] as the state of the receiver view model. */
fun Any?.setLiveDataValue(value: Any?) {
    putState(this, value)
}

/** Replaces the current value with [transform] of it; nothing happens while there is no value. */
fun <T> MutableLiveData<T>.setLiveDataValue(ui: Any?, transform: (T) -> T) {
    val current = value ?: return
    putState(this, transform(current))
}

private fun isStateHolder(target: Any?): Boolean =
    target is MutableLiveData<*> || target is MutableStateFlow<*>

@Suppress("UNCHECKED_CAST")
private fun putState(target: Any?, value: Any?) {
    when (val holder = if (isStateHolder(target)) target else findStateHolder(target, value)) {
        is MutableLiveData<*> -> {
            val liveData = holder as MutableLiveData<Any?>
            if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
        }
        is MutableStateFlow<*> -> (holder as MutableStateFlow<Any?>).value = value
        else -> throw IllegalArgumentException("No state holder in ${target?.javaClass?.name}")
    }
}

private fun findStateHolder(owner: Any?, value: Any?): Any? {
    if (owner == null) return null
    val holders = mutableListOf<Pair<String, Any>>()
    var type: Class<*>? = owner.javaClass
    while (type != null && type != Any::class.java) {
        for (field in type.declaredFields) {
            if (java.lang.reflect.Modifier.isStatic(field.modifiers) || field.type.isPrimitive) continue
            val holder = runCatching { field.isAccessible = true; field.get(owner) }.getOrNull()
            if (isStateHolder(holder)) holders += field.name to holder!!
        }
        type = type.superclass
    }
    if (holders.size <= 1) return holders.firstOrNull()?.second
    if (value != null) {
        holders.firstOrNull { currentValue(it.second)?.javaClass == value.javaClass }?.let { return it.second }
    }
    return (holders.firstOrNull { it.first.contains("state", ignoreCase = true) } ?: holders.first()).second
}

private fun currentValue(holder: Any): Any? = when (holder) {
    is MutableLiveData<*> -> holder.value
    is MutableStateFlow<*> -> holder.value
    else -> null
}

/** Same as the three-argument [setLiveDataValue]: sets [state] as the screen state of [viewModel]. */
fun setUiState(owner: Any?, viewModel: Any?, state: Any?) = setLiveDataValue(owner, viewModel, state)
