package com.garrinix.alirezabarekati.shahrdari.data;

/**
 * What a geocoding lookup found. GeocodingServiceListener hands it on; nothing reads it yet.
 */
public class LocationResult
{
}
