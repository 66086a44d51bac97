package account.usecases

import account.BaseScreenHolder
import kotlinx.coroutines.flow.Flow

/**
 * The account home items as a stream of account screen states (AccountViewModel collects it into
 * its state).
 */
interface HomeUseCases {
    fun getHomeItems(): Flow<BaseScreenHolder>
}
