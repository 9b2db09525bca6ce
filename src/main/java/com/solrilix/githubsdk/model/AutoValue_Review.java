/*
 * Writes a pull request review into an Android Parcel and restores it in the same field order: id,
 * user, state, body, bodyHtml, commitId, htmlUrl, pullRequestUrl, submittedAt. Nullable fields are
 * preceded by an int marker, 1 for null and 0 when a value follows. The user is a nested
 * Parcelable, and the review state travels as its enum constant name.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * AutoValue implementation of {@link Review}.
 */
final class AutoValue_Review extends $AutoValue_Review {
    AutoValue_Review(Long id, User user, ReviewState state, String body,
            String bodyHtml, String commitId, String htmlUrl,
            String pullRequestUrl, Date submittedAt) {
        super(id, user, state, body, bodyHtml, commitId, htmlUrl, pullRequestUrl, submittedAt);
    }

    /**
     * Parcelable implementation for {@link Review}.
     */
    public static final Parcelable.Creator<AutoValue_Review> CREATOR =
            new Parcelable.Creator<AutoValue_Review>() {
                @Override
                public AutoValue_Review createFromParcel(Parcel in) {
                    // For example, an approved review writes 0 and then the constant's name. On
                    // read, marker 0 sends that string to ReviewState.valueOf, while marker 1
                    // yields null without reading a string.
                    return new AutoValue_Review(
                            (in.readInt() == 0) ? in.readLong() : null,
                            (User) in.readParcelable(User.class.getClassLoader()),
                            (in.readInt() == 0) ? ReviewState.valueOf(in.readString()) : null,
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? (Date) in.readSerializable() : null
                    );
                }

                @Override
                public AutoValue_Review[] newArray(int size) {
                    return new AutoValue_Review[size];
                }
            };

    /**
     * Returns 0, since the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is unboxed to a long only after the null check.
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(id());
        }
        // user has no marker because writeParcelable already records null.
        dest.writeParcelable(user(), flags);
        // Only the constant name is stored. A name with no matching ReviewState constant makes
        // valueOf throw IllegalArgumentException, which fails the whole read.
        if (state() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(state().name());
        }
        // The five string fields that follow each use the same marker-then-string pattern, in the
        // order the creator reads them.
        if (body() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(body());
        }
        if (bodyHtml() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(bodyHtml());
        }
        if (commitId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(commitId());
        }
        if (htmlUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(htmlUrl());
        }
        if (pullRequestUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(pullRequestUrl());
        }
        // submittedAt is written through Java serialization behind its marker and cast back to
        // Date on read.
        if (submittedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(submittedAt());
        }
    }
}
