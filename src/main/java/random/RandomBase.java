/*
 * Abstract int source whose Default instance forwards every nextInt call to the platform's default
 * generator. That generator is obtained once, when the class loads.
 */
package random;

import java.io.Serializable;

import platform.Platforms;

public abstract class RandomBase {
    public static final RandomBase.Default Default = new RandomBase.Default(0);
    public static final RandomBase source = Platforms.implementations.defaultRandom();

    public abstract int nextInt();

    public static final class Default extends RandomBase implements Serializable {
        public Default(int i) {}

        @Override
        public final int nextInt() {
            return source.nextInt();
        }

    }
}
