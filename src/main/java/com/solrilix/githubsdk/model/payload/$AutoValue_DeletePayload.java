/*
 * Converts a delete payload, made of an event type, a ref name and a reference type, to and from a
 * JSON object with the keys type, ref and ref_type. Reading fills three locals from whichever keys
 * appear, in any order, and builds one AutoValue_DeletePayload only after the object is closed.
 * Writing emits the same keys in a fixed order. The nested adapter holds one delegate adapter per
 * property, and every call reuses them.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.ReferenceType;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

// @formatter:off
abstract class $AutoValue_DeletePayload extends $$AutoValue_DeletePayload {

	$AutoValue_DeletePayload(GitHubEventType type, String ref, ReferenceType refType) {
		super(type, ref, refType);
	}

	/**
	 * Moshi JSON adapter for DeletePayload.
	 */
	public static final class MoshiJsonAdapter extends JsonAdapter<DeletePayload> {
		/**
		 * Position matters: selectName returns the index of the matched entry, and the switch in
		 * fromJson relies on type being 0, ref being 1 and ref_type being 2.
		 */
		private static final String[] NAMES = {"type", "ref", "ref_type"};
		private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

		private final JsonAdapter<GitHubEventType> typeAdapter;
		private final JsonAdapter<String> refAdapter;
		private final JsonAdapter<ReferenceType> refTypeAdapter;

		public MoshiJsonAdapter(Moshi moshi) {
			typeAdapter = moshi.adapter(GitHubEventType.class);
			refAdapter = moshi.adapter(String.class);
			refTypeAdapter = moshi.adapter(ReferenceType.class);
		}

		@Override public DeletePayload fromJson(JsonReader reader) throws IOException {
			reader.beginObject();
			GitHubEventType type = null;
			String ref = null;
			ReferenceType refType = null;
			while (reader.hasNext()) {
				switch (reader.selectName(OPTIONS)) {
					case 0: type = typeAdapter.fromJson(reader); break;
					case 1: ref = refAdapter.fromJson(reader); break;
					case 2: refType = refTypeAdapter.fromJson(reader); break;
					// For a key not in NAMES, selectName returns -1 without consuming the name, so
					// the name is read here and its value skipped; for example
					// {"ref":"main","x":1} sets ref and ignores x.
					default: reader.nextName(); reader.skipValue();
				}
			}
			reader.endObject();
			return new AutoValue_DeletePayload(type, ref, refType);
		}

		@Override public void toJson(JsonWriter writer, DeletePayload object) throws IOException {
			writer.beginObject();
			GitHubEventType type = object.type();
			if (type != null) {
				writer.name("type");
				typeAdapter.toJson(writer, type);
			}
			String ref = object.ref();
			if (ref != null) {
				writer.name("ref");
				refAdapter.toJson(writer, ref);
			}
			ReferenceType refType = object.refType();
			if (refType != null) {
				writer.name("ref_type");
				refTypeAdapter.toJson(writer, refType);
			}
			writer.endObject();
		}
	}
}
