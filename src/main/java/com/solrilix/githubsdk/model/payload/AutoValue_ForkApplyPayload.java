/*
 * Writes a fork-apply-event payload to an Android Parcel and rebuilds it from one: type, head,
 * before and after, in that order. Each field is optional and sits behind an int flag, 0 meaning a
 * value follows and 1 meaning null. The type is sent as its enum name.
 */
package com.solrilix.githubsdk.model.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrilix.githubsdk.model.GitHubEventType;

final class AutoValue_ForkApplyPayload extends $AutoValue_ForkApplyPayload {

    public static final Parcelable.Creator<AutoValue_ForkApplyPayload> CREATOR
            = new Parcelable.Creator<AutoValue_ForkApplyPayload>() {
        @Override
        public AutoValue_ForkApplyPayload createFromParcel(Parcel in) {
            // The three string fields share one shape, so a misordered read would silently swap
            // values instead of failing. For example, head null, before "a1" and after "b2" writes
            // 1, 0, "a1", 0, "b2".
            return new AutoValue_ForkApplyPayload(
                    in.readInt() == 0 ? GitHubEventType.valueOf(in.readString()) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_ForkApplyPayload[] newArray(int size) {
            return new AutoValue_ForkApplyPayload[size];
        }
    };

    AutoValue_ForkApplyPayload(
            GitHubEventType type,
            java.lang.String head,
            java.lang.String before,
            java.lang.String after) {
        super(type, head, before, after);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type().name());
        }
        // The flag comes first, and the string follows only when it is present.
        if (head() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(head());
        }
        if (before() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(before());
        }
        if (after() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(after());
        }
    }

    /**
     * Zero, as no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
