package com.github.melmenix.android.ui.commit;

import android.os.Bundle;
import android.widget.Button;

import com.github.melmenix.android.R;
import com.github.melmenix.android.ui.DialogResultListener;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.github.melmenix.android.ui.ref.RefDialogFragment;
import com.github.melmenix.android.util.AvatarLoader;
import com.solrilix.githubsdk.model.Repository;

import javax.inject.Inject;

/**
 * Shows the commits and files between two references.
 */
public class CommitCompareViewActivity extends BaseActivity implements DialogResultListener {

    private static final int BASE = 1;
    private static final int HEAD = 2;

    @Inject
    AvatarLoader avatars;

    private String base;
    private String head;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Repository repository = getIntent().getParcelableExtra("com.github.melmenix.android.extra.REPOSITORY");
        if (repository == null) {
            return;
        }
        setTitle(repository.fullName());
        setContentView(R.layout.commit_compare_view);
        findViewById(R.id.base).setOnClickListener(view ->
                RefDialogFragment.show(this, BASE, getString(R.string.pick_ref), repository));
        findViewById(R.id.head).setOnClickListener(view ->
                RefDialogFragment.show(this, HEAD, getString(R.string.pick_ref), repository));
        base = repository.defaultBranch();
        head = repository.defaultBranch();
        compare();
    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Bundle arguments) {
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == BASE) {
            base = arguments.getString(RefDialogFragment.REF);
        } else {
            head = arguments.getString(RefDialogFragment.REF);
        }
        compare();
    }

    /**
     * Names the refs on their buttons and lists what lies between them.
     */
    private void compare() {
        ((Button) findViewById(R.id.base)).setText(getString(R.string.compare_base, base));
        ((Button) findViewById(R.id.head)).setText(getString(R.string.compare_head, head));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.commits, CommitCompareListFragment.between(base, head))
                .commit();
    }
}
