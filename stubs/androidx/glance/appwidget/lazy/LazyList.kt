// Stand-in for Glance's androidx.glance.appwidget.lazy (see stubs/androidx/glance/Glance.kt): a
// LazyColumn draws all of its items.
package androidx.glance.appwidget.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.glance.GlanceModifier
import androidx.glance.Node

class LazyItemScope

class LazyListScope {
    /** The items in order: each its id and its content. */
    @JvmField
    val itemList = mutableListOf<Pair<Long, @Composable LazyItemScope.() -> Unit>>()

    fun items(count: Int, itemContent: @Composable LazyItemScope.(index: Int) -> Unit) {
        repeat(count) { index ->
            val item: @Composable LazyItemScope.() -> Unit = { itemContent(index) }
            // The id is always the index here, while Glance's items takes an itemId function that
            // gives each item its id.
            itemList.add(index.toLong() to item)
        }
    }
}

@Composable
fun LazyColumn(modifier: GlanceModifier, content: LazyListScope.() -> Unit) {
    val scope = LazyListScope().apply(content)
    Node("LazyColumn", modifier) {
        scope.itemList.forEach { (id, item) -> key(id) { LazyItemScope().item() } }
    }
}
