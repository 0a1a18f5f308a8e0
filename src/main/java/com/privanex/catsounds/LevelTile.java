/*
 * Makes one tappable level tile with an upper-cased name label. A touch down stores the name as
 * the sound folder, refreshes the sound board tiles and shows that scene.
 */
package com.privanex.catsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

public final class LevelTile extends Sprite {
final StartScene scene;
String levelName;
TitleText label;

public LevelTile(StartScene scene, float x, float y, float width, float height, ITextureRegion region, String levelName) {
super(x, y, width, height, region, scene.activity.vertexBufferManager);
this.scene = scene;
this.levelName = levelName;
// Scaling about the center keeps the tile centred in its cell: a 100 by 100 tile at 0.9 draws 90
// by 90, with a 5-unit margin on each side.
this.setScaleCenter(this.getWidth() / 2.0F, this.getHeight() / 2.0F);
this.setScale(0.9F);
this.setZIndex(1);
this.label = new TitleText(scene.activity, width / 2.0F, -28.0F, this.levelName.toUpperCase(), scene.activity.titleFont);
this.label.setScale(0.2F);
this.label.setTitle(this.levelName.toUpperCase());
this.label.setColor(MainActivity.parseHexFraction("c6"), MainActivity.parseHexFraction("c6"), MainActivity.parseHexFraction("c6"));
this.label.setZIndex(3);
this.attachChild(this.label);
}

@Override
public final boolean onAreaTouched(TouchEvent event, float touchAreaLocalX, float touchAreaLocalY) {
if (event.isActionDown()) {
StartScene owner = this.scene;
// The level name is stored before refreshTiles() and the scene switch run.
owner.activity.soundFolder = this.levelName;
owner.activity.soundBoardScene.refreshTiles();
owner.activity.mEngine.setScene(owner.activity.soundBoardScene);
owner.activity.currentScene = "gameScene";
}
// True is returned for every touch, so the event is always treated as handled.
return true;
}
}
