/*
 * Move modifier whose finish handler hides the title text and stops its updates. With duration 1
 * and every coordinate 1, it moves the entity from (1,1) to (1,1) over one second.
 */
package com.privanex.catsounds;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

final class HideTextModifier extends MoveModifier {
    final TitleText text;

    HideTextModifier(TitleText text, EaseCubicOut easeFunction) {
        super(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, easeFunction);
        this.text = text;
    }

    @Override
    protected final void onModifierStarted(IEntity pItem) {
        super.onModifierStarted(pItem);
    }

    @Override
    protected final void onModifierFinished(IEntity pItem) {
        TitleText t = this.text;
        // setIgnoreUpdate(true) halts the text's per-frame updates until something sets it back to
        // false.
        t.setVisible(false);
        t.setIgnoreUpdate(true);
        super.onModifierFinished(pItem);
    }
}
