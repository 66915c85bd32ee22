/*
 * Supplies the Random kept in its own RandomStorage, read afresh on each getRandom call.
 */
package random;

import java.util.Random;

final public class ThreadLocalRandomHolder extends RandomHolder {
    public final RandomStorage implStorage = new RandomStorage();

    @Override
    public final Random getRandom() {
        return this.implStorage.get();
    }
}
