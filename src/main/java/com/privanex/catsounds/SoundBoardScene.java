/*
 * Builds a grid of numbered sound tiles under a back button and a folder title, then lets
 * refreshTiles show only a leading run of them. The constructor creates all 48 tiles in an 8-row,
 * 6-column grid and registers each as a touch area. refreshTiles asks the activity's loadSounds
 * how many are in use, switches on that many from index 0 and switches off the rest. Each tile's
 * active flag records its current state, so only tiles that change state are touched.
 */
package com.privanex.catsounds;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public final class SoundBoardScene extends Scene {
    final MainActivity activity;
    Sprite backButton;
    SoundSprite[] tiles;
    /**
     * 80 units, so six tiles span the 480-wide screen.
     */
    float tileSize = 480.0f / 6.0f;
    /**
     * Top of the first tile row; each later row steps down by tileSize.
     */
    float tilesTopY = 120.0f;
    TitleText titleText;

    public SoundBoardScene(MainActivity activity) {
        // soundCount is read from the activity once, here, so the tile array never grows
        // afterwards.
        this.activity = activity;
        // The array length is soundCount, but the grid below fills 8 × 6 = 48 entries, so
        // soundCount must be at least 48.
        this.tiles = new SoundSprite[activity.soundCount];
        setBackground(new Background(0.0f, 0.0f, 0.0f));
        // x 420 leaves the 55-wide button 5 units from the right edge at 480.
        this.backButton = new BackButtonSprite(this, 480.0f - 60.0f, this.activity.homeRegion, activity.vertexBufferManager);
        this.backButton.setAlpha(0.5f);
        attachChild(this.backButton);
        registerTouchArea(this.backButton);
        // Title x is 960 / 4 = 240. It is later scaled to 0.55.
        this.titleText = new TitleText(activity, 960.0f / 4.0f, -10.0f, this.activity.soundFolder.toUpperCase(), this.activity.titleFont);
        this.titleText.setTitle(this.activity.soundFolder.toUpperCase());
        this.titleText.setColor(MainActivity.parseHexFraction("c6"), MainActivity.parseHexFraction("c6"), MainActivity.parseHexFraction("c6"));
        this.titleText.setZIndex(3);
        attachChild(this.titleText);
        this.titleText.setScale(0.55f);
        for (int j = 0; j < 8; j++) {
            for (int i = 0; i < 6; i++) {
                // Row-major index: row j=2, column i=3 gives id 15, labelled "16".
                int id = (j * 6) + i;
                // Tile y is j × 80 + 120. The last row, j=7, starts at 680 and ends at 760.
                this.tiles[id] = new SoundSprite(activity, ((float) i) * this.tileSize, (((float) j) * this.tileSize) + this.tilesTopY, this.tileSize, this.tileSize, this.activity.animatedButtonRegion, id);
                // The index also picks the tile's frame of animatedButtonRegion, so each tile
                // shows its own frame.
                this.tiles[id].setCurrentTileIndex(id);
                SoundSprite levelSprite = this.tiles[id];
                String id2 = Integer.toString(id + 1);
                levelSprite.label.setText(id2);
                // Centres the label inside its 80 × 80 tile.
                levelSprite.label.setPosition((levelSprite.getWidth() / 2.0f) - (levelSprite.label.getWidth() / 2.0f), (levelSprite.getHeight() / 2.0f) - (levelSprite.label.getHeight() / 2.0f));
                registerTouchArea(this.tiles[id]);
                attachChild(this.tiles[id]);
            }
        }
    }

    public final void refreshTiles() {
        int i;
        MainActivity a = this.activity;
        // Tiles 0 through loadSounds() inclusive are shown. If loadSounds() returns 4, tiles 0–4
        // show. The result must stay below soundCount.
        int max = a.loadSounds() + 1;
        for (i = 0; i < max; i++) {
            SoundSprite tile = this.tiles[i];
            // Only tiles whose active flag changes are updated, so repeated calls never register a
            // touch area twice.
            if (!tile.active) {
                tile.active = true;
                // Touch registration goes to the activity's soundBoardScene.
                tile.activity.soundBoardScene.registerTouchArea(tile);
                tile.setVisible(true);
                tile.setIgnoreUpdate(false);
            }
        }
        // Tiles from max up to soundCount − 1 are switched off; with soundCount 48 and max 5,
        // tiles 5 to 47 hide.
        for (i = max; i < a.soundCount; i++) {
            SoundSprite tile = this.tiles[i];
            if (tile.active) {
                tile.active = false;
                tile.activity.soundBoardScene.unregisterTouchArea(tile);
                // Visibility, updates and touch are switched together, so a hidden tile neither
                // draws, updates nor answers touches.
                tile.setVisible(false);
                tile.setIgnoreUpdate(true);
            }
        }
        // The title is re-read from soundFolder in upper case on each refresh, as in the
        // constructor.
        this.titleText.setTitle(a.soundFolder.toUpperCase());
    }
}
