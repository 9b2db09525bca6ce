/*
 * Shows a dialog listing a repository's branches followed by its tags, and reports the name of the
 * one tapped. show puts the repository in the arguments. onCreateDialog fetches both lists and
 * fills the rows when they arrive. A tap stores the name under REF before reporting RESULT_OK. The
 * fetch is held in loading so it can be disposed when the fragment is destroyed.
 */
package com.github.melmenix.android.ui.ref;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.github.melmenix.android.ui.base.DialogFragmentHelper;
import com.github.melmenix.android.ui.base.Requests;
import com.github.melmenix.android.ui.base.Rows;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Branch;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.service.repositories.RepositoryService;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * A dialog that picks a branch or tag.
 */
public class RefDialogFragment extends DialogFragmentHelper {

    /**
     * The argument that holds the name of the ref picked, when the result is {@code RESULT_OK}.
     */
    public static final String REF = "ref";

    private static final String ARG_REPOSITORY = "repository";
    private static final String TAG = "ref_dialog";

    private Disposable loading;

    /**
     * Lists the repository's branches and tags; the one picked is reported with the request code.
     */
    public static void show(FragmentActivity activity, int requestCode, String title, Repository repository) {
        Bundle arguments = createArguments(title, null, requestCode);
        arguments.putParcelable(ARG_REPOSITORY, repository);
        show(activity, new RefDialogFragment(), arguments, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Repository repository = getArguments().getParcelable(ARG_REPOSITORY);
        RepositoryService service = ServiceGenerator.createService(getContext(), RepositoryService.class);
        String owner = repository.owner().login();
        Rows<Branch> rows = new Rows<>(getContext(), null, null, Branch::name);
        // Every page of branches is fetched, then every page of tags; concat keeps that order,
        // flatMapIterable flattens both bodies into one stream and toList gathers it.
        // Response.success then wraps the list again so Requests.load can take it.
        loading = Requests.load(getContext(), Single.concat(
                Requests.all(page -> service.getBranches(owner, repository.name(), page)),
                Requests.all(page -> service.getTags(owner, repository.name(), page)))
                .flatMapIterable(Response::body).toList().map(Response::success), rows::addAll);
        return new AlertDialog.Builder(getActivity())
                .setTitle(getTitle())
                .setAdapter(rows, (dialog, which) -> {
                    // The name is written into the same arguments the result is read from.
                    getArguments().putString(REF, rows.getItem(which).name());
                    onResult(Activity.RESULT_OK);
                })
                .create();
    }

    @Override
    public void onDestroy() {
        // Stops a fetch that is still running so it cannot fill the rows after the dialog is gone.
        loading.dispose();
        super.onDestroy();
    }
}
