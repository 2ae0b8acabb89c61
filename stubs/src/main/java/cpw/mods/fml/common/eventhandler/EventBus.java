// Stand-in for FML's EventBus.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    public final List<Object> handlers = new ArrayList<Object>();
    public void register(Object target) { handlers.add(target); }
    public boolean post(Object event) {
        for (Object handler : handlers) {
            for (Method m : handler.getClass().getMethods()) {
                if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes()[0].isInstance(event)) {
                    try {
                        m.invoke(handler, event);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        // Always false here; FML returns whether the event was cancelled.
        return false;
    }
}
