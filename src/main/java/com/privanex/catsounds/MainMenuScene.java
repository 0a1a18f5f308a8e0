/*
 * Builds a fixed menu on a black background, entirely in the constructor, in a 480 by 800
 * coordinate space: a title and a More button near the top with an Ad tag hung off the More
 * button, five 50 by 50 icons in a row, an icon grid along the bottom and a caption. Every
 * interactive child is both attached and registered as a touch area, since only registered areas
 * receive touches. The icons and the grid keep this scene and reach the activity through its
 * activity field, which is why that field is assigned before any child is built.
 */
package com.privanex.catsounds;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Menu scene built from the layout numbers 480 and 800: two text buttons, a row of five icons and
 * a link grid.
 */
public final class MainMenuScene extends Scene
{
	final MainActivity activity;
	/**
	 * The five icons in left-to-right order: Facebook, Instagram, rate, share and consent.
	 */
	Sprite firstButton;
	Sprite secondButton;
	Sprite thirdButton;
	Sprite fourthButton;
	Sprite fifthButton;
	TitleText titleText;
	TitleText subtitleText;
	TitleText adText;
	public MainMenuScene(MainActivity MainActivity)
	{
		super();
		this.activity = MainActivity;
		Background background = new Background(0.0f, 0.0f,
				0.0f);
		this.setBackground(background);
		int mode = MainActivity.DEFAULT_MODE;
		String question = this.activity.getResources().getString(R.string.menu_title);
		// 960 / 4.0f places the title at x = 240.
		titleText = new OptionsTextButton(this, 960 / 4.0f,
				MainActivity.buttonSize + 100.0f, question, this.activity.titleFont);
		titleText.setTitle(this.activity.getResources().getString(R.string.menu_title));
		float r1 = MainActivity.parseHexFraction("78");
		float g1 = MainActivity.parseHexFraction("ff");
		float b1 = MainActivity.parseHexFraction("00");
		// Every text colour here is made from two-character hex strings through
		// MainActivity.parseHexFraction, one call per channel.
		titleText.setColor(r1, g1, b1);
		float des = titleText.getWidth();
		// Text wider than 440 is shrunk to fit; for example, a width of 550 gives a scale of 0.8.
		if (des > 440) {
			titleText.setScale(440 / des);
		}
		titleText.setZIndex(3);
		// A child needs a registered touch area before its onAreaTouched is called.
		this.attachChild(titleText);
		this.registerTouchArea(titleText);

		String query = this.activity.getResources().getString(R.string.more_apps);
		// Unlike the title, this constructor takes no y, so the More button's vertical position is
		// decided inside MoreTextButton.
		subtitleText = new MoreTextButton(this,
				(float) ((960 / 4) + 0), query, this.activity.titleFont);
		query  = this.activity.getResources().getString(R.string.more_apps);
		subtitleText.setTitle(query);
		r1 = MainActivity.parseHexFraction("30");
		g1 = MainActivity.parseHexFraction("a0");
		b1 = MainActivity.parseHexFraction("ff");
		subtitleText.setColor(r1, g1, b1);
		des = subtitleText.getWidth();
		// Uses the same 440 width cap as the title.
		if (des > 440) {
			subtitleText.setScale(440 / des);
		}
		subtitleText.setZIndex(3);
		this.attachChild(subtitleText);
		this.registerTouchArea(subtitleText);
		float w = subtitleText.getWidth();
		float h = subtitleText.getHeight();
		// For a subtitle 60 units tall this gives h = 10 - 30 = -20.
		h = 10 + (-h / 2);
		String s1 = "(Ad)";
		// adText is a child of subtitleText, so x = subtitle width puts it just right of the
		// subtitle, and y = 10 - h/2 is relative to the subtitle as well.
		adText = new TitleText(this.activity, w, h, s1,
				activity.titleFont);
		adText.setTitle("Ad");
		r1 = MainActivity.parseHexFraction("30");
		g1 = MainActivity.parseHexFraction("a0");
		b1 = MainActivity.parseHexFraction("ff");
		adText.setColor(r1, g1, b1);
		// adText is attached to subtitleText rather than the scene, so its position follows the
		// More button, this scene's sortChildren never orders it, and its z-index 10 only ranks it
		// among subtitleText's children.
		subtitleText.attachChild(adText);
		adText.setZIndex(10);
		// Scale is applied after the child is attached; at 0.25 the label is a quarter size.
		adText.setScale(0.25f);

		// f4 = 800 - 50 - 5 - 25 = 720, which is the y shared by all five icons.
		float f4 = (float) ((800 - 50) - 5) - 25.0f;
		float f5 = (float) 480 / 2.0f;
		TextureRegion tr1 = this.activity.facebookRegion;
		VertexBufferObjectManager vbom1 =
				this.activity.vertexBufferManager;
		firstButton =
				new FacebookButton(this, tr1, vbom1);
		firstButton.setSize(50, 50);
		// With f5 = 240 the first icon sits at x = 106, and each next one adds 55: 161, 216, 271,
		// 326. That leaves 5-pixel gaps between the 50-pixel icons.
		firstButton.setPosition(f5 - 50 - 3 - 55 - 26, f4);
		firstButton.setZIndex(3);
		this.attachChild(firstButton);
		this.registerTouchArea(firstButton);

		TextureRegion tr2 = this.activity.instagramRegion;
		VertexBufferObjectManager vbom2 =
				this.activity.vertexBufferManager;
		secondButton =
				new InstagramButton(this, tr2, vbom2);
		secondButton.setSize(50, 50);
		// Each icon is positioned from the previous one, so their order here matters.
		secondButton.setPosition(firstButton.getX() + 55, f4);
		secondButton.setZIndex(3);
		this.attachChild(secondButton);
		this.registerTouchArea(secondButton);

		TextureRegion tr3 = this.activity.rateRegion;
		VertexBufferObjectManager vbom3 =
				this.activity.vertexBufferManager;
		thirdButton =
				new RateButton(this, tr3, vbom3);
		thirdButton.setSize(50, 50);
		thirdButton.setPosition(secondButton.getX() + 55, f4);
		thirdButton.setZIndex(3);
		this.attachChild(thirdButton);
		this.registerTouchArea(thirdButton);

		TextureRegion tr4 = this.activity.shareRegion;
		VertexBufferObjectManager vbom4 =
				this.activity.vertexBufferManager;
		fourthButton =
				new ShareLevelButton(this, tr4, vbom4);
		fourthButton.setSize(50, 50);
		fourthButton.setPosition(thirdButton.getX() + 55, f4);
		fourthButton.setZIndex(3);
		this.attachChild(fourthButton);
		this.registerTouchArea(fourthButton);

		TextureRegion tr5 = this.activity.infoRegion;
		VertexBufferObjectManager vbom5 =
				this.activity.vertexBufferManager;
		fifthButton =
				new ConsentButton(this, tr5, vbom5);
		fifthButton.setSize(50, 50);
		fifthButton.setPosition(fourthButton.getX() + 55, f4);
		fifthButton.setZIndex(3);
		this.attachChild(fifthButton);
		this.registerTouchArea(fifthButton);

		TextureRegion tr6 = this.activity.appGridRegion;
		VertexBufferObjectManager vbom6 =
				this.activity.vertexBufferManager;
		ButtonGridSprite sf6 =
				new ButtonGridSprite(this, tr6, vbom6);
		// Size 552 by 138 matches 8 by 2 cells of 69, which ButtonGridSprite depends on.
		sf6.setSize(552, 138);
		float f8 = sf6.getWidth();
		// f4 and f5 are reused from here on and no longer hold the icon row's y and centre x.
		f5 = 480 - f8;
		f4 = sf6.getWidth();
		// x = 480 - 552 + 138 - 35 = 31, and y = 800 - 138 = 662.
		f5 += f4 / 4.0f;
		f5 -= 35.0f;
		f8 = sf6.getHeight();
		f4 = 800 - f8;
		// Position 31, 662 puts the 138-tall grid flush with the bottom edge at 800.
		sf6.setPosition(f5, f4 - 0.0f);
		sf6.setZIndex(3);
		this.attachChild(sf6);
		this.registerTouchArea(sf6);
		String s7 = this.activity.getResources().getString(R.string.menu_caption);
		// The caption sits at x = 480 × 2 / 4 = 240 and y = 800 − 69 − 10 − 90 − 60 = 571, above
		// the grid's top at 662.
		TitleText sf7 =
				new TitleText(this.activity, (float) 480 * 2.0f / 4.0f,
						(float) 800 - 69 - 10 - 90 - 60, s7, activity.titleFont);
		s7 = this.activity.getResources().getString(R.string.menu_caption);
		sf7.setTitle(s7);
		r1 = MainActivity.parseHexFraction("00");
		g1 = MainActivity.parseHexFraction("ba");
		b1 = MainActivity.parseHexFraction("ff");
		sf7.setColor(r1, g1, b1);
		// The caption is attached but never registered, so it takes no touches, and with no
		// z-index set it keeps 0, drawing beneath the items at 3 once sorted.
		this.attachChild(sf7);
		// Z-indexes take effect only after this sort.
		this.sortChildren();
	}
}
