/*
 * Converts a download payload, made of an event type and a Download, to and from a JSON object
 * with the keys type and download. Reading collects both keys in any order and skips any other
 * key. Writing emits the non-null properties in a fixed order.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.Download;
import com.solrilix.githubsdk.model.GitHubEventType;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

// @formatter:off
abstract class $AutoValue_DownloadPayload extends $$AutoValue_DownloadPayload {

	$AutoValue_DownloadPayload(GitHubEventType type, Download download) {
		super(type, download);
	}

	/**
	 * Moshi JSON adapter for DownloadPayload.
	 */
	public static final class MoshiJsonAdapter extends JsonAdapter<DownloadPayload> {
		private static final String[] NAMES = {"type", "download"};
		private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

		private final JsonAdapter<GitHubEventType> typeAdapter;
		private final JsonAdapter<Download> downloadAdapter;

		/**
		 * The delegate adapters are resolved once for each adapter instance and reused by every
		 * fromJson and toJson call.
		 */
		public MoshiJsonAdapter(Moshi moshi) {
			typeAdapter = moshi.adapter(GitHubEventType.class);
			downloadAdapter = moshi.adapter(Download.class);
		}

		@Override public DownloadPayload fromJson(JsonReader reader) throws IOException {
			reader.beginObject();
			GitHubEventType type = null;
			Download download = null;
			while (reader.hasNext()) {
				switch (reader.selectName(OPTIONS)) {
					case 0: type = typeAdapter.fromJson(reader); break;
					// The download value is decoded as a whole nested object by the Download
					// adapter, which consumes it entirely before the loop asks for the next name.
					case 1: download = downloadAdapter.fromJson(reader); break;
					default: reader.nextName(); reader.skipValue();
				}
			}
			reader.endObject();
			// An empty object {} reaches this point with both locals still null, and those nulls
			// are passed to the constructor as they are.
			return new AutoValue_DownloadPayload(type, download);
		}

		@Override public void toJson(JsonWriter writer, DownloadPayload object) throws IOException {
			writer.beginObject();
			GitHubEventType type = object.type();
			if (type != null) {
				writer.name("type");
				typeAdapter.toJson(writer, type);
			}
			Download download = object.download();
			if (download != null) {
				writer.name("download");
				downloadAdapter.toJson(writer, download);
			}
			writer.endObject();
		}
	}
}
