/*
 * Carries a page-build-event payload through an Android Parcel. The event type goes as an int flag
 * (0 present, 1 null) with its enum name, then theBuild as a nested Parcelable, and CREATOR reads
 * them back in that order.
 */
package com.solrilix.githubsdk.model.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.PageBuild;

final class AutoValue_PageBuildPayload extends $AutoValue_PageBuildPayload {

    public static final Parcelable.Creator<AutoValue_PageBuildPayload> CREATOR
            = new Parcelable.Creator<AutoValue_PageBuildPayload>() {
        @Override
        public AutoValue_PageBuildPayload createFromParcel(Parcel in) {
            // The PageBuild class loader lets readParcelable find the written class's CREATOR, and
            // a written null comes back as null.
            return new AutoValue_PageBuildPayload(
                    in.readInt() == 0 ? GitHubEventType.valueOf(in.readString()) : null,
                    in.readParcelable(PageBuild.class.getClassLoader()));
        }

        @Override
        public AutoValue_PageBuildPayload[] newArray(int size) {
            return new AutoValue_PageBuildPayload[size];
        }
    };

    AutoValue_PageBuildPayload(
            GitHubEventType type,
            com.solrilix.githubsdk.model.PageBuild theBuild) {
        super(type, theBuild);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type().name());
        }
        // Must stay second to match the read order in createFromParcel.
        dest.writeParcelable(theBuild(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
