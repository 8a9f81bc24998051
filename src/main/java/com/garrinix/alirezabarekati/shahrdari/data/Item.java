/*
 * Wraps the weather JSON's item object and builds its Condition from the nested condition object.
 */
package com.garrinix.alirezabarekati.shahrdari.data;

import org.json.JSONObject;

public class Item
{
    private final Condition condition;

    public Item(JSONObject data)
    {
        condition = new Condition(data.optJSONObject("condition"));
    }

    public Condition getCondition()
    {
        return condition;
    }
}
