/*
 * Drives a receiver block as a restricted coroutine, step by step. State 0 rethrows any initial
 * failure and runs the block, state 1 returns the value it was resumed with after suspending, and
 * any later resume throws. The suppressions let it extend the library's internal
 * RestrictedContinuationImpl, and the init check rejects completions whose context is not
 * EmptyCoroutineContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

internal class RestrictedSuspendLambda(
    private val receiver: Any?,
    completion: Continuation<Any?>,
    private val block: Any?.(Continuation<Any?>) -> Any?
) : RestrictedContinuationImpl(completion) {
    private var state = 0
    init {
        require(completion.context === EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                state = 1
                result.getOrThrow()  // just rethrow exception if it is there
                return block(receiver, this)   // run the block, may return or suspend
            }
            1 -> {
                state = 2
                return result.getOrThrow() // this is the result if the block had suspended
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
