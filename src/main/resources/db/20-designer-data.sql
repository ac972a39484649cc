-- Designer side: data sources, data-set groups, data sets and their columns; monthly transactions.

CREATE TABLE IF NOT EXISTS mx_database (
  id                VARCHAR(64) PRIMARY KEY,
  name              VARCHAR(100) DEFAULT '',
  type              VARCHAR(20) DEFAULT '',
  driver_class_name VARCHAR(200) DEFAULT '',
  url               VARCHAR(500) NOT NULL,
  username          VARCHAR(100) DEFAULT '',
  password          VARCHAR(512) DEFAULT '',
  create_by         VARCHAR(64) DEFAULT '',
  create_time       DATETIME,
  update_by         VARCHAR(64) DEFAULT '',
  update_time       DATETIME,
  remark            VARCHAR(500) DEFAULT ''
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mx_data_group (
  d_group_id   VARCHAR(64) PRIMARY KEY,
  d_group_name VARCHAR(100) DEFAULT '',
  d_group_sort INT DEFAULT 0,
  create_time  DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mx_data_set (
  ds_id       VARCHAR(64) PRIMARY KEY,
  ds_name     VARCHAR(100) DEFAULT '',
  database_id VARCHAR(64),
  data_sql    TEXT,
  d_group_id  VARCHAR(64),
  has_param   CHAR(1) DEFAULT '0',
  ajax_id     VARCHAR(100),
  param       TEXT,
  KEY idx_data_set_group (d_group_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mx_data_set_key (
  key_id   VARCHAR(64) PRIMARY KEY,
  key_name VARCHAR(200) DEFAULT '',
  ds_id    VARCHAR(64),
  KEY idx_data_set_key_ds (ds_id)
) DEFAULT CHARSET = utf8mb4;

-- Monthly transactions: one notice row per transaction, named like "2023年10月燃煤月度交易"; the
-- detail rows hold each subject's deal, told apart by month (no year), 月内 flag, type 300 (燃煤)
-- or 500 (other) and side 买方/卖方. Both are business tables (dict type yw), filled by Excel import.
CREATE TABLE IF NOT EXISTS yw_month_transaction_notice (
  id               BIGINT AUTO_INCREMENT PRIMARY KEY,
  transaction_name VARCHAR(100) NOT NULL COMMENT '交易名称',
  notice_no        VARCHAR(64) DEFAULT '' COMMENT '通知单编号',
  trade_date       VARCHAR(20) DEFAULT '' COMMENT '交易日期',
  deal_energy      DECIMAL(16, 3) COMMENT '成交总电量(MWh)',
  deal_price       DECIMAL(10, 2) COMMENT '成交均价(元/MWh)',
  content          VARCHAR(1000) DEFAULT '' COMMENT '通知内容',
  tdate            DATETIME DEFAULT CURRENT_TIMESTAMP,
  update_time      DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '月度交易通知单';

CREATE TABLE IF NOT EXISTS yw_month_transaction_detail (
  id               BIGINT AUTO_INCREMENT PRIMARY KEY,
  trade_month      VARCHAR(2) NOT NULL COMMENT '月份(1-12)',
  month_flag       VARCHAR(10) DEFAULT '' COMMENT '月内标识(月内或空)',
  transaction_type INT NOT NULL COMMENT '交易类型(300燃煤/500其他)',
  side             VARCHAR(10) NOT NULL COMMENT '买卖方(买方/卖方)',
  subject_name     VARCHAR(100) NOT NULL COMMENT '主体名称',
  energy           DECIMAL(16, 3) COMMENT '成交电量(MWh)',
  price            DECIMAL(10, 2) COMMENT '成交价格(元/MWh)',
  tdate            DATETIME DEFAULT CURRENT_TIMESTAMP,
  update_time      DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '月度交易成交明细';

INSERT IGNORE INTO sys_dict_data (dict_sort, dict_label, dict_value, dict_type) VALUES
(1, '月度交易通知单', 'yw_month_transaction_notice', 'yw'),
(2, '月度交易成交明细', 'yw_month_transaction_detail', 'yw');

-- Example rows, only into empty tables (an import replaces them).
INSERT INTO yw_month_transaction_notice (transaction_name, notice_no, trade_date, deal_energy, deal_price, content)
SELECT * FROM (SELECT '2023年11月燃煤月度交易', 'TZ202311-01', '2023-10-25', 3500.000, 352.40, '2023年11月燃煤机组月度集中交易结果') t
WHERE NOT EXISTS (SELECT 1 FROM yw_month_transaction_notice);

INSERT INTO yw_month_transaction_detail (trade_month, month_flag, transaction_type, side, subject_name, energy, price)
SELECT * FROM (SELECT '11', '', 300, '买方', '甘肃电力售电有限公司', 2000.000, 350.00 UNION ALL
               SELECT '11', '', 300, '买方', '兰州新区售电有限公司', 1500.000, 355.60 UNION ALL
               SELECT '11', '', 300, '卖方', '华能平凉发电有限公司', 3500.000, 352.40) t
WHERE NOT EXISTS (SELECT 1 FROM yw_month_transaction_detail);
