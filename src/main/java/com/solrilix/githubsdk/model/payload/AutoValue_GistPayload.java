/*
 * Parcels a gist-event payload. Type and action are both enums, each sent as a 0/1 null flag plus
 * name(), and the gist follows as a nested Parcelable. createFromParcel reads them back in the
 * same three-step order.
 */
package com.solrilix.githubsdk.model.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrilix.githubsdk.model.Gist;
import com.solrilix.githubsdk.model.GitHubEventType;

final class AutoValue_GistPayload extends $AutoValue_GistPayload {

    public static final Parcelable.Creator<AutoValue_GistPayload> CREATOR
            = new Parcelable.Creator<AutoValue_GistPayload>() {
        @Override
        public AutoValue_GistPayload createFromParcel(Parcel in) {
            // Action resolves to GistPayload.Action, the type the constructor takes. valueOf
            // throws IllegalArgumentException on a name with no matching constant.
            return new AutoValue_GistPayload(
                    in.readInt() == 0 ? GitHubEventType.valueOf(in.readString()) : null,
                    in.readInt() == 0 ? Action.valueOf(in.readString()) : null,
                    in.readParcelable(Gist.class.getClassLoader()));
        }

        @Override
        public AutoValue_GistPayload[] newArray(int size) {
            return new AutoValue_GistPayload[size];
        }
    };

    AutoValue_GistPayload(
            GitHubEventType type,
            GistPayload.Action action,
            Gist gist) {
        super(type, action, gist);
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
        // A null gist needs no flag, because writeParcelable and readParcelable handle null
        // themselves.
        dest.writeParcelable(gist(), flags);
    }

    /**
     * Zero, as no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
