// Stand-in for the ad SDK's initialisation listener of the settings manager.
package x2;

public final class r2_2 {
    public final s2_2 a;

    public r2_2(s2_2 manager) {
        this.a = manager;
    }
}
