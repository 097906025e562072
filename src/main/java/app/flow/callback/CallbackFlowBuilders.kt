/*
 * Reimplements producer coroutine builders on internal kotlinx.coroutines types, which the
 * file-wide suppression makes reachable. produceWithContext creates the channel, wraps it in a
 * ProducerCoroutine whose context merges the scope with the given context, attaches an optional
 * completion handler and starts the block. produce forwards to it with suspending overflow,
 * default start and no handler. awaitClose2 keeps a producer suspended until its channel closes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.callback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

@ExperimentalCoroutinesApi
suspend fun ProducerScope<*>.awaitClose2(cleanup: () -> Unit) {
    check(kotlin.coroutines.coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    // Resumes once the channel closes. The finally block also runs cleanup when the waiting
    // coroutine is cancelled instead.
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        cleanup()
    }
}
@InternalCoroutinesApi
@OptIn(kotlin.experimental.ExperimentalTypeInference::class)
fun <T> CoroutineScope.produceWithContext(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    @BuilderInference onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    @BuilderInference block: suspend ProducerScope<T>.() -> Unit
): ReceiveChannel<T> {
    // A capacity of 0 gives a rendezvous channel, where each send waits for a matching receive.
    val channel = Channel<T>(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    if (onCompletion != null) coroutine.invokeOnCompletion(handler = onCompletion)
    coroutine.start(start, coroutine, block)
    // The coroutine itself implements ReceiveChannel, so cancelling the returned channel cancels
    // the producer.
    return coroutine
}
@ExperimentalCoroutinesApi
@OptIn(InternalCoroutinesApi::class, kotlin.experimental.ExperimentalTypeInference::class)
fun <E> CoroutineScope.produce(
    context: CoroutineContext,
    capacity: Int,
    @BuilderInference block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> =
    produceWithContext(context, capacity, block = block)
