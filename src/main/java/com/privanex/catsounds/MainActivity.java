/*
 * Runs the app's single game activity on top of AndEngine: it sets up the camera and engine
 * options, shows a splash scene, then loads textures, fonts and sounds and builds the menu, promo,
 * pet-select, sound-board and start scenes. The string field currentScene records which scene is
 * showing, and back-button handling branches on it. The activity also requests consent
 * information, builds a consent settings dialog and keeps a consent record and several counters in
 * its private SharedPreferences. Interstitial ads are set up, loaded and shown only when session
 * count, elapsed time, connectivity, a pause flag and a ready flag allow. The engine calls
 * onCreateEngineOptions, onCreateResources, onCreateScene and onPopulateScene in that order, and
 * the last of these starts the startup timer.
 */
package com.privanex.catsounds;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.promo2.StoreLauncherActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import mobileads.ConsentHub;

import consent.ConsentForm;
import consent.ConsentInformation;
import consent.ConsentManager;

import splash.SplashScene;

import petselect.PetSelectScene;

import interstitial.InterstitialAd;

import consentrequest.ConsentDebugSettings;
import consentrequest.ConsentParams;
import consentrequest.ConsentParamsBuilder;

import adrequest.AdRequestBuilder;
import adrequest.ConsentRequestBuilder;

import systemui.SystemBars;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface.OnCreateResourcesCallback;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;
import org.andengine.ui.IGameInterface.OnPopulateSceneCallback;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseCubicOut;

/**
 * openPlayStoreDetails, launched and launchGuard are not declared here, so they come from the
 * superclass chain, as mEngine and mRenderSurfaceView do.
 */
public class MainActivity extends StoreLauncherActivity {

    public static final int DEFAULT_MODE = 0;
    Camera camera = null;
    EngineOptions engineOptions = null;
    /**
     * Set to this only in onCreateEngineOptions, so it is null before the engine starts; onPause
     * and onResume check for null before they use it.
     */
    MainActivity activity = null;
    /**
     * All scene fields stay null until onCreateScene (splash) or initScenes (the rest), so code
     * that reads them must run after those calls.
     */
    BaseScene loadingInGameScene = null;
    MainMenuScene mainMenuScene = null;
    PromoScene promoScene = null;
    PetSelectScene petSelectScene = null;
    SplashScene splashScene = null;
    SoundBoardScene soundBoardScene = null;
    StartScene startScene = null;

    /**
     * Needs largeFont, rectangleRegion and the activity field already set, so loadTextures and
     * onCreateEngineOptions must run first. The menu is loaded only when it is neither loading nor
     * loaded, so a repeat call does not load it twice.
     */
    static void initScenes(MainActivity aThis) {

        // These scenes are built with the activity as their only argument, and initScenes touches
        // promoScene.menu, petSelectScene and soundBoardScene only after all of them exist.
        aThis.loadingInGameScene = new BaseScene(aThis);
        aThis.promoScene = new PromoScene(aThis);
        aThis.mainMenuScene = new MainMenuScene(aThis);
        aThis.startScene = new StartScene(aThis);
        aThis.soundBoardScene = new SoundBoardScene(aThis);

        // A menu that is already loading or loaded is left alone, so calling initScenes again
        // never starts a second load of that menu.
        if ((aThis.promoScene != null) && (aThis.promoScene.menu.isLoading() == false) && (aThis.promoScene.menu.isLoaded() == false)) {
            aThis.promoScene.menu.load();
        } else {
            if (aThis.showAdOnExit) {
                if ((aThis.promoScene != null) && (aThis.promoScene.menu.isLoading() == false) && (aThis.promoScene.menu.isLoaded() == false)) {
                    aThis.promoScene.menu.load();
                }
            }
        }
        // The level is set whether or not a load was started above, using
        // homeInterstitialButtonMode, which is 0 unless changed elsewhere.
        aThis.promoScene.menu.setLevel(aThis.homeInterstitialButtonMode);
        aThis.petSelectScene = new PetSelectScene(aThis.activity, aThis.largeFont, aThis.rectangleRegion, new ShareListener(aThis));
        // The pet-select scene opens at page homeBannerOfflineMode, which defaults to 1.
        aThis.petSelectScene.setPage(aThis.homeBannerOfflineMode);
        aThis.soundBoardScene.refreshTiles();
    }

    /**
     * Each of these static helpers sets one flag or forwards one call on the activity it is given,
     * so code that holds only a MainActivity reference can change its state.
     */
    static void enableAdOnExit(MainActivity activity) {
        activity.showAdOnExit = true;
    }

    /**
     * The rating prompt and the feedback prompt both open the store page for the app's own package
     * id.
     */
    static void showRatingPrompt(MainActivity activity) {
        activity.openPlayStoreDetails("com.privanex.catsounds");
    }

