package app.substitution;

import java.util.List;

import org.json.JSONObject;

public final class LazyListBuilder implements A3.c_2 {
    public final List items;
    public final A3.a_2 onClick;
    public final YourPlanWidget widget;
    public final long size;

    public LazyListBuilder(List items, A3.a_2 onClick, YourPlanWidget yourPlanWidget, long size) {
        this.items = items;
        this.onClick = onClick;
        this.widget = yourPlanWidget;
        this.size = size;
    }

    @Override // A3.c_2
    public final Object l(Object scope) {
        x0.f_2 lazyColumn = (x0.f_2) scope;
        B3.h.e(lazyColumn, "$this$LazyColumn");
        List list = this.items;
        int i = 0;
        // The position in the list is each item's id. For example, three hours get ids 0, 1 and 2.
        // Removing an earlier item shifts the ids of all later ones.
        for (Object item : list) {
            int next = i + 1;
            // i only becomes negative if the int counter overflows past Integer.MAX_VALUE items.
            if (i < 0) {
                p3.j_2.S();
                throw null;
            }
            JSONObject hour = (JSONObject) item;
            long itemId = i;
            HourItemContent hourContent = new HourItemContent(hour, this.onClick, i, list, this.widget, this.size);
            A.c_2 content = new A.c_2(-1030862771, true, hourContent);
            if (itemId != Long.MIN_VALUE && itemId <= -4611686018427387904L) {
                throw new IllegalArgumentException("You may not specify item ids less than -4611686018427387904 in a Glance\nwidget. These are reserved.");
            }
            o3.c_2 entry = new o3.c_2(Long.valueOf(itemId), content);
            // Entries are appended in list order, so the column shows the hours in the order of
            // items.
            lazyColumn.a.add(entry);
            i = next;
        }
        return o3.h.a;
    }
}
