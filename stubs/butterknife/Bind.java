/*
 * Stand-in for Butter Knife 7's @Bind, which the served Butter Knife 8.8.1 calls @BindView.
 * The field is bound by the hand-written *_ViewBinding class beside its caller, as for @BindView.
 */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Bind {
    /** View id to bind. */
    int value();
}
