/*
 * Makes a field-level error value Parcelable. resource, field and the reason's constant name are
 * written as plain Strings, and only message carries a null marker. CREATOR reads all four back in
 * the same order.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ClientErrorResponse_FieldError extends $AutoValue_ClientErrorResponse_FieldError {
	public static final Parcelable.Creator<AutoValue_ClientErrorResponse_FieldError> CREATOR = new Parcelable.Creator<AutoValue_ClientErrorResponse_FieldError>() {
		@Override
		public AutoValue_ClientErrorResponse_FieldError createFromParcel(Parcel in) {
			return new AutoValue_ClientErrorResponse_FieldError(
					in.readString(),
					in.readString(),
					Reason.valueOf(in.readString()),
					in.readInt() == 0 ? in.readString() : null);
		}
		@Override
		public AutoValue_ClientErrorResponse_FieldError[] newArray(int size) {
			return new AutoValue_ClientErrorResponse_FieldError[size];
		}
	};
	AutoValue_ClientErrorResponse_FieldError(
			String resource,
			String field,
			Reason code,
			String message) {
		super(
				resource,
				field,
				code,
				message);
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(resource());
		dest.writeString(field());
		// Stores the constant by name rather than by ordinal, so reordering Reason's constants
		// does not change what is read back.
		dest.writeString(reason().name());
		// Only message gets the marker, 0 for present and 1 for null, before its String.
		String message = message();
		if (message == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(message());
		}
	}
	@Override
	public int describeContents() {
		return 0;
	}
}
