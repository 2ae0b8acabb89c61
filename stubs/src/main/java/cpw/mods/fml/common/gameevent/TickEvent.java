// Stand-in for FML's TickEvent.
package cpw.mods.fml.common.gameevent;

public class TickEvent {
    public enum Phase { START, END }
    /**
     * Mutable here, and lacks type and side fields.
     */
    public Phase phase;
    public static class RenderTickEvent extends TickEvent {
        public final float renderTickTime;
        public RenderTickEvent(Phase phase, float renderTickTime) {
            this.phase = phase;
            this.renderTickTime = renderTickTime;
        }
    }
}
