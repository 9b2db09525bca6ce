/*
 * Writes a dismissed-review record, made of a review id, a review state and a dismissal message,
 * into a Parcel and restores it. Each of the three fields is nullable and is written as an int
 * flag, 1 for null or 0 followed by the value. createFromParcel reads them back in the same order.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_IssueEvent_DismissedReview extends $AutoValue_IssueEvent_DismissedReview {

    AutoValue_IssueEvent_DismissedReview(
            Integer reviewId,
            IssueEvent.ReviewEventState state,
            String dismissalMessage) {
        super(
                reviewId,
                state,
                dismissalMessage);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptor is written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (reviewId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The flag check above keeps writeInt from unboxing a null reviewId and throwing.
            dest.writeInt(reviewId());
        }
        if (state() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The state is stored by constant name, and ReviewEventState.valueOf throws
            // IllegalArgumentException on a name that no longer exists.
            dest.writeString(state().name());
        }
        if (dismissalMessage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(dismissalMessage());
        }
    }

    public static final Parcelable.Creator<AutoValue_IssueEvent_DismissedReview> CREATOR = new Parcelable.Creator<AutoValue_IssueEvent_DismissedReview>() {
        @Override
        public AutoValue_IssueEvent_DismissedReview createFromParcel(Parcel in) {
            // For example, id 7, a null state and message "m" were written as 0, 7, 1, 0, "m", and
            // are read back here in that order.
            return new AutoValue_IssueEvent_DismissedReview(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? IssueEvent.ReviewEventState.valueOf(in.readString()) : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_IssueEvent_DismissedReview[] newArray(int size) {
            // Typed array creation required by the Parcelable contract.
            return new AutoValue_IssueEvent_DismissedReview[size];
        }
    };
}
