package com.github.melmenix.android.ui.gist;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.github.melmenix.android.R;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.solrilix.githubsdk.model.GistFile;
import com.solrilix.githubsdk.model.request.gist.CreateGist;

import java.util.Collections;

/**
 * Creates a gist: a description, whether it is public, and one file's name and content. Create
 * hands the gist back to the screen that asked for it, which sends it; an empty file name or
 * content is refused with a message.
 */
public class CreateGistActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.new_gist);
        setContentView(R.layout.create_gist);
        findViewById(R.id.create).setOnClickListener(view -> create());
    }

    private void create() {
        String name = text(R.id.file_name);
        String content = text(R.id.content);
        if (name.isEmpty() || content.isEmpty()) {
            Toast.makeText(this, R.string.gist_file_required, Toast.LENGTH_LONG).show();
            return;
        }
        CreateGist gist = CreateGist.builder()
                .files(Collections.singletonMap(name, GistFile.create(name, content)))
                .description(text(R.id.description))
                .isPublic(((CompoundButton) findViewById(R.id.is_public)).isChecked())
                .build();
        setResult(RESULT_OK, new Intent().putExtra("com.github.melmenix.android.extra.CREATE_GIST", gist));
        finish();
    }

    private String text(int id) {
        return ((TextView) findViewById(id)).getText().toString();
    }
}
