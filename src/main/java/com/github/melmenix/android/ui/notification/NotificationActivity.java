package com.github.melmenix.android.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.melmenix.android.R;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.github.melmenix.android.ui.base.Requests;
import com.github.melmenix.android.ui.base.Rows;
import com.github.melmenix.android.ui.issue.IssuesViewActivity;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.NotificationThread;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.request.NotificationReadRequest;
import com.solrilix.githubsdk.service.activity.NotificationService;
import com.solrilix.githubsdk.service.issues.IssueService;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.Response;

/**
 * Lists the unread notifications by repository: a row for each repository, with a button that
 * marks all of its threads read, then a row for each of its threads, with a button that marks that
 * one read. Tapping a thread opens its issue; the menu marks all read.
 */
public class NotificationActivity extends BaseActivity implements NotificationReadListener {

    private NotificationService service;

    /** The repositories and their threads, each repository before its threads. */
    private Rows<Object> rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        service = ServiceGenerator.createService(this, NotificationService.class);
        rows = new Rows<Object>(this, null, item -> null, item -> item instanceof Repository
                ? ((Repository) item).fullName()
                : ((NotificationThread) item).subject().title() + " ("
                        + ((NotificationThread) item).reason().name().toLowerCase(Locale.US) + ")") {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                if (row == null) {
                    row = getLayoutInflater().inflate(R.layout.notification, parent, false);
                }
                Object item = getItem(position);
                Button read = row.findViewById(R.id.read);
                read.setText(item instanceof Repository ? R.string.read_all : R.string.read);
                read.setOnClickListener(view -> {
                    if (item instanceof Repository) {
                        readNotifications((Repository) item);
                    } else {
                        readNotification((NotificationThread) item);
                    }
                });
                return super.getView(position, row, parent);
            }
        };
        setContentView(rows.listView(item -> {
            if (item instanceof NotificationThread) {
                open((NotificationThread) item);
            }
        }));
        show(unread());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.notification, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.mark_all_read) {
            readNotifications(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void readNotification(@NonNull NotificationThread notification) {
        read(service.markThreadRead(notification.id()));
    }

    /**
     * Marks the repository's threads read, or every thread when the repository is null.
     */
    @Override
    public void readNotifications(@Nullable Repository repository) {
        NotificationReadRequest request = NotificationReadRequest.builder().lastReadAt(new Date()).build();
        read(repository == null ? service.markNotificationsRead(request)
                : service.markRepositoryNotificationsRead(repository.owner().login(), repository.name(), request));
    }

    /** Sends the marking, then lists what is still unread. */
    private void read(Single<Response<Void>> marking) {
        // Requests.body fails on a failed response; a successful one has no body.
        show(marking.doOnSuccess(Requests::body).flatMap(response -> unread()));
    }

    /** The unread threads, of every page. */
    private Single<Response<List<NotificationThread>>> unread() {
        return Requests.all(service::getNotifications);
    }

    /** Lists the threads under their repositories, in the order in which each first comes. */
    private void show(Single<Response<List<NotificationThread>>> threads) {
        Requests.load(this, threads, unread -> {
            Map<String, List<NotificationThread>> byRepository = new LinkedHashMap<>();
            for (NotificationThread thread : unread) {
                byRepository.computeIfAbsent(thread.repository().fullName(), name -> new ArrayList<>()).add(thread);
            }
            rows.clear();
            for (List<NotificationThread> repositoryThreads : byRepository.values()) {
                rows.add(repositoryThreads.get(0).repository());
                rows.addAll(repositoryThreads);
            }
        });
    }

    private void open(NotificationThread thread) {
        Requests.load(this, ServiceGenerator.createService(this, IssueService.class)
                .getIssue(thread.subject().url()), issue -> startActivity(new Intent(this, IssuesViewActivity.class)
                .putExtra("com.github.melmenix.android.extra.ISSUE", issue)));
    }
}
