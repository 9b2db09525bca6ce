/*
 * Makes a Branch value Parcelable. writeToParcel writes name, commit, the protected flag and
 * verification in a fixed order, and CREATOR reads them back in that same order, so the two sides
 * must change together.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Branch extends $AutoValue_Branch {
	public static final Parcelable.Creator<AutoValue_Branch> CREATOR = new Parcelable.Creator<AutoValue_Branch>() {
		@Override
		public AutoValue_Branch createFromParcel(Parcel in) {
			// Each nullable String or Boolean is preceded by an int marker, where 0 means a value
			// follows and 1 means null. For example, protected true is written as 0 then 1, and
			// null as a single 1.
			return new AutoValue_Branch(
					in.readInt() == 0 ? in.readString() : null,
					(Commit) in.readParcelable(Commit.class.getClassLoader()),
					in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null,
					(VerificationResult) in.readParcelable(VerificationResult.class.getClassLoader()));
		}
		@Override
		public AutoValue_Branch[] newArray(int size) {
			return new AutoValue_Branch[size];
		}
	};
	AutoValue_Branch(
			String name,
			Commit commit,
			Boolean _protected,
			VerificationResult verification) {
		super(
				name,
				commit,
				_protected,
				verification);
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		String name = name();
		if (name == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(name());
		}
		// commit and verification are written as nested Parcelables, which record null themselves,
		// so they take no marker.
		dest.writeParcelable(commit(), flags);
		Boolean _protected = isProtected();
		if (_protected == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeInt(_protected.booleanValue() ? 1 : 0);
		}
		dest.writeParcelable(verification(), flags);
	}
	@Override
	public int describeContents() {
		// The parcel holds no file descriptors, so no content flags are reported.
		return 0;
	}
}
