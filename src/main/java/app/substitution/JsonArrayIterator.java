/*
 * Walks a JSONArray or an Object[] one element at a time, and index is the only state that hasNext
 * and next share. hasNext reads the bound from the source type that kind names. next reads at
 * index and then advances it. A call past the end throws NoSuchElementException and leaves index
 * where it was. Read failures such as JSONException reach the caller unchanged through
 * sneakyThrow.
 */
package app.substitution;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * kind picks what is read. 0 yields JSONObjects and 1 yields Strings from a JSONArray, while
 * any other value yields elements of an Object[]. The iterator is read-only, so remove() always
 * throws.
 */
public final class JsonArrayIterator implements Iterator, KMappedMarker {
    public final int kind;
    public final Object source;
    /**
     * Next position to read. It starts at 0 and equals the source length once every element has
     * been returned.
     */
    public int index;

    /**
     * source must match kind: a JSONArray for 0 or 1, and an Object[] for any other value. A
     * mismatch makes hasNext and next fail with ClassCastException.
     */
    public JsonArrayIterator(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Yields the JSONObjects of the array from its first element on.
     */
    public JsonArrayIterator(JSONArray array) {
        this.kind = 0;
        this.source = array;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < ((JSONArray) this.source).length();
            case 1:
                return this.index < ((JSONArray) this.source).length();
            default:
                return this.index < ((Object[]) this.source).length;
        }
    }

    @Override
    public final Object next() {
        try {
            switch (this.kind) {
                case 0:
                    {
                        // Checking before the increment keeps index at the length once the array
                        // is used up.
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        JSONArray array = (JSONArray) this.source;
                        int position = this.index;
                        this.index = position + 1;
                        // getJSONObject throws JSONException when the element at this position is
                        // not an object. index has already moved past it, so a later call skips
                        // that element.
                        JSONObject element = array.getJSONObject(position);
                        Intrinsics.checkNotNullExpressionValue(element, "getJSONObject(...)");
                        return element;
                    }
                case 1:
                    {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        JSONArray array = (JSONArray) this.source;
                        int position = this.index;
                        this.index = position + 1;
                        String element = array.getString(position);
                        Intrinsics.checkNotNullExpressionValue(element, "getString(...)");
                        return element;
                    }
                default:
                    // Unlike the JSONArray branches, this one reads first and lets the array
                    // bounds check find the end.
                    try {
                        return ((Object[]) this.source)[this.index++];
                    } catch (ArrayIndexOutOfBoundsException e) {
                        // Undoes the post-increment. For example, with a 3-element array index
                        // stays at 3 rather than 4 after the failed read.
                        this.index--;
                        throw new NoSuchElementException(e.getMessage());
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it, including the
            // NoSuchElementException thrown above.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    // Passes checked exceptions such as JSONException on without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is not checked at run time, so the original object is thrown as is. The return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
