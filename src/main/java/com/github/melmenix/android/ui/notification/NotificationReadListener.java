/*
 * Callback contract with two entry points: one takes a single non-null notification thread, the
 * other a repository that callers may pass as null.
 */
package com.github.melmenix.android.ui.notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrilix.githubsdk.model.NotificationThread;
import com.solrilix.githubsdk.model.Repository;

public interface NotificationReadListener {

    void readNotification(@NonNull NotificationThread notification);

    void readNotifications(@Nullable Repository repository);
}
