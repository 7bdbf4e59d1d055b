/*
 * The empty braces create an anonymous subclass, so the SortableBase type argument stays recorded
 * in its generic superclass. The getter returns that same shared instance.
 */
package app.sortable;

import descriptor.TypeDescriptor;
import org.jetbrains.annotations.NotNull;

public final class SortableTypes {

    @NotNull
    public static final TypeDescriptor.Key<SortableBase> sortableType = new TypeDescriptor.Key<SortableBase>() {};

    @NotNull
    public static final TypeDescriptor.Key<SortableBase> getSortableType() {
        return sortableType;
    }

}
