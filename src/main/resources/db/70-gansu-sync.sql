-- Sync-fed pages (generation, market build, market survey, medium/long-term, new energy, province inner).
-- gr_/mb_/ms_/mlt_/ne_/pi_ tables are written by the gansu/task syncs from the remote data service; the
-- yw_ tables are filled by the business-table Excel import (listed under dict type yw at the end).

CREATE TABLE IF NOT EXISTS gr_deal_organize (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  power_count VARCHAR(64), power_count_per VARCHAR(64), deal_num VARCHAR(64), deal_num_per VARCHAR(64),
  deal_energy VARCHAR(64), deal_energy_per VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '发电权交易组织情况';

CREATE TABLE IF NOT EXISTS gr_subject_join (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  participant_count VARCHAR(64), vendee_participant_count VARCHAR(64), sale_participant_count VARCHAR(64),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '发电权交易市场主体参与情况';

CREATE TABLE IF NOT EXISTS gr_buy_sale_order (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  type CHAR(1) NOT NULL COMMENT '0 卖出 1 买入', participant_name VARCHAR(200), energy VARCHAR(64)
) DEFAULT CHARSET = utf8mb4 COMMENT = '发电权交易买入卖出企业电量排名';

CREATE TABLE IF NOT EXISTS gr_trade_settlement_year (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  trade_year VARCHAR(8), energy VARCHAR(64), settlement VARCHAR(64)
) DEFAULT CHARSET = utf8mb4 COMMENT = '发电权交易与结算电量-历年';

CREATE TABLE IF NOT EXISTS gr_trade_settlement_month (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  trade_month VARCHAR(16) COMMENT 'yyyy-MM', energy VARCHAR(64), settlement VARCHAR(64)
) DEFAULT CHARSET = utf8mb4 COMMENT = '发电权交易与结算电量-当年';

CREATE TABLE IF NOT EXISTS mb_power_direct_deal (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  trade_year VARCHAR(8), sum_vendee_energy VARCHAR(64)
) DEFAULT CHARSET = utf8mb4 COMMENT = '年度电力直接交易规模';

CREATE TABLE IF NOT EXISTS mb_every_type_subject (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  subject_year VARCHAR(8), power_num VARCHAR(32), user_num VARCHAR(32), sale_num VARCHAR(32)
) DEFAULT CHARSET = utf8mb4 COMMENT = '各类市场主体数量';

CREATE TABLE IF NOT EXISTS ms_market_subject (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  power_count VARCHAR(32), user_count VARCHAR(32), sale_count VARCHAR(32),
  power_ratio VARCHAR(32), user_ratio VARCHAR(32), sale_ratio VARCHAR(32),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '市场主体类型数量占比';

CREATE TABLE IF NOT EXISTS ms_yield_enterprise (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  water_count VARCHAR(32), fire_count VARCHAR(32), wind_count VARCHAR(32), sun_count VARCHAR(32), other_count VARCHAR(32),
  water_ratio VARCHAR(32), fire_ratio VARCHAR(32), wind_ratio VARCHAR(32), sun_ratio VARCHAR(32), other_ratio VARCHAR(32),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '发电企业类型数量占比';

CREATE TABLE IF NOT EXISTS mlt_trade_type_power (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  trade_year VARCHAR(8), energy_type VARCHAR(64), sum_energy VARCHAR(64)
) DEFAULT CHARSET = utf8mb4 COMMENT = '省内交易品种及交易电量';

CREATE TABLE IF NOT EXISTS mlt_power_supply (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  trade_year VARCHAR(8), generation_type VARCHAR(64), sum_energy VARCHAR(64)
) DEFAULT CHARSET = utf8mb4 COMMENT = '省内电源类型及交易电量';

CREATE TABLE IF NOT EXISTS ne_join_electric_trend (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  trade_year VARCHAR(8), energy_type VARCHAR(64), sum_vendee_energy VARCHAR(64), sum_sale_energy VARCHAR(64)
) DEFAULT CHARSET = utf8mb4 COMMENT = '新能源参与交易电量趋势';

CREATE TABLE IF NOT EXISTS pi_deal_organize (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  trade_year VARCHAR(8), sb_num VARCHAR(32), jz_num VARCHAR(32), gp_num VARCHAR(32), d3_num VARCHAR(32),
  sb_energy VARCHAR(64), jz_energy VARCHAR(64), gp_energy VARCHAR(64), d3_energy VARCHAR(64)
) DEFAULT CHARSET = utf8mb4 COMMENT = '省内交易组织情况';

CREATE TABLE IF NOT EXISTS pi_subject_join (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  trade_year VARCHAR(8), org_yield VARCHAR(32), org_sale VARCHAR(32), org_user VARCHAR(32),
  join_yield VARCHAR(32), join_sale VARCHAR(32), join_user VARCHAR(32)
) DEFAULT CHARSET = utf8mb4 COMMENT = '省内市场主体准入与参与';

CREATE TABLE IF NOT EXISTS pi_clean_energy (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  trade_year VARCHAR(8), energy_type VARCHAR(64), sum_vendee_energy VARCHAR(64), sum_sale_energy VARCHAR(64)
) DEFAULT CHARSET = utf8mb4 COMMENT = '清洁能源成交电量';

CREATE TABLE IF NOT EXISTS pi_power_price_trend (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  trade_month VARCHAR(16), vendee_energy VARCHAR(64), vendee_price VARCHAR(64), sale_energy VARCHAR(64), sale_price VARCHAR(64)
) DEFAULT CHARSET = utf8mb4 COMMENT = '当年交易电量电价趋势';

CREATE TABLE IF NOT EXISTS pi_deal_survey (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  trade_year VARCHAR(8), count_trade VARCHAR(32), sum_vendee_energy VARCHAR(64), KEY idx_year (trade_year)
) DEFAULT CHARSET = utf8mb4 COMMENT = '省内交易概览';

-- Imported tables: the column comments are the template's headers.
CREATE TABLE IF NOT EXISTS yw_use_generation (
  id INT AUTO_INCREMENT PRIMARY KEY,
  data_type VARCHAR(16) COMMENT '类型(用电/发电)', item_name VARCHAR(64) COMMENT '项目', item_value VARCHAR(64) COMMENT '电量',
  tdate VARCHAR(32), update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '市场概况-发电用电';

CREATE TABLE IF NOT EXISTS yw_count_power_by_type (
  id INT AUTO_INCREMENT PRIMARY KEY,
  data_type VARCHAR(32) COMMENT '类型(用电/发电)', fire_electric VARCHAR(64) COMMENT '火电', water_electric VARCHAR(64) COMMENT '水电',
  wind_electric VARCHAR(64) COMMENT '风电', light_electric VARCHAR(64) COMMENT '光伏', other_electric VARCHAR(64) COMMENT '其他',
  tdate VARCHAR(32), update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '市场概况-各类型电量累计发用电';

CREATE TABLE IF NOT EXISTS yw_use_trend_month (
  id INT AUTO_INCREMENT PRIMARY KEY,
  data_month VARCHAR(8) COMMENT '月份(1-12)', use_electric VARCHAR(64) COMMENT '用电量', generation_electric VARCHAR(64) COMMENT '发电量',
  tdate VARCHAR(32), update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '市场概况-当年用电趋势';

CREATE TABLE IF NOT EXISTS yw_market_count_execute (
  id INT AUTO_INCREMENT PRIMARY KEY,
  data_type VARCHAR(32) COMMENT '类型(外送电量/外购电量/省内直接交易/发电权交易/现货交易)',
  execute_electric VARCHAR(64) COMMENT '累计执行电量', execute_ratio VARCHAR(64) COMMENT '执行进度', yoy_value VARCHAR(64) COMMENT '同比',
  tdate VARCHAR(32), update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '市场概况-当年市场化电量累计执行情况';

CREATE TABLE IF NOT EXISTS yw_install_and_hours (
  id INT AUTO_INCREMENT PRIMARY KEY,
  count_install_capacity VARCHAR(64) COMMENT '总装机容量', fire_install_capacity VARCHAR(64) COMMENT '火电装机容量',
  water_install_capacity VARCHAR(64) COMMENT '水电装机容量', wind_install_capacity VARCHAR(64) COMMENT '风电装机容量',
  light_install_capacity VARCHAR(64) COMMENT '光伏装机容量',
  count_install_yoy VARCHAR(64) COMMENT '总装机同比', fire_install_yoy VARCHAR(64) COMMENT '火电装机同比',
  water_install_yoy VARCHAR(64) COMMENT '水电装机同比', wind_install_yoy VARCHAR(64) COMMENT '风电装机同比',
  light_install_yoy VARCHAR(64) COMMENT '光伏装机同比',
  count_use_hour VARCHAR(64) COMMENT '总利用小时', fire_use_hour VARCHAR(64) COMMENT '火电利用小时',
  water_use_hour VARCHAR(64) COMMENT '水电利用小时', wind_use_hour VARCHAR(64) COMMENT '风电利用小时',
  light_use_hour VARCHAR(64) COMMENT '光伏利用小时',
  count_hour_yoy VARCHAR(64) COMMENT '总利用小时同比', fire_hour_yoy VARCHAR(64) COMMENT '火电利用小时同比',
  water_hour_yoy VARCHAR(64) COMMENT '水电利用小时同比', wind_hour_yoy VARCHAR(64) COMMENT '风电利用小时同比',
  light_hour_yoy VARCHAR(64) COMMENT '光伏利用小时同比',
  tdate VARCHAR(32), update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '市场概况-发电装机情况与利用小时数';

CREATE TABLE IF NOT EXISTS yw_outside_deliver (
  id INT AUTO_INCREMENT PRIMARY KEY,
  outside_province VARCHAR(64) COMMENT '送入省份', green_electric VARCHAR(64) COMMENT '绿电电量', outside_electric VARCHAR(64) COMMENT '外送电量',
  tdate VARCHAR(32), update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '中长期-外送交易';

CREATE TABLE IF NOT EXISTS yw_outside_buy (
  id INT AUTO_INCREMENT PRIMARY KEY,
  buy_province VARCHAR(64) COMMENT '购入省份', trade_electric VARCHAR(64) COMMENT '交易电量',
  tdate VARCHAR(32), update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '中长期-外购交易';

CREATE TABLE IF NOT EXISTS yw_ne_install_structure (
  id INT AUTO_INCREMENT PRIMARY KEY,
  structure_name VARCHAR(64) NOT NULL COMMENT '名称(新能源总装机容量/各类型)', structure_value VARCHAR(64) COMMENT '装机容量',
  yoy_value VARCHAR(64) COMMENT '同比', flag VARCHAR(8) COMMENT '箭头(0下降/1上升)',
  tdate VARCHAR(32), update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '新能源-装机结构';

CREATE TABLE IF NOT EXISTS yw_ne_install_situation (
  id INT AUTO_INCREMENT PRIMARY KEY,
  data_year VARCHAR(8) COMMENT '年份', wind_electric VARCHAR(64) COMMENT '风电', light_electric VARCHAR(64) COMMENT '光电',
  tdate VARCHAR(32), update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '新能源-装机情况';

CREATE TABLE IF NOT EXISTS yw_ne_electric_trend (
  id INT AUTO_INCREMENT PRIMARY KEY,
  data_year VARCHAR(8) COMMENT '年份', electric_value VARCHAR(64) COMMENT '发电量',
  tdate VARCHAR(32), update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '新能源-发电趋势';

CREATE TABLE IF NOT EXISTS yw_ne_electric_absorption (
  id INT AUTO_INCREMENT PRIMARY KEY,
  energy_name VARCHAR(32) COMMENT '能源(风电/其他/生物质/光伏)', electric VARCHAR(64) COMMENT '发电量',
  absorption VARCHAR(64) COMMENT '消纳量', absorption_ratio VARCHAR(64) COMMENT '消纳率',
  tdate VARCHAR(32), update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '新能源-发电与消纳情况';

CREATE TABLE IF NOT EXISTS yw_ne_join_trade (
  id INT AUTO_INCREMENT PRIMARY KEY,
  structure_name VARCHAR(64) NOT NULL COMMENT '名称(交易电量总量/各类型)', trade_value VARCHAR(64) COMMENT '交易电量',
  yoy_value VARCHAR(64) COMMENT '同比', flag VARCHAR(8) COMMENT '箭头(0下降/1上升)',
  tdate VARCHAR(32), update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '新能源-参与交易情况';

CREATE TABLE IF NOT EXISTS yw_ne_map_top_overview (
  id INT AUTO_INCREMENT PRIMARY KEY,
  electric_count VARCHAR(64) COMMENT '新能源总发电量', absorption VARCHAR(64) COMMENT '新能源消纳', absorption_ratio VARCHAR(64) COMMENT '消纳率',
  tdate VARCHAR(32), update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '新能源-地图上方概览';

CREATE TABLE IF NOT EXISTS yw_pi_map_text (
  id INT AUTO_INCREMENT PRIMARY KEY,
  city_name VARCHAR(64) NOT NULL COMMENT '市州', trade_electric VARCHAR(64) COMMENT '交易电量',
  tdate VARCHAR(32), update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '省内交易-地图弹框';

CREATE TABLE IF NOT EXISTS yw_pi_cost_avg_year (
  id INT AUTO_INCREMENT PRIMARY KEY,
  data_year VARCHAR(8) COMMENT '年份', cost_down VARCHAR(64) COMMENT '降低购电成本', avg_price VARCHAR(64) COMMENT '平均交易电价',
  tdate VARCHAR(32), update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '省内交易-历年降低购电成本与交易均价';

CREATE TABLE IF NOT EXISTS yw_pi_trade_size_year (
  id INT AUTO_INCREMENT PRIMARY KEY,
  data_year VARCHAR(8) COMMENT '年份', trade_value VARCHAR(64) COMMENT '交易规模',
  tdate VARCHAR(32), update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4 COMMENT = '省内交易-历年交易规模趋势';

INSERT IGNORE INTO sys_dict_data (dict_sort, dict_label, dict_value, dict_type) VALUES
(70, '市场概况-发电用电', 'yw_use_generation', 'yw'),
(71, '市场概况-各类型电量累计发用电', 'yw_count_power_by_type', 'yw'),
(72, '市场概况-当年用电趋势', 'yw_use_trend_month', 'yw'),
(73, '市场概况-当年市场化电量累计执行情况', 'yw_market_count_execute', 'yw'),
(74, '市场概况-发电装机情况与利用小时数', 'yw_install_and_hours', 'yw'),
(75, '中长期-外送交易', 'yw_outside_deliver', 'yw'),
(76, '中长期-外购交易', 'yw_outside_buy', 'yw'),
(77, '新能源-装机结构', 'yw_ne_install_structure', 'yw'),
(78, '新能源-装机情况', 'yw_ne_install_situation', 'yw'),
(79, '新能源-发电趋势', 'yw_ne_electric_trend', 'yw'),
(80, '新能源-发电与消纳情况', 'yw_ne_electric_absorption', 'yw'),
(81, '新能源-参与交易情况', 'yw_ne_join_trade', 'yw'),
(82, '新能源-地图上方概览', 'yw_ne_map_top_overview', 'yw'),
(83, '省内交易-地图弹框', 'yw_pi_map_text', 'yw'),
(84, '省内交易-历年降低购电成本与交易均价', 'yw_pi_cost_avg_year', 'yw'),
(85, '省内交易-历年交易规模趋势', 'yw_pi_trade_size_year', 'yw');
