/*
 * Stand-in for the device-identifier SDK (com.bun.miitmdid), which no registry serves: only what
 * this project calls, written from its callers.
 */
package com.bun.miitmdid.supplier;

/**
 * Hands out the device's identifiers.
 */
public interface IdSupplier {

    String getOAID();

    /**
     * Releases the supplier once the ids have been read.
     */
    void shutDown();
}
