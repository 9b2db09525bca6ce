/*
 * Value class for the signature check of a commit or tag, read from JSON through jsonAdapter and
 * parcelable. Its reason is a nested enum of thirteen snake-case names. Moshi matches each name
 * exactly, so a reason string the enum lacks fails the whole parse.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Whether a commit's or tag's signature is verified.
 */
@AutoValue
public abstract class VerificationResult implements Parcelable {

    /**
     * verified and reason are read independently, and nothing here ties them together, for example
     * verified true with reason VALID.
     */
    @Nullable
    public abstract Boolean verified();

    @Nullable
    public abstract VerificationResult.Reason reason();

    /**
     * signature and payload are stored as raw strings and are not parsed or checked here.
     */
    @Nullable
    public abstract String signature();

    @Nullable
    public abstract String payload();

    public static JsonAdapter<VerificationResult> jsonAdapter(Moshi moshi) {
        return new $AutoValue_VerificationResult.MoshiJsonAdapter(moshi);
    }

    /**
     * Why a signature is or is not verified.
     */
    public enum Reason {
        @Json(name = "expired_key")
        EXPIRED_KEY,
        @Json(name = "not_signing_key")
        NOT_SIGNING_KEY,
        @Json(name = "gpgverify_error")
        GPGVERIFY_ERROR,
        @Json(name = "gpgverify_unavailable")
        GPGVERIFY_UNAVAILABLE,
        @Json(name = "unsigned")
        UNSIGNED,
        @Json(name = "unknown_signature_type")
        UNKNOWN_SIGNATURE_TYPE,
        @Json(name = "no_user")
        NO_USER,
        @Json(name = "unverified_email")
        UNVERIFIED_EMAIL,
        @Json(name = "bad_email")
        BAD_EMAIL,
        @Json(name = "unknown_key")
        UNKNOWN_KEY,
        @Json(name = "malformed_signature")
        MALFORMED_SIGNATURE,
        @Json(name = "invalid")
        INVALID,
        @Json(name = "valid")
        VALID
    }
}
