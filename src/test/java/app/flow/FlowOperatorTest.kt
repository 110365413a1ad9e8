/*
 * Checks FlowOperator in the three forms the tests build: from a block that emits, around a single
 * cold or shared flow, and over an array of flows whose latest values come out as arrays in source
 * order.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.async
import kotlinx.coroutines.yield
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowOperatorTest {
    @Test
    fun emitsWhatTheBlockEmits() = runBlocking {
        assertEquals(listOf(1, 2), FlowOperator { emit(1); emit(2) }.toList())
    }

    @Test
    fun passesSharedFlowsAndFlowsThrough() = runBlocking {
        assertEquals(listOf("a", "b"), FlowOperator(flowOf("a", "b"), 2).toList())
        val shared = MutableSharedFlow<Any?>()
        // take(2) ends collection of a shared flow, which never completes on its own.
        val collected = async { FlowOperator(shared, 1).take(2).toList() }
        // A MutableSharedFlow without replay drops what is emitted while nobody collects, so the
        // test yields until the async collector has subscribed.
        while (shared.subscriptionCount.value == 0) yield()
        shared.emit("x")
        shared.emit("y")
        assertEquals(listOf("x", "y"), collected.await())
    }

    @Test
    fun combinesTheLatestValuesInSourceOrder() = runBlocking {
        val letters = MutableSharedFlow<Any?>(replay = 1)
        val numbers = MutableSharedFlow<Any?>(replay = 1)
        val flows = arrayOf<Flow<Any?>>(letters, numbers)
        letters.emit("a")
        numbers.emit(1)
        val combined = async { FlowOperator(flows, 3).take(2).toList().map { (it as Array<*>).toList() } }
        // Emitting 2 before the subscription would replace the replayed 1, so the first combined
        // array would already be [a, 2] and the expected pair would never come.
        while (numbers.subscriptionCount.value == 0) yield()
        numbers.emit(2)
        assertEquals(listOf(listOf("a", 1), listOf("a", 2)), combined.await())
    }
}
