/*
 * Receives one weather lookup's outcome: the parsed Channel, or the exception that made it fail.
 */
package com.garrinix.alirezabarekati.shahrdari.listener;

import com.garrinix.alirezabarekati.shahrdari.data.Channel;

public interface WeatherServiceListener
{
    void serviceSuccess(Channel channel);

    void serviceFailure(Exception exception);
}
