/*
 * Makes a create-event payload Parcelable so it can pass through an Android Parcel. writeToParcel
 * and the CREATOR's createFromParcel must agree field by field: type, ref, description, refType,
 * masterBranch, in that order. Each field is preceded by an int flag, 0 when a value follows and 1
 * when it is null. Enums travel as their name() and come back through valueOf.
 */
package com.solrilix.githubsdk.model.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.ReferenceType;

final class AutoValue_CreatePayload extends $AutoValue_CreatePayload {

    /**
     * Android looks up this public static field to rebuild instances; newArray only allocates an
     * empty typed array.
     */
    public static final Parcelable.Creator<AutoValue_CreatePayload> CREATOR
            = new Parcelable.Creator<AutoValue_CreatePayload>() {
        @Override
        public AutoValue_CreatePayload createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each flag-then-value read consumes the
            // stream in write order. Example: ref "v1.0" with a null description writes 0, "v1.0",
            // 1, which reads back as "v1.0" and null.
            return new AutoValue_CreatePayload(
                    in.readInt() == 0 ? GitHubEventType.valueOf(in.readString()) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? ReferenceType.valueOf(in.readString()) : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_CreatePayload[] newArray(int size) {
            return new AutoValue_CreatePayload[size];
        }
    };

    AutoValue_CreatePayload(
            GitHubEventType type,
            java.lang.String ref,
            java.lang.String description,
            com.solrilix.githubsdk.model.ReferenceType refType,
            java.lang.String masterBranch) {
        super(type, ref, description, refType, masterBranch);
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
        if (description() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(description());
        }
        if (refType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(refType().name());
        }
        if (masterBranch() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(masterBranch());
        }
    }

    /**
     * Zero, since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
