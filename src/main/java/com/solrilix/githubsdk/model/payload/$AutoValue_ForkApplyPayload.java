/*
 * Converts a fork-apply payload, made of an event type and three strings named head, before and
 * after, to and from a JSON object with keys of the same names. Reading matches each key to its
 * index in NAMES, stores the value in a local, and builds an AutoValue_ForkApplyPayload at the
 * end. Writing emits the keys in a fixed order and leaves out null strings. Unknown keys are read
 * past and dropped.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

// @formatter:off
abstract class $AutoValue_ForkApplyPayload extends $$AutoValue_ForkApplyPayload {

	$AutoValue_ForkApplyPayload(GitHubEventType type, String head, String before, String after) {
		super(type, head, before, after);
	}

	/**
	 * Moshi JSON adapter for ForkApplyPayload.
	 */
	public static final class MoshiJsonAdapter extends JsonAdapter<ForkApplyPayload> {
		private static final String[] NAMES = {"type", "head", "before", "after"};
		private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

		private final JsonAdapter<GitHubEventType> typeAdapter;
		private final JsonAdapter<String> headAdapter;
		private final JsonAdapter<String> beforeAdapter;
		private final JsonAdapter<String> afterAdapter;

		public MoshiJsonAdapter(Moshi moshi) {
			// The three string properties each get their own field, all looked up with
			// String.class, so they decode the same way and differ only in which key fills them.
			typeAdapter = moshi.adapter(GitHubEventType.class);
			headAdapter = moshi.adapter(String.class);
			beforeAdapter = moshi.adapter(String.class);
			afterAdapter = moshi.adapter(String.class);
		}

		@Override public ForkApplyPayload fromJson(JsonReader reader) throws IOException {
			reader.beginObject();
			GitHubEventType type = null;
			String head = null;
			String before = null;
			String after = null;
			while (reader.hasNext()) {
				// Trace for {"after":"b","head":"h"}: after matches index 3 and head index 1, so
				// before stays null and type stays null.
				switch (reader.selectName(OPTIONS)) {
					case 0: type = typeAdapter.fromJson(reader); break;
					case 1: head = headAdapter.fromJson(reader); break;
					case 2: before = beforeAdapter.fromJson(reader); break;
					case 3: after = afterAdapter.fromJson(reader); break;
					default: reader.nextName(); reader.skipValue();
				}
			}
			reader.endObject();
			return new AutoValue_ForkApplyPayload(type, head, before, after);
		}

		/**
		 * Output order is type, head, before, after, whatever order the keys had in the input.
		 */
		@Override public void toJson(JsonWriter writer, ForkApplyPayload object) throws IOException {
			writer.beginObject();
			GitHubEventType type = object.type();
			if (type != null) {
				writer.name("type");
				typeAdapter.toJson(writer, type);
			}
			String head = object.head();
			if (head != null) {
				writer.name("head");
				headAdapter.toJson(writer, head);
			}
			String before = object.before();
			if (before != null) {
				writer.name("before");
				beforeAdapter.toJson(writer, before);
			}
			String after = object.after();
			if (after != null) {
				writer.name("after");
				afterAdapter.toJson(writer, after);
			}
			writer.endObject();
		}
	}
}
