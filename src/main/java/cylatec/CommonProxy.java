/*
 * Server-side proxy; its init does nothing, and ClientProxy overrides it.
 */
package cylatec;

public class CommonProxy {

    public void init() {
    }
}
