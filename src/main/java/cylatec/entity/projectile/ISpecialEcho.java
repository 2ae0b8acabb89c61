/*
 * A single boolean query, doesEcho, for implementing classes.
 */
package cylatec.entity.projectile;

public interface ISpecialEcho {

    boolean doesEcho();
}
