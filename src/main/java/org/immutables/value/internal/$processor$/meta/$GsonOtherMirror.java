/*
 * Wraps annotation mirrors of the annotation named by QUALIFIED_NAME as typed objects during
 * annotation processing. The static lookups match each mirror's annotation type by qualified name
 * and wrap any hit through the private mirror constructor. from(TypeElement) instead makes a
 * default instance that holds no mirror. No attribute values are read, so an instance carries only
 * presence and, when found, its source mirror.
 */
package org.immutables.value.internal.$processor$.meta;

import java.lang.annotation.Annotation;
import java.util.Collections;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;

import org.immutables.value.internal.$guava$.base.$Optional;
import org.immutables.value.internal.$guava$.base.$Preconditions;
import org.immutables.value.internal.$guava$.collect.$ImmutableList;

@SuppressWarnings({
    "all",
    "unchecked"
})
public class $GsonOtherMirror implements $GsonMirrors.GsonOther {
    public static final String MIRROR_QUALIFIED_NAME =
        "org.immutables.value.internal.$processor$.meta.GsonMirrors.$GsonOther";

    public static final String QUALIFIED_NAME =
        "org.immutables.gson.Gson.Other";

    public static String mirrorQualifiedName() {
        return "org.immutables.gson.Gson.Other";
    }

    public static String qualifiedName() {
        return "org.immutables.gson.Gson.Other";
    }

    public static String simpleName() {
        return "Other";
    }

    // Only the element's directly listed mirrors are scanned, and the scan stops at the first name
    // match; an element with no annotations gives false.
    public static boolean isPresent(Element element) {
        for (AnnotationMirror m : element.getAnnotationMirrors()) {
            if (((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals("org.immutables.gson.Gson.Other")) {
                return true;
            }
        }
        return false;
    }

    public static $Optional<$GsonOtherMirror> find(Element element) {
        return find(element.getAnnotationMirrors());
    }

    // The first match wins, so later mirrors of the same type are ignored; an empty iterable gives
    // absent.
    public static $Optional<$GsonOtherMirror> find(Iterable<? extends AnnotationMirror> mirrors) {
        for (AnnotationMirror am : mirrors) {
            if (((TypeElement) am.getAnnotationType().asElement()).getQualifiedName().contentEquals("org.immutables.gson.Gson.Other")) {
                return $Optional.of(new $GsonOtherMirror(am));
            }
        }
        return $Optional.absent();
    }

    // Unlike find, a mirror of another type is not skipped: it aborts the call with
    // IllegalStateException. Results keep input order, and empty input gives an empty list.
    public static $ImmutableList<$GsonOtherMirror> fromAll(Iterable<? extends AnnotationMirror> mirrors) {
        $ImmutableList.Builder<$GsonOtherMirror> builder = $ImmutableList.builder();
        for (AnnotationMirror mirror: mirrors) {
            $Preconditions.checkState(
                ((TypeElement) mirror.getAnnotationType().asElement()).getQualifiedName().contentEquals("org.immutables.gson.Gson.Other"),
                "Supplied mirrors should all be of this annotation type");
            builder.add(new $GsonOtherMirror(mirror));
        }
        return builder.build();
    }

    public static $GsonOtherMirror from(TypeElement element) {
        return new $GsonOtherMirror(element);
    }

    public static $Optional<$GsonOtherMirror> from(AnnotationMirror mirror) {
        return find(Collections.singleton(mirror));
    }

    // Accepts the annotation's own type or the mirror interface type and throws
    // IllegalArgumentException for anything else; the instance keeps a null mirror.
    private $GsonOtherMirror(TypeElement element) {
        $Preconditions.checkArgument(
            element.getQualifiedName().contentEquals("org.immutables.gson.Gson.Other")
            || element.getQualifiedName().contentEquals("org.immutables.value.internal.$processor$.meta.GsonMirrors.$GsonOther"));
        this.annotationMirror = null;
    }

    private $GsonOtherMirror(AnnotationMirror annotationMirror) {
        this.annotationMirror = annotationMirror;
    }

    public AnnotationMirror getAnnotationMirror() {
        // Default instances built from a TypeElement fail here with IllegalStateException.
        $Preconditions.checkState(annotationMirror != null, "this is default mirror without originating AnnotationMirror");
        return annotationMirror;
    }

    private final AnnotationMirror annotationMirror;

    @Override
    public Class<? extends Annotation> annotationType() {
        return $GsonMirrors.GsonOther.class;
    }

    @Override
    public boolean equals(Object object) {
        // No attributes are compared, so any two instances are equal whatever mirror each wraps;
        // hashCode below returns a constant that agrees with this.
        if (object instanceof $GsonOtherMirror) {
    		$GsonOtherMirror other = (($GsonOtherMirror) object);
    		return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // A default instance prints as "GsonOtherMirror:null".
        return "GsonOtherMirror:" + annotationMirror;
    }

    @Override
    public int hashCode() {
        int h = 0;
        return h;
    }
}
