/*
 * Moves the profile pager one page forward as a two-argument suspend lambda. invoke builds a fresh
 * copy through create, so each call starts the label state machine at 0. invokeSuspend computes
 * the target page, sets label to 1 and may suspend inside pagerState.f; a later resume enters at
 * label 1, where getOrThrow rethrows any failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.icebreaker

import V.q1_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class NextProfilePageSuspend(
    @JvmField val pagerState: t4.s_2,
    @JvmField val profilesState: q1_2<*>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return NextProfilePageSuspend(pagerState, profilesState, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as NextProfilePageSuspend).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // With 5 profiles, i() = 2 gives target 3, and i() = 4 stays at 4; an empty list
                // gives -1.
                val nextPage = pagerState.i() + 1
                // Stays on the last profile once the end of the list is reached.
                val targetPage = if (nextPage >= (profilesState.value as T8.o0_2).a.size) {
                    (profilesState.value as T8.o0_2).a.size - 1
                } else {
                    pagerState.i() + 1
                }
                // label is set before the call so that a resume after suspension does not repeat
                // the scroll.
                label = 1
                if (pagerState.f(targetPage, 0.0f, this) === suspended) {
                    return suspended
                }
            }

            1 -> result.getOrThrow()

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
