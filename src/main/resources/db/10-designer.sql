-- Designer side: projects, pages, chart themes, component library, page groups and their rotation settings.

CREATE TABLE IF NOT EXISTS mx_theme_manager (
  theme_id    VARCHAR(64) PRIMARY KEY,
  theme_name  VARCHAR(100) NOT NULL,
  json_text   LONGTEXT,
  user_id     BIGINT,
  create_by   VARCHAR(64) DEFAULT '',
  create_time DATETIME,
  update_by   VARCHAR(64) DEFAULT '',
  update_time DATETIME,
  remark      VARCHAR(500),
  KEY idx_theme_user (user_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mx_project (
  pro_id      VARCHAR(64) PRIMARY KEY,
  pro_name    VARCHAR(100) NOT NULL,
  pro_state   CHAR(1) DEFAULT '0',
  theme_id    VARCHAR(64),
  user_id     BIGINT,
  create_by   VARCHAR(64) DEFAULT '',
  create_time DATETIME,
  update_by   VARCHAR(64) DEFAULT '',
  update_time DATETIME,
  remark      VARCHAR(500),
  KEY idx_project_creator (create_by)
) DEFAULT CHARSET = utf8mb4;

-- page_publish '0' = not published, '1' = published; introduce is the page's introduction text.
CREATE TABLE IF NOT EXISTS mx_pages (
  page_id             VARCHAR(64) PRIMARY KEY,
  page_name           VARCHAR(100) NOT NULL,
  pro_id              VARCHAR(64),
  page_path           VARCHAR(200),
  page_component      LONGTEXT,
  page_develop_canvas LONGTEXT,
  page_layout         TEXT,
  is_own_chart_theme  CHAR(1) DEFAULT '0',
  theme_id            VARCHAR(64),
  page_publish        CHAR(1) NOT NULL DEFAULT '0',
  is_encrypt          CHAR(1) DEFAULT '0',
  password            VARCHAR(100),
  page_img_path       VARCHAR(500),
  app_ctrl            TEXT,
  introduce           TEXT,
  create_by           VARCHAR(64) DEFAULT '',
  create_time         DATETIME,
  update_by           VARCHAR(64) DEFAULT '',
  update_time         DATETIME,
  remark              VARCHAR(500),
  KEY idx_pages_project (pro_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mx_components_type (
  com_type_id   VARCHAR(64) PRIMARY KEY,
  com_type_name VARCHAR(100),
  order_num     INT DEFAULT 0,
  remark        VARCHAR(500),
  create_date   DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mx_components (
  com_id         VARCHAR(64) PRIMARY KEY,
  com_type_id    VARCHAR(64),
  com_name       VARCHAR(100),
  com_alias_name VARCHAR(100),
  remark         VARCHAR(500),
  enabled        INT DEFAULT 1,
  com_png_url    VARCHAR(500),
  create_date    DATETIME,
  KEY idx_components_type (com_type_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mx_group_setting (
  setting_id       VARCHAR(64) PRIMARY KEY,
  setting_name     VARCHAR(100),
  auto_switch      CHAR(1) DEFAULT '0',
  switch_animation BIGINT,
  switch_time      BIGINT,
  description      VARCHAR(500)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mx_page_group (
  group_id    VARCHAR(64) PRIMARY KEY,
  group_name  VARCHAR(100),
  page_path   VARCHAR(100),
  setting_id  VARCHAR(64),
  description VARCHAR(500),
  create_time DATETIME,
  KEY idx_page_group_path (page_path)
) DEFAULT CHARSET = utf8mb4;

-- Pages of a page group in their rotation order; theme_id is a page id (mx_pages.page_id).
CREATE TABLE IF NOT EXISTS mx_page_mid_group (
  group_id  VARCHAR(64) NOT NULL,
  theme_id  VARCHAR(64) NOT NULL,
  order_num INT DEFAULT 0,
  PRIMARY KEY (group_id, theme_id)
) DEFAULT CHARSET = utf8mb4;
