/*
 * Marks a command method parameter as an angel colour argument; runtime retention keeps the
 * annotation readable by reflection.
 */
package io.github.fentato.trorigins.command.argument;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface AngelColorArg {
    String value() default "angel_color";
}
