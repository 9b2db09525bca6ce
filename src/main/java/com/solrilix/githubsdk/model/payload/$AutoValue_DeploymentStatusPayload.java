/*
 * Converts a deployment status payload, made of an event type, a Deployment, a Repository and a
 * DeploymentStatus, to and from a JSON object. The nested adapter matches the keys type,
 * deployment, repository and deployment_status by index, hands each value to a delegate adapter
 * built once from Moshi, and creates an AutoValue_DeploymentStatusPayload after the object closes.
 * Writing goes the other way, in a fixed key order, leaving out any property that is null. Keys
 * the adapter does not know are read and discarded.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.Deployment;
import com.solrilix.githubsdk.model.DeploymentStatus;
import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.Repository;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

// @formatter:off
abstract class $AutoValue_DeploymentStatusPayload extends $$AutoValue_DeploymentStatusPayload {

	$AutoValue_DeploymentStatusPayload(GitHubEventType type, Deployment deployment, Repository repository, DeploymentStatus deploymentStatus) {
		super(type, deployment, repository, deploymentStatus);
	}

	/**
	 * Moshi JSON adapter for DeploymentStatusPayload.
	 */
	public static final class MoshiJsonAdapter extends JsonAdapter<DeploymentStatusPayload> {
		/**
		 * Only deployment_status differs from its property name; each entry's index is its case
		 * number in fromJson, so inserting a name here shifts every later case.
		 */
		private static final String[] NAMES = {"type", "deployment", "repository", "deployment_status"};
		private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

		private final JsonAdapter<GitHubEventType> typeAdapter;
		private final JsonAdapter<Deployment> deploymentAdapter;
		private final JsonAdapter<Repository> repositoryAdapter;
		private final JsonAdapter<DeploymentStatus> deploymentStatusAdapter;

		public MoshiJsonAdapter(Moshi moshi) {
			typeAdapter = moshi.adapter(GitHubEventType.class);
			deploymentAdapter = moshi.adapter(Deployment.class);
			repositoryAdapter = moshi.adapter(Repository.class);
			deploymentStatusAdapter = moshi.adapter(DeploymentStatus.class);
		}

		@Override public DeploymentStatusPayload fromJson(JsonReader reader) throws IOException {
			// beginObject fails if the next token is not the start of an object, so an array or a
			// bare string aborts the read before any local is set.
			reader.beginObject();
			GitHubEventType type = null;
			Deployment deployment = null;
			Repository repository = null;
			DeploymentStatus deploymentStatus = null;
			while (reader.hasNext()) {
				switch (reader.selectName(OPTIONS)) {
					case 0: type = typeAdapter.fromJson(reader); break;
					case 1: deployment = deploymentAdapter.fromJson(reader); break;
					case 2: repository = repositoryAdapter.fromJson(reader); break;
					// Index 3 is the nested status object, read by its own delegate adapter into
					// deploymentStatus.
					case 3: deploymentStatus = deploymentStatusAdapter.fromJson(reader); break;
					default: reader.nextName(); reader.skipValue();
				}
			}
			reader.endObject();
			return new AutoValue_DeploymentStatusPayload(type, deployment, repository, deploymentStatus);
		}

		/**
		 * Writes keys in the order type, deployment, repository, deployment_status whatever order
		 * they had when read, skipping each one whose accessor returns null.
		 */
		@Override public void toJson(JsonWriter writer, DeploymentStatusPayload object) throws IOException {
			writer.beginObject();
			GitHubEventType type = object.type();
			if (type != null) {
				writer.name("type");
				typeAdapter.toJson(writer, type);
			}
			Deployment deployment = object.deployment();
			if (deployment != null) {
				writer.name("deployment");
				deploymentAdapter.toJson(writer, deployment);
			}
			Repository repository = object.repository();
			if (repository != null) {
				writer.name("repository");
				repositoryAdapter.toJson(writer, repository);
			}
			DeploymentStatus deploymentStatus = object.deploymentStatus();
			if (deploymentStatus != null) {
				writer.name("deployment_status");
				deploymentStatusAdapter.toJson(writer, deploymentStatus);
			}
			writer.endObject();
		}
	}
}
