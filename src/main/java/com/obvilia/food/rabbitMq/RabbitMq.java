/*
 * Sends a finished JSON stats event to a durable queue on a broker, doing the network work on a
 * new background thread for each call.
 */
package com.obvilia.food.rabbitMq;

import android.content.Context;
import android.util.Log;

import com.obvilia.food.R;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;

import java.nio.charset.StandardCharsets;

/**
 * Publishes stats events to the RabbitMQ broker named by the rabbitmq_host setting, off the main
 * thread.
 */
public class RabbitMq {
    public static final String QUEUE = "iustats";

    public static void getRabitMqJson(Context context, final String json) {
        // The host is read here, on the caller's thread, so the worker needs only the string.
        final String host = context.getString(R.string.rabbitmq_host);
        new Thread(new Runnable() {
            @Override
            public void run() {
                ConnectionFactory factory = new ConnectionFactory();
                factory.setHost(host);
                // Each event opens and closes its own connection; a failure is only logged, so the
                // caller never learns of it.
                try (Connection connection = factory.newConnection();
                     Channel channel = connection.createChannel()) {
                    channel.queueDeclare(QUEUE, true, false, false, null);
                    channel.basicPublish("", QUEUE, null, json.getBytes(StandardCharsets.UTF_8));
                } catch (Exception e) {
                    Log.e("RabbitMq", "publish failed", e);
                }
            }
        }).start();
    }
}
