/*
 * Stores the six reaction counts in a Parcel as six consecutive ints: plusOne, minusOne, laugh,
 * hooray, confused, heart. No markers are used, so position alone identifies each count.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AutoValue implementation of {@link Reactions}.
 */
final class AutoValue_Reactions extends $AutoValue_Reactions {
    AutoValue_Reactions(Integer plusOne, Integer minusOne, Integer laugh,
            Integer hooray, Integer confused, Integer heart) {
        super(plusOne, minusOne, laugh, hooray, confused, heart);
    }

    /**
     * Parcelable implementation for {@link Reactions}.
     */
    public static final Parcelable.Creator<AutoValue_Reactions> CREATOR =
            new Parcelable.Creator<AutoValue_Reactions>() {
                @Override
                public AutoValue_Reactions createFromParcel(Parcel in) {
                    // The six ints are read positionally and boxed into the Integer parameters.
                    // Swapping the order on one side would move counts between kinds.
                    return new AutoValue_Reactions(
                            in.readInt(),
                            in.readInt(),
                            in.readInt(),
                            in.readInt(),
                            in.readInt(),
                            in.readInt()
                    );
                }

                @Override
                public AutoValue_Reactions[] newArray(int size) {
                    return new AutoValue_Reactions[size];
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
        // The write order must match the read order in createFromParcel, one int per count.
        dest.writeInt(plusOne());
        dest.writeInt(minusOne());
        dest.writeInt(laugh());
        dest.writeInt(hooray());
        dest.writeInt(confused());
        dest.writeInt(heart());
    }
}
