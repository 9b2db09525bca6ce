/*
 * Makes an error-response value Parcelable. message, block reason, the field-error list and
 * documentation URL are written in one fixed order, and CREATOR reads them back in exactly that
 * order.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ClientErrorResponse extends $AutoValue_ClientErrorResponse {
	public static final Parcelable.Creator<AutoValue_ClientErrorResponse> CREATOR = new Parcelable.Creator<AutoValue_ClientErrorResponse>() {
		@Override
		public AutoValue_ClientErrorResponse createFromParcel(Parcel in) {
			// The two Strings are each preceded by an int, 0 for present and 1 for null. The list
			// comes back as an ArrayList whose elements are loaded with FieldError's class loader.
			return new AutoValue_ClientErrorResponse(
					in.readInt() == 0 ? in.readString() : null,
					(BlockReason) in.readParcelable(BlockReason.class.getClassLoader()),
					in.readArrayList(FieldError.class.getClassLoader()),
					in.readInt() == 0 ? in.readString() : null);
		}
		@Override
		public AutoValue_ClientErrorResponse[] newArray(int size) {
			return new AutoValue_ClientErrorResponse[size];
		}
	};
	AutoValue_ClientErrorResponse(
			String message,
			BlockReason block,
			List<FieldError> errors,
			String documentationUrl) {
		super(
				message,
				block,
				errors,
				documentationUrl);
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		String message = message();
		if (message == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(message());
		}
		// blockReason() fills the slot that the creator reads back as the block argument.
		dest.writeParcelable(blockReason(), flags);
		// writeList stores each element by its runtime type, so the FieldError entries go out as
		// Parcelables, and a null list reads back as null.
		dest.writeList(errors());
		String documentationUrl = documentationUrl();
		if (documentationUrl == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(documentationUrl());
		}
	}
	@Override
	public int describeContents() {
		return 0;
	}
}
