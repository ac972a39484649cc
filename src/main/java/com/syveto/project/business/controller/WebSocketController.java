/*
 * Lets HTTP callers push messages to WebSocket clients through the injected WebSocketServer and
 * read WebSocket-related settings from the system config service. pushMsg chooses between a
 * broadcast and a group send, then optionally looks up an introduction text for a theme. The other
 * endpoints log and broadcast a message, list the online groups, or return the configured socket
 * address. Results are wrapped in AjaxResult.success, except in testPush, which returns nothing.
 */
package com.syveto.project.business.controller;

import com.syveto.common.utils.StringUtils;
import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.system.service.ISysConfigService;
import com.syveto.websocket.server.WebSocketServer;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/business/websocket")
public class WebSocketController {

    private static final Logger log = LoggerFactory.getLogger(WebSocketController.class);

    @Autowired
    private WebSocketServer webSocketServer;

    @Autowired
    private ISysConfigService sysConfigService;

    /**
     * @description: 后端推送，将收到的内容推送给所有连接
     */
    @GetMapping("/testPush")
    public void testPush(String jsonMsg){
        log.info("收到前端推送请求，推送内容为{}",jsonMsg);
        log.info("----开始推送----");
        webSocketServer.sendMessageToAll(jsonMsg);
        log.info("----推送结束----");
    }


    /**
     * @description: 使用传入的群组id推送不同群组的消息，未传群组id时推送给所有连接
     */
    @PostMapping("/pushMsg")
    public AjaxResult pushMsg(String groupId,String jsonMsg,String themeId){

        // An empty groupId means broadcast to every connection; otherwise only the connections of
        // that group receive jsonMsg.
        if(StringUtils.isEmpty(groupId)){
            webSocketServer.sendMessageToAll(jsonMsg);
        }else{
            webSocketServer.sendMessageToAssignUser(groupId,jsonMsg);
        }
        Map<String,String> introduce = new HashMap<>();
        // With no themeId the map stays empty, so the response is a success without an introduce
        // key; the push above has already happened either way.
        if(StringUtils.isEmpty(themeId)){
            return AjaxResult.success(introduce);
        }
        String introduceByThemeId = sysConfigService.getIntroduceByThemeId(themeId);
        introduce.put("introduce",introduceByThemeId);

        return AjaxResult.success(introduce);
    }
    /**
     * @description: 获取当前已链接群组id
     */
    @PostMapping("/getOnlineThemeGroups")
    public AjaxResult getOnlineThemeGroups(){

        return AjaxResult.success(webSocketServer.getOnlineThemeGroups());
    }
    /**
     * @description: 获取配置的websocket地址
     */
    @PostMapping("/getWebsocketAddress")
    public AjaxResult getWebsocketAddress(){

        // Returns the value stored under the config key websocket.address.
        return AjaxResult.success(sysConfigService.selectConfigByKey("websocket.address"));
    }

}
