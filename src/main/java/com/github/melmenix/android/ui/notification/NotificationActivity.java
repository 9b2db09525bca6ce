package com.github.melmenix.android.ui.notification;

import com.github.melmenix.android.ui.base.BaseActivity;

/**
 * Lists the unread notifications by repository.
 */
public class NotificationActivity extends BaseActivity {
}
