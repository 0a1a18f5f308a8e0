package util;

import java.util.Random;

/**
 * The app's shared random source.
 */
public final class RandomHolder {
    public static final Random random = new Random();
}
