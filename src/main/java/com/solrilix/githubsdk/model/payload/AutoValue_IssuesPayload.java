/*
 * Parcels an issues-event payload. Type and action are both enums, and each goes as an int flag (0
 * present, 1 null) followed by name(). Issue, changes, assignee and label follow as nested
 * Parcelables. createFromParcel reads them back in exactly that order to rebuild the six
 * constructor arguments.
 */
package com.solrilix.githubsdk.model.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.GitHubStats;
import com.solrilix.githubsdk.model.Issue;
import com.solrilix.githubsdk.model.Label;
import com.solrilix.githubsdk.model.User;

final class AutoValue_IssuesPayload extends $AutoValue_IssuesPayload {

    public static final Parcelable.Creator<AutoValue_IssuesPayload> CREATOR
            = new Parcelable.Creator<AutoValue_IssuesPayload>() {
        @Override
        public AutoValue_IssuesPayload createFromParcel(Parcel in) {
            // The six reads line up one to one with the writes. The GitHubStats loader serves the
            // changes slot and User serves assignee, so moving one read would shift every later
            // value.
            return new AutoValue_IssuesPayload(
                    in.readInt() == 0 ? GitHubEventType.valueOf(in.readString()) : null,
                    in.readInt() == 0 ? Action.valueOf(in.readString()) : null,
                    in.readParcelable(Issue.class.getClassLoader()),
                    in.readParcelable(GitHubStats.class.getClassLoader()),
                    in.readParcelable(User.class.getClassLoader()),
                    in.readParcelable(Label.class.getClassLoader()));
        }

        @Override
        public AutoValue_IssuesPayload[] newArray(int size) {
            return new AutoValue_IssuesPayload[size];
        }
    };

    /**
     * Here changes is a GitHubStats object, not a map.
     */
    AutoValue_IssuesPayload(
            GitHubEventType type,
            IssuesPayload.Action action,
            com.solrilix.githubsdk.model.Issue issue,
            com.solrilix.githubsdk.model.GitHubStats changes,
            com.solrilix.githubsdk.model.User assignee,
            com.solrilix.githubsdk.model.Label label) {
        super(type, action, issue, changes, assignee, label);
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
            dest.writeString(action().name());
        }
        // Each nested write passes flags through, and a null value is recorded so that
        // readParcelable returns null.
        dest.writeParcelable(issue(), flags);
        dest.writeParcelable(changes(), flags);
        dest.writeParcelable(assignee(), flags);
        dest.writeParcelable(label(), flags);
    }

    /**
     * Zero, since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
