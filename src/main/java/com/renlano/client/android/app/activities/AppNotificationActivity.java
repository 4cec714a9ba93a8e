package com.renlano.client.android.app.activities;

/**
 * Screen opened for an app notification. It has no content of its own; the task posted when the
 * notification is done finishes it.
 */
public class AppNotificationActivity extends BaseActivity {
}
