/*
 * Suspending job that passes whatever request the shared ref holds when run is called.
 */
package app.sync.jobs

import app.auth.token.SyncOperation
import gS.M_2
import kotlin.jvm.internal.Ref

internal class SyncOperationJob(private val operation: SyncOperation, private val requestRef: Ref.ObjectRef<M_2?>) {

    suspend fun run(): Any? {
        return operation.execute(requestRef.element)
    }
}
