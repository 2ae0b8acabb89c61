package cylatec.entity.projectile;

/** An entity that shows in echo visor mode only when doesEcho is true. */
public interface ISpecialEcho {

    boolean doesEcho();
}
