// A small working replacement for old Icepick's field annotation. It only marks the fields that a
// class's hand-written X$$Icicle helper saves and restores; Bundles reads nothing from it.
package com.github.frankiesardo.icepick.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Icicle {
}
