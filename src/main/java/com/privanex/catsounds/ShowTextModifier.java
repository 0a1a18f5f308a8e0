/*
 * Move modifier with the same fixed parameters as HideTextModifier, moving its entity from (1,1)
 * to (1,1) over one second; both hooks only call the superclass, so finishing leaves the text
 * visible.
 */
package com.privanex.catsounds;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

final class ShowTextModifier extends MoveModifier {
    final TitleText text;

    ShowTextModifier(TitleText text, EaseCubicOut easeFunction) {
        super(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, easeFunction);
        this.text = text;
    }

    @Override
    protected final void onModifierStarted(IEntity pItem) {
        super.onModifierStarted(pItem);
    }

    @Override
    protected final void onModifierFinished(IEntity pItem) {
        super.onModifierFinished(pItem);
    }
}
