/*
 * Fills a Glance LazyColumn scope with one item for each lesson in the list, in list order. Each
 * item's id is its index, and its content is an HourItemContent kind 1 wrapped in a
 * ComposableLambdaImpl. All items share the same click action, widget and size.
 */
package app.substitution;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.glance.appwidget.lazy.LazyListScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.json.JSONObject;

public final class LazyListBuilder implements Function1 {
    public final List items;
    public final Function0 onClick;
    public final YourPlanWidget widget;
    public final long size;

    public LazyListBuilder(List items, Function0 onClick, YourPlanWidget widget, long size) {
        this.items = items;
        this.onClick = onClick;
        this.widget = widget;
        this.size = size;
    }

    @Override // Function1
    public final Object invoke(Object scope) {
        LazyListScope lazyColumn = (LazyListScope) scope;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        List list = this.items;
        int i = 0;
        for (Object item : list) {
            int next = i + 1;
            // i becomes negative only after counting past Integer.MAX_VALUE entries, and then the
            // index-overflow error is thrown.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            JSONObject hour = (JSONObject) item;
            // Ids are the indices 0, 1, 2 and so on, so they stay stable as long as the list order
            // is unchanged.
            long itemId = i;
            HourItemContent hourContent = new HourItemContent(hour, this.onClick, i, list, this.widget, this.size);
            ComposableLambdaImpl content = new ComposableLambdaImpl(-1030862771, true, hourContent);
            // Glance reserves ids at or below this bound, with Long.MIN_VALUE as the one
            // exception.
            if (itemId != Long.MIN_VALUE && itemId <= -4611686018427387904L) {
                throw new IllegalArgumentException("You may not specify item ids less than -4611686018427387904 in a Glance\nwidget. These are reserved.");
            }
            Pair entry = new Pair(Long.valueOf(itemId), content);
            // Entries are appended directly to the scope's itemList, keeping the list order.
            lazyColumn.itemList.add(entry);
            i = next;
        }
        return Unit.INSTANCE;
    }
}
