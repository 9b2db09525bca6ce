/*
 * Holds four nullable properties (a Boolean flag, a Reason and two Strings) and a Moshi adapter
 * that reads and writes them as a JSON object. fromJson maps the keys verified, reason, signature
 * and payload by their index in NAMES, skips unknown keys and leaves absent ones null. toJson
 * writes back only the non-null properties, in that same order.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

@SuppressWarnings({"unchecked", "ConstantConditions"})
abstract class $AutoValue_VerificationResult extends $$AutoValue_VerificationResult {
	$AutoValue_VerificationResult(
			Boolean verified,
			VerificationResult.Reason reason,
			String signature,
			String payload) {
		super(
				verified,
				reason,
				signature,
				payload);
	}
	public static final class MoshiJsonAdapter extends JsonAdapter<VerificationResult> {
		private static final String[] NAMES = new String[] {
			"verified",
			"reason",
			"signature",
			"payload",
		};
		/**
		 * selectName returns indices into NAMES, so case 0 is "verified" through case 3 "payload";
		 * the array and the switch must stay in the same order.
		 */
		private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
		private final JsonAdapter<Boolean> verifiedAdapter;
		private final JsonAdapter<VerificationResult.Reason> reasonAdapter;
		private final JsonAdapter<String> signatureAdapter;
		private final JsonAdapter<String> payloadAdapter;
		/**
		 * Resolves all four adapters once, when the adapter is created, and then reuses them for
		 * every call.
		 */
		public MoshiJsonAdapter(Moshi moshi) {
			this.verifiedAdapter = moshi.adapter(
					Boolean.class);
			this.reasonAdapter = moshi.adapter(
					VerificationResult.Reason.class);
			this.signatureAdapter = moshi.adapter(
					String.class);
			this.payloadAdapter = moshi.adapter(
					String.class);
		}
		@Override
		public VerificationResult fromJson(JsonReader reader) throws IOException {
			reader.beginObject();
			Boolean verified = null;
			VerificationResult.Reason reason = null;
			String signature = null;
			String payload = null;
			while (reader.hasNext()) {
				switch (reader.selectName(OPTIONS)) {
					case 0: {
						verified = verifiedAdapter.fromJson(reader);
						break;
					}
					case 1: {
						reason = reasonAdapter.fromJson(reader);
						break;
					}
					case 2: {
						signature = signatureAdapter.fromJson(reader);
						break;
					}
					case 3: {
						payload = payloadAdapter.fromJson(reader);
						break;
					}
					// selectName leaves an unmatched key unread, so it is consumed with nextName
					// and its value skipped before the loop continues.
					case -1: {
						reader.nextName();
						reader.skipValue();
					}
				}
			}
			reader.endObject();
			// All four properties may be null, so {} yields an instance with every property null.
			return new AutoValue_VerificationResult(
					verified,
					reason,
					signature,
					payload);
		}
		@Override
		public void toJson(JsonWriter writer, VerificationResult value) throws IOException {
			writer.beginObject();
			Boolean verified = value.verified();
			if (verified != null) {
				writer.name("verified");
				verifiedAdapter.toJson(writer, verified);
			}
			VerificationResult.Reason reason = value.reason();
			if (reason != null) {
				writer.name("reason");
				reasonAdapter.toJson(writer, reason);
			}
			String signature = value.signature();
			if (signature != null) {
				writer.name("signature");
				signatureAdapter.toJson(writer, signature);
			}
			String payload = value.payload();
			if (payload != null) {
				writer.name("payload");
				payloadAdapter.toJson(writer, payload);
			}
			writer.endObject();
		}
	}
}
