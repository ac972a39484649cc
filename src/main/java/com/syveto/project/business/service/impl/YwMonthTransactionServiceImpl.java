/*
 * Builds the detail view of a monthly transaction from its name. The name is parsed into a month,
 * an in-month flag and a type code, and these select the buyer and seller summaries and their
 * detail rows. The notice is looked up by the full name, and all parts are assembled into one map.
 */
package com.syveto.project.business.service.impl;

import com.syveto.project.business.mapper.YwMonthTransactionMapper;
import com.syveto.project.business.service.YwMonthTransactionService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class YwMonthTransactionServiceImpl implements YwMonthTransactionService {

    @Autowired
    private YwMonthTransactionMapper ywMonthTransactionMapper;

    //获取月度交易名称
    @Override
    public List<Map<String, String>> getTransactionList() {
        return ywMonthTransactionMapper.getTransactionList();
    }

    //获取详细信息
    @Override
    public Map<String, Object> getTransactionDetailed(String transactionName) {
        // Null or empty names return an empty map before any parsing. Otherwise the name must
        // contain 年 and then 月. For example, X年5月月内燃煤交易 gives month 5, flag 月内 and type 300, and a
        // name without 燃煤 gives 500.
        if (transactionName == null || "".equals(transactionName)) {
            return new HashMap<>();
        }
        //解析月度交易名称
        //月份截取
        String month = transactionName.split("年")[1].split("月")[0];
        //是否是月内
        String monthFlag = transactionName.contains("月内") ? "月内" : "";
        //交易类型
        Integer transactionType = transactionName.contains("燃煤") ? 300 : 500;
        //获取月度交易通知数据
        Map<String, Object> transactionNotice = ywMonthTransactionMapper.getTransactionNotice(transactionName);
        //获取月度交易买方主体数据
        Map<String, Object> buyData = ywMonthTransactionMapper.getBuyerData(month, monthFlag, transactionType);
        //获取买方明细数据
        List<Map<String, Object>> buyDet = ywMonthTransactionMapper.getBuyerDet(month, monthFlag, transactionType);
        //获取月度交易卖方主体数据
        Map<String, Object> sellData = ywMonthTransactionMapper.getSellerData(month, monthFlag, transactionType);
        //获取卖方明细数据
        List<Map<String, Object>> sellDet = ywMonthTransactionMapper.getSellerDet(month, monthFlag, transactionType);
        //数据装配
        buyData.put("buyDet", buyDet);
        // Each detail list is nested inside its summary map, under buyDet or sellDet.
        sellData.put("sellDet", sellDet);

        // The result has three keys: transactionNotice, buyData and sellData.
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("transactionNotice", transactionNotice);
        resultMap.put("buyData", buyData);
        resultMap.put("sellData", sellData);

        return resultMap;
    }
}
