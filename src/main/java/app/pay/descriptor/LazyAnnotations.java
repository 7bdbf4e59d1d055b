/*
 * Holds a list of annotations whose computation is put off until it is first needed. The
 * constructor asks the value storage to wrap the supplied function in a lazy value. Every read,
 * whether iteration or the emptiness check, goes through getAnnotations, which resolves that value
 * through LazyValues using the stored property reference. Lookup by qualified name is handed to
 * the AnnotationList default implementations.
 */
package app.pay.descriptor;

import java.util.Iterator;
import java.util.List;

import annotations.AnnotationInfo;
import annotations.AnnotationList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import names.QualifiedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import storage.LazyValue;
import storage.LazyValues;
import storage.ValueStorage;

public class LazyAnnotations implements AnnotationList {
    // Property reference used to read the lazily computed annotation list
    public static final KProperty<Object>[] propertyDelegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LazyAnnotations.class), "annotations", "getAnnotations()Ljava/util/List;"))};
    @NotNull
    public final LazyValue annotations;

    public LazyAnnotations(@NotNull ValueStorage storageManager, @NotNull Function0<? extends List<? extends AnnotationInfo>> compute) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(compute, "compute");
        // The compute function is not called here; the storage manager decides when it runs and
        // how its result is kept.
        this.annotations = storageManager.createLazyValue(compute);
    }

    public final List<AnnotationInfo> getAnnotations() {
        return (List) LazyValues.getValue(this.annotations, this, propertyDelegates[0]);
    }

    @Override // AnnotationList
    @Nullable
    public AnnotationInfo findAnnotation(@NotNull QualifiedName fqName) {
        return AnnotationList.DefaultImpls.findAnnotation(this, fqName);
    }

    @Override // AnnotationList
    public boolean hasAnnotation(@NotNull QualifiedName fqName) {
        return AnnotationList.DefaultImpls.hasAnnotation(this, fqName);
    }

    @Override // java.lang.Iterable
    @NotNull
    public Iterator<AnnotationInfo> iterator() {
        // Both iteration and isEmpty start the computation if it has not run yet.
        return getAnnotations().iterator();
    }

    @Override // AnnotationList
    public boolean isEmpty() {
        return getAnnotations().isEmpty();
    }
}
