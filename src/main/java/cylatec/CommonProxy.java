package cylatec;

public class CommonProxy {

    /** A dedicated server has nothing to start. */
    public void init() {
    }
}
