/*
 * Source-only marker that may appear more than once on a declaration. Java groups the repeats into
 * ParcelRepeatableContainer, and neither annotation is kept in class files.
 */
package parcelize;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.jvm.internal.RepeatableContainer;

@kotlin.annotation.Repeatable
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.PROPERTY})
@Repeatable(ParcelRepeatable.ParcelRepeatableContainer.class)
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface ParcelRepeatable {

    // Holds repeated ParcelRepeatable uses in its value array, and it carries the same source
    // retention and targets as the annotation it contains.
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.PROPERTY})
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE)
    @RepeatableContainer
    public @interface ParcelRepeatableContainer {
        ParcelRepeatable[] value();
    }
}
