/*
 * Lazily hands out one shared EventBus for app-wide use.
 */
package com.valtevo.ghana.retailerapp.eventprinterbus;

import org.greenrobot.eventbus.EventBus;

public class GlobalBus {

    private static EventBus eBus;

    /**
     * Singleton pattern.
     */
    public static EventBus getEventBus() {
        if (eBus == null) {
            // Caches greenrobot's process-wide default bus on the first call.
            eBus = EventBus.getDefault();
        }
        return eBus;
    }

}
