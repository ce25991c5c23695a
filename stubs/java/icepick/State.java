/*
 * Stand-in for Icepick's @State annotation (frankiesardo/icepick, not served by any registry here).
 * Marks a field whose value Icepick.saveInstanceState / restoreInstanceState carry across recreation.
 */
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface State {
}
