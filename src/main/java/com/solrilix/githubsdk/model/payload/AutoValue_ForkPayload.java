/*
 * Carries a fork-event payload across an Android Parcel. The event type goes as a 0/1 presence
 * flag and its enum name, then the forkee repository as a nested Parcelable, and CREATOR reads
 * them back in that order.
 */
package com.solrilix.githubsdk.model.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.Repository;

final class AutoValue_ForkPayload extends $AutoValue_ForkPayload {

    public static final Parcelable.Creator<AutoValue_ForkPayload> CREATOR
            = new Parcelable.Creator<AutoValue_ForkPayload>() {
        @Override
        public AutoValue_ForkPayload createFromParcel(Parcel in) {
            // A null forkee comes back null from readParcelable. A type flag of 1 likewise gives
            // null without reading a string.
            return new AutoValue_ForkPayload(
                    in.readInt() == 0 ? GitHubEventType.valueOf(in.readString()) : null,
                    in.readParcelable(Repository.class.getClassLoader()));
        }

        @Override
        public AutoValue_ForkPayload[] newArray(int size) {
            return new AutoValue_ForkPayload[size];
        }
    };

    AutoValue_ForkPayload(
            GitHubEventType type,
            com.solrilix.githubsdk.model.Repository forkee) {
        super(type, forkee);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type().name());
        }
        // Written with the caller's flags, so the nested Repository receives the same write
        // options.
        dest.writeParcelable(forkee(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
