/*
 * Moves a download-event payload through an Android Parcel. The type goes first as an int flag (0
 * present, 1 null) followed by its enum name, and the download follows as a nested Parcelable.
 * Writing and reading both use this two-step order.
 */
package com.solrilix.githubsdk.model.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrilix.githubsdk.model.Download;
import com.solrilix.githubsdk.model.GitHubEventType;

final class AutoValue_DownloadPayload extends $AutoValue_DownloadPayload {

    public static final Parcelable.Creator<AutoValue_DownloadPayload> CREATOR
            = new Parcelable.Creator<AutoValue_DownloadPayload>() {
        @Override
        public AutoValue_DownloadPayload createFromParcel(Parcel in) {
            // GitHubEventType.valueOf throws IllegalArgumentException if the stored name matches
            // no constant.
            return new AutoValue_DownloadPayload(
                    in.readInt() == 0 ? GitHubEventType.valueOf(in.readString()) : null,
                    in.readParcelable(Download.class.getClassLoader()));
        }

        @Override
        public AutoValue_DownloadPayload[] newArray(int size) {
            return new AutoValue_DownloadPayload[size];
        }
    };

    AutoValue_DownloadPayload(
            GitHubEventType type,
            com.solrilix.githubsdk.model.Download download) {
        super(type, download);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type().name());
        }
        // writeParcelable records a null download itself, and readParcelable returns it as null.
        dest.writeParcelable(download(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
