/*
 * An item is fixed exactly when it is hidden, and hidden defaults to false.
 */
package app.sortable;

public abstract class SortableBase extends SortableItem {

    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean isFixed() {
        return isHidden();
    }
}
