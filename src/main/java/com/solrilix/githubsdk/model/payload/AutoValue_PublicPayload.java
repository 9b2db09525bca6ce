/*
 * Parcels a public-event payload whose only field is its event type. The type is written as an int
 * flag (0 present, 1 null) plus the enum name and read back by CREATOR.
 */
package com.solrilix.githubsdk.model.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrilix.githubsdk.model.GitHubEventType;

final class AutoValue_PublicPayload extends $AutoValue_PublicPayload {

    public static final Parcelable.Creator<AutoValue_PublicPayload> CREATOR
            = new Parcelable.Creator<AutoValue_PublicPayload>() {
        @Override
        public AutoValue_PublicPayload createFromParcel(Parcel in) {
            // A flag of 1 yields null without reading a string. A flag of 0 reads a name for
            // valueOf, which throws IllegalArgumentException if no constant matches.
            return new AutoValue_PublicPayload(
                    in.readInt() == 0 ? GitHubEventType.valueOf(in.readString()) : null);
        }

        @Override
        public AutoValue_PublicPayload[] newArray(int size) {
            return new AutoValue_PublicPayload[size];
        }
    };

    AutoValue_PublicPayload(
            GitHubEventType type) {
        super(type);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type().name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
