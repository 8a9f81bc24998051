/*
 * Keeps the humidity from the weather JSON's atmosphere object; optInt makes a missing value 0.
 */
package com.garrinix.alirezabarekati.shahrdari.data;

import org.json.JSONObject;

public class Atmosphere
{
    private final int humidity;

    public Atmosphere(JSONObject data)
    {
        humidity = data.optInt("humidity");
    }

    public int getHumidity()
    {
        return humidity;
    }
}
