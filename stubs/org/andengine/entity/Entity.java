// Stand-in for AndEngine's Entity: position, children in z order, scale, colour, visibility and
// entity modifiers, updated by the engine (nothing is drawn).
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;

import org.andengine.entity.modifier.EntityModifier;

public class Entity implements IEntity {
	protected float mX;
	protected float mY;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<>();
	private final ArrayList<EntityModifier> mEntityModifiers = new ArrayList<>();
	private int mZIndex;
	private float mScaleX = 1;
	private float mScaleY = 1;
	protected float mScaleCenterX;
	protected float mScaleCenterY;
	private float mRed = 1;
	private float mGreen = 1;
	private float mBlue = 1;
	private float mAlpha = 1;
	private boolean mVisible = true;
	private boolean mIgnoreUpdate;

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	/** The position in scene coordinates: the parents' positions added. */
	public float getSceneX() {
		// Sums positions only; AndEngine's scene conversion also applies each parent's scale and
		// rotation.
		return this.mParent == null ? this.mX : this.mParent.getSceneX() + this.mX;
	}

	public float getSceneY() {
		return this.mParent == null ? this.mY : this.mParent.getSceneY() + this.mY;
	}

	public void attachChild(final Entity pEntity) {
		// A child that already has a parent is not refused here; AndEngine throws in that case.
		pEntity.mParent = this;
		this.mChildren.add(pEntity);
	}

	public void setZIndex(final int pZIndex) {
		this.mZIndex = pZIndex;
	}

	public void sortChildren() {
		this.mChildren.sort(Comparator.comparingInt(entity -> entity.mZIndex));
	}

	public float getScaleX() {
		return this.mScaleX;
	}

	public float getScaleY() {
		return this.mScaleY;
	}

	public void setScale(final float pScale) {
		this.setScale(pScale, pScale);
	}

	@Override
	public void setScale(final float pScaleX, final float pScaleY) {
		this.mScaleX = pScaleX;
		this.mScaleY = pScaleY;
	}

	public void setScaleCenter(final float pScaleCenterX, final float pScaleCenterY) {
		this.mScaleCenterX = pScaleCenterX;
		this.mScaleCenterY = pScaleCenterY;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}

	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
		this.mIgnoreUpdate = pIgnoreUpdate;
	}

	public void registerEntityModifier(final EntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	public void unregisterEntityModifier(final EntityModifier pEntityModifier) {
		this.mEntityModifiers.remove(pEntityModifier);
	}

	public void onUpdate(final float pSecondsElapsed) {
		if (this.mIgnoreUpdate) {
			return;
		}
		// Finished modifiers stay registered here and only stop acting; AndEngine unregisters them
		// once finished by default.
		for (final EntityModifier modifier : new ArrayList<>(this.mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
		}
		for (final Entity child : new ArrayList<>(this.mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
