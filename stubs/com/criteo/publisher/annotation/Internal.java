// Stand-in for the Criteo publisher SDK's com.criteo.publisher.annotation.Internal (the SDK is not
// on the build's class path): marks members meant only for Criteo's own adapters.
package com.criteo.publisher.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.TYPE, ElementType.CONSTRUCTOR})
public @interface Internal {
  String value();
}
