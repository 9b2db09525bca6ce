/*
 * Serializes a deployment-status-event payload to an Android Parcel and back. The event type goes
 * as a 0/1 null flag plus its enum name. Deployment, repository and deploymentStatus are nested
 * Parcelables. writeToParcel and createFromParcel must keep this same sequence.
 */
package com.solrilix.githubsdk.model.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrilix.githubsdk.model.Deployment;
import com.solrilix.githubsdk.model.DeploymentStatus;
import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.Repository;

final class AutoValue_DeploymentStatusPayload extends $AutoValue_DeploymentStatusPayload {

    public static final Parcelable.Creator<AutoValue_DeploymentStatusPayload> CREATOR
            = new Parcelable.Creator<AutoValue_DeploymentStatusPayload>() {
        @Override
        public AutoValue_DeploymentStatusPayload createFromParcel(Parcel in) {
            // Each readParcelable must line up with one writeParcelable. The class loader only
            // helps locate the nested type's CREATOR, and a null that was written comes back as
            // null.
            return new AutoValue_DeploymentStatusPayload(
                    in.readInt() == 0 ? GitHubEventType.valueOf(in.readString()) : null,
                    in.readParcelable(Deployment.class.getClassLoader()),
                    in.readParcelable(Repository.class.getClassLoader()),
                    in.readParcelable(DeploymentStatus.class.getClassLoader()));
        }

        @Override
        public AutoValue_DeploymentStatusPayload[] newArray(int size) {
            return new AutoValue_DeploymentStatusPayload[size];
        }
    };

    AutoValue_DeploymentStatusPayload(
            GitHubEventType type,
            com.solrilix.githubsdk.model.Deployment deployment,
            com.solrilix.githubsdk.model.Repository repository,
            com.solrilix.githubsdk.model.DeploymentStatus deploymentStatus) {
        super(type, deployment, repository, deploymentStatus);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type().name());
        }
        // Deployment, repository, deploymentStatus: the same order in which createFromParcel reads
        // them.
        dest.writeParcelable(deployment(), flags);
        dest.writeParcelable(repository(), flags);
        dest.writeParcelable(deploymentStatus(), flags);
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
