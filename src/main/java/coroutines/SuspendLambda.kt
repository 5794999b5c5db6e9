@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Same three-state machine as RestrictedSuspendLambda, but any context is allowed and is handed to
 * ContinuationImpl instead of being forced empty.
 */
internal class SuspendLambda(
    completion: Continuation<Any?>,
    context: CoroutineContext?,
    private val block: Any?.(Continuation<Any?>) -> Any?,
    private val receiver: Any?
) : ContinuationImpl(completion, context) {
    private var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                state = 1
                result.getOrThrow()  // just rethrow exception if it is there
                // Returns either block's value or a suspension marker; the later resume then lands
                // in state 1.
                return block(receiver,this)   // run the block, may return or suspend
            }
            1 -> {
                state = 2
                return result.getOrThrow() // this is the result if the block had suspended
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