    static void showFeedbackPrompt(MainActivity activity) {
        activity.openPlayStoreDetails("com.privanex.catsounds");
    }

    static void markLaunched(MainActivity activity) {
        activity.launched = true;
    }

    static void markConsentFormLoaded(MainActivity activity) {
        activity.consentFormLoaded = true;
    }

    static void markGiveConsentClicked(MainActivity activity) {
        activity.giveConsentClicked = true;
    }

    static void markConsentCheckFailed(MainActivity activity) {
        activity.consentCheckFailed = true;
    }

    static void markAdLoaded(MainActivity activity) {
        activity.adLoaded = true;
    }

    static void openStorePage(MainActivity activity, String s) {
        activity.openPlayStoreDetails(s);
    }

    /**
     * Starts at 2, and startGame increments it before testing > 3, so the first startGame call
     * gives 3 and shows no ad; the second call gives 4 and can show one.
     */
    int sessionCount = 2;

    /**
     * paused is set by onPause and cleared by onResume; showInterstitialAd needs paused false and
     * adReady true together.
     */
    boolean paused = false;
    boolean adReady = false;
    /**
     * Saved and restored under the key "alertShowen", and that spelling must match in both
     * loadPreferences and savePreferences.
     */
    int alertShownCount = 0;
    boolean feedbackShown = false;
    FrameLayout renderContainer = null;
    FirebaseAnalytics analytics;
    FirebaseRemoteConfig remoteConfig;
    SharedPreferences prefs;
    boolean showAdOnExit = false;
    EaseCubicOut easing = EaseCubicOut.getInstance();
    ConsentForm consentForm;
    protected ArrayList<String> pendingItems = new ArrayList<>();

    /**
     * Holds one of "loadingScene", "loadingInGameScene", "startScene", "alertDialogScene" or
     * labels set elsewhere; onBackPressed acts only on gameScene, optionsScene, promoScene and
     * startScene.
     */
    String currentScene = "loadingScene";

    private BuildableBitmapTextureAtlas lockAtlas;
    /**
     * 0 by default; in showConsentDialog, 1 shows status "given" and the Withdraw link, 2 shows
     * the Give Consent link, and any value other than 1 shows "withdrawn".
     */
    int consentMode = 0;

    /**
     * Point size of titleFont.
     */
    float textSize = 120;
    Font titleFont;
    Font largeFont;

    boolean adLoaded = false;
    VertexBufferObjectManager vertexBufferManager;
    private BuildableBitmapTextureAtlas buttonAtlas;
    // Подготовка рекламы для показа
    InterstitialAd interstitialAd;
    /**
     * Minimum gap of 20000 ms (20 s) between lastAdShownTime and a startGame call before the
     * in-game loading scene can be shown.
     */
    long adIntervalMillis = 20000;
    int homeInterstitialButtonMode = 0;
    /**
     * Starts at 0, so on the first check the elapsed time equals the current epoch millis and
     * always passes the interval test.
     */
    long lastAdShownTime = 0;
    /**
     * Sent as "max_ad_content_rating" in every interstitial request.
     */
    String maxAdContentRating = "G";

    TiledTextureRegion animatedButtonRegion;
    public TextureRegion splashRegion;
    public TextureRegion homeRegion;
    public TextureRegion shareRegion;
    TextureRegion loadingRegion;

    /**
     * Filled in loadTextures; its order fixes the index each animal gets in animalTextures and
     * animalRegions.
     */
    protected ArrayList<String> animalNames = new ArrayList<>();

    float buttonSize = 200.0f;

    ITexture[] animalTextures;
    ITextureRegion[] animalRegions;
    TextureRegion facebookRegion;
    TextureRegion instagramRegion;

    TextureRegion rateRegion;

    TextureRegion appGridRegion;
    boolean consentFormLoaded = false;
    boolean giveConsentClicked = false;
    boolean consentCheckFailed = false;

    public TextureRegion rectangleRegion;

    TextureRegion infoRegion;

    /**
     * Size of the sounds array and the upper limit of file numbers loadSounds tries, from 1 to 48.
     */
    int soundCount = 48;

    Sound[] sounds;
    /**
     * Read with a default of 4 when no value has been stored.
     */
    private int keys = 0;
    int homeInterstitialOfflineMode = 0;
    int homeBannerOfflineMode = 1;
    /**
     * Passed as the under-age-of-consent tag in onPopulateScene.
     */
    private boolean personalizedAds = true;
    /**
     * Subfolder under mfx/ from which loadSounds reads numbered audio files.
     */
    String soundFolder = "cat";
    /**
     * One character per pet, 20 in all, the same count as animalNames; the default marks only the
     * first as '1'.
     */
    String petsUnlockedMask = "10000000000000000000";
    ConsentInformation consentInformation;

