package com.github.melmenix.android.core.issue;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrilix.githubsdk.model.IssueState;
import com.solrilix.githubsdk.model.Label;
import com.solrilix.githubsdk.model.Milestone;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.User;

/**
 * A filter of a repository's issues: those in a state (open or closed) and, where given, with a
 * label, in a milestone and assigned to a user.
 */
public class IssueFilter implements Parcelable {

    public final Repository repository;

    public IssueState state = IssueState.OPEN;

    /** The label, milestone and assignee; null for any. */
    public Label label;
    public Milestone milestone;
    public User assignee;

    /** The repository's open issues. */
    public IssueFilter(Repository repository) {
        this.repository = repository;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(repository, flags);
        out.writeString(state.name());
        out.writeParcelable(label, flags);
        out.writeParcelable(milestone, flags);
        out.writeParcelable(assignee, flags);
    }

    public static final Creator<IssueFilter> CREATOR = new Creator<IssueFilter>() {
        @Override
        public IssueFilter createFromParcel(Parcel in) {
            IssueFilter filter = new IssueFilter(in.readParcelable(Repository.class.getClassLoader()));
            filter.state = IssueState.valueOf(in.readString());
            filter.label = in.readParcelable(Label.class.getClassLoader());
            filter.milestone = in.readParcelable(Milestone.class.getClassLoader());
            filter.assignee = in.readParcelable(User.class.getClassLoader());
            return filter;
        }

        @Override
        public IssueFilter[] newArray(int size) {
            return new IssueFilter[size];
        }
    };
}
