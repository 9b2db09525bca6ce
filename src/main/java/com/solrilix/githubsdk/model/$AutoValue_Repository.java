/*
 * Converts repository records between JSON objects and Repository values for Moshi.
 * $AutoValue_Repository only forwards its 31 constructor arguments to its superclass, and its
 * nested MoshiJsonAdapter does the mapping. The adapter's constructor first looks up one delegate
 * adapter per property. fromJson then walks the object's keys through a fixed name table into
 * local variables and builds an AutoValue_Repository, and toJson writes each non-null property
 * back under the same JSON key. The three timestamp properties get their adapter through a
 * reflective helper that copies JSON qualifier annotations from the Repository accessor, so those
 * annotations choose which Date adapter is used.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds no state or logic of its own; it sits between the superclass that stores the properties
 * and the AutoValue_Repository subclass that fromJson instantiates.
 */
abstract class $AutoValue_Repository extends $$AutoValue_Repository {
  /**
   * Passes all 31 values through unchanged and in the same order, so this parameter list, the
   * superclass constructor and the argument list in fromJson must stay aligned; a swap between two
   * parameters of the same type, such as two Strings, would still compile but store values under
   * the wrong property.
   */
  $AutoValue_Repository(String name, String description, String url, String homepage, String language, Integer size, Long id, Boolean isFork, Boolean isArchived, User owner, User organization, Repository parent, Repository source, Permissions permissions, String fullName, Boolean isPrivate, String htmlUrl, String mirrorUrl, Integer forksCount, Integer stargazersCount, Integer watchersCount, String defaultBranch, Integer openIssuesCount, Boolean hasIssues, Boolean hasWiki, Boolean hasPages, Boolean hasDownloads, Date pushedAt, Date createdAt, Date updatedAt, Integer subscribersCount) {
    super(name, description, url, homepage, language, size, id, isFork, isArchived, owner, organization, parent, source, permissions, fullName, isPrivate, htmlUrl, mirrorUrl, forksCount, stargazersCount, watchersCount, defaultBranch, openIssuesCount, hasIssues, hasWiki, hasPages, hasDownloads, pushedAt, createdAt, updatedAt, subscribersCount);
  }
  /**
   * One instance holds every delegate adapter needed for a Repository, resolved once at
   * construction, so repeated fromJson and toJson calls do no further lookups apart from the
   * delegates' own work.
   */
  public static final class MoshiJsonAdapter extends JsonAdapter<Repository> {
    /**
     * JSON key names, indexed to match the case numbers in fromJson: "fork" is read into isFork
     * and "private" into isPrivate, and multi-word keys are snake_case. Inserting or reordering an
     * entry shifts every later index, so the switch cases must be renumbered together with this
     * array.
     */
    private static final String[] NAMES = new String[]{"name", "description", "url", "homepage", "language", "size", "id", "fork", "archived", "owner", "organization", "parent", "source", "permissions", "full_name", "private", "html_url", "mirror_url", "forks_count", "stargazers_count", "watchers_count", "default_branch", "open_issues_count", "has_issues", "has_wiki", "has_pages", "has_downloads", "pushed_at", "created_at", "updated_at", "subscribers_count"};
    /**
     * Pre-encoded form of NAMES that lets reader.selectName match a key to its index without
     * allocating a String for each key.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> nameAdapter;
    private final JsonAdapter<String> descriptionAdapter;
    private final JsonAdapter<String> urlAdapter;
    private final JsonAdapter<String> homepageAdapter;
    private final JsonAdapter<String> languageAdapter;
    private final JsonAdapter<Integer> sizeAdapter;
    private final JsonAdapter<Long> idAdapter;
    private final JsonAdapter<Boolean> isForkAdapter;
    private final JsonAdapter<Boolean> isArchivedAdapter;
    /**
     * owner and organization use separate adapter fields even though both resolve to the same User
     * adapter request, so each JSON key keeps its own delegate.
     */
    private final JsonAdapter<User> ownerAdapter;
    private final JsonAdapter<User> organizationAdapter;
    /**
     * parent and source hold a whole nested Repository object, so decoding one of them re-enters
     * Moshi's Repository adapter for the nested object.
     */
    private final JsonAdapter<Repository> parentAdapter;
    private final JsonAdapter<Repository> sourceAdapter;
    private final JsonAdapter<Permissions> permissionsAdapter;
    private final JsonAdapter<String> fullNameAdapter;
    private final JsonAdapter<Boolean> isPrivateAdapter;
    private final JsonAdapter<String> htmlUrlAdapter;
    private final JsonAdapter<String> mirrorUrlAdapter;
    private final JsonAdapter<Integer> forksCountAdapter;
    private final JsonAdapter<Integer> stargazersCountAdapter;
    private final JsonAdapter<Integer> watchersCountAdapter;
    private final JsonAdapter<String> defaultBranchAdapter;
    private final JsonAdapter<Integer> openIssuesCountAdapter;
    private final JsonAdapter<Boolean> hasIssuesAdapter;
    private final JsonAdapter<Boolean> hasWikiAdapter;
    private final JsonAdapter<Boolean> hasPagesAdapter;
    private final JsonAdapter<Boolean> hasDownloadsAdapter;
    private final JsonAdapter<Date> pushedAtAdapter;
    private final JsonAdapter<Date> createdAtAdapter;
    private final JsonAdapter<Date> updatedAtAdapter;
    private final JsonAdapter<Integer> subscribersCountAdapter;
    /**
     * Resolves every delegate from the given Moshi instance up front; a type that this Moshi
     * instance cannot adapt makes construction fail rather than the first fromJson call.
     */
    public MoshiJsonAdapter(Moshi moshi) {
      this.nameAdapter = moshi.adapter(String.class);
      this.descriptionAdapter = moshi.adapter(String.class);
      this.urlAdapter = moshi.adapter(String.class);
      this.homepageAdapter = moshi.adapter(String.class);
      this.languageAdapter = moshi.adapter(String.class);
      this.sizeAdapter = moshi.adapter(Integer.class);
      this.idAdapter = moshi.adapter(Long.class);
      this.isForkAdapter = moshi.adapter(Boolean.class);
      this.isArchivedAdapter = moshi.adapter(Boolean.class);
      this.ownerAdapter = moshi.adapter(User.class);
      this.organizationAdapter = moshi.adapter(User.class);
      this.parentAdapter = moshi.adapter(Repository.class);
      this.sourceAdapter = moshi.adapter(Repository.class);
      this.permissionsAdapter = moshi.adapter(Permissions.class);
      this.fullNameAdapter = moshi.adapter(String.class);
      this.isPrivateAdapter = moshi.adapter(Boolean.class);
      this.htmlUrlAdapter = moshi.adapter(String.class);
      this.mirrorUrlAdapter = moshi.adapter(String.class);
      this.forksCountAdapter = moshi.adapter(Integer.class);
      this.stargazersCountAdapter = moshi.adapter(Integer.class);
      this.watchersCountAdapter = moshi.adapter(Integer.class);
      this.defaultBranchAdapter = moshi.adapter(String.class);
      this.openIssuesCountAdapter = moshi.adapter(Integer.class);
      this.hasIssuesAdapter = moshi.adapter(Boolean.class);
      this.hasWikiAdapter = moshi.adapter(Boolean.class);
      this.hasPagesAdapter = moshi.adapter(Boolean.class);
      this.hasDownloadsAdapter = moshi.adapter(Boolean.class);
      // Timestamps go through the reflective helper instead of moshi.adapter(Date.class), so any
      // @JsonQualifier annotation on the accessors pushedAt, createdAt and updatedAt is honoured;
      // the strings must match those accessor names exactly or construction throws.
      this.pushedAtAdapter = adapter(moshi, "pushedAt", null);
      this.createdAtAdapter = adapter(moshi, "createdAt", null);
      this.updatedAtAdapter = adapter(moshi, "updatedAt", null);
      this.subscribersCountAdapter = moshi.adapter(Integer.class);
    }
    /**
     * Reads one JSON object; a key that is missing from the object leaves its property null, and
     * when a key repeats, the later value replaces the earlier one.
     */
    @Override
    public Repository fromJson(JsonReader reader) throws IOException {
      // Fails through the reader if the next token is not an object start, so a JSON array or
      // primitive never reaches the key loop.
      reader.beginObject();
      // Every property starts as null, and this is the value that reaches the constructor for any
      // key the JSON does not contain.
      String _name = null;
      String _description = null;
      String _url = null;
      String _homepage = null;
      String _language = null;
      Integer _size = null;
      Long _id = null;
      Boolean _isFork = null;
      Boolean _isArchived = null;
      User _owner = null;
      User _organization = null;
      Repository _parent = null;
      Repository _source = null;
      Permissions _permissions = null;
      String _fullName = null;
      Boolean _isPrivate = null;
      String _htmlUrl = null;
      String _mirrorUrl = null;
      Integer _forksCount = null;
      Integer _stargazersCount = null;
      Integer _watchersCount = null;
      String _defaultBranch = null;
      Integer _openIssuesCount = null;
      Boolean _hasIssues = null;
      Boolean _hasWiki = null;
      Boolean _hasPages = null;
      Boolean _hasDownloads = null;
      Date _pushedAt = null;
      Date _createdAt = null;
      Date _updatedAt = null;
      Integer _subscribersCount = null;
      // Runs until the closing brace of this object; each pass consumes exactly one name and its
      // value, either through a delegate adapter or through the default branch.
      while (reader.hasNext()) {
        // selectName consumes the key and returns its NAMES index when it matches; for an unknown
        // key it returns -1 without consuming it. For example, "forks_count" yields 18 and goes to
        // forksCountAdapter.
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            _name = nameAdapter.fromJson(reader);
            break;
          }
          case 1: {
            _description = descriptionAdapter.fromJson(reader);
            break;
          }
          case 2: {
            _url = urlAdapter.fromJson(reader);
            break;
          }
          case 3: {
            _homepage = homepageAdapter.fromJson(reader);
            break;
          }
          case 4: {
            _language = languageAdapter.fromJson(reader);
            break;
          }
          case 5: {
            _size = sizeAdapter.fromJson(reader);
            break;
          }
          case 6: {
            _id = idAdapter.fromJson(reader);
            break;
          }
          case 7: {
            // The JSON key here is "fork", index 7, while the Java property is isFork.
            _isFork = isForkAdapter.fromJson(reader);
            break;
          }
          case 8: {
            _isArchived = isArchivedAdapter.fromJson(reader);
            break;
          }
          case 9: {
            _owner = ownerAdapter.fromJson(reader);
            break;
          }
          case 10: {
            _organization = organizationAdapter.fromJson(reader);
            break;
          }
          case 11: {
            // Index 11, "parent", decodes a full nested repository, which itself may contain a
            // further parent or source.
            _parent = parentAdapter.fromJson(reader);
            break;
          }
          case 12: {
            _source = sourceAdapter.fromJson(reader);
            break;
          }
          case 13: {
            _permissions = permissionsAdapter.fromJson(reader);
            break;
          }
          case 14: {
            _fullName = fullNameAdapter.fromJson(reader);
            break;
          }
          case 15: {
            // The JSON key "private", index 15, fills isPrivate.
            _isPrivate = isPrivateAdapter.fromJson(reader);
            break;
          }
          case 16: {
            _htmlUrl = htmlUrlAdapter.fromJson(reader);
            break;
          }
          case 17: {
            _mirrorUrl = mirrorUrlAdapter.fromJson(reader);
            break;
          }
          case 18: {
            _forksCount = forksCountAdapter.fromJson(reader);
            break;
          }
          case 19: {
            _stargazersCount = stargazersCountAdapter.fromJson(reader);
            break;
          }
          case 20: {
            _watchersCount = watchersCountAdapter.fromJson(reader);
            break;
          }
          case 21: {
            _defaultBranch = defaultBranchAdapter.fromJson(reader);
            break;
          }
          case 22: {
            _openIssuesCount = openIssuesCountAdapter.fromJson(reader);
            break;
          }
          case 23: {
            _hasIssues = hasIssuesAdapter.fromJson(reader);
            break;
          }
          case 24: {
            _hasWiki = hasWikiAdapter.fromJson(reader);
            break;
          }
          case 25: {
            _hasPages = hasPagesAdapter.fromJson(reader);
            break;
          }
          case 26: {
            _hasDownloads = hasDownloadsAdapter.fromJson(reader);
            break;
          }
          case 27: {
            // Indexes 27 to 29 map pushed_at, created_at and updated_at to the qualifier-aware
            // Date adapters built in the constructor.
            _pushedAt = pushedAtAdapter.fromJson(reader);
            break;
          }
          case 28: {
            _createdAt = createdAtAdapter.fromJson(reader);
            break;
          }
          case 29: {
            _updatedAt = updatedAtAdapter.fromJson(reader);
            break;
          }
          case 30: {
            _subscribersCount = subscribersCountAdapter.fromJson(reader);
            break;
          }
          // An unrecognised key, selectName returned -1, is still unread, so nextName consumes it
          // and skipValue discards its value, nested objects or arrays included; this keeps the
          // loop in step and lets new fields in the payload be ignored.
          default: {
            reader.nextName();
            reader.skipValue();
          }
        }
      }
      // Consumes the closing brace so that the reader is left just after this object, ready for
      // the caller's next token.
      reader.endObject();
      // Arguments follow the constructor's parameter order, not the NAMES order, and the two
      // happen to coincide here; any property may be null.
      return new AutoValue_Repository(_name, _description, _url, _homepage, _language, _size, _id, _isFork, _isArchived, _owner, _organization, _parent, _source, _permissions, _fullName, _isPrivate, _htmlUrl, _mirrorUrl, _forksCount, _stargazersCount, _watchersCount, _defaultBranch, _openIssuesCount, _hasIssues, _hasWiki, _hasPages, _hasDownloads, _pushedAt, _createdAt, _updatedAt, _subscribersCount);
    }
    /**
     * Writes properties in NAMES order and omits each null property entirely rather than emitting
     * a JSON null, so reading the output back gives null for the same properties.
     */
    @Override
    public void toJson(JsonWriter writer, Repository object) throws IOException {
      // The object is opened before any property check, so a Repository whose properties are all
      // null is written as an empty object {}.
      writer.beginObject();
      // Each accessor is called twice, once for the null check and once for the value, and the
      // same JSON key string as in NAMES is written before the delegate writes the value.
      if (object.name() != null) {
        writer.name("name");
        nameAdapter.toJson(writer, object.name());
      }
      if (object.description() != null) {
        writer.name("description");
        descriptionAdapter.toJson(writer, object.description());
      }
      if (object.url() != null) {
        writer.name("url");
        urlAdapter.toJson(writer, object.url());
      }
      if (object.homepage() != null) {
        writer.name("homepage");
        homepageAdapter.toJson(writer, object.homepage());
      }
      if (object.language() != null) {
        writer.name("language");
        languageAdapter.toJson(writer, object.language());
      }
      if (object.size() != null) {
        writer.name("size");
        sizeAdapter.toJson(writer, object.size());
      }
      if (object.id() != null) {
        writer.name("id");
        idAdapter.toJson(writer, object.id());
      }
      if (object.isFork() != null) {
        // Written as "fork", matching NAMES index 7, so output read back by fromJson fills isFork
        // again.
        writer.name("fork");
        isForkAdapter.toJson(writer, object.isFork());
      }
      if (object.isArchived() != null) {
        writer.name("archived");
        isArchivedAdapter.toJson(writer, object.isArchived());
      }
      if (object.owner() != null) {
        writer.name("owner");
        ownerAdapter.toJson(writer, object.owner());
      }
      if (object.organization() != null) {
        writer.name("organization");
        organizationAdapter.toJson(writer, object.organization());
      }
      if (object.parent() != null) {
        writer.name("parent");
        parentAdapter.toJson(writer, object.parent());
      }
      if (object.source() != null) {
        writer.name("source");
        sourceAdapter.toJson(writer, object.source());
      }
      if (object.permissions() != null) {
        writer.name("permissions");
        permissionsAdapter.toJson(writer, object.permissions());
      }
      if (object.fullName() != null) {
        writer.name("full_name");
        fullNameAdapter.toJson(writer, object.fullName());
      }
      if (object.isPrivate() != null) {
        writer.name("private");
        isPrivateAdapter.toJson(writer, object.isPrivate());
      }
      if (object.htmlUrl() != null) {
        writer.name("html_url");
        htmlUrlAdapter.toJson(writer, object.htmlUrl());
      }
      if (object.mirrorUrl() != null) {
        writer.name("mirror_url");
        mirrorUrlAdapter.toJson(writer, object.mirrorUrl());
      }
      if (object.forksCount() != null) {
        writer.name("forks_count");
        forksCountAdapter.toJson(writer, object.forksCount());
      }
      if (object.stargazersCount() != null) {
        writer.name("stargazers_count");
        stargazersCountAdapter.toJson(writer, object.stargazersCount());
      }
      if (object.watchersCount() != null) {
        writer.name("watchers_count");
        watchersCountAdapter.toJson(writer, object.watchersCount());
      }
      if (object.defaultBranch() != null) {
        writer.name("default_branch");
        defaultBranchAdapter.toJson(writer, object.defaultBranch());
      }
      if (object.openIssuesCount() != null) {
        writer.name("open_issues_count");
        openIssuesCountAdapter.toJson(writer, object.openIssuesCount());
      }
      if (object.hasIssues() != null) {
        writer.name("has_issues");
        hasIssuesAdapter.toJson(writer, object.hasIssues());
      }
      if (object.hasWiki() != null) {
        writer.name("has_wiki");
        hasWikiAdapter.toJson(writer, object.hasWiki());
      }
      if (object.hasPages() != null) {
        writer.name("has_pages");
        hasPagesAdapter.toJson(writer, object.hasPages());
      }
      if (object.hasDownloads() != null) {
        writer.name("has_downloads");
        hasDownloadsAdapter.toJson(writer, object.hasDownloads());
      }
      if (object.pushedAt() != null) {
        writer.name("pushed_at");
        pushedAtAdapter.toJson(writer, object.pushedAt());
      }
      if (object.createdAt() != null) {
        writer.name("created_at");
        createdAtAdapter.toJson(writer, object.createdAt());
      }
      if (object.updatedAt() != null) {
        writer.name("updated_at");
        updatedAtAdapter.toJson(writer, object.updatedAt());
      }
      if (object.subscribersCount() != null) {
        writer.name("subscribers_count");
        subscribersCountAdapter.toJson(writer, object.subscribersCount());
      }
      // Closes the object opened at the start of this method; each property block wrote a name and
      // a value before reaching this point.
      writer.endObject();
    }
    /**
     * Builds an adapter for the return type of the Repository accessor called methodName, carrying
     * that accessor's JSON qualifier annotations. The result is a raw JsonAdapter, which the
     * constructor assigns to typed fields without a check.
     */
    private JsonAdapter adapter(Moshi moshi, String methodName, Type type) {
      try {
        // getMethod finds only public methods, inherited ones included, and this lookup takes no
        // parameters, so the accessor must be public and take no arguments.
        Method method = Repository.class.getMethod(methodName);
        // Only annotations whose own type is marked @JsonQualifier are kept; others on the
        // accessor are ignored. An empty set asks Moshi for the unqualified adapter.
        Set<Annotation> qualifiers = new LinkedHashSet<>();
        for (Annotation annotation : method.getAnnotations()) {
          if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
            qualifiers.add(annotation);
          }
        }
        // The generic return type keeps any type arguments, for example List<String> rather than
        // just List.
        Type returnType = method.getGenericReturnType();
        // When a type is supplied, a parameterized return type is rebuilt with that type as its
        // argument, a type-variable return type keeps the supplied type, and any other return type
        // replaces it.
        if (type != null) {
          if (returnType instanceof ParameterizedType) {
            type = Types.newParameterizedType(((ParameterizedType) returnType).getRawType(), type);
          } else if (!(returnType instanceof TypeVariable)) {
            type = returnType;
          }
        } else {
          // With no type supplied, which is how all three constructor calls use it, the accessor's
          // generic return type is adapted as declared, here Date.
          type = returnType;
        }
        // Moshi matches on both the type and the exact qualifier set, so a Date adapter must be
        // registered for that combination or this call fails.
        return moshi.adapter(type, qualifiers);
      } catch (NoSuchMethodException e) {
        // Turns a misspelt or removed accessor name into an unchecked failure that names the
        // method, keeping the checked exception's cause.
        throw new RuntimeException("No method named " + methodName, e);
      }
    }
  }
}
