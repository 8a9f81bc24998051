/*
 * Keeps the wind speed; optDouble yields NaN when the value is missing or not numeric.
 */
package com.garrinix.alirezabarekati.shahrdari.data;

import org.json.JSONObject;

public class Wind
{
    private final double speed;

    public Wind(JSONObject data)
    {
        speed = data.optDouble("speed");
    }

    public double getSpeed()
    {
        return speed;
    }
}
