// Stand-in for AndEngine's BaseGameActivity: makes the Engine and a render view (a plain View, no
// GL), creates the game the first time the activity is resumed, and runs the engine while resumed.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface {
	public Engine mEngine;
	protected View mRenderSurfaceView;
	private boolean mGameCreated;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = new Engine(this.onCreateEngineOptions());
		this.mRenderSurfaceView = new View(this);
		this.mRenderSurfaceView.setOnTouchListener((view, event) -> this.mEngine.onTouch(view, event));
		this.setContentView(this.mRenderSurfaceView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!this.mGameCreated) {
			this.mGameCreated = true;
			// This stub runs the creation chain on the UI thread at the first resume, while
			// AndEngine starts it when the render surface is created, on the GL thread.
			this.onCreateResources(() -> this.onCreateScene(scene -> {
				this.mEngine.setScene(scene);
				// This stub's populate callback is empty, while AndEngine's goes on to finish
				// creating the game and report that it has resumed.
				this.onPopulateScene(scene, () -> { });
			}));
		}
		this.onResumeGame();
	}

	public synchronized void onResumeGame() {
		this.mEngine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.mEngine.stop();
	}

	public Engine getEngine() {
		return this.mEngine;
	}

	public TextureManager getTextureManager() {
		return this.mEngine.getTextureManager();
	}

	public FontManager getFontManager() {
		return this.mEngine.getFontManager();
	}

	public SoundManager getSoundManager() {
		return this.mEngine.getSoundManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mEngine.getVertexBufferObjectManager();
	}

	public static FrameLayout.LayoutParams createSurfaceViewLayoutParams() {
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
	}
}
