/*
 * save writes the channel's JSON text under one key of a private preferences file. load reads that
 * text back, parses it into a fresh Channel and reports through the same listener the network
 * service uses, so callers can treat a cached answer like a live one. load calls the listener
 * synchronously and at most once.
 */
package com.garrinix.alirezabarekati.shahrdari.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrinix.alirezabarekati.shahrdari.data.Channel;
import com.garrinix.alirezabarekati.shahrdari.listener.WeatherServiceListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the last weather that was received in the app's own preferences and hands it back when the
 * weather service fails.
 */
public class WeatherCacheService
{
    private static final String CHANNEL = "channel";
    private final SharedPreferences preferences;

    public WeatherCacheService(Context context)
    {
        preferences = context.getSharedPreferences("weather_cache", Context.MODE_PRIVATE);
    }

    public void save(Channel channel)
    {
        // apply writes in the background, and each save replaces the previous entry.
        preferences.edit().putString(CHANNEL, channel.toJSON().toString()).apply();
    }

    public void load(WeatherServiceListener listener)
    {
        String cached = preferences.getString(CHANNEL, null);
        if (cached == null)
        {
            listener.serviceFailure(new Exception("No cached weather"));
            return;
        }
        Channel channel;
        try
        {
            channel = new Channel(new JSONObject(cached));
        }
        catch (JSONException e)
        {
            listener.serviceFailure(e);
            return;
        }
        // Called outside the try, so an exception thrown by the listener is not reported back as a
        // parse failure.
        listener.serviceSuccess(channel);
    }
}
