package com.syveto.websocket.server;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;
import javax.websocket.server.PathParam;
import javax.websocket.server.ServerEndpoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * WebSocket endpoint ws://host:port/websocket/{id}. Display clients connect with their page-group
 * id; the real-time pages connect with their page id (sb, jz, gp, d3) and send, as a text message,
 * the trade sequence id they show. The container makes one instance per connection, so the
 * connections are kept in static maps that the Spring bean reads.
 */
@Component
@ServerEndpoint("/websocket/{id}")
public class WebSocketServer {
    private static final Logger log = LoggerFactory.getLogger(WebSocketServer.class);

    private static final Set<String> REAL_TIME_PAGES = Set.of("sb", "jz", "gp", "d3");
    /** Open sessions by page-group id or real-time page id. */
    private static final Map<String, Set<Session>> SESSIONS = new ConcurrentHashMap<>();
    /** The trade sequence id each real-time page last asked for. */
    private static final Map<String, String> TRADE_IDS = new ConcurrentHashMap<>();

    @OnOpen
    public void onOpen(Session session, @PathParam("id") String id) {
        SESSIONS.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet()).add(session);
        log.info("websocket连接: {}", id);
    }

    @OnMessage
    public void onMessage(String message, @PathParam("id") String id) {
        if (REAL_TIME_PAGES.contains(id) && !message.trim().isEmpty()) {
            TRADE_IDS.put(id, message.trim());
        }
    }

    @OnClose
    public void onClose(Session session, @PathParam("id") String id) {
        Set<Session> sessions = SESSIONS.get(id);
        if (sessions != null) {
            sessions.remove(session);
        }
    }

    @OnError
    public void onError(Session session, Throwable error) {
        log.error("websocket错误: {}", error.getMessage());
    }

    public void sendMessageToAll(String message) {
        SESSIONS.values().forEach(sessions -> send(sessions, message));
    }

    public void sendMessageToAssignUser(String groupId, String message) {
        send(SESSIONS.get(groupId), message);
    }

    /** Page groups with an open connection. */
    public Set<String> getOnlineThemeGroups() {
        return SESSIONS.entrySet().stream()
                .filter(e -> !REAL_TIME_PAGES.contains(e.getKey()) && !e.getValue().isEmpty())
                .map(Map.Entry::getKey).collect(Collectors.toSet());
    }

    public boolean isOnlineForRealTimePage(String pageId) {
        Set<Session> sessions = SESSIONS.get(pageId);
        return sessions != null && !sessions.isEmpty();
    }

    public String getTradeIdByPageId(String pageId) {
        return TRADE_IDS.get(pageId);
    }

    public void pushDataToRealTimePage(String pageId, String json) {
        send(SESSIONS.get(pageId), json);
    }

    private static void send(Set<Session> sessions, String message) {
        if (sessions == null || message == null) {
            return;
        }
        for (Session session : sessions) {
            try {
                synchronized (session) {
                    session.getBasicRemote().sendText(message);
                }
            } catch (IOException | IllegalStateException e) {
                log.error("websocket推送失败: {}", e.getMessage());
            }
        }
    }
}
