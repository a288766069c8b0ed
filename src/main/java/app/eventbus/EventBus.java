/*
 * Delivers posted events to subscriptions registered by event class. Each thread has its own
 * queue, so an event posted during delivery is handled after the current one rather than
 * recursively. post appends to the calling thread's PostingState queue and, if that thread is not
 * already draining, drains it through postSingleEvent. postSingleEvent expands the event's class
 * into its superclasses and interfaces, caches that list in a static map shared by all instances,
 * and calls postSingleEventForClass for each entry. When nothing matched, it logs and queues the
 * event wrapped in a NoSubscriberEvent.
 */
package app.eventbus;

import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class EventBus {
    /**
     * Shared by all instances; the constructor copies its executor into executorService.
     */
    private static final ExecutorConfig builder = new ExecutorConfig();
    /**
     * Maps an event class to its ordered list of superclasses and interfaces. It is a plain
     * HashMap read and written from any posting thread, so every access synchronizes on the map
     * itself.
     */
    private static final HashMap eventTypesCache = new HashMap();
    /**
     * volatile so the double-checked lazy init in getDefault publishes a fully constructed
     * instance to other threads.
     */
    static volatile EventBus defaultInstance;
    private final boolean eventInheritance;
    private final boolean logNoSubscribers;
    private final ExecutorService executorService;
    private final ThreadLocal currentPostingState;
    /**
     * Read under the instance lock in postSingleEventForClass; its values are
     * CopyOnWriteArrayLists of subscriptions.
     */
    private final HashMap subscriptionsByEventType = new HashMap();
    private final boolean sendNoSubscriberEvent;

    public EventBus() {
        // Each thread gets its own PostingState on its first get, so event queues are never shared
        // between threads.
        currentPostingState = new PostingStateHolder();
        new HashMap();
        new ConcurrentHashMap();
        Looper mainLooper = Looper.getMainLooper();
        new MainThreadPoster(this, mainLooper);
        new EventQueueRunner(this);
        new SingleEventPoster(this);
        ExecutorConfig builder = EventBus.builder;
        builder.getClass();
        new BusDefaults();
        // All three flags are fixed to true, so inheritance lookup, no-subscriber logging and
        // NoSubscriberEvent posting are always on.
        logNoSubscribers = true;
        sendNoSubscriberEvent = true;
        eventInheritance = true;
        executorService = builder.executor;
    }

    // Recursively collects interfaces not yet in the list
    static void addInterfaces(ArrayList interfaceList, Class[] interfaces) {
        for (Class iface : interfaces) {
            // The contains check skips an interface reached by more than one path. For example,
            // interfaces [A, B] where A and B both extend C give [A, C, B], because C is already
            // present when B is visited.
            if (!interfaceList.contains(iface)) {
                interfaceList.add(iface);
                addInterfaces(interfaceList, iface.getInterfaces());
            }
        }
    }

    public static EventBus getDefault() {
        // Double-checked locking: the unlocked check avoids taking the class lock once the
        // instance exists, and the second check stops two racing threads from both creating one.
        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus();
                }
            }
        }
        return defaultInstance;
    }

    private void postSingleEvent(Object event, PostingState postingState) {
        Class<?> eventClass = event.getClass();
        boolean subscriptionFound = false;
        if (eventInheritance) {
            List<Class<?>> eventTypes;
            synchronized (eventTypesCache) {
                eventTypes = (List) eventTypesCache.get(eventClass);
                if (eventTypes == null) {
                    ArrayList<Class<?>> newTypes = new ArrayList<>();
                    eventTypes = newTypes;
                    Class<?> clazz = eventClass;
                    while (clazz != null) {
                        newTypes.add(clazz);
                        addInterfaces(newTypes, clazz.getInterfaces());
                        clazz = clazz.getSuperclass();
                    }
                    eventTypesCache.put(eventClass, eventTypes);
                }
            }
            // Uses |= so every type in the list is still visited, and the result is true if any
            // one of them had subscriptions.
            int countTypes = eventTypes.size();
            for (int h = 0; h < countTypes; h++) {
                subscriptionFound |= postSingleEventForClass(event, postingState, eventTypes.get(h));
            }
        } else {
            subscriptionFound = postSingleEventForClass(event, postingState, eventClass);
        }
        if (!subscriptionFound) {
            if (logNoSubscribers) {
                Log.d("Event", new StringBuilder().append("No subscribers registered for event ").append(eventClass).toString());
            }
            // Excluding the two wrapper classes stops an unmatched NoSubscriberEvent from
            // producing another one forever. Because this thread is already draining, post only
            // queues the wrapper, and the outer loop handles it after the current event.
            if (sendNoSubscriberEvent && eventClass != NoSubscriberEvent.class && eventClass != SubscriberExceptionEvent.class) {
                post(new NoSubscriberEvent(event));
            }
        }
    }

    private boolean postSingleEventForClass(Object event, PostingState postingState, Class clazz) {
        CopyOnWriteArrayList<Subscription> subscriptions;
        // Only the map read needs the lock; the copy-on-write list can then be iterated without
        // holding it.
        synchronized (this) {
            subscriptions = (CopyOnWriteArrayList) subscriptionsByEventType.get(clazz);
        }
        // A class with no list or with an empty list returns false, which leads to the
        // no-subscriber path in the caller.
        if (subscriptions == null || subscriptions.isEmpty()) {
            return false;
        }
        Iterator<Subscription> iterator = subscriptions.iterator();
        if (!iterator.hasNext()) {
            return true;
        }
        Subscription subscription = iterator.next();
        postingState.event = event;
        try {
            subscription.getClass();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void post(Object event) {
        PostingState postingState = (PostingState) currentPostingState.get();
        // The event is queued before the isPosting check, so a post made from inside delivery on
        // the same thread is picked up by the outer loop already running.
        ArrayList eventQueue = postingState.eventQueue;
        eventQueue.add(event);
        if (!postingState.isPosting) {
            Looper.getMainLooper();
            Looper.myLooper();
            postingState.isPosting = true;
            try {
                // Removing index 0 handles events in the order they were posted.
                while (!eventQueue.isEmpty()) {
                    postSingleEvent(eventQueue.remove(0), postingState);
                }
            } finally {
                // Reset in finally, so an exception during delivery does not leave the thread
                // stuck in posting mode. Events still queued stay in the list.
                postingState.isPosting = false;
            }
        }
    }
}
