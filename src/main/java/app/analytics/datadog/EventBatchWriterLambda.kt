/*
 * Holds two unrelated callbacks in one class. The constructor used sets kind and fills the same
 * five Any? fields with values of different types, and invoke casts them back according to kind.
 * For kind 0 the call passes a context and a writer, the event is built through pI.c_2.b, and the
 * handler's c.a writes it with mode DEFAULT. For kind 1 the call passes a composer and a Number.
 */
package app.analytics.datadog

import B0.O_2
import B0.j_2
import Z0.k_2
import Z0.p_2
import Z0.q_2
import j1.h_2
import kotlin.collections.Q_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.util8.l_2
import app.session4.m_2
import app.session4.n_2

/**
 * Two-argument lambda. Kind 0 builds a log event from the captured values and writes it through
 * the given event batch writer; kind 1 registers an effect keyed on the captured entry and
 * renders the entry's content.
 */
class EventBatchWriterLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * Only the constructors set this, to 0 or 1; invoke runs the kind 1 branch for any value other
     * than 0.
     */
    val kind: Int
    /**
     * The shared fields change meaning with kind: for example, timestamp holds a Long for kind 0
     * but a destination for kind 1.
     */
    val owner: Any?
    val label: Any?
    val extra: Any?
    val attributes: Any?
    val timestamp: Any?
    private val threadName: String = Thread.currentThread().getName()

    constructor(
        handler: rK.c_2?,
        message: String?,
        attributes: LinkedHashMap<String, Any?>?,
        timestamp: Long?,
        loggerName: String?
    ) : super(2) {
        kind = 0
        owner = handler
        label = message
        this.attributes = attributes
        this.timestamp = timestamp
        extra = loggerName
    }

    constructor(
        entry: l_2?,
        navigator: n_2?,
        holder: h_2?,
        states: k1.r_2?,
        destination: m_2?
    ) : super(2) {
        kind = 1
        owner = entry
        label = navigator
        extra = holder
        attributes = states
        timestamp = destination
    }

    override operator fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val datadogContext = p1 as DJ.a_2
                val eventBatchWriter = p2 as GJ.b_2
                val handler = owner as rK.c_2
                val generator = handler.f
                // The thread name was read when the lambda was built, so it names the thread that
                // issued the log.
                val name = threadName
                val tags = Q_2.a
                // A null timestamp makes this cast throw, so kind 0 needs one.
                val longValue = timestamp as Long
                val event = pI.c_2.b(
                    generator,
                    2,
                    label as String?,
                    null,
                    attributes as LinkedHashMap<String, Any?>?,
                    tags,
                    longValue,
                    name,
                    datadogContext,
                    true,
                    extra as String?,
                    false,
                    true,
                    null,
                    null,
                    28672
                )
                handler.c.a(eventBatchWriter, event, GJ.c_2.DEFAULT)
            }
            else -> {
                val composer = p1 as Z0.l_2
                // When the low two bits of p2 are 2 and x() returns true, only K() runs and
                // nothing below is evaluated.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as p_2).x()) {
                    (composer as p_2).K()
                } else {
                    val composerImpl = composer as p_2
                    val entry = owner as l_2?
                    val entryChanged = composerImpl.h(entry)
                    val navigator = label as n_2?
                    val invalid = entryChanged or composerImpl.f(navigator)
                    var effect = composerImpl.G()
                    // Recreate the remembered effect when its inputs changed or nothing is stored yet.
                    if (invalid || effect === k_2.a) {
                        effect = j_2(attributes as k1.r_2?, entry, navigator, 17)
                        // a0 stores the new effect so that later calls get it back from G() and
                        // reuse it.
                        composerImpl.a0(effect)
                    }
                    q_2.d(entry, effect as Function1<*, *>, composerImpl)
                    val content = h1.b_2.c(-497631156, composerImpl, O_2(timestamp as m_2?, 10, entry))
                    // The content lambda carries the destination and the entry, and Yr.a_2.g
                    // receives it together with the entry and the holder.
                    Yr.a_2.g(entry, extra as h_2?, content, composerImpl, 384)
                }
            }
        }
    }
}
