/*
 * Writes a milestone into a Parcel and restores it. The milestone holds identifiers, a title, a
 * description, a state, a creator, two issue counts and four timestamps. writeToParcel writes all
 * fourteen fields in constructor order, and CREATOR reads them back in that same order. Every
 * field except the creator is guarded by an int presence flag. The creator, a nested User, relies
 * on writeParcelable's own null encoding.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Only the Parcelable methods live here; fields and accessors are inherited from the superclass.
 */
final class AutoValue_Milestone extends $AutoValue_Milestone {

    /**
     * The parameter order must match both the write order and the read order, since
     * createFromParcel passes its reads positionally.
     */
    AutoValue_Milestone(
            String url,
            String title,
            IssueState state,
            String description,
            Long id,
            Integer number,
            User creator,
            String htmlUrl,
            Integer openIssues,
            Integer closedIssues,
            Date createdAt,
            Date updatedAt,
            Date closedAt,
            Date dueOn) {
        super(
                url,
                title,
                state,
                description,
                id,
                number,
                creator,
                htmlUrl,
                openIssues,
                closedIssues,
                createdAt,
                updatedAt,
                closedAt,
                dueOn);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptor is written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each guarded field writes 1 when null, or 0 and then the value.
        if (url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(url());
        }
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        if (state() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The state is stored by constant name, so IssueState.valueOf throws
            // IllegalArgumentException on a name that no longer exists.
            dest.writeString(state().name());
        }
        if (description() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(description());
        }
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The id is written as a long and the number as an int, so the reader must use
            // readLong and readInt in the matching positions, or every later field shifts.
            dest.writeLong(id());
        }
        if (number() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(number());
        }
        // The creator gets no flag because writeParcelable handles null itself.
        dest.writeParcelable(creator(), flags);
        if (htmlUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(htmlUrl());
        }
        // A count of zero writes 0, 0, which stays distinct from a missing count, written as a
        // single 1.
        if (openIssues() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(openIssues());
        }
        if (closedIssues() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(closedIssues());
        }
        if (createdAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The four timestamps each use Java serialization behind their own flag, so any of
            // them can be absent independently, as an open milestone's closedAt may be.
            dest.writeSerializable(createdAt());
        }
        if (updatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(updatedAt());
        }
        if (closedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(closedAt());
        }
        if (dueOn() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(dueOn());
        }
    }

    /**
     * Android finds this public static CREATOR field when rebuilding a milestone.
     */
    public static final Parcelable.Creator<AutoValue_Milestone> CREATOR = new Parcelable.Creator<AutoValue_Milestone>() {
        @Override
        public AutoValue_Milestone createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so each flag read is followed by its
            // value read only when the flag is 0; otherwise null is passed and nothing more is
            // consumed.
            return new AutoValue_Milestone(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? IssueState.valueOf(in.readString()) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readLong() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.<User>readParcelable(User.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? (java.util.Date) in.readSerializable() : null,
                    in.readInt() == 0 ? (java.util.Date) in.readSerializable() : null,
                    in.readInt() == 0 ? (java.util.Date) in.readSerializable() : null,
                    in.readInt() == 0 ? (java.util.Date) in.readSerializable() : null);
        }

        @Override
        public AutoValue_Milestone[] newArray(int size) {
            // Typed array creation required by the Parcelable contract.
            return new AutoValue_Milestone[size];
        }
    };
}
