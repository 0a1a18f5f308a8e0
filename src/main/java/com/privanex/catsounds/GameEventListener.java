/*
 * Routes promo events into the app: events go to analytics and the debug log, start requests show
 * the start scene, and exit either finishes the activity or hides the menu depending on the
 * current scene.
 */
package com.privanex.catsounds;

import android.util.Log;

import promo.GameListener;

final class GameEventListener implements GameListener {
    final PromoScene scene;

    GameEventListener(PromoScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onEvent(String id, String param) {
        this.scene.activity.logAnalyticsEvent(id, param);
        // Joined with no separator, so "open" and "x" log "openx"; a null param throws here, after
        // the analytics call has already run.
        String message = id.concat(param);
        Log.d("MYLOG", message);
    }

    @Override
    public final void onShowStart() {
        this.scene.activity.showStartScene();
    }

    @Override
    public final void onExit() {
        PromoScene s = this.scene;
        // The activity is finished only while the promo scene is current; in any other scene only
        // the menu is hidden.
        if (s.activity.currentScene.equals("promoScene")) {
            new FinishActivityThread(s).start();
        } else {
            s.menu.hide();
        }
    }
}
