/*
 * Writes a Pages build record into an Android Parcel and restores it from one, field by field. The
 * order is url, status, error, pusher, commit, duration, createdAt, updatedAt, and the reader must
 * match it exactly, because the Parcel has no field names. Strings, duration and dates are
 * preceded by a marker int: 0 means a value follows and 1 means null.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * AutoValue implementation of {@link PagesBuild}.
 */
final class AutoValue_PagesBuild extends $AutoValue_PagesBuild {
    AutoValue_PagesBuild(String url, String status, Error error,
            User pusher, String commit, Integer duration,
            Date createdAt, Date updatedAt) {
        super(url, status, error, pusher, commit, duration, createdAt, updatedAt);
    }

    /**
     * Parcelable implementation for {@link PagesBuild}.
     */
    public static final Parcelable.Creator<AutoValue_PagesBuild> CREATOR =
            new Parcelable.Creator<AutoValue_PagesBuild>() {
                @Override
                public AutoValue_PagesBuild createFromParcel(Parcel in) {
                    // If status is "built", the writer put 0 and then the string, and the reader
                    // sees 0 and reads the string. A null status was only the int 1, so reading
                    // stops there for that field.
                    return new AutoValue_PagesBuild(
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? in.readString() : null,
                            (Error) in.readParcelable(Error.class.getClassLoader()),
                            (User) in.readParcelable(User.class.getClassLoader()),
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? in.readInt() : null,
                            (in.readInt() == 0) ? (Date) in.readSerializable() : null,
                            (in.readInt() == 0) ? (Date) in.readSerializable() : null
                    );
                }

                @Override
                public AutoValue_PagesBuild[] newArray(int size) {
                    return new AutoValue_PagesBuild[size];
                }
            };

    /**
     * No file descriptors are written, so this returns 0.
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
        // Nested Parcelables need no marker, since a null is recorded by writeParcelable itself.
        dest.writeParcelable(error(), flags);
        dest.writeParcelable(pusher(), flags);
        if (commit() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(commit());
        }
        // The int is unboxed only once duration is known to be non-null.
        if (duration() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(duration());
        }
        // Dates are stored as serialized objects behind their marker.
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
