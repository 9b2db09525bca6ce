/*
 * Writes a membership into a Parcel and reads it back. Four optional strings (url, state, role and
 * organization url) each carry an int flag, 1 for null or 0 followed by the text. The organization
 * and the user then follow as nested User parcelables. State and role are plain strings, not
 * enums, so any text survives a round trip without a valueOf lookup.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Membership extends $AutoValue_Membership {

    AutoValue_Membership(
            String url,
            String state,
            String role,
            String organizationUrl,
            User organization,
            User user) {
        super(
                url,
                state,
                role,
                organizationUrl,
                organization,
                user);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptor is written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, a url "u" followed by a null state writes 0, "u", 1, and the reader
        // consumes them the same way.
        if (url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(url());
        }
        if (state() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(state());
        }
        if (role() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(role());
        }
        if (organizationUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(organizationUrl());
        }
        // The organization is typed as User and is written with writeParcelable, which encodes a
        // null value itself.
        dest.writeParcelable(organization(), flags);
        dest.writeParcelable(user(), flags);
    }

    public static final Parcelable.Creator<AutoValue_Membership> CREATOR = new Parcelable.Creator<AutoValue_Membership>() {
        @Override
        public AutoValue_Membership createFromParcel(Parcel in) {
            // Both trailing reads use User's class loader, so reordering the last two writes would
            // silently swap organization and user instead of failing.
            return new AutoValue_Membership(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.<User>readParcelable(User.class.getClassLoader()),
                    in.<User>readParcelable(User.class.getClassLoader()));
        }

        @Override
        public AutoValue_Membership[] newArray(int size) {
            // Typed array creation required by the Parcelable contract.
            return new AutoValue_Membership[size];
        }
    };
}
