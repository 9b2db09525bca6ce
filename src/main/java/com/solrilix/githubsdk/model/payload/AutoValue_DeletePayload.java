/*
 * Lets a delete-event payload be written into an Android Parcel and rebuilt from it. Three fields
 * travel in a fixed order, type, ref and refType, each behind an int flag where 0 means a value
 * follows and 1 means null.
 */
package com.solrilix.githubsdk.model.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.ReferenceType;

final class AutoValue_DeletePayload extends $AutoValue_DeletePayload {

    public static final Parcelable.Creator<AutoValue_DeletePayload> CREATOR
            = new Parcelable.Creator<AutoValue_DeletePayload>() {
        @Override
        public AutoValue_DeletePayload createFromParcel(Parcel in) {
            // Reads must follow the write order exactly. Swapping ref and refType would feed a ref
            // string into ReferenceType.valueOf, which throws IllegalArgumentException for an
            // unknown name.
            return new AutoValue_DeletePayload(
                    in.readInt() == 0 ? GitHubEventType.valueOf(in.readString()) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? ReferenceType.valueOf(in.readString()) : null);
        }

        @Override
        public AutoValue_DeletePayload[] newArray(int size) {
            return new AutoValue_DeletePayload[size];
        }
    };

    AutoValue_DeletePayload(
            GitHubEventType type,
            java.lang.String ref,
            com.solrilix.githubsdk.model.ReferenceType refType) {
        super(type, ref, refType);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type().name());
        }
        if (ref() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(ref());
        }
        // The enum is stored by name(), so the reader needs a constant with that name to exist.
        if (refType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(refType().name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
