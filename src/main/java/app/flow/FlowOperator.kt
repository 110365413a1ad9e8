/*
 * Exposes four kinds of source as one Flow<Any?>, choosing by kind how to collect: a suspend block
 * run on a SafeCollector, a shared flow or plain flow passed on value by value, or an array of
 * flows combined into arrays of their latest values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal
import kotlin.coroutines.coroutineContext

class FlowOperator(
    private val source: Any,
    private val kind: Int,
) : Flow<Any?> {
    /**
     * Kind 0 marks source as a suspend block.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 0)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val custom = source as suspend FlowCollector<Any?>.() -> Unit
                val wrapper = SafeCollector(collector, coroutineContext)
                try {
                    wrapper.custom()
                } finally {
                    // In finally, so the wrapper is released even when the block throws.
                    wrapper.releaseIntercepted()
                }
            }
            1 -> (source as SharedFlow<Any?>).collect { value -> collector.emit(value) }
            2 -> (source as Flow<Any?>).collect { value -> collector.emit(value) }
            else -> (source as Array<Flow<Any?>>).let {
                // Each combined value is an array sized to the number of source flows.
                collector.combineInternal(it, { arrayOfNulls(it.size) }, { values -> emit(values) })
            }
        }
    }
}
