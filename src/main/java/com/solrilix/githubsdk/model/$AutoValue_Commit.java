/*
 * Converts JSON commit objects to Commit values and back with Moshi, covering thirteen keys from
 * url to verification. The constructor forwards every field to its superclass. The adapter's
 * constructor resolves one adapter per key. fromJson scans the object once, sends each recognised
 * key by its index in NAMES into a local, skips the rest, and builds an AutoValue_Commit. toJson
 * writes each key in NAMES order, and only when its value is non-null. The type nests itself
 * through parents, so each parent is parsed by a Commit adapter again.
 */
package com.solrilix.githubsdk.model;

import com.solrilix.githubsdk.model.git.GitCommit;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Commit extends $$AutoValue_Commit {
  /**
   * The arguments are passed to the superclass in the order received, which matches NAMES.
   * Swapping two of the same type, such as author and committer, would still compile but store
   * each in the other's field.
   */
  $AutoValue_Commit(
      String url,
      String ref,
      Repository repo,
      String sha,
      Boolean distinct,
      GitCommit commit,
      User author,
      User committer,
      List<Commit> parents,
      GitHubStats stats,
      List<GitHubFile> files,
      String htmlUrl,
      VerificationResult verification
  ) {
    super(url, ref, repo, sha, distinct, commit, author, committer, parents, stats, files, htmlUrl, verification);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Commit> {
    /**
     * Case labels in fromJson equal positions here: html_url is index 11 and verification is 12. A
     * new key must be appended here and given a matching case.
     */
    private static final String[] NAMES = new String[] { "url", "ref", "repo", "sha", "distinct", "commit", "author", "committer", "parents", "stats", "files", "html_url", "verification", };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> urlAdapter;
    private final JsonAdapter<String> refAdapter;
    private final JsonAdapter<Repository> repoAdapter;
    private final JsonAdapter<String> shaAdapter;
    private final JsonAdapter<Boolean> distinctAdapter;
    /**
     * Here the commit key holds a GitCommit, not a Commit as in Branch.
     */
    private final JsonAdapter<GitCommit> commitAdapter;
    private final JsonAdapter<User> authorAdapter;
    /**
     * author and committer share the User type but keep separate adapter fields, each requested
     * from Moshi on its own.
     */
    private final JsonAdapter<User> committerAdapter;
    private final JsonAdapter<List<Commit>> parentsAdapter;
    private final JsonAdapter<GitHubStats> statsAdapter;
    private final JsonAdapter<List<GitHubFile>> filesAdapter;
    private final JsonAdapter<String> htmlUrlAdapter;
    private final JsonAdapter<VerificationResult> verificationAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.urlAdapter = moshi.adapter(String.class);
      this.refAdapter = moshi.adapter(String.class);
      this.repoAdapter = moshi.adapter(Repository.class);
      this.shaAdapter = moshi.adapter(String.class);
      this.distinctAdapter = moshi.adapter(Boolean.class);
      this.commitAdapter = moshi.adapter(GitCommit.class);
      this.authorAdapter = moshi.adapter(User.class);
      this.committerAdapter = moshi.adapter(User.class);
      // parents is a list of Commit, so the Moshi instance is asked for a Commit adapter while
      // this one is being built. The list adapter then reads each parent object with it.
      this.parentsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Commit.class));
      this.statsAdapter = moshi.adapter(GitHubStats.class);
      this.filesAdapter = moshi.adapter(Types.newParameterizedType(List.class, GitHubFile.class));
      this.htmlUrlAdapter = moshi.adapter(String.class);
      this.verificationAdapter = moshi.adapter(VerificationResult.class);
    }

    @Override public Commit fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String url = null;
      String ref = null;
      Repository repo = null;
      String sha = null;
      Boolean distinct = null;
      GitCommit commit = null;
      User author = null;
      User committer = null;
      List<Commit> parents = null;
      GitHubStats stats = null;
      List<GitHubFile> files = null;
      String htmlUrl = null;
      VerificationResult verification = null;
      // selectName returns an index from 0 to 12 for a listed key, or -1 without reading the name.
      // The default case reads the name and skips the whole value, including nested objects or
      // arrays. A key repeated in the input overwrites its earlier value.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            url = urlAdapter.fromJson(reader);
            continue;
          }
          case 1: {
            ref = refAdapter.fromJson(reader);
            continue;
          }
          case 2: {
            repo = repoAdapter.fromJson(reader);
            continue;
          }
          case 3: {
            sha = shaAdapter.fromJson(reader);
            continue;
          }
          case 4: {
            distinct = distinctAdapter.fromJson(reader);
            continue;
          }
          case 5: {
            commit = commitAdapter.fromJson(reader);
            continue;
          }
          case 6: {
            author = authorAdapter.fromJson(reader);
            continue;
          }
          case 7: {
            committer = committerAdapter.fromJson(reader);
            continue;
          }
          case 8: {
            parents = parentsAdapter.fromJson(reader);
            continue;
          }
          case 9: {
            stats = statsAdapter.fromJson(reader);
            continue;
          }
          case 10: {
            files = filesAdapter.fromJson(reader);
            continue;
          }
          case 11: {
            htmlUrl = htmlUrlAdapter.fromJson(reader);
            continue;
          }
          case 12: {
            verification = verificationAdapter.fromJson(reader);
            continue;
          }
          default: {
            reader.nextName();
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Every key not present stays null; a minimal {"sha":"abc"} object, for example, yields a
      // Commit with only sha set.
      return new AutoValue_Commit(
          url,
          ref,
          repo,
          sha,
          distinct,
          commit,
          author,
          committer,
          parents,
          stats,
          files,
          htmlUrl,
          verification
      );
    }

    /**
     * Nulls are omitted rather than written, so a Commit read from {"sha":"abc"} writes back as
     * the same single-key object. Key order on output always follows NAMES, not the input.
     */
    @Override public void toJson(JsonWriter writer, Commit value) throws IOException {
      writer.beginObject();
      String url = value.url();
      if (url != null) {
        writer.name("url");
        urlAdapter.toJson(writer, url);
      }
      String ref = value.ref();
      if (ref != null) {
        writer.name("ref");
        refAdapter.toJson(writer, ref);
      }
      Repository repo = value.repo();
      if (repo != null) {
        writer.name("repo");
        repoAdapter.toJson(writer, repo);
      }
      String sha = value.sha();
      if (sha != null) {
        writer.name("sha");
        shaAdapter.toJson(writer, sha);
      }
      Boolean distinct = value.distinct();
      if (distinct != null) {
        writer.name("distinct");
        distinctAdapter.toJson(writer, distinct);
      }
      GitCommit commit = value.commit();
      if (commit != null) {
        writer.name("commit");
        commitAdapter.toJson(writer, commit);
      }
      User author = value.author();
      if (author != null) {
        writer.name("author");
        authorAdapter.toJson(writer, author);
      }
      User committer = value.committer();
      if (committer != null) {
        writer.name("committer");
        committerAdapter.toJson(writer, committer);
      }
      // parents and files are written as JSON arrays through their list adapters. An empty list is
      // non-null, so it still appears, as [].
      List<Commit> parents = value.parents();
      if (parents != null) {
        writer.name("parents");
        parentsAdapter.toJson(writer, parents);
      }
      GitHubStats stats = value.stats();
      if (stats != null) {
        writer.name("stats");
        statsAdapter.toJson(writer, stats);
      }
      List<GitHubFile> files = value.files();
      if (files != null) {
        writer.name("files");
        filesAdapter.toJson(writer, files);
      }
      String htmlUrl = value.htmlUrl();
      if (htmlUrl != null) {
        writer.name("html_url");
        htmlUrlAdapter.toJson(writer, htmlUrl);
      }
      VerificationResult verification = value.verification();
      if (verification != null) {
        writer.name("verification");
        verificationAdapter.toJson(writer, verification);
      }
      writer.endObject();
    }
  }
}
