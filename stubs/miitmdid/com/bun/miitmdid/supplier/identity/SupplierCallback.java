/*
 * Stand-in for the device-identifier SDK (com.bun.miitmdid), which no registry serves: IdentityManager
 * only holds a reference of this type and calls none of its members.
 */
package com.bun.miitmdid.supplier.identity;

/**
 * Receives what an identifier supplier reports.
 */
public interface SupplierCallback {
}
