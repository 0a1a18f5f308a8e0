/*
 * Lays out the start screen in a 480-wide space: a grid of 20 animal tiles, four per row over five
 * rows, and a row of five 50 by 50 link icons along the top at y 10. Each tile takes its region
 * and name from the activity's animalRegions and animalNames at the same index. Every tile and
 * icon is both attached and registered as a touch area, since only registered areas receive
 * touches. The icons keep this scene so they can reach the activity through its activity field,
 * which is set first.
 */
package com.privanex.catsounds;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public final class StartScene extends Scene {
final MainActivity activity;
float tileSize;
float gridTop;
LevelTile[] tiles;
float tileGap;
Sprite facebookButton;
Sprite instagramButton;
Sprite rateButton;
Sprite shareButtonSprite;
Sprite consentButton;

public StartScene(MainActivity activity) {
super();
this.activity = activity;
// tileSize is 480 / 4 = 120, so four columns fill a 480-wide screen at x 0, 120, 240 and 360.
this.tileSize = 480 / 4.0F;
this.gridTop = 200.0F;
this.tiles = new LevelTile[activity.animalNames.size()];
// Vertical gap between rows; columns sit edge to edge with no gap.
this.tileGap = 25.0F;
this.setBackground(new Background(0.0F, 0.0F, 0.0F));
// gridTop becomes 200 - 4 * 25 = 100. Row r then starts at 100 + 145r, so row 4 starts at 680.
this.gridTop -= this.tileGap * 4.0F;
// This builds 20 tiles, so animalNames and animalRegions need at least 20 entries. Fewer throws
// ArrayIndexOutOfBoundsException; more leaves the extra slots null.
for (int row = 0; row < 5; ++row) {
for (int column = 0; column < 4; ++column) {
int index = row * 4 + column;
// Tile y = gridTop + row × (120 + 25); row 1 spans 245 to 365 and row 4 spans 680 to 800.
float rowTop = (float) row * this.tileSize + this.gridTop;
this.tiles[index] = new LevelTile(this, (float) column * this.tileSize, this.tileGap * (float) row + rowTop, this.tileSize, this.tileSize, activity.animalRegions[index], activity.animalNames.get(index));
this.registerTouchArea(this.tiles[index]);
this.attachChild(this.tiles[index]);
}
}
int buttonSize = 50;
this.facebookButton = new FacebookButtonSprite(this, activity.facebookRegion, activity.vertexBufferManager);
this.facebookButton.setSize((float) buttonSize, (float) buttonSize);
// This works out to 240 - 134 = 106. Each later button is 55 to the right (a 5-unit gap), giving
// 106, 161, 216, 271 and 326.
this.facebookButton.setPosition(480 / 2.0F - 50.0F - 3.0F - 55.0F - 26.0F, 10.0F);
// Icons span y 10 to 60, clear of the first tile row, which starts at 100.
this.facebookButton.setZIndex(3);
this.attachChild(this.facebookButton);
this.registerTouchArea(this.facebookButton);
this.instagramButton = new InstagramButtonSprite(this, activity.instagramRegion, activity.vertexBufferManager);
this.instagramButton.setSize((float) buttonSize, (float) buttonSize);
// Each icon's x is read from the previous one's, so they must be built in this order.
this.instagramButton.setPosition(this.facebookButton.getX() + 55.0F, 10.0F);
this.instagramButton.setZIndex(3);
this.attachChild(this.instagramButton);
this.registerTouchArea(this.instagramButton);
this.rateButton = new RateButtonSprite(this, activity.rateRegion, activity.vertexBufferManager);
this.rateButton.setSize((float) buttonSize, (float) buttonSize);
this.rateButton.setPosition(this.instagramButton.getX() + 55.0F, 10.0F);
this.rateButton.setZIndex(3);
this.attachChild(this.rateButton);
this.registerTouchArea(this.rateButton);
this.shareButtonSprite = new ShareButton(this, activity.shareRegion, activity.vertexBufferManager);
this.shareButtonSprite.setSize((float) buttonSize, (float) buttonSize);
this.shareButtonSprite.setPosition(this.rateButton.getX() + 55.0F, 10.0F);
this.shareButtonSprite.setZIndex(3);
this.attachChild(this.shareButtonSprite);
this.registerTouchArea(this.shareButtonSprite);
this.consentButton = new ConsentButtonSprite(this, activity.infoRegion, activity.vertexBufferManager);
this.consentButton.setSize((float) buttonSize, (float) buttonSize);
this.consentButton.setPosition(this.shareButtonSprite.getX() + 55.0F, 10.0F);
this.consentButton.setZIndex(3);
this.attachChild(this.consentButton);
this.registerTouchArea(this.consentButton);
// Children are sorted once, after all are attached, so the z-index 3 buttons draw over the z-index
// 1 tiles.
this.sortChildren();

}
}
