/*
 * Reads the JSON body GitHub sends with a refused request: a message, an optional block object, a
 * list of per-field errors and a documentation link. BlockReason describes the block object, with
 * its reason, time and page link. FieldError describes each entry of errors, with the resource,
 * field and reason code it names.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.core.FormattedTime;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Date;
import java.util.List;

/**
 * The body of GitHub's answer to a request that it refuses.
 */
@AutoValue
public abstract class ClientErrorResponse implements Parcelable {

    @Nullable
    public abstract String message();

    /**
     * The JSON key is block, kept here under the name blockReason.
     */
    @Nullable
    @Json(name = "block")
    public abstract BlockReason blockReason();

    @Nullable
    public abstract List<FieldError> errors();

    @Nullable
    @Json(name = "documentation_url")
    public abstract String documentationUrl();

    public static JsonAdapter<ClientErrorResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ClientErrorResponse.MoshiJsonAdapter(moshi);
    }

    @AutoValue
    public abstract static class BlockReason implements Parcelable {

        @Nullable
        public abstract String reason();

        @Nullable
        @Json(name = "created_at")
        @FormattedTime
        public abstract Date createdAt();

        @Nullable
        @Json(name = "html_url")
        public abstract String htmlUrl();

        public static JsonAdapter<BlockReason> jsonAdapter(Moshi moshi) {
            return new $AutoValue_ClientErrorResponse_BlockReason.MoshiJsonAdapter(moshi);
        }
    }

    @AutoValue
    public abstract static class FieldError implements Parcelable {

        public abstract String resource();

        public abstract String field();

        /**
         * Read from the JSON key code, whose string must be one of those listed in Reason.
         */
        @Json(name = "code")
        public abstract Reason reason();

        @Nullable
        public abstract String message();

        public static JsonAdapter<FieldError> jsonAdapter(Moshi moshi) {
            return new $AutoValue_ClientErrorResponse_FieldError.MoshiJsonAdapter(moshi);
        }

        /**
         * Why a field was refused.
         */
        public enum Reason {
            @Json(name = "missing")
            MISSING,
            @Json(name = "missing_field")
            MISSING_FIELD,
            @Json(name = "invalid")
            INVALID,
            @Json(name = "already_exists")
            ALREADY_EXISTS,
            @Json(name = "unprocessable")
            UNPROCESSABLE,
            @Json(name = "custom")
            CUSTOM
        }
    }
}
