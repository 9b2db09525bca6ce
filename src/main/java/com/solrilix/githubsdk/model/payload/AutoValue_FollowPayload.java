/*
 * Parcels a follow-event payload. The event type goes as a 0/1 null flag plus its enum name, then
 * the followed user as a nested Parcelable, and CREATOR reads them back in the same order.
 */
package com.solrilix.githubsdk.model.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.User;

final class AutoValue_FollowPayload extends $AutoValue_FollowPayload {

    public static final Parcelable.Creator<AutoValue_FollowPayload> CREATOR
            = new Parcelable.Creator<AutoValue_FollowPayload>() {
        @Override
        public AutoValue_FollowPayload createFromParcel(Parcel in) {
            // The User class loader lets the parcel find the CREATOR of whichever Parcelable class
            // was written for target.
            return new AutoValue_FollowPayload(
                    in.readInt() == 0 ? GitHubEventType.valueOf(in.readString()) : null,
                    in.readParcelable(User.class.getClassLoader()));
        }

        @Override
        public AutoValue_FollowPayload[] newArray(int size) {
            return new AutoValue_FollowPayload[size];
        }
    };

    AutoValue_FollowPayload(
            GitHubEventType type,
            com.solrilix.githubsdk.model.User target) {
        super(type, target);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type().name());
        }
        // target() is written as the second and last item, matching the second constructor
        // argument.
        dest.writeParcelable(target(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
