/*
 * Marker annotation on fields, kept at runtime so reflection can read it; it has no members.
 */
package org.obrovo.commons.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface InjectPresenter{
}
