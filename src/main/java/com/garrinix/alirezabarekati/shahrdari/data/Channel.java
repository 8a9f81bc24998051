package com.garrinix.alirezabarekati.shahrdari.data;

import org.json.JSONObject;

/**
 * One place's weather from the service's "channel" object. The object it was read from is kept, so
 * the cache can store it as it came.
 */
public class Channel
{
    private final JSONObject data;
    private final Item item;
    private final Wind wind;
    private final Atmosphere atmosphere;

    public Channel(JSONObject data)
    {
        this.data = data;
        item = new Item(data.optJSONObject("item"));
        wind = new Wind(data.optJSONObject("wind"));
        atmosphere = new Atmosphere(data.optJSONObject("atmosphere"));
    }

    public Item getItem()
    {
        return item;
    }

    public Wind getWind()
    {
        return wind;
    }

    public Atmosphere getAtmosphere()
    {
        return atmosphere;
    }

    public JSONObject toJSON()
    {
        return data;
    }
}
