package edu.dorledex.nsparc.mdes.eventbus;

import com.squareup.otto.Bus;

/**
 * The one Otto bus of the app. Otto's default enforcer requires register, unregister and post to
 * run on the main thread.
 */
public final class BusProvider {

    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
