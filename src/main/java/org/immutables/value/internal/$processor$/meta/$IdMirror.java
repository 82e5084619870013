/*
 * Gives the annotation processor a typed handle on occurrences of the annotation named by
 * QUALIFIED_NAME among javax.lang.model annotation mirrors. Callers can test presence with
 * isPresent, look up one occurrence with find or from(AnnotationMirror), wrap a batch with
 * fromAll, or build a mirrorless default through from(TypeElement). Each lookup compares the
 * qualified name of the mirror's annotation type against a constant string.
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
public class $IdMirror implements $MongoMirrors.Id {
    public static final String MIRROR_QUALIFIED_NAME =
        "org.immutables.value.internal.$processor$.meta.MongoMirrors.$Id";

    public static final String QUALIFIED_NAME =
        "org.immutables.mongo.Mongo.Id";

    public static String mirrorQualifiedName() {
        return "org.immutables.mongo.Mongo.Id";
    }

    public static String qualifiedName() {
        return "org.immutables.mongo.Mongo.Id";
    }

    public static String simpleName() {
        return "Id";
    }

    // The cast holds because the element behind an annotation type is a type element; the loop
    // returns on the first name match.
    public static boolean isPresent(Element element) {
        for (AnnotationMirror m : element.getAnnotationMirrors()) {
            if (((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals("org.immutables.mongo.Mongo.Id")) {
                return true;
            }
        }
        return false;
    }

    public static $Optional<$IdMirror> find(Element element) {
        return find(element.getAnnotationMirrors());
    }

    // Non-matching mirrors are skipped; when two mirrors match, only the first is wrapped and
    // returned.
    public static $Optional<$IdMirror> find(Iterable<? extends AnnotationMirror> mirrors) {
        for (AnnotationMirror am : mirrors) {
            if (((TypeElement) am.getAnnotationType().asElement()).getQualifiedName().contentEquals("org.immutables.mongo.Mongo.Id")) {
                return $Optional.of(new $IdMirror(am));
            }
        }
        return $Optional.absent();
    }

    // Every supplied mirror must already be of this type: one mismatch throws
    // IllegalStateException and no list is returned.
    public static $ImmutableList<$IdMirror> fromAll(Iterable<? extends AnnotationMirror> mirrors) {
        $ImmutableList.Builder<$IdMirror> builder = $ImmutableList.builder();
        for (AnnotationMirror mirror: mirrors) {
            $Preconditions.checkState(
                ((TypeElement) mirror.getAnnotationType().asElement()).getQualifiedName().contentEquals("org.immutables.mongo.Mongo.Id"),
                "Supplied mirrors should all be of this annotation type");
            builder.add(new $IdMirror(mirror));
        }
        return builder.build();
    }

    public static $IdMirror from(TypeElement element) {
        return new $IdMirror(element);
    }

    // For example, a mirror of some other annotation gives absent, while a matching one gives a
    // present wrapper around that same mirror.
    public static $Optional<$IdMirror> from(AnnotationMirror mirror) {
        return find(Collections.singleton(mirror));
    }

    // Guards against building a default for an unrelated type; a mismatch throws
    // IllegalArgumentException.
    private $IdMirror(TypeElement element) {
        $Preconditions.checkArgument(
            element.getQualifiedName().contentEquals("org.immutables.mongo.Mongo.Id")
            || element.getQualifiedName().contentEquals("org.immutables.value.internal.$processor$.meta.MongoMirrors.$Id"));
        this.annotationMirror = null;
    }

    private $IdMirror(AnnotationMirror annotationMirror) {
        this.annotationMirror = annotationMirror;
    }

    // Only instances made from an AnnotationMirror can answer; defaults throw
    // IllegalStateException.
    public AnnotationMirror getAnnotationMirror() {
        $Preconditions.checkState(annotationMirror != null, "this is default mirror without originating AnnotationMirror");
        return annotationMirror;
    }

    private final AnnotationMirror annotationMirror;

    @Override
    public Class<? extends Annotation> annotationType() {
        return $MongoMirrors.Id.class;
    }

    @Override
    public boolean equals(Object object) {
        // Equality depends only on the class, never on the wrapped mirror.
        if (object instanceof $IdMirror) {
    		$IdMirror other = (($IdMirror) object);
    		return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "IdMirror:" + annotationMirror;
    }

    @Override
    public int hashCode() {
        // Fixed at zero, matching the class-only equality.
        int h = 0;
        return h;
    }
}
