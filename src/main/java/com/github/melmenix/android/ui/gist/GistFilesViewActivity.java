package com.github.melmenix.android.ui.gist;

import android.os.Bundle;
import android.widget.TextView;

import com.github.melmenix.android.R;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.solrilix.githubsdk.model.Gist;

/**
 * Shows a gist's file: its name as the title, and its content.
 */
public class GistFilesViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gist gist = getIntent().getParcelableExtra("com.github.melmenix.android.extra.GIST");
        String name = getIntent().getStringExtra("com.github.melmenix.android.extra.GIST_FILE");
        if (gist == null || name == null) {
            return;
        }
        setTitle(name);
        setContentView(R.layout.gist_file_view);
        ((TextView) findViewById(R.id.content)).setText(gist.files().get(name).content());
    }
}
