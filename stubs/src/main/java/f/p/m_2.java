// Stands in for androidx.lifecycle.LifecycleRegistry (obfuscated f.p.m_2): holds the state and tells observers each event.
package f.p;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class m_2 extends f_2 {

    /** The current state (mState). */
    public f_2.b c_4 = f_2.b.INITIALIZED;

    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();

    public m_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** addObserver. */
    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverWithState entry = new ObserverWithState(observer, c_4 == f_2.b.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, entry);
        entry.moveTo(getCurrentState());
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return State.values()[c_4.ordinal()];
    }

    /** Moves to the state after the event and brings every observer there: in order added going up, in reverse going down. */
    public void handleLifecycleEvent(Event event) {
        State target = event.getTargetState();
        boolean up = target.compareTo(getCurrentState()) > 0;
        c_4 = f_2.b.values()[target.ordinal()];
        List<ObserverWithState> list = new ArrayList<>(observers.values());
        if (!up) {
            Collections.reverse(list);
        }
        for (ObserverWithState entry : list) {
            if (observers.get(entry.observer) == entry) {
                entry.moveTo(getCurrentState());
            }
        }
    }

    private final class ObserverWithState {
        final LifecycleObserver observer;
        State state;

        ObserverWithState(LifecycleObserver observer, State state) {
            this.observer = observer;
            this.state = state;
        }

        void moveTo(State target) {
            while (state != target && observers.get(observer) == this) {
                Event event;
                if (state.compareTo(target) < 0) {
                    event = state == State.INITIALIZED ? Event.ON_CREATE : state == State.CREATED ? Event.ON_START : Event.ON_RESUME;
                } else {
                    event = state == State.RESUMED ? Event.ON_PAUSE : state == State.STARTED ? Event.ON_STOP : Event.ON_DESTROY;
                }
                state = event.getTargetState();
                dispatch(event);
            }
        }

        private void dispatch(Event event) {
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(owner, event);
                return;
            }
            // Methods annotated @t(event) or @t(ON_ANY), taking () or (owner).
            for (Class<?> c = observer.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    t annotation = method.getAnnotation(t.class);
                    if (annotation == null || (annotation.value().ordinal() != event.ordinal() && annotation.value() != f_2.a.ON_ANY)) {
                        continue;
                    }
                    try {
                        method.setAccessible(true);
                        if (method.getParameterCount() == 0) {
                            method.invoke(observer);
                        } else {
                            method.invoke(observer, owner);
                        }
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
