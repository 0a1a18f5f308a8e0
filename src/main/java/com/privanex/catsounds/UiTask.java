/*
 * Runs on the UI thread after DelayedUiThread posts it. Kind 0 finishes startup work on a
 * MainActivity, and other kinds build and show the withdraw dialog from a DismissClickListener's
 * activity.
 */
package com.privanex.catsounds;

import android.app.AlertDialog;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

final class UiTask implements Runnable {
public final int kind;
final Thread thread;

public UiTask(Thread thread, int kind) {
this.kind = kind;
this.thread = thread;
}

@Override
public final void run() {
int taskKind = this.kind;
Thread owner = this.thread;
switch (taskKind) {
case 0: {
DelayedUiThread delayedThread = (DelayedUiThread) owner;
int consentMode = ((MainActivity) delayedThread.target).consentMode;
Object target = delayedThread.target;
// Analytics is fetched only for consentMode 1 or 2; 0 and 3 skip it, while the remote config
// thread below starts in every case.
if (consentMode > 0 && ((MainActivity) target).consentMode < 3) {
((MainActivity) target).analytics = FirebaseAnalytics.getInstance(((MainActivity) target).activity);
}

(new RemoteConfigThread((MainActivity) target)).start();

// initAds runs only when consentInformation.a() returns true.
if (((MainActivity) target).consentInformation.a()) {
((MainActivity) target).initAds();
}

return;
}
default:
MainActivity activity = ((DismissClickListener) ((DelayedUiThread) owner).target).owner.activity;

AlertDialog.Builder builder = new AlertDialog.Builder(activity);
builder.setTitle(R.string.withdraw_title);
// The text sits in a ScrollView so a long message can scroll inside the dialog.
ScrollView scrollView = new ScrollView(activity.getApplicationContext());
TextView textView = new TextView(activity);
textView.setText(R.string.withdraw_text);
scrollView.addView(textView);
builder.setView(scrollView);
builder.setPositiveButton(R.string.withdraw_button, new ExitDialogClickListener(activity));
builder.setNegativeButton(R.string.cancel, new CancelDialogClickListener());
builder.setOnDismissListener(new SceneResetDismissListener(activity));
activity.currentScene = "alertDialogScene";
builder.show();
return;
}
}
}
