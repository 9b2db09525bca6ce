// A stand-in for GitHub's REST API and OAuth sign-in, for tests and local runs; not GitHub's code.
package standin;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Answers GitHub's REST API calls and OAuth sign-in on 127.0.0.1, from state in memory seeded
 * from a JSON file ({@link #SEED}). Requests are handled one at a time, on the server's thread.
 */
public final class GitHubStandIn {

    public static final String SEED = "stubs/github/seed.json";

    private static final JsonAdapter<Object> JSON =
            new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    private final HttpServer server;
    private final Map<String, Object> state;
    /** Token to login: the seed's fixed tokens and those given at sign-in. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Sign-in code to login and scope, until the code is exchanged. */
    private final Map<String, String[]> codes = new HashMap<>();
    /** The calls answered, such as "GET users/ana/following?page=2", in order. */
    private final List<String> calls = new CopyOnWriteArrayList<>();

    private GitHubStandIn(int port, Path seed) throws IOException {
        state = read(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8));
        asMap(state.get("tokens")).forEach((token, login) -> tokens.put(token, (String) login));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves {@link #SEED} on the port; 0 picks a free one. */
    public static GitHubStandIn start(int port) throws IOException {
        return start(port, Paths.get(SEED));
    }

    public static GitHubStandIn start(int port, Path seed) throws IOException {
        return new GitHubStandIn(port, seed);
    }

    /** Arguments: the port (8080) and the seed file ({@link #SEED}). */
    public static void main(String[] args) throws IOException {
        GitHubStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Paths.get(args.length > 1 ? args[1] : SEED));
        System.out.println("GitHub API stand-in at " + standIn.url());
    }

    /** The base URL of the API, such as {@code http://127.0.0.1:8080/}. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The calls answered so far, such as "GET users/ana/following?page=2", in order. */
    public List<String> calls() {
        return new ArrayList<>(calls);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String call = exchange.getRequestMethod() + " " + path;
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            calls.add(call + (query.isEmpty() ? "" : "?" + exchange.getRequestURI().getRawQuery()));
            String[] at;
            if ((at = match(call, "GET (avatars/u/[^/]+|avatar/[^/]+)")) != null) {
                sendAvatar(exchange, at[0]);
            } else if (call.equals("GET user")) {
                String login = login(exchange);
                send(exchange, login == null ? 401 : 200,
                        login == null ? error("Requires authentication") : profile(login));
            } else if (call.equals("GET user/orgs") || call.equals("GET user/repos")) {
                String login = login(exchange);
                if (login == null) {
                    send(exchange, 401, error("Requires authentication"));
                } else {
                    sendPage(exchange, path, query, call.endsWith("orgs")
                            ? summaries(orgs(login)) : repositories(login, true));
                }
            } else if ((at = match(call, "GET orgs/([^/]+)/repos")) != null) {
                Map<String, Object> org = user(at[0]);
                if (org == null || !"Organization".equals(org.get("type"))) {
                    send(exchange, 404, error("Not Found"));
                } else if (Boolean.TRUE.equals(org.get("saml_enforced"))) {
                    // An organization whose seed enforces SAML sign-on has granted no token access.
                    send(exchange, 403, error("Resource protected by organization SAML enforcement."
                            + " You must grant your OAuth token access to this organization."));
                } else {
                    sendPage(exchange, path, query, repositories(at[0],
                            orgs(login(exchange)).contains(at[0])));
                }
            } else if (call.equals("GET issues")) {
                String login = login(exchange);
                if (login == null) {
                    send(exchange, 401, error("Requires authentication"));
                } else {
                    sendPage(exchange, path, query, issues(login, query));
                }
            } else if ((at = match(call, "PATCH repos/([^/]+/[^/]+)/issues/([^/]+)")) != null) {
                editIssue(exchange, at[0], at[1]);
            } else if ((at = match(call, "POST repos/([^/]+/[^/]+)/issues")) != null) {
                createIssue(exchange, at[0]);
            } else if ((at = match(call, "POST repos/([^/]+/[^/]+)/issues/([^/]+)/comments")) != null) {
                writeComment(exchange, at[0], at[1], null);
            } else if ((at = match(call, "(?:PATCH|DELETE) repos/([^/]+/[^/]+)/issues/comments/([^/]+)")) != null) {
                writeComment(exchange, at[0], null, at[1]);
            } else if ((at = match(call, "GET users/([^/]+)(/.*)?")) != null
                    && user(at[0]) == null) {
                send(exchange, 404, error("Not Found"));
            } else if ((at = match(call, "GET users/([^/]+)")) != null) {
                send(exchange, 200, profile(at[0]));
            } else if ((at = match(call, "GET users/([^/]+)/following")) != null) {
                sendPage(exchange, path, query, summaries(following(at[0])));
            } else if ((at = match(call, "GET users/([^/]+)/followers")) != null) {
                sendPage(exchange, path, query, summaries(followers(at[0])));
            } else if ((at = match(call, "GET users/([^/]+)/received_events")) != null) {
                sendPage(exchange, path, query, receivedEvents(at[0]));
            } else if ((at = match(call, "GET users/([^/]+)/events")) != null) {
                String login = at[0];
                sendPage(exchange, path, query, events(event -> login.equals(event.get("actor"))));
            } else if ((at = match(call, "GET repos/([^/]+/[^/]+)(/.*)?")) != null
                    && repository(at[0]) == null) {
                send(exchange, 404, error("Not Found"));
            } else if ((at = match(call, "GET repos/([^/]+/[^/]+)")) != null) {
                send(exchange, 200, repository(at[0]));
            } else if ((at = match(call, "GET repos/([^/]+/[^/]+)/events")) != null) {
                String name = at[0];
                sendPage(exchange, path, query, events(event -> name.equals(event.get("repo"))));
            } else if ((at = match(call, "GET repos/([^/]+/[^/]+)/issues")) != null) {
                sendPage(exchange, path, query, repositoryIssues(at[0], query));
            } else if ((at = match(call, "GET repos/([^/]+/[^/]+)/issues/([^/]+)")) != null) {
                Map<String, Object> issue = issue(at[0], at[1]);
                send(exchange, issue == null ? 404 : 200, issue == null ? error("Not Found") : issue);
            } else if ((at = match(call, "GET repos/([^/]+/[^/]+)/issues/([^/]+)/comments")) != null) {
                Map<String, Object> issue = issueSeed(at[0], at[1]);
                String name = at[0];
                if (issue == null) {
                    send(exchange, 404, error("Not Found"));
                } else {
                    sendPage(exchange, path, query, asList(issue.get("comments")).stream()
                            .map(comment -> issueComment(name, asMap(comment))).collect(Collectors.toList()));
                }
            } else if ((at = match(call, "GET repos/([^/]+/[^/]+)/labels")) != null) {
                sendPage(exchange, path, query, asList(find(state.get("repos"), "full_name", at[0]).get("labels")));
            } else if ((at = match(call, "GET repos/([^/]+/[^/]+)/milestones")) != null) {
                sendPage(exchange, path, query, asList(find(state.get("repos"), "full_name", at[0])
                        .get("milestones")).stream().filter(milestone -> "open".equals(asMap(milestone).get("state")))
                        .collect(Collectors.toList()));
            } else if ((at = match(call, "GET repos/([^/]+/[^/]+)/assignees")) != null) {
                sendPage(exchange, path, query, summaries(assignees(at[0])));
            } else if ((at = match(call, "GET repos/([^/]+/[^/]+)/commits/([^/]+)")) != null) {
                Map<String, Object> commit = commit(at[0], at[1]);
                send(exchange, commit == null ? 404 : 200,
                        commit == null ? error("Not Found") : commit);
            } else if ((at = match(call, "GET repos/([^/]+/[^/]+)/commits/([^/]+)/comments")) != null) {
                Map<String, Object> commit = commit(at[0], at[1]);
                if (commit == null) {
                    send(exchange, 404, error("Not Found"));
                } else {
                    sendPage(exchange, path, query, commitComments(at[0], commit.get("sha")));
                }
            } else if ((at = match(call, "POST repos/([^/]+/[^/]+)/commits/([^/]+)/comments")) != null) {
                commentCommit(exchange, at[0], at[1]);
            } else if ((at = match(call, "GET repos/([^/]+/[^/]+)/compare/(.+)\\.\\.\\.(.+)")) != null) {
                Map<String, Object> compare = compare(at[0], at[1], at[2]);
                send(exchange, compare == null ? 404 : 200,
                        compare == null ? error("Not Found") : compare);
            } else if ((at = match(call, "GET repos/([^/]+/[^/]+)/(branches|tags)")) != null) {
                sendPage(exchange, path, query, refs(at[0], at[1]));
            } else if ((at = match(call, "GET repos/([^/]+/[^/]+)/contributors")) != null) {
                sendPage(exchange, path, query, contributors(at[0]));
            } else if ((at = match(call, "GET repos/([^/]+/[^/]+)/readme")) != null) {
                Object readme = find(state.get("repos"), "full_name", at[0]).get("readme");
                send(exchange, readme == null ? 404 : 200,
                        readme == null ? error("Not Found") : readme(at[0], (String) readme));
            } else if (call.equals("GET gists/starred") || call.equals("POST gists")) {
                String login = login(exchange);
                if (login == null) {
                    send(exchange, 401, error("Requires authentication"));
                } else if (call.equals("POST gists")) {
                    createGist(exchange, login);
                } else {
                    sendPage(exchange, path, query, gists(gist -> asList(gist.get("starred_by")).contains(login)));
                }
            } else if (call.equals("GET gists/public")) {
                sendPage(exchange, path, query, gists(gist -> Boolean.TRUE.equals(gist.get("public"))));
            } else if ((at = match(call, "GET gists/([^/]+)")) != null) {
                Map<String, Object> gist = gist(at[0]);
                send(exchange, gist == null ? 404 : 200, gist == null ? error("Not Found") : gist);
            } else if ((at = match(call, "GET gists/([^/]+)/comments")) != null) {
                Map<String, Object> gist = find(state.get("gists"), "id", at[0]);
                String id = at[0];
                if (gist == null) {
                    send(exchange, 404, error("Not Found"));
                } else {
                    sendPage(exchange, path, query, asList(gist.get("comments")).stream()
                            .map(comment -> gistComment(id, asMap(comment))).collect(Collectors.toList()));
                }
            } else if ((at = match(call, "POST gists/([^/]+)/comments|PATCH gists/([^/]+)/comments/([^/]+)")) != null) {
                // Only creating and editing gist comments are routed. A DELETE of a gist comment
                // falls through to 404 here, while GitHub deletes it.
                writeGistComment(exchange, at[0] != null ? at[0] : at[1], at[2]);
            } else if (call.matches("GET notifications|PATCH notifications/threads/[^/]+"
                    + "|PUT (repos/[^/]+/[^/]+/)?notifications")) {
                notifications(exchange, path, query);
            } else if ((at = match(call, "GET search/(repositories|users)")) != null) {
                send(exchange, 200, search(at[0], query.getOrDefault("q", "")));
            } else if (call.equals("GET search/issues")) {
                send(exchange, 200, searchIssues(query.getOrDefault("q", "")));
            } else if (call.equals("GET login/oauth/authorize")) {
                // GitHub shows a sign-in and consent page and requires client_id. Here the
                // redirect comes back at once, with no password, signing in the login parameter's
                // user (on GitHub only a suggested account) or else the seed's viewer.
                authorize(exchange, query);
            } else if (call.equals("POST login/oauth/access_token")) {
                // GitHub checks client_id, client_secret and redirect_uri at this step and answers
                // form-encoded unless the Accept header asks for JSON. This answers JSON always
                // and checks only the code.
                String body = new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8);
                Map<String, Object> fields = body.trim().startsWith("{") ? read(body)
                        : new HashMap<>(form(body));
                String[] grant = codes.remove(String.valueOf(fields.get("code")));
                String token = "gho_" + UUID.randomUUID().toString().replace("-", "");
                if (grant != null) {
                    tokens.put(token, grant[0]);
                }
                send(exchange, 200, grant == null ? map("error", "bad_verification_code",
                        "error_description", "The code passed is incorrect or expired.")
                        : map("access_token", token, "token_type", "bearer", "scope", grant[1]));
            } else {
                send(exchange, 404, error("Not Found"));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, error(String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    /** The login that the request's token signs in, or null. */
    private String login(HttpExchange exchange) {
        // A token that is not known counts as no token: public calls still succeed and signed-in
        // ones answer 401 Requires authentication. GitHub instead answers 401 Bad credentials to
        // any call carrying an unknown token.
        return tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"))
                .replaceFirst("(?i)^(token|bearer) ", ""));
    }

    /** The organizations that the seed's {@code members} give the login. */
    private List<Object> orgs(String login) {
        return asMap(state.get("members")).entrySet().stream()
                .filter(members -> asList(members.getValue()).contains(login))
                .map(Map.Entry::getKey).collect(Collectors.toList());
    }

    /** The owner's repositories, its private ones only if asked for. */
    private List<Object> repositories(String owner, boolean withPrivate) {
        return asList(state.get("repos")).stream().map(GitHubStandIn::asMap)
                .filter(repo -> owner.equals(repo.get("owner"))
                        && (withPrivate || !Boolean.TRUE.equals(repo.get("private"))))
                .map(repo -> repository(owner + "/" + repo.get("name")))
                .collect(Collectors.toList());
    }

    /**
     * The user's open issues (GitHub's default state) for the filter: assigned, created,
     * mentioned (@login in the body or a comment) or subscribed (any of these, or a commenter);
     * sorted by created or updated time, newest first unless the direction is asc.
     */
    private List<Object> issues(String login, Map<String, String> query) {
        Pattern mention = Pattern.compile("@" + Pattern.quote(login) + "(?![\\w-])");
        Predicate<Map<String, Object>> assigned = issue -> asList(issue.get("assignees")).contains(login);
        Predicate<Map<String, Object>> created = issue -> login.equals(issue.get("user"));
        Predicate<Map<String, Object>> mentioned = issue -> mention.matcher(String.valueOf(issue.get("body"))).find()
                || asList(issue.get("comments")).stream()
                        .anyMatch(comment -> mention.matcher(String.valueOf(asMap(comment).get("body"))).find());
        Predicate<Map<String, Object>> commented = issue -> asList(issue.get("comments")).stream()
                .anyMatch(comment -> login.equals(asMap(comment).get("user")));
        // GitHub also accepts filter=repos and filter=all; here any filter outside these four
        // lists nothing.
        Predicate<Map<String, Object>> filter = Map.of("assigned", assigned, "created", created,
                "mentioned", mentioned, "subscribed", assigned.or(created).or(mentioned).or(commented))
                .getOrDefault(query.getOrDefault("filter", "assigned"), issue -> false);
        String time = "updated".equals(query.get("sort")) ? "updated_at" : "created_at";
        Comparator<Map<String, Object>> order = Comparator.comparing(
                issue -> String.valueOf(issue.getOrDefault(time, issue.get("created_at"))));
        // Only open issues are listed whatever the state parameter, and labels and since are
        // ignored, unlike GitHub's issues endpoint, which honours all three.
        return asList(state.get("issues")).stream().map(GitHubStandIn::asMap)
                .filter(issue -> "open".equals(issue.get("state")) && filter.test(issue))
                .sorted("asc".equals(query.get("direction")) ? order : order.reversed())
                .map(issue -> issue((String) issue.get("repo"), issue.get("number")))
                .collect(Collectors.toList());
    }

    /**
     * The repository's issues, newest first, as GitHub lists them: in the state (open unless closed
     * or all), with each of the comma-separated labels, in the milestone (by number) and assigned to
     * the assignee (by login); a milestone or assignee none asks for none, * for any.
     */
    private List<Object> repositoryIssues(String repoName, Map<String, String> query) {
        // GitHub's repository issues also take creator, mentioned, sort, direction and since. Here
        // those are ignored, and the order is always newest created first.
        String wanted = query.getOrDefault("state", "open");
        List<String> labels = query.containsKey("labels") ? Arrays.asList(query.get("labels").split(",")) : List.of();
        return asList(state.get("issues")).stream().map(GitHubStandIn::asMap)
                .filter(issue -> repoName.equals(issue.get("repo"))
                        && (wanted.equals("all") || wanted.equals(issue.get("state")))
                        && asList(issue.get("labels")).containsAll(labels)
                        && matches(query.get("milestone"), issue.get("milestone") == null ? List.of()
                                : List.of(String.valueOf(issue.get("milestone"))))
                        && matches(query.get("assignee"), asList(issue.get("assignees"))))
                .sorted(Comparator.comparing(issue -> String.valueOf(issue.get("created_at")),
                        Comparator.reverseOrder()))
                .map(issue -> listedIssue(repoName, issue.get("number")))
                .collect(Collectors.toList());
    }

    /** Whether a parameter (absent for any, none, * or a value) accepts an issue's values. */
    private static boolean matches(String parameter, List<Object> values) {
        return parameter == null || (parameter.equals("none") ? values.isEmpty()
                : parameter.equals("*") ? !values.isEmpty() : values.contains(parameter));
    }

    /**
     * GitHub's answer to an issue search: the issues, newest first, whose title or body holds every
     * word of the query (ignoring case), within the repository of its repo:owner/name if given.
     */
    private Map<String, Object> searchIssues(String q) {
        List<String> words = new ArrayList<>();
        String repo = null;
        for (String word : q.trim().split("\\s+")) {
            // Only the repo: qualifier is understood. Others, such as is:open or author:x, are
            // matched as plain words in the title or body, whereas GitHub applies them as filters.
            if (word.startsWith("repo:")) {
                repo = word.substring("repo:".length());
            } else if (!word.isEmpty()) {
                words.add(word.toLowerCase(Locale.ROOT));
            }
        }
        String within = repo;
        List<Object> items = asList(state.get("issues")).stream().map(GitHubStandIn::asMap)
                .filter(issue -> (within == null || within.equalsIgnoreCase((String) issue.get("repo")))
                        && words.stream().allMatch((issue.get("title") + " " + issue.get("body"))
                                .toLowerCase(Locale.ROOT)::contains))
                .sorted(Comparator.comparing(issue -> String.valueOf(issue.get("created_at")),
                        Comparator.reverseOrder()))
                .map(issue -> {
                    Map<String, Object> json = listedIssue((String) issue.get("repo"), issue.get("number"));
                    // As in search, every hit scores 1.0 and all hits come in one unpaged answer.
                    json.put("score", 1.0);
                    return json;
                }).collect(Collectors.toList());
        return map("total_count", items.size(), "incomplete_results", false, "items", items);
    }

    /** An issue as GitHub lists a repository's issues or search results: without its repository whole. */
    private Map<String, Object> listedIssue(String repoName, Object number) {
        Map<String, Object> json = issue(repoName, number);
        json.remove("repository");
        return json;
    }

    /**
     * Changes the issue's fields that the body names (labels by name, milestone by number, null
     * clearing it) and answers the issue; an unknown label, milestone or assignee is refused.
     */
    private void editIssue(HttpExchange exchange, String repoName, String number) throws IOException {
        Map<String, Object> repo = find(state.get("repos"), "full_name", repoName);
        Map<String, Object> issue = issueSeed(repoName, number);
        if (login(exchange) == null) {
            send(exchange, 401, error("Requires authentication"));
            return;
        }
        if (issue == null) {
            send(exchange, 404, error("Not Found"));
            return;
        }
        Map<String, Object> fields = read(new String(exchange.getRequestBody().readAllBytes(),
                StandardCharsets.UTF_8));
        String invalid = fields.containsKey("title") && String.valueOf(fields.get("title")).isBlank() ? "title"
                : fields.containsKey("labels") && !asList(fields.get("labels")).stream()
                .allMatch(name -> find(repo.get("labels"), "name", name) != null) ? "labels"
                : fields.get("milestone") != null
                        && find(repo.get("milestones"), "number", fields.get("milestone")) == null ? "milestone"
                : fields.containsKey("assignees")
                        && !assignees(repoName).containsAll(asList(fields.get("assignees"))) ? "assignees"
                : null;
        if (invalid != null) {
            Map<String, Object> refused = error("Validation Failed");
            refused.put("errors", List.of(map("resource", "Issue", "field", invalid, "code", "invalid")));
            send(exchange, 422, refused);
            return;
        }
        // Other fields, such as state_reason or the single assignee, are ignored here, though
        // GitHub applies them. Closing an issue sets no closed_at here, while GitHub sets one.
        for (String field : List.of("title", "body", "state", "labels", "milestone", "assignees")) {
            if (fields.containsKey(field)) {
                issue.put(field, fields.get(field));
            }
        }
        issue.put("updated_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        send(exchange, 200, issue(repoName, number));
    }

    /**
     * Creates an issue in the repository with the body's title and body, numbered after the
     * repository's last, and answers it (201); an empty title is refused.
     */
    private void createIssue(HttpExchange exchange, String repoName) throws IOException {
        String login = login(exchange);
        if (login == null) {
            send(exchange, 401, error("Requires authentication"));
            return;
        }
        if (repository(repoName) == null) {
            send(exchange, 404, error("Not Found"));
            return;
        }
        Map<String, Object> fields = read(new String(exchange.getRequestBody().readAllBytes(),
                StandardCharsets.UTF_8));
        if (fields.get("title") == null || String.valueOf(fields.get("title")).isBlank()) {
            send(exchange, 422, validationFailed("Issue", "title"));
            return;
        }
        List<Map<String, Object>> issues = asList(state.get("issues")).stream().map(GitHubStandIn::asMap)
                .collect(Collectors.toList());
        long number = 1 + issues.stream().filter(issue -> repoName.equals(issue.get("repo")))
                .mapToLong(issue -> (Long) issue.get("number")).max().orElse(0);
        String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        // Labels, assignees and a milestone in the body are ignored, and the issue starts with
        // none; GitHub applies them for a caller with push access.
        asList(state.get("issues")).add(map("id", 1 + issues.stream().mapToLong(issue -> (Long) issue.get("id"))
                        .max().orElse(0), "repo", repoName, "number", number, "title", fields.get("title"),
                "state", "open", "body", fields.get("body"), "user", login, "labels", new ArrayList<>(),
                "milestone", null, "assignees", new ArrayList<>(), "created_at", now, "updated_at", now,
                "comments", new ArrayList<>()));
        send(exchange, 201, issue(repoName, number));
    }

    /**
     * Writes an issue's comment: a new one on the issue of the number (201), or the repository's
     * comment of the id edited (200) or deleted (204). An empty body is refused; the comment's and
     * its issue's {@code updated_at} are set.
     */
    private void writeComment(HttpExchange exchange, String repoName, String number, String id)
            throws IOException {
        String login = login(exchange);
        if (login == null) {
            send(exchange, 401, error("Requires authentication"));
            return;
        }
        Map<String, Object> issue = number != null ? issueSeed(repoName, number)
                : asList(state.get("issues")).stream().map(GitHubStandIn::asMap)
                        .filter(seed -> repoName.equals(seed.get("repo")) && comment(seed, id) != null)
                        .findFirst().orElse(null);
        if (issue == null) {
            send(exchange, 404, error("Not Found"));
            return;
        }
        Map<String, Object> comment = id == null ? null : comment(issue, id);
        String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        if (exchange.getRequestMethod().equals("DELETE")) {
            asList(issue.get("comments")).remove(comment);
            issue.put("updated_at", now);
            send(exchange, 204, null);
            return;
        }
        Object body = read(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                .get("body");
        if (body == null || String.valueOf(body).isBlank()) {
            send(exchange, 422, validationFailed("IssueComment", "body"));
            return;
        }
        if (comment == null) {
            comment = map("id", nextCommentId("issues"), "user", login, "created_at", now);
            asList(issue.get("comments")).add(comment);
        }
        comment.put("body", body);
        comment.put("updated_at", now);
        issue.put("updated_at", now);
        send(exchange, id == null ? 201 : 200, issueComment(repoName, comment));
    }

    /** The issue's comment of the id, or null. */
    private static Map<String, Object> comment(Map<String, Object> issue, String id) {
        return asList(issue.get("comments")).stream().map(GitHubStandIn::asMap)
                .filter(comment -> id.equals(String.valueOf(comment.get("id")))).findFirst().orElse(null);
    }

    /** Those whom the repository's issues may be assigned to: its owner, or its organization's members. */
    private List<Object> assignees(String repoName) {
        String owner = repoName.split("/")[0];
        // For a user's repository only the owner is assignable here; GitHub also lists its
        // collaborators.
        return "Organization".equals(user(owner).get("type"))
                ? asList(asMap(state.get("members")).getOrDefault(owner, new ArrayList<>()))
                : List.of(owner);
    }

    /** The seed of the repository's issue, or null if none. */
    private Map<String, Object> issueSeed(String repoName, Object number) {
        return asList(state.get("issues")).stream().map(GitHubStandIn::asMap)
                .filter(issue -> repoName.equals(issue.get("repo"))
                        && String.valueOf(number).equals(String.valueOf(issue.get("number"))))
                .findFirst().orElse(null);
    }

    /** Signs in the viewer (or the {@code login} parameter's user) and redirects with a code. */
    private void authorize(HttpExchange exchange, Map<String, String> query) throws IOException {
        String login = query.getOrDefault("login", (String) state.get("viewer"));
        String redirect = query.get("redirect_uri");
        if (user(login) == null || redirect == null) {
            send(exchange, 404, error("Not Found"));
            return;
        }
        String code = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        // Codes stay valid until exchanged, whereas GitHub's expire after ten minutes.
        codes.put(code, new String[] {login, query.getOrDefault("scope", "")});
        String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code;
        if (query.containsKey("state")) {
            location += "&state=" + URLEncoder.encode(query.get("state"), StandardCharsets.UTF_8)
                    .replace("+", "%20");
        }
        exchange.getResponseHeaders().set("Location", location);
        send(exchange, 302, null);
    }

    /**
     * The token's user's notifications: lists the unread ones, newest first; marks one thread read
     * (PATCH), or all of them or all of a repository's (PUT) that were updated by the body's
     * {@code last_read_at} (now if none).
     */
    private void notifications(HttpExchange exchange, String path, Map<String, String> query)
            throws IOException {
        String login = login(exchange);
        if (login == null) {
            send(exchange, 401, error("Requires authentication"));
            return;
        }
        List<Map<String, Object>> mine = asList(state.get("notifications")).stream()
                .map(GitHubStandIn::asMap).filter(thread -> login.equals(thread.get("user")))
                .collect(Collectors.toList());
        String[] at;
        // The all, participating, since and before parameters are ignored, and only unread threads
        // are listed; GitHub also lists read ones when all is true.
        if (exchange.getRequestMethod().equals("GET")) {
            sendPage(exchange, path, query, mine.stream()
                    .filter(thread -> Boolean.TRUE.equals(thread.get("unread")))
                    .sorted(Comparator.comparing(thread -> String.valueOf(thread.get("updated_at")),
                            Comparator.reverseOrder()))
                    .map(this::notification).collect(Collectors.toList()));
        } else if ((at = match(path, "notifications/threads/(.+)")) != null) {
            Map<String, Object> thread = find(mine, "id", at[0]);
            if (thread != null) {
                thread.put("unread", false);
                thread.put("last_read_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
            }
            send(exchange, thread == null ? 404 : 205, thread == null ? error("Not Found") : null);
        } else {
            String repo = (at = match(path, "repos/(.+)/notifications")) == null ? null : at[0];
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object lastReadAt = body.isBlank() ? null : read(body).get("last_read_at");
            Instant readAt = lastReadAt == null ? Instant.now() : Instant.parse((String) lastReadAt);
            mine.stream().filter(thread -> (repo == null || repo.equals(thread.get("repo")))
                    && !Instant.parse((String) thread.get("updated_at")).isAfter(readAt))
                    .forEach(thread -> {
                        thread.put("unread", false);
                        thread.put("last_read_at", readAt.toString());
                    });
            // Always 205, with the threads marked at once; GitHub may answer 202 and mark them in
            // the background when there are many.
            send(exchange, 205, null);
        }
    }

    /** A notification thread as GitHub shows one: its issue as the subject, its repository whole. */
    private Map<String, Object> notification(Map<String, Object> seed) {
        String repo = (String) seed.get("repo");
        Map<String, Object> issue = issue(repo, seed.get("issue"));
        // The subject has no latest_comment_url and the thread no subscription_url, though GitHub
        // includes both.
        return map("id", seed.get("id"), "repository", repository(repo),
                "subject", map("title", issue.get("title"), "url", issue.get("url"), "type", "Issue"),
                "reason", seed.get("reason"), "unread", seed.get("unread"),
                "updated_at", seed.get("updated_at"), "last_read_at", seed.get("last_read_at"),
                "url", url() + "notifications/threads/" + seed.get("id"));
    }

    /**
     * GitHub's answer to a search of the repositories (by full name and description) or of the
     * users (by login and name): those that hold every word of the query, ignoring case.
     */
    private Map<String, Object> search(String kind, String q) {
        boolean repositories = kind.equals("repositories");
        String[] words = q.trim().toLowerCase(Locale.ROOT).split("\\s+");
        // All matches come in one answer, each with score 1.0, and page and per_page are ignored.
        // GitHub ranks results by relevance and pages them, 30 by default.
        List<Object> items = asList(state.get(repositories ? "repos" : "users")).stream()
                .map(GitHubStandIn::asMap)
                .filter(seed -> {
                    String text = (repositories ? seed.get("owner") + "/" + seed.get("name") + " "
                            + seed.get("description") : seed.get("login") + " " + seed.get("name"))
                            .toLowerCase(Locale.ROOT);
                    return Arrays.stream(words).allMatch(text::contains);
                })
                .map(seed -> {
                    Map<String, Object> json = repositories
                            ? repository(seed.get("owner") + "/" + seed.get("name"))
                            : summary(seed.get("login"));
                    json.put("score", 1.0);
                    return json;
                }).collect(Collectors.toList());
        return map("total_count", items.size(), "incomplete_results", false, "items", items);
    }

    /** One page of the items, with GitHub's Link header to the other pages. */
    private void sendPage(HttpExchange exchange, String path, Map<String, String> query,
            List<?> items) throws IOException {
        // The default page size comes from the seed's per_page, or 30 if the seed has none, and
        // per_page is never capped; GitHub's default is 30 and its cap is 100.
        int size = Integer.parseInt(query.getOrDefault("per_page",
                String.valueOf(state.getOrDefault("per_page", 30L))));
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int last = Math.max(1, (items.size() + size - 1) / size);
        String url = url() + path + "?"
                + (query.containsKey("per_page") ? "per_page=" + size + "&" : "") + "page=";
        StringJoiner links = new StringJoiner(", ");
        if (page > 1) {
            links.add("<" + url + Math.min(page - 1, last) + ">; rel=\"prev\"");
        }
        if (page < last) {
            links.add("<" + url + (page + 1) + ">; rel=\"next\"");
            links.add("<" + url + last + ">; rel=\"last\"");
        }
        if (page > 1) {
            links.add("<" + url + 1 + ">; rel=\"first\"");
        }
        if (links.length() > 0) {
            exchange.getResponseHeaders().set("Link", links.toString());
        }
        int from = Math.min((page - 1) * size, items.size());
        send(exchange, 200, items.subList(from, Math.min(from + size, items.size())));
    }

    /**
     * A seeded user's avatar, by its relative avatar URL or by the Gravatar hash of its email: a
     * solid square whose colour comes from that path.
     */
    private void sendAvatar(HttpExchange exchange, String path) throws IOException {
        boolean known = asList(state.get("users")).stream().map(GitHubStandIn::asMap)
                .anyMatch(user -> path.equals(user.get("avatar_url"))
                        || user.get("email") != null && path.equals("avatar/" + md5(user.get("email"))));
        // An unknown path answers 404, whereas Gravatar serves a default image for an unknown hash
        // unless asked for 404.
        if (!known) {
            send(exchange, 404, error("Not Found"));
            return;
        }
        // Always a 40 by 40 square of one colour, whatever size is asked for; GitHub and Gravatar
        // scale the user's picture to the s or size parameter.
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(Integer.parseInt(md5(path).substring(0, 6), 16)));
        graphics.fillRect(0, 0, 40, 40);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        exchange.getResponseBody().write(png.toByteArray());
    }

    /** Gravatar's hash of an email. */
    private static String md5(Object email) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(email).trim()
                    .toLowerCase(Locale.US).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, Object json) throws IOException {
        byte[] body = json == null ? new byte[0]
                : JSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        // No rate-limit headers (X-RateLimit-*) are sent, though GitHub adds them to each API
        // answer.
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            exchange.getResponseBody().write(body);
        }
    }

    private Map<String, Object> user(Object login) {
        return find(state.get("users"), "login", login);
    }

    /** A user as GitHub lists one. */
    private Map<String, Object> summary(Object login) {
        Map<String, Object> user = user(login);
        // site_admin is always false, and node_id and the other *_url links, such as followers_url
        // and repos_url, are left out, though GitHub's user entries carry them.
        return map("login", login, "id", user.get("id"), "avatar_url", avatarUrl(user),
                "gravatar_id", "", "url", url() + "users/" + login,
                "html_url", "https://github.com/" + login,
                "type", user.getOrDefault("type", "User"), "site_admin", false);
    }

    /** A user as GitHub shows one: the seed's fields and the counts. */
    private Map<String, Object> profile(String login) {
        Map<String, Object> json = summary(login);
        json.putAll(user(login));
        json.put("avatar_url", avatarUrl(user(login)));
        json.put("public_repos", asList(state.get("repos")).stream()
                .map(GitHubStandIn::asMap)
                .filter(repo -> login.equals(repo.get("owner"))
                        && !Boolean.TRUE.equals(repo.get("private")))
                .count());
        json.put("public_gists", asList(state.get("gists")).stream()
                .map(GitHubStandIn::asMap)
                .filter(gist -> login.equals(gist.get("owner"))
                        && !Boolean.FALSE.equals(gist.get("public")))
                .count());
        json.put("followers", followers(login).size());
        json.put("following", following(login).size());
        return json;
    }

    /** The seed gives avatar URLs relative to the stand-in: answered on its own address. */
    private String avatarUrl(Map<String, Object> user) {
        return user.get("avatar_url") == null ? null : url() + user.get("avatar_url");
    }

    private List<Object> summaries(List<Object> logins) {
        return logins.stream().map(this::summary).collect(Collectors.toList());
    }

    private List<Object> following(String login) {
        return asList(asMap(state.get("follows")).getOrDefault(login, new ArrayList<>()));
    }

    private List<Object> followers(String login) {
        return asMap(state.get("follows")).entrySet().stream()
                .filter(follows -> asList(follows.getValue()).contains(login))
                .map(Map.Entry::getKey).collect(Collectors.toList());
    }

    /** Newest first: the events of the users that the login follows and of their repositories. */
    private List<Object> receivedEvents(String login) {
        List<Object> followed = following(login);
        return events(event -> followed.contains(event.get("actor"))
                || followed.contains(String.valueOf(event.get("repo")).split("/")[0]));
    }

    /** Newest first: the seeded events that pass the filter. */
    private List<Object> events(Predicate<Map<String, Object>> filter) {
        return asList(state.get("events")).stream().map(GitHubStandIn::asMap).filter(filter)
                .sorted(Comparator.comparing(event -> String.valueOf(event.get("created_at")),
                        Comparator.reverseOrder()))
                .map(this::event).collect(Collectors.toList());
    }

    private Map<String, Object> event(Map<String, Object> seed) {
        Map<String, Object> json = new LinkedHashMap<>(seed);
        String name = (String) seed.get("repo");
        json.put("actor", summary(seed.get("actor")));
        if (name != null) {
            Map<String, Object> repo = repository(name);
            json.put("repo", map("id", repo.get("id"), "name", repo.get("full_name"),
                    "url", repo.get("url")));
            String owner = name.split("/")[0];
            if ("Organization".equals(user(owner).get("type"))) {
                json.put("org", summary(owner));
            }
        }
        Map<String, Object> payload = new LinkedHashMap<>(asMap(seed.get("payload")));
        if (payload.get("comment") != null) {
            Object id = payload.get("comment");
            payload.put("comment", asList(state.get("issues")).stream().map(GitHubStandIn::asMap)
                    .filter(issue -> name.equals(issue.get("repo"))
                            && String.valueOf(payload.get("issue")).equals(String.valueOf(issue.get("number"))))
                    .flatMap(issue -> asList(issue.get("comments")).stream().map(GitHubStandIn::asMap))
                    .filter(comment -> id.equals(comment.get("id")))
                    .map(comment -> issueComment(name, comment)).findFirst().orElse(null));
        }
        if (payload.get("issue") != null) {
            payload.put("issue", issue(name, payload.get("issue")));
        }
        if (payload.get("gist") != null) {
            payload.put("gist", gist(String.valueOf(payload.get("gist"))));
        }
        json.put("payload", payload);
        json.putIfAbsent("public", true);
        return json;
    }

    /** A repository as GitHub shows one, or null if unknown. */
    private Map<String, Object> repository(String name) {
        Map<String, Object> seed = find(state.get("repos"), "full_name", name);
        if (seed == null) {
            return null;
        }
        long stars = asList(state.get("events")).stream().map(GitHubStandIn::asMap)
                .filter(event -> name.equals(event.get("repo"))
                        && "WatchEvent".equals(event.get("type")))
                .map(event -> event.get("actor")).distinct().count();
        // forks_count is always 0, whereas GitHub counts forks. Stars come from the seed's
        // WatchEvent events, one per distinct actor.
        return map("id", seed.get("id"), "name", seed.get("name"), "full_name", name,
                "owner", summary(seed.get("owner")), "private", seed.get("private"),
                "html_url", "https://github.com/" + name, "description", seed.get("description"),
                "fork", seed.get("fork"), "url", url() + "repos/" + name,
                "language", seed.get("language"), "default_branch", seed.get("default_branch"),
                "forks_count", 0, "stargazers_count", stars, "watchers_count", stars,
                "open_issues_count", asList(state.get("issues")).stream().map(GitHubStandIn::asMap)
                        .filter(issue -> name.equals(issue.get("repo"))
                                && "open".equals(issue.get("state"))).count(),
                "has_issues", seed.getOrDefault("has_issues", true),
                "created_at", seed.get("created_at"),
                "updated_at", seed.getOrDefault("updated_at", seed.get("created_at")),
                "pushed_at", seed.get("pushed_at"));
    }

    /** An issue as GitHub shows one, with its repository's labels and milestone; null if none. */
    private Map<String, Object> issue(String repoName, Object number) {
        Map<String, Object> repo = find(state.get("repos"), "full_name", repoName);
        Map<String, Object> seed = asList(state.get("issues")).stream().map(GitHubStandIn::asMap)
                .filter(issue -> repoName.equals(issue.get("repo"))
                        && String.valueOf(number).equals(String.valueOf(issue.get("number"))))
                .findFirst().orElse(null);
        if (seed == null) {
            return null;
        }
        String url = url() + "repos/" + repoName + "/issues/" + number;
        Map<String, Object> json = map("url", url, "repository_url", url() + "repos/" + repoName,
                "comments_url", url + "/comments",
                "html_url", "https://github.com/" + repoName + "/issues/" + number);
        json.putAll(seed);
        json.remove("repo");
        json.put("user", summary(seed.get("user")));
        json.put("labels", asList(seed.get("labels")).stream()
                .map(label -> find(repo.get("labels"), "name", label))
                .collect(Collectors.toList()));
        json.put("milestone", find(repo.get("milestones"), "number", seed.get("milestone")));
        json.put("assignees", summaries(asList(seed.get("assignees"))));
        json.put("assignee", asList(seed.get("assignees")).isEmpty() ? null
                : summary(asList(seed.get("assignees")).get(0)));
        json.put("comments", asList(seed.get("comments")).size());
        json.put("repository", repository(repoName));
        return json;
    }

    /** A comment of one of the repository's issues, as GitHub shows one. */
    private Map<String, Object> issueComment(String repoName, Map<String, Object> seed) {
        String url = url() + "repos/" + repoName + "/issues/comments/" + seed.get("id");
        return map("id", seed.get("id"), "url", url, "html_url", "https://github.com/" + repoName
                        + "/issues#issuecomment-" + seed.get("id"), "body", seed.get("body"),
                "user", summary(seed.get("user")), "created_at", seed.get("created_at"),
                "updated_at", seed.getOrDefault("updated_at", seed.get("created_at")));
    }

    /** The repository's commit whose sha starts with the given one (7 characters or more). */
    private Map<String, Object> commit(String repoName, String sha) {
        // Only a commit sha of seven or more leading characters is found here, so a branch or tag
        // name gets 404. GitHub's commits/{ref} also resolves branches and tags.
        List<Map<String, Object>> found = asList(state.get("commits")).stream()
                .map(GitHubStandIn::asMap).filter(commit -> repoName.equals(commit.get("repo"))
                        && sha.length() >= 7 && String.valueOf(commit.get("sha")).startsWith(sha))
                .collect(Collectors.toList());
        if (found.size() != 1) {
            return null;
        }
        Map<String, Object> seed = found.get(0);
        Object login = seed.get("author");
        String url = url() + "repos/" + repoName + "/commits/";
        Map<String, Object> person = map("name", user(login).getOrDefault("name", login),
                "email", user(login).getOrDefault("email", login + "@users.noreply.github.com"),
                "date", seed.get("date"));
        List<Map<String, Object>> files = asList(seed.get("files")).stream()
                .map(GitHubStandIn::asMap).map(file -> {
                    long added = lines(file.get("patch"), "+");
                    long deleted = lines(file.get("patch"), "-");
                    return map("filename", file.get("filename"), "status", file.get("status"),
                            "additions", added, "deletions", deleted, "changes", added + deleted,
                            "patch", file.get("patch"));
                }).collect(Collectors.toList());
        long additions = files.stream().mapToLong(file -> (Long) file.get("additions")).sum();
        long deletions = files.stream().mapToLong(file -> (Long) file.get("deletions")).sum();
        // The commit object lacks tree, comment_count and verification, and the files lack sha,
        // blob_url and raw_url, though GitHub includes all of these.
        return map("sha", seed.get("sha"), "url", url + seed.get("sha"),
                "html_url", "https://github.com/" + repoName + "/commit/" + seed.get("sha"),
                "commit", map("message", seed.get("message"), "author", person,
                        "committer", person),
                "author", summary(login), "committer", summary(login),
                "parents", asList(seed.get("parents")).stream()
                        .map(parent -> map("sha", parent, "url", url + parent))
                        .collect(Collectors.toList()),
                "stats", map("additions", additions, "deletions", deletions,
                        "total", additions + deletions),
                "files", files);
    }

    /** The comments on the repository's commit (by its whole sha), oldest first. */
    private List<Object> commitComments(String repoName, Object sha) {
        return asList(find(state.get("commits"), "sha", sha).getOrDefault("comments", new ArrayList<>()))
                .stream().map(GitHubStandIn::asMap).map(comment -> map("id", comment.get("id"),
                        "url", url() + "repos/" + repoName + "/comments/" + comment.get("id"),
                        "html_url", "https://github.com/" + repoName + "/commit/" + sha
                                + "#commitcomment-" + comment.get("id"),
                        "body", comment.get("body"), "user", summary(comment.get("user")),
                        "path", comment.get("path"), "line", comment.get("line"),
                        "commit_id", sha, "created_at", comment.get("created_at"),
                        "updated_at", comment.getOrDefault("updated_at", comment.get("created_at"))))
                .collect(Collectors.toList());
    }

    /** Writes a comment on the repository's commit (201); an empty body is refused. */
    private void commentCommit(HttpExchange exchange, String repoName, String sha) throws IOException {
        String login = login(exchange);
        Map<String, Object> commit = commit(repoName, sha);
        if (login == null || commit == null) {
            send(exchange, login == null ? 401 : 404,
                    error(login == null ? "Requires authentication" : "Not Found"));
            return;
        }
        Map<String, Object> fields = read(new String(exchange.getRequestBody().readAllBytes(),
                StandardCharsets.UTF_8));
        if (fields.get("body") == null || String.valueOf(fields.get("body")).isBlank()) {
            send(exchange, 422, validationFailed("CommitComment", "body"));
            return;
        }
        long id = nextCommentId("commits");
        // Only body and path are stored. Position and line from the body are dropped, so the
        // answer's line is null, while GitHub keeps them.
        asList(find(state.get("commits"), "sha", commit.get("sha"))
                .computeIfAbsent("comments", key -> new ArrayList<>()))
                .add(map("id", id, "user", login, "body", fields.get("body"), "path", fields.get("path"),
                        "created_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()));
        List<Object> comments = commitComments(repoName, commit.get("sha"));
        send(exchange, 201, comments.get(comments.size() - 1));
    }

    /**
     * The commits reachable from head and not from base, oldest first, and their files merged
     * (one entry a file); null if a ref names nothing.
     */
    private Map<String, Object> compare(String repoName, String base, String head) {
        Object baseSha = ref(repoName, base);
        Object headSha = ref(repoName, head);
        if (baseSha == null || headSha == null) {
            return null;
        }
        Set<Object> fromBase = ancestors(baseSha, new HashSet<>());
        Set<Object> fromHead = ancestors(headSha, new HashSet<>());
        List<Map<String, Object>> commits = asList(state.get("commits")).stream()
                .map(GitHubStandIn::asMap).filter(commit -> fromHead.contains(commit.get("sha"))
                        && !fromBase.contains(commit.get("sha")))
                .sorted(Comparator.comparing(commit -> String.valueOf(commit.get("date"))))
                .map(commit -> commit(repoName, (String) commit.get("sha")))
                .collect(Collectors.toList());
        Map<Object, Map<String, Object>> files = new LinkedHashMap<>();
        for (Map<String, Object> commit : commits) {
            commit.remove("stats");
            for (Object file : asList(commit.remove("files"))) {
                files.merge(asMap(file).get("filename"), asMap(file), (before, after) -> map(
                        "filename", after.get("filename"), "status", "added".equals(before.get("status"))
                                ? "added" : after.get("status"),
                        "additions", (Long) before.get("additions") + (Long) after.get("additions"),
                        "deletions", (Long) before.get("deletions") + (Long) after.get("deletions"),
                        "changes", (Long) before.get("changes") + (Long) after.get("changes"),
                        "patch", before.get("patch") + "\n" + after.get("patch")));
            }
        }
        long behind = fromBase.stream().filter(sha -> !fromHead.contains(sha)).count();
        String range = repoName + "/compare/" + base + "..." + head;
        // base_commit, merge_base_commit and permalink_url, present in GitHub's compare answer,
        // are left out.
        return map("url", url() + "repos/" + range, "html_url", "https://github.com/" + range,
                "status", commits.isEmpty() ? (behind == 0 ? "identical" : "behind")
                        : behind == 0 ? "ahead" : "diverged",
                "ahead_by", commits.size(), "behind_by", behind, "total_commits", commits.size(),
                "commits", commits, "files", new ArrayList<>(files.values()));
    }

    /** The commit (a whole sha) and all its ancestors, added to the set. */
    private Set<Object> ancestors(Object sha, Set<Object> found) {
        if (found.add(sha)) {
            asList(find(state.get("commits"), "sha", sha).get("parents"))
                    .forEach(parent -> ancestors(parent, found));
        }
        return found;
    }

    /** The whole sha that a branch, a tag or a commit's sha (7+ characters) names; null if none. */
    private Object ref(String repoName, String ref) {
        Map<String, Object> repo = find(state.get("repos"), "full_name", repoName);
        for (String kind : new String[] {"branches", "tags"}) {
            Object sha = asMap(repo.getOrDefault(kind, map())).get(ref);
            if (sha != null) {
                return sha;
            }
        }
        Map<String, Object> commit = commit(repoName, ref);
        return commit == null ? null : commit.get("sha");
    }

    /** The repository's branches or tags, in the seed's order, each with its commit. */
    private List<Object> refs(String repoName, String kind) {
        Map<String, Object> repo = find(state.get("repos"), "full_name", repoName);
        // Branch entries have only name and commit; GitHub adds protected to branches, and
        // zipball_url and tarball_url to tags.
        return asMap(repo.getOrDefault(kind, map())).entrySet().stream()
                .map(ref -> map("name", ref.getKey(), "commit", map("sha", ref.getValue(),
                        "url", url() + "repos/" + repoName + "/commits/" + ref.getValue())))
                .collect(Collectors.toList());
    }

    /** The authors of the repository's commits, each with its count of commits, most first. */
    private List<Object> contributors(String repoName) {
        Map<Object, Long> counts = asList(state.get("commits")).stream().map(GitHubStandIn::asMap)
                .filter(commit -> repoName.equals(commit.get("repo")))
                .collect(Collectors.groupingBy(commit -> commit.get("author"), LinkedHashMap::new,
                        Collectors.counting()));
        return counts.entrySet().stream()
                .sorted(Map.Entry.<Object, Long>comparingByValue().reversed()).map(count -> {
                    Map<String, Object> user = summary(count.getKey());
                    user.put("contributions", count.getValue());
                    return user;
                }).collect(Collectors.toList());
    }

    /** The repository's readme as GitHub gives one: its text base64-encoded, in lines of 60. */
    private Map<String, Object> readme(String repoName, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        String path = "repos/" + repoName + "/contents/README.md";
        // Always README.md here, and the sha, git_url, download_url and _links of GitHub's content
        // answer are left out.
        return map("type", "file", "encoding", "base64", "size", bytes.length,
                "name", "README.md", "path", "README.md", "content",
                Base64.getMimeEncoder(60, new byte[] {'\n'}).encodeToString(bytes) + "\n",
                "url", url() + path, "html_url", "https://github.com/" + repoName + "/blob/"
                        + find(state.get("repos"), "full_name", repoName).get("default_branch")
                        + "/README.md");
    }

    private static long lines(Object text, String start) {
        return String.valueOf(text).lines().filter(line -> line.startsWith(start)).count();
    }

    /** A gist as GitHub shows one, with its files' contents; null if unknown. */
    private Map<String, Object> gist(String id) {
        Map<String, Object> seed = find(state.get("gists"), "id", id);
        if (seed == null) {
            return null;
        }
        Map<String, Object> files = new LinkedHashMap<>();
        asMap(seed.get("files")).forEach((name, file) -> {
            String content = String.valueOf(asMap(file).get("content"));
            files.put(name, map("filename", name, "type", "text/plain",
                    "language", asMap(file).get("language"), "raw_url",
                    "https://gist.githubusercontent.com/" + seed.get("owner") + "/" + id + "/raw/"
                            + name, "size", content.getBytes(StandardCharsets.UTF_8).length,
                    "content", content));
        });
        return map("id", id, "url", url() + "gists/" + id,
                "html_url", "https://gist.github.com/" + id,
                "description", seed.get("description"), "public", seed.get("public"),
                "owner", summary(seed.get("owner")), "files", files,
                "comments", asList(seed.get("comments")).size(),
                "created_at", seed.get("created_at"),
                "updated_at", seed.getOrDefault("updated_at", seed.get("created_at")));
    }

    /** Newest first: the gists that pass the filter, as GitHub lists them: files without content. */
    private List<Object> gists(Predicate<Map<String, Object>> filter) {
        // Sorted by creation time, while GitHub lists public gists by most recent update.
        return asList(state.get("gists")).stream().map(GitHubStandIn::asMap).filter(filter)
                .sorted(Comparator.comparing(gist -> String.valueOf(gist.get("created_at")),
                        Comparator.reverseOrder()))
                .map(seed -> {
                    Map<String, Object> gist = gist((String) seed.get("id"));
                    asMap(gist.get("files")).values().forEach(file -> asMap(file).remove("content"));
                    return gist;
                }).collect(Collectors.toList());
    }

    /**
     * Creates the body's gist, owned by the login, and answers it (201); a gist with no files, or
     * a file with no content, is refused.
     */
    private void createGist(HttpExchange exchange, String login) throws IOException {
        Map<String, Object> fields = read(new String(exchange.getRequestBody().readAllBytes(),
                StandardCharsets.UTF_8));
        Map<String, Object> files = new LinkedHashMap<>();
        asMap(fields.getOrDefault("files", map())).forEach((name, file) -> files.put(name,
                map("content", file == null ? null : asMap(file).get("content"))));
        if (files.isEmpty() || files.values().stream().anyMatch(file -> {
            Object content = asMap(file).get("content");
            return content == null || String.valueOf(content).isBlank();
        })) {
            Map<String, Object> refused = error("Validation Failed");
            refused.put("errors", List.of(map("resource", "Gist", "field", "files", "code", "missing_field")));
            send(exchange, 422, refused);
            return;
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        asList(state.get("gists")).add(map("id", id, "owner", login,
                "description", fields.get("description"), "public", Boolean.TRUE.equals(fields.get("public")),
                "files", files, "starred_by", new ArrayList<>(),
                "created_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(),
                "comments", new ArrayList<>()));
        send(exchange, 201, gist(id));
    }

    /**
     * Writes a gist's comment: a new one (201), or the comment of the id edited (200). An empty body
     * is refused.
     */
    private void writeGistComment(HttpExchange exchange, String gistId, String id) throws IOException {
        String login = login(exchange);
        Map<String, Object> gist = find(state.get("gists"), "id", gistId);
        Map<String, Object> comment = gist == null || id == null ? null
                : find(gist.get("comments"), "id", Long.valueOf(id));
        if (login == null || gist == null || id != null && comment == null) {
            send(exchange, login == null ? 401 : 404,
                    error(login == null ? "Requires authentication" : "Not Found"));
            return;
        }
        Object body = read(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                .get("body");
        if (body == null || String.valueOf(body).isBlank()) {
            send(exchange, 422, validationFailed("GistComment", "body"));
            return;
        }
        String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        if (comment == null) {
            comment = map("id", nextCommentId("gists"), "user", login, "created_at", now);
            asList(gist.get("comments")).add(comment);
        }
        comment.put("body", body);
        comment.put("updated_at", now);
        send(exchange, id == null ? 201 : 200, gistComment(gistId, comment));
    }

    /** A comment of the gist, as GitHub shows one. */
    private Map<String, Object> gistComment(String gistId, Map<String, Object> seed) {
        return map("id", seed.get("id"), "url", url() + "gists/" + gistId + "/comments/" + seed.get("id"),
                "body", seed.get("body"), "user", summary(seed.get("user")),
                "created_at", seed.get("created_at"),
                "updated_at", seed.getOrDefault("updated_at", seed.get("created_at")));
    }

    /** The first map in the list whose key holds the value; "full_name" is a repo's owner/name. */
    private static Map<String, Object> find(Object list, String key, Object value) {
        return asList(list).stream().map(GitHubStandIn::asMap)
                .filter(item -> value != null && value.equals(key.equals("full_name")
                        ? item.get("owner") + "/" + item.get("name") : item.get(key)))
                .findFirst().orElse(null);
    }

    /** Reads a JSON object, with whole numbers as longs (as GitHub writes them), not doubles. */
    private static Map<String, Object> read(String json) throws IOException {
        return asMap(wholeNumbers(JSON.fromJson(json)));
    }

    private static Object wholeNumbers(Object json) {
        if (json instanceof Map) {
            asMap(json).replaceAll((key, value) -> wholeNumbers(value));
        } else if (json instanceof List) {
            asList(json).replaceAll(GitHubStandIn::wholeNumbers);
        } else if (json instanceof Double && (Double) json == Math.rint((Double) json)) {
            return ((Double) json).longValue();
        }
        return json;
    }

    /** The groups of the pattern if the call ("GET users/ana") matches it, else null. */
    private static String[] match(String call, String pattern) {
        Matcher matcher = Pattern.compile(pattern).matcher(call);
        if (!matcher.matches()) {
            return null;
        }
        String[] groups = new String[matcher.groupCount()];
        for (int i = 0; i < groups.length; i++) {
            groups[i] = matcher.group(i + 1);
        }
        return groups;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        for (String field : text == null || text.isEmpty() ? new String[0] : text.split("&")) {
            String[] pair = field.split("=", 2);
            fields.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
                    pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
        }
        return fields;
    }

    private static Map<String, Object> error(String message) {
        return map("message", message, "documentation_url", "https://docs.github.com/rest");
    }

    /** GitHub's refusal of a request whose field is missing or empty. */
    private static Map<String, Object> validationFailed(String resource, String field) {
        Map<String, Object> refused = error("Validation Failed");
        refused.put("errors", List.of(map("resource", resource, "field", field, "code", "missing_field")));
        return refused;
    }

    /** A new map of the keys and values, in that order. */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * The id of a new comment on an item of the collection ("issues", "gists" or "commits"):
     * numbered after the highest of their comments.
     */
    private long nextCommentId(String collection) {
        return 1 + asList(state.get(collection)).stream()
                .flatMap(seed -> asList(asMap(seed).getOrDefault("comments", List.of())).stream())
                .mapToLong(seed -> (Long) asMap(seed).get("id")).max().orElse(0);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object json) {
        return (Map<String, Object>) json;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> asList(Object json) {
        return (List<Object>) json;
    }
}
