/*
 * Accepts discovery criteria together with a callback to dispatch, and can be cleared.
 */
package app.command;

import app.discovery2.DiscoveryCallback;

import discovery.DiscoveryCriteria;

public interface CommandSink {
    void clear();

    void dispatch(DiscoveryCriteria criteria, DiscoveryCallback callback);
}
