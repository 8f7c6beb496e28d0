/*
 * Stand-in for the device-identifier SDK (com.bun.miitmdid), which no registry serves: IdentityManager
 * only holds references of this type and calls none of its members.
 */
package com.bun.miitmdid.supplier.identity;

/**
 * One identifier supplier (OAID, VAID or AAID).
 */
public class SupplierInfo {
}
