/*
 * Defines a runtime-retained scope annotation; a component carrying it keeps one instance per
 * scoped binding.
 */
package com.github.melmenix.android.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {}
