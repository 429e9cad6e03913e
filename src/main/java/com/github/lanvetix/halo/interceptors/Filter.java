/*
 * Runtime annotation giving an interceptor its path pattern, a method regex that defaults to any,
 * and a priority where lower sorts first.
 */
package com.github.lanvetix.halo.interceptors;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Filter {

    String value();

    String method() default ".*";

    int priority() default 0;
}
