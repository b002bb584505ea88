// Stand-in for AndroidX's RequiresApi annotation (not on Maven Central).
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RequiresApi {
    /**
     * Lacks the real annotation's value() element.
     */
    int api() default 1;
}
