/*
 * Stand-in for the device-identifier SDK (com.bun.miitmdid), which no registry serves: only what
 * this project calls, written from its callers.
 */
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

/**
 * Told once by MdidSdkHelper.InitSdk whether the device gives identifiers, with their supplier.
 */
public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
