// Stand-in for AndEngine's FontManager: the engine's font owner.
package org.andengine.opengl.font;

public class FontManager {
}
