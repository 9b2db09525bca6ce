/*
 * Adds Android Parcel support to the commit comment payload. writeToParcel stores the event type
 * as a presence flag followed by its enum name, then the comment as a nested Parcelable. CREATOR
 * reads them back in exactly that order to rebuild the object.
 */
package com.solrilix.githubsdk.model.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.git.GitComment;

final class AutoValue_CommitCommentPayload extends $AutoValue_CommitCommentPayload {

    AutoValue_CommitCommentPayload(final GitHubEventType type, final GitComment comment) {
        super(type, comment);
    }

    public static final Parcelable.Creator<AutoValue_CommitCommentPayload> CREATOR = new Parcelable.Creator<AutoValue_CommitCommentPayload>() {
        @Override
        public AutoValue_CommitCommentPayload createFromParcel(Parcel in) {
            // Flag 0 means a name follows and is turned back into the enum with valueOf. Flag 1
            // means the type was null and no string was written, so these reads must keep the
            // order used by writeToParcel.
            return new AutoValue_CommitCommentPayload((in.readInt() == 0) ? GitHubEventType.valueOf(in.readString()) : null, (GitComment) in.readParcelable(GitComment.class.getClassLoader()));
        }

        @Override
        public AutoValue_CommitCommentPayload[] newArray(int size) {
            return new AutoValue_CommitCommentPayload[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type() == null) {
            // Writing 1 with no string marks a null type, matching the check for 0 in
            // createFromParcel.
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type().name());
        }
        dest.writeParcelable(comment(), flags);
    }
}
