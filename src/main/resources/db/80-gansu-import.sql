-- Import-fed dashboards (green, grid, carbon, clear energy, province middle, resources, heguigk):
-- tables filled by the business-table Excel import (listed under dict type yw, the column comments are
-- the template headers, values are stored as text), and the notice / market-build upload records.

CREATE TABLE IF NOT EXISTS yw_green_trade_info (
  id                        INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  inner_trade_value         VARCHAR(64) COMMENT '2022省内绿电交易电量',
  inner_trade_price         VARCHAR(64) COMMENT '2022省内绿电交易均价',
  spanned_trade_value       VARCHAR(64) COMMENT '2022跨区绿电交易电量',
  spanned_trade_price       VARCHAR(64) COMMENT '2022跨区绿电交易均价',
  syndrome_trade_value_top  VARCHAR(64) COMMENT '2022绿证交易电量',
  syndrome_trade_price_top  VARCHAR(64) COMMENT '2022绿证交易均价',
  syndrome_trade_value_down VARCHAR(64) COMMENT '2023绿证交易电量',
  syndrome_trade_price_down VARCHAR(64) COMMENT '2023绿证交易均价',
  tdate                     VARCHAR(32) COMMENT '数据日期',
  update_time               DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '绿证绿电交易电量、均价';

CREATE TABLE IF NOT EXISTS yw_green_syndrome_trade_year (
  id          INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  data_year   VARCHAR(16) COMMENT '年份',
  trade_num   VARCHAR(64) COMMENT '绿证交易数量',
  trade_price VARCHAR(64) COMMENT '绿证交易价格',
  tdate       VARCHAR(32) COMMENT '数据日期',
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '历年绿证市场交易情况';

CREATE TABLE IF NOT EXISTS yw_grid_text_box (
  id                             INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  max_transport_capacity         VARCHAR(64) COMMENT '最高输电能力',
  total_transport_capacity       VARCHAR(64) COMMENT '累计输送电量',
  total_transport_green_capacity VARCHAR(64) COMMENT '累计输送绿电',
  green_power_rate               VARCHAR(64) COMMENT '绿电占比',
  tdate                          VARCHAR(32) COMMENT '数据日期',
  update_time                    DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '网架图左下角文本框';

CREATE TABLE IF NOT EXISTS yw_grid_transformer_info (
  id               INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  voltage_grade    VARCHAR(32) COMMENT '变压等级(kV)',
  transformer      VARCHAR(128) COMMENT '变电站',
  main_transformer VARCHAR(64) COMMENT '主变',
  line_num         VARCHAR(32) COMMENT '线路条数',
  line_length      VARCHAR(64) COMMENT '线路长度',
  capacity         VARCHAR(64) COMMENT '容量',
  tdate            VARCHAR(32) COMMENT '数据日期',
  update_time      DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '变电站信息';

CREATE TABLE IF NOT EXISTS yw_grid_line_transport (
  id           INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  line_name    VARCHAR(128) COMMENT '线路名称',
  clear_energy VARCHAR(64) COMMENT '清洁能源',
  fire_energy  VARCHAR(64) COMMENT '火电',
  tdate        VARCHAR(32) COMMENT '数据日期',
  update_time  DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '各线路输送电量分析';

CREATE TABLE IF NOT EXISTS yw_grid_line_capacity (
  id          INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  line_name   VARCHAR(128) COMMENT '线路名称',
  capacity    VARCHAR(64) COMMENT '容量',
  tdate       VARCHAR(32) COMMENT '数据日期',
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '各线路整体容量情况';

CREATE TABLE IF NOT EXISTS yw_carbon_enterprise_emission (
  id             INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  data_year      VARCHAR(16) COMMENT '年份',
  emission_value VARCHAR(64) COMMENT '碳排放量',
  tdate          VARCHAR(32) COMMENT '数据日期',
  update_time    DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '发电企业碳排放情况';

CREATE TABLE IF NOT EXISTS yw_carbon_industry_emission (
  id               INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  summary          VARCHAR(64) COMMENT '汇总',
  farming          VARCHAR(64) COMMENT '农林牧渔业',
  industry         VARCHAR(64) COMMENT '工业',
  building         VARCHAR(64) COMMENT '建筑业',
  traffic          VARCHAR(64) COMMENT '交通运输、仓储和邮政业',
  software         VARCHAR(64) COMMENT '信息传输、软件和信息技术服务业',
  retail_wholesale VARCHAR(64) COMMENT '批发和零售业',
  stay_foot        VARCHAR(64) COMMENT '住宿和餐饮业',
  finance          VARCHAR(64) COMMENT '金融业',
  real_estate      VARCHAR(64) COMMENT '房地产业',
  lease_service    VARCHAR(64) COMMENT '租赁和商务服务业',
  common_manage    VARCHAR(64) COMMENT '公共服务及管理组织',
  tdate            VARCHAR(32) COMMENT '数据日期',
  update_time      DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '各行业电力用户碳排放情况';

CREATE TABLE IF NOT EXISTS yw_carbon_clear_install_trend (
  id               INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  data_year        VARCHAR(16) COMMENT '年份',
  install_capacity VARCHAR(64) COMMENT '装机容量',
  install_ratio    VARCHAR(64) COMMENT '装机占比',
  tdate            VARCHAR(32) COMMENT '数据日期',
  update_time      DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '清洁能源装机趋势';

CREATE TABLE IF NOT EXISTS yw_carbon_clear_reduce_gain (
  id                 INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  data_year          VARCHAR(16) COMMENT '年份',
  clear_reduce_value VARCHAR(64) COMMENT '清洁能源减排量',
  tdate              VARCHAR(32) COMMENT '数据日期',
  update_time        DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '清洁能源减排成果';

CREATE TABLE IF NOT EXISTS yw_carbon_map_top_content (
  id                     INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  society_use_power      VARCHAR(64) COMMENT '全社会用电量',
  society_use_power_yoy  VARCHAR(64) COMMENT '全社会用电量同比',
  clear_reduce           VARCHAR(64) COMMENT '清洁能源碳减排量',
  clear_reduce_yoy       VARCHAR(64) COMMENT '清洁能源碳减排量同比',
  clear_energy_ratio     VARCHAR(64) COMMENT '清洁能源占比',
  clear_energy_ratio_yoy VARCHAR(64) COMMENT '清洁能源占比同比',
  tdate                  VARCHAR(32) COMMENT '数据日期',
  update_time            DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '双碳监测地图上方概览';

CREATE TABLE IF NOT EXISTS yw_clear_absorption_month (
  id               INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  data_month       VARCHAR(16) COMMENT '月份',
  absorption_value VARCHAR(64) COMMENT '消纳量',
  tdate            VARCHAR(32) COMMENT '数据日期',
  update_time      DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '当年清洁能源消纳趋势';

CREATE TABLE IF NOT EXISTS yw_clear_ratio_year (
  id          INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  data_year   VARCHAR(16) NOT NULL COMMENT '年份',
  light_ratio VARCHAR(64) COMMENT '光伏',
  water_ratio VARCHAR(64) COMMENT '水电',
  wind_ratio  VARCHAR(64) COMMENT '风电',
  tdate       VARCHAR(32) COMMENT '数据日期',
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '历年清洁能源消纳情况';

CREATE TABLE IF NOT EXISTS yw_clear_absorption_analysis (
  id               INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  energy_type      VARCHAR(32) NOT NULL COMMENT '能源类型(水电/风电/光伏)',
  absorption_value VARCHAR(64) COMMENT '消纳量',
  absorption_ratio VARCHAR(64) COMMENT '消纳率',
  yoy_trend        VARCHAR(16) COMMENT '同比趋势',
  yoy_value        VARCHAR(64) COMMENT '同比',
  tdate            VARCHAR(32) COMMENT '数据日期',
  update_time      DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '清洁能源消纳分析';

CREATE TABLE IF NOT EXISTS yw_clear_absorption_trend (
  id          INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  data_year   VARCHAR(16) COMMENT '年份',
  data_value  VARCHAR(64) COMMENT '消纳量',
  tdate       VARCHAR(32) COMMENT '数据日期',
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '清洁能源消纳趋势';

CREATE TABLE IF NOT EXISTS yw_clear_map_top_content (
  id                                INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  absorption                        VARCHAR(64) COMMENT '清洁能源消纳量',
  power                             VARCHAR(64) COMMENT '供电量相当',
  save_coal                         VARCHAR(64) COMMENT '节约标煤',
  reduction_co2                     VARCHAR(64) COMMENT '减少排放二氧化碳',
  absorption_rate_tb                VARCHAR(64) COMMENT '消纳率同比',
  absorption_rate_all_low           VARCHAR(64) COMMENT '全清洁能源消纳率最低',
  absorption_rate_no_water_low      VARCHAR(64) COMMENT '非水可再生能源消纳率最低',
  absorption_rate_complete_all      VARCHAR(64) COMMENT '全清洁能源消纳责任完成率',
  absorption_rate_complete_no_water VARCHAR(64) COMMENT '非水可再生能源消纳责任完成率',
  tdate                             VARCHAR(32) COMMENT '数据日期',
  update_time                       DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '清洁能源消纳地图上方概览';

CREATE TABLE IF NOT EXISTS yw_pm_organize (
  id             INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  trade_type     VARCHAR(64) COMMENT '交易类型',
  organize_num   INT COMMENT '组织次数',
  trade_electric VARCHAR(64) COMMENT '成交电量',
  ratio          VARCHAR(64) COMMENT '占比',
  tdate          VARCHAR(32) COMMENT '数据日期',
  update_time    DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '省间交易组织情况';

CREATE TABLE IF NOT EXISTS yw_pm_electric_type (
  id          INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  fire        VARCHAR(64) COMMENT '火电',
  water       VARCHAR(64) COMMENT '水电',
  wind        VARCHAR(64) COMMENT '风电',
  light       VARCHAR(64) COMMENT '光伏',
  tdate       VARCHAR(32) COMMENT '数据日期',
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '当年外送电量成分';

CREATE TABLE IF NOT EXISTS yw_pm_trade_electric_month (
  id          INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  data_month  VARCHAR(16) COMMENT '月份',
  electric    VARCHAR(64) COMMENT '电量',
  outer_price VARCHAR(64) COMMENT '外送电价',
  tdate       VARCHAR(32) COMMENT '数据日期',
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '本年省间交易电量情况';

CREATE TABLE IF NOT EXISTS yw_pm_trade_electric_year (
  id          INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  data_year   VARCHAR(16) COMMENT '年份',
  electric    VARCHAR(64) COMMENT '电量',
  outer_price VARCHAR(64) COMMENT '外送电价',
  tdate       VARCHAR(32) COMMENT '数据日期',
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '历年省间交易电量情况';

CREATE TABLE IF NOT EXISTS yw_pm_overview (
  id                    INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  organization_electric VARCHAR(64) COMMENT '组织电量',
  outer_electric        VARCHAR(64) COMMENT '外送电量',
  qs_dc_electric        VARCHAR(64) COMMENT '祁韶直流电量',
  power_electric        VARCHAR(64) COMMENT '配套电源电量',
  marker_electric       VARCHAR(64) COMMENT '市场化电量',
  outer_green_electric  VARCHAR(64) COMMENT '外送绿电',
  tdate                 VARCHAR(32) COMMENT '数据日期',
  update_time           DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '省间交易地图上方概览';

CREATE TABLE IF NOT EXISTS yw_pm_out_province (
  id            INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  province_name VARCHAR(64) COMMENT '外送省份名称',
  out_num       VARCHAR(64) COMMENT '外送电量',
  tdate         VARCHAR(32) COMMENT '数据日期',
  update_time   DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '外送省份及外送电量';

CREATE TABLE IF NOT EXISTS yw_res_map_info (
  id                  INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  resources_type      VARCHAR(16) NOT NULL COMMENT '资源类型(光伏/水电/风电/储能/火电)',
  power_station       VARCHAR(64) COMMENT '电站数',
  install_capacity    VARCHAR(64) COMMENT '装机容量',
  station_one_num     VARCHAR(64) COMMENT '站点一数量',
  station_one_power   VARCHAR(64) COMMENT '站点一容量',
  station_two_num     VARCHAR(64) COMMENT '站点二数量',
  station_two_power   VARCHAR(64) COMMENT '站点二容量',
  station_three_num   VARCHAR(64) COMMENT '站点三数量',
  station_three_power VARCHAR(64) COMMENT '站点三容量',
  station_four_num    VARCHAR(64) COMMENT '站点四数量',
  station_four_power  VARCHAR(64) COMMENT '站点四容量',
  tdate               VARCHAR(32) COMMENT '数据日期',
  update_time         DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '资源概览地图分布';

CREATE TABLE IF NOT EXISTS yw_res_map_top_canvas (
  id          INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  city_name   VARCHAR(64) COMMENT '地市',
  city_ratio  VARCHAR(64) COMMENT '装机占比',
  tdate       VARCHAR(32) COMMENT '数据日期',
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '地市总装机占比';

CREATE TABLE IF NOT EXISTS yw_res_install_power (
  id               INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  resources_name   VARCHAR(64) COMMENT '资源名称',
  install_capacity VARCHAR(64) COMMENT '装机容量',
  power            VARCHAR(64) COMMENT '发电量',
  tdate            VARCHAR(32) COMMENT '数据日期',
  update_time      DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '各类资源装机容量发电量对比';

CREATE TABLE IF NOT EXISTS yw_res_develop (
  id             INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  resources_name VARCHAR(64) COMMENT '资源名称',
  develop        VARCHAR(64) COMMENT '已开发',
  no_develop     VARCHAR(64) COMMENT '未开发',
  tdate          VARCHAR(32) COMMENT '数据日期',
  update_time    DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '资源开发情况';

CREATE TABLE IF NOT EXISTS yw_res_prefecture_install (
  id              INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  prefecture_name VARCHAR(64) COMMENT '地市/州',
  fire            VARCHAR(64) COMMENT '火电',
  water           VARCHAR(64) COMMENT '水电',
  wind            VARCHAR(64) COMMENT '风电',
  light           VARCHAR(64) COMMENT '光伏',
  storage         VARCHAR(64) COMMENT '储能',
  tdate           VARCHAR(32) COMMENT '数据日期',
  update_time     DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '各地市资源装机情况';

CREATE TABLE IF NOT EXISTS bs_hggk_gzzd (
  data_id     INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  data_x      VARCHAR(64) COMMENT 'X轴',
  data_y1     VARCHAR(64) COMMENT 'Y轴1',
  data_y2     VARCHAR(64) COMMENT 'Y轴2',
  tdate       VARCHAR(32) COMMENT '数据日期',
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '合规管控-每日工作重点';

CREATE TABLE IF NOT EXISTS bs_hggk_gzzk (
  data_id     INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  data_x      VARCHAR(64) COMMENT 'X轴',
  data_y      VARCHAR(64) COMMENT 'Y轴',
  tdate       VARCHAR(32) COMMENT '数据日期',
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '合规管控-工作状况';

CREATE TABLE IF NOT EXISTS bs_hggk_lybh (
  data_id     INT AUTO_INCREMENT PRIMARY KEY COMMENT '主键',
  data_x      VARCHAR(64) COMMENT 'X轴',
  data_y      VARCHAR(64) COMMENT 'Y轴',
  tdate       VARCHAR(32) COMMENT '数据日期',
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '合规管控-履约保函';

INSERT IGNORE INTO sys_dict_data (dict_sort, dict_label, dict_value, dict_type) VALUES
(801, '绿证绿电交易电量、均价', 'yw_green_trade_info', 'yw'),
(802, '历年绿证市场交易情况', 'yw_green_syndrome_trade_year', 'yw'),
(803, '网架图左下角文本框', 'yw_grid_text_box', 'yw'),
(804, '变电站信息', 'yw_grid_transformer_info', 'yw'),
(805, '各线路输送电量分析', 'yw_grid_line_transport', 'yw'),
(806, '各线路整体容量情况', 'yw_grid_line_capacity', 'yw'),
(807, '发电企业碳排放情况', 'yw_carbon_enterprise_emission', 'yw'),
(808, '各行业电力用户碳排放情况', 'yw_carbon_industry_emission', 'yw'),
(809, '清洁能源装机趋势', 'yw_carbon_clear_install_trend', 'yw'),
(810, '清洁能源减排成果', 'yw_carbon_clear_reduce_gain', 'yw'),
(811, '双碳监测地图上方概览', 'yw_carbon_map_top_content', 'yw'),
(812, '当年清洁能源消纳趋势', 'yw_clear_absorption_month', 'yw'),
(813, '历年清洁能源消纳情况', 'yw_clear_ratio_year', 'yw'),
(814, '清洁能源消纳分析', 'yw_clear_absorption_analysis', 'yw'),
(815, '清洁能源消纳趋势', 'yw_clear_absorption_trend', 'yw'),
(816, '清洁能源消纳地图上方概览', 'yw_clear_map_top_content', 'yw'),
(817, '省间交易组织情况', 'yw_pm_organize', 'yw'),
(818, '当年外送电量成分', 'yw_pm_electric_type', 'yw'),
(819, '本年省间交易电量情况', 'yw_pm_trade_electric_month', 'yw'),
(820, '历年省间交易电量情况', 'yw_pm_trade_electric_year', 'yw'),
(821, '省间交易地图上方概览', 'yw_pm_overview', 'yw'),
(822, '外送省份及外送电量', 'yw_pm_out_province', 'yw'),
(823, '资源概览地图分布', 'yw_res_map_info', 'yw'),
(824, '地市总装机占比', 'yw_res_map_top_canvas', 'yw'),
(825, '各类资源装机容量发电量对比', 'yw_res_install_power', 'yw'),
(826, '资源开发情况', 'yw_res_develop', 'yw'),
(827, '各地市资源装机情况', 'yw_res_prefecture_install', 'yw'),
(828, '合规管控-每日工作重点', 'bs_hggk_gzzd', 'yw'),
(829, '合规管控-工作状况', 'bs_hggk_gzzk', 'yw'),
(830, '合规管控-履约保函', 'bs_hggk_lybh', 'yw');

-- Upload records (not imported): one trade notice PDF per trade sequence, market-build notices (cover and PDF).
CREATE TABLE IF NOT EXISTS notice_upload (
  id          VARCHAR(32) PRIMARY KEY,
  seq_id      VARCHAR(64) NOT NULL COMMENT '交易序列ID',
  seq_name    VARCHAR(255) COMMENT '交易序列名称',
  upload_name VARCHAR(255) COMMENT '原始文件名',
  encode_name VARCHAR(128) COMMENT '存储文件名',
  upload_path VARCHAR(255) COMMENT '访问路径',
  upload_time DATETIME DEFAULT CURRENT_TIMESTAMP COMMENT '上传时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '交易公告上传记录';

CREATE TABLE IF NOT EXISTS market_build_upload (
  id                VARCHAR(32) PRIMARY KEY,
  file_title        VARCHAR(255) NOT NULL COMMENT '公告标题',
  image_name        VARCHAR(255) COMMENT '封面原始文件名',
  image_encode_name VARCHAR(255) COMMENT '封面存储文件名',
  image_upload_path VARCHAR(255) COMMENT '封面访问路径',
  file_name         VARCHAR(255) COMMENT '公告原始文件名',
  file_encode_name  VARCHAR(255) COMMENT '公告存储文件名',
  file_upload_path  VARCHAR(255) COMMENT '公告访问路径',
  upload_time       DATETIME DEFAULT CURRENT_TIMESTAMP COMMENT '上传时间'
) DEFAULT CHARSET = utf8mb4 COMMENT = '市场建设情况公告';
