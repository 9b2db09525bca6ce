/*
 * Items of type E that are read from and stored to a Database, and fetched by request, which may
 * throw IOException.
 */
package com.github.melmenix.android.persistence;

import com.github.melmenix.android.Database;

import java.io.IOException;
import java.util.List;

public interface PersistableResource<E> {
    public List<E> loadItems(Database database);

    public List<E> request() throws IOException;

    public void store(Database database, List<E> items);
}
