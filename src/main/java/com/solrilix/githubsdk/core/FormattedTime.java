package com.solrilix.githubsdk.core;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a date that GitHub writes as ISO 8601 text, such as "2011-01-26T19:01:12Z".
 * {@link FormattedTimeAdapter} reads and writes it.
 */
@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface FormattedTime {
}
