/*
 * Parcels a single reaction as id, user, content and createdAt, in one fixed order shared by
 * writing and reading. Each nullable plain field is preceded by an int marker, 0 for a value and 1
 * for null, and the user is a nested Parcelable.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * AutoValue implementation of {@link Reaction}.
 */
final class AutoValue_Reaction extends $AutoValue_Reaction {
    AutoValue_Reaction(
            Long id,
            User user,
            String content,
            Date createdAt) {
        super(id, user, content, createdAt);
    }

    /**
     * Parcelable implementation for {@link Reaction}.
     */
    public static final Parcelable.Creator<AutoValue_Reaction> CREATOR =
            new Parcelable.Creator<AutoValue_Reaction>() {

                @Override
                public AutoValue_Reaction createFromParcel(Parcel in) {
                    // A null id takes one int (1), while a present id takes the int 0 followed by
                    // a long, so the next readInt always lands on the marker for user's slot.
                    return new AutoValue_Reaction(
                            (in.readInt() == 0) ? in.readLong() : null,
                            (User) in.readParcelable(User.class.getClassLoader()),
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? (Date) in.readSerializable() : null
                    );
                }

                @Override
                public AutoValue_Reaction[] newArray(int size) {
                    return new AutoValue_Reaction[size];
                }
            };

    /**
     * 0 means nothing in the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // id is unboxed here only after the null check.
            dest.writeLong(id());
        }
        dest.writeParcelable(user(), flags);
        if (content() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(content());
        }
        // createdAt is written through Java serialization and cast back to Date on read.
        if (createdAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(createdAt());
        }
    }
}
