/*
 * Writes one issue timeline event into an Android Parcel and restores it through CREATOR. An event
 * combines many optional parts: a label, a milestone, a rename, several user roles, review data,
 * commit details and a cross-reference source. writeToParcel and createFromParcel walk all 27
 * properties in one shared order. Each nullable string, long, date and enum gets an int presence
 * flag, while nested parcelables and lists rely on the Parcel's own null encoding. Adding a
 * property therefore means editing the constructor, the writer and the reader together, at
 * matching positions.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * Adds only Parcelable behaviour; fields and the accessors used below are inherited from the
 * superclass.
 */
final class AutoValue_IssueEvent extends $AutoValue_IssueEvent {

    /**
     * The parameter order is the read order in createFromParcel, so it must match the write order
     * exactly.
     */
    AutoValue_IssueEvent(
            String url,
            Label label,
            Long id,
            String commitUrl,
            Date createdAt,
            String commitId,
            IssueEventType event,
            Milestone milestone,
            Rename rename,
            User assignee,
            User assigner,
            User actor,
            User reviewRequester,
            User requestedReviewer,
            List<User> requestedReviewers,
            IssueEvent.DismissedReview dismissedReview,
            IssueEvent.ReviewEventState reviewState,
            Date submittedAt,
            AuthorAssociation authorAssociation,
            User author,
            User committer,
            String message,
            String sha,
            IssueEvent.GitTreeReference tree,
            List<IssueEvent.GitTreeReference> parents,
            VerificationResult verification,
            IssueEvent.CrossReferenceSource source) {
        super(
                url,
                label,
                id,
                commitUrl,
                createdAt,
                commitId,
                event,
                milestone,
                rename,
                assignee,
                assigner,
                actor,
                reviewRequester,
                requestedReviewer,
                requestedReviewers,
                dismissedReview,
                reviewState,
                submittedAt,
                authorAssociation,
                author,
                committer,
                message,
                sha,
                tree,
                parents,
                verification,
                source);
    }

    @Override
    public int describeContents() {
        // Zero means no field writes a file descriptor into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, a null url, a label L and an id of 42 write 1, then L's own parcel
        // encoding, then 0 and 42 as a long.
        if (url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(url());
        }
        // The label is a nested parcelable and takes no presence flag of its own.
        dest.writeParcelable(label(), flags);
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(id());
        }
        if (commitUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(commitUrl());
        }
        if (createdAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(createdAt());
        }
        if (commitId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(commitId());
        }
        if (event() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The event type is written by constant name and read back through
            // IssueEventType.valueOf, which throws IllegalArgumentException if a name no longer
            // exists.
            dest.writeString(event().name());
        }
        dest.writeParcelable(milestone(), flags);
        dest.writeParcelable(rename(), flags);
        // Five User fields follow one another and all read back with the same class loader, so
        // swapping two of these lines would silently exchange roles, such as assignee and
        // assigner, after a round trip instead of failing.
        dest.writeParcelable(assignee(), flags);
        dest.writeParcelable(assigner(), flags);
        dest.writeParcelable(actor(), flags);
        dest.writeParcelable(reviewRequester(), flags);
        dest.writeParcelable(requestedReviewer(), flags);
        // The reviewer list is written with writeList and comes back as an ArrayList; a null list
        // is encoded as such and reads back as null.
        dest.writeList(requestedReviewers());
        dest.writeParcelable(dismissedReview(), flags);
        if (reviewState() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Like the event type, the review state is stored by name and depends on the constant
            // still existing when the parcel is read.
            dest.writeString(reviewState().name());
        }
        if (submittedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The submission time goes through Java serialization, like createdAt above.
            dest.writeSerializable(submittedAt());
        }
        if (authorAssociation() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The author association follows the same name-based encoding as the other enums,
            // behind its own presence flag.
            dest.writeString(authorAssociation().name());
        }
        dest.writeParcelable(author(), flags);
        dest.writeParcelable(committer(), flags);
        if (message() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(message());
        }
        if (sha() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(sha());
        }
        dest.writeParcelable(tree(), flags);
        // Parent tree references are written as a list, and the reader rebuilds them with the
        // GitTreeReference class loader.
        dest.writeList(parents());
        dest.writeParcelable(verification(), flags);
        // The cross-reference source embeds a full Issue parcel, so this event's parcel can grow
        // with that issue's size.
        dest.writeParcelable(source(), flags);
    }

    /**
     * Android finds this public static CREATOR field to rebuild events from a parcel.
     */
    public static final Parcelable.Creator<AutoValue_IssueEvent> CREATOR = new Parcelable.Creator<AutoValue_IssueEvent>() {
        @Override
        public AutoValue_IssueEvent createFromParcel(Parcel in) {
            // The arguments are evaluated left to right, so each read matches the next item
            // writeToParcel produced; a non-zero flag skips the value and passes null.
            return new AutoValue_IssueEvent(
                    in.readInt() == 0 ? in.readString() : null,
                    in.<Label>readParcelable(Label.class.getClassLoader()),
                    in.readInt() == 0 ? in.readLong() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? (java.util.Date) in.readSerializable() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? IssueEventType.valueOf(in.readString()) : null,
                    in.<Milestone>readParcelable(Milestone.class.getClassLoader()),
                    in.<Rename>readParcelable(Rename.class.getClassLoader()),
                    in.<User>readParcelable(User.class.getClassLoader()),
                    in.<User>readParcelable(User.class.getClassLoader()),
                    in.<User>readParcelable(User.class.getClassLoader()),
                    in.<User>readParcelable(User.class.getClassLoader()),
                    in.<User>readParcelable(User.class.getClassLoader()),
                    in.readArrayList(User.class.getClassLoader()),
                    in.<IssueEvent.DismissedReview>readParcelable(IssueEvent.DismissedReview.class.getClassLoader()),
                    in.readInt() == 0 ? IssueEvent.ReviewEventState.valueOf(in.readString()) : null,
                    in.readInt() == 0 ? (java.util.Date) in.readSerializable() : null,
                    in.readInt() == 0 ? AuthorAssociation.valueOf(in.readString()) : null,
                    in.<User>readParcelable(User.class.getClassLoader()),
                    in.<User>readParcelable(User.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.<IssueEvent.GitTreeReference>readParcelable(IssueEvent.GitTreeReference.class.getClassLoader()),
                    in.readArrayList(IssueEvent.GitTreeReference.class.getClassLoader()),
                    in.<VerificationResult>readParcelable(VerificationResult.class.getClassLoader()),
                    in.<IssueEvent.CrossReferenceSource>readParcelable(IssueEvent.CrossReferenceSource.class.getClassLoader()));
        }

        @Override
        public AutoValue_IssueEvent[] newArray(int size) {
            // Builds a typed array for the Parcelable contract; its slots start as null.
            return new AutoValue_IssueEvent[size];
        }
    };
}
