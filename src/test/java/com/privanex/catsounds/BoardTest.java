/*
 * Drives MainActivity through the sound board that an animal tile opens. The tests cover loading
 * the numbered sounds, playing them from tiles, and what the back key does in each named scene,
 * including when an interstitial is shown on the way back to the start scene. Each test begins
 * with startAgain and then asserts on the activity's own fields (scene, currentScene, sounds,
 * sessionCount, interstitialAd) rather than on the drawn screen.
 */
package com.privanex.catsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BoardTest extends AppTestBase {

    @Test
    public void animalTileShowsABoardWithOneTilePerSoundAndATapPlaysIt() throws ReflectiveOperationException {
        startAgain();
        tapAnimal(2);
        assertSame(activity.soundBoardScene, activity.mEngine.getScene());
        assertEquals("gameScene", activity.currentScene);
        // Animal 2 maps to the bird folder, and the board's title is that folder's name in
        // capitals.
        assertEquals("bird", activity.soundFolder);
        assertEquals("BIRD", activity.soundBoardScene.titleText.getText().toString());
        // Bird has four sounds, so tiles 0 to 3 are visible and tiles 4 and 5 stay hidden.
        for (int i = 0; i < 6; i++) {
            assertEquals("tile " + i, i < 4, activity.soundBoardScene.tiles[i].isVisible());
        }

        // Tiles lie 80 px apart in a row at y 160, so x = 3 * 80 + 40 = 280 is the middle of tile
        // 3, the last visible one. The next tap, at 360, falls on hidden tile 4.
        tap(3 * 80 + 40, 160);
        assertEquals(1, playbacks().size());
        tap(4 * 80 + 40, 160);
        assertEquals("a hidden tile plays nothing", 1, playbacks().size());
    }

    @Test
    public void loadSoundsStopsAtTheFirstMissingNumber() {
        startAgain();
        activity.soundFolder = "bear";
        assertEquals(2, activity.loadSounds());
        assertNotNull(activity.sounds[2]);
        assertNull(activity.sounds[3]);
        // A folder with no sounds gives 0, and the sounds left from the bear load are released
        // rather than kept in the array.
        activity.soundFolder = "nothing";
        assertEquals(0, activity.loadSounds());
        assertNull("the earlier sounds are released", activity.sounds[0]);
    }

    @Test
    public void backFromTheBoardShowsAnInterstitialFromTheSecondTimeOn() {
        startAgain();
        assertNotNull("an interstitial was loaded at start", activity.interstitialAd);
        tapAnimal(0);
        // The first return from a board shows no ad.
        activity.onBackPressed();
        assertSame(activity.startScene, activity.mEngine.getScene());

        tapAnimal(0);
        // The second return, here by the tap at (447, 37), passes through loadingInGameScene while
        // the interstitial is up.
        tap(447, 37);
        assertSame(activity.loadingInGameScene, activity.mEngine.getScene());
        assertEquals("loadingInGameScene", activity.currentScene);
        // sessionCount falls to 0 once the ad is dismissed, and by then the engine is back on the
        // start scene.
        waitFor("the ad's dismissal", () -> activity.sessionCount == 0);
        assertSame(activity.startScene, activity.mEngine.getScene());
        settle();
        assertNotNull("the next interstitial is loaded", activity.interstitialAd);

        tapAnimal(0);
        // A sessionCount of 5 does not bring an ad when the last one was shown less than 20 s
        // before.
        activity.sessionCount = 5;
        activity.onBackPressed();
        assertSame("within 20 s of the last ad", activity.startScene, activity.mEngine.getScene());
    }

    @Test
    public void backFromTheBoardGoesStraightToTheStartSceneOffline() {
        startAgain();
        // Offline, even a sessionCount of 3 sends the back key straight to the start scene.
        activity.sessionCount = 3;
        networkOff();
        tapAnimal(0);
        activity.onBackPressed();
        assertSame(activity.startScene, activity.mEngine.getScene());
        assertEquals("startScene", activity.currentScene);
    }

    @Test
    public void backKeyActsByScene() {
        startAgain();
        // In alertDialogScene the back key is consumed and the activity keeps running.
        activity.currentScene = "alertDialogScene";
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // Back from optionsScene shows the main menu, yet currentScene is then named "startScene".
        activity.currentScene = "optionsScene";
        activity.onBackPressed();
        assertSame(activity.mainMenuScene, activity.mEngine.getScene());
        assertEquals("startScene", activity.currentScene);

        // From that state a second back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyInThePromoSceneDoesTheDefault() {
        startAgain();
        // promoScene has no case of its own, so the default back handling finishes the activity.
        activity.currentScene = "promoScene";
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
