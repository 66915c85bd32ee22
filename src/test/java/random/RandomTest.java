/*
 * Checks the random sources: RandomBase.Default draws from the Random that RandomBase.source holds
 * for the calling thread, and ThreadLocalRandomHolder gives each thread its own Random while
 * returning the same instance to repeated calls from one thread.
 */
package random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.Random;

import org.junit.Test;

public class RandomTest {

    @Test
    public void defaultDrawsFromThisThreadsPlatformRandom() {
        // Reseeding this thread's Random to 42 makes Default's next int match a fresh Random(42),
        // which shows Default reads from this very instance.
        Random mine = ((RandomHolder) RandomBase.source).getRandom();
        mine.setSeed(42);
        assertEquals(new Random(42).nextInt(), RandomBase.Default.nextInt());
    }

    @Test
    public void eachThreadGetsItsOwnRandom() throws InterruptedException {
        final ThreadLocalRandomHolder holder = new ThreadLocalRandomHolder();
        Random mine = holder.getRandom();
        assertSame(mine, holder.getRandom());
        final Random[] other = new Random[1];
        // The array gives the lambda a writable slot, and join() makes the other thread's write
        // visible here.
        Thread thread = new Thread(() -> other[0] = holder.getRandom());
        thread.start();
        thread.join();
        assertNotNull(other[0]);
        assertNotSame(mine, other[0]);
    }
}
