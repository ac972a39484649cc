/*
 * Wraps Hutool RSA around a key pair held in two mutable static strings. encrypt uses the public
 * key and returns Base64, and decrypt uses the private key on that text. Each call builds a new
 * RSA object from the current fields, so reassigning a key affects every later call.
 */
package com.syveto.project.tool;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;

/**
 * RSA加解密工具类
 */
public class RSAUtils {
    public static String publicKey="MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCT/HVT4qVEy9sTgmdNZ19yEmN8LU9tENA4xyKSs1uyMFrvlc/Rw7UNe2xEn5fcTMzAJIRMVidlfVkBzZgwzyA9dP1nwSKO8hwaI0FwMCtCFjbQi34JBIBbwYiwLBNIu1xpQHtIYJ/mSflLWHmxDN0qon/WRgcDxK7ZS7HdsJicXwIDAQAB";
    public static String privateKey="YOUR_RSA_PRIVATE_KEY";

    /**
     * 使用私钥解密
     */
    public static String decrypt(String str) {
        RSA rsa = SecureUtil.rsa(privateKey, publicKey);
        // decryptStr takes the Base64 text that encrypt returns and gives back the plaintext
        // string.
        return rsa.decryptStr(str, KeyType.PrivateKey);
    }

    /**
     * 使用公钥加密，返回Base64
     */
    public static String encrypt(String str) {
        RSA rsa = SecureUtil.rsa(privateKey, publicKey);
        return rsa.encryptBase64(str, KeyType.PublicKey);
    }




    /**
     * Runs a sample string through encrypt and then decrypt and prints both, so the second line
     * printed should equal the input.
     */
    public static void main(String[] args) {
        String plaintext = "YOUR_PASSWORD";
        String eecrypt = encrypt(plaintext);
        System.out.println(eecrypt);
        String decrypt = decrypt(eecrypt);
        System.out.println(decrypt);

    }

}
