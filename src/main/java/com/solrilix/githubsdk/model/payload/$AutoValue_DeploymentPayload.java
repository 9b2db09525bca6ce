/*
 * Converts a deployment payload, made of an event type, a Repository and a Deployment, to and from
 * a JSON object keyed type, repository and deployment. fromJson gathers each present key into a
 * local and builds an AutoValue_DeploymentPayload once the object ends. toJson reads each accessor
 * back and writes only the non-null ones. Both nested objects are handled by whatever adapters the
 * supplied Moshi holds for their types.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.Deployment;
import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.Repository;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

// @formatter:off
abstract class $AutoValue_DeploymentPayload extends $$AutoValue_DeploymentPayload {

	$AutoValue_DeploymentPayload(GitHubEventType type, Repository repository, Deployment deployment) {
		super(type, repository, deployment);
	}

	/**
	 * Moshi JSON adapter for DeploymentPayload.
	 */
	public static final class MoshiJsonAdapter extends JsonAdapter<DeploymentPayload> {
		private static final String[] NAMES = {"type", "repository", "deployment"};
		private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

		private final JsonAdapter<GitHubEventType> typeAdapter;
		private final JsonAdapter<Repository> repositoryAdapter;
		private final JsonAdapter<Deployment> deploymentAdapter;

		/**
		 * Looks up the three delegate adapters once, here, instead of on each call, so the Moshi
		 * instance must already be able to supply adapters for Repository and Deployment.
		 */
		public MoshiJsonAdapter(Moshi moshi) {
			typeAdapter = moshi.adapter(GitHubEventType.class);
			repositoryAdapter = moshi.adapter(Repository.class);
			deploymentAdapter = moshi.adapter(Deployment.class);
		}

		@Override public DeploymentPayload fromJson(JsonReader reader) throws IOException {
			reader.beginObject();
			GitHubEventType type = null;
			Repository repository = null;
			Deployment deployment = null;
			// Keys may arrive in any order; a key seen twice overwrites the earlier value, and a
			// key that never appears leaves its local null when the payload is built.
			while (reader.hasNext()) {
				switch (reader.selectName(OPTIONS)) {
					case 0: type = typeAdapter.fromJson(reader); break;
					case 1: repository = repositoryAdapter.fromJson(reader); break;
					case 2: deployment = deploymentAdapter.fromJson(reader); break;
					default: reader.nextName(); reader.skipValue();
				}
			}
			reader.endObject();
			return new AutoValue_DeploymentPayload(type, repository, deployment);
		}

		@Override public void toJson(JsonWriter writer, DeploymentPayload object) throws IOException {
			writer.beginObject();
			GitHubEventType type = object.type();
			// A null property is left out entirely rather than written as JSON null, so a payload
			// with no repository is written as an object without that key.
			if (type != null) {
				writer.name("type");
				typeAdapter.toJson(writer, type);
			}
			Repository repository = object.repository();
			if (repository != null) {
				writer.name("repository");
				repositoryAdapter.toJson(writer, repository);
			}
			Deployment deployment = object.deployment();
			if (deployment != null) {
				writer.name("deployment");
				deploymentAdapter.toJson(writer, deployment);
			}
			writer.endObject();
		}
	}
}
