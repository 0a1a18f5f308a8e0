/*
 * Builds the same share message as ShareButton, the localized check_it_out string plus the store
 * link, but lives in the main menu scene and reads its activity from there.
 */
package com.privanex.catsounds;

import android.content.Intent;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ShareLevelButton extends Sprite {
final MainMenuScene owner;
ShareLevelButton(MainMenuScene owner, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
super(0, 0, textureRegion, vertexBufferObjectManager);
this.owner = owner;
}
@Override
public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
MainMenuScene scene = this.owner;
if (pSceneTouchEvent.isActionDown()) {// touched
try {
Intent intent;
(intent = new Intent("android.intent.action.SEND")).setType("text/plain");
StringBuilder builder = new StringBuilder();
builder.append(scene.activity.getResources().getString(R.string.check_it_out));
builder.append("\nhttps://play.google.com/store/apps/details?id=com.example.catsounds&referrer=utm_source%3Dapps%26utm_term%3Dcat_sounds%26utm_campaign%3Dshared");
String text = builder.toString();
intent.putExtra("android.intent.extra.SUBJECT", "Share");
intent.putExtra("android.intent.extra.TEXT", text);
// The scene name is switched before the chooser starts, so a thrown exception, which the catch
// drops, leaves it set.
scene.activity.currentScene = "alertDialogScene";
// The chooser is started for a result with request code 672491, the same code ShareButton uses.
scene.activity.startActivityForResult(Intent.createChooser(intent, "Share via"), 672491);
} catch (Exception e) {
;
}

}

return true;
}}
