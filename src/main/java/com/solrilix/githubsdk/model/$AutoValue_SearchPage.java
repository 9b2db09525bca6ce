/*
 * Holds one page of search results as an immutable value: four nullable Integer navigation values,
 * a nullable total count, a nullable incomplete flag and a required list of items of type V. The
 * constructor rejects a null items list, which lets equals and hashCode use items without null
 * checks. The other six fields are compared and hashed with null treated as a distinct value.
 */
package com.solrilix.githubsdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_SearchPage<V> extends SearchPage<V> {

    private final Integer next;

    private final Integer last;

    private final Integer first;

    private final Integer prev;

    private final Integer totalCount;

    private final Boolean incompleteResults;

    private final List<V> items;

    /**
     * Every argument except items may be null. A null items list fails at once with
     * NullPointerException("Null items"). The given list is stored directly, without a copy.
     */
    $AutoValue_SearchPage(
            @Nullable Integer next,
            @Nullable Integer last,
            @Nullable Integer first,
            @Nullable Integer prev,
            @Nullable Integer totalCount,
            @Nullable Boolean incompleteResults,
            List<V> items) {
        this.next = next;
        this.last = last;
        this.first = first;
        this.prev = prev;
        this.totalCount = totalCount;
        this.incompleteResults = incompleteResults;
        if (items == null) {
            throw new NullPointerException("Null items");
        }
        this.items = items;
    }

    @Nullable
    @Override
    public Integer next() {
        return next;
    }

    @Nullable
    @Override
    public Integer last() {
        return last;
    }

    @Nullable
    @Override
    public Integer first() {
        return first;
    }

    @Nullable
    @Override
    public Integer prev() {
        return prev;
    }

    @Json(name = "total_count")
    @Nullable
    @Override
    public Integer totalCount() {
        return totalCount;
    }

    @Json(name = "incomplete_results")
    @Nullable
    @Override
    public Boolean incompleteResults() {
        return incompleteResults;
    }

    @NonNull
    @Override
    public List<V> items() {
        return items;
    }

    @Override
    public String toString() {
        return "SearchPage{"
                + "next=" + next + ", "
                + "last=" + last + ", "
                + "first=" + first + ", "
                + "prev=" + prev + ", "
                + "totalCount=" + totalCount + ", "
                + "incompleteResults=" + incompleteResults + ", "
                + "items=" + items
                + "}";
    }

    /**
     * Accepts any SearchPage, not only this subclass, and reads the other side through its
     * accessors. For each nullable field, two nulls match, while a null and a non-null do not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SearchPage) {
            SearchPage<?> that = (SearchPage<?>) o;
            return ((this.next == null) ? (that.next() == null) : this.next.equals(that.next()))
                    && ((this.last == null) ? (that.last() == null) : this.last.equals(that.last()))
                    && ((this.first == null) ? (that.first() == null) : this.first.equals(that.first()))
                    && ((this.prev == null) ? (that.prev() == null) : this.prev.equals(that.prev()))
                    && ((this.totalCount == null) ? (that.totalCount() == null) : this.totalCount.equals(that.totalCount()))
                    && ((this.incompleteResults == null) ? (that.incompleteResults() == null) : this.incompleteResults.equals(that.incompleteResults()))
                    && this.items.equals(that.items());
        }
        return false;
    }

    /**
     * Folds the fields in a fixed order: multiply by 1000003, then XOR in the field's hash, with
     * null contributing 0; int overflow simply wraps. For example, with next = 1, the first step
     * gives 1 * 1000003 = 1000003, and 1000003 XOR 1 = 1000002. Pages that are equal under equals
     * therefore get the same hash.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (next == null) ? 0 : next.hashCode();
        h$ *= 1000003;
        h$ ^= (last == null) ? 0 : last.hashCode();
        h$ *= 1000003;
        h$ ^= (first == null) ? 0 : first.hashCode();
        h$ *= 1000003;
        h$ ^= (prev == null) ? 0 : prev.hashCode();
        h$ *= 1000003;
        h$ ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h$ *= 1000003;
        h$ ^= (incompleteResults == null) ? 0 : incompleteResults.hashCode();
        h$ *= 1000003;
        h$ ^= items.hashCode();
        return h$;
    }
}
