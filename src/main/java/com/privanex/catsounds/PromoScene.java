/*
 * Hosts a single PromoPanel built from the activity's large font and rectangle region, with a
 * GameEventListener bound to this scene; InterstitialLoadListener later restarts that panel
 * through the menu field.
 */
package com.privanex.catsounds;

import promo.PromoPanel;

public final class PromoScene extends BaseScene {
    PromoPanel menu;
    final MainActivity activity;

    public PromoScene(MainActivity activity) {
        super(activity);
        this.activity = activity;
        this.menu = new PromoPanel(activity.activity, this.activity.largeFont, this.activity.rectangleRegion, this, new GameEventListener(this));
        attachChild(this.menu);
        // Z index 20 draws the panel above the BaseScene layers 10–12. sortChildren applies the
        // order.
        this.menu.setZIndex(20);
        sortChildren();
    }
}
