/*
 * Declares a source-only annotation that may be written several times on one class. Repeated uses
 * are gathered into the nested Container, and neither annotation survives compilation.
 */
package parcelable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.jvm.internal.RepeatableContainer;

@kotlin.annotation.Repeatable
@Repeatable(value = RepeatableAnnotation.Container.class)
@Retention(value = RetentionPolicy.SOURCE)
@Target(value = {ElementType.TYPE})
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = {kotlin.annotation.AnnotationTarget.CLASS, kotlin.annotation.AnnotationTarget.PROPERTY})
public @interface RepeatableAnnotation {

    // A container must keep at least the retention of the annotation it holds, and its Java target
    // must fit within that annotation's targets. Both therefore stay SOURCE on TYPE.
    @Retention(value = RetentionPolicy.SOURCE)
    @Target(value = {ElementType.TYPE})
    @RepeatableContainer
    @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
    @kotlin.annotation.Target(allowedTargets = {kotlin.annotation.AnnotationTarget.CLASS, kotlin.annotation.AnnotationTarget.PROPERTY})
    @interface Container{
        RepeatableAnnotation[] value();
    }
}
