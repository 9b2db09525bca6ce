/*
 * Holds the message of a pages build error. Named Error, it shadows java.lang.Error for any code
 * in this package that uses the simple name.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The error of a pages build.
 */
@AutoValue
public abstract class Error implements Parcelable {

    @Nullable
    public abstract String message();

    public static JsonAdapter<Error> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Error.MoshiJsonAdapter(moshi);
    }
}
