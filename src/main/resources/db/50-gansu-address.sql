-- Base address of the remote data service per environment key (env.key); the stand-in in stubs/ for "local".
CREATE TABLE IF NOT EXISTS sgcc_address (
  address_id   VARCHAR(64) PRIMARY KEY,
  address_name VARCHAR(100) DEFAULT '',
  env          VARCHAR(64) NOT NULL,
  sgcc_address VARCHAR(255) NOT NULL
) DEFAULT CHARSET = utf8mb4;

INSERT IGNORE INTO sgcc_address (address_id, address_name, env, sgcc_address)
VALUES ('1', '本机数据服务替身', 'local', 'http://127.0.0.1:18090');
