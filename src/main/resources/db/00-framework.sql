-- Framework tables: configuration, dictionary, operation log, scheduled jobs.

CREATE TABLE IF NOT EXISTS sys_config (
  config_id    INT AUTO_INCREMENT PRIMARY KEY,
  config_name  VARCHAR(100) DEFAULT '',
  config_key   VARCHAR(100) NOT NULL UNIQUE,
  config_value VARCHAR(500) DEFAULT ''
) DEFAULT CHARSET = utf8mb4;

INSERT IGNORE INTO sys_config (config_id, config_name, config_key, config_value)
VALUES (1, 'WebSocket地址', 'websocket.address', 'ws://127.0.0.1:8080/websocket/');

CREATE TABLE IF NOT EXISTS sys_dict_data (
  dict_code  BIGINT AUTO_INCREMENT PRIMARY KEY,
  dict_sort  INT DEFAULT 0,
  dict_label VARCHAR(100) DEFAULT '',
  dict_value VARCHAR(100) DEFAULT '',
  dict_type  VARCHAR(100) DEFAULT '',
  status     CHAR(1) DEFAULT '0',
  UNIQUE KEY uk_type_value (dict_type, dict_value)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sys_oper_log (
  oper_id        BIGINT AUTO_INCREMENT PRIMARY KEY,
  title          VARCHAR(50) DEFAULT '',
  business_type  INT DEFAULT 0,
  method         VARCHAR(200) DEFAULT '',
  request_method VARCHAR(10) DEFAULT '',
  oper_name      VARCHAR(50) DEFAULT '',
  oper_url       VARCHAR(255) DEFAULT '',
  oper_ip        VARCHAR(128) DEFAULT '',
  status         INT DEFAULT 0,
  error_msg      VARCHAR(2000) DEFAULT '',
  oper_time      DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sys_job (
  job_id          BIGINT AUTO_INCREMENT PRIMARY KEY,
  job_name        VARCHAR(64) NOT NULL,
  job_group       VARCHAR(64) DEFAULT 'DEFAULT',
  invoke_target   VARCHAR(500) NOT NULL,
  cron_expression VARCHAR(255) DEFAULT '',
  status          CHAR(1) DEFAULT '0',
  create_by       VARCHAR(64) DEFAULT '',
  create_time     DATETIME,
  update_by       VARCHAR(64) DEFAULT '',
  update_time     DATETIME,
  remark          VARCHAR(500) DEFAULT ''
) DEFAULT CHARSET = utf8mb4;

-- One job per task method of gansu/task: the syncs run once a night, the page pushes every 5 seconds.
INSERT IGNORE INTO sys_job (job_id, job_name, invoke_target, cron_expression, status, create_by, create_time) VALUES
(1,  '双边协商-交易序列同步',     'dynamicDataPushTask.getTradeSeqInfoList()',       '0 0 1 * * ?',   '0', 'admin', NOW()),
(2,  '双边协商-交易公告同步',     'dynamicDataPushTask.getTradeNotice()',            '0 2 1 * * ?',   '0', 'admin', NOW()),
(3,  '双边协商-交易状态同步',     'dynamicDataPushTask.getTradeDetailList()',        '0 4 1 * * ?',   '0', 'admin', NOW()),
(4,  '双边协商-电量统计同步',     'dynamicDataPushTask.getTradeSaleEnergyList()',    '0 6 1 * * ?',   '0', 'admin', NOW()),
(5,  '双边协商-价格走势同步',     'dynamicDataPushTask.getPriceTrendList()',         '0 8 1 * * ?',   '0', 'admin', NOW()),
(6,  '双边协商-成交重播同步',     'dynamicDataPushTask.getPriceTrendReplayList()',   '0 10 1 * * ?',  '0', 'admin', NOW()),
(7,  '双边协商-多日成交同步',     'dynamicDataPushTask.getManyDayRealTime()',        '0 12 1 * * ?',  '0', 'admin', NOW()),
(8,  '双边协商页面实时推送',      'pageDataPush.bilateralConsultDataPush()',         '0/5 * * * * ?', '0', 'admin', NOW()),
(9,  '集中竞价页面实时推送',      'pageDataPush.focusBiddingDataPush()',             '1/5 * * * * ?', '0', 'admin', NOW()),
(10, '挂牌交易页面实时推送',      'pageDataPush.listingDealDataPush()',              '2/5 * * * * ?', '0', 'admin', NOW()),
(11, 'D+3页面实时推送',           'pageDataPush.dayAddThreeDataPush()',              '3/5 * * * * ?', '0', 'admin', NOW()),
(12, '发电权-成交组织同步',       'generationRightTask.getDealOrganize()',           '0 0 2 * * ?',   '0', 'admin', NOW()),
(13, '发电权-主体参与同步',       'generationRightTask.getSubjectJoin()',            '0 2 2 * * ?',   '0', 'admin', NOW()),
(14, '发电权-购售企业排名同步',   'generationRightTask.getBuySaleEnterpriseOrder()', '0 4 2 * * ?',   '0', 'admin', NOW()),
(15, '发电权-历年结算同步',       'generationRightTask.getTradeSettlementByYear()',  '0 6 2 * * ?',   '0', 'admin', NOW()),
(16, '发电权-当年月度结算同步',   'generationRightTask.getTradeSettlementByCurrentYearMonth()', '0 8 2 * * ?', '0', 'admin', NOW()),
(17, '市场建设-直接交易同步',     'marketBuildTask.getPowerDirectDeal()',            '0 10 2 * * ?',  '0', 'admin', NOW()),
(18, '市场建设-各类主体数量同步', 'marketBuildTask.getEveryTypeSubjectNum()',        '0 12 2 * * ?',  '0', 'admin', NOW()),
(19, '市场概况-市场主体同步',     'marketSurveyTask.getMarketSubjectData()',         '0 14 2 * * ?',  '0', 'admin', NOW()),
(20, '市场概况-发电企业同步',     'marketSurveyTask.getYieldEnterpriseData()',       '0 16 2 * * ?',  '0', 'admin', NOW()),
(21, '中长期-交易类型同步',       'mediumLongTermContractTask.getTradeType()',       '0 18 2 * * ?',  '0', 'admin', NOW()),
(22, '中长期-供电量同步',         'mediumLongTermContractTask.getPowerSupply()',     '0 20 2 * * ?',  '0', 'admin', NOW()),
(23, '新能源-参与成交电量同步',   'newEnergySurveyTask.getJoinDealElectricTrend()',  '0 22 2 * * ?',  '0', 'admin', NOW()),
(24, '省内-成交组织同步',         'provinceInnerTask.dealOrganize()',                '0 24 2 * * ?',  '0', 'admin', NOW()),
(25, '省内-主体参与同步',         'provinceInnerTask.provinceInnerSubjectJoin()',    '0 26 2 * * ?',  '0', 'admin', NOW()),
(26, '省内-清洁能源成交同步',     'provinceInnerTask.cleanEnergyDealPower()',        '0 28 2 * * ?',  '0', 'admin', NOW()),
(27, '省内-电价走势同步',         'provinceInnerTask.powerPriceTrend()',             '0 30 2 * * ?',  '0', 'admin', NOW()),
(28, '省内-成交概况同步',         'provinceInnerTask.dealSurvey()',                  '0 32 2 * * ?',  '0', 'admin', NOW());
