/*
 * Records issue-search queries for recent-query suggestions and clears that history. The static
 * helpers and the provider constructor pass the same AUTHORITY and MODE. Without that match, saved
 * queries would not reach this provider.
 */
package com.github.melmenix.android.ui.issue;

import android.content.Context;
import android.content.SearchRecentSuggestionsProvider;
import android.provider.SearchRecentSuggestions;

public class IssueSearchSuggestionsProvider extends SearchRecentSuggestionsProvider {

    private final static String AUTHORITY = "com.github.debug.search.suggest.recent.issues";
    private final static int MODE = DATABASE_MODE_QUERIES;

    public static void save(Context context, String query) {
        // The null argument stores no second line of text beside the query.
        suggestions(context).saveRecentQuery(query, null);
    }

    public static void clear(Context context) {
        suggestions(context).clearHistory();
    }

    private static SearchRecentSuggestions suggestions(Context context) {
        return new SearchRecentSuggestions(context, AUTHORITY, MODE);
    }

    public IssueSearchSuggestionsProvider() {
        setupSuggestions(AUTHORITY, MODE);
    }
}
