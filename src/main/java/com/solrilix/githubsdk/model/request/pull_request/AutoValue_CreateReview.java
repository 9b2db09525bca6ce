/*
 * Makes CreateReview values Parcelable on Android. writeToParcel writes body, commitId, event and
 * comments in that order, and CREATOR reads them back in the same order. The two must therefore
 * change together.
 */
package com.solrilix.githubsdk.model.request.pull_request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_CreateReview extends $AutoValue_CreateReview {

    public static final Parcelable.Creator<AutoValue_CreateReview> CREATOR = new Parcelable.Creator<AutoValue_CreateReview>() {
        @Override
        public AutoValue_CreateReview createFromParcel(Parcel parcel) {
            // Each nullable property is preceded by an int flag: 0 means a value follows and any
            // other int means null. Event is restored from its constant name with valueOf, so a
            // name not in Event fails here.
            return new AutoValue_CreateReview((parcel.readString()),
                    (0 != parcel.readInt()) ? null : (parcel.readString()),
                    (0 != parcel.readInt()) ? null : com.solrilix.githubsdk.model.request.pull_request.CreateReview.Event.valueOf(parcel.readString()),
                    parcel.readArrayList(DraftComment.class.getClassLoader()));
        }

        @Override
        public AutoValue_CreateReview[] newArray(int i) {
            return new AutoValue_CreateReview[i];
        }
    };

    AutoValue_CreateReview(String body, String commitId, Event event, List<DraftComment> comments) {
        super(body, commitId, event, comments);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(body());
        // With commitId null, only 1 is written; with commitId "abc", 0 is written and then "abc".
        if (commitId() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(commitId());
        }
        if (event() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            // event is stored by name(), the form that valueOf reads back in CREATOR.
            parcel.writeString(event().name());
        }
        // comments is written as a list and read back with readArrayList, using DraftComment's
        // class loader to rebuild the elements.
        parcel.writeList(comments());
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

}
