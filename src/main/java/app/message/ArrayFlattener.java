/*
 * Recursively flattens nested Object arrays in order: {1, {2, {3}}, 4} becomes {1, 2, 3, 4}; null
 * input gives an empty array.
 */
package app.message;

import java.util.ArrayList;
import java.util.List;

public class ArrayFlattener {

    public static Object[] flatten(Object[] arguments) {
        List<Object> list = new ArrayList<Object>();
        if (arguments != null) {
            for (Object o : arguments) {
                // Primitive arrays such as int[] are not Object[] and stay one element.
                if (o instanceof Object[]) {
                    Object[] flattened = flatten((Object[]) o);
                    for (Object value : flattened) {
                        list.add(value);
                    }
                } else {
                    list.add(o);
                }
            }
        }
        return list.toArray();
    }
}
