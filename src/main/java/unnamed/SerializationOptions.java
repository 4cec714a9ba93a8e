/*
 * A runtime-retained annotation with serialize and deserialize flags, both true unless set, so
 * reflection can read them.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationOptions {
    boolean serialize() default true;

    boolean deserialize() default true;
}
