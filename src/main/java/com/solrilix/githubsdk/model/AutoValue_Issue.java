/*
 * Writes an issue into an Android Parcel and rebuilds it from one, so the value can be passed
 * between components or kept in saved state. writeToParcel writes every property in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order to build the constructor
 * arguments, so the two sequences must always change together. Nullable strings, numbers, the
 * state enum and the dates each carry a leading int flag. Nested users, the milestone, the pull
 * request, the repository and the reactions instead rely on the Parcel's own null handling for
 * parcelables, and the two lists on its null handling for lists.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * Adds only the Parcelable contract: storage and the accessors called below, such as url() and
 * state(), are inherited from the superclass.
 */
final class AutoValue_Issue extends $AutoValue_Issue {

    /**
     * Arguments pass straight to the superclass, and createFromParcel depends on this parameter
     * order matching the order writeToParcel writes fields in.
     */
    AutoValue_Issue(
            String url,
            String body,
            String bodyHtml,
            String title,
            Long id,
            Integer comments,
            Integer number,
            Boolean locked,
            IssueState state,
            User user,
            User assignee,
            List<User> assignees,
            List<Label> labels,
            Milestone milestone,
            String htmlUrl,
            PullRequest pullRequest,
            Date closedAt,
            Date createdAt,
            Date updatedAt,
            User closedBy,
            Repository repository,
            Reactions reactions) {
        super(
                url,
                body,
                bodyHtml,
                title,
                id,
                comments,
                number,
                locked,
                state,
                user,
                assignee,
                assignees,
                labels,
                milestone,
                htmlUrl,
                pullRequest,
                closedAt,
                createdAt,
                updatedAt,
                closedBy,
                repository,
                reactions);
    }

    @Override
    public int describeContents() {
        // Zero tells Android that no field places a file descriptor in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable scalar is written as 1 when null, or as 0 followed by the value; for
        // example, url "u" with a null body writes 0, "u", 1 before the title's flag.
        if (url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(url());
        }
        if (body() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(body());
        }
        if (bodyHtml() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(bodyHtml());
        }
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The flag check above keeps the unboxing of id() and the later Integer getters from
            // throwing on null.
            dest.writeLong(id());
        }
        if (comments() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(comments());
        }
        if (number() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(number());
        }
        if (locked() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // After its presence flag, the boolean is stored as an int, so null becomes 1, true
            // becomes 0 then 1, and false becomes 0 then 0.
            dest.writeInt(locked() ? 1 : 0);
        }
        if (state() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The enum is written by constant name, so renaming an IssueState constant makes
            // valueOf throw IllegalArgumentException on parcels written before the rename.
            dest.writeString(state().name());
        }
        // Parcelable fields get no flag here, because writeParcelable records null itself and
        // readParcelable returns null for it.
        dest.writeParcelable(user(), flags);
        dest.writeParcelable(assignee(), flags);
        // writeList writes a null marker or the size followed by each element, and the reader gets
        // a new ArrayList back from readArrayList.
        dest.writeList(assignees());
        dest.writeList(labels());
        dest.writeParcelable(milestone(), flags);
        if (htmlUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(htmlUrl());
        }
        dest.writeParcelable(pullRequest(), flags);
        if (closedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Dates go through Java serialization via writeSerializable and come back as
            // java.util.Date through a cast in the reader.
            dest.writeSerializable(closedAt());
        }
        if (createdAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(createdAt());
        }
        if (updatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(updatedAt());
        }
        dest.writeParcelable(closedBy(), flags);
        dest.writeParcelable(repository(), flags);
        dest.writeParcelable(reactions(), flags);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the parcelled issue.
     */
    public static final Parcelable.Creator<AutoValue_Issue> CREATOR = new Parcelable.Creator<AutoValue_Issue>() {
        @Override
        public AutoValue_Issue createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads consume the parcel in
            // writeToParcel's order; a flag of 0 means a value follows, and any other flag gives
            // null without reading further.
            return new AutoValue_Issue(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readLong() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() == 1 : null,
                    in.readInt() == 0 ? IssueState.valueOf(in.readString()) : null,
                    in.<User>readParcelable(User.class.getClassLoader()),
                    in.<User>readParcelable(User.class.getClassLoader()),
                    in.readArrayList(User.class.getClassLoader()),
                    in.readArrayList(Label.class.getClassLoader()),
                    in.<Milestone>readParcelable(Milestone.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.<PullRequest>readParcelable(PullRequest.class.getClassLoader()),
                    in.readInt() == 0 ? (java.util.Date) in.readSerializable() : null,
                    in.readInt() == 0 ? (java.util.Date) in.readSerializable() : null,
                    in.readInt() == 0 ? (java.util.Date) in.readSerializable() : null,
                    in.<User>readParcelable(User.class.getClassLoader()),
                    in.<Repository>readParcelable(Repository.class.getClassLoader()),
                    in.<Reactions>readParcelable(Reactions.class.getClassLoader()));
        }

        @Override
        public AutoValue_Issue[] newArray(int size) {
            // Part of the Parcelable contract for building typed arrays; every slot starts as
            // null.
            return new AutoValue_Issue[size];
        }
    };
}
