/*
 * Checks JsonArrayIterator built from a JSONArray, from a JSONArray with a second argument of 1,
 * and from a plain array with a second argument of 2. In each form it must yield every element in
 * order from the first, refuse remove, and throw NoSuchElementException once exhausted.
 */
package app.substitution

import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonArrayIteratorTest {
    @Test
    fun readsEachElementFromTheFirstOn() {
        val objects = JsonArrayIterator(JSONArray("""[{"day": 1}, {"day": 2}]""")).asSequence().map { it.toString() }.toList()
        assertEquals(listOf("""{"day":1}""", """{"day":2}"""), objects)
        assertEquals(listOf("309", "308"), JsonArrayIterator(JSONArray("""["309", "308"]"""), 1).asSequence().toList())
        assertEquals(listOf("a", 2), JsonArrayIterator(arrayOf<Any>("a", 2), 2).asSequence().toList())
    }

    @Test
    fun refusesRemoveAndReadsNothingPastTheEnd() {
        for (iterator in listOf(JsonArrayIterator(JSONArray("[{}]")), JsonArrayIterator(JSONArray("[\"a\"]"), 1), JsonArrayIterator(arrayOf("a"), 2))) {
            assertThrows(UnsupportedOperationException::class.java) { iterator.remove() }
            // Each source holds one element, so a single next exhausts it and the following call
            // must throw.
            iterator.next()
            assertThrows(NoSuchElementException::class.java) { iterator.next() }
            assertEquals(false, iterator.hasNext())
        }
    }
}
