/*
 * Orders items by sort key, and among equal keys places fixed items first. For example, equal keys
 * with this item fixed and the other not return -1.
 */
package app.sortable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class SortableItem implements Comparable<SortableItem> {

    public abstract boolean isFixed();

    @Override
    public int compareTo(@NotNull SortableItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int compare = getSortKey().compareTo(other.getSortKey());
        if (compare == 0) {
            return isFixed() == other.isFixed() ? compare : (isFixed() ? -1 : 1);
        }
        return compare;
    }

    @NotNull
    public abstract SortKey getSortKey();
}
