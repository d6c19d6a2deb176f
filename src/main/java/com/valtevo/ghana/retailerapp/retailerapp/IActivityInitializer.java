/*
 * Two-step setup: find the views, then attach their listeners.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

public interface IActivityInitializer {
    public void wireViewToActivity();
    public void wireEventHandler();
}
