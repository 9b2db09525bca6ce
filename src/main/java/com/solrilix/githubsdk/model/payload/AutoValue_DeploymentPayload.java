/*
 * Carries a deployment-event payload across an Android Parcel. The type enum uses a 0/1 presence
 * flag followed by its name. Repository and deployment are nested Parcelables, written and read in
 * that same order.
 */
package com.solrilix.githubsdk.model.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrilix.githubsdk.model.Deployment;
import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.Repository;

final class AutoValue_DeploymentPayload extends $AutoValue_DeploymentPayload {

    public static final Parcelable.Creator<AutoValue_DeploymentPayload> CREATOR
            = new Parcelable.Creator<AutoValue_DeploymentPayload>() {
        @Override
        public AutoValue_DeploymentPayload createFromParcel(Parcel in) {
            // readParcelable uses the given class loader to find the nested class's CREATOR, and
            // it returns null when null was written, so these fields need no flag.
            return new AutoValue_DeploymentPayload(
                    in.readInt() == 0 ? GitHubEventType.valueOf(in.readString()) : null,
                    in.readParcelable(Repository.class.getClassLoader()),
                    in.readParcelable(Deployment.class.getClassLoader()));
        }

        @Override
        public AutoValue_DeploymentPayload[] newArray(int size) {
            return new AutoValue_DeploymentPayload[size];
        }
    };

    AutoValue_DeploymentPayload(
            GitHubEventType type,
            com.solrilix.githubsdk.model.Repository repository,
            com.solrilix.githubsdk.model.Deployment deployment) {
        super(type, repository, deployment);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type().name());
        }
        // The order here, repository then deployment, must match the reads in createFromParcel.
        dest.writeParcelable(repository(), flags);
        dest.writeParcelable(deployment(), flags);
    }

    /**
     * Zero, as no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
