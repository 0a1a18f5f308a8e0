/*
 * Runs a short delayed job and posts UI work: kind 0 sleeps 70 ms and then posts UiTask 0, while
 * any other kind posts UiTask 1 first and then sleeps 10 ms.
 */
package com.privanex.catsounds;

final class DelayedUiThread extends Thread {
public final int kind;
final Object target;
/**
 * target must be a MainActivity for kind 0 and a DismissClickListener for other kinds, or the cast
 * in run() throws.
 */
public DelayedUiThread(Object target, int kind) {
super();
this.kind = kind;
this.target = target;
}
@Override
public final void run() {
int taskKind = this.kind;
Object owner = this.target;
switch (taskKind) {
case 0:
try {
sleep(70L);
((MainActivity) owner).runOnUiThread(new UiTask(this, 0));
} catch (InterruptedException e) {
e.printStackTrace();
}
return;
default:
try {
((DismissClickListener) owner).owner.activity.runOnUiThread(new UiTask(this, 1));
sleep(10L);
} catch (InterruptedException e) {
e.printStackTrace();
}
}
}
}
