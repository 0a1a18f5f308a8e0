// Stand-in for AndEngine's VertexBufferObjectManager: the engine's buffer owner (nothing is drawn).
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
