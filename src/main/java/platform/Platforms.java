/*
 * One shared instance; each defaultRandom call returns a new ThreadLocalRandomHolder object.
 */
package platform;

import random.RandomBase;
import random.ThreadLocalRandomHolder;

/**
 * The platform's implementations of shared services.
 */
public final class Platforms {
    public static final Platforms implementations = new Platforms();

    /** The platform's default random: a java.util.Random per thread. */
    public RandomBase defaultRandom() {
        return new ThreadLocalRandomHolder();
    }
}
