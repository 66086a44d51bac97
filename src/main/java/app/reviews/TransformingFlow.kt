/*
 * Wraps an upstream j_2 and transforms each value before forwarding it, with kind choosing the
 * transform. Kind 0 passes the value and a TranslationUpdateLambda to G_2.f. Other kinds rebuild
 * the O0_2 around an r0_2 built from its a field, a background executor and a TransformAdapter.
 */
package app.reviews

import ER.S_2
import HR.j_2
import HR.r0_2
import app.concurrency.DefaultKoinComponent
import app.lambdas.TransformAdapter
import x4.G_2
import x4.O0_2
import x4.a_2
import kotlinx.coroutines.asExecutor

class TransformingFlow(private val upstream: j_2, private val viewModel: ProductReviewsViewModel, private val kind: Int) : j_2 {
    override suspend fun a(value: Any?) {
        when (kind) {
            0 -> {
                val pagingData = value as O0_2
                upstream.a(G_2.f(pagingData, TranslationUpdateLambda(viewModel)))
            }
            else -> {
                viewModel.dispatchers as DefaultKoinComponent
                val backgroundExecutor = S_2.a.asExecutor()
                val transformerWrapper = TransformAdapter(5, viewModel)
                val pagingData = value as O0_2
                val mappedSourceFlow = r0_2(pagingData.a, backgroundExecutor, transformerWrapper)
                // Fields b and c carry over unchanged.
                val finalPagingData = O0_2(mappedSourceFlow, pagingData.b, pagingData.c, a_2.c)
                upstream.a(finalPagingData)
            }
        }
    }
}
