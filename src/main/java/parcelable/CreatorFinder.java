/*
 * Reads a static field named CREATOR from the Parcelable type by reflection and returns it as a
 * typed creator.
 */
package parcelable;

import android.os.Parcelable;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Reflection;

// 通过反射读取 Parcelable 的静态 CREATOR 字段
public final class CreatorFinder {

    public static final <T extends Parcelable> Parcelable.Creator<T> findCreator() throws IllegalAccessException, NoSuchFieldException {
        Field field = Parcelable.class.getDeclaredField("CREATOR");
        Object creatorObject = field.get(null);
        // The cast to Creator<T> is unchecked. Any value that is not a Creator raises
        // IllegalArgumentException, and reflective failures propagate as the declared exceptions.
        if (creatorObject instanceof Parcelable.Creator<?>) {
            //noinspection unchecked
            return (Parcelable.Creator<T>) creatorObject;
        }
        throw new IllegalArgumentException("Could not access CREATOR field in class " + Reflection.d(Parcelable.class).Q());
    }
}
