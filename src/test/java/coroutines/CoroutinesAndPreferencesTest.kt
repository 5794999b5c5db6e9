/*
 * Tests hand-built suspend lambda continuations and two Preferences helpers. Results records every
 * resumeWith result, so a test can see whether a lambda reached its completion and with what. A
 * SuspendLambda forwards its block's value, unless the block returns COROUTINE_SUSPENDED; in that
 * case the next resume value is forwarded instead. A RestrictedSuspendLambda binds a receiver,
 * must fail on a second completion and throws for a null receiver with a named context. copyWith
 * must leave the original unchanged, and flaggedWith must return the lambda's instance.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import preferences.MutablePreferences
import preferences.Preferences
import preferences.copyWith
import preferences.flaggedWith

class CoroutinesAndPreferencesTest {
    /**
     * This completion only records results. Its context defaults to empty, and only the
     * constructor-failure case passes a named one.
     */
    private class Results(override val context: CoroutineContext = EmptyCoroutineContext) : Continuation<Any?> {
        val results = ArrayList<Result<Any?>>()
        override fun resumeWith(result: Result<Any?>) {
            results += result
        }
    }

    @Test
    fun suspendLambdasRunTheirBlockOnce() {
        val done = Results()
        SuspendLambda(done, EmptyCoroutineContext, { _ -> "value" }, null).resumeWith(Result.success(Unit))
        assertEquals(listOf(Result.success<Any?>("value")), done.results)

        val later = Results()
        val suspending = SuspendLambda(later, EmptyCoroutineContext, { _ -> COROUTINE_SUSPENDED }, null)
        suspending.resumeWith(Result.success(Unit))
        // The block returned COROUTINE_SUSPENDED, so nothing reaches the completion until the next
        // resume, whose value 7 is then passed through unchanged.
        assertEquals(0, later.results.size)
        suspending.resumeWith(Result.success(7))
        assertEquals(listOf(Result.success<Any?>(7)), later.results)

        val restricted = Results()
        // Inside the block, this is the receiver, so the first run suspends. Resuming with 1
        // completes the lambda. Resuming with 2 comes after completion and must be reported as a
        // failure, not as a value.
        val lambda = RestrictedSuspendLambda("receiver", restricted) { _ -> if (this == "receiver") COROUTINE_SUSPENDED else null }
        lambda.resumeWith(Result.success(Unit))
        lambda.resumeWith(Result.success(1))
        lambda.resumeWith(Result.success(2))
        assertEquals(Result.success<Any?>(1), restricted.results[0])
        assertEquals("This coroutine had already completed", restricted.results[1].exceptionOrNull()!!.message)
        assertThrows(IllegalArgumentException::class.java) {
            RestrictedSuspendLambda(null, Results(CoroutineName("named"))) { _ -> null }
        }
    }

    @Test
    fun copyWithAndFlaggedWith() = runBlocking {
        val key = Preferences.Key("count")
        val original = MutablePreferences(linkedMapOf<Preferences.Key, Any>(key to 1), true)
        // The lambda writes 2 into the copy only; original must still read 1.
        val copy = original.copyWith { it[key] = 2 }
        assertEquals(2, copy[key])
        assertEquals(1, original[key])

        // flaggedWith must return the very instance its lambda yields, and afterwards that copy
        // must refuse the write of 3.
        assertSame(copy, original.flaggedWith { copy })
        assertThrows(IllegalStateException::class.java) { (copy as MutablePreferences)[key] = 3 }
        // This makes runBlocking yield Unit, so the test method returns void, as JUnit 4 requires;
        // otherwise its result would be assertThrows' exception.
        Unit
    }
}
