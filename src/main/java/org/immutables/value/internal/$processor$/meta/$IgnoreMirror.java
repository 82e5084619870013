/*
 * Looks up the annotation named by QUALIFIED_NAME on program elements seen by the annotation
 * processor and exposes each occurrence as an instance of this class. All lookups rely on one
 * test, the qualified name of a mirror's annotation type. Matches go only through the private
 * mirror constructor, so a found instance always returns its source from getAnnotationMirror.
 * Instances made by from(TypeElement) hold no mirror and serve only as a typed default.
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
public class $IgnoreMirror implements $GsonMirrors.Ignore {
    public static final String MIRROR_QUALIFIED_NAME =
        "org.immutables.value.internal.$processor$.meta.GsonMirrors.$Ignore";

    public static final String QUALIFIED_NAME =
        "org.immutables.gson.Gson.Ignore";

    public static String mirrorQualifiedName() {
        return "org.immutables.gson.Gson.Ignore";
    }

    public static String qualifiedName() {
        return "org.immutables.gson.Gson.Ignore";
    }

    public static String simpleName() {
        return "Ignore";
    }

    // Returns true as soon as one directly listed annotation matches by name, and false for an
    // element with none.
    public static boolean isPresent(Element element) {
        for (AnnotationMirror m : element.getAnnotationMirrors()) {
            if (((TypeElement) m.getAnnotationType().asElement()).getQualifiedName().contentEquals("org.immutables.gson.Gson.Ignore")) {
                return true;
            }
        }
        return false;
    }

    public static $Optional<$IgnoreMirror> find(Element element) {
        return find(element.getAnnotationMirrors());
    }

    // The search ends at the first match, so its result depends on list order.
    public static $Optional<$IgnoreMirror> find(Iterable<? extends AnnotationMirror> mirrors) {
        for (AnnotationMirror am : mirrors) {
            if (((TypeElement) am.getAnnotationType().asElement()).getQualifiedName().contentEquals("org.immutables.gson.Gson.Ignore")) {
                return $Optional.of(new $IgnoreMirror(am));
            }
        }
        return $Optional.absent();
    }

    // A single mismatched mirror throws IllegalStateException and discards the partly built list.
    public static $ImmutableList<$IgnoreMirror> fromAll(Iterable<? extends AnnotationMirror> mirrors) {
        $ImmutableList.Builder<$IgnoreMirror> builder = $ImmutableList.builder();
        for (AnnotationMirror mirror: mirrors) {
            $Preconditions.checkState(
                ((TypeElement) mirror.getAnnotationType().asElement()).getQualifiedName().contentEquals("org.immutables.gson.Gson.Ignore"),
                "Supplied mirrors should all be of this annotation type");
            builder.add(new $IgnoreMirror(mirror));
        }
        return builder.build();
    }

    public static $IgnoreMirror from(TypeElement element) {
        return new $IgnoreMirror(element);
    }

    // Wrapping the mirror in a singleton lets find do the type test, so a mirror of the wrong type
    // gives absent.
    public static $Optional<$IgnoreMirror> from(AnnotationMirror mirror) {
        return find(Collections.singleton(mirror));
    }

    // The name test throws IllegalArgumentException for any type other than the annotation or its
    // mirror interface.
    private $IgnoreMirror(TypeElement element) {
        $Preconditions.checkArgument(
            element.getQualifiedName().contentEquals("org.immutables.gson.Gson.Ignore")
            || element.getQualifiedName().contentEquals("org.immutables.value.internal.$processor$.meta.GsonMirrors.$Ignore"));
        this.annotationMirror = null;
    }

    private $IgnoreMirror(AnnotationMirror annotationMirror) {
        this.annotationMirror = annotationMirror;
    }

    public AnnotationMirror getAnnotationMirror() {
        // Calling this on a default instance throws IllegalStateException.
        $Preconditions.checkState(annotationMirror != null, "this is default mirror without originating AnnotationMirror");
        return annotationMirror;
    }

    private final AnnotationMirror annotationMirror;

    @Override
    public Class<? extends Annotation> annotationType() {
        return $GsonMirrors.Ignore.class;
    }

    @Override
    public boolean equals(Object object) {
        // Any two instances are equal, because nothing from the mirror is compared.
        if (object instanceof $IgnoreMirror) {
    		$IgnoreMirror other = (($IgnoreMirror) object);
    		return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // The mirror is appended through string concatenation, so a default instance prints its
        // mirror as null.
        return "IgnoreMirror:" + annotationMirror;
    }

    @Override
    public int hashCode() {
        int h = 0;
        return h;
    }
}
