-- Bilateral consult, focus bidding and listing: tables the dynamicDataPushTask syncs fill from the
-- remote data service. DataPushUtils.isFormal picks the production tables or their *_test twins.
CREATE TABLE IF NOT EXISTS trade_seq (
  id                BIGINT AUTO_INCREMENT PRIMARY KEY,
  trade_seq_id      VARCHAR(64) NOT NULL,
  trade_seq_caption VARCHAR(255),
  sub_tradetype     VARCHAR(32) COMMENT 'type: bilateral 0 replay, 1 live, 2 multi-day, focus or listing 1 live',
  trade_seq_type    VARCHAR(32) COMMENT '0 bilateral, 1 focus bidding, 2 listing',
  creat_time        VARCHAR(32),
  data_time         VARCHAR(19),
  KEY idx_type (trade_seq_type)
) DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS trade_seq_test LIKE trade_seq;

CREATE TABLE IF NOT EXISTS trade_notice (
  id             BIGINT AUTO_INCREMENT PRIMARY KEY,
  trade_seq_id   VARCHAR(64) NOT NULL,
  begin_date     VARCHAR(19) COMMENT 'yyyy-MM-dd HH:mm:ss',
  end_date       VARCHAR(19) COMMENT 'yyyy-MM-dd HH:mm:ss',
  con_beg_date   VARCHAR(32),
  con_end_date   VARCHAR(32),
  band_num       INT,
  tradetype_mode VARCHAR(64),
  tradeseq_cycle VARCHAR(64),
  sale_num       INT,
  vendee_num     INT,
  pub_time       VARCHAR(32),
  file           VARCHAR(255),
  res_pub_time   VARCHAR(32),
  data_time      VARCHAR(19),
  KEY idx_seq (trade_seq_id)
) DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS trade_notice_test LIKE trade_notice;

CREATE TABLE IF NOT EXISTS trade_status (
  id                BIGINT AUTO_INCREMENT PRIMARY KEY,
  trade_seq_id      VARCHAR(64) NOT NULL,
  sale_suote_num    INT,
  sale_result_num   INT,
  sale_energy       DECIMAL(20, 4),
  vendee_confim_num INT,
  vendee_num        INT,
  vendee_energy     DECIMAL(20, 4),
  direct_result_num INT,
  retail_result_num INT,
  energy            DECIMAL(20, 4),
  avg_price         DECIMAL(20, 4),
  max_price         DECIMAL(20, 4),
  min_price         DECIMAL(20, 4),
  data_time         VARCHAR(19),
  KEY idx_seq (trade_seq_id)
) DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS trade_status_test LIKE trade_status;

CREATE TABLE IF NOT EXISTS energy_census (
  id           BIGINT AUTO_INCREMENT PRIMARY KEY,
  trade_seq_id VARCHAR(64) NOT NULL,
  sale_energy  VARCHAR(64),
  group_names  VARCHAR(255),
  data_time    VARCHAR(19),
  KEY idx_seq (trade_seq_id)
) DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS energy_census_test LIKE energy_census;

CREATE TABLE IF NOT EXISTS price_trend (
  id                BIGINT AUTO_INCREMENT PRIMARY KEY,
  trade_seq_id      VARCHAR(64),
  trade_seq_caption VARCHAR(255),
  report_time       VARCHAR(32),
  peak_energy       DECIMAL(20, 4),
  flat_energy       DECIMAL(20, 4),
  valley_energy     VARCHAR(64),
  peak_avg_value    VARCHAR(64),
  flat_avg_value    VARCHAR(64),
  valley_avg_value  VARCHAR(64),
  data_time         VARCHAR(19)
) DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS price_trend_test LIKE price_trend;

CREATE TABLE IF NOT EXISTS price_trend_replay (
  id                 BIGINT AUTO_INCREMENT PRIMARY KEY,
  trade_seq_id       VARCHAR(64),
  trade_time_range   VARCHAR(32),
  count_energy       VARCHAR(64),
  time_division_nmae VARCHAR(16) COMMENT '峰/平/谷',
  avg_value          VARCHAR(64),
  data_time          VARCHAR(19),
  KEY idx_seq (trade_seq_id)
) DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS price_trend_replay_test LIKE price_trend_replay;

CREATE TABLE IF NOT EXISTS real_time_many_day (
  id           BIGINT AUTO_INCREMENT PRIMARY KEY,
  trade_seq_id VARCHAR(64),
  time_range   VARCHAR(16) COMMENT '峰/平/谷',
  trade_date   VARCHAR(32),
  sum_energy   VARCHAR(64),
  avg_price    VARCHAR(64),
  KEY idx_range (time_range)
) DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS real_time_many_day_test LIKE real_time_many_day;