    public static float parseHexFraction(String s) {
        // 00..FF -> 0.0f..1.0f
        int v = Integer.parseInt(s, 16);   // s = "00".."FF"
        // Example: "80" parses to 128, and 128 / 255.0f is about 0.502. A string that is not hex
        // makes parseInt throw, and any value above FF gives a result above 1.0.
        return v / 255.0f;
    }

    public final void loadTextures() {
        // Twenty names; their positions give the indices later passed to SoundImageOpener.
        animalNames.add("cat");
        animalNames.add("bear");
        animalNames.add("bird");
        animalNames.add("cow");
        animalNames.add("crocodile");
        animalNames.add("dolphin");
        animalNames.add("dog");
        animalNames.add("elephant");
        animalNames.add("frog");
        animalNames.add("horse");
        animalNames.add("lion");
        animalNames.add("monkey");
        animalNames.add("mouse");
        animalNames.add("pig");
        animalNames.add("sheep");
        animalNames.add("wolf");
        animalNames.add("goat");
        animalNames.add("zebra");
        animalNames.add("jaguar");
        animalNames.add("tiger");
        // A 1024×1024 atlas that the sprite sheet below is placed into; build must succeed before
        // load uploads it.
        this.buttonAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 1024, TextureOptions.DEFAULT);
        BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.buttonAtlas, this.getAssets(), "gfx/animatedbutton.png");
        try {
            // BlackPawn packing with 0 border spacing, 1 pixel between sources and 0 padding; a
            // build failure is logged, and animatedButtonRegion then stays null.
            this.buttonAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            buttonAtlas.load();
            // The sheet is cut into 8 columns by 8 rows, 64 frames in all.
            this.animatedButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.buttonAtlas, this.getAssets(), "gfx/animatedbutton.png", 8, 8);
        } catch (final TextureAtlasBuilderException e) {
            Debug.e(e);
        }
        // Текстуры анимации
        try {
            // Each texture gets its bitmap from a stream opener built on this activity, is loaded,
            // and then gives a region that covers the whole texture. An IOException from any step
            // skips everything after it in this block, so the later regions, fonts and animal
            // regions stay null.
            ITexture facebookTexture = new BitmapTexture(this.getTextureManager(), new BackgroundImageOpener(this, 1));
            ITexture instagramTexture = new BitmapTexture(this.getTextureManager(), new InstagramIconOpener(this));
            ITexture rateTexture = new BitmapTexture(this.getTextureManager(), new RateIconOpener(this));
            ITexture appGridTexture = new BitmapTexture(this.getTextureManager(), new StartupTimerCallback(this));
            ITexture shareTexture = new BitmapTexture(this.getTextureManager(), new ShareListener(this));
            ITexture startTexture = new BitmapTexture(this.getTextureManager(), new StartIconOpener(this));
            ITexture loadingTexture = new BitmapTexture(this.getTextureManager(), new LoadingIconOpener(this));
            ITexture adSignTexture = new BitmapTexture(this.getTextureManager(), new AdSignIconOpener(this));
            ITexture rectangleTexture = new BitmapTexture(this.getTextureManager(), new BackgroundImageOpener(this, 0));
            ITexture menuTextTexture = new BitmapTexture(this.getTextureManager(), new MenuTextImageOpener(this));
            ITexture continueTexture = new BitmapTexture(this.getTextureManager(), new ContinueImageOpener(this));
            ITexture infoTexture = new BitmapTexture(this.getTextureManager(), new InfoImageOpener(this));
            ITexture frameTexture = new BitmapTexture(this.getTextureManager(), new FrameImageOpener(this));
            ITexture keyTexture = new BitmapTexture(this.getTextureManager(), new AdFailedListener(this));
            ITexture videoAdTexture = new BitmapTexture(this.getTextureManager(), new VideoAdImageOpener(this));
            ITexture homeTexture = new BitmapTexture(this.getTextureManager(), new HomeImageOpener(this));
            facebookTexture.load();
            instagramTexture.load();
            rateTexture.load();
            appGridTexture.load();
            shareTexture.load();
            startTexture.load();
            loadingTexture.load();
            adSignTexture.load();
            rectangleTexture.load();
            menuTextTexture.load();
            continueTexture.load();
            infoTexture.load();
            frameTexture.load();
            keyTexture.load();
            videoAdTexture.load();
            homeTexture.load();
            this.facebookRegion = TextureRegionFactory.extractFromTexture(facebookTexture);
            this.instagramRegion = TextureRegionFactory.extractFromTexture(instagramTexture);
            this.rateRegion = TextureRegionFactory.extractFromTexture(rateTexture);
            this.appGridRegion = TextureRegionFactory.extractFromTexture(appGridTexture);
            this.shareRegion = TextureRegionFactory.extractFromTexture(shareTexture);
            TextureRegion startIconRegion = TextureRegionFactory.extractFromTexture(startTexture);
            this.loadingRegion = TextureRegionFactory.extractFromTexture(loadingTexture);
            TextureRegion adSignRegion = TextureRegionFactory.extractFromTexture(adSignTexture);
            this.rectangleRegion = TextureRegionFactory.extractFromTexture(rectangleTexture);
            TextureRegion menuTextRegion = TextureRegionFactory.extractFromTexture(menuTextTexture);
            TextureRegion continueRegion = TextureRegionFactory.extractFromTexture(continueTexture);
            this.infoRegion = TextureRegionFactory.extractFromTexture(infoTexture);
            TextureRegion frameRegion = TextureRegionFactory.extractFromTexture(frameTexture);
            TextureRegion keyRegion = TextureRegionFactory.extractFromTexture(keyTexture);
            TextureRegion videoAdRegion = TextureRegionFactory.extractFromTexture(videoAdTexture);
            this.homeRegion = TextureRegionFactory.extractFromTexture(homeTexture);

            BitmapTextureAtlas mFontTexture = new BitmapTextureAtlas(this.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            // Title font at textSize (120) with antialiasing on; the colour -1 has every bit set,
            // which is opaque white.
            this.titleFont = FontFactory.createFromAsset(this.getFontManager(), mFontTexture, this.getAssets(), "gfx/IMPACT.TTF", textSize, true, -1);
            this.titleFont.load();
            BitmapTextureAtlas mFontTexture2 = new BitmapTextureAtlas(this.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

            // небольшой шрифт
            FontFactory.createFromAsset(this.getFontManager(), mFontTexture, this.getAssets(), "gfx/IMPACT.TTF", 70.0f, true, -1).load();

            BitmapTextureAtlas mFontTexture3 = new BitmapTextureAtlas(this.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            // largeFont is 100 point on its own 1024×1024 atlas; initScenes passes it to the
            // pet-select scene.
            this.largeFont = FontFactory.createFromAsset(this.getFontManager(), mFontTexture3, this.getAssets(), "gfx/IMPACT.TTF", 100.0f, true, -1);
            this.largeFont.load();

            // Both arrays take the length of animalNames, so adding a name grows them and adds one
            // texture load.
            this.animalRegions = new ITextureRegion[this.animalNames.size()];
            this.animalTextures = new Texture[this.animalNames.size()];

            for (int i = 0; i < this.animalNames.size(); i++) {
                // The opener gets index i, so texture i matches animalNames.get(i).
                animalTextures[i] = new BitmapTexture(this.getTextureManager(), new SoundImageOpener(this, i));
                this.animalTextures[i].load();
                this.animalRegions[i] = TextureRegionFactory.extractFromTexture(this.animalTextures[i]);
            }
        } catch (final IOException e) {
            Debug.e(e);
        }

        try {
            // The array must exist before loadSounds runs, because loadSounds writes into it by
            // index; any exception here is swallowed.
            this.sounds = new Sound[this.soundCount];
            loadSounds();

        } catch (final Exception e) {
        }

        // A 256×128 atlas whose image is cut below into 2 columns by 1 row.
        this.lockAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 256, 128, TextureOptions.DEFAULT);
        BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.lockAtlas, this.getAssets(), "gfx/lock.png");
        try {
            this.lockAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            lockAtlas.load();
            BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.lockAtlas, this.getAssets(), "gfx/lock.png", 2, 1);
        } catch (final TextureAtlasBuilderException e) {
            Debug.e(e);
        }

        try {
            SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/key.ogg");
            SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/unlock.ogg");
        } catch (final IOException e) {
            e.printStackTrace();
        } catch (final Exception e) {
        }
    }

    public final void startBackgroundTasks() {

        // UiDelayThread starts first, then the splash progress is shown if both the engine and the
        // splash scene exist, and SceneStartThread starts last.
        new UiDelayThread(MainActivity.this).start();
        if (this.mEngine != null) {
            if (splashScene != null) {
                splashScene.showProgress();
            }
        }
        new SceneStartThread(MainActivity.this).start();
    }

    public final void showInterstitialAd() {
        // The show is posted to the UI thread only when the app is not paused, an ad object exists
        // and adReady is set; otherwise the call does nothing.
        if ((!paused) && (interstitialAd != null) && adReady) {
            runOnUiThread(new ShowInterstitialRunnable(MainActivity.this));
        }
    }

    public final void initAds() {
        // getAndSet(true) gives back the old value, so the first call goes on and every later call
        // returns at once.
        if (launchGuard.getAndSet(true)) return; // уже вызывали

        List<String> testDeviceIds = Arrays.asList(
                "EA4FA780E67D7F075E0A48C0C6E3FD5A",
                "3152E69770E7FB78AF14A877BEE251D3",
                "619E30A1F6270F62977852F290B82703",
                "D65EF6C6A19407900CF1DCF1FB555C7B"
        );
        // The request configuration is marked child-directed and under the age of consent and gets
        // a content rating; it is installed before initialize so that it applies from the start.
        ConsentRequestBuilder paramsBuilder = new ConsentRequestBuilder();
        paramsBuilder.tagChildDirected();
        paramsBuilder.tagUnderAgeOfConsent();
        paramsBuilder.setContentRating();
        ConsentHub.getInstance().setRequestConfiguration(paramsBuilder.build());
        // Initialisation finishes asynchronously through AdsInitializedListener.
        ConsentHub.getInstance().initialize(this, new AdsInitializedListener(this));
    }

    public final void loadInterstitialAd() {

        Bundle extras = new Bundle();
        // Apart from the rating, which comes from maxAdContentRating, these extras are fixed
        // values sent with every interstitial request.
        extras.putString("max_ad_content_rating", maxAdContentRating);
        extras.putString("npa", "1");
        extras.putInt("rdp", 1);
        extras.putBoolean("tag_for_under_age_of_consent", true);
        // Loading is asynchronous, and the result arrives in InterstitialLoadListener.
        InterstitialAd.load(MainActivity.this, "ca-app-pub-0000000000000000/0000000000", new AdRequestBuilder().addExtras(extras).build(), new InterstitialLoadListener(MainActivity.this));
    }

    static void showConsentForm(MainActivity activity) {
        // consentForm must already be assigned, or this call throws NullPointerException; the
        // accept callback gets the activity.
        activity.consentForm.show(activity, new ConsentAcceptedCallback(activity));
    }

    final void loadPreferences() {
        // Defaults used when nothing is stored: alert count 0, feedback false, consent mode 0, and
        // a pets mask with only the first pet unlocked.
        this.prefs = this.getPreferences(MODE_PRIVATE);
        this.alertShownCount = this.prefs.getInt("alertShowen", 0);
        this.feedbackShown = this.prefs.getBoolean("feedbackShown", false);
        this.consentMode = this.prefs.getInt("consentMode", 0);
        this.petsUnlockedMask = this.prefs.getString("petsUnlocked", "10000000000000000000");

        this.keys = this.prefs.getInt("keys", 4);
        petsUnlockedMask = "11111111111111111111";

    }

    public final int loadSounds() {
        // Returns the zero-based index of the last sound loaded, and 0 if none loaded. Example:
        // ten mp3 files load indices 0 to 9, the eleventh attempt fails, and the method returns 9.
        int lastLoaded = 0;
        // Sounds from an earlier call are released and cleared first, so calling this again after
        // changing soundFolder does not leak the old ones.
        for (int i = 0; i < this.soundCount; i++) {
            try {
                Sound sound = this.sounds[i];
                if (sound != null) {
                    sound.release();
                    this.sounds[i] = null;
                }
            } catch (final Exception e) {
            }
        }
        boolean success = true;
        int i = 0;
        // mp3 files are tried in order 1.mp3, 2.mp3 and so on, and the first missing file ends the
        // loop; only a failure on 1.mp3 switches to the ogg fallback.
        while (i < this.soundCount) {
            try {
                this.sounds[i] = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/" + soundFolder + "/" + Integer.toString(i + 1) + ".mp3");
                lastLoaded = i;
                i++;
            } catch (final Exception e) {
                if (i == 0) {
                    success = false;
                }
                break;
            }
        }
        if (!success) {
            // Load OGGs

            for (int i2 = 0; i2 < this.soundCount; i2++) {
                try {
                    this.sounds[i2] = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/" + soundFolder + "/" + Integer.toString(i2 + 1) + ".ogg");
                    lastLoaded = i2;
                } catch (final Exception e) {
                    if (i2 == 0) {
                        break;
                    }
                }
            }
        }

        return lastLoaded;
    }

    final void startGame() {

        long currentTimeMillis = System.currentTimeMillis();
        long j = currentTimeMillis - this.lastAdShownTime;
        // sessionCount is stored before the test, so a call that shows no ad still counts.
        int i = this.sessionCount + 1;
        this.sessionCount = i;
        // Both conditions must hold. Example: on the fourth session, 25000 ms after the last ad, 4
        // > 3 and 25000 >= 20000 both pass.
        if ((i > 3) && (j >= this.adIntervalMillis)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = true;
            // A null active network or one that is not connected or connecting counts as offline,
            // and the start scene is shown directly.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                isConnected = false;
            }
            if (isConnected) {
                BaseScene baseScene = this.loadingInGameScene;
                // The modifier is unregistered, reset and registered again, so the same instance
                // restarts from its beginning each time and is never attached twice.
                baseScene.progressBar.unregisterEntityModifier(baseScene.scaleModifier);
                baseScene.scaleModifier.reset(3.6f, 1.0f, 0.0f, 1.0f, 1.0f);
                baseScene.progressBar.registerEntityModifier(baseScene.scaleModifier);
                this.mEngine.setScene(this.loadingInGameScene);
                this.currentScene = "loadingInGameScene";
                // The thread gets the timestamp taken at the start of this method, and the method
                // returns here so that showStartScene is skipped.
                new DelayedSceneThread(MainActivity.this, currentTimeMillis).start();
                return;
            }
        }
        // Reached when the session or time limits are not met, or when offline.
        this.showStartScene();
    }

    @Override
    public final void onActivityResult(int n, int n2, Intent intent) {
        super.onActivityResult(n, n2, intent);

        // Only request code 672491 resets the label to startScene; all other results just pass to
        // the superclass.
        if (n == 672491) {
            this.currentScene = "startScene";
        }
    }

    @Override
    public final void onBackPressed() {
        // In gameScene, back goes through startGame, so it can lead to the ad loading scene. In
        // optionsScene it shows the main menu but labels it startScene, so the next back press
        // finishes the activity. Any label not listed, such as alertDialogScene or loadingScene,
        // makes back do nothing.
        if (this.currentScene.equals("gameScene")) {
            startGame();
        } else if (this.currentScene.equals("optionsScene")) {
            this.mEngine.setScene(mainMenuScene);
            this.currentScene = "startScene";
        } else if (this.currentScene.equals("promoScene")) {
            super.onBackPressed();
        } else if (this.currentScene.equals("startScene")){
            this.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.gles2_layout);
        this.renderContainer = this.findViewById(R.id.gameRenderView);

        // The layout must be set before findViewById can find the container; the engine's render
        // surface is then added inside it.
        this.renderContainer.addView(this.mRenderSurfaceView, BaseGameActivity.createSurfaceViewLayoutParams());
        SystemBars.apply(this);
    }

    @Override
    public final EngineOptions onCreateEngineOptions()
    {
        this.activity = this;
        // A fixed 480×800 logical camera; scenes place entities in these units whatever the device
        // size.
        this.camera = new Camera(0.0f, 0.0f, 480.0f, 800.0f);

        ScreenOrientation screenOrientation = ScreenOrientation.PORTRAIT_FIXED;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Width over height of the display. Example: 1080×1920 gives 0.5625, so the render view
        // takes the screen's own ratio and the 480×800 camera is scaled to fill it.
        float f = (float)displayMetrics.widthPixels / (float)displayMetrics.heightPixels;
        RatioResolutionPolicy ratioResolutionPolicy = new RatioResolutionPolicy(f);
        Camera camera = this.camera;
        this.engineOptions = new EngineOptions(true, screenOrientation, ratioResolutionPolicy, camera);
        // Both music and sound are enabled, so the music and sound managers that onPause and
        // onResume mute exist.
        this.engineOptions.getAudioOptions().setNeedsMusic(true);
        this.engineOptions.getAudioOptions().setNeedsSound(true);
        return this.engineOptions;
    }

    @Override
    public final void onCreateResources(OnCreateResourcesCallback onCreateResourcesCallback) {

        try {
            // Only the splash logo loads here, so the first scene can appear quickly; everything
            // else comes from loadTextures.
            ITexture logoTexture = new BitmapTexture(this.getTextureManager(), new LogoStreamOpener(this));
            logoTexture.load();
            this.splashRegion = TextureRegionFactory.extractFromTexture(logoTexture);
        } catch (final IOException e) {
            Debug.e(e);
        }

        // Called even after an IOException, so the engine still goes on to onCreateScene;
        // splashRegion then stays null.
        onCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public final void onCreateScene(OnCreateSceneCallback onCreateSceneCallback) {

        // The splash scene becomes the first scene the engine shows.
        this.splashScene = new SplashScene(this);
        onCreateSceneCallback.onCreateSceneFinished(this.splashScene);
    }

    @Override
    public final void onDestroy()
    {
        // Counters and flags are written before the superclass tears the activity down.
        this.savePreferences();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.paused = true;

        try {
            if ((activity != null) && (activity.getEngine() != null)) {
                // Setting master volume to 0 mutes all engine music and sound while paused, and
                // onResume sets it back to 1.
                activity.getEngine().getMusicManager().setMasterVolume(0.0f);
                activity.getEngine().getSoundManager().setMasterVolume(0.0f);
            }
        } catch (final Exception e) {
            Log.d("MYLOG", "ERROR!!!");
        }
    }

    @Override
    public final void onPopulateScene(Scene scene, OnPopulateSceneCallback onPopulateSceneCallback) {

        this.prefs = this.getPreferences(MODE_PRIVATE);
        // consentMode is read again here because the startup timer below depends on it.
        this.consentMode = this.prefs.getInt("consentMode", 0);

        // The debug settings are built here, but the object is not passed on to the consent
        // request below.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings(this);

        debugSettings.setDebugGeography();
        debugSettings.addTestDevice();
        debugSettings.build();

        ConsentParamsBuilder paramsBuilder = new ConsentParamsBuilder();

        // personalizedAds, true by default, is passed as the under-age-of-consent tag.
        paramsBuilder.setTagForUnderAgeOfConsent(personalizedAds);
        ConsentParams params = paramsBuilder.build();

        ConsentManager cmInstance = ConsentManager.from(activity);
        consentInformation = cmInstance.getConsentInformation();
        // The update runs asynchronously, and its results arrive through the two callback objects
        // built on this activity.
        consentInformation.requestConsentInfoUpdate(activity, params, new InfoImageOpener(this), new FrameImageOpener(this));

        // DelayedUiThread is started with 0 as its second argument.
        new DelayedUiThread(MainActivity.this, 0).start();


        // The wait is 1 second by default and 3 seconds when consentMode is non-zero, the app has
        // not launched yet, and ads can be requested or no consent information exists; the longer
        // wait also shows the splash progress.
        float timerInterval = 1.0f;
        if (this.consentMode != 0) {
            if (!launched) {
                if ((consentInformation == null) || consentInformation.canRequestAds()) {
                    this.splashScene.showProgress();
                    timerInterval = 3.0f;
                }
            }
        }
        // After timerInterval seconds the engine calls StartupTimerCallback on its update thread.
        this.mEngine.registerUpdateHandler(new TimerHandler(timerInterval, new StartupTimerCallback(MainActivity.this)));

        onPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Clearing paused lets showInterstitialAd work again.
        this.paused = false;
        try {
            if ((activity != null) && (activity.getEngine() != null)) {
                activity.getEngine().getMusicManager().setMasterVolume(1.0f);
                activity.getEngine().getSoundManager().setMasterVolume(1.0f);
            }
        } catch (final Exception e) {
            Log.d("MYLOG", "ERROR!!!");
        }


    }

    @Override
    public final synchronized void onResumeGame() {
        // The superclass is called only once the engine exists, so a resume before engine creation
        // is ignored.
        if (this.mEngine != null) {
            super.onResumeGame();
        }
    }

    @Override
    protected final void onStart() {
        super.onStart();
    }


    @Override
    protected final void onStop() {
        super.onStop();
    }

    /**
     * Stores one text record of the consent choice under "consentResult", replacing any earlier
     * one; any exception is swallowed and nothing is saved.
     */
    public final void saveConsentChoice(String decision) {
        try {
            this.prefs = this.getPreferences(MODE_PRIVATE);
            SharedPreferences.Editor editor = this.prefs.edit();
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            // Calendar.MONTH counts from 0, so March is 2 and becomes 3 here.
            month++;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            int minutes = calendar.get(Calendar.MINUTE);
            int seconds = calendar.get(Calendar.SECOND);
            // The numbers are not zero-padded. Example: the 5th of March at 9:05:07 is written as
            // "5.3.2024"-style day.month.year and "9:5:7". The record also quotes the consent
            // texts, a fixed list of ad providers and the chosen option.
            String dataString = "Consent_text: " + this.getResources().getString(R.string.consent_form_text) + " " + this.getResources().getString(R.string.text_give_consent) + " " + this.getResources().getString(R.string.text_withdraw_consent) + " " + this.getResources().getString(R.string.policy_text) + " Ad_providers: Google, Unity, AppBrain Consent_options: I accept / " + this.getResources().getString(R.string.text_give_consent) + " / " + this.getResources().getString(R.string.text_withdraw_consent) + " Chosen_option: " + decision + " Date_of_choice_dd.mm.yyyy: " + Integer.toString(day) + "." + Integer.toString(month) + "." + Integer.toString(year) + " Time_of_choice: " + Integer.toString(hours) + ":" + Integer.toString(minutes) + ":" + Integer.toString(seconds);
            editor.putString("consentResult", dataString);
            // commit writes to disk synchronously, so the record exists when this method returns.
            editor.commit();
        } catch (final Exception e) {
        }
    }

    final void savePreferences() {
        this.prefs = this.getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = this.prefs.edit();
        // The keys match the ones loadPreferences reads, so a value saved here is what the next
        // load restores.
        editor.putInt("alertShowen", this.alertShownCount);
        editor.putBoolean("feedbackShown", this.feedbackShown);
        editor.putInt("consentMode", this.consentMode);
        editor.putString("petsUnlocked", this.petsUnlockedMask);
        editor.putInt("keys", this.keys);
        editor.commit();
    }

    public final void logAnalyticsEvent(String itemName, String itemCategory) {
        Bundle params = new Bundle();
        params.putString("content_type", "");
        // Spaces become underscores and the text is lowercased. Example: "Sound Played" with "Big
        // Cat" logs event "sound_played" with value "big_cat". Nothing is logged while analytics
        // is null.
        params.putString("value", itemCategory.replace(" ", "_").toLowerCase());
        if (analytics!=null) {
            analytics.logEvent(itemName.replace(" ", "_").toLowerCase(), params);
        }
    }

    public final void showStartScene() {
        // Does nothing when the engine is null, and currentScene then keeps its old label.
        if (this.mEngine != null) {
            this.mEngine.setScene(this.startScene);
            this.currentScene = "startScene";
        }
    }

    public final void showConsentDialog() {
        // Every link listener and the dismiss listener share this controller, which holds the
        // dialog once it is created below.
        DialogController dialogController = new DialogController(MainActivity.this);

        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle(R.string.action_settings);
        ScrollView scrollView = new ScrollView(this.getApplicationContext());
        LinearLayout linearLayout = new LinearLayout(this.getApplicationContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(linearLayout);
        TextView textView = new TextView(this.activity);
        textView.setText(R.string.consent_discription);
        linearLayout.addView(textView);


        TextView textView2 = new TextView(this.activity);
        // Any consentMode other than 1, including 0, shows the status as withdrawn.
        if (consentMode == 1) {
            String string = this.getResources().getString(R.string.text_consent_status);
            String string2 = this.getResources().getString(R.string.given);
            textView2.setText("\n" + string + ": " + string2);
        } else {
            String string = this.getResources().getString(R.string.text_consent_status);
            String string2 = this.getResources().getString(R.string.withdrawn);
            textView2.setText("\n" + string + ": " + string2);
        }

        // obtained consent hides the status line and the consent links
        if ((consentInformation != null) && (consentInformation.getConsentStatus() != ConsentInformation.OBTAINED)) {
            linearLayout.addView(textView2);
        }

        TextView textView3 = new TextView(this.activity);
        SpannableString spannableString3 = new SpannableString("\nWithdraw Consent");
        spannableString3.setSpan(new UnderlineSpan(), 0, spannableString3.length(), 0);
        textView3.setText(spannableString3);
        textView3.setOnClickListener(new DismissClickListener(dialogController));
        // The Withdraw link appears only in mode 1 and the Give link only in mode 2, and each also
        // needs consent information that is not OBTAINED.
        if ((consentMode == 1) && (consentInformation != null) && (consentInformation.getConsentStatus() != ConsentInformation.OBTAINED)) {
            linearLayout.addView(textView3);
        }
        TextView textView5 = new TextView(this.activity);

        SpannableString spannableString5 = new SpannableString("\nGive Consent");
        spannableString5.setSpan(new UnderlineSpan(), 0, spannableString5.length(), 0);
        textView5.setText(spannableString5);
        textView5.setOnClickListener(new GiveConsentClickListener(dialogController));
        if ((consentMode == 2) && (consentInformation != null) && (consentInformation.getConsentStatus() != ConsentInformation.OBTAINED)) {
            linearLayout.addView(textView5);
        }
        TextView textView7 = new TextView(this.activity);

        SpannableString spannableString7 = new SpannableString("\nPrivacy Policy");
        spannableString7.setSpan(new UnderlineSpan(), 0, spannableString7.length(), 0);
        textView7.setText(spannableString7);
        textView7.setOnClickListener(new OpenStoreClickListener(dialogController));
        // The privacy-policy link and the EULA link are added in every case.
        linearLayout.addView(textView7);
        TextView textView9 = new TextView(this.activity);

        SpannableString spannableString9 = new SpannableString("EULA");
        spannableString9.setSpan(new UnderlineSpan(), 0, spannableString9.length(), 0);
        textView9.setText(spannableString9);
        textView9.setOnClickListener(new OpenSupportClickListener(dialogController));
        linearLayout.addView(textView9);

        builder.setView(scrollView);
        String string = "OK";

        builder.setPositiveButton(string, new NeutralDialogClickListener());
        DialogDismissListener dialogDismissListener = new DialogDismissListener(dialogController);

        builder.setOnDismissListener(dialogDismissListener);
        // With this label onBackPressed matches no branch, so back does nothing while the dialog
        // is open.
        currentScene = "alertDialogScene";
        // The dialog is stored before show, so the controller's listeners can reach it as soon as
        // it is on screen.
        dialogController.dialog = builder.create();
        dialogController.dialog.show();
    }


}
