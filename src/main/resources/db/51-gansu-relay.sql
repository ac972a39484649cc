-- Trade-settlement page (/tradeSettle) and trading-center profile (/tradeCenter): tables filled by the
-- business-table Excel import (listed under dict type yw; the column comments are the template headers).

CREATE TABLE IF NOT EXISTS yw_trade_settle_province (
  id           INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  data_month   VARCHAR(7)  COMMENT '月份(yyyy-MM)',
  zcq_electric VARCHAR(64) COMMENT '中长期交易电量',
  dq_electric  VARCHAR(64) COMMENT '短期交易电量'
) DEFAULT CHARSET = utf8mb4 COMMENT = '省间交易结算情况';

CREATE TABLE IF NOT EXISTS yw_trade_settle_map_info (
  id               INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  city_name        VARCHAR(32) NOT NULL COMMENT '地市名称',
  power_supply     VARCHAR(64) COMMENT '供电量',
  power_supply_yoy VARCHAR(64) COMMENT '供电量同比'
) DEFAULT CHARSET = utf8mb4 COMMENT = '结算地市供电地图';

CREATE TABLE IF NOT EXISTS yw_trading_center_legal_person (
  id  INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  gd  VARCHAR(1000) COMMENT '股东会',
  dsh VARCHAR(1000) COMMENT '董事会',
  jsh VARCHAR(1000) COMMENT '监事会',
  jyc VARCHAR(1000) COMMENT '经营层'
) DEFAULT CHARSET = utf8mb4 COMMENT = '交易中心法人治理结构';

CREATE TABLE IF NOT EXISTS yw_trading_center_staff_team (
  id  INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  zg  VARCHAR(32) COMMENT '在岗职工',
  bk  VARCHAR(32) COMMENT '本科学历',
  dy  VARCHAR(32) COMMENT '党员人数',
  zgj VARCHAR(32) COMMENT '中高级职称'
) DEFAULT CHARSET = utf8mb4 COMMENT = '交易中心人员组成';

CREATE TABLE IF NOT EXISTS yw_trading_center_shareholding (
  id                 INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  company_name       VARCHAR(255) COMMENT '公司名称',
  shareholding_ratio VARCHAR(32)  COMMENT '股权占比'
) DEFAULT CHARSET = utf8mb4 COMMENT = '交易中心股权结构';

INSERT IGNORE INTO sys_dict_data (dict_sort, dict_label, dict_value, dict_type) VALUES
(51, '省间交易结算情况',     'yw_trade_settle_province',       'yw'),
(52, '结算地市供电地图',     'yw_trade_settle_map_info',       'yw'),
(53, '交易中心法人治理结构', 'yw_trading_center_legal_person', 'yw'),
(54, '交易中心人员组成',     'yw_trading_center_staff_team',   'yw'),
(55, '交易中心股权结构',     'yw_trading_center_shareholding', 'yw');
