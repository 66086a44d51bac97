package tracking

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * A screen component that follows its owner's lifecycle (screens send their screen event from
 * onResume); added with LifecycleOwner.addLifecycleObserver.
 */
interface EventSink : DefaultLifecycleObserver
