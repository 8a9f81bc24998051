/*
 * Callbacks for a geocoding lookup: a LocationResult on success, or the exception that stopped it.
 */
package com.garrinix.alirezabarekati.shahrdari.listener;

import com.garrinix.alirezabarekati.shahrdari.data.LocationResult;

public interface GeocodingServiceListener
{
    void geocodeSuccess(LocationResult location);

    void geocodeFailure(Exception exception);
}
