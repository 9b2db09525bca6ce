/*
 * Writes an issue-comment-event payload into an Android Parcel and back: type, action, changes,
 * issue, comment, in that order. Type and action each carry a 0/1 null flag, with type sent as its
 * enum name and action as a plain string. Changes goes as a Parcel map, and issue and comment are
 * nested Parcelables.
 */
package com.solrilix.githubsdk.model.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrilix.githubsdk.model.GitHubComment;
import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.Issue;

final class AutoValue_IssueCommentPayload extends $AutoValue_IssueCommentPayload {

    public static final Parcelable.Creator<AutoValue_IssueCommentPayload> CREATOR
            = new Parcelable.Creator<AutoValue_IssueCommentPayload>() {
        @Override
        public AutoValue_IssueCommentPayload createFromParcel(Parcel in) {
            // readHashMap returns a HashMap, or null if a null map was written, and uses the
            // String class loader for its values. The map is passed unchecked into the Map<String,
            // String> parameter.
            return new AutoValue_IssueCommentPayload(
                    in.readInt() == 0 ? GitHubEventType.valueOf(in.readString()) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readHashMap(String.class.getClassLoader()),
                    in.readParcelable(Issue.class.getClassLoader()),
                    in.readParcelable(GitHubComment.class.getClassLoader()));
        }

        @Override
        public AutoValue_IssueCommentPayload[] newArray(int size) {
            return new AutoValue_IssueCommentPayload[size];
        }
    };

    AutoValue_IssueCommentPayload(
            GitHubEventType type,
            java.lang.String action,
            java.util.Map<java.lang.String, java.lang.String> changes,
            com.solrilix.githubsdk.model.Issue issue,
            com.solrilix.githubsdk.model.GitHubComment comment) {
        super(type, action, changes, issue, comment);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type().name());
        }
        if (action() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(action());
        }
        // writeMap writes a null map as a marker so it reads back as null; otherwise it writes
        // each key and value according to its type.
        dest.writeMap(changes());
        dest.writeParcelable(issue(), flags);
        dest.writeParcelable(comment(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
