package com.privanex.catsounds;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public final class LevelSelectScene2 extends Scene {
final MainActivity activity;
float tileSize;
float gridTop;
LevelTile[] tiles;
float tileGap;
Sprite settingsButton;
Sprite musicButton;
Sprite exitButton;
Sprite shareButtonSprite;
Sprite infoButton;

public LevelSelectScene2(MainActivity activity) {
super();
this.activity = activity;
// tileSize is 480 / 4 = 120, so four columns fill a 480-wide screen at x 0, 120, 240 and 360.
this.tileSize = 480 / 4.0F;
this.gridTop = 200.0F;
this.tiles = new LevelTile[activity.animalNames.size()];
this.tileGap = 25.0F;
this.setBackground(new Background(0.0F, 0.0F, 0.0F));
// gridTop becomes 200 - 4 * 25 = 100. Row r then starts at 100 + 145r, so row 4 starts at 680.
this.gridTop -= this.tileGap * 4.0F;
// This builds 20 tiles, so animalNames and animalRegions need at least 20 entries. Fewer throws
// ArrayIndexOutOfBoundsException; more leaves the extra slots null.
for (int row = 0; row < 5; ++row) {
for (int column = 0; column < 4; ++column) {
int index = row * 4 + column;
float rowTop = (float) row * this.tileSize + this.gridTop;
this.tiles[index] = new LevelTile(this, (float) column * this.tileSize, this.tileGap * (float) row + rowTop, this.tileSize, this.tileSize, activity.animalRegions[index], activity.animalNames.get(index));
this.registerTouchArea(this.tiles[index]);
this.attachChild(this.tiles[index]);
}
}
int buttonSize = 50;
this.settingsButton = new PlayButtonSprite(this, activity.facebookRegion, activity.vertexBufferManager);
this.settingsButton.setSize((float) buttonSize, (float) buttonSize);
// This works out to 240 - 134 = 106. Each later button is 55 to the right (a 5-unit gap), giving
// 106, 161, 216, 271 and 326.
this.settingsButton.setPosition(480 / 2.0F - 50.0F - 3.0F - 55.0F - 26.0F, 10.0F);
this.settingsButton.setZIndex(3);
this.attachChild(this.settingsButton);
this.registerTouchArea(this.settingsButton);
this.musicButton = new InstagramButtonSprite(this, activity.instagramRegion, activity.vertexBufferManager);
this.musicButton.setSize((float) buttonSize, (float) buttonSize);
this.musicButton.setPosition(this.settingsButton.getX() + 55.0F, 10.0F);
this.musicButton.setZIndex(3);
this.attachChild(this.musicButton);
this.registerTouchArea(this.musicButton);
this.exitButton = new ScoreButton(this, activity.rateRegion, activity.vertexBufferManager);
this.exitButton.setSize((float) buttonSize, (float) buttonSize);
this.exitButton.setPosition(this.musicButton.getX() + 55.0F, 10.0F);
this.exitButton.setZIndex(3);
this.attachChild(this.exitButton);
this.registerTouchArea(this.exitButton);
this.shareButtonSprite = new ShareButton(this, activity.shareRegion, activity.vertexBufferManager);
this.shareButtonSprite.setSize((float) buttonSize, (float) buttonSize);
this.shareButtonSprite.setPosition(this.exitButton.getX() + 55.0F, 10.0F);
this.shareButtonSprite.setZIndex(3);
this.attachChild(this.shareButtonSprite);
this.registerTouchArea(this.shareButtonSprite);
this.infoButton = new RunTaskButton(this, activity.infoRegion, activity.vertexBufferManager);
this.infoButton.setSize((float) buttonSize, (float) buttonSize);
this.infoButton.setPosition(this.shareButtonSprite.getX() + 55.0F, 10.0F);
this.infoButton.setZIndex(3);
this.attachChild(this.infoButton);
this.registerTouchArea(this.infoButton);
// Children are sorted once, after all are attached, so the z-index 3 buttons draw over the z-index
// 1 tiles.
this.sortChildren();

}
}
