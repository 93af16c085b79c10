// Stands in for androidx.lifecycle.LifecycleRegistry: holds the state and tells observers each event.
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {

    private State mState = State.INITIALIZED;

    /**
     * Held strongly here; the library keeps the owner in a WeakReference and stops dispatching
     * once it is collected.
     */
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // No main-thread check here; the library's addObserver throws IllegalStateException when
        // called off the main thread.
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverWithState entry = new ObserverWithState(observer, mState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, entry);
        entry.moveTo(getCurrentState());
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return mState;
    }

    /** Moves to the state after the event and brings every observer there: in order added going up, in reverse going down. */
    public void handleLifecycleEvent(Event event) {
        State target = event.getTargetState();
        boolean up = target.compareTo(getCurrentState()) > 0;
        mState = target;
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
            // Methods annotated @OnLifecycleEvent(event) or @OnLifecycleEvent(ON_ANY), taking () or (owner).
            for (Class<?> c = observer.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
                    if (annotation == null || (annotation.value() != event && annotation.value() != Event.ON_ANY)) {
                        continue;
                    }
                    try {
                        method.setAccessible(true);
                        // Only () and (owner) shapes are handled; the library also accepts (owner,
                        // event) for ON_ANY methods.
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
