package com.garrinix.alirezabarekati.shahrdari.data;

import org.json.JSONObject;

/**
 * Current conditions: the temperature in the unit that was asked for, and the service's condition
 * code, which names the icon.
 */
public class Condition
{
    private final int temperature;
    private final int code;

    public Condition(JSONObject data)
    {
        temperature = data.optInt("temp");
        code = data.optInt("code");
    }

    public int getTemperature()
    {
        return temperature;
    }

    public int getCode()
    {
        return code;
    }
}
