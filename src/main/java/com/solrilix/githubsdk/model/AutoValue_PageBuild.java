/*
 * Flattens a page build record into an Android Parcel and rebuilds it from one. writeToParcel and
 * createFromParcel must visit the eight fields in the same order: url, status, commit, error,
 * pusher, duration, createdAt, updatedAt. Plain nullable values are preceded by an int marker, 1
 * for null and 0 for a value that follows.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * AutoValue implementation of {@link PageBuild}.
 */
final class AutoValue_PageBuild extends $AutoValue_PageBuild {
    AutoValue_PageBuild(String url, String status, String commit,
            Error error, User pusher, Integer duration,
            Date createdAt, Date updatedAt) {
        super(url, status, commit, error, pusher, duration, createdAt, updatedAt);
    }

    /**
     * Parcelable implementation for {@link PageBuild}.
     */
    public static final Parcelable.Creator<AutoValue_PageBuild> CREATOR =
            new Parcelable.Creator<AutoValue_PageBuild>() {
                @Override
                public AutoValue_PageBuild createFromParcel(Parcel in) {
                    // Each readInt marker decides whether a value follows. For example, a null url
                    // was written as the single int 1, so the next readInt is already the marker
                    // for status.
                    return new AutoValue_PageBuild(
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? in.readString() : null,
                            (Error) in.readParcelable(Error.class.getClassLoader()),
                            (User) in.readParcelable(User.class.getClassLoader()),
                            (in.readInt() == 0) ? in.readInt() : null,
                            (in.readInt() == 0) ? (Date) in.readSerializable() : null,
                            (in.readInt() == 0) ? (Date) in.readSerializable() : null
                    );
                }

                @Override
                public AutoValue_PageBuild[] newArray(int size) {
                    return new AutoValue_PageBuild[size];
                }
            };

    /**
     * 0 declares that the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(url());
        }
        if (status() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(status());
        }
        if (commit() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(commit());
        }
        // error and pusher get no marker, because writeParcelable records null itself and
        // readParcelable returns null for it; each read uses its own type's class loader to find
        // the creator.
        dest.writeParcelable(error(), flags);
        dest.writeParcelable(pusher(), flags);
        // duration is unboxed only in the non-null branch and is written as one int after the 0
        // marker.
        if (duration() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(duration());
        }
        // Both dates travel through Java serialization, and the reader casts each result back to
        // Date.
        if (createdAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(createdAt());
        }
        if (updatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(updatedAt());
        }
    }
}
