/*
 * Makes GitCommit values Parcelable. writeToParcel flattens the ten fields in a fixed order, and
 * CREATOR reads them back in that same order to call the constructor. Each nullable string,
 * Boolean and Integer is preceded by an int marker, 0 for present and 1 for null. The nested
 * users, tree and verification go through writeParcelable/readParcelable, and parents goes through
 * writeList/readArrayList.
 */
package com.solrilix.githubsdk.model.git;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrilix.githubsdk.model.VerificationResult;

import java.util.List;

final class AutoValue_GitCommit extends $AutoValue_GitCommit {
  public static final Parcelable.Creator<AutoValue_GitCommit> CREATOR = new Parcelable.Creator<AutoValue_GitCommit>() {
    @Override
    @SuppressWarnings({"unchecked", "all"})
    public AutoValue_GitCommit createFromParcel(Parcel in) {
      // Reads must match writeToParcel field for field; adding or reordering a field on only one
      // side shifts every later read.
      return new AutoValue_GitCommit(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          (GitUser) in.readParcelable(GitUser.class.getClassLoader()),
          (GitUser) in.readParcelable(GitUser.class.getClassLoader()),
          (GitTree) in.readParcelable(GitTree.class.getClassLoader()),
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readArrayList(GitCommit.class.getClassLoader()),
          in.readInt() == 0 ? in.readInt() : null,
          (VerificationResult) in.readParcelable(VerificationResult.class.getClassLoader()));
    }

    @Override
    public AutoValue_GitCommit[] newArray(int size) {
      return new AutoValue_GitCommit[size];
    }
  };

  AutoValue_GitCommit(
      final String sha,
      final String url,
      final String message,
      final GitUser author,
      final GitUser committer,
      final GitTree tree,
      final Boolean distinct,
      final List<GitCommit> parents,
      final Integer commentCount,
      final VerificationResult verification) {
    super(sha, url, message, author, committer, tree, distinct, parents, commentCount, verification);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (sha() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(sha());
    }
    if (url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(url());
    }
    if (message() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(message());
    }
    dest.writeParcelable(author(), flags);
    dest.writeParcelable(committer(), flags);
    dest.writeParcelable(tree(), flags);
    if (distinct() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The Boolean is stored as the int 1 or 0 after the presence marker, matching the == 1 test
      // on read.
      dest.writeInt(distinct() ? 1 : 0);
    }
    dest.writeList(parents());
    if (commentCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(commentCount());
    }
    dest.writeParcelable(verification(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
