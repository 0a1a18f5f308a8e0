// Stand-in for AndEngine's TextureManager: the engine's texture owner (no GL to upload to).
package org.andengine.opengl.texture;

public class TextureManager {
}
