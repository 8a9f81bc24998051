/*
 * Fetches a place's current weather in Celsius from a public query API and delivers it as a
 * Channel. Each refreshWeather call starts its own thread, which runs fetch. fetch builds the
 * query URL, reads the whole HTTP body and parses it. The Channel, or the exception from fetch, is
 * then posted to the main looper, so the listener runs on the main thread. Calls do not wait for
 * each other, so overlapping refreshes can finish in any order.
 */
package com.garrinix.alirezabarekati.shahrdari.service;

import android.os.Handler;
import android.os.Looper;

import com.garrinix.alirezabarekati.shahrdari.data.Channel;
import com.garrinix.alirezabarekati.shahrdari.listener.WeatherServiceListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Asks Yahoo's public weather query API for a place's current weather in Celsius, off the main
 * thread, and hands the answer to the listener on the main thread.
 */
public class YahooWeatherService
{
    /** System property that points the service at another address, such as a local stand-in. */
    public static final String ENDPOINT_PROPERTY = "weather.endpoint";
    private static final String DEFAULT_ENDPOINT = "https://query.yahooapis.com/v1/public/yql";

    private final WeatherServiceListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public YahooWeatherService(WeatherServiceListener listener)
    {
        this.listener = listener;
    }

    public void refreshWeather(final String location)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    final Channel channel = fetch(location);
                    mainHandler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            listener.serviceSuccess(channel);
                        }
                    });
                }
                catch (final Exception e)
                {
                    mainHandler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            listener.serviceFailure(e);
                        }
                    });
                }
            }
        }).start();
    }

    private Channel fetch(String location) throws Exception
    {
        // The place name goes inside the nested place lookup's quotes, and u='c' asks for Celsius.
        // For the location Birjand, the inner clause ends text="Birjand").
        String query = "select * from weather.forecast where woeid in (select woeid from geo.places(1) where text=\""
                + location + "\") and u='c'";
        // The query is URL-encoded as UTF-8, so spaces become '+' and quotes become percent
        // escapes, and the JSON format is requested.
        URL url = new URL(System.getProperty(ENDPOINT_PROPERTY, DEFAULT_ENDPOINT)
                + "?q=" + URLEncoder.encode(query, "UTF-8") + "&format=json");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        String body;
        try
        {
            int status = connection.getResponseCode();
            // Any status other than 200 ends the fetch with an IOException carrying the code,
            // which refreshWeather posts as a failure.
            if (status != HttpURLConnection.HTTP_OK)
            {
                throw new IOException("Weather service answered HTTP " + status);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            // read returns -1 at the end of the stream and never 0 for a 4096-byte buffer, so the
            // loop copies the whole body.
            while ((length = in.read(buffer)) > 0)
            {
                out.write(buffer, 0, length);
            }
            in.close();
            body = out.toString("UTF-8");
        }
        finally
        {
            connection.disconnect();
        }
        // query must exist, or getJSONObject throws. results is null when the place lookup matched
        // nothing, and that case becomes the no-information failure.
        JSONObject results = new JSONObject(body).getJSONObject("query").optJSONObject("results");
        if (results == null)
        {
            throw new Exception("No weather information found for " + location);
        }
        return new Channel(results.getJSONObject("channel"));
    }
}
