/*
 * Checks that request models come out of their builders and that Moshi, set up with the same two
 * adapters as ModelRoundTripTest, writes them with the expected JSON names and key order. For
 * example, isPublic is written as public and isPrivate as private. It also checks that build()
 * throws IllegalStateException naming the required properties left unset, and that a required
 * property's setter throws on null.
 */
package com.solrilix.githubsdk.model.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.solrilix.githubsdk.core.FormattedTimeAdapter;
import com.solrilix.githubsdk.core.MyAdapterFactory;
import com.solrilix.githubsdk.model.GistFile;
import com.solrilix.githubsdk.model.git.GitBlob;
import com.solrilix.githubsdk.model.request.gist.CreateGist;
import com.solrilix.githubsdk.model.request.git.CreateGitBlob;
import com.solrilix.githubsdk.model.request.repository.EditRepository;
import com.squareup.moshi.Moshi;

import org.junit.Test;

import java.util.Collections;

/** Requests build from their builders, refuse a missing required property and write JSON. */
public class RequestBuilderTest {

    private final Moshi moshi = new Moshi.Builder()
            .add(MyAdapterFactory.create())
            .add(new FormattedTimeAdapter())
            .build();

    @Test
    public void buildersWriteRequestJson() throws Exception {
        // GistFile is read from JSON here rather than built.
        GistFile file = moshi.adapter(GistFile.class).fromJson("{\"content\":\"hello\"}");
        CreateGist gist = CreateGist.builder()
                .files(Collections.singletonMap("a.txt", file))
                .isPublic(true)
                .build();
        // The unset optional description is left out of the JSON, and files is written before
        // public.
        assertEquals("{\"files\":{\"a.txt\":{\"content\":\"hello\"}},\"public\":true}",
                moshi.adapter(CreateGist.class).toJson(gist));

        assertEquals("{\"content\":\"aGk=\",\"encoding\":\"base64\"}", moshi.adapter(CreateGitBlob.class)
                .toJson(CreateGitBlob.builder().content("aGk=").encoding("base64").build()));
        assertEquals("{\"name\":\"hello\",\"private\":false}", moshi.adapter(EditRepository.class)
                .toJson(EditRepository.builder().name("hello").isPrivate(false).build()));
        assertEquals("{\"sha\":\"3a0f86fb\",\"size\":19}", moshi.adapter(GitBlob.class)
                .toJson(GitBlob.builder().sha("3a0f86fb").size(19).build()));
    }

    @Test
    public void buildersRefuseMissingRequiredProperties() {
        IllegalStateException missing = assertThrows(IllegalStateException.class,
                () -> CreateGist.builder().description("no files").build());
        // The message lists each missing property, separated by spaces.
        assertEquals("Missing required properties: files isPublic", missing.getMessage());
        assertThrows(IllegalStateException.class, () -> CreateGitBlob.builder().encoding("utf-8").build());
        assertThrows(IllegalStateException.class, () -> EditRepository.builder().homepage("x").build());
        // A null for a required property is refused by the setter itself, before build() is
        // reached.
        assertThrows(NullPointerException.class, () -> CreateGist.builder().isPublic(null));
    }
}
