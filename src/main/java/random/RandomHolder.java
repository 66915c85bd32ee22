/*
 * Subclasses supply the source, and nextInt asks getRandom on every call, so the source may differ
 * per thread.
 */
package random;

import java.util.Random;

/**
 * A RandomBase that draws from the java.util.Random that getRandom() gives.
 */
public abstract class RandomHolder extends RandomBase {
    public abstract Random getRandom();

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }
}
