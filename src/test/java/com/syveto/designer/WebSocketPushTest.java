/*
 * Connects two WebSocket display clients to the running server under different page-group ids and
 * pushes messages to them through form calls. One push is addressed to a single group and one to
 * all clients. Each client's listener puts every text it receives into its own queue, which the
 * test polls with a timeout. Because the queues are read in order, the other client's first
 * message being the broadcast shows that it never got the group push.
 */
package com.syveto.designer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import org.springframework.boot.web.server.LocalServerPort;

class WebSocketPushTest extends DesignerCalls {
    /**
     * The random port the server was started on; the WebSocket URL is built from it.
     */
    @LocalServerPort
    private int port;

    /** A display client connected with a page-group id; what it receives goes to the queue. */
    private WebSocket connect(String groupId, BlockingQueue<String> received) {
        return HttpClient.newHttpClient().newWebSocketBuilder()
                .buildAsync(URI.create("ws://127.0.0.1:" + port + "/websocket/" + groupId), new WebSocket.Listener() {
                    @Override
                    public CompletionStage<?> onText(WebSocket socket, CharSequence data, boolean last) {
                        received.add(data.toString());
                        // The Java WebSocket client delivers another message only after request is
                        // called, so each text asks for the next one; returning null tells the
                        // client the text has already been handled.
                        socket.request(1);
                        return null;
                    }
                }).join();
    }

    @Test
    @SuppressWarnings("unchecked")
    void aConnectedGroupReceivesItsPushesAndThoseToAll() throws Exception {
        BlockingQueue<String> mine = new LinkedBlockingQueue<>();
        BlockingQueue<String> other = new LinkedBlockingQueue<>();
        WebSocket socket = connect(unique, mine);
        WebSocket otherSocket = connect(unique + "-other", other);
        assertTrue(((List<String>) form("/business/websocket/getOnlineThemeGroups").get("data")).contains(unique));

        // A push to one group replies with an empty map as data, and only that group's client gets
        // the text.
        assertEquals(Map.of(), form("/business/websocket/pushMsg", "groupId", unique, "jsonMsg", "{\"page\":1}").get("data"));
        assertEquals("{\"page\":1}", mine.poll(5, TimeUnit.SECONDS));
        form("/business/websocket/pushMsg", "jsonMsg", "to all");
        assertEquals("to all", mine.poll(5, TimeUnit.SECONDS));
        // Had the other client received the group push, it would be at the head of its queue and
        // this check would fail.
        assertEquals("to all", other.poll(5, TimeUnit.SECONDS));
        // Nothing more reaches the other client within 200 ms.
        assertNull(other.poll(200, TimeUnit.MILLISECONDS));

        // The address reply names port 8080 rather than the random port of this test server.
        assertEquals("ws://127.0.0.1:8080/websocket/", form("/business/websocket/getWebsocketAddress").get("msg"));
        socket.sendClose(WebSocket.NORMAL_CLOSURE, "").join();
        otherSocket.sendClose(WebSocket.NORMAL_CLOSURE, "").join();
    }
}
